/*
 * A popup that lists bank card entries and returns the one the user picks. showUpdate_version_View
 * builds fresh content on every call: it takes its width from the argument and wraps its height to
 * the list. A tapped row's BankCardInfo goes to the callback given to the constructor, and then
 * the popup closes.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ShowBankNameAdapter;
import com.example.yiqisuperior.listener.ShowBankName_Callback;
import com.example.yiqisuperior.mvp.model.BankCardInfo;

import java.util.ArrayList;

public class ShowBankName_View extends PopupWindow{

	private View mMenuView;

	private Context mContext;

	private ShowBankNameAdapter mShowBankName_Adapter;

	private ShowBankName_Callback mShowBankName_Callback;

	public ShowBankName_View(Context con, ShowBankName_Callback c) {

		mContext = con;
		mShowBankName_Callback = c;

	}

	public void showUpdate_version_View(ArrayList<BankCardInfo> dates, int width){

		LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = mLayoutInflater.inflate(R.layout.showbankname_view,null);

		MyListView mMyListView = (MyListView) mMenuView.findViewById(R.id.showbankname_view_listview);

		mShowBankName_Adapter = new ShowBankNameAdapter(mContext);

		this.setWidth(width);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// 0xb0000000 is black with alpha 0xb0 (176 of 255, about 69 % opaque), which gives the
		// translucent backdrop.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		this.setContentView(mMenuView);

		// The list reaches the adapter before the adapter is attached to the list view, so the
		// first layout already shows the entries.
		mShowBankName_Adapter.setmBankCardInfo(dates);

		mMyListView.setAdapter(mShowBankName_Adapter);
		mMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// getItemAtPosition returns the adapter's item, so the cast relies on
				// ShowBankNameAdapter returning BankCardInfo objects. The callback runs before
				// dismiss.
				BankCardInfo b = (BankCardInfo) parent.getItemAtPosition(position);
				mShowBankName_Callback.showBankName(b);
				ShowBankName_View.this.dismiss();

			}

		});

	}

}
