/*
 * Groups the cart by store. Each instance holds one store's items in goods_list plus a local
 * select-all flag. Each item is a nested Goods with its count, price text and local selected and
 * state values, and that nested class is not mvp.model.Goods.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 购物车中一个店铺的商品; business_cb 为本地的店铺全选状态
 */
public class ShoppingCartModel {

    /**
     * Inside this class, Goods means the nested ShoppingCartModel.Goods, which shadows the
     * same-package Goods class.
     */
    private List<Goods> goods_list;
    /**
     * A boolean defaults to false, so a store starts unticked unless something sets it.
     */
    private boolean business_cb;

    public List<Goods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods> goods_list) {
        this.goods_list = goods_list;
    }

    public boolean isBusiness_cb() {
        return business_cb;
    }

    public void setBusiness_cb(boolean business_cb) {
        this.business_cb = business_cb;
    }

    /**
     * 购物车中的一件商品; state 为本地的编辑状态 (0 完成, 1 编辑)
     */
    public static class Goods {

        /**
         * id and goods_id are separate fields, so each request must get the one it expects rather
         * than assume they match.
         */
        private int id;
        private int goods_id;
        private String goods_name;
        private int goods_num;
        private String goods_price;
        private String coin_certificate;
        private String original_img;
        private int is_bean;
        private int is_upgrade;
        private int is_virtual;
        /**
         * selected is an int while business_cb is a boolean, so code keeping item ticks and the
         * store's select-all in step must convert between them.
         */
        private int selected;
        /**
         * Defaults to 0, so an item starts in the 完成 state from the class comment unless something
         * sets it.
         */
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getCoin_certificate() {
            return coin_certificate;
        }

        public void setCoin_certificate(String coin_certificate) {
            this.coin_certificate = coin_certificate;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public int getIs_bean() {
            return is_bean;
        }

        public void setIs_bean(int is_bean) {
            this.is_bean = is_bean;
        }

        public int getIs_upgrade() {
            return is_upgrade;
        }

        public void setIs_upgrade(int is_upgrade) {
            this.is_upgrade = is_upgrade;
        }

        public int getIs_virtual() {
            return is_virtual;
        }

        public void setIs_virtual(int is_virtual) {
            this.is_virtual = is_virtual;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
