/*
 * Shows a full-screen, dimmed form for shipment details: courier company, fee, tracking number and
 * ship time. Once all four fields are non-empty it hands them as strings to a
 * ScheduleConfirm_Callback. The constructor only stores the context and the callback, so
 * initShowData_Window must run before showing because it inflates the layout and wires the
 * listeners. The ship time comes from a MyTimePickerDialog that has this window as its listener.
 * Tapping the time field creates the picker, and positiveListener reads the chosen values back
 * from that same instance in mTimePickerDialog.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.ScheduleConfirm_Callback;
import com.example.yiqisuperior.utils.MyTimePickerDialog;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 描述：物流弹框
 */
public class Schedule_PopupWindow extends PopupWindow implements MyTimePickerDialog.TimePickerDialogInterface {

    private Context mContext;
    private ScheduleConfirm_Callback mScheduleConfirm_Callback;
    /**
     * This field is replaced on every tap of the time field, so positiveListener always reads from
     * the latest picker.
     */
    private MyTimePickerDialog mTimePickerDialog;

    private TextView schedule_Popupwindow_Express_Company;
    private TextView schedule_Popupwindow_Express_Price;
    private TextView schedule_Popupwindow_Express_Order_No;
    private TextView schedule_Popupwindow_Express_Create_Time;

    private TextView schedule_Popupwindow_Confirm;
    private TextView schedule_Popupwindow_Cancle;

    public Schedule_PopupWindow(Context mContext, ScheduleConfirm_Callback mScheduleConfirm_Callback) {
        this.mContext = mContext;
        this.mScheduleConfirm_Callback = mScheduleConfirm_Callback;
    }


    /**
     * Each call inflates a fresh layout, so any text entered in an earlier form is discarded.
     */
    public void initShowData_Window() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.schedule_popupwindow, null);

        schedule_Popupwindow_Express_Company = contentView.findViewById(R.id.schedule_popupwindow_express_company);
        schedule_Popupwindow_Express_Price = contentView.findViewById(R.id.schedule_popupwindow_express_price);
        schedule_Popupwindow_Express_Order_No = contentView.findViewById(R.id.schedule_popupwindow_express_order_no);
        schedule_Popupwindow_Express_Create_Time = contentView.findViewById(R.id.schedule_popupwindow_express_create_time);

        schedule_Popupwindow_Confirm = contentView.findViewById(R.id.schedule_popupwindow_confirm);
        schedule_Popupwindow_Cancle = contentView.findViewById(R.id.schedule_popupwindow_cancle);

        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // This is the same translucent black backdrop, with alpha 0xb0 over black.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        schedule_Popupwindow_Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, and "".equals rejects only truly empty strings,
                // so input made only of spaces passes.
                String express_company = schedule_Popupwindow_Express_Company.getText().toString();
                String express_price = schedule_Popupwindow_Express_Price.getText().toString();
                String express_order_no = schedule_Popupwindow_Express_Order_No.getText().toString();
                String express_create_time = schedule_Popupwindow_Express_Create_Time.getText().toString();
                // The checks run in field order and the first empty field stops the rest. For
                // example, with the company filled in but the fee empty, only the fee prompt
                // appears and the callback is not called.
                if ("".equals(express_company)) {
                    ToastUtils.show("请输入快递公司名称!");
                    return;
                }
                if ("".equals(express_price)) {
                    ToastUtils.show("请输入快递费用!");
                    return;
                }
                if ("".equals(express_order_no)) {
                    ToastUtils.show("请输入快递单号!");
                    return;
                }
                if ("".equals(express_create_time)) {
                    ToastUtils.show("请输入发货时间!");
                    return;
                }
                // The callback fires before dismiss, and only after all four fields passed the
                // checks.
                mScheduleConfirm_Callback.scheduleConfirm(express_company, express_price, express_order_no, express_create_time);
                dismiss();
            }
        });
        schedule_Popupwindow_Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping the time field opens the picker, and the picker's result is written back into
        // this view by positiveListener.
        schedule_Popupwindow_Express_Create_Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDateTime();
            }
        });
    }

    private void selectDateTime() {
        // Passing this as the listener routes the dialog's confirm and cancel to positiveListener
        // and negativeListener.
        mTimePickerDialog = new MyTimePickerDialog(mContext, this);
        mTimePickerDialog.showDateAndTimePickerDialog();
    }

    @Override
    public void positiveListener() {
        int year = mTimePickerDialog.getYear();
        int month = mTimePickerDialog.getMonth();
        int day = mTimePickerDialog.getDay();

        int hour = mTimePickerDialog.getHour();
        int minute = mTimePickerDialog.getMinute();
        // The numbers are joined without zero padding, with two spaces between date and time. For
        // example, month 3, day 5, hour 9 and minute 7 give "-3-5  9:7" after the year, with the
        // month shown exactly as getMonth returns it.
        schedule_Popupwindow_Express_Create_Time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);

    }

    /**
     * Cancelling the picker leaves the time field unchanged.
     */
    @Override
    public void negativeListener() {

    }

}
