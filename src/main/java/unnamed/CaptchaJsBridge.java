/*
 * Bridge object added to a WebView: getData parses the page's JSON into a WebBean and reports on
 * the main thread. On success it closes the dialog first and then calls onSuccess; on failure it
 * leaves the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.lanmetix.base.quickweb.WebBean;

/**
 * The object a captcha page reaches as window.testInterface. The page passes its result as JSON
 * to getData: a ticket (Tencent) or data (Aliyun) means the check passed, and the dialog holding
 * the page is closed; anything else is reported as a failure, for the caller to close it.
 */
public class CaptchaJsBridge {

    public final Dialog dialog;
    public final JsBridgeCallback callback;

    public CaptchaJsBridge(Dialog dialog, JsBridgeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Called on the WebView's bridge thread, so the result is handed over on the main thread.
     */
    @JavascriptInterface
    public void getData(String json) {
        WebBean bean;
        // Malformed JSON is treated like a missing result, so it ends in onFail rather than in an
        // exception on the bridge thread.
        try {
            bean = new Gson().fromJson(json, WebBean.class);
        } catch (Exception e) {
            bean = null;
        }
        final WebBean result = bean;
        ThreadUtils.runOnUiThread(() -> {
            // Either field alone is enough; for example, a result with an empty ticket but
            // non-empty data still counts as passed.
            if (result != null && (!TextUtils.isEmpty(result.getTicket()) || !TextUtils.isEmpty(result.getData()))) {
                // Only a dialog that is still showing is dismissed, so a dialog that is closed or
                // absent is skipped.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                callback.onSuccess(result);
            } else {
                callback.onFail();
            }
        });
    }

    public interface JsBridgeCallback {
        void onSuccess(WebBean bean);

        void onFail();
    }
}
