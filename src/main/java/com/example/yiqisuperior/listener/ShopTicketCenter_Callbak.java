/*
 * Callback receiving a coupon list packed into one string, couponList.
 */
package com.example.yiqisuperior.listener;

public interface ShopTicketCenter_Callbak {

    void setShopTicketCenter(String couponList);
}
