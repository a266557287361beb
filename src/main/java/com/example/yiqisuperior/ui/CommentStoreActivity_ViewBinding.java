/*
 * Connects CommentStoreActivity to its layout by looking up seven views into the activity's fields
 * and sending back-button clicks to iv_Title_Back. The confirm button, picture button, grid and
 * star bar get their listeners in the activity itself, not here. unbind nulls the same seven
 * fields and removes the back-button listener. It fails with IllegalStateException if called
 * twice.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.StarBar;

public class CommentStoreActivity_ViewBinding implements Unbinder {
	private CommentStoreActivity target;

	private View view7f09022e;

	public CommentStoreActivity_ViewBinding(CommentStoreActivity target) {
		// Searches the whole window, so the activity's content view must be set before binding.
		this(target, target.getWindow().getDecorView());
	}

	public CommentStoreActivity_ViewBinding(final CommentStoreActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if its id is missing from the layout or the view has another type.
		// The quoted field name appears in the message.
		target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.rt_comment_content, "field 'mContent'", EditText.class);
		target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'mStarBar'", StarBar.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.tv_comment_pic, "field 'mImageView'", ImageView.class);
		target.mConfirm = Utils.findRequiredViewAsType(source, R.id.tv_comment_confirm, "field 'mConfirm'", TextView.class);
		target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'mScore'", TextView.class);
		target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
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
		CommentStoreActivity target = this.target;
		// target doubles as the bound flag. It is nulled first, so a second call stops here before
		// touching anything.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_Title_Name = null;
		target.mContent = null;
		target.mStarBar = null;
		target.mImageView = null;
		target.mConfirm = null;
		target.mScore = null;
		target.mGridView = null;

		// Removes the back-button listener so it no longer calls into the released activity.
		view7f09022e.setOnClickListener(null);
		view7f09022e = null;
	}
}
