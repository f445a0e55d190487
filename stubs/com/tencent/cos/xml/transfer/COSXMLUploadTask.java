// Stand-in for Tencent Cloud COS's COSXMLUploadTask (com.tencent.cos.xml, cos-android, not served here):
// a running upload. Its outcome goes to the result listener once, also when the listener is set
// after the upload has ended; progress goes to the progress listener set at the time.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

/**
 * Unlike COS's task, this stub offers no pause, resume, task state or transfer state listener.
 */
public class COSXMLUploadTask {

    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private volatile boolean cancelled;
    private CosXmlResultListener resultListener;
    private boolean done;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    /**
     * Sends the whole file in one putObject call on a new thread, even when the file is large,
     * where COS's task would upload in parts unless told to force a simple upload.
     */
    void start() {
        new Thread(() -> {
            CosXmlResult cosXmlResult = null;
            CosXmlClientException client = null;
            CosXmlServiceException server = null;
            try {
                cosXmlResult = service.putObject(request, new File(srcPath), (complete, target) -> {
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(complete, target);
                    }
                }, () -> cancelled);
            } catch (CosXmlClientException e) {
                client = e;
            } catch (CosXmlServiceException e) {
                server = e;
            }
            CosXmlResultListener listener;
            synchronized (this) {
                done = true;
                result = cosXmlResult;
                clientException = client;
                serviceException = server;
                listener = resultListener;
            }
            if (listener != null) {
                deliver(listener);
            }
        }, "cos-upload").start();
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean finished;
        synchronized (this) {
            resultListener = listener;
            finished = done;
        }
        if (finished) {
            deliver(listener);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Stops the upload; the result listener gets a client exception with code 30000.
     */
    public void cancel() {
        cancelled = true;
    }

    private void deliver(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
