/*
 * Public entry point whose constructor only builds a SplashAdImpl and keeps no reference to it;
 * the logo-mark download callbacks just log success, or the error code and message.
 */
package com.vivo.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.listener.LogoMarkListener;
import com.vivo.mobilead.params.SplashAdParams;
import com.vivo.mobilead.log.AdLog;

public final class SplashAdEntry
  implements LogoMarkListener
{
  /**
   * This package-private constructor creates no ad.
   */
  SplashAdEntry() {}
  
  public SplashAdEntry(Activity activity, ViewGroup container, SplashAdParams adParams, SplashAdListener splashAdListener)
  {
    new SplashAdImpl(activity, container, adParams, splashAdListener);
  }
  
  @Override
  public final void onLogoDownloadSuccess()
  {
    AdLog.info("SplashAd", "splash ad download ad mark logo success");
  }
  
  @Override
  public final void onLogoDownloadFailed(AdError adError)
  {
    AdLog.info("SplashAd", "splash ad download ad mark logo failed error code : " + adError.getErrorCode());
    AdLog.info("SplashAd", "splash ad download ad mark logo failed error msg : " + adError.getErrorMsg());
  }
}
