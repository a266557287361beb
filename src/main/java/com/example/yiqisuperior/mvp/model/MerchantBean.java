/*
 * Holds one merchant category: an int sc_id plus its name.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 商家分类 (选择器中显示名称)
 */
public class MerchantBean {

    private int sc_id;
    private String sc_name;

    public int getSc_id() {
        return sc_id;
    }

    public void setSc_id(int sc_id) {
        this.sc_id = sc_id;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    /**
     * Lets widgets that show items through toString display the name; a null sc_name makes this
     * return null.
     */
    @Override
    public String toString() {
        return sc_name;
    }
}
