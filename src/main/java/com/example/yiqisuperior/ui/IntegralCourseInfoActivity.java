/*
 * Shows one product's details. It reads goods_id and is_virtual from the launching intent and asks
 * GoodsDetailPresenter for the goods info. On Success it fills the name and price views, builds
 * the image pager from the gallery array and loads a product HTML page into the WebView. showShare
 * reuses the gallery URLs kept in imgList for the share image and goodsName for the share text, so
 * both are still empty before Success has run. The buy button opens order confirmation when the
 * stored login flag is true, and the login screen otherwise.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.GoodsImageViewpagerAdapter;
import com.example.yiqisuperior.mvp.presenter.GoodsDetailPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.SharePUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralCourseInfoActivity extends BaseActivity<GoodsDetailPresenter> implements BaseView,
        View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.goods_image_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_goods_name)
    TextView mGoodsName;
    @BindView(R.id.tv_goods_shop_price)
    TextView mShopPrice;
    @BindView(R.id.tv_goods_price_original)
    TextView mOriginalPrice;
    @BindView(R.id.tv_integral_go)
    TextView mBuy;
    @BindView(R.id.tv_goods_share)
    TextView mShare;
    @BindView(R.id.goods_deati_webview)
    WebView webview;

    /**
     * One inflated page per gallery image, in gallery order, handed to GoodsImageViewpagerAdapter.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Gallery image URLs collected by addViewPager; only the first is used, as the share image.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private String goodsName;
    /**
     * Defaults to 0 when the intent has no goods_id; it is also put into the share links, the
     * WebView URL and the order bundle.
     */
    private int goods_id;
    private String shopPrice;
    /**
     * Passed on unchanged to SureOrderActivity as is_virtual.
     */
    private int is_Virtual;


    @Override
    protected int getRID() {
        return R.layout.activity_integral_course_info;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Registers this activity under the "login" key, as the login and password screens also
        // do.
        addActToGroup("login", this);
        tv_Title_Name.setText("商品详情");

        Intent intent = getIntent();
        goods_id = intent.getIntExtra("goods_id", 0);
        is_Virtual = intent.getIntExtra("is_virtual", 0);
        // Starts the detail request; the reply comes back through Success or Fail.
        t_Submit.goodsInfo(goods_id);

        mBuy.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }


    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), and all of this runs before
        // super.onDestroy().
        if (webview.getParent() instanceof ViewGroup) {
            ((ViewGroup) webview.getParent()).removeView(webview);
        }
        webview.destroy();
        super.onDestroy();
    }

    @Override
    protected GoodsDetailPresenter getPresenter() {
        return new GoodsDetailPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS type) {
        // Assumes the reply holds a "goods" object with goods_name, shop_price and market_price,
        // plus an optional "gallery" array.
        JSONObject json = JSON.parseObject(data);
        JSONObject goods = json.getJSONObject("goods");

        goodsName = goods.getString("goods_name");
        // The "" + prefix turns a null name into the text "null" rather than an empty view.
        mGoodsName.setText("" + goods.getString("goods_name"));
        shopPrice = goods.getString("shop_price");
        // A yen sign and a space go before the price, so shop_price "99.00" shows as "￥ 99.00".
        mShopPrice.setText("￥ " + goods.getString("shop_price"));
        mOriginalPrice.setText("" + goods.getString("market_price"));

        // The pager is built only when gallery has at least one entry; otherwise imgList stays
        // empty and the share uses no image.
        List<JSONObject> viewPagerJsonObjects = JsonUtils.getListFromFastJson(json, "gallery");
        if (viewPagerJsonObjects != null && viewPagerJsonObjects.size() > 0) {
            addViewPager(viewPagerJsonObjects);
        }

        // The WebView is set up and loaded only after a successful reply, so it stays blank when
        // the request fails.
        initWebView();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS type) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_goods_share) {
            showShare();
        } else if (id == R.id.tv_integral_go) {
            // LoginActivity.Success writes this flag as true; a missing flag reads as false and
            // sends the user to log in.
            if ((Boolean) SharePUtils.getInstance(this, 1).get("login", false)) {
                Bundle bundle = new Bundle();
                // Describes a single-item order: type 1, no spec, quantity 1, with this screen's
                // goods id and virtual flag.
                bundle.putInt("type", 1);
                bundle.putString("spec_id", "");
                bundle.putInt("goods_num", 1);
                bundle.putInt("goods_id", goods_id);
                bundle.putInt("is_virtual", is_Virtual);
                CommonUtil.openActivity(this, SureOrderActivity.class, bundle);
            } else {
                CommonUtil.openActivity(this, LoginActivity.class);
            }

        }
    }

    private void showShare() {

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getResources().getString(R.string.app_name) + "-商品推荐");
        // The title link and the share URL both end in the goods id, so id 12 gives a link ending
        // in /id/12.
        oks.setTitleUrl("http://shop.example//index.php/mobile/Goods/goodsInfo/id/" + goods_id);
        oks.setText(goodsName);
        // Uses the first gallery image, or an empty string when no gallery was loaded.
        oks.setImageUrl("" + (imgList.isEmpty() ? "" : imgList.get(0)));
        oks.setUrl("http://shop.example//index.php/mobile/Goods/goodsInfo/id/" + goods_id);
        oks.show(this);
    }


    /**
     * For each gallery entry, records its image_url in imgList and inflates a page whose ImageView
     * Glide loads from that URL with the cache option from GlideUtils. It then appends the page to
     * viewList and shows page 0 of the pager.
     */
    private void addViewPager(List<JSONObject> list) {

        for (int i = 0; i < list.size(); i++) {
            imgList.add(i, list.get(i).getString("image_url"));
            View view = LayoutInflater.from(this).inflate(R.layout.goods_image_viewpager_layout, null);
            ImageView imageView = view.findViewById(R.id.goods_image);
            Glide.with(this).load(list.get(i).getString("image_url"))
                    .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                    .into(imageView);
            viewList.add(view);

            mViewPager.setAdapter(new GoodsImageViewpagerAdapter(viewList));
            mViewPager.setCurrentItem(0);
        }
    }

    /*
     * 加载商品详情页
     * */
    private void initWebView() {

        // Wide viewport plus overview mode fits the page to the screen width, and zoom support
        // with built-in controls lets the user scale it.
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.supportMultipleWindows();

        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        // JavaScript and DOM storage are on for the product page, and LOAD_NO_CACHE fetches it
        // from the network on every load.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // 页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // The product page is picked by the query parameter, e.g. goods id 12 gives goods_id=12.
        String url = "http://shop.example/allHtml/products.html?goods_id=" + goods_id;
        webview.loadUrl(url);
    }
}
