/*
 * Lists return-goods progress entries page by page and opens a detail screen for a tapped entry.
 * initViews binds the list, attaches ProgressQueryAdapter with this fragment as its click
 * callback, installs the pull listeners and sends page 1 through pageRequests. The supplier reads
 * page when it runs, so Success advancing page sets what the next send fetches. Only SECENDGETHTTP
 * replies are handled, and their body is read as a bare JSON array of rows.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ProgressQueryAdapter;
import com.example.yiqisuperior.listener.ProgressQuery_Callback;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.ui.ScheduleDetail_Activity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgressQueryFragment extends BaseFragment<MyOrderPresenter> implements BaseView, ProgressQuery_Callback {
    @BindView(R.id.progressquery_fragment_recyclerview)
    MyXRecyclerView progressQuery_Fragment_Recyclerview;
    private ProgressQueryAdapter mProgressQuery_Adapter;
    private int page = 1;
    /**
     * Set only by Success: true after a full page, false after a short one; onLoadMore checks it
     * before sending.
     */
    private boolean isLoadMore;
    /**
     * tSubmit.user_return_goods_info gets the current page each time send or refresh runs this
     * supplier.
     */
    private final PageRequests pageRequests = new PageRequests(() -> tSubmit.user_return_goods_info(page));
    private Activity activity;
    private List<JSONObject> mlist = new ArrayList<>();

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        activity = getActivity();
        initData();
    }

    private void initData() {
        activity = getActivity();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        progressQuery_Fragment_Recyclerview.setLayoutManager(mLinearLayoutManager);
        mProgressQuery_Adapter = new ProgressQueryAdapter(activity, R.layout.progressquery_adapter, mlist, this);
        progressQuery_Fragment_Recyclerview.setAdapter(mProgressQuery_Adapter);
        setListener();
        pageRequests.send();
    }

    private void setListener() {
        progressQuery_Fragment_Recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes Success clear the rows before the refreshed first page
                // is appended.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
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
    public void Success(String result, Constants.HTTPSTATUS httpquest_type) {
        if (httpquest_type == Constants.HTTPSTATUS.SECENDGETHTTP) {
            // A reply for which pageRequests reports replied() is ignored, leaving rows and footer
            // as they are.
            if (pageRequests.replied()) {
                return;
            }
            // On page 1 the adapter is notified right after clearing, so the old rows vanish even
            // if the new page is empty.
            if (page == 1){
            mlist.clear();
            mProgressQuery_Adapter.notifyDataSetChanged();
            }
            List<JSONObject> pageItems = JsonUtils.getListFromFastJson(JSON.parseArray(result));
            mlist.addAll(pageItems);
            mProgressQuery_Adapter.notifyDataSetChanged();
            // A page shorter than CommonUtil.PAGESIZE shows the no-more footer and stops
            // onLoadMore; a full page moves page to the next number, e.g. from 1 to 2.
            if (pageItems.size() < CommonUtil.PAGESIZE) {
                isLoadMore = false;
                progressQuery_Fragment_Recyclerview.setLoadNoMore();
            } else {
                isLoadMore = true;
                page++;
                progressQuery_Fragment_Recyclerview.setSuccess();
            }
        }
    }

    @Override
    public void Fail(String result, Constants.HTTPSTATUS httpquest_type) {
        // The footer is reset only when pageRequests does not report the reply as handled.
        if (!pageRequests.replied()) {
            progressQuery_Fragment_Recyclerview.setSuccess();
        }
        try {
            BaseModel mJsonObject = JSON.parseObject(result, BaseModel.class);
            // Status -2 shows a toast and opens LoginActivity. Other statuses show the server's
            // msg, and a body that does not parse as BaseModel only prints its stack trace.
            if (mJsonObject.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(getActivity(), LoginActivity.class);
                return;
            }
            ToastUtils.show(mJsonObject.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getRID() {
        return R.layout.progressquery_fragment;
    }

    @Override
    public void onItemClickListener(String userno, String payOrder, int position) {
        // Position -2 is a marker passed by the adapter: only a toast is shown and no screen
        // opens.
        if(position==-2){
            ToastUtils.show("该商品已取请申请!");
            return;
        }
        // sid carries userno and orderno carries payOrder to ScheduleDetail_Activity.
        Bundle bundle=new Bundle();
        bundle.putString("sid",userno);
        bundle.putString("orderno",payOrder);
        CommonUtil.openActivity(activity, ScheduleDetail_Activity.class,bundle);
    }
}
