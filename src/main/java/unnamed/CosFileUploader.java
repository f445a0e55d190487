package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.StsTokenApi;
import com.lanmetix.base.oss.UploadException;
import com.lanmetix.imsdk.cache.file.FileUtil;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CosFileUploader {

    public Context context;
    public TransferManager transferManager;
    public volatile static CosFileUploader instance;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastProgressTime = 0;
    public Map<String, COSXMLUploadTask> uploadTasks = new ConcurrentHashMap<>();
    public String endPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
    public String bucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
    public String regionId = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();

    public static CosFileUploader getInstance() {
        if (instance == null) {
            synchronized (CosFileUploader.class) {
                if (instance == null) {
                    instance = new CosFileUploader();
                }
            }
        }
        return instance;
    }

    public void reloadConfig() {

        endPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
        bucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
        regionId = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
    }

    public CosFileUploader withContext(Context context) {
        this.context = context;
        return this;
    }

    public final void buildTransferManager(StsTokenApi.STSTokenResult data) {

        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(regionId)
                .isHttps(true)
                .setAccelerate(!TextUtils.isEmpty(endPoint))
                .builder();

        StsTokenApi.STSTokenResult.CredentialsBean oldBean = data.getCredentials();

        StsCredentialProvider credentialProvider = new StsCredentialProvider(oldBean);

        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(context, config, credentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true)
                .build();
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    public void requestTokenAndUpload(String localFilePath,
                                      int bucketType,
                                      String fileMd5) {
        HttpRequests.send(new StsTokenApi(),
                new HttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<StsTokenApi.STSTokenResult> data) {
                        if (data.getData() != null) {
                            // 生成有效的 credential provider 及 service
                            buildTransferManager(data.getData());
                            uploadFile(localFilePath, bucketType, fileMd5);
                        } else {
                            ChatSyncManager.getInstance().notifyFailure(fileMd5, new UploadException("Get STSToken result is null", ErrorCodeFactory.create("3", true)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ChatSyncManager.getInstance().notifyFailure(fileMd5, new UploadException("Get STSToken onFail 接口獲取失敗, e= " + e.toString(), ErrorCodeFactory.create("3", true)));
                    }
                });
    }


    public final void uploadFile(String filePath, int fileType, String fileMd5) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                String key;

                File file = new File(filePath);
                key = OssPathBuilder.getPathPrefix(fileType) + PinyinUtils.toPinyin(System.currentTimeMillis() + file.getName());

                String chatUploadLocalCacheFile = filePath;
                // 如果需要加密的话，则将生成的缓存文件路径保存到 chatUploadLocalCacheFile ,这个变量用最后的文件上传
                if (EncryptPolicy.needEncrypt(fileType, file)) {
                    byte[] headerInfo = FileCrypto.encryptHead(file);
                    String externalCacheDir = AppSession.getInstance().getContext().getExternalCacheDir().getAbsolutePath();

                    String fileBaseName = file.getName();
                    String fileExtName = FileUtil.getExtension(fileBaseName);
                    if (TextUtils.isEmpty(fileExtName)) {
                        fileExtName = "jpg";
                    }
                    File encryptFile = new File(externalCacheDir + "/" + System.currentTimeMillis() + "temp." + fileExtName);
                    RandomAccessFile tempFileRw;
                    RandomAccessFile realFileRead;

                    try {
                        if (encryptFile.exists()) {
                            encryptFile.deleteOnExit();
                        }

                        tempFileRw = new RandomAccessFile(encryptFile, "rw");
                        tempFileRw.write(HeaderEncoder.encode("XOR"));
                        tempFileRw.write(headerInfo);
                        realFileRead = new RandomAccessFile(file, "r");

                        realFileRead.seek(128L);
                        byte[] readBuf = new byte[8192];
                        int readLength;
                        while ((readLength = realFileRead.read(readBuf)) != -1) {
                            tempFileRw.write(readBuf, 0, readLength);
                        }
                        tempFileRw.close();
                        realFileRead.close();
                    } catch (IOException e) {
                        encryptFile.delete();
                        throw new RuntimeException(e);
                    }
                    chatUploadLocalCacheFile = encryptFile.getAbsolutePath();

                    String uploadThuFileMd5;
                    if (fileMd5.endsWith("-thumbnail")) {
                        uploadThuFileMd5 = FileHasher.hash(filePath);
                        String encryptedFileMd5 = FileCrypto.hash(encryptFile);
                        if (!uploadThuFileMd5.equals(encryptedFileMd5)) {

                            for (UploadCallback2 callback : ChatSyncManager.getInstance().getCallbacks()) {
                                mainHandler.post(() -> callback.onResult(fileMd5, null));
                            }
                            encryptFile.delete();
                            return null;
                        }
                    }
                }

                final String uploadedFilePath = chatUploadLocalCacheFile;
                COSXMLUploadTask cosxmlTask = transferManager.upload(bucketName, key, chatUploadLocalCacheFile, null);
                //设置上传成功回调
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {

                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                        StringBuilder threadInfo = new StringBuilder();
                        threadInfo.append("线程名称：").append("======= ").append("onSuccess").append(" 》").append(Thread.currentThread().getName());

                        UploadResult uploadResult = new UploadResult();
                        String outputUrl = result.accessUrl;
                        if (!uploadedFilePath.equals(filePath)) new File(uploadedFilePath).delete();
                        uploadResult.setUrl(outputUrl);
                        uploadResult.setOriginUrl(outputUrl);
                        if (fileType == 5) {
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(filePath);

                        }
                        for (UploadCallback2 callback : ChatSyncManager.getInstance().getCallbacks()) {
                            mainHandler.post(() -> callback.onResult(fileMd5, uploadResult));
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException,
                                       @Nullable CosXmlServiceException serviceException) {

                        StringBuilder threadInfo = new StringBuilder();
                        threadInfo.append("线程名称：").append("======= ").append("onFailure").append(" 》").append(Thread.currentThread().getName());
                        if (!uploadedFilePath.equals(filePath)) new File(uploadedFilePath).delete();


                        if (clientException != null) {
                            clientException.printStackTrace();
                            ChatSyncManager.getInstance().notifyFailure(fileMd5, clientException);
                        } else if (serviceException != null) {
                            serviceException.getErrorCode();
                            serviceException.getRequestId();
                            serviceException.getRequestId();
                            serviceException.getHttpMessage();

                            ChatSyncManager.getInstance().notifyFailure(fileMd5, serviceException);
                        } else {
                            ChatSyncManager.getInstance().notifyFailure(fileMd5, new IllegalStateException("QCloudUploader upload onFailure, clientException and serviceException is null"));
                        }
                    }
                });

                //设置上传进度回调
                cosxmlTask.setCosXmlProgressListener((progress, total) -> {
                    StringBuilder threadInfo = new StringBuilder();
                    threadInfo.append("线程名称：").append("======= ").append("onProgress").append(" 》").append(Thread.currentThread().getName());

                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastProgressTime > 100) {
                        lastProgressTime = currentTime;
                        // 如果时间间隔大于100毫秒，进行回调
                        for (UploadCallback2 callback : ChatSyncManager.getInstance().getCallbacks()) {
                            mainHandler.post(() -> callback.onProgress(fileMd5, total, progress));
                        }
                    }

                    new StringBuilder().append("currentSize: ").append(progress).append(" totalSize: ").append(total);
                });

                uploadTasks.put(fileMd5, cosxmlTask);
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);


                String errorMsg = String.format("文件加密失败，调用类：%s,失败原因：%s",
                        CosFileUploader.class.getSimpleName(), t.toString());
                RuntimeException e2 = new RuntimeException(errorMsg);
                ChatSyncManager.getInstance().notifyFailure(fileMd5, e2);
                LoganUploader.getInstance().logCustom("EncryptFile", errorMsg);
            }
        });



    }
}
