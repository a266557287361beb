/*
 * Plain holder for one tracking step, all three fields strings. ViewLogisticsAdapter shows remark
 * and datetime on each row; zone is carried but not read there.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 物流跟踪中的一步
 */
public class CopanyList {

    private String datetime;
    private String remark;
    private String zone;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
