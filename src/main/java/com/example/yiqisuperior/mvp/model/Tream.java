/*
 * Pairs two display Strings, showName and showNum, and parcels them name first, then number.
 * CREATOR rebuilds the pair from a Parcel in that same order.
 */
package com.example.yiqisuperior.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tream implements Parcelable {
    private String showName;
    private String showNum;

    /**
     * Both fields start as null.
     */
    public Tream(){

    }
    /**
     * showNum is a String, so whatever formatting the caller passes is kept as given.
     */
    public Tream (String showName,String showNum){
        this.showName = showName;
        this.showNum = showNum;
    }
    /**
     * Must read showName before showNum to mirror writeToParcel. Reversing only one side would
     * swap the two values.
     */
    protected Tream(Parcel in) {
        showName = in.readString();
        showNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showName);
        dest.writeString(showNum);
    }

    public static final Creator<Tream> CREATOR = new Creator<Tream>() {
        @Override
        public Tream createFromParcel(Parcel in) {
            return new Tream(in);
        }

        @Override
        public Tream[] newArray(int size) {
            // Returns null slots for Parcel to fill.
            return new Tream[size];
        }
    };

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }
}
