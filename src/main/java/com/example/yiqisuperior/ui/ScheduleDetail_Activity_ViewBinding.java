/*
 * Binds ScheduleDetail_Activity's request details, progress list and buttons, and routes the
 * back, withdraw and shipment clicks to their methods. unbind clears them and may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.MyListView;

public class ScheduleDetail_Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; the null check in unbind relies on it.
     */
    private ScheduleDetail_Activity target;

    /**
     * These are the three views given click listeners: back, withdraw and shipment. They are kept
     * only so unbind can detach them.
     */
    private View view7f09022e;
    private View view7f0902a1;
    private View view7f0902a2;

    public ScheduleDetail_Activity_ViewBinding(ScheduleDetail_Activity target) {
        // Searches the whole window from its decor view, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it.
     */
    public ScheduleDetail_Activity_ViewBinding(final ScheduleDetail_Activity target, View source) {
        this.target = target;

        View view;
        // A failing lookup aborts the constructor, leaving the fields assigned before it set and
        // no listener attached.
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.scheduleDetail_Activity_Service_No = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_service_no, "field 'scheduleDetail_Activity_Service_No'", TextView.class);
        target.scheduleDetail_Activity_Order_No = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_order_no, "field 'scheduleDetail_Activity_Order_No'", TextView.class);
        target.scheduleDetail_Activity_Picture = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_picture, "field 'scheduleDetail_Activity_Picture'", ImageView.class);
        target.scheduleDetail_Activity_Goods_Name = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_goods_name, "field 'scheduleDetail_Activity_Goods_Name'", TextView.class);
        target.scheduleDetail_Activity_Reason = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_reason, "field 'scheduleDetail_Activity_Reason'", TextView.class);
        target.scheduleDetail_Activity_ListView = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_listview, "field 'scheduleDetail_Activity_ListView'", MyListView.class);
        // The withdraw and shipment views are bound to fields here and looked up again below for
        // their clicks; both lookups use the same id.
        target.scheduleDetail_Activity_Cancel = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_cancel, "field 'scheduleDetail_Activity_Cancel'", TextView.class);
        target.scheduleDetail_Activity_Express = Utils.findRequiredViewAsType(source, R.id.scheduledetail_activity_express, "field 'scheduleDetail_Activity_Express'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler methods have no access modifier; this class can call them
                // only because it is in the same package.
                target.iv_Title_Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.scheduledetail_activity_cancel, "method 'scheduleDetail_Cancel'");
        view7f0902a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scheduleDetail_Cancel();
            }
        });
        // Each click target is saved to its field before the local view is reassigned for the next
        // one.
        view = Utils.findRequiredView(source, R.id.scheduledetail_activity_express, "method 'scheduleDetail_Express'");
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scheduleDetail_Express();
            }
        });
    }

    @Override
    public void unbind() {
        ScheduleDetail_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind throws at the check instead of running
        // again.
        this.target = null;

        // Nulling these drops the activity's references to the bound views.
        target.tv_Title_Name = null;
        target.scheduleDetail_Activity_Service_No = null;
        target.scheduleDetail_Activity_Order_No = null;
        target.scheduleDetail_Activity_Picture = null;
        target.scheduleDetail_Activity_Goods_Name = null;
        target.scheduleDetail_Activity_Reason = null;
        target.scheduleDetail_Activity_ListView = null;
        target.scheduleDetail_Activity_Cancel = null;
        target.scheduleDetail_Activity_Express = null;

        // Removing each listener drops the anonymous object that captures the activity, so the
        // views stop referring to it.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
        view7f0902a1.setOnClickListener(null);
        view7f0902a1 = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
    }
}
