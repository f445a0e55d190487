// Stand-in for Huawei Cloud OBS's ProgressStatus (com.obs.services, esdk-obs-android, not served here).
package com.obs.services.model;

/**
 * Lacks the SDK's speed and percentage getters.
 */
public interface ProgressStatus {

    /**
     * Bytes sent since the previous report.
     */
    long getNewlyTransferredBytes();

    long getTransferredBytes();

    long getTotalBytes();
}
