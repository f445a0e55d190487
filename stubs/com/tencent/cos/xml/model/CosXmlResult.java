// Stand-in for Tencent Cloud COS's CosXmlResult (com.tencent.cos.xml, cos-android, not served here).
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    /**
     * The address of the stored object.
     */
    public String accessUrl;
}
