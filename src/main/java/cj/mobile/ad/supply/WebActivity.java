/*
 * Shows an ad page in a full-screen WebView with a 15-second countdown, then grants the reward and
 * reveals the close button. All ad state comes from the shared AdSessionHolder.current. It must
 * hold an AdLoadParams before the activity starts, and it is read again at each callback rather
 * than cached. onCreate loads the "url" extra, reports the show and posts the first tick; onResume
 * and onPause stop and restart the tick so only foreground seconds count. The server reward report
 * is sent either when the page opens or when the countdown ends, as chosen by
 * adConfig.reportRewardOnShow, and only for a non-empty rewardUserId.
 */
package cj.mobile.ad.supply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cj.mobile.R;
import cj.mobile.ad.AdSessionHolder;
import cj.mobile.adapter.AdLoadParams;
import cj.mobile.adapter.AdState;
import cj.mobile.util.ApiClient;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.StorageUtil;

public class WebActivity extends Activity {

    public WebView webView;
    public ImageView closeButton;
    public TextView countdownView;
    /**
     * Seconds left before the reward. Once it reaches 0 it stays there, and onResume will not
     * restart the countdown, so the reward branch runs once.
     */
    public int remainingSeconds = 15;

    /**
     * Runs once a second on the main-thread handler. Trace: the first tick turns 15 into 14 and
     * shows "14"; the fifteenth tick takes it to 0 and runs the reward branch instead of posting
     * itself again.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                AdLoadParams session = (AdLoadParams) AdSessionHolder.current;
                // When rewards are reported on show, onCreate has already sent the report, so it
                // is skipped here.
                if (!session.adConfig.reportRewardOnShow) {
                    if (session.adConfig.rewardUserId != null && !session.adConfig.rewardUserId.equals("")) {
                        // Unix time in seconds, e.g. 12345678 ms gives 12345; the same value goes
                        // into both the signature and the request, so the two match.
                        long nt=System.currentTimeMillis() / 1000;
                        // The signature is the MD5 of advertId, requestId, nt, the user id and the
                        // device id, joined as strings in that order, exactly as onCreate and
                        // BdRewardCallback build it.
                        String sign = StorageUtil.md5(session.advertId + session.requestId + nt + session.adConfig.rewardUserId + SdkConfig.deviceId);
                        new ApiClient().reportReward(nt, session.advertId, session.adConfig.rewardUserId, session.adConfig.rewardExtend, session.requestId, sign);
                    }
                }
                // onReward fires whenever the timer reaches zero, whether or not a server report
                // was sent; its token is the MD5 of requestId followed by the device id.
                session.listener.onReward(StorageUtil.md5(session.requestId + SdkConfig.deviceId));
                session.listener.onVideoEnd();
                closeButton.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
                // Drops any other pending copy of this task so no further tick runs.
                handler.removeCallbacks(this);
            } else {
                countdownView.setText("" + remainingSeconds);
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Built when the activity is constructed on the main thread, so each tick runs on the thread
     * that may update the views.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj_web_activity);

        webView = findViewById(R.id.web);
        closeButton = findViewById(R.id.iv_close);
        countdownView = findViewById(R.id.tv_time);

        // Closing tells the session listener onClose and finishes; the countdown task makes this
        // button visible when the timer ends.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AdLoadParams) AdSessionHolder.current).listener.onClose();
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        // JavaScript, windows opened by script and media playback without a tap are allowed, so
        // the ad page can run and play media on its own.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure content.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Downloads are not handled inside the WebView; ExternalDownloadListener passes them to
        // another app.
        webView.setDownloadListener(new ExternalDownloadListener());
        webView.loadUrl(url);

        // 启动倒计时
        handler.postDelayed(countdownTask, 1000);

        AdLoadParams session = (AdLoadParams) AdSessionHolder.current;
        ApiClient.reportShow(session.activity, 5, "sup", session.requestId, session.advertId);


        // With reportRewardOnShow set, the reward is reported as soon as the page opens, before
        // any countdown; the countdown task then skips its own report.
        if (session.adConfig.reportRewardOnShow) {
            if (session.adConfig.rewardUserId != null && !session.adConfig.rewardUserId.equals("")) {
                long nt=System.currentTimeMillis() / 1000;
                String sign = StorageUtil.md5(session.advertId + session.requestId + nt + session.adConfig.rewardUserId + SdkConfig.deviceId);
                new ApiClient().reportReward(nt, session.advertId, session.adConfig.rewardUserId, session.adConfig.rewardExtend, session.requestId, sign);
            }
        }

        session.listener.onShow();
        session.listener.onVideoStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default key handling in this
        // method.
        return false;
    }

    @Override
    public void onResume() {
        // The pending tick is removed before reposting because onResume also runs right after
        // onCreate, which has already posted one; without the removal two ticks would run each
        // second.
        super.onResume();
        // 重新启动倒计时
        handler.removeCallbacks(countdownTask);
        if (remainingSeconds > 0) {
            handler.postDelayed(countdownTask, 1000);
        }
    }

    @Override
    public void onPause() {
        // Pausing removes the tick, so background time does not count. After resuming, the next
        // tick comes a full second later, which drops any partial second.
        super.onPause();
        // 暂停倒计时（应用切到后台时暂停）
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy(), which expects a WebView that
        // is no longer attached to a window.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Any download link on the page counts as a click. The session listener's onClick fires, then
     * the URL is opened with an ACTION_VIEW intent for whichever app handles it.
     */
    public class ExternalDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimeType, long contentLength) {
            ((AdLoadParams) AdSessionHolder.current).listener.onClick();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
