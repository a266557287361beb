/*
 * Shows one tab's orders at a time in a paged list that can be pulled to refresh and loads more at
 * the bottom. Tab clicks, refresh and row actions reset page to 1 and ask PageRequests to run
 * getData, which picks the request for the current tab. Success and Fail match replies by their
 * HTTPSTATUS tag. A list reply is kept only if its tag is the current tab's and PageRequests does
 * not reject it. Payment replies launch Alipay or WeChat, and pay_sn ties that payment to the
 * status check made in onRestart.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MyOrderAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders in six tabs: 0 all, 1 awaiting payment, 2 awaiting shipment, 3 awaiting
 * receipt, 4 received (to be reviewed), 5 finished. "position" (MyFragment) picks the first tab.
 * Rows can be cancelled, paid (Alipay or WeChat, then the server is asked for the state when the
 * user comes back) and confirmed as received.
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements BaseView, MyOrderAdapter.OrderOperation {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.ll_order_tab)
    LinearLayout mTabLinear;
    @BindView(R.id.recycler_my_order)
    MyXRecyclerView myXRecyclerView;

    /**
     * The reply tag of each tab's list request, by tab.
     */
    private static final Constants.HTTPSTATUS[] TAGS = {Constants.HTTPSTATUS.FIRSTGETHTTP,
            Constants.HTTPSTATUS.SECENDGETHTTP, Constants.HTTPSTATUS.FOURTHGETHTTP, Constants.HTTPSTATUS.THRIDAYGETHTTP,
            Constants.HTTPSTATUS.FIVEGETHTTP, Constants.HTTPSTATUS.SIXGETHTTP};

    private List<JSONObject> mList = new ArrayList<>();
    private MyOrderAdapter mAdapter;
    /**
     * The current tab. It indexes TAGS and picks the case in getData, so it must lie in 0 to 5.
     */
    private int position;
    /**
     * The page the next getData asks for. Tab changes, refresh and order actions set it to 1, and
     * each full page raises it by one.
     */
    private int page = 1;
    /**
     * True only after the last reply filled a whole page; onLoadMore does nothing while it is
     * false.
     */
    private boolean isLoadMore;
    /**
     * send and refresh both run getData through it. Success and Fail call replied() for list
     * replies and drop a reply when it returns true.
     */
    private final PageRequests pageRequests = new PageRequests(this::getData);
    // The order being paid, checked with the server when the user returns from the payment app.
    private String pay_sn;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("我的订单");
        myXRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyOrderAdapter(this, R.layout.item_my_order, mList, 0, 0, 0, this);
        myXRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // positions count the refresh header before the rows
                int pos = position - 1;
                if (pos >= 0) {
                    Intent intent = new Intent(MyOrderActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("data", mList.get(pos).toJSONString());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        myXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // Keeps a scroll to the bottom from requesting past the last page.
                if (isLoadMore) {
                    pageRequests.send();
                }
            }
        });
        for (int i = 0; i < mTabLinear.getChildCount(); i++) {
            // Child i of the tab row is tab i, so the layout's tab order must match TAGS and
            // getData.
            final int tab = i;
            mTabLinear.getChildAt(i).setOnClickListener(v -> selectTab(tab));
        }
        selectTab(getIntent().getIntExtra("position", 0));
    }

    private void selectTab(int tab) {
        position = tab;
        for (int i = 0; i < mTabLinear.getChildCount(); i++) {
            mTabLinear.getChildAt(i).setSelected(i == tab);
        }
        // The list is not cleared here; the old tab's rows stay until the new tab's first page
        // arrives and Success clears them.
        mAdapter.setType(tab);
        page = 1;
        pageRequests.send();
    }

    private void getData() {
        // A position outside 0 to 5 sends no request.
        switch (position) {
            case 0:
                t_Submit.user_order_list(page);
                break;
            case 1:
                t_Submit.user_order_pay_list(page);
                break;
            case 2:
                t_Submit.user_order_shipping_list(page);
                break;
            case 3:
                t_Submit.user_order_receipt_list(page);
                break;
            case 4:
                t_Submit.user_order_comment_list(page);
                break;
            case 5:
                t_Submit.user_order_finish_list(page);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // pay_sn is cleared after one check, so only the first return after a payment queries the
        // server. Returning with no payment pending does nothing.
        if (pay_sn != null) {
            t_Submit.checkOrderPayStatus(pay_sn);
            pay_sn = null;
        }
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void cancelOrder(int order_id, int position) {
        showDialog();
        t_Submit.user_cancle_order(order_id + "");
    }

    /**
     * PayDialog reports 0 for Alipay and 1 for WeChat.
     */
    @Override
    public void payOrder(int position, int payway, String order_sn) {
        pay_sn = order_sn;
        showDialog();
        t_Submit.order_pay(order_sn, payway == 0 ? "alipay" : "weixin", "");
    }

    @Override
    public void payAgain(String order_id) {
        showDialog();
        t_Submit.again(order_id);
    }

    @Override
    public void confirmReceipt(int order_id, int position) {
        showDialog();
        t_Submit.confirm_receipt(order_id + "");
    }

    @Override
    public void confirmReceiptReturnGoods(int order_id, int position) {
        showDialog();
        t_Submit.confirm_receipt_return_goods(order_id + "");
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, this);
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            // These two tags show the server's msg and reload page 1 of the current tab, so the
            // rows show their new state.
            case SEVENGETHTTP:
            case EIGHTHGETHTTP:
                ToastUtils.show(JSON.parseObject(content).getString("msg"));
                page = 1;
                pageRequests.send();
                break;
            case ELEVENTHGETHTTP:
                ToastUtils.show("已加入购物车");
                break;
            case NINTHGETHTTP:
                // The reply names the payment app in pay_type. Anything other than "alipay" is
                // handled as WeChat, whose paramStr is itself a JSON object holding the request
                // fields.
                JSONObject pay = JSON.parseObject(content);
                String paramStr = pay.getString("paramStr");
                if ("alipay".equals(pay.getString("pay_type"))) {
                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                    new Thread(() -> new PayTask(this).payV2(paramStr, true)).start();
                } else {
                    JSONObject obj = JSON.parseObject(paramStr);
                    PayReq req = new PayReq();
                    req.appId = obj.getString("appid");
                    req.nonceStr = obj.getString("noncestr");
                    // A fixed package value for WeChat's app payment request.
                    req.packageValue = "Sign=Wxpay";
                    req.partnerId = obj.getString("partnerid");
                    req.prepayId = obj.getString("prepayid");
                    req.timeStamp = obj.getString("timestamp");
                    req.sign = obj.getString("sign");
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    msgApi.sendReq(req);
                }
                break;
            case TENTHGETHTTP:
                // pay_status 1 counts as paid and reloads page 1; any other value leaves the list
                // as it is.
                if (JSON.parseObject(content).getJSONObject("order_info").getIntValue("pay_status") == 1) {
                    ToastUtils.show("支付成功");
                    page = 1;
                    pageRequests.send();
                } else {
                    ToastUtils.show("支付未完成");
                }
                break;
            default:
                // A list reply counts only for the tab now shown.
                if (status != TAGS[position]) {
                    return;
                }
                // When replied() returns true the reply is dropped before it can touch the list or
                // the page number.
                if (pageRequests.replied()) {
                    return;
                }
                // Page 1 replaces the rows, so a refresh or a tab change shows only the new data.
                if (page == 1) {
                    mList.clear();
                }
                List<JSONObject> listObject = JsonUtils.getListFromFastJson(JSON.parseArray(content));
                mList.addAll(listObject);
                mAdapter.notifyDataSetChanged();
                // A short page is the last one. With a page size of 10, a reply of 7 rows stops
                // further loading, while a reply of 10 rows moves page on to 2 for the next load.
                if (listObject.size() < CommonUtil.PAGESIZE) {
                    isLoadMore = false;
                    myXRecyclerView.setLoadNoMore();
                } else {
                    isLoadMore = true;
                    page++;
                    myXRecyclerView.setSuccess();
                }
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        // A LOGINOUT failure may be the list request's own, so it ends that request too.
        boolean pageReply = status == TAGS[position] || status == Constants.HTTPSTATUS.LOGINOUT;
        // A non-list failure always ends the loading footer. A list failure ends it only when
        // replied() returns false, and because of the short-circuit, replied() is called only for
        // list failures.
        if (!pageReply || !pageRequests.replied()) {
            myXRecyclerView.setErrorNoMore();
        }
        try {
            BaseModel model = JSON.parseObject(content, BaseModel.class);
            // Status -2 means the login has expired. The hint is shown and LoginActivity opens
            // above this page.
            if (model.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(model.getMsg());
            }
        } catch (Exception e) {
            ToastUtils.show(content);
        }
    }

    @Override
    protected int getRID() {
        return R.layout.activity_my_order;
    }
}
