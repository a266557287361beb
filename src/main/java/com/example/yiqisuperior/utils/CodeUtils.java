/*
 * Builds fixed option lists as Membership items. There are six after-sale reasons, each numbered
 * 0, and five progress steps numbered 0 to 4.
 */
package com.example.yiqisuperior.utils;

import com.example.yiqisuperior.mvp.model.Membership;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后的固定选项
 */
public class CodeUtils {

    /**
     * 售后申请的原因
     */
    public static ArrayList<Membership> getSelectData() {
        // A new list is built on each call, so callers can change it without affecting others.
        ArrayList<Membership> list = new ArrayList<>();
        list.add(new Membership("商品质量问题", 0));
        list.add(new Membership("商品与描述不符", 0));
        list.add(new Membership("收到商品破损", 0));
        list.add(new Membership("发错货", 0));
        list.add(new Membership("不想要了", 0));
        list.add(new Membership("其他", 0));
        return list;
    }

    /**
     * 售后进度的各步骤, selectStatu 为该步点亮所需的状态值
     */
    public static List<Membership> getGoodsStatu() {
        // Each step's number equals its position, e.g. a status of 2 matches the third step.
        List<Membership> list = new ArrayList<>();
        list.add(new Membership("提交申请", 0));
        list.add(new Membership("审核通过", 1));
        list.add(new Membership("买家发货", 2));
        list.add(new Membership("商家收货", 3));
        list.add(new Membership("售后完成", 4));
        return list;
    }
}
