/*
 * Loading starts inside the constructor, and SplashAdImplTest reads the outcome as soon as
 * construction returns. On success the ad and app texts, the logo and the skip text are stacked
 * and attached. Then the logo is fetched, the show is notified and the countdown starts, each tick
 * relabelling the skip text. A failure goes straight to notifyError.
 */
package com.vivo.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.vivo.ad.model.AdData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.listener.LogoMarkListener;
import com.vivo.mobilead.log.AdLog;
import com.vivo.mobilead.params.SplashAdParams;
import java.io.IOException;

import adserver.AdServer;

/**
 * Loads its ad at once and draws it: titles, description, mark logo and a skip control.
 */
final class SplashAdImpl
  extends BaseSplashAd
{
  private TextView skipView;
  private int downX;
  private int downY;
  
  SplashAdImpl(Activity activity, ViewGroup container, SplashAdParams adParams, SplashAdListener listener)
  {
    super(activity, container, adParams, listener);
    loadAd();
  }
  
  @Override
  protected void onAdLoaded(AdData adData)
  {
    // Kept in the inherited field so that the touch handler and loadLogo read the same ad.
    this.adData = adData;
    Context context = this.container.getContext();
    LinearLayout adView = new LinearLayout(context);
    adView.setOrientation(LinearLayout.VERTICAL);
    adView.addView(text(adData.getTitle()));
    adView.addView(text(this.adParams.getAppTitle()));
    adView.addView(text(this.adParams.getAppDesc()));
    ImageView logoView = new ImageView(context);
    adView.addView(logoView);
    this.skipView = text(null);
    this.skipView.setOnClickListener(v -> finishAd(SplashEvent.SHOW));
    adView.addView(this.skipView);
    // Returning true consumes the DOWN, so the view also receives the matching UP, which is passed
    // on together with the stored DOWN point. For example, a press at (10, 20) released at (12,
    // 22) reports a click from one point to the other.
    adView.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        this.downX = (int) event.getX();
        this.downY = (int) event.getY();
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        // The last argument is true only when the app supplied its own click action.
        handleClick(this.adData, this.downX, this.downY, (int) event.getX(), (int) event.getY(), this.adParams.getAdActionParams() != null);
      }
      return true;
    });
    this.container.addView(adView);
    // The logo is fetched synchronously once the view is attached and before notifyShow, so a
    // failed fetch is reported and the ad is still shown.
    loadLogo(logoView, new SplashAdEntry());
    notifyShow(adData);
    startCountdown();
  }
  
  @Override
  protected void onAdFailed(AdError error)
  {
    notifyError(error);
  }
  
  @Override
  protected void updateCountdown(int seconds)
  {
    // For example, 3 shows "Skip 3" and logs "countdown 3" under the SplashAd tag.
    this.skipView.setText("Skip " + seconds);
    AdLog.debug("SplashAd", "countdown " + seconds);
  }
  
  private TextView text(String text)
  {
    TextView view = new TextView(this.container.getContext());
    view.setText(text);
    return view;
  }
  
  private void loadLogo(ImageView logoView, LogoMarkListener logoMarkListener)
  {
    try
    {
      byte[] image = AdServer.image(this.adData.getLogo());
      logoView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
      logoMarkListener.onLogoDownloadSuccess();
    }
    catch (IOException e)
    {
      logoMarkListener.onLogoDownloadFailed(new AdError(AdError.NET_ERROR, e.getMessage()));
    }
  }
}
