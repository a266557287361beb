/*
 * Holds one row of a multi-type list, which implements MultiItemEntity so the adapter can choose a
 * layout from getItemType(). One constructor builds rows backed by a list of JSON objects, such as
 * banners or images. The other builds goods rows with a category id, a goods list and a header
 * picture. Fields that the chosen constructor does not set stay null or 0 until a setter fills
 * them.
 */
package com.example.yiqisuperior.provider;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.yiqisuperior.mvp.model.Goods;

import java.util.List;

public class MultipleItem implements MultiItemEntity {

    /**
     * These are the row type values stored in itemType and returned by getItemType(). They run
     * from 0 to 8 with no gaps or repeats.
     */
    public static final int BANNER = 0;//轮播图
    public static final int NOTICE = 1;//公告
    public static final int MENU_LIST = 2;//图标菜单
    public static final int COMMODITY = 3;//商品展示
    public static final int FIVE_HUNDRED = 4;
    public static final int TWO_THOUSAND = 5;
    public static final int FOUR_THOUSAND = 6;
    public static final int SIX_THOUSAND = 7;
    public static final int SEVEN_THOUSAND = 8;



    /**
     * The type is fixed at construction because there is no setter for it.
     */
    private int itemType;

    private List<JSONObject> dataList;//轮播图、五百元 图片视频等等数据

    private List<Goods> goodsData;
    private String headPic;

    private int cId;//分类id

    /**
     * This constructor leaves goodsData and headPic null and cId at 0.
     */
    public MultipleItem(int type, List<JSONObject> list){
        this.itemType = type;
        this.dataList = list;
    }

    /**
     * This constructor leaves dataList null, so callers should read goodsData for rows built this
     * way.
     */
    public MultipleItem(int type,int cId,List<Goods> list,String headPic){
        this.itemType = type;
        this.cId = cId;
        this.goodsData = list;
        this.headPic = headPic;
    }


    public List<JSONObject> getDataList() {
        return dataList;
    }

    public void setDataList(List<JSONObject> dataList) {
        this.dataList = dataList;
    }

    public List<Goods> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<Goods> goodsData) {
        this.goodsData = goodsData;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    /**
     * The adapter uses this value to choose the row's layout, so it should be one of the constants
     * above.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
