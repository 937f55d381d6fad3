/*
 * Video ad built when the loader decides no network request should be made. It logs the position
 * id and keeps an error to report later.
 */
package com.vivo.mobilead.video;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.log.AdLog;
import com.vivo.mobilead.model.AdError;

public final class EmptyVideoAd extends BaseVideoAd {

    private AdError adError;

    public EmptyVideoAd(AdRequest adRequest, VideoAdListener listener, String msg, int errorCode) {
        super(adRequest,listener);
        AdLog.info("EmptyVideoAd", "vivoPosID:"+adRequest.getPositionId());
        this.adError = new AdError(msg, errorCode);
    }

    @Override
    public final void release() {
        // The failure reaches the listener only when release is called, as message and code joined
        // by " : ", for example "init not finish or app is frozen : 2".
        if (listener != null) {
            listener.onAdFailed(adError.getMessage() + " : " + adError.getCode());
        }
    }
}
