package cj.mobile.ad;

/**
 * A loaded ad's session that a screen of the SDK (WebActivity) works on; see AdSessionHolder.
 */
public interface AdTask {
}
