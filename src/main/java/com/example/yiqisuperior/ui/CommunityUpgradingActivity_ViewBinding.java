/*
 * Connects CommunityUpgradingActivity to its layout by looking up the title text and the
 * MyXRecyclerView into the activity's fields and sending back-button clicks to iv_Title_Back.
 * unbind clears both fields and the listener, after which the activity must not use them. A second
 * unbind throws IllegalStateException.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class CommunityUpgradingActivity_ViewBinding implements Unbinder {
	private CommunityUpgradingActivity target;

	private View view7f09022e;

	public CommunityUpgradingActivity_ViewBinding(CommunityUpgradingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CommunityUpgradingActivity_ViewBinding(final CommunityUpgradingActivity target, View source) {
		this.target = target;

		View view;
		target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
		// The view with id recyclerview must be a MyXRecyclerView, or the lookup fails.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
		view7f09022e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.iv_Title_Back();
			}
		});
	}

	@Override
	public void unbind() {
		CommunityUpgradingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_Title_Name = null;
		target.recyclerView = null;

		// Removes the back-button listener so it no longer calls into the released activity.
		view7f09022e.setOnClickListener(null);
		view7f09022e = null;
	}
}
