/*
 * 全部评价: pages through a store's comments with pull-to-refresh and load-more. ShopInfoActivity
 * opens it with store_id (int). Each reply is a JSON array of comments, which AllCommentAdapter
 * draws; a page shorter than CommonUtil.PAGESIZE ends paging.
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
import com.example.yiqisuperior.adapter.AllCommentAdapter;
import com.example.yiqisuperior.mvp.presenter.AllCommentPresenter;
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
 * 全部评价
 */
public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements BaseView {

    @BindView(R.id.tv_title_name) TextView        tv_Title_Name;   //标题名
    @BindView(R.id.recyclerview)  MyXRecyclerView recyclerView;    //评价列表

    private AllCommentAdapter adapter;
    /**
     * Rows shown by the adapter; Success appends each page's items here and clears them first when
     * page is 1, so a refresh replaces the list instead of extending it.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    /**
     * Read once from the intent in initViews; 0 when the extra is absent, and then sent as is.
     */
    private int store_id;
    /**
     * Number of the next page to request: reset to 1 by pull-to-refresh and advanced in Success
     * only after a full page arrives.
     */
    private int page = 1;
    /**
     * True only while the last page was full; onLoadMore checks it so a finished list shows the
     * no-more footer instead of sending another request.
     */
    private boolean isLoadMore = false;
    /**
     * Given getData as its request action; every request in this screen goes through it.
     */
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected int getRID() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tv_Title_Name.setText("全部评价");
        store_id = getIntent().getIntExtra("store_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AllCommentAdapter(this, R.layout.item_all_comment, mlist);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // page must be 1 before the request so that Success clears the old rows when the
                // reply arrives.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                if (isLoadMore) {
                    pageRequests.send();
                } else {
                    recyclerView.setLoadNoMore();
                }
            }
        });
        // First load, sent after the listener is set while page is still 1.
        pageRequests.send();
    }

    private void getData() {
        t_Submit.storeComments(store_id, page);
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @Override
    protected AllCommentPresenter getPresenter() {
        return new AllCommentPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        // When pageRequests.replied() is true the reply is dropped: neither mlist nor page
        // changes.
        if (pageRequests.replied()) {
            return;
        }
        if (page == 1) {
            mlist.clear();
        }
        List<JSONObject> list = JsonUtils.getListFromFastJson(JSON.parseArray(data));
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // A short page ends paging. If PAGESIZE were 10, a 10-item reply moves page from 1 to 2
        // and keeps load-more on, while a 7-item reply stops it.
        if (list.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            recyclerView.setLoadNoMore();
        } else {
            isLoadMore = true;
            page++;
            recyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        // Same check as in Success; otherwise the footer shows the error state.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }
}
