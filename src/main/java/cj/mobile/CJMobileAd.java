/*
 * Initialises the ad SDK for an app key: it records the device id and screen size in SdkConfig,
 * optionally starts the WindAds SDK from credentials stored under the key, then fetches the app's
 * platform list and queues one AdPlatformInitTask per entry on the shared executor. A successful
 * response is kept in the static initResponse and in storage, so a repeat init in the same process
 * skips the network and a failed request falls back to the stored copy. A separate block, run only
 * when the com.kc.openset classes load, creates the shared LoadState once and starts a
 * StatusPoller on it.
 */
package cj.mobile;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import cj.mobile.init.AdPlatformInitTask;
import cj.mobile.listener.CJInitListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.LoadState;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.StatusPoller;
import cj.mobile.util.StorageUtil;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJMobileAd {
    /**
     * Last successful init response; when non-empty, later init calls reuse it instead of
     * requesting again.
     */
    public static String initResponse;

    /**
     * 初始化sdk
     */
    public static void init(Application application, String key, CJInitListener listener) {
        // Both Class.forName calls are a presence check: if either class is missing, the exception
        // is swallowed and the whole block is skipped.
        try {
            Class.forName("com.kc.openset.OSETSDK");
            Class.forName("com.kc.openset.util.OSETLoadCommon");

            if (LoadState.instance == null) {
                LoadState.instance = new LoadState();
            }
            // The initialized flag limits the poller to one start per process even if init is
            // called repeatedly.
            if (!LoadState.instance.initialized) {
                LoadState.instance.initialized = true;
                Random random = new Random();
                // nextInt(10) returns 0 to 9, so values 6 to 9 set loadingGdt, four starts in ten.
                if (random.nextInt(10) >= 6) {
                    LoadState.instance.loadingGdt = true;
                }
                SdkConfig.executor.execute(new StatusPoller(LoadState.instance));
            }
        } catch (Exception e) {

        }

        // Only a warning; the test key is still used for the rest of initialisation.
        if (key.trim().equals("YOUR_TEST_APP_KEY")) {
            Toast.makeText(application, "请注意正在使用测试的id进行广告调用，请在发版时换成正式id", Toast.LENGTH_SHORT).show();
        }

        if (initResponse == null || initResponse.equals("")) {
            //需要Sigmob，进行特殊初始化
            if (!StorageUtil.getString(application, "init-sig-" + key).equals("")) {
                try {
                    Class.forName("com.sigmob.windad.WindAds");
                    String sigAppId = StorageUtil.getString(application, "init-sig-" + key);
                    String appKey = StorageUtil.getString(application, "init-sig-token-" + key);
                    WindAdOptions windAdOptions = new WindAdOptions(sigAppId, appKey);
                    if (WindAds.sharedAds().startWithOptions(application, windAdOptions)) {
                        SdkConfig.sigStarted = true;
                    }
                    Logger.logVerbose("init-sig", "version-" + WindAds.getVersion());
                    StorageUtil.saveString(application, "init-sig-" + SdkConfig.appId, "");
                    StorageUtil.saveString(application, "init-sig-token-" + SdkConfig.appId, "");
                } catch (Exception e) {
                    return;
                }
            }

            // appId must be set before the report URL below and later ad requests read it.
            SdkConfig.appId = key;
            SdkConfig.getDeviceId(application);
            DisplayMetrics metrics = application.getResources().getDisplayMetrics();
            SdkConfig.screenWidth = metrics.widthPixels;
            SdkConfig.screenHeight = metrics.heightPixels;

            Logger.logVerbose("sdk", "1.3.2");

            Logger.logVerbose("init", key);

            Map<String, Object> params = new HashMap<>();
            params.put("appKey", key);
            // The report request's outcome is not checked and does not affect the listener.
            ApiClient.sendGet("https://api.adservice.example/report/init?appId=" + SdkConfig.appId + "&deviceId=" + SdkConfig.getDeviceId(application));
            ApiClient.postJson(application, "https://api.adservice.example/app/init", params, new HttpCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    Logger.logVerbose("init", jsonResult);

                    handleInitResponse(application, key, listener, jsonResult);

                }

                @Override
                public void onError(IOException e) {
                    // On network failure, a response stored by an earlier successful init for this
                    // key is replayed, so the listener can still get initSuccess offline.
                    if (!StorageUtil.getString(application, "init" + key).equals("")) {
                        handleInitResponse(application, key, listener, StorageUtil.getString(application, "init" + key));
                        return;
                    }
                    listener.initFailed("初始化失败：code：" + e.hashCode() + "--message:" + e.getMessage());
                }
            });

        } else {
            // Cached path: handleInitResponse queues the platform init tasks again for every
            // entry.
            handleInitResponse(application, key, listener, CJMobileAd.initResponse);
        }
    }

    /**
     * Parses a response from the network, storage or the static cache. On code 1 it caches it,
     * queues a task per entry with a non-empty key and calls initSuccess once they are queued, not
     * when they finish; a missing data array still counts as success.
     */
    public static void handleInitResponse(Application application, String key, CJInitListener listener, String jsonResult) {
        try {
            JSONObject json = new JSONObject(jsonResult);
            int code = json.optInt("code");
            if (code == 1) {//返回成功
                initResponse = jsonResult;
                StorageUtil.saveString(application, "init" + key, jsonResult);
                //解析初始化数据，初始化各流量方的sdk
                JSONArray arr = json.optJSONArray("data");
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    JSONObject jsonObject = arr.optJSONObject(i);
                    String advertisingAgency = jsonObject.optString("advertisingAgency");
                    String sdkKey = jsonObject.optString("key");
                    String token = jsonObject.optString("token");

                    if (sdkKey != null && !sdkKey.equals("")) {

                        // Same suffix stripping as in ad loading: "csj-1" becomes "csj".
                        if (advertisingAgency.indexOf("-") > 0) {
                            advertisingAgency = advertisingAgency.substring(0, advertisingAgency.indexOf("-"));
                        }

                        AdPlatformInitTask runnable = new AdPlatformInitTask(advertisingAgency, application, sdkKey, token);
                        SdkConfig.executor.execute(runnable);
                    }
                }

                listener.initSuccess();
            } else {
                listener.initFailed(json.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable JSON fails with the raw response text in the message.
            listener.initFailed("数据解析失败：" + jsonResult);
        }
    }

    /**
     * Resets the shared LoadState when the com.kc.openset SDK class loads, creating it first if
     * init never did; otherwise does nothing.
     */
    public static void runContentVideo() {
        try {
            Class.forName("com.kc.openset.OSETSDK");
            if (LoadState.instance == null) {
                LoadState.instance = new LoadState();
            }
            LoadState.instance.reset();
        } catch (Exception e) {

        }
    }

    /**
     * 获取cj设备id
     */
    public static String getCJDeviceId(Context context) {
        return SdkConfig.getDeviceId(context);
    }

    /**
     * 带设备id重载
     */
    public static void init(Application application, String key, String deviceId, CJInitListener listener) {

        // Stores the supplied device id before delegating, so it is in place when init runs.
        SdkConfig.saveDeviceId(application, deviceId);

        init(application, key, listener);
    }
}
