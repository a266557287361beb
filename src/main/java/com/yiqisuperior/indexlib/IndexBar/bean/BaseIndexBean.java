package com.yiqisuperior.indexlib.IndexBar.bean;

import com.yiqisuperior.indexlib.suspension.ISuspensionInterface;

/**
 * An item of a list indexed by IndexBar: getTarget is the text it is indexed by (a city name, say), and
 * IndexBar.setmSourceDatas stores its index letter here ("A" to "Z", or "#"), which is also its group
 * title in SuspensionDecoration.
 */
public abstract class BaseIndexBean implements ISuspensionInterface {

    private String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }
}
