package cj.mobile.util;

/**
 * State of the optional com.kc.openset library's setup, kept once per process (CJMobileAd.init);
 * used only when that library is present.
 */
public class LoadState {
    public static LoadState instance;

    public boolean initialized;
    public boolean loadingGdt;

    /** Back to the state before setup, so the next init runs it again. */
    public void reset() {
        initialized = false;
        loadingGdt = false;
    }
}
