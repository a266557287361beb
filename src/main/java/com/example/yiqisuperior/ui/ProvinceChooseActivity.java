/*
 * Both server replies arrive in Success and are told apart by tag. FIRSTGETHTTP carries the
 * province array. SECENDGETHTTP carries the cities of the province last tapped, whose name and id
 * wait in fields until then. A waiting dialog opens before each request, and Success and Fail both
 * close it; Fail shows nothing and leaves the list as it was. Request code 1 ties the started
 * screen to onActivityResult.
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
import com.example.yiqisuperior.mvp.presenter.ProvinceChoosePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of address picking. It lists the provinces; a tap loads that province's cities and
 * opens CityChooseActivity, whose result (address, province_id, city_id, district) is passed up to
 * the caller.
 */
public class ProvinceChooseActivity extends BaseActivity<ProvinceChoosePresenter> implements BaseView {
	@BindView(R.id.tv_title_name)
	TextView tv_Title_Name;

	@BindView(R.id.recycler_province)
	RecyclerView recyclerView;

	private AddressAdapter adapter;
	/**
	 * Refilled in place by Success rather than replaced; the click handler indexes it with the
	 * adapter's position.
	 */
	private List<JSONObject> plist = new ArrayList<>();

	private String province = "";//省份

	/**
	 * Both fields start as "" and "0" but are set before getCity runs, since the click handler is
	 * the only caller of getCity.
	 */
	private String province_id = "0";//省ID

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		addActToGroup("login", this);

		tv_Title_Name.setText("选择地址");

		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new AddressAdapter(this, R.layout.item_address_choose, plist);
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// -1 equals RecyclerView.NO_POSITION; without this return, plist.get(-1) would
				// throw.
				if (position == -1) return;
				showDialog();
				province = plist.get(position).getString("name");
				province_id = plist.get(position).getString("id");
				// The cities arrive in Success as SECENDGETHTTP.
				t_Submit.getCity(province_id);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});

		showDialog();
		t_Submit.getProvince();
	}

	@OnClick(R.id.iv_title_back)
	void iv_Title_Back() {
		finish();
	}

	@Override
	protected ProvinceChoosePresenter getPresenter() {
		return new ProvinceChoosePresenter(this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The city (and district) screens hand the full address back; it goes straight up.
		if (resultCode == RESULT_OK && requestCode == 1) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void Success(String result, Constants.HTTPSTATUS httpstatus) {
		stopDialog();
		switch (httpstatus) {
			case FIRSTGETHTTP:
				// Clearing first makes a repeated load replace the rows instead of appending a
				// second copy.
				plist.clear();
				plist.addAll(JsonUtils.getListFromFastJson(JSON.parseArray(result)));
				adapter.notifyDataSetChanged();
				break;
			case SECENDGETHTTP:
				Bundle mBundle = new Bundle();
				// The city JSON is passed on as the unparsed string, under "data".
				mBundle.putString("data", result);
				mBundle.putString("province", province);
				mBundle.putString("province_id", province_id);
				CommonUtil.openActivity(this, CityChooseActivity.class, mBundle, 1);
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
