/*
 * Shows a paged, pull-to-refresh list of messages. initViews sets up a vertical list with
 * MessageAdapter over mList, requests page 1, and registers refresh, load-more and item-click
 * handlers. Success merges each returned page into mList and decides from the page size whether
 * more pages exist, advancing page when they do. Fail puts the list into its error state. Tapping
 * an item opens MessageDetailActivity for that item's article_id. page, isLoadMore and mList are
 * shared between the loading callbacks and Success.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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

public class MessageActivity extends BaseActivity<MessagePresenter> implements BaseView, View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.re_message)
    MyXRecyclerView myXRecyclerView;

    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged picks up every change.
     */
    private List<JSONObject> mList=new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 on refresh and incremented only after a full page
     * arrives.
     */
    private int page=1;
    /**
     * True only when the last page came back full. It gates load-more, so no request is made past
     * the end.
     */
    private boolean isLoadMore;
    private final PageRequests pageRequests = new PageRequests(() -> t_Submit.getMessage( page));

    private View headView;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("消息中心");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        myXRecyclerView.setLayoutManager(layoutManager);

        mAdapter=new MessageAdapter(this, R.layout.item_message, mList);
        myXRecyclerView.setAdapter(mAdapter);
        pageRequests.send();

        setHeadView();

        myXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes Success clear the old items before adding the fresh first
                // page.
                page=1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // Without this check, a load-more after a short page would request the same page
                // number again and append its items a second time.
                if(isLoadMore){
                    pageRequests.send();
                }
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is one ahead of the mList index; for example, tapping position 1 reads
                // mList.get(0).
                int article_id=mList.get(position-1).getIntValue("article_id");
                Intent intent=new Intent(MessageActivity.this,MessageDetailActivity.class);
                // MessageDetailActivity compares whereFrom against this value to choose its title.
                intent.putExtra("whereFrom","MessageActivity");
                intent.putExtra("article_id",article_id);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }

    /**
     * The two category rows open SystemMessageActivity with cat_id 4 or 5; any other id is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_message_system:
                startActivity(new Intent(this,SystemMessageActivity.class).putExtra("cat_id",4));
                break;
            case R.id.ll_message_notice:
                startActivity(new Intent(this,SystemMessageActivity.class).putExtra("cat_id",5));
                break;
        }
    }

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter(this, this);
    }

    @Override
    public void Success(String object, Constants.HTTPSTATUS status) {
        if (pageRequests.replied()) {
            return;
        }
        // On the first page the old items are dropped, so a refresh replaces the list rather than
        // appending to it.
        if(page==1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        List<JSONObject> listObject= JsonUtils.getListFromFastJson(JSON.parseArray(object));
        mList.addAll(listObject);
        mAdapter.notifyDataSetChanged();

        // A page shorter than CommonUtil.PAGESIZE marks the end. If PAGESIZE were 10, a page of 7
        // items stops loading, while a page of 10 moves page from 2 to 3 for the next load-more.
        if(listObject.size()<CommonUtil.PAGESIZE){
            isLoadMore=false;
            myXRecyclerView.setLoadNoMore();
        }else {
            isLoadMore=true;
            page++;
            myXRecyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS status) {
        // Only the list's state changes; page and isLoadMore keep their values.
        if (!pageRequests.replied()) {
            myXRecyclerView.setErrorNoMore();
        }
    }

    private void setHeadView(){
        findViewById(R.id.ll_message_system).setOnClickListener(this);
        findViewById(R.id.ll_message_notice).setOnClickListener(this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_message;
    }
}
