package cj.mobile.listener;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

/**
 * Events of CJVideoContent: the content page's fragment (for the app to place), and the play
 * state of each of its videos.
 */
public interface CJVideoContentListener {
    void onError(String code, String msg);

    void onLoad(Fragment fragment);

    void startVideo(KsContentPage.ContentItem item);

    void endVideo(KsContentPage.ContentItem item);

    void pauseVideo(KsContentPage.ContentItem item);

    void resumeVideo(KsContentPage.ContentItem item);
}
