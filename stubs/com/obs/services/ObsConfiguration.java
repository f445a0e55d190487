// Stand-in for Huawei Cloud OBS's ObsConfiguration (com.obs.services, esdk-obs-android, not served here).
package com.obs.services;

/**
 * Keeps only the endpoint and cname flag, which ObsClient never reads.
 */
public class ObsConfiguration {

    private String endPoint;
    private boolean cname;

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public boolean isCname() {
        return cname;
    }

    public void setCname(boolean cname) {
        this.cname = cname;
    }
}
