/*
 * Binds RedeliveryIntegralActivity's title, its two point inputs and its two balance labels to
 * fields, and routes two button taps to its handlers. Each view must exist under the source view
 * with the field's type, or construction fails. The two clickable views are kept here so unbind
 * can remove their listeners. unbind also nulls the five view fields and clears target, so any
 * later unbind throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class RedeliveryIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RedeliveryIntegralActivity target;

  /**
   * The back button view, kept to detach its listener in unbind.
   */
  private View view2131296814;

  /**
   * The submit button view, kept to detach its listener in unbind.
   */
  private View view2131296360;

  public RedeliveryIntegralActivity_ViewBinding(RedeliveryIntegralActivity target) {
    // Finds views from the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RedeliveryIntegralActivity_ViewBinding(final RedeliveryIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Both inputs must be EditText in the layout, or the typed lookup fails.
    target.activity_Redemption_BackInt = Utils.findRequiredViewAsType(source, R.id.activity_redemption_center_point_and_no, "field 'activity_Redemption_BackInt'", EditText.class);
    target.activity_Redemption_Center_Current = Utils.findRequiredViewAsType(source, R.id.activity_redemption_center_current_and_num, "field 'activity_Redemption_Center_Current'", EditText.class);
    target.activity_Redemption_Center_Residue_Current = Utils.findRequiredViewAsType(source, R.id.activity_redemption_center_residue_current, "field 'activity_Redemption_Center_Residue_Current'", TextView.class);
    target.activity_Redemption_Center_Residue_BackInt = Utils.findRequiredViewAsType(source, R.id.activity_redemption_center_residue_backint, "field 'activity_Redemption_Center_Residue_BackInt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    // Submit is only a click target, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.activity_redemption_center_current_token, "method 'activity_Redemption_Center_Current_Token'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity_Redemption_Center_Current_Token();
      }
    });
  }

  @Override
  public void unbind() {
    RedeliveryIntegralActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.activity_Redemption_BackInt = null;
    target.activity_Redemption_Center_Current = null;
    target.activity_Redemption_Center_Residue_Current = null;
    target.activity_Redemption_Center_Residue_BackInt = null;

    // Both listeners capture the activity, so they are removed to let it be released.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
