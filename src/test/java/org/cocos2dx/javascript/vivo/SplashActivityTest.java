/*
 * Starts the app through its launcher intent, which must name SplashActivity. Each test then
 * checks that a path through the splash finishes it and starts AppActivity, with the expected
 * lines in the log.
 */
package org.cocos2dx.javascript.vivo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.view.*;
import java.util.concurrent.TimeUnit;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private ActivityController<SplashActivity> launch() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, intent).setup();
	}

	private static void assertLeftForGame(SplashActivity splash, String... logged) {
		assertTrue(splash.isFinishing());
		assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		for (String line : logged) {
			// Each line must equal a logged message exactly, not just appear inside one.
			assertTrue(line, ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(line)));
		}
	}

	@Test
	public void showsTheAdCountsDownThenOpensTheGame() {
		SplashActivity splash = launch().get();
		// Both back and home must be consumed while the ad shows.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null) && splash.onKeyDown(KeyEvent.KEYCODE_HOME, null));
		// It stays for three seconds: still showing at two, gone at three, logging from countdown
		// 3 down to countdown 0.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertLeftForGame(splash, "onADPresent", "countdown 3", "countdown 0", "onADDismissed");
	}

	@Test
	public void aPositionWithNoAdOpensTheGameAtOnce() {
		// Pointing this setting at a position with no ad makes the splash leave during launch.
		context.getSharedPreferences("setting", 0).edit().putString("splash_position_id", "NO_AD_HERE").commit();
		assertLeftForGame(launch().get(), "onNoAD:no ad for this position");
	}

	@Test
	public void aClickOpensTheCustomActionAndLeavesOnReturn() {
		ActivityController<SplashActivity> controller = launch();
		SplashActivity splash = controller.get();
		// Goes from the content view to the splash container and then to the ad's own view, which
		// takes the touches.
		View ad = ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		ad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 22, 0));
		Intent view = shadowOf(splash).getNextStartedActivity();
		// The app's click action sets both the url and the title of the started intent.
		assertEquals(Intent.ACTION_VIEW + " vivobrowser://browser.vivo.com?i=12 test",
				view.getAction() + " " + view.getDataString() + " " + view.getStringExtra(Intent.EXTRA_TITLE));
		controller.pause();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// While paused, five seconds pass without leaving; resuming then leaves for the game.
		assertFalse(splash.isFinishing());
		controller.resume();
		assertLeftForGame(splash, "onADClicked", "onADDismissed");
	}
}
