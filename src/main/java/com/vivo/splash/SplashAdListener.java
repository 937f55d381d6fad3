package com.vivo.splash;

import com.vivo.ad.model.AdError;

public abstract interface SplashAdListener
{
  /**
   * Reaches the listener only through finishAd, so never before onAdShow.
   */
  public abstract void onSkip();
  
  public abstract void onAdError(AdError error);
  
  public abstract void onAdShow();
  
  public abstract void onAdClick();
}
