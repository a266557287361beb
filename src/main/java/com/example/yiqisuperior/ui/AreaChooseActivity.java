/*
 * Shows a list of districts handed over by the calling screen and returns the one the user taps as
 * the activity result. initViews reads the province and city names and ids from the intent extras.
 * It also reads a JSON array string under "data", converts it into JSONObject rows and gives them
 * to an AddressAdapter. A tap on a row builds the address string and the id extras, calls
 * setResult with RESULT_OK and finishes. No presenter is used, so t_Submit stays null.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.yiqisuperior.adapter.AddressAdapter;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaChooseActivity extends BaseActivity{

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recycler_province)
    RecyclerView recyclerView;


    /**
     * The same list object is passed to the adapter and indexed by the click handler, so a tapped
     * position always refers to a row in this list.
     */
    private List<JSONObject> alist = new ArrayList<>();
    private AddressAdapter adapter;
    private String province = "", city = "";
    private String province_id = "0", city_id = "0",district="0";

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Joining the LOGINED_TAG group lets BaseActivity.destroyGroup("login") finish this screen
        // together with the other screens that joined that group.
        BaseActivity.addActToGroup(LOGINED_TAG, this);
        tv_Title_Name.setText("选择地址");

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The extras must be present and must carry "province", "province_id", "city", "city_id"
        // and "data". Without extras, getExtras returns null and the next line throws.
        Bundle bundle=getIntent().getExtras();
        province=bundle.getString("province");
        province_id=bundle.getString("province_id");


        city=bundle.getString("city");
        city_id=bundle.getString("city_id");
        // Each element of "data" needs a "name" key and an "id" key, because the click handler
        // reads both.
        alist = JsonUtils.getListFromFastJson(JSON.parseArray(bundle.getString("data")));
        adapter = new AddressAdapter(this, R.layout.item_address_choose, alist);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setlistener();
    }

    private void setlistener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position -1 is RecyclerView's value for a row with no adapter position;
                // returning early keeps alist.get from being called with it.
                if (position==-1){
                    return;
                }

                Intent intent = new Intent();
                // For example, province "P", city "C" and a row named "D" give the address
                // "P-C-D".
                intent.putExtra("address", province + "-" + city + "-" + alist.get(position).getString("name"));
                intent.putExtra("province_id",province_id);
                intent.putExtra("city_id", city_id);
                // Only the tapped row's "id" is new in the result, under the key "district";
                // province_id and city_id are passed back exactly as they arrived.
                intent.putExtra("district", alist.get(position).getString("id"));
                AreaChooseActivity.this.setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getRID() {
        return R.layout.activity_address_choose;
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back(){
        finish();
    }
}
