package cj.mobile.ad;

import cj.mobile.adapter.SupplyLoadListener;

/**
 * An ad the SDK serves itself when no network filled: a web page at clickUrl, shown by
 * WebActivity.
 */
public abstract class AdLauncher {
    public String clickUrl;

    /** Loads the ad for the listener's advert; the listener hears whether there was one. */
    public abstract void load(SupplyLoadListener listener);
}
