/*
 * Shows a paged list of the day's grant records: each request asks t_Submit for one page, and
 * Success parses the 'record_list' array from the JSON response and appends it to the list the
 * adapter draws from. The page counter and isLoadMore are shared between the refresh/load-more
 * listener and Success, which decides whether another page exists. A refresh resets page to 1, and
 * the list is cleared only when that first page's response arrives.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ReleaseTodayAdapter;
import com.example.yiqisuperior.mvp.presenter.ReleaseTodayPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能 : 今日发放记录
 */
public class ReleaseTodayActivity extends BaseActivity<ReleaseTodayPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView       tv_Title_Name;
    @BindView(R.id.recyclerview)
    MyXRecyclerView  recyclerView;
    private ReleaseTodayAdapter adapter;
    /**
     * Handed to the adapter, so it must be changed in place and followed by a notify call.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    private int page=1;
    /**
     * False until a full page arrives, so load-more before the first success just shows the
     * no-more state.
     */
    private boolean isLoadMore=false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected ReleaseTodayPresenter getPresenter() {
        return new ReleaseTodayPresenter(this,this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_release_today;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);

        tv_Title_Name.setText("今日发放记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReleaseTodayAdapter(this, R.layout.item_release_today, mlist);
        recyclerView.setAdapter(adapter);

        setListener();
        pageRequests.send();
    }

    private void setListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                if (isLoadMore){
                    pageRequests.send();
                }else {
                    recyclerView.setLoadNoMore();
                }
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS type) {
        if (pageRequests.replied()) {
            return;
        }
        // Old rows stay visible during a refresh and are dropped only once the new first page
        // returns; on failure they remain.
        if (page==1){
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
        JSONObject jsonObject = JSON.parseObject(response);
        List<JSONObject> list= JsonUtils.getListFromFastJson(jsonObject,"record_list");
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        // A short page ends paging; a full page of PAGESIZE records moves page from, say, 1 to 2
        // so the next load-more fetches the following page.
        if (list.size()<CommonUtil.PAGESIZE) {
            isLoadMore=false;
            recyclerView.setLoadNoMore();
        }else {
            isLoadMore=true;
            page++;
            recyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS type) {
        // page is left as is, so the next request asks for the same page again.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }

    private void getData(){
        t_Submit.soybean_grant(page);
    }
}
