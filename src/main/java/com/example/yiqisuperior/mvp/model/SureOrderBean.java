/*
 * Holds one store of an order confirmation. Nothing here ties chooseInt to shipping, so callers
 * must keep the index in range.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 确认订单中一个店铺: 商品, 可选的配送方式, 以及选中的配送方式下标 chooseInt
 */
public class SureOrderBean {

    private String store_name;
    /**
     * Goods here is the top-level mvp.model.Goods, not ShoppingCartModel.Goods.
     */
    private List<Goods> goods_list;
    private List<Logistics> shipping;
    /**
     * Defaults to 0, so before any choice the first shipping entry counts as chosen, and shipping
     * must not be empty.
     */
    private int chooseInt;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<Goods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods> goods_list) {
        this.goods_list = goods_list;
    }

    public List<Logistics> getShipping() {
        return shipping;
    }

    public void setShipping(List<Logistics> shipping) {
        this.shipping = shipping;
    }

    public int getChooseInt() {
        return chooseInt;
    }

    public void setChooseInt(int chooseInt) {
        this.chooseInt = chooseInt;
    }
}
