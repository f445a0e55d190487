// Stand-in for Tencent Cloud COS's CosXmlProgressListener (com.tencent.cos.xml, cos-android, not served here).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    /**
     * complete of target bytes are sent.
     */
    void onProgress(long complete, long target);
}
