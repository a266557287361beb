/*
 * One product spec group: name labels it and list holds its options, each an int item_id with
 * display text item. The class only stores them, in the order given.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 商品的一个规格组, 如颜色, 及其可选项
 */
public class SpecBean {

    private String name;
    /**
     * Returned as held, not copied; null until set.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 规格项
     */
    public static class ListBean {

        private int item_id;
        private String item;

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }
    }
}
