/*
 * Runs VideoAdLoader and NetworkVideoAd under Robolectric against the ad server's data files and
 * checks each listener call. The listener is a proxy that records every call as its name plus its
 * arguments, so the tests compare plain strings.
 */
package com.vivo.mobilead.video;

import static org.junit.Assert.*;

import adserver.AdServer;
import android.app.Activity;
import com.vivo.ad.video.VideoAdListener;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoAdLoaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    /**
     * calls.add always returns true, so the handler returns null for every method, which suits the
     * listener's void methods.
     */
    private final VideoAdListener listener = (VideoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {VideoAdListener.class},
            (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : Arrays.toString(args))) ? null : null);

    /**
     * AdServer.data is static, so a test that switches it must not let the change reach the next
     * test.
     */
    @After
    public void serveTheDefaultData() {
        AdServer.data = "ad-server.properties";
    }

    private VideoAdLoader loader(String positionId) {
        return new VideoAdLoader(activity, new AdRequest(positionId), listener);
    }

    @Test
    public void aServedPositionLoadsItsVideoAd() {
        VideoAdLoader loader = loader("VIDEO_POSITION_ID");
        // VideoAd has no toString of its own, so its default form is matched; destroy must add no
        // further call.
        assertTrue(calls.toString(), calls.toString().matches("\\[onAdLoaded\\[com.vivo.ad.video.VideoAd@\\w+]]"));
        loader.destroy();
        assertEquals(1, calls.size());
    }

    @Test
    public void withoutAnOpenPositionTheListenerGetsTheCode() {
        loader("FROZEN_POSITION_ID").destroy();
        loader("NO_SUCH_POSITION").destroy();
        AdServer.data = "app-frozen.properties";
        loader("VIDEO_POSITION_ID").destroy();
        AdServer.data = "no-such-data.properties";
        loader("VIDEO_POSITION_ID").destroy();
        // A frozen position, an unknown position, a frozen app and unreadable data give codes 3,
        // 1, 2 and 1, so unreadable data reads like an unknown position.
        assertEquals(List.of("onAdFailed[this pos is frozen or not available : 3]", "onAdFailed[appid or position id is null : 1]",
                "onAdFailed[init not finish or app is frozen : 2]", "onAdFailed[appid or position id is null : 1]"), calls);
        assertEquals("param not null",
                assertThrows(NullPointerException.class, () -> new VideoAdLoader(activity, null, listener)).getMessage());
    }

    @Test
    public void refusalsAndNetErrorsReachTheListenerAndTheLog() {
        loader("FREQUENCY_POSITION_ID");
        loader("LIMIT_POSITION_ID");
        AdServer.data = "no-such-data.properties";
        new NetworkVideoAd(activity, new AdRequest("VIDEO_POSITION_ID"), listener);
        assertEquals(List.of("onRequestFrequency", "onRequestLimit", "onNetError[the ad server has no no-such-data.properties]"), calls);
        // The log under VivoVideoAdWrap must hold all three outcomes.
        String log = ShadowLog.getLogsForTag("VivoVideoAdWrap").toString();
        assertTrue(log, log.contains("request frequency!") && log.contains("request limit!") && log.contains("net error: the ad"));
    }
}
