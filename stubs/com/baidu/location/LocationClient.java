// Stand-in for com.baidu.location.LocationClient (Baidu location SDK, not served by any registry). There
// is no location service here: the device's location comes from the system property baidu.location, as
// "latitude,longitude,city[,province[,country]]" (e.g. -Dbaidu.location=39.9042,116.4074,北京市,北京市,中国).
// Each start() posts one result (stop() drops it while undelivered) to the main thread for every registered listener: a TypeNetWorkLocation
// fix from that property (address parts only when the option setIsNeedAddress(true)), or a
// TypeCriteriaException result with no coordinates when the app holds neither location permission or the
// property is unset or malformed.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The system property holding the device's location. */
    public static final String LOCATION_PROPERTY = "baidu.location";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** Drops the results that start() has not delivered yet. */
    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        final BDLocation location = locate();
        final List<BDLocationListener> receivers = new ArrayList<>(listeners);
        mainHandler.post(() -> {
            for (BDLocationListener listener : receivers) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private BDLocation locate() {
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        String value = permitted ? System.getProperty(LOCATION_PROPERTY) : null;
        String[] parts = value == null ? new String[0] : value.split(",", -1);
        if (parts.length < 3) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, null, null, null);
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, null, null, null);
        }
        if (!option.isNeedAddress) {
            return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude, null, null, null);
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude, parts[2].trim(),
                parts.length > 3 ? parts[3].trim() : null, parts.length > 4 ? parts[4].trim() : null);
    }
}
