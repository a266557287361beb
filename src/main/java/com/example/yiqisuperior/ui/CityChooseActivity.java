/*
 * Shows the cities of one province, received as a JSON array in the launching intent, and lets the
 * user pick one. Picking a city shows a dialog and asks the presenter for that city's areas.
 * Success then either opens AreaChooseActivity with the area data under request code 1, or, when
 * the reply is too short to hold areas, returns the address and ids to the caller at once. When
 * AreaChooseActivity comes back with RESULT_OK, its result is passed straight up and this screen
 * closes too.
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
import com.example.yiqisuperior.mvp.presenter.CityChoosePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends BaseActivity<CityChoosePresenter> implements BaseView {
	@BindView(R.id.tv_title_name)
	TextView tv_Title_Name;

	@BindView(R.id.recycler_province)
	RecyclerView recyclerView;

	private AddressAdapter adapter;
	private List<JSONObject> clist=new ArrayList<>();

	private String province = "";//省份

	private String city = "";//城市

	/**
	 * Ids default to "0". district is only ever set here, so the direct-return path always sends
	 * "0" as the district.
	 */
	private String province_id = "0";//省ID

	private String city_id = "0";//城市ID

	private String district = "0";//区ID

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		addActToGroup("login", this);

		tv_Title_Name.setText("选择地址");

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
        // The extras must hold "province", "province_id" and "data", a JSON array string of cities
        // with "name" and "id" keys. getExtras returns null when there are no extras, and the next
        // line would then throw.
        Bundle mBundle = getIntent().getExtras();
		province =mBundle.getString("province");
		province_id=mBundle.getString("province_id");
		clist=JsonUtils.getListFromFastJson(JSON.parseArray(mBundle.getString("data")));
		adapter = new AddressAdapter(this, R.layout.item_address_choose, clist);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);

		setlistener();
	}

	private void setlistener() {
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// -1 matches RecyclerView.NO_POSITION, so clicks with no valid row are ignored.
				if(position == -1)return ;
				showDialog();
				// The choice is stored before the request so Success can put it in the bundle or
				// in the result.
				city=clist.get(position).getString("name");
				city_id=clist.get(position).getString("id");
				t_Submit.getArea(city_id);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
	}

	@OnClick(R.id.iv_title_back)
	void iv_Title_Back() {
		finish();
	}

	@Override
	protected CityChoosePresenter getPresenter() {
		return new CityChoosePresenter(this, this);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the AreaChooseActivity launch in Success. Its result already holds the
        // full address, so it is forwarded unchanged.
        if(resultCode==RESULT_OK && requestCode==1){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
	public void Success(String result, Constants.HTTPSTATUS httpstatus) {
		// Every reply closes the dialog that the item click opened.
		stopDialog();
		switch (httpstatus) {
			case FIRSTGETHTTP:
				// A reply of five characters or fewer counts as holding no areas, so the city is
				// final. For example, "[]" has length 2. Longer replies are passed on as the area
				// list.
				if(result.length()>5){

                    Bundle mBundle = new Bundle();
                    mBundle.putString("data",result.toString());
                    mBundle.putString("province",province);
                    mBundle.putString("province_id",province_id);
                    mBundle.putString("city",city);
                    mBundle.putString("city_id",city_id);
					CommonUtil.openActivity(this,AreaChooseActivity.class,mBundle,1);

                }else{
                    Intent intent = new Intent();
                    // Names are joined with a hyphen, so province "A" and city "B" give "A-B".
                    intent.putExtra("address", province + "-" + city);
                    intent.putExtra("province_id", province_id);
                    intent.putExtra("city_id", city_id);
                    intent.putExtra("district", district);
                    setResult(RESULT_OK, intent);
                    finish();
                }
			break;
		}
	}

	@Override
	public void Fail(String result, Constants.HTTPSTATUS httpstatus) {
		stopDialog();
	}


	@Override
	protected int getRID() {
		return R.layout.activity_address_choose;
	}
}
