/*
 * SdkVideoAd calls only the five load outcomes here, never the playback ones.
 */
package com.vivo.ad.video;

public interface VideoAdListener
{
  void onAdLoaded(VideoAd videoAd);
  
  void onVideoStart();
  
  void onVideoClose(int position);
  
  void onVideoCompletion();
  
  void onVideoPlay();
  
  void onRequestFrequency();
  
  void onRequestLimit();
  
  void onAdFailed(String message);
  
  void onVideoError(String message);
  
  void onNetError(String message);
}
