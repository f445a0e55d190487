package unnamed;

import android.text.TextUtils;

import java.net.URL;

public class UrlUtils {
    /**
     * 检查链接的主机是否有效
     * @param url 原始链接（无协议头时按 http:// 处理）
     * @return 主机有效时返回 true
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // 若无协议头，默认补 http://
        String fullUrl = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            fullUrl = "http://" + url;
        }
        try {
            URL urlTest = new URL(fullUrl);
            String host = urlTest.getHost();
            return PasswordCharChecker.isValidHost(host);
        } catch (Exception e) {
            // A string that java.net.URL cannot parse yields false instead of an exception.
            return false;
        }
    }

    public static String ensureHttpPrefix(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) return "";
        if (originUrl.startsWith("http://") || originUrl.startsWith("https://") || originUrl.startsWith("ftp://")) {
            return originUrl;
        }
        return "http://" + originUrl;
    }
}
