/*
 * Single-method callback that hands one string, otherData, to its implementer.
 */
package com.example.yiqisuperior.listener;

public interface BankTransfer_Callback {

    void disposeData(String otherData);
}
