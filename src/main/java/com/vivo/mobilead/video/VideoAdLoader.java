/*
 * Uses the global ad configuration to choose between a network video ad and an empty one that
 * reports an error on release. A network ad is built only when the config exists, the app status
 * is not frozen, and the request's position has a config entry that is not frozen. Each other case
 * picks its own message and code. destroy releases whichever ad was built.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.constant.AdConstants;
import com.vivo.mobilead.log.AdLog;
import com.vivo.mobilead.manager.ConfigManager;
import com.vivo.mobilead.model.AdConfig;

public class VideoAdLoader {


    /**
     * Assigned on every path of the constructor that does not throw.
     */
    private BaseVideoAd videoAd;

    public VideoAdLoader(Activity activity, AdRequest adRequest, VideoAdListener listener) {
        // Rejects any null argument at once with NullPointerException, before it can reach the
        // ads.
        if (activity == null || listener == null || adRequest == null) {
            throw new NullPointerException("param not null");
        }

        AdConfig config = ConfigManager.getInstance().getConfig();
        if (config != null && config.status != AdConstants.Status.FROZEN) {
            // The position is looked up by its id, and a null result is handled in the else branch
            // below.
            AdConfig.PositionConfig positionConfig = config.positions.get(adRequest.getPositionId());

            if (positionConfig != null && positionConfig.status != AdConstants.Status.FROZEN) {

                videoAd = new NetworkVideoAd(activity, adRequest, listener);
            } else {
                // An entry that exists but is frozen gives code 3, while a missing entry falls
                // through to code 1.
                if (positionConfig != null) {
                    // The number logged, 1 to 4, tells which branch chose the empty ad.
                    AdLog.debug("VivoVideoAd", "广告位配置无广告:" + 1);
                    videoAd = new EmptyVideoAd(adRequest, listener,
                            "this pos is frozen or not available", 3);
                    return;
                }
                AdLog.debug("VivoVideoAd", "广告位配置无广告:" + 2);

                videoAd = new EmptyVideoAd(adRequest, listener,
                        "appid or position id is null", 1);
            }
        } else {
            // A present config with a frozen app gives code 2. No config at all gives code 1, with
            // the same message as a missing position.
            if (config != null) {
                AdLog.debug("VivoVideoAd", "广告位配置无广告:" + 3);
                videoAd = new EmptyVideoAd(adRequest, listener,
                        "init not finish or app is frozen", 2);
                return;
            }
            AdLog.debug("VivoVideoAd", "广告位配置无广告:" + 4);
            videoAd = new EmptyVideoAd(adRequest, listener,
                    "appid or position id is null", 1);
        }
    }

    public void destroy() {
        if (videoAd != null) {
            // For an empty ad, this is when its stored error reaches the listener.
            videoAd.release();
        }
    }
}
