/*
 * Carries four int coupon figures and lets them be written to and read from an Android Parcel
 * through writeToParcel and CREATOR.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumerBean implements Parcelable {
    private int total_recharge_Coupon; //	总消费券
    private int total_give_coupon;     //	累计赠送消费券数量
    private int coupon_number;         //  消费券总额
    private int percent;               //  总额所占百分比

    /**
     * The only constructor, so outside this package or a subclass, instances come from CREATOR.
     * Reads must follow writeToParcel's order, since a Parcel holds bare values with no names.
     */
    protected ConsumerBean(Parcel in) {
        total_recharge_Coupon = in.readInt();
        total_give_coupon = in.readInt();
        coupon_number = in.readInt();
        percent = in.readInt();
    }

    /**
     * The Parcelable contract finds this static field to rebuild objects; newArray returns an
     * array of nulls.
     */
    public static final Creator<ConsumerBean> CREATOR = new Creator<ConsumerBean>() {
        @Override
        public ConsumerBean createFromParcel(Parcel in) {
            return new ConsumerBean(in);
        }

        @Override
        public ConsumerBean[] newArray(int size) {
            return new ConsumerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. For example, swapping the
        // coupon_number and percent writes would put coupon_number's value into percent when read
        // back.
        dest.writeInt(total_recharge_Coupon);
        dest.writeInt(total_give_coupon);
        dest.writeInt(coupon_number);
        dest.writeInt(percent);
    }

    public int getTotal_recharge_Coupon() {
        return total_recharge_Coupon;
    }

    public void setTotal_recharge_Coupon(int total_recharge_Coupon) {
        this.total_recharge_Coupon = total_recharge_Coupon;
    }

    public int getTotal_give_coupon() {
        return total_give_coupon;
    }

    public void setTotal_give_coupon(int total_give_coupon) {
        this.total_give_coupon = total_give_coupon;
    }

    public int getCoupon_number() {
        return coupon_number;
    }

    public void setCoupon_number(int coupon_number) {
        this.coupon_number = coupon_number;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
