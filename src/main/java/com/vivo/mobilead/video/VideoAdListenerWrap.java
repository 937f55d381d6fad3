/*
 * Passes every video ad callback on to the caller's listener and skips the call when that listener
 * is null. The five error-type callbacks (frequency, limit, ad failed, video error, net error)
 * first log an error under one tag, with the message where there is one. The five lifecycle
 * callbacks (loaded, start, close, completion, play) pass through without logging.
 */
package com.vivo.mobilead.video;

import com.vivo.ad.video.VideoAd;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.log.SdkLog;

final class VideoAdListenerWrap implements VideoAdListener {
    /**
     * May be null, so each callback checks it before forwarding.
     */
    private VideoAdListener delegate;

    VideoAdListenerWrap(VideoAdListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onAdLoaded(VideoAd videoAd) {
        if (delegate != null) {
            delegate.onAdLoaded(videoAd);
        }
    }

    @Override
    public final void onVideoStart() {
        if (delegate != null) {
            delegate.onVideoStart();
        }
    }

    @Override
    public final void onVideoClose(int position) {
        if (delegate != null) {
            delegate.onVideoClose(position);
        }
    }

    @Override
    public final void onVideoCompletion() {
        if (delegate != null) {
            delegate.onVideoCompletion();
        }
    }

    @Override
    public final void onVideoPlay() {
        if (delegate != null) {
            delegate.onVideoPlay();
        }
    }

    @Override
    public final void onRequestFrequency() {
        // Logged before the null check, so the event is recorded even when there is no delegate.
        SdkLog.error("VivoVideoAdWrap", "request frequency!");
        if (delegate != null) {
            delegate.onRequestFrequency();
        }
    }

    @Override
    public final void onRequestLimit() {
        SdkLog.error("VivoVideoAdWrap", "request limit!");
        if (delegate != null) {
            delegate.onRequestLimit();
        }
    }

    @Override
    public final void onAdFailed(String message) {
        // The message is added to the log text as is, so a null message appears as "null" through
        // string concatenation.
        SdkLog.error("VivoVideoAdWrap", "ad failed: " + message);
        if (delegate != null) {
            delegate.onAdFailed(message);
        }
    }

    @Override
    public final void onVideoError(String message) {
        SdkLog.error("VivoVideoAdWrap", "video error: " + message);
        if (delegate != null) {
            delegate.onVideoError(message);
        }
    }

    @Override
    public final void onNetError(String message) {
        SdkLog.error("VivoVideoAdWrap", "net error: " + message);
        if (delegate != null) {
            delegate.onNetError(message);
        }
    }
}
