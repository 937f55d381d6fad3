/*
 * Receives splash ad skip, error, show and click events.
 */
package com.vivo.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener
{
  void onSkip();
  
  void onAdError(AdError error);
  
  void onAdShow();
  
  void onAdClick();
}
