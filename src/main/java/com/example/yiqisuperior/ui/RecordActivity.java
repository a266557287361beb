/*
 * Shows a paged list of one kind of record, chosen by the intent's "type" extra. getData asks the
 * presenter for the current page of that kind. Success parses the reply according to type and
 * appends the rows to mlist, which the adapter also reads. page and isLoadMore then decide what
 * the list's pull-to-refresh and load-more gestures do next. A refresh resets page to 1, so the
 * next reply replaces the list instead of extending it.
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
import com.example.yiqisuperior.adapter.RecordAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.RecordPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<RecordPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;
    private RecordAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    /**
     * Stays -1 until initViews reads the extra, and also picks the row layout mode passed to the
     * adapter.
     */
    private int type = -1;
    /**
     * The next page to request; it advances only after a full page arrives.
     */
    private int page = 1;
    /**
     * True only when the last reply filled a whole page.
     */
    private boolean isLoadMore = false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected int getRID() {
        return R.layout.activity_record;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // The intent must carry extras with "title" and "type"; a missing "type" reads as 0.
        tv_Title_Name.setText(getIntent().getExtras().getString("title"));
        type = getIntent().getExtras().getInt("type");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the same mlist instance that Success fills.
        adapter = new RecordAdapter(this, R.layout.item_release_today, mlist, type);
        recyclerView.setAdapter(adapter);
        SharePUtils.getInstance(this, 1).get("token", "").toString();
        // The first load runs with page 1 before the gesture listeners are attached.
        pageRequests.send();
        setListener();
    }

    private void setListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes Success clear the old rows before adding the new ones.
                page = 1;
                pageRequests.refresh();
            }

            @Override
            public void onLoadMore() {
                // Load more fetches only while more pages are known to exist; otherwise it just
                // shows the end-of-list state.
                if (isLoadMore) {
                    pageRequests.send();
                } else {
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
    protected RecordPresenter getPresenter() {
        return new RecordPresenter(this, this);
    }

    @Override
    public void Success(String json, Constants.HTTPSTATUS httpstatus) {
        if (pageRequests.replied()) {
            return;
        }
        // A page-1 reply (first load or refresh) replaces the list, e.g. a refresh after page
        // reached 3 shows only the new first page.
        if (page == 1) {
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
        List<JSONObject> list;
        // The reply shape depends on type: 0, 1, 7 to 11 carry an object with "record_list", 6
        // carries "order_list", and every other type is a bare array.
        switch (type) {
            case 0:
            case 1:
            case 8:
            case 9:
            case 10:
            case 7:
            case 11:
                list = JsonUtils.getListFromFastJson(JSON.parseObject(json), "record_list");
                break;
            case 6:
                list = JsonUtils.getListFromFastJson(JSON.parseObject(json), "order_list");
                break;
            default:
                list = JsonUtils.getListFromFastJson(JSON.parseArray(json));
                break;
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // A reply shorter than CommonUtil.PAGESIZE ends paging; a full one moves page, for example
        // from 1 to 2, and enables load more.
        if (list.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            recyclerView.setLoadNoMore();
        } else {
            page += 1;
            isLoadMore = true;
            recyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String json, Constants.HTTPSTATUS httpstatus) {
        // Stops the loading indicator in its error state before the reply is read, unless a
        // refresh waits: then page 1 is asked for again.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
        try {
            BaseModel baseModel = JSON.parseObject(json, BaseModel.class);
            // Status -2 shows the login-invalid hint and opens LoginActivity; any other status
            // shows the server's msg. Parse errors are only logged.
            if (baseModel.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(RecordActivity.this, LoginActivity.class);
            } else {
                ToastUtils.show(baseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types without a case here, such as 4 and 5, send no request, so the list stays empty.
     */
    private void getData() {
        switch (type) {
            case 0: //发包
                t_Submit.red_bin_grant(page);
                break;
            case 1: //小豆记录
                t_Submit.small_bin_grant(page);
                break;
            case 2: //提现记录
                t_Submit.withdrawals_list(page);
                break;
            case 3://管理人记录
                t_Submit.manage_log(page);
                break;
            case 6: //充值记录
                t_Submit.recharge_record(page);
                break;
            case 7: //优惠劵记录
                t_Submit.give_coupon_record(page);
                break;
            case 8: //积分兑换记录
                t_Submit.duihuan_log(page);
                break;
            case 9: //佣金收益记录
                t_Submit.get_commission_log(page);
                break;
            case 10:
                t_Submit.ll_token_log(page);
                break;
            case 11://积分消费记录
                t_Submit.consumption_point_log(page);
                break;

        }
    }
}
