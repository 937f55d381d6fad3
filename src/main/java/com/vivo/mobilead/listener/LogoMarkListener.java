/*
 * SplashAdImpl.loadLogo calls one of these for each logo it fetches.
 */
package com.vivo.mobilead.listener;

import com.vivo.ad.model.AdError;

public interface LogoMarkListener {
    void onLogoDownloadSuccess();

    void onLogoDownloadFailed(AdError adError);
}
