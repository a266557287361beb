// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api (not served by any registry): the short-video content page
// (here its fragment shows no videos: see KsAdSDK).
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {
    void setAddSubEnable(boolean enable);

    Fragment getFragment();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    class ContentItem {
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
