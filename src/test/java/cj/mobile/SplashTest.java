package cj.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.yiqisuperior.ServerTest;
import com.example.yiqisuperior.mvp.model.Common;

import org.junit.Test;
import org.robolectric.Robolectric;

import cj.mobile.listener.CJInitListener;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.SdkConfig;

public class SplashTest extends ServerTest {

    @Test
    public void splashTriesEachNetworkThenReportsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[2];
        CJMobileAd.init(activity.getApplication(), Common.AppKey, new CJInitListener() {
            @Override
            public void initSuccess() {
                result[0] = "ok";
            }

            @Override
            public void initFailed(String msg) {
                result[0] = msg;
            }
        });
        // the five networks of the app key start
        waitFor(() -> SdkConfig.csjLoaded && SdkConfig.gdtLoaded && SdkConfig.inited && SdkConfig.ksLoaded && SdkConfig.debugMode);
        assertEquals("ok", result[0]);

        new CJSplash().loadAd(activity, Common.Splash, 1080, 1920, new CJSplashListener() {
            @Override
            public void onError(String code, String msg) {
                result[1] = code;
            }

            @Override
            public void onLoad() {
                result[1] = "load";
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }
        });
        waitFor(() -> result[1] != null);
        assertEquals("CJ-10004", result[1]);
        // each of the advert's five networks was asked and had no fill
        waitFor(() -> server.adReports("error") == 5);
        assertEquals(5, server.adReports("request"));
    }
}
