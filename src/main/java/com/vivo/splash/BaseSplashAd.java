/*
 * Base for splash ads that runs a one-shot lifecycle over a host container. notifyShow marks the
 * ad shown and records the time, startCountdown ticks a CountdownTask on the container each
 * second, and finishAd ends the ad once, from countdown end or click. The flags shown, clicked,
 * finished and errorReported keep each callback from repeating, and nothing finishes before a
 * show. DetachWatcher removes the pending tick when the container leaves its window.
 */
package com.vivo.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.vivo.ad.BaseAd;
import com.vivo.ad.model.AdData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.params.SplashAdParams;
import com.vivo.mobilead.report.constant.AdActionType;
import com.vivo.mobilead.util.TaskExecutor;

public abstract class BaseSplashAd
  extends BaseAd
{
  public static final class SplashEvent
  {
    public static final int SHOW = 1;
    public static final int FINISH = 2;
    public static final int CLICK = 3;
  }
  
  private boolean shown = false;
  
  private boolean clicked = false;
  
  private boolean finished = false;
  
  private boolean errorReported = false;
  protected SplashAdListener listener;
  private long showTime;
  protected ViewGroup container;
  protected AdData adData;
  /**
   * Stays -1 until startCountdown copies the ad's countdown; CountdownTask then lowers it.
   */
  int remainingSeconds = -1;
  Runnable countdownTask = new CountdownTask(this);
  private int duration;
  
  public BaseSplashAd(Activity activity, ViewGroup container, SplashAdParams adParams, SplashAdListener listener)
  {
    super(activity, adParams);
    this.container = container;
    this.listener = listener;
    this.duration = adParams.getTimeout();
    // keep the duration between 3 and 5 seconds
    if (this.duration < 3000) {
      this.duration = 3000;
    }
    // A timeout of 8000 ms becomes 5000, and 2000 becomes 3000.
    if (this.duration > 5000) {
      this.duration = 5000;
    }
    if (this.container != null) {
      this.container.addOnAttachStateChangeListener(new DetachWatcher(this));
    }
  }
  
  protected final void handleClick(AdData adData, int downX, int downY, int upX, int upY, boolean fromDeep)
  {
    // Clicks before a show are ignored, and the finishAd call below then returns early too.
    if ((this.listener != null) && (this.shown))
    {
      openAd(adData, fromDeep);
      reportClick(this.adData, fromDeep, downX, downY, upX, upY);
      // The CLICK action is reported only for the first click, while onAdClick fires on every
      // click.
      if (!this.clicked)
      {
        reportActionWithPosition(adData, AdActionType.CLICK, downX, downY, upX, upY, -999, -999, -999, -999);
        this.clicked = true;
      }
      this.listener.onAdClick();
    }
    finishAd(SplashEvent.CLICK);
  }
  
  protected final void finishAd(int from)
  {
    if ((this.listener == null) || (this.finished) || (!this.shown)) {
      return;
    }
    // Only SHOW reports the show duration, so countdown end (FINISH) and clicks (CLICK) skip it.
    if (from == SplashEvent.SHOW) {
      reportShowDuration(this.adData, System.currentTimeMillis() - this.showTime);
    }
    this.finished = true;
    TaskExecutor.getInstance().execute(new SkipTask(this));
  }
  
  protected final void notifyError(AdError error)
  {
    if ((this.listener == null) || (this.errorReported)) {
      return;
    }
    this.errorReported = true;
    error.setRequestId(this.requestId);
    this.listener.onAdError(error);
  }
  
  @Override
  protected final String getAdType()
  {
    return "3";
  }
  
  @Override
  protected final long getSplashDelay()
  {
    return 1500L;
  }
  
  @Override
  protected final long getCountdownDuration()
  {
    // A 5000 ms duration gives 5000 - 1500 = 3500 ms.
    return this.duration - getSplashDelay();
  }
  
  protected abstract void updateCountdown(int seconds);
  
  /**
   * Needs adData and container set; the first tick comes one second after the initial display.
   */
  protected final void startCountdown()
  {
    this.remainingSeconds = this.adData.getCountdown();
    updateCountdown(this.remainingSeconds);
    this.container.postDelayed(this.countdownTask, 1000L);
  }
  
  protected final void notifyShow(AdData adData)
  {
    if ((this.listener == null) || (this.shown)) {
      return;
    }
    this.shown = true;
    this.showTime = System.currentTimeMillis();
    markShown(adData);
    reportAction(adData, AdActionType.SHOW);
    this.listener.onAdShow();
  }
}
