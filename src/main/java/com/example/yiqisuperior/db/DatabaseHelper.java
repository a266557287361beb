/*
 * Opens one SQLite database file for the app and creates the bank table when that file is first
 * made. getInstance hands out a single helper built lazily with double-checked locking, so every
 * DAO shares its connection and locks on it. SQLiteOpenHelper calls onCreate when the file is new
 * and onUpgrade when DATABASE_VERSION is raised. The upgrade drops the table and builds it again,
 * so all stored rows are lost.
 */
package com.example.yiqisuperior.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//自动创建数据库
public class DatabaseHelper extends SQLiteOpenHelper {
    // 数据库名称
    private static final String DATABASE_NAME = "bankinfo.db";
    // 数据库版本号
    private static final int DATABASE_VERSION = 1;
    /**
     * volatile ensures other threads never see a partly constructed helper.
     */
    private static volatile DatabaseHelper uniqueInstance;

    // 自动创建表的语句
    //更改字段名即时同步
    private final String SQL_MENU = "CREATE TABLE IF NOT EXISTS  " + DBcolumns.TABLE_BANKINFO + "("
            + DBcolumns.M_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + DBcolumns.M_KEY + " TEXT,"
            + DBcolumns.M_NAME + " TEXT" + ");";

    // 构造器
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //DatabaseHelper单例化
    public static DatabaseHelper getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (DatabaseHelper.class) {
                if (uniqueInstance == null) {
                    // Only the first context is kept; contexts passed later are ignored.
                    uniqueInstance = new DatabaseHelper(context);
                }
            }
        }
        return uniqueInstance;
    }

    // 初次创建数据库表时调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_MENU);
    }

    // 数据库升级时，调用改方法
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before it is rebuilt, so it gets the current columns and no old
        // rows are kept.
        db.execSQL(" DROP TABLE IF EXISTS " + DBcolumns.TABLE_BANKINFO);
        onCreate(db);
    }
}
