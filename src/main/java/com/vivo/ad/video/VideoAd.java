/*
 * Wraps the loaded AdData that SdkVideoAd hands to onAdLoaded.
 */
package com.vivo.ad.video;

import com.vivo.ad.model.AdData;

public final class VideoAd
{
  private final AdData adData;
  
  public VideoAd(AdData adData)
  {
    this.adData = adData;
  }
}
