// Stand-in for Huawei Cloud OBS's ProgressListener (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

public interface ProgressListener {

    void progressChanged(ProgressStatus status);
}
