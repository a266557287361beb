/*
 * Carries five points figures, three ints and two strings, and lets them be written to and read
 * from an Android Parcel. The empty constructor leaves the ints at 0 and the strings at null for
 * the setters to fill.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Integral implements Parcelable {
    /**
     * 爱心积分
     */
    private int withdrawal_bin;        //提现积分
    /**
     * Held as a String, unlike the int fields, so it goes through readString and writeString and
     * may be null.
     */
    private String cumulative_bin;     //累计积分
    private String available_bin;      //可用积分金额
    private int give_sc;               //可布施积分
    private int min_price;             //可转换购物卡的最低值

    public Integral() {
    }

    /**
     * Must read int, string, string, int, int, matching writeToParcel. Swapping the cumulative_bin
     * and available_bin reads would silently exchange their values.
     */
    protected Integral(Parcel in) {
        withdrawal_bin = in.readInt();
        cumulative_bin = in.readString();
        available_bin = in.readString();
        give_sc = in.readInt();
        min_price = in.readInt();
    }

    /**
     * Looked up by the Parcelable contract to rebuild objects; newArray returns an array of nulls.
     */
    public static final Creator<Integral> CREATOR = new Creator<Integral>() {
        @Override
        public Integral createFromParcel(Parcel in) {
            return new Integral(in);
        }

        @Override
        public Integral[] newArray(int size) {
            return new Integral[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(withdrawal_bin);
        dest.writeString(cumulative_bin);
        dest.writeString(available_bin);
        dest.writeInt(give_sc);
        dest.writeInt(min_price);
    }

    public int getWithdrawal_bin() {
        return withdrawal_bin;
    }

    public void setWithdrawal_bin(int withdrawal_bin) {
        this.withdrawal_bin = withdrawal_bin;
    }

    public String getCumulative_bin() {
        return cumulative_bin;
    }

    public void setCumulative_bin(String cumulative_bin) {
        this.cumulative_bin = cumulative_bin;
    }

    public String getAvailable_bin() {
        return available_bin;
    }

    public void setAvailable_bin(String available_bin) {
        this.available_bin = available_bin;
    }

    public int getGive_sc() {
        return give_sc;
    }

    public void setGive_sc(int give_sc) {
        this.give_sc = give_sc;
    }

    public int getMin_price() {
        return min_price;
    }

    /**
     * Stored as given, with no check against negative values.
     */
    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }
}
