// Stand-in for Tencent Cloud COS's CosXmlClientException (com.tencent.cos.xml, cos-android, not served here):
// a failure on the client side; errorCode as in COS's ClientErrorCode (10000 invalid argument,
// 10001 invalid credentials, 10003 source not found, 30000 cancelled by the user).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
