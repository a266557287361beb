/*
 * Gives the app one shared instance of the bank record store, created on the first request with
 * the context passed then. getInstance uses double-checked locking on a volatile field. It locks
 * DatabaseHelper.class, the same monitor DatabaseHelper.getInstance takes, and Java monitors are
 * reentrant, so the nested call made from the constructor does not block. Every override only
 * calls the superclass method, so behaviour, locking and connection handling are those of
 * BankCardInfo_Dao.
 */
package com.example.yiqisuperior.db;

import android.content.Context;

import com.example.yiqisuperior.mvp.model.BankCardInfo;

import java.util.ArrayList;

public class BankCardInfo_Dao_Impl extends BankCardInfo_Dao {
    /**
     * volatile ensures a thread that sees a non-null value also sees a fully built object.
     */
    private static volatile BankCardInfo_Dao_Impl instance;

    public static BankCardInfo_Dao_Impl getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // Only the first context is used; contexts passed on later calls are ignored.
                    instance = new BankCardInfo_Dao_Impl(context);
                }
            }
        }
        return instance;
    }

    /**
     * Public, so other instances can be made, but they still share the one DatabaseHelper and its
     * lock.
     */
    public BankCardInfo_Dao_Impl(Context context) {
        super(context);
    }

    @Override
    public void insertBankCardInfo(BankCardInfo info) {
        super.insertBankCardInfo(info);
    }

    @Override
    public void updateBankCardInfo(BankCardInfo info) {
        super.updateBankCardInfo(info);
    }

    @Override
    public void deleteBankCardInfo(Integer id) {
        super.deleteBankCardInfo(id);
    }

    @Override
    public int queryTheLastBankCardInfoId() {
        return super.queryTheLastBankCardInfoId();
    }

    @Override
    public ArrayList<BankCardInfo> getBankCardInfo_Id() {
        return super.getBankCardInfo_Id();
    }

    @Override
    public ArrayList<BankCardInfo> getBankCardInfo_Data() {
        return super.getBankCardInfo_Data();
    }

    @Override
    public ArrayList<BankCardInfo> getBankCardInfo_BankName(String bankName) {
        return super.getBankCardInfo_BankName(bankName);
    }

    @Override
    public ArrayList<BankCardInfo> getBankCardInfo_BankCode(String bankCode) {
        return super.getBankCardInfo_BankCode(bankCode);
    }

    @Override
    public void clearBankCardInfoTable() {
        super.clearBankCardInfoTable();
    }

    @Override
    public int existBankCardInfo(String name) {
        return super.existBankCardInfo(name);
    }
}
