/*
 * Paged list that loads the junior_list array from the presenter's agent_vip_list_type call with
 * type 2 and shows it through AfterApplication_Adapter. Requests go through a PageRequests wrapper
 * whose lambda reads the page field each time it runs. Because of that, Success advancing page
 * decides what the next load-more fetches. Pull-to-refresh resets page to 1, and load-more is
 * accepted only after a full page has arrived. Fail shows the server's message or sends the user
 * to login.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.AfterApplication_Adapter;
import com.example.yiqisuperior.listener.AfterApplication_Callback;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 间接邀约
 */
public class IndirecInvitationFragment extends BaseFragment<MyOrderPresenter> implements BaseView, AfterApplication_Callback{
    /**
     * Filled by ButterKnife.bind in initViews, so it is null before that call. It is
     * package-private because the binding class in this package assigns it directly.
     */
    @BindView(R.id.progressquery_fragment_recyclerview)
    MyXRecyclerView progressQuery_Fragment_Recyclerview;
    private AfterApplication_Adapter mProgressQuery_Adapter;
    private int page = 1;
    private List<JSONObject> mlist = new ArrayList<>();
    private Activity activity;
    /**
     * Starts false, so load-more is ignored until a reply returns at least CommonUtil.PAGESIZE
     * rows.
     */
    private boolean isLoadMore;
    private final PageRequests pageRequests = new PageRequests(() -> tSubmit.agent_vip_list_type(2,page));

    @Override
    protected int getRID() {
        return R.layout.progressquery_fragment;
    }

    @Override
    protected void initViews(View view) {
        // Binding must run before initData, which uses the recycler view that the binding fills
        // in.
        ButterKnife.bind(this, view);
        activity = getActivity();
        initData();
    }

    private void initData() {
        activity = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        progressQuery_Fragment_Recyclerview.setLayoutManager(linearLayoutManager);
        mProgressQuery_Adapter = new AfterApplication_Adapter(activity, R.layout.returngoods_adapter, mlist, this,0);
        progressQuery_Fragment_Recyclerview.setAdapter(mProgressQuery_Adapter);
        setListener();
        showInitData();
    }

    private void showInitData() {
        showDialog();
        pageRequests.send();
    }

    private void setListener() {
        progressQuery_Fragment_Recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes the lambda request page 1 and lets Success clear the
                // old rows.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                if (!isLoadMore){
                    return;
                }
                pageRequests.send();
            }
        });
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, getContext());
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS sendStatus) {
        stopDialog();
        if (sendStatus == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            // When pageRequests.replied() is true, the reply is dropped without touching the list
            // or the paging state.
            if (pageRequests.replied()) {
                return;
            }
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1)
                mlist.clear();
            JSONObject jsonObject = JSON.parseObject(response);
            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("junior_list"));
            List<JSONObject> list = JsonUtils.getListFromFastJson(jsonArray);
            mlist.addAll(list);
            mProgressQuery_Adapter.notifyDataSetChanged();
            // Example: a reply with exactly PAGESIZE rows on page 1 sets page to 2 and allows
            // load-more. A shorter reply marks the end and leaves page unchanged, and a later
            // refresh starts again from 1.
            if (list.size()< CommonUtil.PAGESIZE){
                isLoadMore = false;
                progressQuery_Fragment_Recyclerview.setLoadNoMore();
            }else {
                isLoadMore = true;
                page++;
                progressQuery_Fragment_Recyclerview.setSuccess();
            }
        }
    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS sendStatus) {
        stopDialog();
        if (!pageRequests.replied()) {
            progressQuery_Fragment_Recyclerview.setSuccess();
        }
        try {
            BaseModel model = JSON.parseObject(response, BaseModel.class);
            // Status -2 is handled as an expired login: a toast, then LoginActivity. Any other
            // status shows the server's msg, and a response that cannot be parsed is only printed.
            if(model.getStatus() == -2){
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(getActivity(),LoginActivity.class);
            }else {
                ToastUtils.show(model.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemListenerClick(String type, int position) {

    }
}
