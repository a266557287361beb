/*
 * Chains a date picker into a time picker, both seeded with the current moment and then with the
 * previous choice. Choosing a date stores it and opens the time dialog. Choosing a time stores it
 * and calls positiveListener, after which the getters return the full choice. Cancelling either
 * dialog calls negativeListener, but a date chosen before the time dialog is cancelled stays
 * stored.
 */
package com.example.yiqisuperior.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * 先选日期再选时间; 两步都确定后回调 positiveListener, 任一步取消则回调 negativeListener
 */
public class MyTimePickerDialog {

    private final Context mContext;
    private final TimePickerDialogInterface mInterface;
    /**
     * month is kept 1-based, unlike Calendar and DatePickerDialog, which count 0 to 11.
     */
    private int year, month, day, hour, minute;

    public MyTimePickerDialog(Context context, TimePickerDialogInterface timePickerDialogInterface) {
        this.mContext = context;
        this.mInterface = timePickerDialogInterface;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public void showDateAndTimePickerDialog() {
        DatePickerDialog dateDialog = new DatePickerDialog(mContext, (view, y, m, d) -> {
            year = y;
            // Converts the picker's 0-based month, e.g. 0 becomes 1 for January.
            month = m + 1;
            day = d;
            TimePickerDialog timeDialog = new TimePickerDialog(mContext, (v, h, min) -> {
                hour = h;
                minute = min;
                mInterface.positiveListener();
            }, hour, minute, true);
            // Fires only when the dialog is cancelled, not when it closes after a time is chosen.
            timeDialog.setOnCancelListener(dialog -> mInterface.negativeListener());
            timeDialog.show();
        }, year, month - 1, day);
        dateDialog.setOnCancelListener(dialog -> mInterface.negativeListener());
        dateDialog.show();
    }

    public int getYear() {
        return year;
    }

    /**
     * 1 - 12
     */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }
}
