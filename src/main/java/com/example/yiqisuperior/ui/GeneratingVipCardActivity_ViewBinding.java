/*
 * Binds GeneratingVipCardActivity's five view fields by id and sets a debounced click listener on
 * the back button that calls iv_Title_Back; unbind, allowed only once, nulls those fields and
 * removes that listener.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class GeneratingVipCardActivity_ViewBinding implements Unbinder {
  private GeneratingVipCardActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View view2131296814;

  public GeneratingVipCardActivity_ViewBinding(GeneratingVipCardActivity target) {
    // Searches the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public GeneratingVipCardActivity_ViewBinding(final GeneratingVipCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or belongs to a view of another type, naming the
    // field in the message.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.tv_Title_Right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
    target.mVipNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_number, "field 'mVipNumberTv'", TextView.class);
    target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mNumberEt'", EditText.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    GeneratingVipCardActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.tv_Title_Right = null;
    target.mVipNumberTv = null;
    target.mNumberEt = null;
    target.mSureTv = null;

    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
