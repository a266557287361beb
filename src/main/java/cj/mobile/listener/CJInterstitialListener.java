package cj.mobile.listener;

/**
 * Events of a CJInterstitial ad. onError: code CJ-10001 network, CJ-10002 bad reply, CJ-10003 advert not
 * configured, CJ-10004 no network filled, CJ-10005 shown before a load, or CJ- and the server's code.
 */
public interface CJInterstitialListener {
    void onError(String code, String msg);

    void onLoad();

    void onShow();

    void onClick();

    void onClose();
}
