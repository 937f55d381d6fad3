/*
 * One shared wrapper over the private "setting" preferences. init must run before either getter,
 * which otherwise finds sp null, and a later init replaces the preferences.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingSp {
	private static final SettingSp INSTANCE = new SettingSp();
	private SharedPreferences sp;

	public static void init(Context context) {
		INSTANCE.sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	public static SettingSp getInstance() {
		return INSTANCE;
	}

	public String getStringValue(String key, String defaultValue) {
		return sp.getString(key, defaultValue);
	}

	public int getInt(String key, int defaultValue) {
		return sp.getInt(key, defaultValue);
	}
}
