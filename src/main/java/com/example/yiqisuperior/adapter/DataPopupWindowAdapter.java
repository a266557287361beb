/*
 * Lists membership entries in a popup, and each row shows a title and a check mark. The caller
 * must pass the list through setDataList before the adapter is used. getView builds a holder with
 * findViewById once per inflated row and reuses it through the view tag.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Membership;

import java.util.ArrayList;

public class DataPopupWindowAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
    // 集合列表

	private ArrayList<Membership> dataList;




	public DataPopupWindowAdapter(Context context){


        inflater = LayoutInflater.from(context);

	}

	public ArrayList<Membership> getDataList() {
		return dataList;
	}


	public void setDataList(ArrayList<Membership> dataList) {
		this.dataList = dataList;
	}


	@Override
	public int getCount() {

		// getDataList returns null until setDataList is called, so the list must be set before the
		// count is asked for.
		return getDataList().size();
	}

	@Override
	public Object getItem(int arg0) {
		return getDataList().get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		MyHolder holder=null;
		if (view==null) {
			view=inflater.inflate(R.layout.shoppopupwindow_adapter, null);
			holder=new MyHolder();
			holder.prop_Window_Shop_Check= (TextView) view.findViewById(R.id.prop_window_shop_check);
			holder.shop_Name= (TextView) view.findViewById(R.id.prop_window_shop_name);
			view.setTag(holder);
		}else {
			holder= (MyHolder) view.getTag();
		}




		Membership membership = getDataList().get(position);
		// Each row first gets the unchecked image, so a reused view doesn't keep an earlier check.
		holder.prop_Window_Shop_Check.setBackgroundResource(com.example.yiqisuperior.R.mipmap.btn_check_off);

		// Only a select status of 2 counts as checked; any other value leaves the row unchecked.
		if(membership.getSelectStatu()==2){
			holder.prop_Window_Shop_Check.setBackgroundResource(com.example.yiqisuperior.R.mipmap.btn_check_on);
		}
		holder.shop_Name.setText(membership.getTitle());
		return view;
	}
	class MyHolder
	{
		TextView prop_Window_Shop_Check;
		TextView shop_Name;
	}
}
