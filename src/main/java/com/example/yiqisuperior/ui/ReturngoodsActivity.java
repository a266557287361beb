/*
 * Hosts the two after-sales pages, an application page and a progress page, in a pager and keeps
 * the pager and a two-button radio group in step. Choosing a button moves the pager; a
 * page-selected event, raised through the ButterKnife binding, checks the matching button. Unlike
 * the other screens it extends FragmentActivity directly and binds views itself in onCreate, so
 * binding must precede initData.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MyFragmentPagerAdapter;
import com.example.yiqisuperior.fragment.AfterApplicationFragment;
import com.example.yiqisuperior.fragment.ProgressQueryFragment;
import com.example.yiqisuperior.utils.NoScrollViewPager;

import java.util.ArrayList;

//售后服务
public class ReturngoodsActivity extends FragmentActivity implements
		RadioGroup.OnCheckedChangeListener {

	@BindView(R.id.tv_title_name)
	TextView tv_Title_Name;
	@BindView(R.id.returngoods_activity_rg)
	RadioGroup returnGoods_Activity_Rg;
	@BindView(R.id.returngoods_activity_after_sale)
	RadioButton returnGoods_Activity_After_Sale;
	@BindView(R.id.returngoods_activity_after_schedule)
	RadioButton returnGoods_Activity_After_Schedule;
	@BindView(R.id.returngoods_activity_viewpager)
	NoScrollViewPager returngoods_Activity_Viewpager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.returngoods_activity);

		ButterKnife.bind(this);

		initData();
	}

	private void initData() {
		tv_Title_Name.setText("售后服务");

		// List order fixes the page index: 0 is the application page, 1 the progress page,
		// matching both switch statements below.
		ArrayList<Fragment> mFragments = new ArrayList<>();
		mFragments.add(new AfterApplicationFragment());
		mFragments.add(new ProgressQueryFragment());

		MyFragmentPagerAdapter myFragmentPageAdapter = new MyFragmentPagerAdapter(
				getSupportFragmentManager(), mFragments);
		returngoods_Activity_Viewpager.setAdapter(myFragmentPageAdapter);
		// With only two pages, a limit of 2 keeps both fragments alive when switching.
		returngoods_Activity_Viewpager.setOffscreenPageLimit(2);
		returngoods_Activity_Viewpager.setCurrentItem(0);
		returnGoods_Activity_Rg.setOnCheckedChangeListener(this);
	}

	@OnClick(R.id.iv_title_back)
	void iv_Title_Back() {
		finish();
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		// Checked ids other than these two are ignored.
		case R.id.returngoods_activity_after_sale:
			returngoods_Activity_Viewpager.setCurrentItem(0);
			break;
		case R.id.returngoods_activity_after_schedule:
			returngoods_Activity_Viewpager.setCurrentItem(1);
			break;
		}
	}
	@OnPageChange(value = R.id.returngoods_activity_viewpager, callback = OnPageChange.Callback.PAGE_SELECTED)
	void returnGoods_Activity_Viewpager(int position) {
		// Both buttons are cleared first so exactly the one matching the position ends checked;
		// any other position would leave neither checked.
		returnGoods_Activity_After_Sale.setChecked(false);
		returnGoods_Activity_After_Schedule.setChecked(false);
		switch (position) {
		case 0:
			returnGoods_Activity_After_Sale.setChecked(true);
			break;
		case 1:
			returnGoods_Activity_After_Schedule.setChecked(true);
			break;
		}
	}

}
