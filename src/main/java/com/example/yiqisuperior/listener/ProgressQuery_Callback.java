/*
 * Callback receiving order_on and status strings plus an int index.
 */
package com.example.yiqisuperior.listener;

public interface ProgressQuery_Callback {
    void onItemClickListener(String order_on,String status,int index);
}
