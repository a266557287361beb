/*
 * Callback receiving a payment mode string together with an order number.
 */
package com.example.yiqisuperior.listener;

public interface PayMode {

    void setPayMode(String payMode, String orderNumber);
}
