/*
 * Holds a parsed city list. The single cityList field takes the JSON array, and each element
 * becomes a nested CityListBean with an int id and a name, reached only through getters and
 * setters.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 城市列表 (assets/test.json)
 */
public class CityIndexBean {

    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * 城市
     */
    public static class CityListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
