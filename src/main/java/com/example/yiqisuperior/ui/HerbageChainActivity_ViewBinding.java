/*
 * Connects HerbageChainActivity's text views and two exchange buttons to the views in its layout
 * and routes clicks on those buttons and on the back button to the activity's handler methods. The
 * constructor finds each view by id under a root view and writes it into the activity's fields, so
 * those fields must not be private. The three clickable views are also kept here so unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class HerbageChainActivity_ViewBinding implements Unbinder {
  private HerbageChainActivity target;

  /**
   * The back button's view, which has no activity field and is kept only for unbind.
   */
  private View view2131296814;

  /**
   * The exchange button, kept so unbind can remove its listener.
   */
  private View view2131296685;

  /**
   * The exchange-record button, kept so unbind can remove its listener.
   */
  private View view2131296686;

  @UiThread
  public HerbageChainActivity_ViewBinding(HerbageChainActivity target) {
    // Searches the whole window from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HerbageChainActivity_ViewBinding(final HerbageChainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in the error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.herbage_Chain_Activity_Ssps = Utils.findRequiredViewAsType(source, R.id.herbage_chain_activity_ssps, "field 'herbage_Chain_Activity_Ssps'", TextView.class);
    target.herbage_Chain_Activity_Currency = Utils.findRequiredViewAsType(source, R.id.herbage_chain_activity_currency, "field 'herbage_Chain_Activity_Currency'", TextView.class);
    target.herbage_Chain_Activity_Scale = Utils.findRequiredViewAsType(source, R.id.herbage_chain_activity_scale, "field 'herbage_Chain_Activity_Scale'", TextView.class);
    // Both buttons serve as a field and a click target, so each view is found once here and then
    // type-checked by castView before being stored.
    view = Utils.findRequiredView(source, R.id.herbage_chain_activity_exchange_ssps_btn, "field 'herbage_Chain_Activity_Exchange_Ssps_Btn' and method 'herbage_Chain_Activity_Exchange_Ssps_Btn'");
    target.herbage_Chain_Activity_Exchange_Ssps_Btn = Utils.castView(view, R.id.herbage_chain_activity_exchange_ssps_btn, "field 'herbage_Chain_Activity_Exchange_Ssps_Btn'", Button.class);
    // Stored only after castView succeeds, so a wrong view type throws before any listener is
    // attached.
    view2131296685 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // double tap opens the exchange screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.herbage_Chain_Activity_Exchange_Ssps_Btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.herbage_chain_activity_exchange_ssps_record_btn, "field 'herbage_Chain_Activity_Exchange_Record_Btn' and method 'herbage_Chain_Activity_Exchange_Ssps_Record_Btn'");
    target.herbage_Chain_Activity_Exchange_Record_Btn = Utils.castView(view, R.id.herbage_chain_activity_exchange_ssps_record_btn, "field 'herbage_Chain_Activity_Exchange_Record_Btn'", Button.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.herbage_Chain_Activity_Exchange_Ssps_Record_Btn();
      }
    });
    // The back button only gets a listener; it has no field in the activity.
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
  @CallSuper
  public void unbind() {
    HerbageChainActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.herbage_Chain_Activity_Ssps = null;
    target.herbage_Chain_Activity_Currency = null;
    target.herbage_Chain_Activity_Scale = null;
    target.herbage_Chain_Activity_Exchange_Ssps_Btn = null;
    target.herbage_Chain_Activity_Exchange_Record_Btn = null;

    // Removing each listener drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
