/*
 * Stops the countdown when the splash container detaches from its window, so the reposting task
 * cannot tick or finish the ad afterwards.
 */
package com.vivo.splash;

import android.view.View;
import com.vivo.mobilead.log.AdLog;

final class DetachWatcher
  implements View.OnAttachStateChangeListener
{
  private BaseSplashAd splash;
  
  DetachWatcher(BaseSplashAd splashAd)
  {
    this.splash = splashAd;
  }
  
  public final void onViewAttachedToWindow(View v) {}
  
  public final void onViewDetachedFromWindow(View v)
  {
    this.splash.container.removeCallbacks(this.splash.countdownTask);
    AdLog.debug("BaseSplashAd", "detach before skip, remove runnable");
  }
}
