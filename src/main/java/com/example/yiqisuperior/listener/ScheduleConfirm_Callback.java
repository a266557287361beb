/*
 * Callback receiving four strings: an order's time, start, end and explanation.
 */
package com.example.yiqisuperior.listener;

public interface ScheduleConfirm_Callback {
    void scheduleConfirm(String Order_Time,String Order_Start,String Order_End,String Order_Explain);
}
