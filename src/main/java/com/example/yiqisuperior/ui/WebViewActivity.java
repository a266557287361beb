/*
 * Shows a web page in the com.tencent.smtt WebView. The page title and URL come from the launching
 * Intent's "title" and "url" extras. initViews reads them and sets the title, then initwebview
 * configures the view and loads the URL. The cache is cleared when the activity is destroyed. The
 * presenter's Success and Fail callbacks do nothing here.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity extends BaseActivity<RedemptionCenterPresenter> implements BaseView {

    /**
     * Starts empty but is overwritten in initViews by the "title" extra, which may be null.
     */
    private String mTitle = "";
    private String url;
    private boolean isDestroy;


    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getRID() {
        return R.layout.activity_webview;
    }

    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        Intent intent = getIntent();
        mTitle = intent.getExtras().getString("title");
        url = intent.getExtras().getString("url");
        tv_Title_Name.setText(mTitle);
        if (mTitle != null) {
            tv_Title_Name.setText(mTitle);
        }
        if (url != null) {
            url = intent.getExtras().getString("url");

        }
        initwebview(webView);
    }


    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    /**
     * Turns on wide viewport with overview mode, so pages are scaled to fit the screen width. It
     * also enables zooming with built-in controls, JavaScript, DOM storage and file access. The
     * URL is loaded last, once every setting is in place.
     */
    public void initwebview(WebView webview) {
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        // SINGLE_COLUMN makes content fit one column of the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//设置自动加载图片
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // use cached content when available, otherwise load from the network
        settings.setCacheMode(1);

        // Loads the URL read from the "url" extra in initViews, which must therefore run before
        // this.
        webview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also deletes the cache files on disk, not only in-memory entries.
        webView.clearCache(true);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        isDestroy = true;
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS optType) {

    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS optType) {

    }
}
