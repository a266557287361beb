/*
 * Holds one flat record of String and int fields and moves it between Android components through a
 * Parcel. writeToParcel writes every field in a fixed sequence, and the protected Parcel
 * constructor reads them back in that same sequence. CREATOR is the hook Android calls to rebuild
 * an instance from that stream. Apart from the two-argument constructor, the class has no logic:
 * each getter returns one field and each setter replaces it without checks, conversion or copying.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员页面
 */
public class Membership implements Parcelable {

    /**
     * Although it is declared first, selectStatu is parcelled near the end, after rpic. Only the
     * position in the write and read sequences has to agree, not the declaration order.
     */
    private int selectStatu;//我们自己设置的是否默认
    private String company_telephone;
    private String legal_person;
    /**
     * id, sc_id, store_id and the other int fields start at 0. A field that was never set
     * therefore looks the same as one set to 0.
     */
    private int id;
    private String realname;
    private String invoice_type;
    private String t_bank_name;
    private String legal_identity;
    private String t_bank_phone;
    private String taxpayer;
    private String store_address;
    private String t_tax;
    private String province_id_name;
    private String lagal_idcard_face;
    private int sc_id;
    private String store_province_city_district;
    private String idcard;
    private String order_number;
    private String company_name;
    private String lagal_idcard_con;
    private String t_cardholder;
    private String district_name;
    private String sc_id_name;
    /**
     * The setter stores any int, so values outside the 0 to 2 listed here pass through and are
     * parcelled unchanged.
     */
    private int store_state;//	店铺状态 0：待审核 1：审核通过 2：审核没通过
    private int store_id;
    private String store_name;
    private String t_addres;
    private String time;
    private String order_price;
    private String store_phone;
    private String t_bank_card;
    private int auditing_type;
    private String uid;
    private String city_id_name;
    private String user_id;
    /**
     * title and selectStatu are the only fields the two-argument constructor fills.
     */
    private String title;//我们自己的标题
    private String addr;
    private String user_name;
    private String third_pic;
    private String ypic;
    private String rpic;
    private int real_name_authen;// 是否实名认证 0：否 1：是
    /**
     * Like real_name_authen, this is a plain int. Nothing in the class limits it to 0 or 1.
     */
    private int pay_status;// 是否支付 0：未支付 1：已支付
    /**
     * Leaves every String field null and every int field 0.
     */
    public Membership(){

    }
    /**
     * Sets only title and selectStatu. All other fields keep their defaults of null or 0, and they
     * are parcelled that way if the object is passed on.
     */
    public Membership (String title,int selectStatu){
        this.title = title;
        this.selectStatu = selectStatu;
    }
    /**
     * A Parcel keeps no field names, only a sequence of values, so each read here must match the
     * write at the same position in writeToParcel. For example, swapping the first two readString
     * calls would put company_telephone into legal_person. Swapping a readInt with a readString
     * would misalign every value after it.
     */
    protected Membership(Parcel in) {
        company_telephone = in.readString();
        legal_person = in.readString();
        // id is the first int in the stream, between two Strings. Its position is fixed by the
        // third write in writeToParcel.
        id = in.readInt();
        realname = in.readString();
        invoice_type = in.readString();
        t_bank_name = in.readString();
        legal_identity = in.readString();
        t_bank_phone = in.readString();
        taxpayer = in.readString();
        store_address = in.readString();
        t_tax = in.readString();
        province_id_name = in.readString();
        lagal_idcard_face = in.readString();
        sc_id = in.readInt();
        store_province_city_district = in.readString();
        idcard = in.readString();
        order_number = in.readString();
        company_name = in.readString();
        lagal_idcard_con = in.readString();
        t_cardholder = in.readString();
        district_name = in.readString();
        sc_id_name = in.readString();
        store_state = in.readInt();
        store_id = in.readInt();
        store_name = in.readString();
        t_addres = in.readString();
        time = in.readString();
        order_price = in.readString();
        store_phone = in.readString();
        t_bank_card = in.readString();
        auditing_type = in.readInt();
        uid = in.readString();
        city_id_name = in.readString();
        user_id = in.readString();
        title = in.readString();
        addr = in.readString();
        user_name = in.readString();
        third_pic = in.readString();
        ypic = in.readString();
        rpic = in.readString();
        // The last three ints follow rpic. A new field added after pay_status in both methods
        // leaves the earlier positions untouched.
        selectStatu = in.readInt();
        real_name_authen = in.readInt();
        pay_status = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only Strings and ints and writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in the constructor gives it back as null. Unset
        // Strings therefore arrive as null, not as empty text.
        dest.writeString(company_telephone);
        dest.writeString(legal_person);
        dest.writeInt(id);
        dest.writeString(realname);
        dest.writeString(invoice_type);
        dest.writeString(t_bank_name);
        dest.writeString(legal_identity);
        dest.writeString(t_bank_phone);
        dest.writeString(taxpayer);
        dest.writeString(store_address);
        dest.writeString(t_tax);
        dest.writeString(province_id_name);
        dest.writeString(lagal_idcard_face);
        dest.writeInt(sc_id);
        dest.writeString(store_province_city_district);
        dest.writeString(idcard);
        dest.writeString(order_number);
        dest.writeString(company_name);
        dest.writeString(lagal_idcard_con);
        dest.writeString(t_cardholder);
        dest.writeString(district_name);
        dest.writeString(sc_id_name);
        dest.writeInt(store_state);
        dest.writeInt(store_id);
        dest.writeString(store_name);
        dest.writeString(t_addres);
        dest.writeString(time);
        // order_price is parcelled as text, so no rounding or number parsing happens here. Any
        // arithmetic must parse it first.
        dest.writeString(order_price);
        dest.writeString(store_phone);
        dest.writeString(t_bank_card);
        dest.writeInt(auditing_type);
        dest.writeString(uid);
        dest.writeString(city_id_name);
        dest.writeString(user_id);
        dest.writeString(title);
        dest.writeString(addr);
        dest.writeString(user_name);
        dest.writeString(third_pic);
        dest.writeString(ypic);
        dest.writeString(rpic);
        // Must stay after rpic and before real_name_authen to match the read order in the
        // constructor.
        dest.writeInt(selectStatu);
        dest.writeInt(real_name_authen);
        dest.writeInt(pay_status);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels. Without it,
     * reading a Membership from a Parcel fails.
     */
    public static final Creator<Membership> CREATOR = new Creator<Membership>() {
        @Override
        public Membership createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so the read order is defined in only one
            // place.
            return new Membership(in);
        }

        @Override
        public Membership[] newArray(int size) {
            // Returns an array whose slots are all null; Parcel fills them afterwards.
            return new Membership[size];
        }
    };

    /**
     * From here on, each accessor reads or replaces one field directly. None of them validates
     * input or copies anything.
     */
    public String getCompany_telephone() {
        return company_telephone;
    }

    public void setCompany_telephone(String company_telephone) {
        this.company_telephone = company_telephone;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getT_bank_name() {
        return t_bank_name;
    }

    public void setT_bank_name(String t_bank_name) {
        this.t_bank_name = t_bank_name;
    }

    public String getLegal_identity() {
        return legal_identity;
    }

    public void setLegal_identity(String legal_identity) {
        this.legal_identity = legal_identity;
    }

    public String getT_bank_phone() {
        return t_bank_phone;
    }

    public void setT_bank_phone(String t_bank_phone) {
        this.t_bank_phone = t_bank_phone;
    }

    public String getTaxpayer() {
        return taxpayer;
    }

    public void setTaxpayer(String taxpayer) {
        this.taxpayer = taxpayer;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getT_tax() {
        return t_tax;
    }

    public void setT_tax(String t_tax) {
        this.t_tax = t_tax;
    }

    public String getProvince_id_name() {
        return province_id_name;
    }

    public void setProvince_id_name(String province_id_name) {
        this.province_id_name = province_id_name;
    }

    public String getLagal_idcard_face() {
        return lagal_idcard_face;
    }

    public void setLagal_idcard_face(String lagal_idcard_face) {
        this.lagal_idcard_face = lagal_idcard_face;
    }

    public int getSc_id() {
        return sc_id;
    }

    public void setSc_id(int sc_id) {
        this.sc_id = sc_id;
    }

    public String getStore_province_city_district() {
        return store_province_city_district;
    }

    public void setStore_province_city_district(String store_province_city_district) {
        this.store_province_city_district = store_province_city_district;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLagal_idcard_con() {
        return lagal_idcard_con;
    }

    public void setLagal_idcard_con(String lagal_idcard_con) {
        this.lagal_idcard_con = lagal_idcard_con;
    }

    public String getT_cardholder() {
        return t_cardholder;
    }

    public void setT_cardholder(String t_cardholder) {
        this.t_cardholder = t_cardholder;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getSc_id_name() {
        return sc_id_name;
    }

    public void setSc_id_name(String sc_id_name) {
        this.sc_id_name = sc_id_name;
    }

    public int getStore_state() {
        return store_state;
    }

    public void setStore_state(int store_state) {
        this.store_state = store_state;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getT_addres() {
        return t_addres;
    }

    public void setT_addres(String t_addres) {
        this.t_addres = t_addres;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored text exactly as it was set or unparcelled. Callers that need a number
     * must parse it and handle null or malformed text.
     */
    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getT_bank_card() {
        return t_bank_card;
    }

    public void setT_bank_card(String t_bank_card) {
        this.t_bank_card = t_bank_card;
    }

    public int getAuditing_type() {
        return auditing_type;
    }

    public void setAuditing_type(int auditing_type) {
        this.auditing_type = auditing_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCity_id_name() {
        return city_id_name;
    }

    public void setCity_id_name(String city_id_name) {
        this.city_id_name = city_id_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * createFromParcel always builds a new object, so a change made here after parcelling is not
     * seen by the copy on the other side.
     */
    public int getSelectStatu() {
        return selectStatu;
    }

    public void setSelectStatu(int selectStatu) {
        this.selectStatu = selectStatu;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * These three accessors are declared in the reverse of field order. That has no effect,
     * because only the writeToParcel and constructor sequences matter.
     */
    public String getRpic() {
        return rpic;
    }

    public void setRpic(String rpic) {
        this.rpic = rpic;
    }

    public String getYpic() {
        return ypic;
    }

    public void setYpic(String ypic) {
        this.ypic = ypic;
    }

    public String getThird_pic() {
        return third_pic;
    }

    public void setThird_pic(String third_pic) {
        this.third_pic = third_pic;
    }

    /**
     * Any int can be stored. Nothing here limits it to the 0 and 1 noted on the field.
     */
    public int getReal_name_authen() {
        return real_name_authen;
    }

    public void setReal_name_authen(int real_name_authen) {
        this.real_name_authen = real_name_authen;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
