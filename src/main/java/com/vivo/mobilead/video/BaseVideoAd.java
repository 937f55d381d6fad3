/*
 * Common base for the loader's video ads. It keeps the caller's listener, requires a non-null
 * request, and leaves release behavior to each subclass.
 */
package com.vivo.mobilead.video;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.BaseAd;

public abstract class BaseVideoAd extends BaseAd {
    protected VideoAdListener listener;
    public BaseVideoAd(AdRequest adRequest, VideoAdListener listener) {
        super(null);
        // fails fast on a missing request
        adRequest.getPositionId();
        this.listener = listener;
    }

    protected abstract void release();
}
