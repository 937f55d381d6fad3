/*
 * Concrete splash screen that keeps the base ad setup unchanged.
 */
package org.cocos2dx.javascript.vivo;

import android.app.Activity;

public class SplashActivity extends BaseSplashActivity {

	@Override
	protected void fetchSplashAd(Activity activity) {
		super.fetchSplashAd(activity);
	}
}
