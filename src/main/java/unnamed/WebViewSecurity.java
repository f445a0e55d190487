/*
 * Static helpers that lock down a WebView: they turn off file and content URL access, geolocation
 * and mixed content, and remove three named JavaScript interfaces. hardenWebView applies all of
 * them in one call, and each helper can also be used on its own.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSecurity {

    /**
     * 全面加固WebView的安全性
     */
    public static void hardenWebView(WebView webView) {
        // One settings object is fetched and shared by every helper call, so all changes apply to
        // this WebView.
        WebSettings webSettings = webView.getSettings();

        // 禁用文件访问
        disableFileAccess(webSettings);

        // 移除不必要的JavaScript接口
        removeJsInterfaces(webView);

        // 预留的设置，目前不做修改
        applyNoSettings(webSettings);

        // 禁用地理位置功能
        disableGeolocation(webSettings);

        // 禁止混合内容
        disallowMixedContent(webSettings);

        // 禁用内容访问
        disableContentAccess(webSettings);
    }

    /**
     * 禁用文件访问
     */
    public static void disableFileAccess(WebSettings webSettings) {
        // General file access is disabled here together with both file-URL cross-origin switches,
        // so no file-scheme path stays open.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * 移除不必要的JavaScript接口
     */
    public static void removeJsInterfaces(WebView webView) {
        // 安全地移除WebView中可能存在的JavaScript接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * 预留的设置方法，目前不修改任何设置。
     */
    public static void applyNoSettings(WebSettings settings) {
    }

    /**
     * 这个方法用于禁用WebView的地理位置访问功能。
     */
    public static void disableGeolocation(WebSettings settings) {
        // With this off, pages cannot use the geolocation API through this WebView.
        settings.setGeolocationEnabled(false);
    }

    /**
     * 这个方法用于禁止在HTTPS页面中加载HTTP资源（混合内容）。
     * 混合内容指的是在HTTPS网页中加载非HTTPS资源（如HTTP图片、脚本或样式表）。这种行为可能会导致安全隐患，因为非HTTPS资源可能被攻击者篡改。
     */
    public static void disallowMixedContent(WebSettings settings) {
        // 禁止在 HTTPS 页面中加载 HTTP 资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * 这个方法用于禁用WebView的内容访问功能。
     * 内容访问功能允许WebView加载content://协议的资源。
     * 禁用这些功能可以减少潜在的安全风险。
     */
    public static void disableContentAccess(WebSettings settings) {
        // Together with disableFileAccess, this blocks both file and content scheme loads.
        settings.setAllowContentAccess(false);
    }

}
