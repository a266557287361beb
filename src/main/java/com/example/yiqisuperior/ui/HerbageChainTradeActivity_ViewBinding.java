/*
 * Connects HerbageChainTradeActivity's title, input field and labels to the views in its layout
 * and routes clicks on the back and confirm buttons to the activity's handlers. The constructor
 * finds each view by id under a root view and assigns it into the activity's fields, which
 * therefore must not be private. The two clickable views are kept here only so unbind can detach
 * their listeners. unbind works once; a second call throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class HerbageChainTradeActivity_ViewBinding implements Unbinder {
  private HerbageChainTradeActivity target;

  /**
   * The back button's view, kept so unbind can remove its listener.
   */
  private View view2131296814;

  /**
   * The confirm button's view, kept so unbind can remove its listener.
   */
  private View view2131296689;

  @UiThread
  public HerbageChainTradeActivity_ViewBinding(HerbageChainTradeActivity target) {
    // Searches the whole window from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HerbageChainTradeActivity_ViewBinding(final HerbageChainTradeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Typed as EditText so the activity can attach its TextWatcher; a view of another type makes
    // this throw.
    target.herbage_Chain_Activity_Input_Number = Utils.findRequiredViewAsType(source, R.id.herbage_chaintrade_activity_input_number, "field 'herbage_Chain_Activity_Input_Number'", EditText.class);
    target.herbage_Chain_Activity_Required_Point = Utils.findRequiredViewAsType(source, R.id.herbage_chaintrade_activity_required_point, "field 'herbage_Chain_Activity_Required_Point'", TextView.class);
    target.herbage_Chain_Activity_Required_Currency = Utils.findRequiredViewAsType(source, R.id.herbage_chaintrade_activity_currency, "field 'herbage_Chain_Activity_Required_Currency'", TextView.class);
    target.herbage_Chaintrade_Activity_Loveint = Utils.findRequiredViewAsType(source, R.id.herbage_chaintrade_activity_ssps, "field 'herbage_Chaintrade_Activity_Loveint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    // The confirm button only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.herbage_chaintrade_activity_confirm, "method 'herbage_Chain_Activity_Confirm'");
    view2131296689 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // double tap sends one exchange request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.herbage_Chain_Activity_Confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HerbageChainTradeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.herbage_Chain_Activity_Input_Number = null;
    target.herbage_Chain_Activity_Required_Point = null;
    target.herbage_Chain_Activity_Required_Currency = null;
    target.herbage_Chaintrade_Activity_Loveint = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
