package cj.mobile.listener;

import android.view.View;

import java.util.List;

/**
 * Events of CJNativeExpress: the loaded ads' views (for the app to place), and each view's show,
 * click and close.
 */
public interface CJNativeExpressListener {
    void onError(String code, String msg);

    void loadSuccess(List<View> views);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);
}
