/*
 * Names of the bank table and its three columns, used by table creation and every query.
 */
package com.example.yiqisuperior.db;

public class DBcolumns {
    // 表名
    public static final String TABLE_BANKINFO = "m_bankinfo";
    // 表中字段
    public static final String M_ID = "m_Id";//银行ID
    public static final String M_KEY = "m_Code";//银行CODE
    public static final String M_NAME = "m_Name";//银行名称
}
