/*
 * Models a two-level category tree. Each instance is a second-level category with id and
 * mobile_name, and sub_category holds its third-level children, each with its own id, mobile_name
 * and image reference.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 二级分类及其下的三级分类
 */
public class SecondCategoryModel {

    private int id;
    private String mobile_name;
    private List<SubCategoryBean> sub_category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public void setMobile_name(String mobile_name) {
        this.mobile_name = mobile_name;
    }

    /**
     * Returns the held list itself, not a copy. ThirdCategoryAdapter takes such a list and shows
     * each child's mobile_name and image, so edits to the list appear there after a refresh.
     */
    public List<SubCategoryBean> getSub_category() {
        return sub_category;
    }

    public void setSub_category(List<SubCategoryBean> sub_category) {
        this.sub_category = sub_category;
    }

    /**
     * 三级分类
     */
    public static class SubCategoryBean {

        private int id;
        private String mobile_name;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile_name() {
            return mobile_name;
        }

        public void setMobile_name(String mobile_name) {
            this.mobile_name = mobile_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
