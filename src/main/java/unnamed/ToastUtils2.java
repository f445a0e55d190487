/*
 * Every overload ends in the private showText, which posts Toast.makeText to the main thread with
 * the context from Utils.getApp. Resource ids are first turned into strings through
 * StringUtils.getString, on the calling thread. Only showToastLong uses LENGTH_LONG.
 */
package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Shows android.widget.Toast on the main thread with the application context. The many names are
 * the ones the callers use: text or a string resource, short unless the name says long.
 */
public class ToastUtils2 {

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The string is looked up before the toast is posted, so an invalid id fails in the caller
        // rather than on the main thread.
        showText(StringUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showTip(int resId) {
        show(resId);
    }

    public static void showToastById(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    private static void showText(CharSequence text, int duration) {
        // runOnUiThread lets callers on any thread toast. The application context means no
        // activity has to be alive.
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
