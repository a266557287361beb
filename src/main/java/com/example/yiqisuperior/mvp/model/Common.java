/*
 * Holds the ad slot IDs and the app key as public static strings. They are not final, so any code
 * can read or reassign them at runtime.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 广告参数
 */
public class  Common {
    public static String Interstitial = "YOUR_INTERSTITIAL_ID";    //插屏广告ID
    public static String Banner ="YOUR_BANNER_ID";
    public static String FullScreenVideo = "YOUR_FULL_SCREEN_VIDEO_ID";
    public static String NativeExpress = "YOUR_NATIVE_EXPRESS_ID";
    public static String RewardVideo = "YOUR_REWARD_VIDEO_ID";
    public static String Splash = "YOUR_SPLASH_ID";
    public static String VideoContent = "YOUR_VIDEO_CONTENT_ID";
    public static String AppKey = "YOUR_APP_KEY";
}
