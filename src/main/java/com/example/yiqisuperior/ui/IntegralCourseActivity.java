/*
 * Paged two-column grid of point courses. PageRequests wraps getData, which asks the presenter for
 * the current page; replies arrive in Success with status FIRSTGETHTTP and are appended to mlist.
 * page and isLoadMore track where the next request starts and whether one is allowed.
 * Pull-to-refresh resets the page to 1, and tapping an item opens IntegralCourseInfoActivity with
 * its goods_id and is_virtual.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.IntegralCourseAdapter;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.mvp.presenter.IntegralCoursePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IntegralCourseActivity extends BaseActivity<IntegralCoursePresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;//标题名称
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;//课程列表

    /**
     * Backing list shared with the adapter; it is changed only here and followed by
     * notifyDataSetChanged.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    private IntegralCourseAdapter adapter;
    /**
     * Page number for the next request; it starts at 1 and goes up only after a full page arrives.
     */
    private int page = 1;
    /**
     * True only after the last reply was a full page, so load-more is allowed.
     */
    private boolean isLoadMore = false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected int getRID() {
        return R.layout.activity_integral_course;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(IntegralCourseActivity.this);
        addActToGroup("login", this);
        tv_Title_Name.setText("积分课程");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Both sides use the same dimension, so the grid cells are square.
        int itemWidth = getResources().getDimensionPixelOffset(R.dimen.x150);
        int itemHeight = getResources().getDimensionPixelOffset(R.dimen.x150);

        adapter = new IntegralCourseAdapter(this, R.layout.item_integral_course, mlist, itemWidth, itemHeight);
        recyclerView.setAdapter(adapter);
        setListener();
        // Requests the first page once the adapter and listeners are in place.
        pageRequests.send();
    }

    private void setListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes Success clear the old items before adding the fresh page.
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
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Click positions are one ahead of mlist, so position 3 opens mlist item 2, and
                // position 0 is ignored.
                int pos = position - 1;
                if (pos >= 0) {
                    int goodsId = mlist.get(pos).getIntValue("goods_id");
                    Intent intent = new Intent(IntegralCourseActivity.this, IntegralCourseInfoActivity.class);
                    intent.putExtra("goods_id", goodsId);
                    intent.putExtra("is_virtual", mlist.get(pos).getIntValue("is_virtual"));
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected IntegralCoursePresenter getPresenter() {
        return new IntegralCoursePresenter(IntegralCourseActivity.this, IntegralCourseActivity.this);
    }

    @Override
    public void Success(String msg, Constants.HTTPSTATUS status) {
        switch (status) {
            case FIRSTGETHTTP:
                // Returns without changes when pageRequests.replied() is true.
                if (pageRequests.replied()) {
                    return;
                }
                if (page == 1) {
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                }
                JSONArray lists= JSON.parseArray(msg);
                List<JSONObject> list= JsonUtils.getListFromFastJson(lists);
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
                // A page with fewer than CommonUtil.PAGESIZE items is taken as the last one; a
                // full page moves page forward so the next load-more asks for the following page.
                if (list.size() < CommonUtil.PAGESIZE) {
                    isLoadMore = false;
                    recyclerView.setLoadNoMore();
                } else {
                    isLoadMore = true;
                    page++;
                    recyclerView.setSuccess();
                }
                break;
        }
    }

    @Override
    public void Fail(String msg, Constants.HTTPSTATUS status) {
        // The error footer is shown only when pageRequests.replied() is false.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }

    /**
     * Sends the request for whatever page currently holds.
     */
    private void getData() {
        t_Submit.virtual_goods(page);
    }
}
