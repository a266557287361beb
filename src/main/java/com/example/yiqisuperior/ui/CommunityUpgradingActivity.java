/*
 * Shows a two-column list of upgrade gift items fetched by the presenter's gift_list call. Tapping
 * an item opens IntegralCourseInfoActivity with that item's goods_id and is_virtual. The list
 * loads on start and again on pull-to-refresh, and load-more only marks the end because every item
 * arrives in one reply. Each Success replaces mlist with the parsed reply, so the adapter, which
 * shares mlist, shows the new items.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.IntegralCourseAdapter;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.mvp.presenter.IntegralCoursePresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommunityUpgradingActivity extends BaseActivity<IntegralCoursePresenter> implements BaseView {
	@BindView(R.id.tv_title_name)
	TextView tv_Title_Name;

	@BindView(R.id.recyclerview)
	MyXRecyclerView recyclerView;

	private IntegralCourseAdapter adapter;

    private List<JSONObject> mlist=new ArrayList<>();//课程完整数据集合

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		addActToGroup("login", this);

		tv_Title_Name.setText("升级VIP");

		GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(layoutManager);

		// Both sides come from the same dimension, so the adapter gets a square image size.
		int width = getResources().getDimensionPixelOffset(R.dimen.x150);
		int height = getResources().getDimensionPixelOffset(R.dimen.x150);

		adapter = new IntegralCourseAdapter(this, R.layout.item_integral_course, mlist, width, height);
		recyclerView.setAdapter(adapter);

		setListener();
		getData();
	}

	private void setListener() {
		recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				getData();
			}

			@Override
			public void onLoadMore() {
				// All items arrive in one reply, so there is nothing more to load.
				recyclerView.setLoadNoMore();
			}
		});

		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Clicked positions are one past the mlist index, so one is subtracted. A result
				// below zero has no item and is ignored.
				position = position - 1;
				if(position >= 0){
					// getIntValue gives 0 when the key is missing, so a bad item still opens the
					// detail screen with id 0.
					int goods_id = mlist.get(position).getIntValue("goods_id");
					int is_virtual =mlist.get(position).getIntValue("is_virtual");
					Intent intent = new Intent(CommunityUpgradingActivity.this, IntegralCourseInfoActivity.class);
					intent.putExtra("goods_id",goods_id);
					intent.putExtra("is_virtual",is_virtual);
					startActivity(intent);
				}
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
	protected IntegralCoursePresenter getPresenter() {
		return new IntegralCoursePresenter(this, this);
	}

	@Override
	public void Success(String result, Constants.HTTPSTATUS httpstatus) {
		// The reply replaces the list rather than extending it, so a refresh never duplicates
		// items.
		mlist.clear();
		adapter.notifyDataSetChanged();
		mlist.addAll(JsonUtils.getListFromFastJson(JSON.parseArray(result)));
		adapter.notifyDataSetChanged();
		// Marks the end of data, since the reply holds every item.
		this.recyclerView.setLoadNoMore();
	}

	@Override
	public void Fail(String result, Constants.HTTPSTATUS httpstatus) {
		// On failure the list keeps the items it already had.
		recyclerView.setErrorNoMore();
	}

	private void getData() {
		t_Submit.gift_list();
	}

	@Override
	protected int getRID() {
		return R.layout.activity_community_upgrading;
	}
}
