/*
 * A full-screen popup that announces a new app version. The heading is built from the version
 * number, and the release notes come from getInfo through UpdateVersionAdapter into the list. The
 * submit label hands the same Version object to the callback given to the constructor.
 * showUpdate_version_View must run before the popup is shown, because it inflates and sets the
 * content view. The submit click does not dismiss the popup here.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.UpdateVersionAdapter;
import com.example.yiqisuperior.listener.UpdateVersion_Callback;
import com.example.yiqisuperior.mvp.model.Version;

public class Update_version_View extends PopupWindow{
	
	private View mMenuView;
	
	private Context mContext;
	
	private UpdateVersionAdapter mUpdate_version_Adapter;
	
	private UpdateVersion_Callback mUpdateVersion_Callback;
	
	public Update_version_View(Context con, UpdateVersion_Callback uv) {
		
		mContext = con;
		mUpdateVersion_Callback = uv;
	
	}
	
	/**
	 * version must not be null, because getVersion is read at once. The listener also keeps this
	 * object for the later callback.
	 */
	public void showUpdate_version_View(Version version){
		
		LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = mLayoutInflater.inflate(R.layout.update_version_view,null);
		
		TextView submit = (TextView) mMenuView.findViewById(R.id.update_version_view_submit);
		
		TextView version_num = (TextView) mMenuView.findViewById(R.id.update_version_view_version_num);
		
		ListView mListView = (ListView) mMenuView.findViewById(R.id.update_version_view_listview);
		
		// For a version "2.1" this displays "哇，有新版v2.1可以下载啦!".
		version_num.setText("哇，有新版v"+version.getVersion()+"可以下载啦!");
		
		mListView.setVisibility(View.VISIBLE);
		
		mUpdate_version_Adapter = new UpdateVersionAdapter(mContext);
		
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		// The translucent background and the bottom animation style are set before the content
		// view; none of these calls depends on the others.
		this.setContentView(mMenuView);

		mUpdate_version_Adapter.setMsg(version.getInfo());
		
		mListView.setAdapter(mUpdate_version_Adapter);
		
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Passes back the Version object captured when the popup was built, not a fresh
				// lookup.
				mUpdateVersion_Callback.subUpdateVersion_Callback(version);
				
			}
		});
		
	}
	
}
