package cj.mobile.listener;

/**
 * Events of a CJFullScreenVideo ad (error codes as CJSplashListener's), and its video's start and
 * end.
 */
public interface CJFullListener {
    void onError(String code, String msg);

    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onVideoStart();

    void onVideoEnd();
}
