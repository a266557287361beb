/*
 * Drives each ad format of the SDK end to end inside a Robolectric activity. init registers with
 * the app key and waits until every network has started. Each test then loads an ad, shows it or
 * adds its view to the shared container, taps or long-presses it, and checks the order of listener
 * callbacks and the reports the server counted. Every listener is a dynamic proxy writing into one
 * shared map, so the map's key order is the order of first calls. init empties the map, so each
 * test asserts only its own ad's callbacks.
 */
package cj.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.example.yiqisuperior.ServerTest;
import com.example.yiqisuperior.mvp.model.Common;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cj.mobile.ad.supply.WebActivity;
import cj.mobile.listener.*;
import cj.mobile.util.SdkConfig;

/** The ad SDK as a caller uses it (see README), against the mediation and network stand-ins. */
public class AdJobsTest extends ServerTest {

    /**
     * A new, fully set-up activity for each test. Its application is what init receives, and its
     * shadow records the pages the SDK starts.
     */
    private Activity activity;
    /**
     * The view that splash and banner showAd draw into. Tests take its first child as the ad view.
     */
    private FrameLayout container;
    /** The listener calls so far, in first-call order: method name → its first argument (or ""). */
    private final Map<String, Object> calls = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Runs before each test. setup() creates, starts and resumes the activity before any ad is
     * loaded.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /** A listener of this type that records its calls. */
    private <T> T listener(Class<T> type) {
        // Each call records the method name with its first argument, or "" for no-argument calls.
        // A repeated callback keeps its first position in the LinkedHashMap but its value becomes
        // the latest argument. The map is synchronized because callbacks may arrive off the test
        // thread.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? "" : args[0]);
            return null;
        }));
    }

    /**
     * Waiting for all five SdkConfig network flags as well as initSuccess keeps later loads from
     * racing a network that is still starting. Clearing afterwards keeps initSuccess out of the
     * callback order a test asserts.
     */
    private void init() {
        CJMobileAd.init(activity.getApplication(), Common.AppKey, listener(CJInitListener.class));
        waitFor(() -> calls.containsKey("initSuccess")
                && SdkConfig.csjLoaded && SdkConfig.gdtLoaded && SdkConfig.ksStarted && SdkConfig.sigStarted && SdkConfig.bdStarted);
        calls.clear();
    }

    @Test
    public void initFailsForAnUnknownKeyAndStartsTheAppKeysNetworks() {
        CJMobileAd.initResponse = null; // as in a new process, nothing cached
        CJMobileAd.init(activity.getApplication(), "OTHER_APP_KEY", listener(CJInitListener.class));
        waitFor(() -> calls.containsKey("initFailed"));
        // The failure message ends with the rejected key.
        assertEquals("应用不存在：OTHER_APP_KEY", calls.get("initFailed"));
        // A normal init right after the failure must still succeed and start every network.
        init();
    }

    @Test
    public void splashShowsInTheContainerAfterANetworkWithNoFill() {
        init();
        CJSplash splash = new CJSplash();
        splash.loadAd(activity, Common.Splash, 1080, 1920, listener(CJSplashListener.class));
        // Loading completes asynchronously, so showAd is called only after onLoad has been
        // recorded.
        waitFor(() -> calls.containsKey("onLoad"));
        splash.showAd(container);
        // Relies on showAd having put the ad as the container's only or first child.
        View ad = container.getChildAt(0);
        tap(ad);
        ad.performLongClick();
        assertEquals("[onLoad, onShow, onClick, onClose]", calls.keySet().toString());
        // Reports reach the server after the callbacks, hence the wait. One error report then one
        // show report means one network had no fill before another served the splash.
        waitFor(() -> server.adReports("show", Common.Splash) == 1 && server.adReports("error", Common.Splash) == 1);
    }

    @Test
    public void bannerShowsInTheContainer() {
        init();
        CJBanner banner = new CJBanner();
        banner.loadAd(activity, Common.Banner, 320, 50, listener(CJBannerListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        banner.showAd(container);
        View ad = container.getChildAt(0);
        tap(ad);
        ad.performLongClick();
        assertEquals("[onLoad, onShow, onClick, onClose]", calls.keySet().toString());
    }

    @Test
    public void interstitialShowsAndCloses() {
        init();
        CJInterstitial interstitial = new CJInterstitial();
        interstitial.loadAd(activity, Common.Interstitial, listener(CJInterstitialListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        interstitial.showAd(activity);
        // The interstitial shows in its own screen and closes without a tap, so the test waits
        // only for onClose.
        waitFor(() -> calls.containsKey("onClose"));
        assertEquals("[onLoad, onShow, onClose]", calls.keySet().toString());
    }

    @Test
    public void fullScreenVideoPlaysAndCloses() {
        init();
        CJFullScreenVideo video = new CJFullScreenVideo();
        video.loadAd(activity, Common.FullScreenVideo, listener(CJFullListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        video.showAd(activity);
        waitFor(() -> calls.containsKey("onClose"));
        assertEquals("[onLoad, onShow, onVideoEnd, onClose]", calls.keySet().toString());
    }

    @Test
    public void rewardVideoRewardsOnceAndReportsItOnce() {
        init();
        // setUserId returns the same instance, so it can be chained onto the constructor.
        CJRewardVideo video = new CJRewardVideo().setUserId("10001");
        video.loadAd(activity, Common.RewardVideo, listener(CJRewardListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        video.showAd(activity);
        waitFor(() -> calls.containsKey("onClose"));
        assertEquals("[onLoad, onShow, onVideoStart, onVideoEnd, onReward, onClose]", calls.keySet().toString());
        // The wait ends at the first reward report. The assertion below then requires exactly one,
        // so a duplicate report already sent would fail the test.
        waitFor(() -> server.adReports("show", Common.RewardVideo) == 1 && server.adReports("reward", Common.RewardVideo) > 0);
        assertEquals(1, server.adReports("reward", Common.RewardVideo));
    }

    @Test
    public void supplyAdOpensItsPageWhenNoNetworkFills() throws Exception {
        init();
        CJRewardVideo video = new CJRewardVideo();
        video.loadAd(activity, "YOUR_SUPPLY_REWARD_ID", listener(CJRewardListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        // Three error reports come before the supply ad fills this id.
        assertEquals(3, server.adReports("error", "YOUR_SUPPLY_REWARD_ID"));
        video.showAd(activity);
        // peekNextStartedActivity leaves the intent in the queue, so next(activity) below can
        // still start it.
        Intent page = shadowOf(activity).peekNextStartedActivity();
        assertEquals("http://shop.example/Mobile/Article/detail/id/1.html", page.getStringExtra("url"));
        assertTrue(next(activity) instanceof WebActivity);
        // No onClose is expected, since the supply page is left open.
        assertEquals("[onLoad, onShow, onVideoStart]", calls.keySet().toString());
    }

    @Test
    public void nativeExpressGivesItsViews() {
        init();
        new CJNativeExpress().loadAd(activity, 1080, 600, 1, Common.NativeExpress, listener(CJNativeExpressListener.class));
        waitFor(() -> calls.containsKey("loadSuccess"));
        // loadSuccess's recorded argument is a List of views; the unchecked cast takes its first.
        View ad = ((List<View>) calls.get("loadSuccess")).get(0);
        // Native views are not placed by the SDK; the test attaches this one to the container
        // itself.
        container.addView(ad);
        tap(ad);
        ad.performLongClick();
        assertEquals("[loadSuccess, onShow, onClick, onClose]", calls.keySet().toString());
        waitFor(() -> server.adReports("show", Common.NativeExpress) == 1);
    }

    @Test
    public void videoContentGivesItsFragment() {
        init();
        new CJVideoContent().loadVideoContent(activity, Common.VideoContent, listener(CJVideoContentListener.class));
        waitFor(() -> calls.containsKey("onLoad"));
        assertTrue(calls.get("onLoad") instanceof Fragment);
    }

    @Test
    public void waterfallTriesEachNetworkThenReportsNoFill() {
        init();
        new CJSplash().loadAd(activity, "YOUR_UNFILLED_SPLASH_ID", 1080, 1920, listener(CJSplashListener.class));
        waitFor(() -> calls.containsKey("onError"));
        // onError's first argument is the error code string.
        assertEquals("CJ-10004", calls.get("onError"));
        // each of the advert's five networks was asked and had no fill
        waitFor(() -> server.adReports("error", "YOUR_UNFILLED_SPLASH_ID") == 5);
        // Requests equal error reports: five requests, each answered with no fill.
        assertEquals(5, server.adReports("request", "YOUR_UNFILLED_SPLASH_ID"));
    }
}
