/*
 * Holds a version string and its notes text. The notes suit UpdateVersionAdapter.setMsg, which
 * makes one row per non-blank line.
 */
package com.example.yiqisuperior.mvp.model;

/**
 * 应用的版本信息
 */
public class Version {

    private String version;
    private String info;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
