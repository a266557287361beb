/*
 * Shows a shipment's tracking details. On start it reads the waybill number, a picture URL and a
 * shipping code from the launching Intent, loads the picture and passes the codes to t_Submit's
 * logisTics request. The reply arrives in Success, which fills the company and waybill labels and
 * gives the parsed tracking entries, run through StringUtil.invertOrderList, to the list adapter.
 * Only FIRSTGETHTTP replies are handled, and Fail leaves the screen unchanged.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ViewLogisticsAdapter;
import com.example.yiqisuperior.mvp.model.CopanyList;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ViewLogisticsActivity extends BaseActivity<MyOrderPresenter>
        implements BaseView {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.activity_view_logistics_listview)
    MyListView activity_View_Logistics_Listview;
    @BindView(R.id.activity_view_logistics_imager)
    ImageView activity_View_Logistics_Imager;
    @BindView(R.id.logistics_company)
    TextView logistics_Company;
    @BindView(R.id.logistics_orderno)
    TextView logistics_OrderNo;
    /**
     * Entries shown in the list. Success parses the reply into a new list and assigns it here,
     * rather than filling the old list in place.
     */
    private List<CopanyList> mCopanyList;
    private ViewLogisticsAdapter mViewLogistics_Adapter;
    @Override
    protected int getRID() {
        return R.layout.activity_view_logistics;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("物流信息");
        initData();
    }

    /**
     * The launching Intent must carry extras, because getExtras() is dereferenced at once. The
     * adapter is bound to an empty list before the request is sent, so the list view already has
     * an adapter when entries arrive.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        String invoice_no = bundle.getString("invoice_no");
        String ewm_url = bundle.getString("imgurl");
        String shipping_code = bundle.getString("shipping_code");
        mCopanyList = new ArrayList<>();
        mViewLogistics_Adapter = new ViewLogisticsAdapter(this);
        mViewLogistics_Adapter.setmCompany(mCopanyList);
        activity_View_Logistics_Listview.setAdapter(mViewLogistics_Adapter);
        // The picture at imgurl is loaded into the image view using the disk-cache strategy that
        // GlideUtils builds.
        Glide.with(this).load(ewm_url).apply(new GlideUtils().getGlideUtils().setDiskCacheStrategyPic()).into(activity_View_Logistics_Imager);
        // The arguments go in the order shipping code, then waybill number.
        t_Submit.logisTics(shipping_code,invoice_no);

    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, this);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS optType) {
        // Only this reply type is parsed. The reply is a JSON object whose "company" and "no"
        // values fill the labels after the Chinese prefixes for courier company and waybill
        // number. A missing key yields null, so the label would read the prefix followed by
        // "null".
        if (optType == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            JSONObject jsonobject = JSON.parseObject(data);
            String copany = jsonobject.getString("company");
            String orderno = jsonobject.getString("no");
            logistics_Company.setText("快递公司：" + copany);
            logistics_OrderNo.setText("运单编号：" + orderno);
            mCopanyList.clear();
            try {
                // If "list" is absent, or its items do not map onto CopanyList, the exception is
                // printed and showConpanyList is not reached, so the adapter keeps the list it was
                // last given.
                JSONArray jsonArray = jsonobject.getJSONArray("list");
                mCopanyList = JSON.parseArray(jsonArray.toString(), CopanyList.class);
                showConpanyList(mCopanyList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The adapter is handed the result of invertOrderList rather than the list itself, and the
     * list view is then redrawn.
     */
    private void showConpanyList(List<CopanyList> copanyList) {
        mViewLogistics_Adapter.setmCompany(StringUtil.invertOrderList(copanyList));
        mViewLogistics_Adapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS optType) {

    }
}
