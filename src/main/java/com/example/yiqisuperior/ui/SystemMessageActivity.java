/*
 * Shows a paged list of messages whose heading depends on the cat_id extra, and opens a detail
 * screen for a tapped message. Results arrive through Success from MessagePresenter. A page-1
 * result replaces mList, later pages are appended, and a short page marks the list as finished.
 * mList is shared with MessageAdapter, so every change is followed by notifyDataSetChanged.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MessageAdapter;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.mvp.presenter.MessagePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<MessagePresenter> implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.re_system_message)
    MyXRecyclerView myXRecyclerView;
    private MessageAdapter mAdapter;
    /**
     * Backing list handed to MessageAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps showing the same list object.
     */
    private List<JSONObject> mList = new ArrayList<>();
    /**
     * Page counter: while it is 1, the next Success result replaces the list; it advances only
     * after a full page arrives.
     */
    private int page = 1;
    private boolean isLoadMore;
    private final PageRequests pageRequests = new PageRequests(() -> t_Submit.getMessage(page));
    private int cat_id;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // Defaults to 0 when the extra is absent, which matches neither branch below and leaves
        // the layout's own title text.
        cat_id = getIntent().getIntExtra("cat_id", 0);
        if (cat_id == 4) {
            tv_Title_Name.setText("系统消息");
        } else if (cat_id == 5) {
            tv_Title_Name.setText("官方公告");
        }
        mAdapter = new MessageAdapter(this, R.layout.item_message, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        myXRecyclerView.setLayoutManager(manager);
        myXRecyclerView.setAdapter(mAdapter);
        pageRequests.send();
        myXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets the page counter and reloads, so the Success result replaces the list
                // instead of appending to it.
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
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Click positions run one ahead of mList indices, so position 1 reads
                // mList.get(0).
                JSONObject jsonObject = mList.get(position - 1);
                int article_id = jsonObject.getIntValue("article_id");
                Intent intent = new Intent(SystemMessageActivity.this, MessageDetailActivity.class);
                intent.putExtra("whereFrom", "SystemMessageActivity");
                intent.putExtra("article_id", article_id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter(this, this);
    }


    @Override
    public void Success(String Json, Constants.HTTPSTATUS type) {
        if (pageRequests.replied()) {
            return;
        }
        if (page == 1) {
            mList.clear();
            // Clearing before the new items are added means a page-1 result replaces the old rows.
            mAdapter.notifyDataSetChanged();
        }
        JSONArray jsonArray = JSON.parseArray(Json);
        List<JSONObject> list = JsonUtils.getListFromFastJson(jsonArray);
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A page shorter than CommonUtil.PAGESIZE is taken as the last one. With a PAGESIZE of 10,
        // a reply of 7 items stops further loading, while 10 items move page from 1 to 2.
        if (list.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            myXRecyclerView.setLoadNoMore();
        } else {
            isLoadMore = true;
            page += 1;
            myXRecyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String toast, Constants.HTTPSTATUS type) {
        // A failure while a refresh waits asks for page 1 again. Any other failure marks the list
        // as errored without touching mList or page, so the rows already shown stay.
        if (!pageRequests.replied()) {
            myXRecyclerView.setErrorNoMore();
        }
    }


    @Override
    protected int getRID() {
        return R.layout.activity_system_message_acitvity;
    }

}
