/*
 * Builds SplashAdImpl directly in a fresh content view under Robolectric and watches its proxy
 * listener, the ad server's report list and the log. The proxy records the method's name for a
 * call without arguments and the first argument otherwise, so errors are kept as AdError objects.
 * Posted tasks run only when a test idles the main looper.
 */
package com.vivo.splash;

import static org.junit.Assert.*;

import adserver.AdServer;
import android.app.Activity;
import android.widget.FrameLayout;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.params.SplashAdParams;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashAdImplTest
{
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private static final String AD = "YOUR_SPLASH_POSITION_ID";
  // the listener's calls: the method's name, or the error
  private final List<Object> calls = new ArrayList<>();
  
  private SplashAdImpl load(String positionId, int seconds)
  {
    FrameLayout container = new FrameLayout(activity);
    // Each load replaces the activity's content, which detaches any earlier ad.
    activity.setContentView(container);
    SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
    builder.setSplashAdTime(seconds);
    return new SplashAdImpl(activity, container, builder.build(), (SplashAdListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { SplashAdListener.class },
        (proxy, method, args) -> calls.add(args == null ? method.getName() : args[0]) ? null : null));
  }
  
  @Test
  public void timeoutIsClampedToThreeToFiveSeconds()
  {
    // The builder turns 1, 4 and 9 seconds into 1000, 4000 and 9000 ms, and the expected durations
    // are 1500, 2500 and 3500 ms.
    assertEquals(1500, load(AD, 1).getCountdownDuration());
    assertEquals(2500, load(AD, 4).getCountdownDuration());
    assertEquals(3500, load(AD, 9).getCountdownDuration());
  }
  
  @Test
  public void clickActionIsReportedOnceOverTwoClicks()
  {
    SplashAdImpl ad = load(AD, 3);
    // The report list is static and already holds what loading sent.
    AdServer.reports.clear();
    ad.handleClick(ad.adData, 1, 2, 3, 4, false);
    ad.handleClick(ad.adData, 1, 2, 3, 4, false);
    assertEquals(2, AdServer.reports.stream().filter(r -> r.contains("click fromDeep=false at=[1, 2, 3, 4]")).count());
    // Two clicks give two click reports but only one action=click report.
    assertEquals(1, AdServer.reports.stream().filter(r -> r.contains("action=click")).count());
  }
  
  @Test
  public void aFailedAdGivesOneErrorWithItsRequestIdAndAShownAdFinishesOnce()
  {
    SplashAdImpl failed = load("NO_AD_HERE", 3);
    // These extra calls on the failed ad must add nothing to calls.
    failed.notifyError(new AdError(AdError.NET_ERROR, "again"));
    failed.finishAd(BaseSplashAd.SplashEvent.FINISH);
    SplashAdImpl ad = load(AD, 3);
    ad.finishAd(BaseSplashAd.SplashEvent.SHOW);
    ad.finishAd(BaseSplashAd.SplashEvent.FINISH);
    // onSkip is posted, so it appears only after the looper idles.
    ShadowLooper.idleMainLooper();
    AdError error = (AdError) calls.get(0);
    assertEquals(1001, error.getErrorCode());
    assertNotNull(error.getRequestId());
    assertEquals(List.of(error, "onAdShow", "onSkip"), calls);
  }
  
  @Test
  public void aDetachedContainerStopsTheCountdown()
  {
    SplashAdImpl ad = load(AD, 3);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    activity.setContentView(new FrameLayout(activity));
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    // The first second lowers the count from 3 to 2. Once the container leaves the window, five
    // more seconds change nothing and no finish call comes.
    assertEquals(2, ad.remainingSeconds);
    assertEquals(List.of("onAdShow"), calls);
  }
  
  @Test
  public void theMarkLogoReportsSuccessOrFailure()
  {
    load(AD, 3);
    load("SPLASH_NO_LOGO", 3);
    String logs = ShadowLog.getLogsForTag("SplashAd").toString();
    assertTrue(logs, logs.contains("logo success") && logs.contains("failed error code : " + AdError.NET_ERROR)
        && logs.contains("failed error msg : the ad server has no missing-logo.png"));
  }
}
