/*
 * Starts one third-party ad SDK, chosen by a platform code, and records in SdkConfig whether it
 * started. run() maps "bd", "gdt", "ks", "csj" and "sig" to their init methods; any other code
 * does nothing, and a null code throws from the string switch. Each init method first checks with
 * Class.forName that the SDK's class is present. A missing SDK throws ClassNotFoundException,
 * which is swallowed and leaves that SDK's flag false. Each flag is set only after the SDK calls
 * return. Only Sigmob uses appKey.
 */
package cj.mobile.init;

import android.app.Application;

import cj.mobile.adapter.CsjAdManager;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.StorageUtil;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

/**
 * 任务：广告平台 SDK 初始化任务
 */
public class AdPlatformInitTask implements Runnable {
    public final String platform;
    public final Application application;
    public final String appId;
    public final String appKey;

    public AdPlatformInitTask(String platform, Application application, String appId, String appKey) {
        this.platform = platform;
        this.application = application;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void run() {
        switch (platform) {
            case "bd":
                initBaidu(application, appId);
                break;
            case "gdt":
                initTencent(application, appId);
                break;
            case "ks":
                initKuaishou(application, appId);
                break;
            case "csj":
                initToutiao(application, appId);
                break;
            case "sig":
                initSigmob(application, appId, appKey);
                break;
        }
    }

    private void initSigmob(Application application, String appId, String appKey) {
        try {
            Class.forName("com.sigmob.windad.WindAds");
            // Both values are stored before starting, under keys that include SdkConfig.appId, so
            // they are kept even if startup fails or throws.
            StorageUtil.saveString(application, "init-sig-" + SdkConfig.appId, appId);
            StorageUtil.saveString(application, "init-sig-token-" + SdkConfig.appId, appKey);
            // sigStarted is set only when startWithOptions returns true; the version is logged
            // either way.
            if (WindAds.sharedAds().startWithOptions(application, new WindAdOptions(appId, appKey))) {
                SdkConfig.sigStarted = true;
            }
            Logger.logVerbose("init-sig", "version-" + WindAds.getVersion());
        } catch (Exception ignored) {

        }
    }

    private void initToutiao(Application application, String appId) {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            // CSJ 初始化
            new CsjAdManager().initCsj(application, appId);
            // csjLoaded is set only if initCsj returns without throwing.
            SdkConfig.csjLoaded = true;
        } catch (Exception ignored) {

        }
    }

    private void initKuaishou(Application application, String appId) {
        try {
            Class.forName("com.kwad.sdk.api.KsAdSDK");
            KsAdSDK.init(application,
                    new com.kwad.sdk.api.SdkConfig.Builder()
                            .appId(appId)
                            .showNotification(true)
                            .build());
            // The app id is stored in SdkConfig; ksStarted is set last, after the version is
            // logged.
            SdkConfig.ksAppId = appId;
            Logger.logVerbose("init-ks", "version-" + KsAdSDK.getSDKVersion());
            SdkConfig.ksStarted = true;
        } catch (Exception ignored) {
        }
    }

    private void initTencent(Application application, String appId) {
        try {
            Class.forName("com.qq.e.comm.managers.GDTAdSdk");
            GDTAdSdk.init(application, appId);
            Logger.logVerbose("init-gdt", "version-" + SDKStatus.getIntegrationSDKVersion());
            SdkConfig.gdtLoaded = true;
        } catch (Exception ignored) {
        }
    }

    private void initBaidu(Application application, String appId) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.BDAdConfig");

            // Same SDK settings as BaiduFullScreenHelper.init.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            BDAdConfig config = new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .setDialogParams(new BDDialogParams.Builder().setDlDialogType
                            (0).setDlDialogAnimStyle
                            (0).build()).build(application);

            config.init();

            // The bdAppId written here is the value the helper's load methods later pass back into
            // init; bdStarted is set only on this path.
            SdkConfig.bdAppId = appId;
            Logger.logVerbose("init-bd", "version-" + AdSettings.getSDKVersion());
            SdkConfig.bdStarted = true;
        } catch (Exception ignored) {
        }
    }
}
