package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.StsTokenApi;
import com.lanmetix.base.oss.UploadException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * 华为云 OBS 分片上传工具类（单例）。
 * <p>
 * 该类封装了华为云 OBS 分片上传逻辑，支持大文件分片上传、进度回调、Token 获取和上传失败的文件中止。
 * <p>
 * 使用方式：
 * <pre>
 *     ObsUploader.getInstance().uploadFile(filePath, type, key);
 * </pre>
 */
public class ObsUploader {

    // 上下文对象
    public Context context;

    // 华为云 OBS 客户端，用于与 OBS 服务交互
    public ObsClient obsClient;

    /**
     * 华为云 OBS Bucket 名称。
     * <p>指定上传文件存储的 OBS 空间名，例如 "my-bucket"。</p>
     */
    public String bucketName;

    /**
     * 华为云 OBS 服务的 Endpoint 地址。
     * <p>由后端接口返回，例如 "https://obs.cn-north-4.myhuaweicloud.com"。</p>
     * <p>若使用自定义域名，可替换为 CDN 上传地址。</p>
     */
    public String endPoint;

    /**
     * 是否启用自定义域名（Custom Domain）。
     * <p>若为 true，则上传使用 {@link #endPoint}，文件访问使用 {@link #customDomainGet} 作为基础地址。</p>
     * <p>若为 false，则默认使用标准 OBS URL 格式。</p>
     */
    public boolean customDomainEnabled;

    /**
     * 获取上传文件访问地址时使用的自定义域名。
     * <p>当 {@link #customDomainEnabled} 为 true 时生效，上传后生成的文件 URL 采用此域名作为前缀。</p>
     * <p>例如："https://cdn.example.com/"，最终可用直接请求</p>
     */
    public String customDomainGet;


    // 用于 UI 线程回调的 Handler
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 存储所有上传任务的 uploadId，key 为上传任务标识
    public final Map<String, String> uploadIds = new HashMap<>();


    // ---------------- 单例处理 ----------------

    public static volatile ObsUploader instance;

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * other threads before the second null check is skipped.
     */
    public static ObsUploader getInstance() {
        if (instance == null) {
            synchronized (ObsUploader.class) {
                if (instance == null) {
                    instance = new ObsUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Config is read once, here. A later change in boot info is only picked up through an explicit
     * call to loadConfig().
     */
    public ObsUploader() {
        loadConfig();
    }

    /**
     * This is shared by every PartUploadListener of every upload, so progress throttling is global
     * and not per file. It is written from pool threads without synchronization.
     */
    public long lastProgressTime = 0;


    /**
     * 终止上传任务并删除已上传的分片数据。
     *
     * @param objectKey OBS 对象键名
     * @param uploadId  分片上传任务 ID
     */
    public final void abortMultipart(String objectKey, String uploadId) {
        try {
            // An empty or null uploadId means the multipart upload was never initiated, so there
            // is nothing on the server to abort.
            if (TextUtils.isEmpty(uploadId)) return;

            AbortMultipartUploadRequest abortRequest = new AbortMultipartUploadRequest(bucketName, objectKey, uploadId);
            obsClient.abortMultipartUpload(abortRequest);
        } catch (Exception e) {
            // Abort failures are only logged, so callers always go on to report the original
            // error.
            Logger.log("取消分片失败: " + e);
        }
    }


    /**
     * 根据 STS Token 创建华为云 OBS 客户端。
     * <p>设置 Token、Endpoint 和自定义域名等信息。</p>
     */
    public final void createObsClient(StsTokenApi.STSTokenResult result) {
        // 创建 ObsConfiguration 对象并设置 Endpoint
        ObsConfiguration config = new ObsConfiguration();
        // 如果启用了自定义域名
        config.setCname(customDomainEnabled);
        //设置 OBS Endpoint 地址
        config.setEndPoint(endPoint);
        // 初始化 OBS 客户端
        this.obsClient = new ObsClient(
                result.getCredentials().getAccessKeyId(),
                result.getCredentials().getAccessKeySecret(),
                result.getCredentials().getSecurityToken(),
                config);
    }

    /**
     * 异步上传任务（执行加密、上传分片）
     */
    public final void runUploadTask(String path, int fileType, String key) {
        // The upload runs off the main thread; results reach callbacks through the main-looper
        // handler.
        ThreadUtils.executeByIo(new UploadTask.ObsTask(this, path, fileType, key));
    }


    /**
     * 构造文件最终 URL 地址。
     * <p>根据是否启用自定义域名生成对应的访问链接。</p>
     *
     * @param bucket    OBS Bucket 名称
     * @param objectKey 上传到 OBS 的对象键
     * @return 文件访问 URL
     */
    public final String buildUrl(boolean isCustomDomain, String bucket, String objectKey) {
        //是否启用自定义域名
        if (isCustomDomain) {
            return String.format("%s://%s/%s", getScheme2(), getHost2(), objectKey);
        } else {
            String prefix = getScheme2();   //http or https
            String host2 = getHost2();  //domain
            return String.format("%s://%s.%s/%s", prefix, bucket, host2, objectKey);
        }
    }


    /**
     * 获取OBS地址协议 http or https
     *
     * @return 如：http
     */
    public final String getScheme2() {
        String scheme = null;
        try {
            // The read address comes from customDomainGet when custom domains are on; otherwise it
            // comes from the upload endpoint.
            String endpoint = customDomainEnabled ? customDomainGet : endPoint;
            if (TextUtils.isEmpty(endpoint)) {
                // Returns "" for an empty endpoint, but null when parsing fails or the string has
                // no scheme. Callers format either one as text.
                return "";
            }
            URI uri = new URI(endpoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    /**
     * 获取OBS域名
     */
    public final String getHost2() {
        String host = null;
        try {
            // Uses the same endpoint choice as getScheme2 so the scheme and host always come from
            // one string.
            String endpoint = customDomainEnabled ? customDomainGet : endPoint;
            if (TextUtils.isEmpty(endpoint)) {
                // Returns "" when empty. A host-less or unparsable URI gives null.
                return "";
            }
            URI uri = new URI(endpoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }


    public final void onUploadFailed(Exception e, final String key) {
        Logger.log("===============上传失败");
        e.printStackTrace();
        // Removes the uploadId first so a later lookup for this key cannot abort a finished or
        // failed upload.
        uploadIds.remove(key);
        ChatSyncManager.getInstance().notifyFailure(key, e);
    }


    //-----------------------公开方法区-----------------------------------


    /**
     * 加载配置文件（包括 Bucket 名、Endpoint、是否使用自定义域名等）。
     */
    public void loadConfig() {
        this.bucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
        String customDomainPut = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
        // An empty put domain means standard OBS. customDomainGet is then left as it was and
        // unused, because customDomainEnabled is false.
        if (TextUtils.isEmpty(customDomainPut)) {    //使用标准 Endpoint 上传
            this.endPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
            this.customDomainEnabled = false;
        } else {  //使用自定义域名
            // With a custom domain, uploads go to the put domain, while URLs are built from the
            // separate get domain.
            this.endPoint = customDomainPut;
            this.customDomainGet = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
            this.customDomainEnabled = true;
        }
    }


    public ObsUploader withContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Each call fetches a fresh STS token and replaces the shared obsClient, so concurrent uploads
     * also share whichever client was created last.
     */
    public void uploadFile(String path, int fileType, String key) {

        /*
         * HttpRequests.execute(StsTokenApi) 触发网络请求获取 STS 令牌。
         * 成功后调用 createObsClient() 和 runUploadTask() 执行上传任务。
         * 出错时调用 ChatSyncManager.notifyFailure()。
         * */
        HttpRequests
                .execute(new StsTokenApi(), new ApiCallback<HttpData<StsTokenApi.STSTokenResult>>(new DefaultHttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StsTokenApi.STSTokenResult> result) {
                        // Null token data is reported with the same error code as a request
                        // failure.
                        if (result.getData() != null) {
                            createObsClient(result.getData());
                            runUploadTask(path, fileType, key);
                        } else {
                            ChatSyncManager.getInstance().notifyFailure(key, new UploadException("Get STSToken result is null", ErrorCodeFactory.create("4", true)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ChatSyncManager.getInstance().notifyFailure(key, new UploadException("Get STSToken onFail 接口獲取失敗, e= " + e.toString(), ErrorCodeFactory.create("4", true)));
                    }
                });

    }

}
