/*
 * Shows a paged, pull-to-refresh list of items returned by the presenter's user_return_goods_statu
 * request. initViews binds the views, builds the adapter over mlist and sends the first request
 * through PageRequests, whose action asks the presenter for the current page. Success clears the
 * list when page is 1, appends each page and moves page forward only after a full page. Fail
 * resets the loading indicator and shows the server message. Tapping an item opens
 * AfterSalesActivity unless its state is 1.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.AfterApplicationProduct_Adapter;
import com.example.yiqisuperior.listener.AfterApplication_Callback;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.AfterSalesActivity;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterApplicationFragment extends BaseFragment<MyOrderPresenter> implements BaseView, AfterApplication_Callback {
    @BindView(R.id.afterapplication_fragment_recyclerview)
    MyXRecyclerView afterapplication_Fragment_Recyclerview;

    /**
     * True only after a full page has arrived; it gates onLoadMore.
     */
    private boolean isLoadMore;
    /**
     * Next page to request: reset to 1 on refresh and raised by one after each full page.
     */
    private int page = 1;
    /**
     * showData reads tSubmit, which BaseFragment sets only just before initViews, so send must not
     * run any earlier.
     */
    private final PageRequests pageRequests = new PageRequests(this::showData);
    /**
     * Shared with the adapter, so every change is followed by notifyDataSetChanged.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    private AfterApplicationProduct_Adapter mReturngoods_Adapter;
    private Activity activity;


    @Override
    protected int getRID() {
        return R.layout.afterapplication_fragment;
    }

    @Override
    protected void initViews(View v) {
        ButterKnife.bind(this, v);
        initData();
    }

    private void initData() {
        activity = getActivity();
        LinearLayoutManager llm = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        afterapplication_Fragment_Recyclerview.setLayoutManager(llm);
        mReturngoods_Adapter = new AfterApplicationProduct_Adapter(activity, R.layout.returngoods_product_adapter, mlist, this);
        afterapplication_Fragment_Recyclerview.setAdapter(mReturngoods_Adapter);

        setListener();
        // Sent only after the adapter and listener exist, so the reply has a list to fill.
        pageRequests.send();
    }

    private void showData() {
        tSubmit.user_return_goods_statu(page);
    }

    private void setListener() {
        afterapplication_Fragment_Recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes showData ask for page 1 and makes Success clear the
                // old rows.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // After a short page, load-more does nothing.
                if (isLoadMore) {
                    pageRequests.send();
                }
            }
        });
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, getContext());
    }


    @Override
    public void Success(String data, Constants.HTTPSTATUS what) {
        // Replies with any other status are ignored here.
        if (what == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            // The reply is dropped without touching the list or the paging state when
            // pageRequests.replied() reports true.
            if (pageRequests.replied()) {
                return;
            }

            if (page == 1) {
                mlist.clear();
                mReturngoods_Adapter.notifyDataSetChanged();
            }
            // Here the reply body is itself a JSON array of items.
            List<JSONObject> pageItems = JsonUtils.getListFromFastJson(JSON.parseArray(data));
            mlist.addAll(pageItems);
            mReturngoods_Adapter.notifyDataSetChanged();

            // If PAGESIZE is 10, a reply of 10 items moves page from 1 to 2 and keeps load-more
            // on, while a reply of 7 turns it off; an empty reply on page 1 leaves an empty list.
            if (pageItems.size() < CommonUtil.PAGESIZE) {
                isLoadMore = false;
                afterapplication_Fragment_Recyclerview.setLoadNoMore();
            } else {
                isLoadMore = true;
                page++;
                afterapplication_Fragment_Recyclerview.setSuccess();
            }

        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS what) {
        // The list's loading state is reset only when replied() reports false.
        if (!pageRequests.replied()) {
            afterapplication_Fragment_Recyclerview.setSuccess();
        }
        try {
            // Unparsable data, or a null result that makes getStatus throw, is caught and only
            // printed, so no toast appears.
            BaseModel baseModel = JSON.parseObject(data, BaseModel.class);
            if (baseModel.getStatus() == -2) {            //token失效，重新登录
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(getActivity(), LoginActivity.class);
            } else {
                ToastUtils.show(baseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemListenerClick(String rec_id, int returnGoodsState) {
        // State 1 only shows a toast; any other state passes rec_id to AfterSalesActivity under
        // the "rec_id" key.
        if (returnGoodsState == 1) {
            ToastUtils.show("该商品已申请过售后了!");
        } else {
            Bundle b = new Bundle();
            b.putString("rec_id", rec_id);
            CommonUtil.openActivity(activity, AfterSalesActivity.class, b);
        }
    }

}
