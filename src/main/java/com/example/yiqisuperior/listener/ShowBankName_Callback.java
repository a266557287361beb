/*
 * Callback handing a BankCardInfo object to its implementer through showBankName.
 */
package com.example.yiqisuperior.listener;

import com.example.yiqisuperior.mvp.model.BankCardInfo;

public interface ShowBankName_Callback {

    void showBankName(BankCardInfo bankCardInfo);

}
