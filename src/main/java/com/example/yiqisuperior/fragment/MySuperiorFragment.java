/*
 * Shows a paged list of downline rows, drawn by AfterApplication_Adapter in mode 1. initViews
 * binds the list, attaches the adapter and pull listeners, then sends the first page under a
 * dialog. Every request goes through pageRequests, whose supplier reads the page field when it
 * runs, so Success moving page forward decides what the next send fetches. Success handles only
 * FIRSTGETHTTP replies. Fail closes the dialog and either shows the server message or sends the
 * user to log in.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.example.yiqisuperior.view.EventRequestMsg;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MySuperiorFragment extends BaseFragment<MyOrderPresenter> implements BaseView, AfterApplication_Callback{
    @BindView(R.id.afterapplication_fragment_recyclerview)
    MyXRecyclerView afterapplication_Fragment_Recyclerview;
    private AfterApplication_Adapter mReturngoods_Adapter;
    private int page=1;
    /**
     * True only after the last reply filled a whole page; onLoadMore sends nothing while it is
     * false.
     */
    private boolean isLoadMore;
    /**
     * The lambda reads page each time it runs instead of keeping today's value; e.g. after a full
     * first page Success sets page to 2, so the next send asks for page 2.
     */
    private final PageRequests pageRequests = new PageRequests(() -> tSubmit.agent_vip_list_type(0,page));
    private List<JSONObject> mlist=new ArrayList<>();
    private Activity activity;
    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this,view);
        initData();
    }
    private void initData() {
        activity=getActivity();
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false);
        afterapplication_Fragment_Recyclerview.setLayoutManager(mLinearLayoutManager);
        mReturngoods_Adapter=new AfterApplication_Adapter(activity,R.layout.returngoods_adapter,mlist,this,1);
        afterapplication_Fragment_Recyclerview.setAdapter(mReturngoods_Adapter);
        setListener();
        showInitData();
    }
    private void showInitData() {
        showDialog();
        pageRequests.send();
    }
    private void setListener() {
        afterapplication_Fragment_Recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Putting page back to 1 makes the supplier ask for the first page and makes
                // Success clear the old rows.
                page=1;
                pageRequests.refresh();
            }
            @Override
            public void onLoadMore() {
                if(isLoadMore) {
                pageRequests.send();
                }
            }
        });
    }
    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this,getContext());
    }
    @Override
    public void Success(String result, Constants.HTTPSTATUS httpquest_type) {
        stopDialog();
        if(httpquest_type== Constants.HTTPSTATUS.FIRSTGETHTTP){
            // A reply for which pageRequests reports replied() is dropped without touching the
            // rows or the footer.
            if (pageRequests.replied()) {
                return;
            }
            if(page==1) mlist.clear();
            JSONObject resultJson=JSON.parseObject(result);
            // The user_area object is posted as a JSON string under the FriendManagerListenerEvent
            // key before the junior_list rows are appended.
            EventRequestMsg.post("FriendManagerListenerEvent",resultJson.getJSONObject("user_area").toJSONString());
            List<JSONObject> pageItems= JsonUtils.getListFromFastJson(JSON.parseArray(resultJson.getString("junior_list")));
            mlist.addAll(pageItems);
            mReturngoods_Adapter.notifyDataSetChanged();
            // A page shorter than CommonUtil.PAGESIZE sets the no-more footer and blocks
            // onLoadMore; a full page keeps paging open and moves page on by one.
            if(pageItems.size()<CommonUtil.PAGESIZE){
                isLoadMore=false;
                afterapplication_Fragment_Recyclerview.setLoadNoMore();
            }else{
                isLoadMore=true;
                page++;
                afterapplication_Fragment_Recyclerview.setSuccess();
            }
        }
    }
    @Override
    public void Fail(String result, Constants.HTTPSTATUS httpquest_type) {
        stopDialog();
        // The footer is reset only when pageRequests does not report the reply as handled.
        if (!pageRequests.replied()) {
            afterapplication_Fragment_Recyclerview.setSuccess();
        }
        try {
            BaseModel mJsonObject=JSON.parseObject(result, BaseModel.class);
            // Status -2 means the login is no longer valid, so a toast is shown and LoginActivity
            // opened in place of the server message. A body that does not parse as BaseModel lands
            // in the catch and only prints its stack trace.
            if(mJsonObject.getStatus()== -2){
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(getActivity(), LoginActivity.class);
                return;
            }
            ToastUtils.show(mJsonObject.getMsg());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected int getRID() {
        return R.layout.mysuperior_fragment;
    }

    @Override
    public void onItemListenerClick(String payOrder, int position) {

    }
}
