/*
 * Connects PresentTicketActivity to its layout. Six TextViews (title, mobile, amount, total
 * points, hint, points) are looked up by id and written into the activity's fields. The back and
 * submit buttons get debounced click listeners that call iv_Title_Back and
 * activity_Present_Ticket_Submit. Those two views are kept in fields because unbind needs them
 * again to detach the listeners. unbind nulls target first, so only the first call does the work
 * and a repeat throws IllegalStateException.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class PresentTicketActivity_ViewBinding implements Unbinder {
  private PresentTicketActivity target;

  private View ivTitleBackView;

  private View activityPresentTicketSubmitView;

  public PresentTicketActivity_ViewBinding(PresentTicketActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PresentTicketActivity_ViewBinding(final PresentTicketActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // If a lookup throws, the fields assigned above stay set and no listener has been attached
    // yet.
    target.activity_Present_Ticket_Mobile = Utils.findRequiredViewAsType(source, R.id.activity_present_ticket_mobile, "field 'activity_Present_Ticket_Mobile'", TextView.class);
    target.activity_Present_Ticket_Amount = Utils.findRequiredViewAsType(source, R.id.activity_present_ticket_amount, "field 'activity_Present_Ticket_Amount'", TextView.class);
    target.activity_Present_Ticket_Totale_Point = Utils.findRequiredViewAsType(source, R.id.activity_present_ticket_totale_point, "field 'activity_Present_Ticket_Totale_Point'", TextView.class);
    target.activity_Present_Ticket_Hint = Utils.findRequiredViewAsType(source, R.id.activity_present_ticket_hint, "field 'activity_Present_Ticket_Hint'", TextView.class);
    target.activity_Present_Ticket_Point = Utils.findRequiredViewAsType(source, R.id.activity_present_ticket_point, "field 'activity_Present_Ticket_Point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    // The local view is reused for each click target, and the field assignment just above saves
    // the previous one before it is overwritten.
    view = Utils.findRequiredView(source, R.id.activity_present_ticket_submit, "method 'activity_Present_Ticket_Submit'");
    activityPresentTicketSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity_Present_Ticket_Submit();
      }
    });
  }

  @Override
  public void unbind() {
    PresentTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.activity_Present_Ticket_Mobile = null;
    target.activity_Present_Ticket_Amount = null;
    target.activity_Present_Ticket_Totale_Point = null;
    target.activity_Present_Ticket_Hint = null;
    target.activity_Present_Ticket_Point = null;

    // Removing the listeners drops the anonymous objects that hold the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    activityPresentTicketSubmitView.setOnClickListener(null);
    activityPresentTicketSubmitView = null;
  }
}
