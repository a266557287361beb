/*
 * One home-page category row: itemType gives the row kind, cid the category, pic the header image
 * and goods_list the products. The last product can be a 查看更多 tile built with Goods' four-argument
 * constructor.
 */
package com.example.yiqisuperior.mvp.model;

import java.util.List;

/**
 * 首页的一个商品分类行: 行类型 itemType, 分类id cid, 头图 pic, 商品
 */
public class GoodsData {

    private int itemType;
    private int cid;
    private String pic;
    private List<Goods> goods_list;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<Goods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<Goods> goods_list) {
        this.goods_list = goods_list;
    }
}
