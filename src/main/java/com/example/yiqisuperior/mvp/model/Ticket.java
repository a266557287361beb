/*
 * Holds one record of numbers, rates and text, mostly stored as Strings, and carries it across a
 * Parcel. writeToParcel and the Parcel constructor process the fields in one fixed order. That
 * order differs from declaration order (createtime comes before remark), and it is the same in
 * both methods. CREATOR rebuilds instances from the stream, and the accessors read or replace
 * single fields without validation.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员卡
 */
public class Ticket implements Parcelable {

    private String circle_number;//内圈号码
    /**
     * percent and circle_percent are ints, so they hold whole numbers only. A fractional share
     * cannot be stored here.
     */
    private int percent;//	外圈比 网站给的
    private int circle_percent;//	内圈比 自己设的
    private String sell_backint;//回归点数量
    private String currency_number;//法币数量
    private String sell_rate;//内圈+外圈抵20%
    private String buy_rate;//内圈+外圈抵20%
    private int uid;//卖者id
    private String actual_price;//出售价格
    private String service_charge;//手续费
    /**
     * The setter stores any int. Values outside 0 to 3 are kept and parcelled unchanged.
     */
    private int status;//状态 0待处理,1部分成交,2全部成交,3已撤消
    private String remark;//管理员操作备注
    private String need_price;//真实使用法币
    private String buy_price;//供货法币
    private String sell_price;//供货低卖法币
    /**
     * Declared after remark but parcelled before it. The read and write sequences agree, and that
     * is the only ordering that matters.
     */
    private String createtime;//操作时间
    private String loveint;//爱心+内圈+外圈
    private int reg;//注册相助
    /**
     * Kept as text, like most amounts here, so no numeric rounding happens in this class.
     */
    private String coin_number;//回归点相助

    /**
     * Leaves every String null and percent, circle_percent, uid, status and reg at 0.
     */
    public Ticket(){

    }
    /**
     * Reads must follow the write sequence exactly, because a Parcel stores no field names. Here
     * createtime is read before remark, mirroring the writes.
     */
    protected Ticket(Parcel in) {
        circle_number = in.readString();
        percent = in.readInt();
        circle_percent = in.readInt();
        sell_backint = in.readString();
        currency_number = in.readString();
        sell_rate = in.readString();
        buy_rate = in.readString();
        uid = in.readInt();
        actual_price = in.readString();
        service_charge = in.readString();
        status = in.readInt();
        createtime = in.readString();
        remark = in.readString();
        need_price = in.readString();
        buy_price = in.readString();
        sell_price = in.readString();
        loveint = in.readString();
        // reg is the last int in the stream and sits between two Strings. Moving it on one side
        // alone would misalign coin_number.
        reg = in.readInt();
        coin_number = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has its matching read at the same position in the constructor.
        dest.writeString(circle_number);
        dest.writeInt(percent);
        dest.writeInt(circle_percent);
        dest.writeString(sell_backint);
        dest.writeString(currency_number);
        dest.writeString(sell_rate);
        dest.writeString(buy_rate);
        dest.writeInt(uid);
        dest.writeString(actual_price);
        dest.writeString(service_charge);
        dest.writeInt(status);
        // createtime is written before remark. Changing this line without also changing the
        // constructor would swap the two texts on the receiving side.
        dest.writeString(createtime);
        dest.writeString(remark);
        dest.writeString(need_price);
        dest.writeString(buy_price);
        dest.writeString(sell_price);
        dest.writeString(loveint);
        dest.writeInt(reg);
        dest.writeString(coin_number);
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            // Slots start as null.
            return new Ticket[size];
        }
    };

    public String getCircle_number() {
        return circle_number;
    }

    public void setCircle_number(String circle_number) {
        this.circle_number = circle_number;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getCircle_percent() {
        return circle_percent;
    }

    public void setCircle_percent(int circle_percent) {
        this.circle_percent = circle_percent;
    }

    public String getSell_backint() {
        return sell_backint;
    }

    public void setSell_backint(String sell_backint) {
        this.sell_backint = sell_backint;
    }

    public String getCurrency_number() {
        return currency_number;
    }

    public void setCurrency_number(String currency_number) {
        this.currency_number = currency_number;
    }

    public String getSell_rate() {
        return sell_rate;
    }

    public void setSell_rate(String sell_rate) {
        this.sell_rate = sell_rate;
    }

    public String getBuy_rate() {
        return buy_rate;
    }

    public void setBuy_rate(String buy_rate) {
        this.buy_rate = buy_rate;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    /**
     * Returns the raw status int without interpreting it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNeed_price() {
        return need_price;
    }

    public void setNeed_price(String need_price) {
        this.need_price = need_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns the fee as stored text. Callers must parse it, allowing for null.
     */
    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getLoveint() {
        return loveint;
    }

    public void setLoveint(String loveint) {
        this.loveint = loveint;
    }

    public int getReg() {
        return reg;
    }

    public void setReg(int reg) {
        this.reg = reg;
    }

    public String getCoin_number() {
        return coin_number;
    }

    public void setCoin_number(String coin_number) {
        this.coin_number = coin_number;
    }
}
