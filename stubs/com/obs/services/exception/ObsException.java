// Stand-in for Huawei Cloud OBS's ObsException (com.obs.services, esdk-obs-android, not served here):
// the error an OBS call fails with, carrying the HTTP code and OBS error code.
package com.obs.services.exception;

public class ObsException extends RuntimeException {

    private final int responseCode;
    private final String errorCode;
    private final String errorMessage;
    private final String errorRequestId;

    public ObsException(int responseCode, String errorCode, String errorMessage, String errorRequestId) {
        super(errorCode + ": " + errorMessage);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorRequestId = errorRequestId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorRequestId() {
        return errorRequestId;
    }

    /**
     * The stand-in has no hosts; this is "localhost".
     */
    public String getErrorHostId() {
        return "localhost";
    }
}
