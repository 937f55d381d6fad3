/*
 * Subclasses choose the ad type and how long an answer may take. loadAd runs the request on the
 * calling thread and, when it returns normally, ends in one call to onAdLoaded or onAdFailed. The
 * requestId of the latest answer is state shared with every report: each report sent afterwards
 * carries it, so a report sent before any answer carries null. A click opens a view intent, and
 * each report method builds one line of text and passes it through report.
 */
package com.vivo.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.vivo.ad.model.AdData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.params.AdActionParams;
import com.vivo.mobilead.params.SplashAdParams;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import adserver.AdServer;

/**
 * Asks the ad server for an ad, opens it on a click and sends the server its reports.
 */
public abstract class BaseAd
{
  protected Activity activity;
  protected SplashAdParams adParams;
  /**
   * Set from every answer that arrives, refusals and late answers included; a network failure
   * leaves the previous value in place.
   */
  protected String requestId;
  
  public BaseAd(Activity activity, SplashAdParams adParams)
  {
    this.activity = activity;
    this.adParams = adParams;
  }
  
  protected abstract String getAdType();
  
  protected abstract long getSplashDelay();
  
  protected abstract long getCountdownDuration();
  
  protected abstract void onAdLoaded(AdData adData);
  
  protected abstract void onAdFailed(AdError error);
  
  // An answer later than getCountdownDuration() is a timeout.
  protected final void loadAd()
  {
    // Timed from before the request, so the whole round trip counts. For example, a 3000 ms
    // duration with an answer after 3200 ms gives TIMEOUT even when the answer holds an ad.
    long start = System.currentTimeMillis();
    Map<String, String> answer;
    try
    {
      answer = AdServer.ad(this.adParams.getPositionId(), getAdType());
    }
    catch (IOException e)
    {
      onAdFailed(new AdError(AdError.NET_ERROR, e.getMessage()));
      return;
    }
    this.requestId = answer.get("requestId");
    if (System.currentTimeMillis() - start > getCountdownDuration()) {
      onAdFailed(new AdError(AdError.TIMEOUT, "the ad server answered too late"));
    } else if ("ad".equals(answer.get("result"))) {
      onAdLoaded(new AdData(answer));
    } else {
      onAdFailed(new AdError(Integer.parseInt(answer.get("code")), answer.get("message")));
    }
  }
  
  // Opens the app's own click action where it gave one, else the ad's landing page.
  protected final void openAd(AdData adData, boolean fromDeep)
  {
    AdActionParams action = this.adParams.getAdActionParams();
    // An action given by the app replaces the ad's url and adds its title as EXTRA_TITLE; without
    // one, only the ad's url is opened.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action != null ? action.url : adData.getUrl()));
    if (action != null) {
      intent.putExtra(Intent.EXTRA_TITLE, action.title);
    }
    this.activity.startActivity(intent);
  }
  
  protected final void reportClick(AdData adData, boolean fromDeep, int downX, int downY, int upX, int upY)
  {
    // For example, a press at (1, 2) released at (3, 4) sends "ad=<id> request=<requestId> click
    // fromDeep=false at=[1, 2, 3, 4]".
    report(adData, "click fromDeep=" + fromDeep + " at=" + Arrays.toString(new int[] { downX, downY, upX, upY }));
  }
  
  protected final void reportActionWithPosition(AdData adData, String action, int... position)
  {
    // An empty position gives "at=[]".
    report(adData, "action=" + action + " at=" + Arrays.toString(position));
  }
  
  protected final void reportAction(AdData adData, String action)
  {
    report(adData, "action=" + action);
  }
  
  protected final void reportShowDuration(AdData adData, long duration)
  {
    report(adData, "showDuration=" + duration);
  }
  
  protected final void markShown(AdData adData)
  {
    report(adData, "shown");
  }
  
  private void report(AdData adData, String what)
  {
    AdServer.report("ad=" + adData.getAdId() + " request=" + this.requestId + " " + what);
  }
}
