/*
 * Home screen that fetches one index payload through the presenter and turns it into a flat list
 * of typed rows for a multi-type RecyclerView adapter. initViews wires the list, the listeners and
 * the first request. Success then clears and refills the same itemBeans list handed to the
 * adapter, and notifies the adapter. A swipe gesture resends the same request. Header taps open
 * search or messages, but only while MyApplication.isWifiAvailable() returns true.
 */
package com.example.yiqisuperior.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.HomepageMultiAdapter;
import com.example.yiqisuperior.listener.MainActivityChangePageWatcher;
import com.example.yiqisuperior.mvp.model.GoodsData;
import com.example.yiqisuperior.mvp.presenter.HomeFragmentPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.provider.MultipleItem;
import com.example.yiqisuperior.ui.HomeSearchActivity;
import com.example.yiqisuperior.ui.MessageActivity;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.view.recyclerview.BetterRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 主页面
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements BaseView, MainActivityChangePageWatcher, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private TextView mSearch;
    private BetterRecyclerView myXRecyclerView;
    /**
     * Nothing in this class changes it, so every request asks for page 1, swipe refreshes
     * included.
     */
    private int page = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mScan;
    private ImageView homeRightMessage;
    private HomepageMultiAdapter multiAdapter;
    /**
     * Handed to the adapter in initViews; Success clears and refills this same list rather than
     * assigning a new one.
     */
    private List<MultipleItem> itemBeans = new ArrayList<>();
    private Intent intent = null;

    @Override
    protected void initViews(View view) {
        mSearch = view.findViewById(R.id.tv_home_search);
        myXRecyclerView = view.findViewById(R.id.recyclerHome);
        mSwipeRefreshLayout = view.findViewById(R.id.homepage_refresh_layout);
        mScan = view.findViewById(R.id.tv_home_right_scan);
        homeRightMessage = view.findViewById(R.id.tv_home_right_message);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        myXRecyclerView.setLayoutManager(linearLayoutManager);
        multiAdapter = new HomepageMultiAdapter(getActivity(), itemBeans);
        myXRecyclerView.setAdapter(multiAdapter);

        initDataListener();
        requestData();
    }
    private void requestData() {
        // The dialog opened here is closed by stopDialog in both Success and Fail.
        showDialog();
        tSubmit.goodIndex(page);
    }

    private void initDataListener(){
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRefresh, R.color.colorPrimaryDark, R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSearch.setOnClickListener(this);
        mScan.setOnClickListener(this);
        homeRightMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap on any of the three header views is refused with a toast when this check returns
        // false.
        if (!MyApplication.isWifiAvailable()) {//判断是否联网
            ToastUtils.show(getString(R.string.network_error));
            return;
        }
        switch (v.getId()){
            case R.id.tv_home_search:
                intent = new Intent(getActivity(),HomeSearchActivity.class);
                intent.putExtra("where_search","home");
                startActivity(intent);

                break;
            case R.id.tv_home_right_scan:
                break;
            case R.id.tv_home_right_message:
                intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getRID() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeFragmentPresenter getPresenter() {
        return new HomeFragmentPresenter(this, mContext);
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS sendStatus) {
        stopDialog();
        // Replies tagged with any other status are ignored, and the current rows stay in place.
        if (sendStatus == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            // Rows are rebuilt in a fixed order: banner, notice, menu, then one row per goods
            // group. Each of the first three is added only when its array is non-empty. Example:
            // two header_ad entries, an empty notic, three category_arr entries and two
            // cate_goods_list groups give four rows: BANNER, MENU_LIST and two goods rows.
            itemBeans.clear();
            JSONObject jsonObject ;
            try {
                jsonObject = JSON.parseObject(response);
                List<JSONObject> bannerlist = JsonUtils.getListFromFastJson(jsonObject,"header_ad");
                if (bannerlist.size()>0){
                    itemBeans.add(new MultipleItem(MultipleItem.BANNER,bannerlist));
                }
                List<JSONObject> noticelist = JsonUtils.getListFromFastJson(jsonObject,"notic");
                if (noticelist.size()>0){
                    itemBeans.add(new MultipleItem(MultipleItem.NOTICE,noticelist));
                }
                List<JSONObject> class_nav = JsonUtils.getListFromFastJson(jsonObject,"category_arr");
                if (class_nav.size()>0){
                    itemBeans.add(new MultipleItem(MultipleItem.MENU_LIST,class_nav));
                }
                List<GoodsData> goodsDataList = JsonUtils.getListFromFastJsonData(jsonObject,"cate_goods_list");
                if (goodsDataList.size()>0){
                    for (GoodsData goodsData : goodsDataList){
                        // Each goods group supplies its own view type from getItemType, so the
                        // adapter's layout is chosen per group.
                        itemBeans.add(new MultipleItem(goodsData.getItemType(),goodsData.getCid(),goodsData.getGoods_list(),goodsData.getPic()));
                    }
                    myXRecyclerView.setAdapter(multiAdapter);
                }

            } catch (Exception e) {
                // A parse failure is only printed. Rows added before the failure stay and are
                // still shown by the notify below.
                e.printStackTrace();
            }
            multiAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS sendStatus) {
        // Failures only close the dialog, and the rows from the last successful reply remain.
        stopDialog();
    }

    @Override
    public void onPageChanged(int index) {

    }

    @Override
    public void onRefresh() {
        // The spinner is hidden and the request is sent only after a one-second delay. No dialog
        // is opened for this reload, and Success replaces all rows as on first load.
        new Handler().postDelayed(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
            tSubmit.goodIndex(page);
        }, 1000);
    }
}
