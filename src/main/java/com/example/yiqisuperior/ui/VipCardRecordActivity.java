/*
 * Lists one of three kinds of VIP card records, chosen by the "type" extra, in a pull-to-refresh
 * list that loads more pages. getData picks the request for the current type and page. Success
 * then either replaces the list (when on page 1) or appends to it, and decides from the page size
 * whether more can be loaded. Refresh resets the page to 1. Load-more only fetches again when the
 * last page came back full.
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
import com.example.yiqisuperior.adapter.VipCardRecordAdapter;
import com.example.yiqisuperior.mvp.presenter.VipCardRecordPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VipCardRecordActivity extends BaseActivity<VipCardRecordPresenter> implements BaseView {

    /**
     * Shared between the adapter and Success. Rows are added to this same instance and never
     * replace it, so the adapter always sees the current data.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    private VipCardRecordAdapter adapter;
    /**
     * Selects the request in getData: 0, 1 or 2. Any other value sends no request.
     */
    private int type = -1;
    /**
     * The 1-based page to request next. It only advances after a full page arrives.
     */
    private int page = 1;
    /**
     * True when the last response filled a whole page. That is the only case in which load-more
     * fetches again.
     */
    private boolean isLoadMore = false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;

    @Override
    protected int getRID() {
        return R.layout.activity_vip_card_record;
    }

    @Override
    protected VipCardRecordPresenter getPresenter() {
        return new VipCardRecordPresenter(this, this);
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText(getIntent().getExtras().getString("title"));
        // Bundle.getInt returns 0 when "type" is absent, so a missing extra behaves like type 0.
        type = getIntent().getExtras().getInt("type");
        //线性布局模式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        adapter = new VipCardRecordAdapter(this, R.layout.item_vip_card_record, mlist,type);
        // The adapter also receives the type, so row layout can depend on the record kind.
        recyclerView.setAdapter(adapter);
        pageRequests.send();
        setListener();
    }

    private void setListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next Success clear the old rows before adding new
                // ones.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                if (isLoadMore) {
                    pageRequests.send();
                } else {
                    // The last page was short, so the footer is told there is nothing more to load
                    // instead of requesting again.
                    recyclerView.setLoadNoMore();
                }
            }
        });
    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS optType) {
        if (pageRequests.replied()) {
            return;
        }
        List<JSONObject> pageItems = null;
        // A page-1 response replaces the contents. Later pages are appended.
        if (page == 1) {
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
        pageItems = JsonUtils.getListFromFastJson(JSON.parseArray(data));
        mlist.addAll(pageItems);
        adapter.notifyDataSetChanged();

        // For example, with a PAGESIZE of 10: a full reply of 10 rows moves page from 1 to 2 and
        // enables load-more, while a reply of 7 rows ends paging and keeps page where it was.
        if (pageItems.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            recyclerView.setLoadNoMore();
        } else {
            isLoadMore = true;
            page++;
            recyclerView.setSuccess();
        }

    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS optType) {
        // Any failure, whether on refresh or load-more, marks the list footer as errored with
        // nothing more to load.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }

    private void getData() {
        // Type 0 also passes a fixed 0 as the first argument to create_record.
        switch (type){
            case 0:
                t_Submit.create_record(0, page);
                break;
            case 1:
                t_Submit.granted_list(page);
                break;
            case 2:
                t_Submit.transfered_record(page);
                break;
        }
    }
}
