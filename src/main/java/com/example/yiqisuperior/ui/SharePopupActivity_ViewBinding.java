/*
 * Connects SharePopupActivity's view fields and its two click handlers to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required, so a missing id or a view of the wrong type
 * throws during construction, and the quoted field or method name appears in the message. Both
 * listeners are ButterKnife debouncing listeners, which drop rapid repeated taps.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class SharePopupActivity_ViewBinding implements Unbinder {
  private SharePopupActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners later.
   */
  private View dialogShareSaveImgView;
  private View ivTitleBackView;

  public SharePopupActivity_ViewBinding(SharePopupActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SharePopupActivity_ViewBinding(SharePopupActivity target, View source) {
    this.target = target;

    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.dialogShareTopImg = Utils.findRequiredViewAsType(source, R.id.dialog_share_top_img, "field 'dialogShareTopImg'", ImageView.class);
    target.iv_QR_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_QR_code'", ImageView.class);
    target.dataWindowLayout = Utils.findRequiredViewAsType(source, R.id.dialog_share_layout, "field 'dataWindowLayout'", LinearLayout.class);
    target.dialogShareDefaultAccount = Utils.findRequiredViewAsType(source, R.id.dialog_share_default_account, "field 'dialogShareDefaultAccount'", TextView.class);

    View view;
    // A single lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.dialog_share_save_img, "field 'dialogShareSaveFile' and method 'dialogShareSaveimg'");
    target.dialogShareSaveFile = Utils.castView(view, R.id.dialog_share_save_img, "field 'dialogShareSaveFile'", TextView.class);
    dialogShareSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogShareSaveimg();
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    SharePopupActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.dialogShareTopImg = null;
    target.iv_QR_code = null;
    target.dataWindowLayout = null;
    target.dialogShareDefaultAccount = null;
    target.dialogShareSaveFile = null;

    // Removing the listeners drops the anonymous listeners' references to the activity once its
    // fields are cleared.
    dialogShareSaveImgView.setOnClickListener(null);
    dialogShareSaveImgView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
