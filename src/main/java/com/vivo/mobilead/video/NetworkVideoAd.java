/*
 * Video ad that builds the underlying SDK video ad with a logging listener wrapper and starts
 * loading it at once. Release is passed on to that SDK ad.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.SdkVideoAd;
import com.vivo.ad.video.VideoAdListener;

public final class NetworkVideoAd extends BaseVideoAd {
    private SdkVideoAd sdkAd;

    public NetworkVideoAd(Activity activity, AdRequest adRequest, VideoAdListener listener) {
        super(adRequest, listener);
        this.sdkAd = new SdkVideoAd(activity, adRequest,
                new VideoAdListenerWrap(listener));
        // Loading begins inside the constructor, so callers need no separate load call.
        sdkAd.loadAd();
    }

    @Override
    public final void release() {
        if (sdkAd != null) {
            sdkAd.release();
        }
    }
}
