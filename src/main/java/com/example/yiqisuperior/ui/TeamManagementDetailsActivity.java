/*
 * Shows the members of one team group, chosen by the type extra, as a paged list under a header
 * that counts them. getData maps types 0 to 3 onto agent_team_list calls with second arguments 6
 * down to 3, and type 4 onto agent_vip_list. The presenter answers through Success, which fills
 * the header texts from the response and appends junior_list to mlist. page and isLoadMore tie the
 * refresh and load-more callbacks to how many rows the last response returned.
 */
package com.example.yiqisuperior.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.TeamManagementDetailsAdapter;
import com.example.yiqisuperior.mvp.presenter.TeamManagementDetailsPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.PageRequests;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamManagementDetailsActivity extends BaseActivity<TeamManagementDetailsPresenter> implements BaseView {

    private List<JSONObject> mlist = new ArrayList<>();
    private TeamManagementDetailsAdapter adapter;

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;
    @BindView(R.id.tv_text)
    TextView mTextTv;
    @BindView(R.id.tv_text_number)
    TextView mTextNumberTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    /**
     * Starts at -1 but is overwritten from the extras in initViews before any request; getData
     * sends nothing for values outside 0 to 4.
     */
    private int type = -1;
    private int page = 1;
    private boolean isLoadMore = false;
    private final PageRequests pageRequests = new PageRequests(this::getData);

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("市场推广管理");
        // getExtras() is read without a null check, so this screen must be started with a Bundle;
        // a missing type key reads as 0.
        type = getIntent().getExtras().getInt("type");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // mlist is passed to the adapter and is afterwards changed only in place, so
        // notifyDataSetChanged is enough to show new rows.
        adapter = new TeamManagementDetailsAdapter(this, R.layout.item_team_management_details, mlist, type);
        recyclerView.setAdapter(adapter);
        setListener();
        // Requests page 1 right away; later pages come only from the loading listener.
        pageRequests.send();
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
                // isLoadMore is true only after a full page has arrived, so a short page stops
                // further requests until a refresh.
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
    protected TeamManagementDetailsPresenter getPresenter() {
        return new TeamManagementDetailsPresenter(this, this);
    }

    @Override
    public void Success(String Json, Constants.HTTPSTATUS type) {
        if (pageRequests.replied()) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(Json);
        String status_msg = jsonObject.getString("status_msg");
        // The member count comes from junior_num on every response, whatever the request type.
        mTextNumberTv.setText(jsonObject.getString("junior_num"));
        // This switch is on the response's HTTPSTATUS, while the inner switch on this.type uses
        // the screen's group number. FIRSTGETHTTP shows the server's status_msg, and SECENDGETHTTP
        // shows fixed labels.
        switch (type) {
            case FIRSTGETHTTP:
                mTextTv.setText(status_msg);
                // Cases 0 to 3 all wrap status_msg in parentheses the same way; any other value
                // leaves mContentTv unchanged.
                switch (this.type) {
                    case 0:
                        mContentTv.setText("(" + status_msg + ")");
                        break;
                    case 1:
                        mContentTv.setText("(" + status_msg + ")");
                        break;
                    case 2:
                        mContentTv.setText("(" + status_msg + ")");
                        break;
                    case 3:
                        mContentTv.setText("(" + status_msg + ")");
                        break;
                }

                break;
            case SECENDGETHTTP:
                mTextTv.setText("直推会员人数");
                mContentTv.setText("(会员明细)");
                break;
        }

        // A page-1 response replaces the list; any later page is appended to the rows already
        // shown.
        if (page == 1) {
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
        List<JSONObject> list = JsonUtils.getListFromFastJson(JSON.parseObject(Json), "junior_list");
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // A short page ends paging. With a PAGESIZE of 10, a 4-row reply sets isLoadMore to false,
        // while a 10-row reply moves page from 1 to 2 for the next load.
        if (list.size() < CommonUtil.PAGESIZE) {
            isLoadMore = false;
            recyclerView.setLoadNoMore();
        } else {
            isLoadMore = true;
            page += 1;
            recyclerView.setSuccess();
        }
    }

    @Override
    public void Fail(String toast, Constants.HTTPSTATUS type) {
        // A failure leaves page and isLoadMore as they were, so refreshing or loading more asks
        // for the same page again.
        if (!pageRequests.replied()) {
            recyclerView.setErrorNoMore();
        }
    }

    /**
     * Sends the request for the current page. Type 0 passes 6 to agent_team_list and each higher
     * type passes one less, so type 2 sends 4.
     */
    private void getData() {
        switch (type) {
            case 0:
                t_Submit.agent_team_list(page, 6);
                break;
            case 1:
                t_Submit.agent_team_list(page, 5);
                break;
            case 2:
                t_Submit.agent_team_list(page, 4);
                break;
            case 3:
                t_Submit.agent_team_list(page, 3);
                break;
            case 4:
                t_Submit.agent_vip_list(page);
                break;
        }
    }

    @Override
    protected int getRID() {
        return R.layout.activity_team_management_details;
    }
}
