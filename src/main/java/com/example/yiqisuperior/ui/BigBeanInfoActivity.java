/*
 * Detail screen with a header view above a list drawn by BigBeanInfoAdapter. The list holds three
 * empty JSONObjects, so each row shows whatever the adapter draws for keys that are missing. There
 * is no presenter and no data is loaded: refresh and load-more both just call setLoadNoMore.
 * onClick opens BigBeanWithdrawalsActivity when it receives the tv_withdrawals view.
 */
package com.example.yiqisuperior.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.BigBeanInfoAdapter;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BigBeanInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;
    @BindView(R.id.tv_withdrawals)
    TextView mWithdrawalsTv;
    private List<JSONObject> mlist = new ArrayList<>();
    private BigBeanInfoAdapter adapter;
    private View header;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        BaseActivity.addActToGroup(LOGINED_TAG, this);
        tv_Title_Name.setText("大豆详情");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The header is inflated without a parent and then added with addHeaderView before the
        // adapter is set.
        header = LayoutInflater.from(this).inflate(R.layout.header_big_bean_info, null);
        recyclerView.addHeaderView(header);
        // The loop adds a fixed count of three placeholder rows, so the list length never changes
        // at runtime.
        for (int i = 0; i < 3; i++) {
            JSONObject object = new JSONObject();
            mlist.add(object);
        }
        adapter = new BigBeanInfoAdapter(this, R.layout.item_bean_info, mlist);
        recyclerView.setAdapter(adapter);
        // Load-more is switched off from the start because this screen never fetches further
        // pages.
        recyclerView.setLoadNoMore();
        setlistener();
    }

    private void setlistener() {
        mWithdrawalsTv.setOnClickListener(this);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh fetches nothing; it only calls setLoadNoMore, exactly like load-more.
                recyclerView.setLoadNoMore();
            }

            @Override
            public void onLoadMore() {
                recyclerView.setLoadNoMore();
            }
        });
    }


    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }


    /**
     * Returning null leaves t_Submit null and makes BaseActivity.onDestroy skip the presenter
     * teardown.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;


    }

    @Override
    protected int getRID() {
        return R.layout.activity_big_bean_info;
    }

    @Override
    public void onClick(View view) {
        // Only tv_withdrawals is handled; clicks on views with any other id do nothing.
        switch (view.getId()){
            case R.id.tv_withdrawals:
                CommonUtil.openActivity(BigBeanInfoActivity.this,BigBeanWithdrawalsActivity.class);
                break;
        }
    }
}
