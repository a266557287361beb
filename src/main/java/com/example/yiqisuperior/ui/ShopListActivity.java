/*
 * Lists the stores that match the search text in a vertical list, loaded one page at a time.
 * initViews reads the search text, wires the adapter and the refresh/load-more listener, and sends
 * the first request through pageRequests. Its lambda calls t_Submit.shopSearch with the current
 * page and searchContent. Success rebuilds the list on page 1 and appends later pages; only a full
 * page moves page forward and turns load-more back on. Tapping a row opens ShopInfoActivity with
 * that store's store_id.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.PeripheryFragmentAdapter;
import com.example.yiqisuperior.mvp.presenter.ShopListPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of the stores matching "searchContent" (HomeSearchActivity in periphery mode).
 */
public class ShopListActivity extends BaseActivity<ShopListPresenter> implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recycler_shop_list)
    MyXRecyclerView myXRecyclerView;

    /**
     * Given to the adapter at creation and then changed only in place, by clear and addAll.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private PeripheryFragmentAdapter mAdapter;
    /**
     * Set once in initViews and reused by every page request, refreshes included.
     */
    private String searchContent;
    /**
     * Page number the next request asks for; Success increments it only after a full page.
     */
    private int page = 1;
    private boolean isLoadMore;
    /**
     * page and searchContent are read when each request is sent, so the reset in onRefresh applies
     * to the very next call.
     */
    private final PageRequests pageRequests = new PageRequests(() -> t_Submit.shopSearch(page, searchContent));

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        searchContent = getIntent().getStringExtra("searchContent");
        tv_Title_Name.setText(searchContent);
        myXRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PeripheryFragmentAdapter(this, R.layout.item_shop_list, mList);
        myXRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // positions count the refresh header before the rows
                int pos = position - 1;
                if (pos >= 0) {
                    Intent intent = new Intent(ShopListActivity.this, ShopInfoActivity.class);
                    // A row without store_id reads as 0 through getIntValue.
                    intent.putExtra("store_id", mList.get(pos).getIntValue("store_id"));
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
                // This must come before refresh(), because Success clears mList only while page is
                // 1.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // Once a short or empty page has arrived, isLoadMore is false and scrolling to the
                // end sends nothing until a refresh brings a full page.
                if (isLoadMore) {
                    pageRequests.send();
                }
            }
        });
        // Initial request, for page 1.
        pageRequests.send();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected ShopListPresenter getPresenter() {
        return new ShopListPresenter(this, this);
    }

    @Override
    public void Success(String object, Constants.HTTPSTATUS status) {
        // A true replied() drops this reply without touching mList, page or the footer.
        if (pageRequests.replied()) {
            return;
        }
        if (page == 1) {
            mList.clear();
        }
        List<JSONObject> listObject = JsonUtils.getListFromFastJson(JSON.parseArray(object));
        mList.addAll(listObject);
        mAdapter.notifyDataSetChanged();
        // For example, if PAGESIZE is 20, a 20-row reply moves page to 2 and keeps loading open,
        // while 12 rows mark the end of the list.
        if (listObject.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            myXRecyclerView.setLoadNoMore();
        } else {
            isLoadMore = true;
            page++;
            myXRecyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS status) {
        ToastUtils.show(error);
        // The error is always shown; the footer switches to its error state only when replied() is
        // false.
        if (!pageRequests.replied()) {
            myXRecyclerView.setErrorNoMore();
        }
    }

    @Override
    protected int getRID() {
        return R.layout.activity_shop_list;
    }
}
