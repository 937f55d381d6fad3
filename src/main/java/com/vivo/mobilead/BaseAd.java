/*
 * Subclasses read the activity field directly, and nothing here checks it for null.
 */
package com.vivo.mobilead;

import android.app.Activity;

/**
 * Holds the activity that an ad shows in (the video ads hand in none).
 */
public abstract class BaseAd {
    protected Activity activity;

    public BaseAd(Activity activity) {
        this.activity = activity;
    }
}
