/*
 * Shows a paged list of the junior_list entries from the presenter's agent_vip_list_type request
 * with type 1, with pull-to-refresh and load-more. Paging keeps the same rules: page starts at 1,
 * a page-1 reply clears the list, and page advances only after a full page. A loading dialog
 * covers the first request and is stopped on any reply, success or failure. Item taps do nothing.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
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

public class DirectInvitationFragment extends BaseFragment<MyOrderPresenter> implements BaseView, AfterApplication_Callback {
    @BindView(R.id.progressquery_fragment_recyclerview)
    MyXRecyclerView progressQuery_Fragment_Recyclerview;

    private boolean isLoadMore;
    private int page = 1;
    /**
     * The lambda reads page and tSubmit on each call, so it always sends the current page; tSubmit
     * exists only from initViews onward.
     */
    private final PageRequests pageRequests = new PageRequests(() -> tSubmit.agent_vip_list_type(1, page));
    private List<JSONObject> mlist = new ArrayList<>();
    private AfterApplication_Adapter mProgressQuery_Adapter;
    private Activity activity;


    @Override
    protected int getRID() {
        return R.layout.direct_invitation_fragment;
    }

    @Override
    protected void initViews(View v) {
        ButterKnife.bind(this, v);
        activity = getActivity();
        initData();
    }

    private void initData() {
        activity = getActivity();
        LinearLayoutManager llm = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        progressQuery_Fragment_Recyclerview.setLayoutManager(llm);
        mProgressQuery_Adapter = new AfterApplication_Adapter(activity, R.layout.returngoods_adapter, mlist, this, 0);
        progressQuery_Fragment_Recyclerview.setAdapter(mProgressQuery_Adapter);

        setListener();
        showInitData();
    }

    private void showInitData() {
        // Only the first load shows the dialog; refresh and load-more rely on the list's own
        // indicator.
        showDialog();
        pageRequests.send();
    }

    private void setListener() {
        progressQuery_Fragment_Recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page is reset before refresh so that page 1 is requested and Success clears the
                // old rows.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // Ignored after a short page has been received.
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
        // Stopped before the status check, so any reply closes the dialog.
        stopDialog();
        if (what == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            // The reply is dropped, leaving the list and page unchanged, when
            // pageRequests.replied() reports true.
            if (pageRequests.replied()) {
                return;
            }

            if (page == 1) {
                mlist.clear();
                mProgressQuery_Adapter.notifyDataSetChanged();
            }
            // The body is an object, and the items are the array under "junior_list"; if that key
            // is absent, parsing yields no array.
            JSONObject json = JSONObject.parseObject(data);
            List<JSONObject> pageItems = JsonUtils.getListFromFastJson(JSON.parseArray(json.getString("junior_list")));
            mlist.addAll(pageItems);
            mProgressQuery_Adapter.notifyDataSetChanged();

            // If PAGESIZE is 10, ten entries move page from 1 to 2 and keep load-more on, while
            // fewer turn it off for good until the next refresh.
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
    public void Fail(String data, Constants.HTTPSTATUS what) {
        stopDialog();
        // The list's loading state is reset only when replied() reports false.
        if (!pageRequests.replied()) {
            progressQuery_Fragment_Recyclerview.setSuccess();
        }
        try {
            // A parse failure or a null model is caught and printed, and no toast is shown.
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
    public void onItemListenerClick(String tag, int position) {
    }
}
