// Stand-in for com.baidu.location.BDLocation (Baidu location SDK, not served by any registry): one
// location result. getLocType() tells a fix (TypeNetWorkLocation here; a real service also gives satellite,
// cache and offline fixes) from a failure (TypeCriteriaException
// when no location is available, TypeServerError); the address parts are null unless the option asked
// for an address and the fix has one.
package com.baidu.location;

public class BDLocation {
    /** No location could be determined (no fix available). */
    public static final int TypeCriteriaException = 62;
    /** A satellite fix. */
    public static final int TypeGpsLocation = 61;
    /** A fix kept from an earlier request. */
    public static final int TypeCacheLocation = 65;
    /** A fix from the offline location data. */
    public static final int TypeOffLineLocation = 66;
    /** A fix from the network location service. */
    public static final int TypeNetWorkLocation = 161;
    /** The location server failed. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;
    private final String country;

    BDLocation(int locType, double latitude, double longitude, String city, String province, String country) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.country = country;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }
}
