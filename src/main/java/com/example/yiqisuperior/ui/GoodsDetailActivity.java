/*
 * Shows one product's detail screen for the goods id passed in the launching intent. initViews
 * asks the presenter for the goods info and shows a loading dialog. Success then fills the name,
 * prices, stock, image pager, recommendation strip and parameter list, and only then creates the
 * WebView for the long description. The cart and buy buttons check a stored login flag before
 * opening one shared spec-selection dialog. That dialog either posts an add-to-cart request, whose
 * reply comes back as the second status, or opens order confirmation. A registered broadcast
 * finishes the screen, and the customer-service button dials the store phone behind the CALL_PHONE
 * runtime permission.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.GoodsDetailParameterAdapter;
import com.example.yiqisuperior.adapter.GoodsImageViewpagerAdapter;
import com.example.yiqisuperior.adapter.GoodsRecommendAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.model.SpecBean;
import com.example.yiqisuperior.mvp.presenter.GoodsDetailPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.MyListView;
import com.example.yiqisuperior.view.RewritePopwindow;
import com.example.yiqisuperior.view.StarBar;
import com.example.yiqisuperior.view.specdialog.SelectMoreDialog;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 普通产品详情
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements BaseView, View.OnClickListener {

    /**
     * Empty host for the WebView, which is added in code only after the goods info arrives.
     */
    @BindView(R.id.webViewContainer)
    FrameLayout mContainer;
    /**
     * Stays null until Success runs initWebView, so onDestroy has to check it before tearing it
     * down.
     */
    protected WebView mWebView;
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.goods_image_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_goods_name)
    TextView mGoodsName;
    @BindView(R.id.tv_goods_price_original)
    TextView mOriginalPrice;
    @BindView(R.id.tv_goods_sale_num)
    TextView tvGoodSaleNum;
    @BindView(R.id.tv_goods_store)
    TextView mStoreCount;
    @BindView(R.id.tv_goods_shop_price)
    TextView mShopPrice;
    @BindView(R.id.starbar)
    StarBar mStarBar;
    @BindView(R.id.gv_goods_recommend)
    GridView mGridView;
    @BindView(R.id.lv_detail_parameter)
    MyListView mParameter;
    @BindView(R.id.ll_recommend)
    LinearLayout mRecommendLL;
    @BindView(R.id.add_cart_layout)
    LinearLayout mAddPurchurs;//加入购物车
    @BindView(R.id.shop_car_Layout)
    LinearLayout mGoShopcar;
    @BindView(R.id.kefu_layout)
    LinearLayout mContactService;
    @BindView(R.id.buy_now_layout)
    LinearLayout buy_now_layout;
    @BindView(R.id.goods_share)
    ImageView mShare;

    /**
     * Registered in bindID and unregistered in onDestroy, so the two must stay paired.
     */
    private MyBroadcast myBroadcast;

    private GoodsRecommendAdapter mAdapter;
    private GoodsDetailParameterAdapter mParameterAdapter;

    /**
     * Pages handed to the image pager adapter, one per gallery entry; imgList holds the matching
     * image URLs in the same order.
     */
    private List<View> viewList = new ArrayList();
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Backing lists owned by the recommendation and parameter adapters; Success clears and refills
     * them in place so the adapters keep the same list references.
     */
    private List<JSONObject> listRecommend = new ArrayList<>();
    private List<JSONObject> listParam = new ArrayList<>();
    /**
     * Built lazily on the first cart or buy tap and then reused for both buttons.
     */
    private SelectMoreDialog selectMoreDialog;

    /**
     * Falls back to 0 when the intent has no "goods_id" extra.
     */
    private int goods_id;
    /**
     * Parsed from "store_count" with fastjson getIntValue, so a missing field gives 0.
     */
    private int storeCount;
    private List<SpecBean> specList;
    /**
     * Raw "spec_goods_price" object, passed unchanged to the spec dialog.
     */
    private JSONObject priceList;
    private String goodsContent;
    /**
     * Kept at 0 unless the response carries the field, so the price labels never print null.
     */
    private double coin_certificate = 0;
    private double shop_price = 0; // 原价
    /**
     * Picks the price-label layout in addViewPager: 0 shows the points reward, 2 shows the
     * commission, and 1 also hides the add-to-cart button.
     */
    private int isBean; // 商品类型
    /**
     * Store phone from the response; the customer-service button does nothing while it is empty or
     * null.
     */
    private String phone;
    /**
     * Main product image, used as the share thumbnail when the gallery is empty.
     */
    private String imgUrl;
    private String goodsName;
    private RewritePopwindow mRewritePopwindow;

    @Override
    protected int getRID() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViews() {
        // Binding must come first, because every step below touches @BindView fields.
        ButterKnife.bind(this);//绑定
        addActToGroup("login", this);
        tv_Title_Name.setText("商品详情");
        goods_id = getIntent().getIntExtra("goods_id", 0);
        // Starts the async detail request; its reply arrives in Success or Fail with status
        // FIRSTGETHTTP, and both close the loading dialog opened next.
        t_Submit.goodsInfo(goods_id);
        showDialog();
        // Runs before any response can arrive, so the adapters and the receiver exist by the time
        // Success fills the lists.
        bindID();
        setClick();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    private void initWebView() {
        // Created here rather than in the layout so the page only loads once a valid goods id has
        // returned data.
        mWebView = new WebView(this);//初始化
        mContainer.addView(mWebView);
        WebSettings mWebSettings = mWebView.getSettings();
        //启用JavaScript
        mWebSettings.setJavaScriptEnabled(true);
        //不允许访问文件
        mWebSettings.setAllowFileAccess(false);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        // Turns on WebView database storage alongside the DOM storage enabled below.
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        //localstorage
        mWebSettings.setDomStorageEnabled(true);

        // Clients are attached before loadUrl so the first page load already uses the custom JS
        // dialog handling.
        initWebViewClient();
        initWebChromeClient();

        //加载商品详情网页
        String url = "http://mall.example/allHtml/products.html?goods_id=" + goods_id;
        // The page URL carries the same goods_id that the native request used.
        mWebView.loadUrl(url);
    }

    /**
     * 绑定控件
     */
    private void bindID() {
        // The share popup is created once here and reused by showShare.
        mRewritePopwindow = new RewritePopwindow(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        // On this action MyBroadcast finishes the screen, so any component can close open detail
        // pages by sending it.
        filter.addAction("com.zkhn.yiqibangbusiness.GO_TO_CAR");
        registerReceiver(myBroadcast, filter);
        // Called first with the still-empty list, which sizes the grid to 0 columns and 0 width
        // until Success resizes it.
        changeGridView(listRecommend, mGridView);//猜你喜欢
        mAdapter = new GoodsRecommendAdapter(this, listRecommend);
        mGridView.setAdapter(mAdapter);
        // Opens a new detail screen for the tapped recommendation on top of this one; the id comes
        // from the item's "goods_id" field.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            int recommendId = listRecommend.get(position).getIntValue("goods_id");
            Intent inte = new Intent(this, GoodsDetailActivity.class);
            inte.putExtra("goods_id", recommendId);
            startActivity(inte);
        });

        mParameterAdapter = new GoodsDetailParameterAdapter(this, listParam);
        mParameter.setAdapter(mParameterAdapter);
        mStarBar.setCanEdit(false);
        // The rating is fixed at 4 stars and read-only; it is not taken from the response.
        mStarBar.setStarMark(4.0f);//设置星星个数
    }

    private void setClick() {
        mAddPurchurs.setOnClickListener(this);
        buy_now_layout.setOnClickListener(this);
        mContactService.setOnClickListener(this);
        mGoShopcar.setOnClickListener(this);
        mShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Login is read from the shared-preferences flag "login" with default false, so a missing
        // flag counts as logged out and opens LoginActivity.
        switch (v.getId()) {
            //加入购物车
            case R.id.add_cart_layout:
                if ((Boolean) SharePUtils.getInstance(this, 1).get("login", false)) {
                    // The dialog gets specList, stock and prices as they are at the first tap;
                    // because it is cached, later values are not passed in again.
                    if (selectMoreDialog == null) {
                        selectMoreDialog = new SelectMoreDialog(this, specList, storeCount, shop_price, imgUrl, goodsName, coin_certificate, priceList, isBean);
                        selectMoreDialog.setAdd2carInterfac(new SelectMoreDialog.Interaction() {
                            @Override
                            public void add2car(String specId, String goodsNum) {
                                // Add-to-cart goes through the presenter; success comes back as
                                // SECENDGETHTTP, which shows a toast and dismisses this dialog.
                                t_Submit.GoodsToPurchurs(goods_id + "",
                                        goodsNum,
                                        specId);
                            }

                            @Override
                            public void buyNow(String specId, String goodsNum) {
                                // An empty quantity string becomes 0; a non-numeric string makes
                                // Integer.valueOf throw NumberFormatException.
                                int goodsNumInt = 0;
                                if (!TextUtils.isEmpty(goodsNum)) {
                                    goodsNumInt = Integer.valueOf(goodsNum);
                                }
                                Bundle bundle = new Bundle();
                                // SureOrderActivity receives type 1 together with spec, quantity
                                // and goods id.
                                bundle.putInt("type", 1);
                                bundle.putString("spec_id", specId); //规格
                                bundle.putInt("goods_num", goodsNumInt);//商品数量
                                bundle.putInt("goods_id", goods_id);
                                CommonUtil.openActivity(GoodsDetailActivity.this, SureOrderActivity.class, bundle);
                                selectMoreDialog.dismiss();
                            }
                        });
                    }
                    selectMoreDialog.show();
                    // The same dialog instance is switched into add-to-cart mode on every show.
                    selectMoreDialog.reFreshUiByType("addCar");
                } else {
                    CommonUtil.openActivity(this, LoginActivity.class);
                }

                break;
            case R.id.buy_now_layout:    //立即购买
                if ((Boolean) SharePUtils.getInstance(this, 1).get("login", false)) {
                    if (selectMoreDialog == null) {
                        // Same construction and callbacks as the add-to-cart branch, so whichever
                        // button is tapped first creates the shared dialog.
                        selectMoreDialog = new SelectMoreDialog(GoodsDetailActivity.this, specList, storeCount, shop_price, imgUrl, goodsName, coin_certificate, priceList, isBean);
                        selectMoreDialog.setAdd2carInterfac(new SelectMoreDialog.Interaction() {
                            @Override
                            public void add2car(String specId, String goodsNum) {
                                t_Submit.GoodsToPurchurs(goods_id + "",
                                        goodsNum,
                                        specId);
                            }

                            @Override
                            public void buyNow(String specId, String goodsNum) {
                                int goodsNumInt = 0;
                                if (!TextUtils.isEmpty(goodsNum)) {
                                    goodsNumInt = Integer.valueOf(goodsNum);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putString("spec_id", specId); //规格
                                bundle.putInt("goods_num", goodsNumInt);//商品数量
                                bundle.putInt("goods_id", goods_id);
                                CommonUtil.openActivity(GoodsDetailActivity.this, SureOrderActivity.class, bundle);
                                selectMoreDialog.dismiss();
                            }
                        });
                    }
                    selectMoreDialog.show();
                    // Switches the shared dialog into buy-now mode.
                    selectMoreDialog.reFreshUiByType("buyNow");
                } else {
                    CommonUtil.openActivity(this, LoginActivity.class);
                }
                break;
            case R.id.kefu_layout: //联系客服

                // phone is only set by Success, so before the detail loads this button has no
                // effect.
                if (!TextUtils.isEmpty(phone))
                    showEditDialog(phone);
                break;
            case R.id.shop_car_Layout: //购物车
                // The cart screen uses the same login flag check as the purchase buttons.
                if ((Boolean) SharePUtils.getInstance(this, 1).get("login", false)) {
                    startActivity(new
                            Intent(this, ShoppingActivity.class));
                } else {
                    CommonUtil.openActivity(this, LoginActivity.class);
                }
                break;

            case R.id.goods_share: //分享产品
                showShare();
                break;
        }
    }

    /**
     * 分享
     */
    private void showShare() {
        // The share link is built from goods_id and does not use the page the WebView loaded.
        String url = "http://mall.example//index.php/mobile/Goods/goodsInfo/id/" + goods_id;
        // Uses the first gallery image as the thumbnail, or original_img when no gallery images
        // were added.
        mRewritePopwindow.showRewritePopwindow(url, imgList.isEmpty() ? imgUrl : imgList.get(0));
        // The popup is anchored at the bottom, relative to the share icon's window.
        mRewritePopwindow.showAtLocation((View) findViewById(R.id.goods_share), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registerReceiver call in bindID; without it the receiver
        // would leak after the activity ends.
        unregisterReceiver(myBroadcast);
        if (mWebView != null) {
            // The WebView is detached from its container before destroy so the view hierarchy no
            // longer holds it.
            mContainer.removeView(mWebView);
            mWebView.destroy();
        }
    }

    /**
     * 联系客服 电话
     */
    private void showEditDialog(String phone) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Reuses a generic edit-dialog layout and only fills its title with the number to confirm.
        View v = inflater.inflate(R.layout.dialog_edit_personal, null);
        TextView textView = v.findViewById(R.id.tv_edit_personal_title);
        textView.setText("确认拨打客服电话：" + phone);
        new AlertDialog.Builder(this).setView(v)
                .setPositiveButton(R.string.confirm, new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // From API 23 on, CALL_PHONE needs a runtime grant; on older
                                // versions it is granted at install, so call is made directly.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    int REQUEST_CODE_CONTACT = 100;
                                    String[] permissions = {Manifest.permission.CALL_PHONE};
                                    //验证是否许可权限
                                    boolean isOk = true;

                                    // With no grant, the permission is requested with code 100,
                                    // and onRequestPermissionsResult finishes the call.
                                    if (PermissionChecker.checkSelfPermission
                                            (GoodsDetailActivity.this, permissions[0]) != PermissionChecker.PERMISSION_GRANTED) {
                                        isOk = false;
                                    }
                                    if (isOk) {
                                        // 获得授权
                                        call(phone);
                                    } else {
                                        // 申请授权

                                        ActivityCompat.requestPermissions
                                                (GoodsDetailActivity.this, permissions, REQUEST_CODE_CONTACT);
                                    }
                                } else {
                                    call(phone);
                                }
                                // The confirm dialog closes right away; if a permission request is
                                // pending, the call happens later in the result callback.
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.cancel, null)

                .create().show();
    }

    private void call(String phone) {
        // ACTION_CALL dials at once without showing the dialer, which is why the CALL_PHONE grant
        // is checked again before starting it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));

        // This second check also covers the pre-23 path and the permission-result path, and shows
        // a toast when the grant is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            Log.e("123", "124");
            startActivity(intent);
        } else {
            Log.e("123", "1235");
            ToastUtils.show("请检查手机是否打开相应权限！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches REQUEST_CODE_CONTACT in showEditDialog; the grant is re-read rather
        // than taken from grantResults, and the phone field supplies the number.
        switch (requestCode) {
            case 100:

                if (PermissionChecker.checkSelfPermission
                        (GoodsDetailActivity.this, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                    call(phone);
                } else {
                    ToastUtils.show("请检查手机是否打开相应权限！");
                }
                break;
        }
    }


    @Override
    protected GoodsDetailPresenter getPresenter() {
        // The presenter gets this activity both as context and as the BaseView that receives
        // Success and Fail.
        return new GoodsDetailPresenter(this, this);
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS httpstatus) {

        // FIRSTGETHTTP is the goods-info reply started in initViews, and SECENDGETHTTP is the
        // add-to-cart reply.
        switch (httpstatus) {
            case FIRSTGETHTTP: //商品详情
                stopDialog();
                JSONObject jsonObject = JSON.parseObject(response);

                JSONObject goodsInfo = jsonObject.getJSONObject("goods");
                // Expects a top-level "goods" object; the price map and the "store" object sit
                // next to it.
                priceList = jsonObject.getJSONObject("spec_goods_price");

                goodsName = goodsInfo.getString("goods_name");
                mGoodsName.setText(goodsInfo.getString("goods_name") + "");//商品的名字
                isBean = goodsInfo.getIntValue("is_bean"); //商品类型
                goodsContent = goodsInfo.getString("goods_content"); //详情
                // fastjson getDouble returns null for a missing key, so the default of 0 is kept
                // in that case instead of unboxing null.
                if (goodsInfo.getDouble("shop_price") != null) {
                    shop_price = goodsInfo.getDouble("shop_price"); //原价
                }
                if (goodsInfo.getDouble("coin_certificate") != null) {
                    coin_certificate = goodsInfo.getDouble("coin_certificate");
                }

                // Market and stock labels use getString, so a missing field shows the literal text
                // "null".
                mOriginalPrice.setText(goodsInfo.getString("market_price") + "");  //市场价

                mStoreCount.setText("库存" + goodsInfo.getString("store_count")); //库存设置
                tvGoodSaleNum.setText("销量" + goodsInfo.getString("sales_sum")); //销量设置
                // The stock count is stored separately as an int for the spec dialog, with 0 when
                // the field is missing.
                storeCount = goodsInfo.getIntValue("store_count");
                JSONObject storeJson = jsonObject.getJSONObject("store");
                phone = storeJson.getString("store_phone");

                // Runs after goods_id is known and only on a successful detail reply, so the
                // WebView is never created when the request fails.
                initWebView();
                // Must be set before any share or spec dialog use, since both read it as the
                // fallback image.
                imgUrl = goodsInfo.getString("original_img");
                List<JSONObject> listImg = JsonUtils.getListFromFastJson(jsonObject, "gallery");
                // Price fields and isBean are already set above, which addViewPager needs because
                // it writes them into every slide.
                if (listImg.size() > 0) {
                    addViewPager(listImg); // 轮播图
                }
                Object testobj = JsonUtils.getListFromFastJson(goodsInfo, "goods_spec_list");//产品规格
                // The list is turned back into text and parsed as SpecBean objects for the
                // spec-selection dialog.
                specList = JSONObject.parseArray(testobj.toString(), SpecBean.class);

                List<JSONObject> listAbout = JsonUtils.getListFromFastJson(jsonObject, "recommend_goods"); //相关产品
                // With recommendations, the lists are refilled and the grid resized to one column
                // per item; with none, the whole section is hidden.
                if (listAbout.size() > 0) {
                    listRecommend.clear();
                    listRecommend.addAll(listAbout);
                    changeGridView(listRecommend, mGridView);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mRecommendLL.setVisibility(View.GONE);
                }
                List<JSONObject> listDetail = JsonUtils.getListFromFastJson(goodsInfo, "goods_attr_list");//产品详情参数
                // An empty parameter list leaves the adapter's list as it was, which is empty on
                // the first load.
                if (listDetail.size() > 0) {
                    listParam.clear();
                    listParam.addAll(listDetail);
                    mParameterAdapter.notifyDataSetChanged();
                }
                break;
            case SECENDGETHTTP://添加购物车成功
                ToastUtils.show("成功加入购物车");
                // Assumes the dialog exists, which holds because add2car is only reachable from
                // inside the dialog.
                selectMoreDialog.dismiss();
                break;
            default:

                break;

        }
    }

    /**
     * 相关产品／猜你喜欢 ... 自定义GridView大小
     *
     * @param listData
     * @param gridView
     */

    private void changeGridView(List<JSONObject> listData, GridView gridView) {
        //获取数据集合的个数
        int listSize = listData.size();

        // Example: with 4 items, and dip2px giving 190 for 95 and 2 for 1, the grid is (190+2)*4 =
        // 768 px wide with 4 fixed columns, so it scrolls sideways inside its parent.
        int columnWidth = CommonUtil.dip2px(this, 95);
        //分割线宽度1dp
        int dividerWidth = CommonUtil.dip2px(this, 1);
        // 根据列数确定总宽度
        int totalWidth = (columnWidth + dividerWidth) * listSize;
        //根据总宽度确定layoutParams的宽度，来确定gridView的宽度
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams
                (totalWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置gridView的布局参数
        gridView.setLayoutParams(params);
        //设置列宽
        gridView.setColumnWidth(columnWidth);
        //设置分割线宽度
        gridView.setHorizontalSpacing(dividerWidth);
        //不拉伸
        gridView.setStretchMode(GridView.NO_STRETCH);
        //设置列数
        gridView.setNumColumns(listSize);

    }


    @Override
    public void Fail(String response, Constants.HTTPSTATUS httpstatus) {
        // Only the detail request opened the loading dialog, so only its failure closes it.
        if (httpstatus == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            stopDialog();
        }
        try {
            // The error body is parsed as BaseModel; status -2 means the login is no longer valid
            // and opens LoginActivity, while any other status shows the server message.
            BaseModel model = JSON.parseObject(response, BaseModel.class);
            if (model.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(model.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //轮播图
    private void addViewPager(final List<JSONObject> urlList) {
        for (int i = 0; i < urlList.size(); i++) {
            // imgList shares its indexes with the slides, so the zoom screen gets every gallery
            // URL in pager order.
            imgList.add(i, urlList.get(i).getString("image_url"));
            View view = LayoutInflater.from(this).inflate(R.layout.goods_image_viewpager_layout, null);
            // Every slide opens the same zoom screen with the full list, not only the tapped
            // image.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(this, ShowImageZoomActivity.class);
                intent.putStringArrayListExtra("imgList", imgList);
                startActivity(intent);
            });
            ImageView mImage = view.findViewById(R.id.goods_image);
            TextView priceTxt = view.findViewById(R.id.goods_image_price);  //价格
            TextView commissionTxt = view.findViewById(R.id.goods_image_commission); //佣金


            // The button visibility is set again on each slide to the same value for a given
            // isBean; values other than 0, 1 and 2 leave the labels with their layout defaults.
            switch (isBean) {
                case 0:
                    mAddPurchurs.setVisibility(View.VISIBLE);
                    priceTxt.setText("￥" + shop_price);
                    commissionTxt.setText("获得 " + coin_certificate + " 积分");
                    break;
                case 1:
                    mAddPurchurs.setVisibility(View.GONE);
                    priceTxt.setText("￥" + shop_price);
                    break;
                case 2:
                    mAddPurchurs.setVisibility(View.VISIBLE);
                    priceTxt.setText("￥" + shop_price);
                    commissionTxt.setText("获得 " + coin_certificate + " 佣金");
                    break;

            }
            // Each slide loads its image with the shared Glide disk-cache option from GlideUtils.
            Glide.with(this).load(urlList.get(i).getString("image_url"))
                    .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mImage);
            viewList.add(view);
            // The pager gets a new adapter over viewList on each pass, so after the loop it shows
            // all slides starting at the first.
            mViewPager.setAdapter(new GoodsImageViewpagerAdapter(viewList));
            mViewPager.setCurrentItem(0);
        }
    }

    /////// Webview加载数据
    private void initWebViewClient() {
        // Both callbacks are empty, so loading proceeds with the WebViewClient defaults apart from
        // the custom client itself.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView wb, String url, Bitmap bm) {


            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
    }

    private void initWebChromeClient() {
        // Kept as the AlertDialog context inside the anonymous client, where this would refer to
        // the client.
        final GoodsDetailActivity context = this;
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true means the app owns the dialog, so every button must end in
                // confirm or cancel; setCancelable(false) stops back-dismissal that would leave
                // the page blocked.
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK",
                                (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // OK maps to confirm and Cancel to cancel, which become true or false for the
                // page's confirm() call.
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
                // Confirming lets the page navigate away, and cancelling keeps it on the current
                // page.
                new AlertDialog.Builder(context)
                        .setTitle("页面即将跳转")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                // The page's default value is not used; the field starts empty, its input is
                // masked, and the typed text is returned on OK.
                final EditText editText = new EditText(context);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setView(editText)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm(editText.getText().toString()))
                        .setCancelable(false)
                        .show();
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Defers to the base WebChromeClient handling of geolocation requests.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

        });
    }

    /**
     * Inner class, so onReceive can call finish on the outer activity instance that registered it.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Matches only the single action that bindID registered for.
            if (action.equals("com.zkhn.yiqibangbusiness.GO_TO_CAR")) {
                finish();
            }
        }
    }
}
