package com.example.yiqisuperior.utils.address_inde_xutils;

import com.yiqisuperior.indexlib.IndexBar.bean.BaseIndexBean;

/**
 * One city of the indexed city list, indexed (and grouped) by its name.
 */
public class CityBean extends BaseIndexBean {

    private String city;

    public CityBean() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
