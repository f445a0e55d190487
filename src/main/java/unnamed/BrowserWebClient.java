/*
 * Drives a WebView for an in-app browser. initWebView applies the settings, registers this object
 * as the WebViewClient, and installs a chrome client for progress, title and file choosing, plus a
 * download listener; the callbacks here only fire after it runs. The progress bar is shown in
 * onPageStarted, animated from the chrome client's reports, and faded and reset once progress
 * reaches 100. Network images stay blocked from initWebView until onPageFinished. Links with http
 * schemes stay in the WebView, payment schemes go straight to other apps, and other schemes and
 * SSL errors go through a dialog. Showing a new dialog or popup first dismisses the one held in
 * its field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lanmetix.base.R;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.web.WebCameraHelper;

public class BrowserWebClient extends WebViewClient implements WebViewController {

    public ProgressBar progressBar;
    public WebView webView;
    public TextView titleView;
    public Context context;
    public BasePopupView popup;
    public AlertDialog sslDialog, alertDialog;
    /**
     * Set when progress first reaches 100 and cleared only when the fade-out animation ends, so
     * further 100 reports during the 1.5 s fade animate instead of starting a second fade.
     */
    public boolean pageLoaded = false;  // 防止重复处理
    /**
     * Bar value read at each progress report; animateProgressTo starts from it, so a new animation
     * begins where the bar currently is, even mid-animation.
     */
    public int progress;
    /**
     * One-shot flag: the next visited-history update clears the back list and resets it to false.
     */
    public boolean clearHistoryPending = false;
    public String pendingUrl;

    /**
     * Dialogs, popups and activity starts all use this context; unless it is an Activity,
     * isActivityAlive is false and the dialog paths show nothing.
     */
    public BrowserWebClient(WebView webView, ProgressBar progressBar, TextView textView, Context context) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.context = context;
    }


    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Hands activity results to the same WebCameraHelper singleton that receives the
        // file-chooser callback in onShowFileChooser.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isLoad) {
        // WebView's clearHistory keeps the current entry, so the page just recorded becomes the
        // bottom of the back list and canGoBack turns false.
        if (clearHistoryPending) {
            view.clearHistory(); // 清空历史
            clearHistoryPending = false;
        }
    }

    @Override
    public String getUrl() {
        // The empty string only covers a missing WebView; WebView.getUrl can still return null
        // before any page has loaded.
        return webView != null ? webView.getUrl() : "";
    }

    @Override
    public void initWebView(Activity activity) {

        WebViewHelper.init(activity);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages loaded from file URLs may not read other file URLs or content from other origins,
        // while setAllowFileAccess below still lets the WebView load file URLs.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 使用默认的缓存模式，根据网络状况自动选择
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); // 提升渲染优先级
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JS 打开新窗口
        webView.getSettings().setSupportMultipleWindows(false); // 新窗口链接在当前页打开
        webView.getSettings().setGeolocationEnabled(true); // 允许地理位置
        webView.getSettings().setAllowFileAccess(true);
        // Network images stay blocked until onPageFinished lifts the block; page text renders
        // without waiting for them.
        webView.getSettings().setBlockNetworkImage(true);

        // Registering this object is what makes onPageStarted, onPageFinished,
        // shouldOverrideUrlLoading and the SSL handling here take effect.
        WebViewClient mWebViewClient = this;
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // 获取当前进度（通过 android:progress）
                int lastProgress = progressBar.getProgress();
                progress = lastProgress;
                // Only the first report at or above 100 per load fades the bar: 60 then 100 sets
                // the bar to 100 and starts the fade, and another 100 before the fade ends skips
                // this branch and animates toward 100 instead.
                if (newProgress >= 100 && !pageLoaded) {
                    pageLoaded = true;
                    // 记录进度
                    progressBar.setProgress(newProgress);
                    // Passes the value just set, normally 100, so the fade's interpolation toward
                    // 100 keeps the bar full while it turns transparent.
                    fadeOutProgress(progressBar.getProgress());
                    return;
                }
                // 平滑过渡到新进度
                animateProgressTo(newProgress);
            }

            @Override
            public void onReceivedIcon(android.webkit.WebView view, android.graphics.Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<android.net.Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // 用户点击了选择文件按钮
                // 接收回调
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOptions(activity);
                // 返回 true 表示你处理了
                return true;
            }


        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The "http" prefix also admits https; other URLs, such as blob: or data:
                // downloads, are ignored without feedback.
                if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("ftp"))) {
                    dismissPopupIfShown();
                    CustomRightBluePopup customRightBluePopup = new CustomRightBluePopup(
                            context,
                            context.getString(R.string.ac_quick_web_tv_browser),
                            context.getString(R.string.tip),
                            context.getString(R.string.pop_web_content_down_file));
                    customRightBluePopup.setOnConfirmClickListener(() -> openDownloadUrl(url));
                    popup = new PopupBuilder.Builder(context)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(customRightBluePopup);
                    // The popup is built and stored even when the Activity is gone, but only shown
                    // while it is alive.
                    if (isActivityAlive()) {
                        popup.show();
                    }
                }
            }

            // 与系统浏览器打开
            private void openDownloadUrl(String url) {
                // If no app can handle the URL, startActivity throws and a toast is shown instead.
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils2.showText(context.getString(R.string.no_other_app));
                }
            }
        });

        // Cookies, third-party ones included for this WebView, are accepted for every page it
        // loads.
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }


    /**
     * Negative-button target: declines the load that raised the SSL error; the dialog arguments
     * are unused.
     */
    public static void cancelSslError(android.webkit.SslErrorHandler handler, DialogInterface dialogInterface, int which) {
        handler.cancel();
    }

    /**
     * Positive-button target: continues the load despite the certificate error.
     */
    public static void proceedSslError(android.webkit.SslErrorHandler handler, DialogInterface dialogInterface, int which) {
        handler.proceed();
    }


    public final void dismissPopupIfShown() {
        BasePopupView popup = this.popup;
        if (popup != null) {
            // If isShow or dismiss throws, the exception is swallowed and the field still refers
            // to the old popup; otherwise it is cleared whether or not the popup was showing.
            try {
                if (popup.isShow()) {
                    this.popup.dismiss();
                }
                this.popup = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        this.webView.loadUrl(url);
    }


    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        super.onPageFinished(view, url);
        // Lifts the network image block set in initWebView now that the page has finished.
        webView.getSettings().setBlockNetworkImage(false);
        if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }


    @Override
    public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
        // Undoes the fade-out, which leaves the bar GONE with alpha 0.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setAlpha(1f);
        super.onPageStarted(view, url, favicon);
    }


    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
        super.onReceivedError(view, request, error);
    }


    @Override
    public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, SslError sslError) {
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // With no live Activity no dialog can be shown, so the request is cancelled rather than
        // left waiting for a decision.
        if (!isActivityAlive()) {
            handler.cancel();
            return;
        }
        // Cancelling an older dialog cancels its own handler, so only the newest error waits for
        // an answer.
        dismissSslDialog();
        showSslErrorDialog(handler, sslError);
    }

    /**
     * Cancels an open sslDialog, which cancels its request; the dismiss listener clears it in the
     * other cases.
     */
    public final void dismissSslDialog() {
        if (sslDialog != null && sslDialog.isShowing()) {
            try {
                sslDialog.cancel();
            } catch (Exception e) {
            }
            sslDialog = null;
        }
    }

    /**
     * Each way out settles the handler: the positive button proceeds, the negative button cancels,
     * and a back press cancels through the cancel listener; the dismiss listener then clears
     * sslDialog.
     */
    public final void showSslErrorDialog(android.webkit.SslErrorHandler handler, SslError sslError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = getSslErrorMessage(sslError);
        builder.setTitle(context.getString(R.string.ssl_error_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ssl_continue), (dialog, which) -> proceedSslError(handler, dialog, which))
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> cancelSslError(handler, dialog, which))
                .setOnCancelListener(dialog -> handler.cancel())
                .setOnDismissListener(dialog -> clearSslDialog(dialog));
        sslDialog = builder.create();
        sslDialog.show();
    }

    private void clearSslDialog(DialogInterface dialog) {
        sslDialog = null;
    }

    /**
     * SSL_EXPIRED, for example, gives the expired-certificate text followed by the continue
     * question; codes not listed, such as SSL_INVALID, fall to the default text.
     */
    public final String getSslErrorMessage(SslError sslError) {
        int primaryError = sslError.getPrimaryError();
        String message;
        switch (primaryError) {
            case android.net.http.SslError.SSL_DATE_INVALID:
                message = context.getString(R.string.ssl_error_date_invalide);
                break;
            case android.net.http.SslError.SSL_EXPIRED:
                message = context.getString(R.string.ssl_error_exprired);
                break;
            case android.net.http.SslError.SSL_IDMISMATCH:
                message = context.getString(R.string.ssl_error_idmismatch);
                break;
            case android.net.http.SslError.SSL_NOTYETVALID:
                message = context.getString(R.string.ssl_error_notyetvalid);
                break;
            case android.net.http.SslError.SSL_UNTRUSTED:
                message = context.getString(R.string.ssl_error_untrusted);
                break;
            default:
                message = context.getString(R.string.ssl_error_default);
                break;
        }
        message += context.getString(R.string.ssl_whether_to_continue);
        return message;
    }


    @Override
    public void refresh() {
        webView.loadUrl(webView.getUrl());
    }

    /**
     * Returning true means the WebView does not load the URL itself; false lets it load normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        pendingUrl = null;

        // WeChat pay links are handed to an external app; on failure it still returns true so the
        // WebView does not try to load the scheme.
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils2.showText(context.getString(R.string.failed_to_start_wechat));
                return true;
            }
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            } catch (Exception e) {
                showMixedConfirmDialog(R.string.no_alipay_app, this::openAlipayDownload, "立即安装", "取消");
                return true;
            }
        } else if (url.startsWith("http")) {
            if (url.startsWith("tel:")) {
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    ToastUtils2.showRes(R.string.no_other_app);
                    return true;
                }
            }
            return false;
        } else {
            // Any other scheme, such as tel:, mailto: or intent:, waits for confirmation before
            // openOtherApp runs; without a live Activity no dialog appears and the link does
            // nothing.
            showResourceConfirmDialog(R.string.whether_to_jump_to_other_applications, (dialog, which) -> openOtherApp(url, dialog, which), R.string.yes, R.string.cancel);
            return true;
        }
    }

    public final void showResourceConfirmDialog(int messageId, DialogInterface.OnClickListener onClick, int positiveButtonText, int negativeButtonText) {
        showConfirmDialog(context.getString(messageId), onClick, context.getString(positiveButtonText),
                context.getString(negativeButtonText));
    }

    public final void showMixedConfirmDialog(int messageId, DialogInterface.OnClickListener onClick, String positiveButtonText, String negativeButtonText) {
        showConfirmDialog(context.getString(messageId), onClick, positiveButtonText, negativeButtonText);
    }

    /**
     * Replaces any showing confirm dialog; the negative button has no listener and only closes it,
     * and the dismiss listener then clears alertDialog.
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener clickListener, String positiveButtonText, String negativeButtonText) {
        if (!isActivityAlive()) {
            return;
        }
        dismissAlertDialog();
        alertDialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, clickListener)
                .setNegativeButton(negativeButtonText, null)
                .setOnDismissListener(dialog -> clearAlertDialog(dialog))
                .create();
        alertDialog.show();
    }

    public final void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
            }
            alertDialog = null;
        }
    }

    private void clearAlertDialog(DialogInterface dialog) {
        alertDialog = null;
    }

    /**
     * The toast appears before the launch attempt; NEW_TASK lets the target start from this
     * context even when it is not an Activity.
     */
    private void openOtherApp(String url, DialogInterface dialog, int which) {
        try {
            ToastUtils2.showRes(R.string.do_go_other_app_hint);
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils2.showRes(R.string.no_other_app);
        }
    }

    /**
     * An Application or service context always yields false, which turns off the dialog and popup
     * paths.
     */
    public final boolean isActivityAlive() {
        return context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    private void openAlipayDownload(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("https://d.alipay.com");
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Fades alpha 1 to 0 over 1500 ms while filling the bar from the given start to 100; the
     * parameter, not the field of the same name, is the start, so start 80 at fraction 0.5 shows
     * 90.
     */
    public final void fadeOutProgress(int progress) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", (float) 1, (float) 0);
        alphaAnimator.setDuration(1500);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());

        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                int remaining = 100 - progress;
                int newProgress = (int) (progress + remaining * fraction);
                progressBar.setProgress(newProgress);
            }
        });

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets for the next load: the bar is emptied and hidden, and pageLoaded is
                // cleared so the next 100 report can fade again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                pageLoaded = false;
            }
        });

        alphaAnimator.start();
    }

    public final void animateProgressTo(int newProgress) {
        // Starts from the bar value read at the latest progress report; a report of 70 after the
        // bar read 40 moves it from 40 to 70 over 300 ms.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressBar, "progress", this.progress, newProgress);
        anim.setDuration(300); // 动画时长
        anim.setInterpolator(new DecelerateInterpolator()); // 先快后慢
        anim.start();
    }
}
