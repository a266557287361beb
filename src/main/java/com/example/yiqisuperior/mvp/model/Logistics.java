/*
 * Shipping option model extending BaseModel: code, name and fee as strings, plus an isChoose flag
 * for selection.
 */
package com.example.yiqisuperior.mvp.model;

public class Logistics extends BaseModel {
    private String shipping_code;
    /**
     * Starts false and changes only through setChoose; nothing here clears the flag on other
     * options.
     */
    private boolean isChoose = false;
    private String name;
    private String shipping_fee;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }
}
