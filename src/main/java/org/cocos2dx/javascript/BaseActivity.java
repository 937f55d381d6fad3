/*
 * onCreate opens SettingSp from the application context before calling doInit, so subclasses can
 * read settings there.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.util.SettingSp;

/**
 * Opens the settings, then lets the screen set itself up in doInit.
 */
public abstract class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingSp.init(getApplicationContext());
		doInit();
	}

	protected abstract void doInit();
}
