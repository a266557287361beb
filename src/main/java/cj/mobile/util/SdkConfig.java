package cj.mobile.util;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's state for the process: the app key, the device id, the screen size, the networks' app
 * ids and which networks have been started (set by AdPlatformInitTask, read before each load).
 */
public class SdkConfig {
    /** Runs network starts, reports and other background work. */
    public static final Executor executor = Executors.newCachedThreadPool();

    /** The app key given to CJMobileAd.init. */
    public static String appId;
    /** App ids of the networks, as their starts store them: csj, ks and bd. */
    public static String csjAppId, ksAppId, bdAppId;
    public static String deviceId;
    public static int screenWidth, screenHeight;

    /** Started networks: csj, gdt, ks, sig and bd. */
    public static boolean csjLoaded, gdtLoaded, ksStarted, sigStarted, bdStarted;

    /** The device id: the one given or stored before, else a new random one, stored. */
    public static String getDeviceId(Context context) {
        if (deviceId == null || deviceId.equals("")) {
            deviceId = StorageUtil.getString(context, "deviceId");
            if (deviceId.equals("")) {
                saveDeviceId(context, new EmptyHolder().id);
            }
        }
        return deviceId;
    }

    /** Uses the app's own device id from now on, and on later starts. */
    public static void saveDeviceId(Context context, String id) {
        deviceId = id;
        StorageUtil.saveString(context, "deviceId", id);
    }
}
