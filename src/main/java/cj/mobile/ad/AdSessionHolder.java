package cj.mobile.ad;

/**
 * The session of the supply ad that was loaded last, for WebActivity, which shows it (set by
 * SupplyLoadListener when the ad has loaded).
 */
public class AdSessionHolder {
    public static AdTask current;
}
