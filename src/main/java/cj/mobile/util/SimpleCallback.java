package cj.mobile.util;

/**
 * What a network adapter tells the ad that started it: onResult names the network that filled,
 * onDone says this network gave nothing, so the next one is tried.
 */
public interface SimpleCallback {
    void onResult(String platform);

    void onDone();
}
