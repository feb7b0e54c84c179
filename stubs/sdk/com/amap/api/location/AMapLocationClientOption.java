// Stand-in for the AMap location SDK (not served by any registry): location options, accepted and
// not used since there is no location to look up.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {}
    public void setOnceLocation(boolean once) {}
    public void setOnceLocationLatest(boolean latest) {}
    public void setNeedAddress(boolean needAddress) {}
    public void setMockEnable(boolean enable) {}
    public void setHttpTimeOut(long timeout) {}
    public void setLocationCacheEnable(boolean enable) {}
}
