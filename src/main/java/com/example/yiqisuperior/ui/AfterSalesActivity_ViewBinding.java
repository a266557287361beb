/*
 * Connects AfterSalesActivity's view fields to its layout and routes taps on eleven views to the
 * activity's handler methods. The two-argument constructor looks up every view from one root,
 * casts each to its field's type, and keeps each tapped view in a field of its own; the
 * one-argument form uses the window's decor view as that root. unbind then nulls all eighteen
 * activity fields and removes all eleven listeners, and a second call throws because target is
 * already null. Tapped views that the activity never reads get only a listener and no field.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.MyGridView;

public class AfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind.
   */
  private AfterSalesActivity target;

  /**
   * One field per tapped view, kept only so that unbind can detach its listener.
   */
  private View aftersalesActivityUploadOneView;

  private View aftersalesActivityUploadTwoView;

  private View aftersalesActivityUploadThreeView;

  private View aftersalesActivityUploadFourView;

  private View aftersalesActivityUploadFiveView;

  private View aftersalesActivityDescribeView;

  /**
   * The back arrow's view, which gets a listener only.
   */
  private View ivTitleBackView;

  private View aftersalesActivityReduceView;

  private View aftersalesActivityTellServiceView;

  private View aftersalesActivityAddView;

  private View aftersalesActivitySubmitView;

  public AfterSalesActivity_ViewBinding(AfterSalesActivity target) {
    // Uses the decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one after another; a missing view stops binding with an exception, and fields set
   * before it stay set.
   */
  public AfterSalesActivity_ViewBinding(final AfterSalesActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, and
    // names the field.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.afterSales_Activity_Goods_Name = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_goods_name, "field 'afterSales_Activity_Goods_Name'", TextView.class);
    target.afterSales_Activity_Header = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_header, "field 'afterSales_Activity_Header'", ImageView.class);
    target.afterSales_Activity_Price = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_price, "field 'afterSales_Activity_Price'", TextView.class);
    target.afterSales_Activity_Input_Count = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_input_count, "field 'afterSales_Activity_Input_Count'", TextView.class);
    // The RadioGroup is bound as a field only; no listener is set on it here.
    target.afterSales_Activity_Rg = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_rg, "field 'afterSales_Activity_Rg'", RadioGroup.class);
    // First of five image slots, each both a field and a tap target. The first calls
    // aftersales_Activity_Upload_One, while the other four call methods prefixed setAfterSales_,
    // so a rename must follow each one separately.
    view = Utils.findRequiredView(source, R.id.aftersales_activity_upload_one, "field 'afterSales_Activity_Upload_One' and method 'aftersales_Activity_Upload_One'");
    target.afterSales_Activity_Upload_One = Utils.castView(view, R.id.aftersales_activity_upload_one, "field 'afterSales_Activity_Upload_One'", ImageView.class);
    aftersalesActivityUploadOneView = view;
    // Debouncing drops a repeat tap that arrives before the earlier one is released, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aftersales_Activity_Upload_One();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_upload_two, "field 'afterSales_Activity_Upload_Two' and method 'setAfterSales_Activity_Upload_Two'");
    target.afterSales_Activity_Upload_Two = Utils.castView(view, R.id.aftersales_activity_upload_two, "field 'afterSales_Activity_Upload_Two'", ImageView.class);
    aftersalesActivityUploadTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAfterSales_Activity_Upload_Two();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_upload_three, "field 'afterSales_Activity_Upload_Three' and method 'setAfterSales_Activity_Upload_Three'");
    target.afterSales_Activity_Upload_Three = Utils.castView(view, R.id.aftersales_activity_upload_three, "field 'afterSales_Activity_Upload_Three'", ImageView.class);
    aftersalesActivityUploadThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAfterSales_Activity_Upload_Three();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_upload_four, "field 'afterSales_Activity_Upload_Four' and method 'setAfterSales_Activity_Upload_Four'");
    target.afterSales_Activity_Upload_Four = Utils.castView(view, R.id.aftersales_activity_upload_four, "field 'afterSales_Activity_Upload_Four'", ImageView.class);
    aftersalesActivityUploadFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAfterSales_Activity_Upload_Four();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_upload_five, "field 'afterSales_Activity_Upload_Five' and method 'setAfterSales_Activity_Upload_Five'");
    target.afterSales_Activity_Upload_Five = Utils.castView(view, R.id.aftersales_activity_upload_five, "field 'afterSales_Activity_Upload_Five'", ImageView.class);
    aftersalesActivityUploadFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAfterSales_Activity_Upload_Five();
      }
    });
    // The problem text field is bound with no listener.
    target.aftersales_Activity_Problem = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_problem, "field 'aftersales_Activity_Problem'", EditText.class);
    // The describe label is both a field and a tap target that calls afterSales_Activity_Describe.
    view = Utils.findRequiredView(source, R.id.aftersales_activity_describe, "field 'aftersales_Activity_Describe' and method 'afterSales_Activity_Describe'");
    target.aftersales_Activity_Describe = Utils.castView(view, R.id.aftersales_activity_describe, "field 'aftersales_Activity_Describe'", TextView.class);
    aftersalesActivityDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.afterSales_Activity_Describe();
      }
    });
    // MyGridView is bound as a field with no listener here.
    target.aftersales_Activity_Mygridview = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_mygridview, "field 'aftersales_Activity_Mygridview'", MyGridView.class);
    // The number label and the three contact labels are fields only.
    target.aftersales_Activity_Number = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_number, "field 'aftersales_Activity_Number'", TextView.class);
    target.aftersales_Activity_Tel_Persion = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_tel_persion, "field 'aftersales_Activity_Tel_Persion'", TextView.class);
    target.aftersales_Activity_Tel_Mobile = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_tel_mobile, "field 'aftersales_Activity_Tel_Mobile'", TextView.class);
    target.aftersales_Activity_Tel_Express = Utils.findRequiredViewAsType(source, R.id.aftersales_activity_tel_express, "field 'aftersales_Activity_Tel_Express'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    // The reduce, tell-service, add and submit views have no fields; each is looked up only to
    // attach its listener.
    view = Utils.findRequiredView(source, R.id.aftersales_activity_reduce, "method 'afterSales_Activity_Reduce'");
    aftersalesActivityReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.afterSales_Activity_Reduce();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_tell_service, "method 'afterSales_Activity_Tell_Service'");
    aftersalesActivityTellServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.afterSales_Activity_Tell_Service();
      }
    });
    view = Utils.findRequiredView(source, R.id.aftersales_activity_add, "method 'afterSales_Activity_Add'");
    aftersalesActivityAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.afterSales_Activity_Add();
      }
    });
    // Submit calls aftersales_Activity_Submit; debouncing here helps keep a double tap from
    // submitting twice.
    view = Utils.findRequiredView(source, R.id.aftersales_activity_submit, "method 'aftersales_Activity_Submit'");
    aftersalesActivitySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aftersales_Activity_Submit();
      }
    });
  }

  @Override
  public void unbind() {
    AfterSalesActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields the constructor set are cleared, so the activity holds no views after
    // unbind.
    target.tv_Title_Name = null;
    target.afterSales_Activity_Goods_Name = null;
    target.afterSales_Activity_Header = null;
    target.afterSales_Activity_Price = null;
    target.afterSales_Activity_Input_Count = null;
    target.afterSales_Activity_Rg = null;
    target.afterSales_Activity_Upload_One = null;
    target.afterSales_Activity_Upload_Two = null;
    target.afterSales_Activity_Upload_Three = null;
    target.afterSales_Activity_Upload_Four = null;
    target.afterSales_Activity_Upload_Five = null;
    target.aftersales_Activity_Problem = null;
    target.aftersales_Activity_Describe = null;
    target.aftersales_Activity_Mygridview = null;
    target.aftersales_Activity_Number = null;
    target.aftersales_Activity_Tel_Persion = null;
    target.aftersales_Activity_Tel_Mobile = null;
    target.aftersales_Activity_Tel_Express = null;

    // Each stored view loses its listener and then its field, which removes every reference from
    // these views back to the activity.
    aftersalesActivityUploadOneView.setOnClickListener(null);
    aftersalesActivityUploadOneView = null;
    aftersalesActivityUploadTwoView.setOnClickListener(null);
    aftersalesActivityUploadTwoView = null;
    aftersalesActivityUploadThreeView.setOnClickListener(null);
    aftersalesActivityUploadThreeView = null;
    aftersalesActivityUploadFourView.setOnClickListener(null);
    aftersalesActivityUploadFourView = null;
    aftersalesActivityUploadFiveView.setOnClickListener(null);
    aftersalesActivityUploadFiveView = null;
    aftersalesActivityDescribeView.setOnClickListener(null);
    aftersalesActivityDescribeView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    aftersalesActivityReduceView.setOnClickListener(null);
    aftersalesActivityReduceView = null;
    aftersalesActivityTellServiceView.setOnClickListener(null);
    aftersalesActivityTellServiceView = null;
    aftersalesActivityAddView.setOnClickListener(null);
    aftersalesActivityAddView = null;
    aftersalesActivitySubmitView.setOnClickListener(null);
    aftersalesActivitySubmitView = null;
  }
}
