/*
 * Tells the splash ad's listener about a skip when it runs; the listener is read at that point,
 * not when the task is built.
 */
package com.vivo.splash;

final class SkipTask
  implements Runnable
{
  private BaseSplashAd splash;
  
  SkipTask(BaseSplashAd splashAd)
  {
    this.splash = splashAd;
  }
  
  public final void run()
  {
    // listener is non-null here because finishAd checks it before posting this task.
    this.splash.listener.onSkip();
  }
}
