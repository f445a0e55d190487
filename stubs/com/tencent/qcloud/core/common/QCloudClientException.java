// Stand-in for Tencent Cloud COS's QCloudClientException (com.tencent.qcloud.core, part of cos-android, not served here):
// a failure on the client side, before or without a server answer.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
