/*
 * Holds one goods entry of six fields (name, serial text, id, price text, comment count and an
 * is_bean int) and carries it across a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same String, int, String, int, String, int sequence, and CREATOR rebuilds
 * instances from that stream.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页 热门品牌
 */
public class Recomment implements Parcelable{

    private String goods_name;
    private int is_bean;
    private String goods_sn;
    private int goods_id;
    private String shop_price;
    private int comment_count;

    /**
     * Leaves the three Strings null and the three ints 0.
     */
    public Recomment(){

    }
    /**
     * Must mirror writeToParcel exactly. Because the types alternate, moving one read would
     * misalign every value after it.
     */
    protected Recomment(Parcel in) {
        goods_name = in.readString();
        is_bean = in.readInt();
        goods_sn = in.readString();
        goods_id = in.readInt();
        shop_price = in.readString();
        comment_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_name);
        dest.writeInt(is_bean);
        dest.writeString(goods_sn);
        dest.writeInt(goods_id);
        // The price travels as text, so its formatting arrives exactly as written.
        dest.writeString(shop_price);
        dest.writeInt(comment_count);
    }

    public static final Creator<Recomment> CREATOR = new Creator<Recomment>() {
        @Override
        public Recomment createFromParcel(Parcel in) {
            return new Recomment(in);
        }

        @Override
        public Recomment[] newArray(int size) {
            // All slots start as null.
            return new Recomment[size];
        }
    };

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Returns the raw int. No meaning is enforced, and any value set is kept.
     */
    public int getIs_bean() {
        return is_bean;
    }

    public void setIs_bean(int is_bean) {
        this.is_bean = is_bean;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
