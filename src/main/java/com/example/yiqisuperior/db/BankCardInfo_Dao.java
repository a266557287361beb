/*
 * Stores, reads and removes bank records in one SQLite table. Each record holds an id, a code and
 * a name, and the connection comes from the single shared DatabaseHelper. Every public method
 * follows the same steps: lock on the helper, reopen the connection if the previous call closed
 * it, do its work inside a transaction, then in finally close any cursor, end the transaction and
 * close the connection. Callers therefore never open or close anything themselves. Exceptions are
 * caught and printed rather than thrown: writes roll back, list queries return whatever rows were
 * read before the failure, and the scalar queries return -1 or 0.
 */
package com.example.yiqisuperior.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.yiqisuperior.mvp.model.BankCardInfo;

import java.util.ArrayList;

public abstract class BankCardInfo_Dao {
    /**
     * Every method closes this connection at its end, so the next call finds it closed and
     * replaces it with a new one from the helper.
     */
    private SQLiteDatabase sqLiteDatabase;//定义数据库类变量
    /**
     * Also the lock object; since getInstance gives every instance of this class the same helper,
     * calls on any instance run one at a time.
     */
    private DatabaseHelper databaseHelper;//定义数据库help类变量

    //构造函数
    public BankCardInfo_Dao(Context context) {
        databaseHelper = DatabaseHelper.getInstance(context);//通过context(上下文)获取DatabaseHelper单例对象
        // On the very first call this creates the database file and the table through
        // DatabaseHelper.onCreate.
        sqLiteDatabase = databaseHelper.getWritableDatabase();//数据库已创建之后，通过getWritableDatabase或getReadableDatabase方法获取数据库连接
    }

    //数据库的基本操作之插入
    public void insertBankCardInfo(BankCardInfo info) {
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            // The previous call closed the connection in its finally block, so it is normally
            // closed here and must be reopened before beginTransaction.
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                // The id is left unset so AUTOINCREMENT picks it; e.g. after ids 1 to 3 with row 3
                // deleted, the new row still gets 4.
                ContentValues values = new ContentValues();//组装数据
                values.put(DBcolumns.M_KEY, info.getKey());
                values.put(DBcolumns.M_NAME, info.getName());
                // insert reports a failed row by returning -1 rather than throwing; that result is
                // not checked here.
                sqLiteDatabase.insert(DBcolumns.TABLE_BANKINFO, null, values);//执行添加
                // Reached only when nothing above threw; if it is skipped, endTransaction rolls
                // the insert back.
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sqLiteDatabase.endTransaction();//提交事务或回滚事务
                // Closing here means the next call sees isOpen false and reopens.
                sqLiteDatabase.close();
            }
        }
    }

    //数据库的基本操作之更新
    public void updateBankCardInfo(BankCardInfo info) {
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                // The id is written back with its own value, so the row keeps its id and only code
                // and name change; an id that matches no row changes nothing and raises no error.
                values.put(DBcolumns.M_ID, info.getId());
                values.put(DBcolumns.M_KEY, info.getKey());
                values.put(DBcolumns.M_NAME, info.getName());
                sqLiteDatabase.update(DBcolumns.TABLE_BANKINFO, values, DBcolumns.M_ID + "=?", new String[]{String.valueOf(info.getId())});
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sqLiteDatabase.endTransaction();//提交事务或回滚事务
                sqLiteDatabase.close();
            }
        }
    }

    //数据库的基本操作之删除
    public void deleteBankCardInfo(Integer id) {
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                // An id with no matching row deletes nothing without error; a null id is turned
                // into the text "null" by String.valueOf.
                sqLiteDatabase.delete(DBcolumns.TABLE_BANKINFO, DBcolumns.M_ID + "=?", new String[]{String.valueOf(id)});
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sqLiteDatabase.endTransaction();//提交事务或回滚事务
                sqLiteDatabase.close();
            }
        }
    }

    /**
     * Returns the largest id in the table, or -1 when the table is empty or the query fails.
     */
    public int queryTheLastBankCardInfoId() {
        Cursor cursor = null;
        int id = -1;
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                // Sorting ids downward and keeping one row yields the maximum; e.g. ids 2, 5 and 7
                // give 7.
                String sql = "select " + DBcolumns.M_ID + " from " + DBcolumns.TABLE_BANKINFO + " order by " + DBcolumns.M_ID + " desc limit 1";
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{});
                // Because of LIMIT 1 this loop body runs at most once.
                while (cursor.moveToNext()) {
                    id = cursor.getInt(cursor.getColumnIndex(DBcolumns.M_ID));
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();//提交事务或回滚事务
                sqLiteDatabase.close();
            }
        }
        return id;
    }

    //数据库的基本操作之查询
    //返回全部数据
    public ArrayList<BankCardInfo> getBankCardInfo_Id() {
        // Builds one BankCardInfo per row in the order SQLite returns them; an empty table gives
        // an empty list, and the result is never null.
        Cursor cursor = null;
        ArrayList<BankCardInfo> infos = new ArrayList<>();
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                // Selects the same columns and rows as getBankCardInfo_Data, so both methods
                // return equal lists.
                String sql = "select " + DBcolumns.M_ID
                        + "," + DBcolumns.M_KEY
                        + "," + DBcolumns.M_NAME +
                        " from " + DBcolumns.TABLE_BANKINFO;
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{});
                while (cursor.moveToNext()) {
                    BankCardInfo info = new BankCardInfo();
                    info.setId(cursor.getInt(cursor.getColumnIndex(DBcolumns.M_ID)));
                    info.setKey(cursor.getString(cursor.getColumnIndex(DBcolumns.M_KEY)));
                    info.setName(cursor.getString(cursor.getColumnIndex(DBcolumns.M_NAME)));

                    infos.add(info);
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        return infos;
    }

    //返回全部数据
    public ArrayList<BankCardInfo> getBankCardInfo_Data() {
        // Same result as getBankCardInfo_Id: every row, or an empty list when there are none or
        // the query fails.
        Cursor cursor = null;
        ArrayList<BankCardInfo> infos = new ArrayList<>();
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                String sql = "SELECT " + DBcolumns.M_ID
                        + "," + DBcolumns.M_KEY
                        + "," + DBcolumns.M_NAME +
                        " FROM " + DBcolumns.TABLE_BANKINFO;
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{});
                while (cursor.moveToNext()) {
                    BankCardInfo info = new BankCardInfo();
                    info.setId(cursor.getInt(cursor.getColumnIndex(DBcolumns.M_ID)));
                    info.setKey(cursor.getString(cursor.getColumnIndex(DBcolumns.M_KEY)));
                    info.setName(cursor.getString(cursor.getColumnIndex(DBcolumns.M_NAME)));

                    infos.add(info);
                }

                sqLiteDatabase.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        return infos;
    }

    //返回指定银行名称信息数据
    public ArrayList<BankCardInfo> getBankCardInfo_BankName(String bankName) {

        // Returns every row whose name contains bankName; an empty list means no match.
        Cursor cursor = null;
        ArrayList<BankCardInfo> infos = new ArrayList<>();
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                //通配符放在绑定参数中，防止SQL注入
                String sql = "SELECT " + DBcolumns.M_ID
                        + "," + DBcolumns.M_KEY
                        + "," + DBcolumns.M_NAME +
                        " FROM " + DBcolumns.TABLE_BANKINFO +
                        " WHERE " + DBcolumns.M_NAME + " LIKE ?";

                // The pattern is bound as an argument; SQLite LIKE ignores ASCII case, so "ab"
                // matches "cab" and "ABC", and a % or _ inside bankName also acts as a wildcard.
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{"%" + bankName + "%"});
                while (cursor.moveToNext()) {
                    BankCardInfo info = new BankCardInfo();
                    info.setId(cursor.getInt(cursor.getColumnIndex(DBcolumns.M_ID)));
                    info.setKey(cursor.getString(cursor.getColumnIndex(DBcolumns.M_KEY)));
                    info.setName(cursor.getString(cursor.getColumnIndex(DBcolumns.M_NAME)));

                    infos.add(info);
                }
                sqLiteDatabase.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        return infos;
    }

    //判断指定银行名称是否存在数据库中
    public int existBankCardInfo(String name) {

        //1为存在，0为不存在
        int bo = 0;
        // Returns 1 when at least one row's name equals name exactly, otherwise 0; a failed query
        // also gives 0.
        Cursor cursor = null;
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                String sql = "SELECT " + DBcolumns.M_ID
                        + "," + DBcolumns.M_KEY
                        + "," + DBcolumns.M_NAME +
                        " FROM " + DBcolumns.TABLE_BANKINFO +
                        " WHERE " + DBcolumns.M_NAME + " =? ";
                // String.valueOf turns a null name into the text "null", so null only matches a
                // row stored with that literal name.
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(name)});
                while (cursor.moveToNext()) {
                    // Any matching row sets the flag, so duplicate names still give 1.
                    bo = 1;
                }
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        return bo;
    }

    //返回指定银行代码信息数据
    public ArrayList<BankCardInfo> getBankCardInfo_BankCode(String bank_Code) {

        // Exact match on the code column; several rows sharing one code all come back, and no
        // match gives an empty list.
        Cursor cursor = null;
        ArrayList<BankCardInfo> infos = new ArrayList<>();
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                String sql = "SELECT " + DBcolumns.M_ID
                        + "," + DBcolumns.M_KEY
                        + "," + DBcolumns.M_NAME +
                        " FROM " + DBcolumns.TABLE_BANKINFO +
                        " WHERE " + DBcolumns.M_KEY + " =? ";
                cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(bank_Code)});
                while (cursor.moveToNext()) {
                    BankCardInfo info = new BankCardInfo();
                    info.setId(cursor.getInt(cursor.getColumnIndex(DBcolumns.M_ID)));
                    info.setKey(cursor.getString(cursor.getColumnIndex(DBcolumns.M_KEY)));
                    info.setName(cursor.getString(cursor.getColumnIndex(DBcolumns.M_NAME)));

                    infos.add(info);
                }

                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        return infos;
    }

    //数据库的基本操作之清空表和表 ID 序号重置
    public void clearBankCardInfoTable() {
        //解决应用内有多个线程访问数据库的问题
        synchronized (databaseHelper) {
            if (!sqLiteDatabase.isOpen()) {
                sqLiteDatabase = databaseHelper.getWritableDatabase();
            }
            //开启事务，同一事务下，要么同样失败回滚，要么成功提交
            sqLiteDatabase.beginTransaction();
            try {
                // Removes every row but keeps the table itself.
                sqLiteDatabase.execSQL("delete from " + DBcolumns.TABLE_BANKINFO);
                // Resetting this table's counter in sqlite_sequence makes the next AUTOINCREMENT
                // id start at 1 again instead of continuing after the old maximum.
                sqLiteDatabase.execSQL("update sqlite_sequence set seq = 0 where name= '" + DBcolumns.TABLE_BANKINFO + "'");
                sqLiteDatabase.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                sqLiteDatabase.endTransaction();//提交事务或回滚事务
                sqLiteDatabase.close();
            }
        }
    }
}
