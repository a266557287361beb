/*
 * Binds a TicketRecordActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields, and wires the back button to the activity's iv_Title_Back through
 * a debouncing click listener. unbind clears those fields and that listener. unbind may run only
 * once per binding.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.layout.MyRecyclerView;
import com.yiqisuperior.indexlib.layout.RefreshLayout;

public class TicketRecordActivity_ViewBinding implements Unbinder {
  private TicketRecordActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View ivTitleBackView;

  public TicketRecordActivity_ViewBinding(TicketRecordActivity target) {
    // Views are searched under the window's decor view, so the activity's content must be set
    // before this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TicketRecordActivity_ViewBinding(final TicketRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the error message.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.activity_Ticket_Record_Recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_ticket_record_listview, "field 'activity_Ticket_Record_Recyclerview'", MyRecyclerView.class);
    target.activity_Ticket_Record_Refreshview = Utils.findRequiredViewAsType(source, R.id.activity_ticket_record_refreshview, "field 'activity_Ticket_Record_Refreshview'", RefreshLayout.class);
    target.activity_Ticket_Record_No_Data = Utils.findRequiredViewAsType(source, R.id.activity_ticket_record_no_data, "field 'activity_Ticket_Record_No_Data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    // The debouncing listener drops a click that arrives right after another, so quick repeated
    // taps call iv_Title_Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    TicketRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.tv_Title_Name = null;
    target.activity_Ticket_Record_Recyclerview = null;
    target.activity_Ticket_Record_Refreshview = null;
    target.activity_Ticket_Record_No_Data = null;

    // Removing the listener drops the view's reference to the anonymous class and, through it, to
    // the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
