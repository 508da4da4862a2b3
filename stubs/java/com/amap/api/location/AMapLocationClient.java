// Stand-in for AMap's location SDK (com.amap.api:location) AMapLocationClient, which needs the
// device and AMap's servers. startLocation reports, on the main thread, Android's last known
// location (any provider) as the fix, with city, district and street read from the Location's
// extras ("city", "district", "street"); with no last known location it reports error code 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** AMap's code for "no fix / no location permission". */
    private static final int ERROR_CODE_NO_FIX = 12;

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Drops the listener, so a fix still on its way is not reported. */
    public void onDestroy() {
        listener = null;
    }

    @SuppressWarnings("MissingPermission")
    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        final AMapLocation fix;
        if (last == null) {
            fix = new AMapLocation("amap");
            fix.setErrorCode(ERROR_CODE_NO_FIX);
        } else {
            fix = new AMapLocation(last);
            Bundle extras = last.getExtras();
            if (extras != null) {
                fix.setCity(extras.getString("city", ""));
                fix.setDistrict(extras.getString("district", ""));
                fix.setStreet(extras.getString("street", ""));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }
}
