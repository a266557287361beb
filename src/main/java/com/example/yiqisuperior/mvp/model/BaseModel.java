/*
 * Generic reply wrapper. One class covers both reply shapes: status and msg for one, code, info
 * and data for the other, with data typed by the caller's R.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 接口返回的外层: status/msg (本应用服务器), 以及 code/info/data (Rx 路径)
 */
public class BaseModel<R> {

    private int status;
    private String msg;
    /**
     * Fields that are never set keep Java defaults: 0 for code and status, null for the rest.
     */
    private int code;
    private String info;
    private R data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public R getData() {
        return data;
    }

    public void setData(R data) {
        this.data = data;
    }
}
