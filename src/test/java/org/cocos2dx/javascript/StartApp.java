/*
 * Launches whatever activity the manifest names as launcher and idles the looper in one-second
 * steps for up to ten seconds. It then prints the activity it ends on.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/**
 * No test: does the launcher's part under Robolectric, printing the app's log and where it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws ClassNotFoundException {
		// Sends the app's log to standard output.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		for (int second = 0; second < 10 && !activity.isFinishing(); second++) {
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		// When no next activity was started, the launched class itself is printed.
		System.out.println("Ends on " + (next == null ? launch : next).getComponent().getClassName());
	}
}
