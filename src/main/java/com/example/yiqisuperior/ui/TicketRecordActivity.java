/*
 * Shows a paged list of Reward_Cord records; the adapterType and title extras choose the adapter
 * mode and the heading. The refresh and load-more callbacks each wait two seconds on mHandler,
 * then request a page through ticketRecordList for type 1 or spreadRecordList for type 2. Success
 * parses record_list into cardList and either shows the empty view or hands the list to
 * ShopTicketRecordAdapter. refresh swaps in a new cardList and resets page, so the next response
 * starts the list over.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ShopTicketRecordAdapter;
import com.example.yiqisuperior.mvp.model.Reward_Cord;
import com.example.yiqisuperior.mvp.presenter.RedemptionCenterPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.yiqisuperior.indexlib.layout.MyRecyclerView;
import com.yiqisuperior.indexlib.layout.OnLoadListener;
import com.yiqisuperior.indexlib.layout.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;

public class TicketRecordActivity extends BaseActivity<RedemptionCenterPresenter> implements BaseView, RefreshLayout.OnRefreshListener, OnLoadListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.activity_ticket_record_listview)
    MyRecyclerView activity_Ticket_Record_Recyclerview;
    @BindView(R.id.activity_ticket_record_refreshview)
    RefreshLayout activity_Ticket_Record_Refreshview;
    @BindView(R.id.activity_ticket_record_no_data)
    LinearLayout activity_Ticket_Record_No_Data;

    private ShopTicketRecordAdapter mShopTicketRecord_Adapter;
    /**
     * Holds every page received so far. refresh replaces it with a new list, and the adapter sees
     * the new list only once Success passes it back.
     */
    private ArrayList<Reward_Cord> cardList;
    private int page = 1;
    private Handler mHandler;
    /**
     * 1 selects ticketRecordList and 2 selects spreadRecordList; any other value sends no request.
     */
    private int adaterType;
    private String title;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        initData();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    private void initData() {
        mHandler = new Handler();
        cardList = new ArrayList<>();
        activity_Ticket_Record_Refreshview.startRefreshing();
        activity_Ticket_Record_Refreshview.setColorSchemeResources(R.color.colorRefresh, R.color.colorPrimaryDark, R.color.colorAccent);
        activity_Ticket_Record_Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the Intent must carry a Bundle. A missing
        // adapterType reads as 0, and then no request is ever sent.
        adaterType = bundle.getInt("adapterType");
        title = bundle.getString("title");
        tv_Title_Name.setText(title);
        mShopTicketRecord_Adapter = new ShopTicketRecordAdapter(this, adaterType);
        mShopTicketRecord_Adapter.setRewardList(cardList);
        activity_Ticket_Record_Recyclerview.setAdapter(mShopTicketRecord_Adapter);
        activity_Ticket_Record_Recyclerview.setLoadMore(true);
        activity_Ticket_Record_Recyclerview.setOnLoadListener(this);
        // initData sends no request itself; data arrives only after onRefresh or loadMore runs.
        activity_Ticket_Record_Refreshview.setOnRefreshListener(this);
    }

    @Override
    protected RedemptionCenterPresenter getPresenter() {
        return new RedemptionCenterPresenter(this, this);
    }

    @Override
    public void Success(String Json, Constants.HTTPSTATUS type) {
        switch (type) {
            case FIRSTGETHTTP:
                JSONObject jsonObject = JSON.parseObject(Json, JSONObject.class);
                // The Gson TypeToken captures LinkedList<Reward_Cord> so that getArrayData can
                // build typed elements from the record_list string.
                Type listType = new TypeToken<LinkedList<Reward_Cord>>() {
                }.getType();
                for (Reward_Cord reward_Cord : JsonUtils.<Reward_Cord>getArrayData(jsonObject.getString("record_list"), listType)) {
                    cardList.add(reward_Cord);
                }


                // If the list is still empty after this page is added, there are no records at
                // all, so the list is hidden and the placeholder shown.
                if (cardList.size() < 1) {
                    activity_Ticket_Record_No_Data.setVisibility(View.VISIBLE);
                    activity_Ticket_Record_Refreshview.setVisibility(View.GONE);
                } else {
                    // An empty record_list page arriving while at least one record is held marks
                    // loading as finished.
                    if (cardList.size() > 0 && "[]".equals(jsonObject.getString("record_list"))) {
                        activity_Ticket_Record_Recyclerview.setLoadFinishState();
                    }
                    activity_Ticket_Record_No_Data.setVisibility(View.GONE);
                    activity_Ticket_Record_Refreshview.setVisibility(View.VISIBLE);
                    mShopTicketRecord_Adapter.setRewardList(cardList);
                    mShopTicketRecord_Adapter.notifyDataSetChanged();

                }

                break;

        }

    }

    @Override
    public void Fail(String toast, Constants.HTTPSTATUS type) {
        // The progress dialog is closed and a load-more page is stepped back so it is requested again;
        // cardList stays as it was.
        if (page > 1) {
            page -= 1;
        }
        stopDialog();
    }

    @Override
    public void loadMore() {
        // Waits 2000 ms before requesting. page is increased inside the delayed task, so starting
        // from page 1 the request asks for page 2.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page += 1;
                switch (adaterType) {
                    case 1:
                        t_Submit.ticketRecordList("" + page);
                        break;
                    case 2:
                        t_Submit.spreadRecordList("" + page);
                        break;
                }

                // The load-complete state is set right after the request is sent, before its
                // response arrives.
                activity_Ticket_Record_Recyclerview.setLoadCompleteState();
            }
        }, 2000);
    }


    private void refresh() {
        // Using a new list rather than clear() keeps the adapter's current rows until Success
        // hands it the new list.
        cardList = new ArrayList<>();
        page = 1;
        activity_Ticket_Record_Recyclerview.setLoadCompleteState();
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // refresh runs first so that the request below goes out for page 1.
                refresh();
                switch (adaterType) {
                    case 1:
                        t_Submit.ticketRecordList("" + page);
                        break;
                    case 2:
                        t_Submit.spreadRecordList("" + page);
                        break;
                }
                // The spinner stops as soon as the request is sent, not when its data arrives.
                activity_Ticket_Record_Refreshview.refreshingComplete();
            }
        }, 2000);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_ticket_record;
    }
}
