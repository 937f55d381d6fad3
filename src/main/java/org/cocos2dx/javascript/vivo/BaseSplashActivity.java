package org.cocos2dx.javascript.vivo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.splash.a_2;
import com.vivo.mobilead.m.b_2;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.util.SettingSp;

/**
 * Splash screen that loads a splash ad, then opens AppActivity once the ad fails or is dismissed.
 */
public class BaseSplashActivity extends BaseActivity {
	private final static String TAG = "SplashActivity====>";
	/**
	 * Gate for next(): a call while false only sets it to true, so leaving needs a second trigger.
	 */
	public boolean canJump = false;
	protected  b_2 vivoSplashAd;
	protected com.vivo.mobilead.m.a_2.a_3 builder;
	@Override
	protected void doInit() {
		fetchSplashAd(this);
		// Must follow fetchSplashAd, which creates the builder that loadAd reads.
		loadAd(this,mSplashAdListener);
	}

	protected void fetchSplashAd(Activity activity) {
		String splashAdPositionId = SettingSp.getInstance().getStringValue("splash_position_id","YOUR_SPLASH_POSITION_ID");
		builder = new com.vivo.mobilead.m.a_2.a_3(splashAdPositionId);
		builder.a(SettingSp.getInstance().getInt("splash_ad_time",3));
		builder.a(SettingSp.getInstance().getStringValue("app_title","是男人就上100层"));
		builder.b(SettingSp.getInstance().getStringValue("app_desc","娱乐休闲首选游戏"));
		com.vivo.mobilead.l.a_2 adActionParams = new com.vivo.mobilead.l.a_2("vivobrowser://browser.vivo.com?i=12","test");
		//自定义广告点击行为
		builder.a(adActionParams);
		builder.b(1);
	}

	protected void loadAd(Activity activity, a_2 splashAdListener) {
		vivoSplashAd = new b_2(activity, splashAdListener, builder.a());
		vivoSplashAd.a();
	}

	private a_2 mSplashAdListener = new a_2() {

		@Override
		public void a(com.vivo.b.d.a_2 adError) {
			Log.i(TAG, "onNoAD:" + adError.b());
			if(vivoSplashAd != null) {
				vivoSplashAd.b();
			}
			// On load failure this leaves at once, without checking canJump.
			toNextActivity();
		}



		@Override
		public void b() {
			Log.i(TAG, "onADPresent");
		}

		@Override
		public void c() {
			Log.i(TAG, "onADClicked");
			// After a click, dismissal alone does not leave; a later onResume does.
			canJump = false;
		}

		@Override
		public void a() {
			Log.i(TAG, "onADDismissed");
			next();
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
//		 * 拦截back键和home键
		if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
			// Back is consumed so the splash cannot be closed before navigation.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void next() {
		if (canJump) {
			toNextActivity();
		} else {
			canJump = true;
		}
	}

	private void toNextActivity() {
		// Finishing keeps back from AppActivity from returning to the splash.
		finish();
		Intent intent = new Intent(this, AppActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		canJump = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A resume with the flag already set leaves now; the first resume only sets it.
		if (canJump) {
			next();
		}
		canJump = true;
	}
}
