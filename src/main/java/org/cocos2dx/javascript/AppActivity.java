package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * The game screen. Its game engine (Cocos2d-x) is not rebuilt here: this is a plain activity in
 * its place.
 */
public class AppActivity extends Activity {
}
