/*
 * loadAd lays a full-size FrameLayout over the activity's content and hands it, with the params
 * and listener, to a SplashAdEntry that does the loading; close takes that container off again.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.params.SplashAdParams;
import com.vivo.splash.SplashAdEntry;
import com.vivo.splash.SplashAdListener;

/**
 * The splash ad that an activity holds, shown in a container over the whole activity.
 */
public final class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams adParams;
    private FrameLayout container;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        // Each call adds a new container, and close removes only the latest one.
        container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new SplashAdEntry(activity, container, adParams, listener);
    }

    public void close() {
        // Does nothing before loadAd, or once the container is already detached.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
