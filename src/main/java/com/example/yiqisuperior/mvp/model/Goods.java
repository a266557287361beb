/*
 * Describes one product as plain fields, used both for home-page tiles and for items in an order
 * confirmation. It is a different class from the nested ShoppingCartModel.Goods, so the import
 * decides which one code gets. Prices are held as strings, and is_virtual selects the tile kind
 * listed beside that field.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 商品 (首页商品行, 确认订单中的商品)
 */
public class Goods {

    private int goods_id;
    private String goods_name;
    private String image;
    private String original_img;
    /**
     * Both prices and coin_certificate are text, so any sum or comparison must parse them first.
     */
    private String shop_price;
    private String goods_price;
    private String coin_certificate;
    private int is_bean;
    private int is_virtual;//0实体商品  1虚拟商品 2广告位商品 3查看更多
    private int goods_num;
    private String spec_key_name;

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
     * constructor keeps new Goods() available.
     */
    public Goods() {
    }

    /**
     * 行尾的"查看更多": goods_id 为分类id
     */
    public Goods(String goods_name, int is_bean, int goods_id, int is_virtual) {
        // Only these four fields are set. image, the prices, goods_num and spec_key_name stay null
        // or 0, so code drawing a 查看更多 tile should not expect them.
        this.goods_name = goods_name;
        this.is_bean = is_bean;
        this.goods_id = goods_id;
        this.is_virtual = is_virtual;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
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

    public int getIs_bean() {
        return is_bean;
    }

    public void setIs_bean(int is_bean) {
        this.is_bean = is_bean;
    }

    public int getIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(int is_virtual) {
        this.is_virtual = is_virtual;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }
}
