/*
 * Holds one user's profile, balances and display flags as an Android Parcelable so the object can
 * be passed between components. Every one of its 34 fields (26 strings and 8 ints) is written by
 * writeToParcel and read back by the Parcel constructor in one fixed sequence. That sequence
 * differs from the declaration order. The CREATOR hands each incoming Parcel to that constructor.
 * Apart from this round trip the class only stores values: the accessors neither convert nor
 * validate, and money-like amounts stay strings.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field names are used as they stand in the accessors, so getX and setX pair with the field of the
 * same spelling, including its underscores and capitals.
 */
public class UserInfo implements Parcelable {

    /**
     * This and the other amounts below are kept as strings, so any parsing, formatting or
     * arithmetic on them happens in the caller.
     */
    private String wait_smallbean_money;
    private String coin_certificate;
    private String backint;
    private String loveint;
    private String achievement;
    private String nickname;
    private String identity;//身份中文
    private String mobile;
    private String salt;
    private String currency;
    private String qy_img;//亲友码
    private String user_sn;//编号
    /**
     * The first of the eight int fields in the parcel stream; it is written and read right after
     * user_sn.
     */
    private int is_distribut;//分销合伙人
    private String first_leader;//永久上级
    private String head_pic;//头像
    private String user_money;//小喇叭
    private String today_get_money;//今日收益
    private String account_coupon;//聚通值
    private String yibao_money;
    private int identity_type;
    private String red_bean_money;
    private String user_id;
    private String token;
    private String circle;//联盟
    private String sell_backint;
    private String act_time;
    /**
     * Like the other int flags, this is 0 after the no-argument constructor, which is outside the
     * 1/2 codes noted here, until a setter or a parcel supplies a value.
     */
    private int upgrade_type;//1普通升级2自动升级
    private int show_currency;//现金1显示2不显示
    private int show_DDBM;//大得宝蜜1显示2不显示
    private int show_loveint;//爱心值1显示2不显示
    private int is_sell;//购买大得宝蜜权限1有2没有
    private int is_sale;//销售大得宝蜜权限1有2没有
    private String integral;//大得宝蜜
    private String bg_img;//背景图
    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR; createFromParcel leaves all reading to the protected constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        // 实现从source中创建出类的实例的功能
        public UserInfo createFromParcel(Parcel source) {
            UserInfo student = new UserInfo(source);

            return student;
        }  //允许创建你用户对象数组（大小有你定义的长度）

        // Only allocates the array; every slot stays null until the framework fills it.
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }  };
    /**
     * Leaves every String null and every int 0.
     */
    public UserInfo() {
        super();
    }

    /**
     * A new field must be read here at exactly the position where writeToParcel writes it; one
     * slot out of step shifts every later value, for example an int read where a String was
     * written.
     */
    protected UserInfo(Parcel in) {
        // 读取顺序必须与 writeToParcel 的写出顺序一致
        this.wait_smallbean_money = in.readString();
        this.coin_certificate = in.readString();
        this.backint = in.readString();
        this.loveint = in.readString();
        this.achievement = in.readString();
        this.nickname = in.readString();
        this.identity = in.readString();
        this.mobile = in.readString();
        this.salt = in.readString();
        // user_sn and qy_img follow the stream order, not the declaration order: qy_img comes
        // after head_pic.
        this.user_sn = in.readString();
        this.is_distribut = in.readInt();
        this.first_leader = in.readString();
        this.head_pic = in.readString();
        this.qy_img = in.readString();
        this.user_money = in.readString();
        this.today_get_money = in.readString();
        this.account_coupon = in.readString();
        // currency is read after account_coupon to match its write position, although it is
        // declared next to salt.
        this.currency = in.readString();
        this.yibao_money = in.readString();
        this.act_time = in.readString();
        this.bg_img = in.readString();
        // identity_type is the second int in the stream and follows bg_img.
        this.identity_type = in.readInt();
        this.red_bean_money = in.readString();
        this.user_id = in.readString();
        this.token = in.readString();
        this.circle = in.readString();
        this.sell_backint = in.readString();
        this.upgrade_type = in.readInt();
        this.show_currency = in.readInt();
        this.show_DDBM = in.readInt();
        this.show_loveint = in.readInt();
        this.is_sell = in.readInt();
        this.is_sale = in.readInt();
        this.integral = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the same sequence is written whatever it holds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
//定义写出的顺序，顺序很重要。一定要记住。在后面读的时候需要用到。
        parcel.writeString(this.wait_smallbean_money);
        parcel.writeString(this.coin_certificate);
        parcel.writeString(this.backint);
        parcel.writeString(this.loveint);
        parcel.writeString(this.achievement);
        parcel.writeString(this.nickname);
        parcel.writeString(this.identity);
        parcel.writeString(this.mobile);
        parcel.writeString(this.salt);
        parcel.writeString(this.user_sn);
        // Ints use writeInt and must be read with readInt; changing a field between String and int
        // alters the stream for every field after it.
        parcel.writeInt(this.is_distribut);
        parcel.writeString(this.first_leader);
        parcel.writeString(this.head_pic);
        parcel.writeString(this.qy_img);
        parcel.writeString(this.user_money);
        parcel.writeString(this.today_get_money);
        parcel.writeString(this.account_coupon);
        parcel.writeString(this.currency);
        parcel.writeString(this.yibao_money);
        parcel.writeString(this.act_time);
        parcel.writeString(this.bg_img);
        parcel.writeInt(this.identity_type);
        parcel.writeString(this.red_bean_money);
        parcel.writeString(this.user_id);
        parcel.writeString(this.token);
        parcel.writeString(this.circle);
        parcel.writeString(this.sell_backint);
        parcel.writeInt(this.upgrade_type);
        parcel.writeInt(this.show_currency);
        parcel.writeInt(this.show_DDBM);
        parcel.writeInt(this.show_loveint);
        parcel.writeInt(this.is_sell);
        parcel.writeInt(this.is_sale);
        // integral is the last value; a new field should be appended here and at the end of the
        // constructor, in the same relative place.
        parcel.writeString(this.integral);

    }


    /**
     * Accessors from here on read or assign a field directly, with no trimming or range check, so
     * a setter accepts null or any flag value.
     */
    public String getWait_smallbean_money() {
        return wait_smallbean_money;
    }

    public void setWait_smallbean_money(String wait_smallbean_money) {
        this.wait_smallbean_money = wait_smallbean_money;
    }

    public String getCoin_certificate() {
        return coin_certificate;
    }

    public void setCoin_certificate(String coin_certificate) {
        this.coin_certificate = coin_certificate;
    }

    public String getBackint() {
        return backint;
    }

    public void setBackint(String backint) {
        this.backint = backint;
    }

    public String getLoveint() {
        return loveint;
    }

    public void setLoveint(String loveint) {
        this.loveint = loveint;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getYibao_money() {
        return yibao_money;
    }

    public void setYibao_money(String yibao_money) {
        this.yibao_money = yibao_money;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public String getRed_bean_money() {
        return red_bean_money;
    }

    public void setRed_bean_money(String red_bean_money) {
        this.red_bean_money = red_bean_money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * token travels in the parcel like any other string, so a copy rebuilt from a Parcel carries
     * it as well.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getSell_backint() {
        return sell_backint;
    }

    public void setSell_backint(String sell_backint) {
        this.sell_backint = sell_backint;
    }

    public int getUpgrade_type() {
        return upgrade_type;
    }

    public void setUpgrade_type(int upgrade_type) {
        this.upgrade_type = upgrade_type;
    }

    public int getShow_currency() {
        return show_currency;
    }

    public void setShow_currency(int show_currency) {
        this.show_currency = show_currency;
    }

    public int getShow_DDBM() {
        return show_DDBM;
    }

    public void setShow_DDBM(int show_DDBM) {
        this.show_DDBM = show_DDBM;
    }

    public int getShow_loveint() {
        return show_loveint;
    }

    public void setShow_loveint(int show_loveint) {
        this.show_loveint = show_loveint;
    }

    /**
     * Per the field notes, 1 grants the permission and 2 denies it; a fresh object reports 0,
     * which matches neither.
     */
    public int getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getUser_sn() {
        return user_sn;
    }

    public void setUser_sn(String user_sn) {
        this.user_sn = user_sn;
    }

    public int getIs_distribut() {
        return is_distribut;
    }

    public void setIs_distribut(int is_distribut) {
        this.is_distribut = is_distribut;
    }

    public String getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(String first_leader) {
        this.first_leader = first_leader;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getToday_get_money() {
        return today_get_money;
    }

    public void setToday_get_money(String today_get_money) {
        this.today_get_money = today_get_money;
    }

    public String getAccount_coupon() {
        return account_coupon;
    }

    public void setAccount_coupon(String account_coupon) {
        this.account_coupon = account_coupon;
    }

    public String getAct_time() {
        return act_time;
    }

    public void setAct_time(String act_time) {
        this.act_time = act_time;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    /**
     * A setter changes only this instance; an object already rebuilt from a parcel keeps the value
     * that was written.
     */
    public String getQy_img() {
        return qy_img;
    }

    public void setQy_img(String qy_img) {
        this.qy_img = qy_img;
    }
}
