/*
 * Carries a user's account figures in sixteen fields: seven doubles for amounts and rates, four
 * int codes, and five strings for identity and contact data. It can be built empty and filled
 * through setters, or rebuilt from an Android Parcel through CREATOR. The Parcel constructor and
 * writeToParcel must handle the fields in the same order and with the same types, because a Parcel
 * stores bare values without names.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Financial implements Parcelable {
    private double month_money;    //	该用户本月消费总金额
    private double loveint;        //	用户爱心积分
    private double backint;        //	提现比例
    private String mobile;         //	用户电话
    private String head_pic;       //	用户头像
    private int is_distribut;      //	和last_update_time判断，不是当日的话为0
    private double today_get_money; //	今日累计收益
    private double user_money;     //	营业总额
    private int coin_certificate;  //	可转数量，如果可充值的话
    private int today_status;      //	当日收益提现状态，0表示未提现，1表示申请提现，2表示提现成功
    private double day_money;      //	提现金额，当日收益
    private String user_id;        //	用户ID
    private String user_sn;        //	0000000SVIP，SP
    private String nickname;       //	用户昵称
    private double currency;       //	可转币种积分，如果开启充值的话
    private int identity_type;     //	用户类型，0代表SP，1代表VIP，2代表SVIP

    /**
     * Leaves every number at 0 and every string at null until the setters run.
     */
    public Financial() {
    }

    /**
     * Reads in exactly writeToParcel's order. For example, mobile is fourth, so the three
     * readDouble calls for month_money, loveint and backint must come before its readString.
     * Moving or dropping one read shifts every value after it.
     */
    protected Financial(Parcel in) {
        month_money = in.readDouble();
        loveint = in.readDouble();
        backint = in.readDouble();
        // Parcel.readString gives back null when null was written, so unset strings survive the
        // round trip as null.
        mobile = in.readString();
        head_pic = in.readString();
        is_distribut = in.readInt();
        today_get_money = in.readDouble();
        user_money = in.readDouble();
        coin_certificate = in.readInt();
        today_status = in.readInt();
        day_money = in.readDouble();
        user_id = in.readString();
        user_sn = in.readString();
        nickname = in.readString();
        currency = in.readDouble();
        identity_type = in.readInt();
    }

    /**
     * Static field that the Parcelable contract looks up to rebuild Financial objects; newArray
     * returns an array of nulls.
     */
    public static final Creator<Financial> CREATOR = new Creator<Financial>() {
        @Override
        public Financial createFromParcel(Parcel in) {
            return new Financial(in);
        }

        @Override
        public Financial[] newArray(int size) {
            return new Financial[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor, so a new field must be added at
        // the same position in both.
        dest.writeDouble(month_money);
        dest.writeDouble(loveint);
        dest.writeDouble(backint);
        dest.writeString(mobile);
        dest.writeString(head_pic);
        dest.writeInt(is_distribut);
        dest.writeDouble(today_get_money);
        dest.writeDouble(user_money);
        dest.writeInt(coin_certificate);
        dest.writeInt(today_status);
        dest.writeDouble(day_money);
        dest.writeString(user_id);
        dest.writeString(user_sn);
        dest.writeString(nickname);
        dest.writeDouble(currency);
        dest.writeInt(identity_type);
    }

    public double getMonth_money() {
        return month_money;
    }

    public void setMonth_money(double month_money) {
        this.month_money = month_money;
    }

    public double getLoveint() {
        return loveint;
    }

    public void setLoveint(double loveint) {
        this.loveint = loveint;
    }

    public double getBackint() {
        return backint;
    }

    public void setBackint(double backint) {
        this.backint = backint;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getIs_distribut() {
        return is_distribut;
    }

    public void setIs_distribut(int is_distribut) {
        this.is_distribut = is_distribut;
    }

    public double getToday_get_money() {
        return today_get_money;
    }

    public void setToday_get_money(double today_get_money) {
        this.today_get_money = today_get_money;
    }

    public double getUser_money() {
        return user_money;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    public int getCoin_certificate() {
        return coin_certificate;
    }

    public void setCoin_certificate(int coin_certificate) {
        this.coin_certificate = coin_certificate;
    }

    public int getToday_status() {
        return today_status;
    }

    public void setToday_status(int today_status) {
        // Stores any int as given; nothing here limits it to the three status codes in the field's
        // note.
        this.today_status = today_status;
    }

    public double getDay_money() {
        return day_money;
    }

    public void setDay_money(double day_money) {
        this.day_money = day_money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_sn() {
        return user_sn;
    }

    public void setUser_sn(String user_sn) {
        this.user_sn = user_sn;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public void setIdentity_type(int identity_type) {
        // Stores any int as given; nothing here checks it against the three type codes listed on
        // the field.
        this.identity_type = identity_type;
    }
}
