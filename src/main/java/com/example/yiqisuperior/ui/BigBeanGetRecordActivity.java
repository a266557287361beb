/*
 * Shows a paged list of grant records loaded through BigBeanGetPresenter. getData asks the
 * presenter for the current page, and the presenter answers through Success or Fail from BaseView.
 * Success empties the list when it receives page 1, appends the "record_list" rows, and uses the
 * size of the received page to decide whether another page exists. Pull-to-refresh resets page to
 * 1. Load-more requests the next page only when the last page was full.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.RecordAdapter;
import com.example.yiqisuperior.mvp.presenter.BigBeanGetPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BigBeanGetRecordActivity extends BaseActivity<BigBeanGetPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;

    private List<JSONObject> mlist = new ArrayList<>();
    private RecordAdapter adapter;
    private View header;
    private TextView mAvailableBinTv, mWithdrawalBinTv, mComplexBinTv, mCumulativeBinTv;
    /**
     * page is the number of the next page to request. It starts at 1, goes back to 1 on refresh,
     * and increases only after a full page arrives.
     */
    private int page = 1;
    /**
     * isLoadMore is true only after a full page; it gates onLoadMore.
     */
    private boolean isLoadMore = false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        BaseActivity.addActToGroup(LOGINED_TAG, this);
        tv_Title_Name.setText("积分获得记录");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new RecordAdapter(this, R.layout.item_release_today, mlist,5);
        recyclerView.setAdapter(adapter);
        // t_Submit is already set at this point because BaseActivity.onCreate stores the presenter
        // before it calls initViews.
        pageRequests.send();
        setListener();
    }


    private void setListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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
    }


    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected BigBeanGetPresenter getPresenter() {
        return new BigBeanGetPresenter(this, this);
    }

    @Override
    public void Success(String reulst, Constants.HTTPSTATUS status) {
        if (pageRequests.replied()) {
            return;
        }
        // page grows only after a success, so page 1 here means either the first load or a
        // refresh. The old rows are dropped before the new ones are added.
        if (page == 1) {
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
        JSONObject jsonObject = JSON.parseObject(reulst);
        List<JSONObject> pageItems = JsonUtils.getListFromFastJson(jsonObject, "record_list");
        mlist.addAll(pageItems);
        adapter.notifyDataSetChanged();


        // If CommonUtil.PAGESIZE were 10, receiving 10 rows would move page from 1 to 2 and keep
        // load-more on, while receiving 7 rows would stop further loading.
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
    public void Fail(String reulst, Constants.HTTPSTATUS status) {
        // A failure leaves page and the list unchanged, so a later refresh or load-more requests
        // the same page again.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }

    @Override
    protected int getRID() {
        return R.layout.bigbeangetrecord_activity;
    }

    private void getData() {
        // t_Submit is never null here, because getPresenter always returns a new presenter.
        t_Submit.big_bin_grant(page);
    }
}
