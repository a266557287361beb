package cj.mobile.listener;

/**
 * Result of CJMobileAd.init: the networks' starts have been queued, or the reason init failed.
 */
public interface CJInitListener {
    void initSuccess();

    void initFailed(String msg);
}
