/*
 * Requests a video ad for the AdRequest's position on the calling thread and turns the server's
 * result into one VideoAdListener call. That call is an ad, a frequency or limit refusal, any
 * other refusal with its message, or a network error.
 */
package com.vivo.ad.video;

import android.app.Activity;
import com.vivo.ad.model.AdData;
import com.vivo.mobilead.video.AdRequest;
import java.io.IOException;
import java.util.Map;

import adserver.AdServer;

/**
 * Loads a video ad from the ad server.
 */
public final class SdkVideoAd
{
  private static final String AD_TYPE = "4";
  private AdRequest adRequest;
  private VideoAdListener listener;
  
  public SdkVideoAd(Activity activity, AdRequest adRequest, VideoAdListener listener)
  {
    this.adRequest = adRequest;
    this.listener = listener;
  }
  
  public void loadAd()
  {
    Map<String, String> answer;
    try
    {
      answer = AdServer.ad(this.adRequest.getPositionId(), AD_TYPE);
    }
    catch (IOException e)
    {
      this.listener.onNetError(e.getMessage());
      return;
    }
    // Results are matched exactly, so any other value, including a missing one, goes to
    // onAdFailed.
    String result = answer.get("result");
    if ("ad".equals(result)) {
      this.listener.onAdLoaded(new VideoAd(new AdData(answer)));
    } else if ("frequency".equals(result)) {
      this.listener.onRequestFrequency();
    } else if ("limit".equals(result)) {
      this.listener.onRequestLimit();
    } else {
      this.listener.onAdFailed(answer.get("message"));
    }
  }
  
  // A released ad calls back no more.
  public void release()
  {
    this.listener = null;
  }
}
