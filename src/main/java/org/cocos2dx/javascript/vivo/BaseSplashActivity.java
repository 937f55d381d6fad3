/*
 * Shows a vivo splash ad and then starts AppActivity. doInit builds the ad parameters from
 * SettingSp values, falling back to defaults, then loads the ad with mSplashAdListener. An ad
 * error closes the ad and leaves at once. A skip and onResume both go through next(), where
 * canJump is a two-step gate that onPause clears, so the jump waits until the activity is in the
 * foreground.
 */
package org.cocos2dx.javascript.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.splash.SplashAdListener;
import com.vivo.mobilead.params.AdActionParams;
import com.vivo.mobilead.params.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.util.SettingSp;

public class BaseSplashActivity extends BaseActivity {
	private final static String TAG = "SplashActivity====>";
	public boolean canJump = false;
	protected  VivoSplashAd vivoSplashAd;
	protected SplashAdParams.Builder builder;
	@Override
	protected void doInit() {
		fetchSplashAd(this);
		// fetchSplashAd must run first because loadAd reads builder.
		loadAd(this,mSplashAdListener);
	}

	protected void fetchSplashAd(Activity activity) {
		String splashAdPositionId = SettingSp.getInstance().getStringValue("splash_position_id","YOUR_SPLASH_POSITION_ID");
		builder = new SplashAdParams.Builder(splashAdPositionId);
		// Display time is read from settings and defaults to 3.
		builder.setSplashAdTime(SettingSp.getInstance().getInt("splash_ad_time",3));
		builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title","是男人就上100层"));
		builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","娱乐休闲首选游戏"));
		AdActionParams adActionParams = new AdActionParams("vivobrowser://browser.vivo.com?i=12","test");
		//自定义广告点击行为
		builder.setAdActionParams(adActionParams);
		builder.setOption(1);
	}

	protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
		vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
		vivoSplashAd.loadAd();
	}

	private SplashAdListener mSplashAdListener = new SplashAdListener() {

		@Override
		public void onAdError(AdError adError) {
			Log.i(TAG, "onNoAD:" + adError.getErrorMsg());
			if(vivoSplashAd != null) {
				vivoSplashAd.close();
			}
			toNextActivity();
		}



		@Override
		public void onAdShow() {
			Log.i(TAG, "onADPresent");
		}

		@Override
		public void onAdClick() {
			Log.i(TAG, "onADClicked");
			// Clearing the gate means the next skip or resume only re-arms it instead of leaving
			// the splash.
			canJump = false;
		}

		@Override
		public void onSkip() {
			Log.i(TAG, "onADDismissed");
			next();
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
//		 * 拦截back键和home键
		if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
			// Consuming back and home keeps these keys from dismissing the splash.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void next() {
		// Trace: if a skip arrives while paused, canJump is false, so it is only set to true. The
		// next onResume then sees true and proceeds.
		if (canJump) {
			toNextActivity();
		} else {
			canJump = true;
		}
	}

	private void toNextActivity() {
		// Because finish() is called before startActivity, the splash does not stay on the back
		// stack.
		finish();
		Intent intent = new Intent(this, AppActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		canJump = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (canJump) {
			next();
		}
		// The gate is armed after the check, so the first resume only arms it.
		canJump = true;
	}
}
