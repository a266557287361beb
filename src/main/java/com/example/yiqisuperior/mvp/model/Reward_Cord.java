/*
 * Holds one record of mixed String and int fields, most of them described by their own comments,
 * and carries it across a Parcel. Its only constructor reads from a Parcel, so outside this
 * package and its subclasses an instance is built through CREATOR. writeToParcel writes the fields
 * in the same order the constructor reads them. The getters and setters read or replace single
 * fields without checks.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打赏记录
 */
public class Reward_Cord implements Parcelable {

    /**
     * backint and his_backint are the only counts stored as ints here. Values such as price and
     * consumer_index are kept as Strings.
     */
    private int backint;//在线回归点数
    private String send_id;
    private int his_backint;//	历史回归点数
    private String oid;//订单号id
    private String createtime;//收到供货的时间
    private String info;//供货内容
    private int id;
    private String circle;
    /**
     * updatetime is an int, while createtime and ctime are Strings, so the three time fields
     * cannot be compared without conversion.
     */
    private int updatetime;//时间
    /**
     * The setter stores any int, including values other than 1 and 2.
     */
    private int type;//	圈子用户 1 免费用户2商务会员
    private String user_id;//用户id
    private String price;//采购价格
    private String consumer_index;      //消费指数
    private String content;//留言
    private String ctime;//时间
    private String merchant_index;//商户指数
    private String bus_nick;//商家名称
    private String sellid;//商家id
    /**
     * intype is a String, so comparing it with "0" needs equals(), not ==.
     */
    private String intype;//内圈  0是外圈

    /**
     * There is no no-arg constructor, so every field comes from the Parcel. Each read must line up
     * with the write at the same position in writeToParcel. For example, moving readInt for
     * updatetime before the readString for circle would swap their types and shift all later
     * values.
     */
    protected Reward_Cord(Parcel in) {
        backint = in.readInt();
        send_id = in.readString();
        his_backint = in.readInt();
        oid = in.readString();
        createtime = in.readString();
        info = in.readString();
        id = in.readInt();
        circle = in.readString();
        // Read as a 32-bit int. Changing the field to long would require readLong here and
        // writeLong at the matching write.
        updatetime = in.readInt();
        type = in.readInt();
        user_id = in.readString();
        price = in.readString();
        consumer_index = in.readString();
        content = in.readString();
        ctime = in.readString();
        merchant_index = in.readString();
        bus_nick = in.readString();
        sellid = in.readString();
        intype = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow the constructor's read order field by field. Strings that are null are
        // written as null and come back as null.
        dest.writeInt(backint);
        dest.writeString(send_id);
        dest.writeInt(his_backint);
        dest.writeString(oid);
        dest.writeString(createtime);
        dest.writeString(info);
        dest.writeInt(id);
        dest.writeString(circle);
        // Stays between the circle and type writes to match the read sequence.
        dest.writeInt(updatetime);
        dest.writeInt(type);
        dest.writeString(user_id);
        dest.writeString(price);
        dest.writeString(consumer_index);
        dest.writeString(content);
        dest.writeString(ctime);
        dest.writeString(merchant_index);
        dest.writeString(bus_nick);
        dest.writeString(sellid);
        dest.writeString(intype);
    }

    /**
     * Android looks up this public static field by name when it recreates Reward_Cord objects from
     * a Parcel.
     */
    public static final Creator<Reward_Cord> CREATOR = new Creator<Reward_Cord>() {
        @Override
        public Reward_Cord createFromParcel(Parcel in) {
            // This is the only place outside the class that reaches the protected constructor.
            return new Reward_Cord(in);
        }

        @Override
        public Reward_Cord[] newArray(int size) {
            // Returns an array of null slots.
            return new Reward_Cord[size];
        }
    };

    public int getBackint() {
        return backint;
    }

    public void setBackint(int backint) {
        this.backint = backint;
    }

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public int getHis_backint() {
        return his_backint;
    }

    public void setHis_backint(int his_backint) {
        this.his_backint = his_backint;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public int getType() {
        return type;
    }

    /**
     * No range check, so the value is parcelled as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConsumer_index() {
        return consumer_index;
    }

    public void setConsumer_index(String consumer_index) {
        this.consumer_index = consumer_index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMerchant_index() {
        return merchant_index;
    }

    public void setMerchant_index(String merchant_index) {
        this.merchant_index = merchant_index;
    }

    public String getBus_nick() {
        return bus_nick;
    }

    public void setBus_nick(String bus_nick) {
        this.bus_nick = bus_nick;
    }

    public String getSellid() {
        return sellid;
    }

    public void setSellid(String sellid) {
        this.sellid = sellid;
    }

    public String getIntype() {
        return intype;
    }

    /**
     * null is accepted and is parcelled and read back as null.
     */
    public void setIntype(String intype) {
        this.intype = intype;
    }
}
