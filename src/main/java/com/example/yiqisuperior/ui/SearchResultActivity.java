/*
 * Shows goods in a two-column grid, loaded one page at a time. initViews builds the request path
 * from the intent and wires the adapter and the refresh/load-more listener. It then sends page 1
 * through pageRequests, whose lambda calls t_Submit.goodsList with the current keyword and page.
 * Success replaces the rows on page 1 and appends them on later pages; it moves page forward and
 * enables load-more only when a full page arrives. page, isLoadMore and mList are shared by the
 * listeners and the callbacks, so onRefresh must reset page before it sends.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.SearchResultAdapter;
import com.example.yiqisuperior.mvp.presenter.SearchResultPresenter;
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
 * A paged grid of goods. With isSearch true it shows the goods matching "searchContent"
 * (HomeSearchActivity); otherwise the goods of category "id", titled "titleName" (home page,
 * categories, SelectionGoodsActivity).
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recycler_search_result)
    MyXRecyclerView myXRecyclerView;

    /**
     * Handed to the adapter once in initViews and afterwards only cleared and appended in place,
     * never reassigned.
     */
    private List<JSONObject> mList = new ArrayList<>();
    private SearchResultAdapter mAdapter;
    /**
     * The goodsList path before "/p/page": Goods/search/q/WORD or Goods/goodsList/id/ID.
     */
    private String keyword;
    /**
     * Next page to ask for: starts at 1, goes back to 1 on refresh, and rises only after a full
     * page has arrived.
     */
    private int page = 1;
    /**
     * Stays false until a full page arrives; while it is false, onLoadMore sends nothing.
     */
    private boolean isLoadMore;
    /**
     * The lambda reads keyword and page each time a request is sent, not when pageRequests is
     * built, so later changes to either reach the next request.
     */
    private final PageRequests pageRequests = new PageRequests(() -> t_Submit.goodsList(keyword, page));

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra("isSearch", false)) {
            String searchContent = getIntent().getStringExtra("searchContent");
            tv_Title_Name.setText(searchContent);
            // Uri.encode percent-escapes the search text so it stays one path segment; for example
            // "a b" becomes "a%20b".
            keyword = "Goods/search/q/" + Uri.encode(searchContent);
        } else {
            tv_Title_Name.setText(getIntent().getStringExtra("titleName"));
            // A missing id extra reads as 0, giving the path Goods/goodsList/id/0.
            keyword = "Goods/goodsList/id/" + getIntent().getIntExtra("id", 0);
        }
        myXRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SearchResultAdapter(this, R.layout.item_search_result, mList);
        myXRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // positions count the refresh header before the rows
                int pos = position - 1;
                if (pos >= 0) {
                    JSONObject goods = mList.get(pos);
                    // Goods with is_virtual 1 open IntegralCourseInfoActivity; any other value,
                    // including a missing key read as 0 by getIntValue, opens GoodsDetailActivity.
                    Intent intent = new Intent(SearchResultActivity.this, goods.getIntValue("is_virtual") == 1 ? IntegralCourseInfoActivity.class : GoodsDetailActivity.class);
                    intent.putExtra("goods_id", goods.getIntValue("goods_id"));
                    intent.putExtra("is_virtual", goods.getIntValue("is_virtual"));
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
                // Resetting page first makes the lambda request page 1, and it makes Success clear
                // the old rows when the reply comes.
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
        // First load, which asks for page 1.
        pageRequests.send();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected SearchResultPresenter getPresenter() {
        return new SearchResultPresenter(this, this);
    }

    @Override
    public void Success(String object, Constants.HTTPSTATUS status) {
        // When replied() is true the reply is dropped, so the rows, page and footer stay as they
        // were.
        if (pageRequests.replied()) {
            return;
        }
        // page still holds the number that was just requested, so 1 means a first load or a
        // refresh.
        if (page == 1) {
            mList.clear();
        }
        List<JSONObject> listObject = JsonUtils.getListFromFastJson(JSON.parseArray(object));
        mList.addAll(listObject);
        mAdapter.notifyDataSetChanged();
        // For example, if PAGESIZE is 10, a reply of 10 rows moves page from 1 to 2 and allows
        // load-more, while a reply of 7 rows, or an empty one, ends paging.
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
        // The toast shows on every failure; the footer turns to its error state only when
        // replied() is false.
        if (!pageRequests.replied()) {
            myXRecyclerView.setErrorNoMore();
        }
    }

    @Override
    protected int getRID() {
        return R.layout.activity_search_result;
    }
}
