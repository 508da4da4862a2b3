// Stand-in for AMap's location SDK (com.amap.api:location) AMapLocationClientOption; the device
// stand-in (AMapLocationClient) reports one last known fix whatever the options say.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }
}
