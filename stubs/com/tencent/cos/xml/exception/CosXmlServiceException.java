// Stand-in for Tencent Cloud COS's CosXmlServiceException (com.tencent.cos.xml, cos-android, not served here):
// the storage refused the request.
package com.tencent.cos.xml.exception;

/**
 * Extends Exception directly here, unlike the COS SDK, where it extends QCloudServiceException.
 */
public class CosXmlServiceException extends Exception {

    private final int statusCode;
    private final String httpMessage;
    private final String errorCode;
    private final String requestId;

    public CosXmlServiceException(int statusCode, String httpMessage, String errorCode, String message, String requestId) {
        super(errorCode + ": " + message);
        this.statusCode = statusCode;
        this.httpMessage = httpMessage;
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getHttpMessage() {
        return httpMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }
}
