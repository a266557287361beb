/*
 * Sets ProvinceChooseActivity's views: the second constructor finds the title text, the province
 * list and the back button in source and stores them on the target, and the back button's clicks
 * call iv_Title_Back. The first constructor uses the activity's window decor view as source.
 * unbind clears those fields and detaches the listener.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * Binds the title, the list and the back-button click for ProvinceChooseActivity. unbind() may run
 * only once.
 */
public class ProvinceChooseActivity_ViewBinding implements Unbinder {
	private ProvinceChooseActivity target;

	/**
	 * The back button, kept so unbind can remove its click listener.
	 */
	private View view7f09022e;

	public ProvinceChooseActivity_ViewBinding(ProvinceChooseActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ProvinceChooseActivity_ViewBinding(final ProvinceChooseActivity target, View source) {
		this.target = target;

		View view;
		target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_province, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
		view7f09022e = view;
		// Butter Knife's debouncing listener drops a click that comes right after another.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.iv_Title_Back();
			}
		});
	}

	@Override
	public void unbind() {
		ProvinceChooseActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_Title_Name = null;
		target.recyclerView = null;

		// Detaching the listener stops a later click from calling into the unbound activity.
		view7f09022e.setOnClickListener(null);
		view7f09022e = null;
	}
}
