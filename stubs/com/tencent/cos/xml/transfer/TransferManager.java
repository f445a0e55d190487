// Stand-in for Tencent Cloud COS's TransferManager (com.tencent.cos.xml, cos-android, not served here):
// starts uploads through its CosXmlSimpleService.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        // config is never read here; the SDK's manager uses it to upload large files in parts.
        this.config = config;
    }

    /**
     * Starts uploading the file at srcPath as bucket/cosPath on a thread of its own. uploadId
     * resumes a multipart upload; the stand-in stores whole files only and takes null.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
