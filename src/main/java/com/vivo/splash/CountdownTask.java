/*
 * Lowers the splash's remaining seconds each run and reposts itself every second until zero, then
 * finishes the ad.
 */
package com.vivo.splash;

final class CountdownTask
  implements Runnable
{
  private BaseSplashAd splash;
  
  CountdownTask(BaseSplashAd splashAd)
  {
    this.splash = splashAd;
  }
  
  public final void run()
  {
    this.splash.remainingSeconds--;
    this.splash.updateCountdown(this.splash.remainingSeconds);
    // Starting at 3, it shows 2, 1, 0, then finishes.
    if (this.splash.remainingSeconds > 0)
    {
      this.splash.container.postDelayed(this, 1000L);
    }
    else
    {
      this.splash.finishAd(BaseSplashAd.SplashEvent.FINISH);
    }
  }
}
