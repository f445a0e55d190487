package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.obs.services.exception.ObsException;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.lanmetix.imsdk.cache.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * UploadTask 类用于处理加密和上传逻辑的异步任务，由 ObsUploader.runUploadTask 提交到 IO 线程执行。
 */
public class UploadTask extends ThreadUtils.SimpleTask<Void> {

    public final ObsUploader uploader;
    public final String filePath;
    public final int fileType;
    public final String key;

    // 构造器接收上传器、文件路径、文件类型和任务标识
    public UploadTask(ObsUploader uploader, String filePath, int fileType, String key) {
        this.uploader = uploader;
        this.filePath = filePath;
        this.fileType = fileType;
        this.key = key;
    }

    @Override
    public Void doInBackground() throws Throwable {
        Logger.log("===============开始处理加密");

        File sourceFile = new File(filePath);
        // The object key is the type prefix plus the MD5 of the current time and the file name, so
        // re-uploading the same file gives a new key.
        String objectKey = OssPathBuilder.buildPrefix(fileType) + Md5Util2.md5(System.currentTimeMillis() + sourceFile.getName());
        String uploadPath = filePath;

        //是否满足加密条件，加密且获取的文件完整
        if (EncryptionPolicy.shouldEncrypt(fileType, sourceFile)) {
            // Only the first 128 bytes are handled specially: the loop below copies from offset
            // 128 onward, so this array is expected to be the transformed 128-byte head.
            byte[] preview = FileCrypto.readAllBytes(sourceFile);
            // 获取文件扩展名，若为空则使用默认格式
            String extension = FileUtil.getExtension(sourceFile.getName());
            String suffix = TextUtils.isEmpty(extension) ? "jpg" : extension;
            // 生成临时加密文件路径
            String tempFilePath = AppSession.getInstance().getContext().getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "temp." + suffix;
            File tempFile = new File(tempFilePath);
// 初始化文件读写流
            RandomAccessFile outFile = null;
            RandomAccessFile inFile = null;
            try {
                // 已存在的文件在退出时删除
                if (tempFile.exists()) {
                    // deleteOnExit only takes effect at JVM exit, and only for a file that already
                    // existed at this point.
                    tempFile.deleteOnExit();
                }
                // 创建临时加密文件
                outFile = new RandomAccessFile(tempFile, "rw");
                // 写入自定义加密头
                String headFormat = "XOR";
                byte[] headBytes = HeaderEncoder.encode(headFormat);
                outFile.write(headBytes);
                // 写入加密的预览数据
                outFile.write(preview);
                // 打开原始文件准备读取
                inFile = new RandomAccessFile(sourceFile, "r");
                // Skips the 128 bytes already written in transformed form so they are not written
                // twice.
                inFile.seek(128);
                // 分块读取并写入剩余文件内容
                byte[] block = new byte[8192];
                int len;
                while ((len = inFile.read(block)) != -1) {
                    outFile.write(block, 0, len);
                }
                outFile.close();
                inFile.close();
            } catch (IOException e) {
                // An I/O failure escapes doInBackground, so onFail reports it as an encryption
                // failure. The streams are not closed on this path.
                throw new RuntimeException(e);
            }
            // 使用加密后的文件路径
            uploadPath = tempFile.getAbsolutePath();

            // 校验缩略图是否成功处理
            if (key.endsWith("-thumbnail")) {
                // Thumbnails are checked by comparing the source hash with FileCrypto's hash of
                // the encrypted file. A mismatch gives a null result to callbacks, and no upload
                // happens.
                final String srcMd5 = FileHasher.hash(filePath);
                // 计算加密文件的校验值
                final String tmpMd5 = FileCrypto.hash(tempFile);
                if (!srcMd5.equals(tmpMd5)) {    // 上传失败
                    for (UploadCallback2 item : ChatSyncManager.getInstance().getCallbacks()) {
                        uploader.handler.post(() -> item.onResult(key, null));
                    }
                    return null;
                }
            }
        }

        try {
            // 加密完开始上传
            Logger.log("===============开始处理上传");

            // 累计已上传的字节数，用于计算上传进度
            final AtomicLong uploadedLength = new AtomicLong(0);
            // 初始化线程池，用于并发上传分片
            ExecutorService executorService = Executors.newFixedThreadPool(10);
            File uploadFile = new File(uploadPath);
            String bucket_name = uploader.bucketName;
            String obj_key = objectKey;

            //1. 初始化分片上传
            InitiateMultipartUploadRequest init = new InitiateMultipartUploadRequest(bucket_name, obj_key);
            InitiateMultipartUploadResult initMultipartUploadResult = uploader.obsClient.initiateMultipartUpload(init);
            String uploadId = initMultipartUploadResult.getUploadId();
            //存储上传的 uploadId，用于后续取消操作
            uploader.uploadIds.put(key, uploadId);

            //2. 设置分片大小,计算上传任务分块
            long partSize = 100 * 1024 * 1024;
            long fileLength = uploadFile.length();
            //计算需要多少个分片
            long partCount = fileLength % partSize == 0 ? fileLength / partSize : fileLength / partSize + 1;
            //3. 创建并添加上传任务，存储上传的分片信息
            final List<PartEtag> partETags = Collections.synchronizedList(new ArrayList<>());

            //分片并行上传
            for (long i = 0; i < partCount; i++) {
                long offset = i * partSize;
                // Only the last part may be shorter; every other part is exactly partSize.
                long currPartSize = (i + 1 == partCount) ? fileLength - offset : partSize;
                executorService.execute(new PartUploader(
                        bucket_name,
                        objectKey,
                        uploadId,       // 上传任务ID
                        uploadFile,     // 要上传的文件
                        currPartSize,   // 当前分片大小
                        offset,         // 分片在文件中的起始位置
                        //PartNumber即分片号,范围为1~10000
                        (int) (i + 1),  // 分片序号（从1开始）
                        uploader.obsClient,     //obs客户端
                        new PartUploadListener(this, partETags, uploadedLength, fileLength, objectKey, (int) (i + 1))));
            }


            //等待所有分片上传完成
            //线程池关闭
            executorService.shutdown();
            //等待所有线程结束
            while (!executorService.isTerminated()) {
                try {
                    // Polls every 2 seconds until all parts finish. An interrupt aborts the upload
                    // and reports it, but the loop keeps waiting.
                    executorService.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException ex) {
                    ex.getMessage();
                    uploader.abortMultipart(objectKey, uploadId);
                    uploader.onUploadFailed(ex, key);
                }
            }

            //完成上传
            if (executorService.isTerminated()) {
                String bucket_name2 = uploader.bucketName;
                // partETags is filled in completion order, not part order.
                CompleteMultipartUploadRequest CompleteMultipartUploadRequest = new CompleteMultipartUploadRequest(bucket_name2, objectKey, uploadId, partETags);
                uploader.obsClient.completeMultipartUpload(CompleteMultipartUploadRequest);
            }
        } catch (ObsException e) {
            Logger.log("华为云上传失败    " + "==== HTTP Code:" + e.getResponseCode()
                    + "==== Error Code:" + e.getErrorCode()
                    + "====Error Message:" + e.getErrorMessage()
                    + "====Request ID:" + e.getErrorRequestId()
                    + "====Host ID:" + e.getErrorHostId());
            // Reads the id from the map because uploadId is out of scope here; the lookup gives
            // null if the failure came before initiate.
            uploader.abortMultipart(objectKey, uploader.uploadIds.get(key));
            uploader.onUploadFailed(e, key);
        } catch (Exception e) {
            Logger.log("华为云上传失败    " + e);
            uploader.abortMultipart(objectKey, uploader.uploadIds.get(key));
            uploader.onUploadFailed(e, key);
        }
        return null;
    }

    // 任务成功回调
    @Override
    public void onSuccess(Void unused) {
    }

    // 任务失败回调，返回错误信息
    @Override
    public void onFail(Throwable t) {
        super.onFail(t);
        String errMsg = String.format(
                "文件加密失败，调用类：%s,失败原因：%s",
                ObsUploader.class.getSimpleName(),
                t.toString()
        );
        // Reports only failures thrown from doInBackground, which are mainly from the encryption
        // step.
        ChatSyncManager.getInstance().notifyFailure(key, new RuntimeException(errMsg));
        LoganUploader.getInstance().logCustom("EncryptFile", errMsg);
    }
}
