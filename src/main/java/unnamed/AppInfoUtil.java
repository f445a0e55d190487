/*
 * Static helpers built on the Android Context and standard Java: they read the app's version code
 * and name from PackageManager and the SIM operator from TelephonyManager, GZIP and Base64 a
 * string, compute a date one day back, and test for blank strings. The two version lookups get the
 * package name, stop early through isBlank with a sentinel (-1 or an empty string), and only then
 * query PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

public class AppInfoUtil {


    /**
     * Falls back to the input itself, so null or empty input comes back unchanged and a
     * compression failure returns the uncompressed text.
     */
    public static String compressToBase64(String input) {
        return compressToBase64WithFallback(input, true);
    }

    /**
     * Encodes the text as UTF-8, GZIPs it into memory and Base64-encodes the bytes on one line
     * with no wrapping. A reader must Base64-decode and then gunzip to recover the text. With
     * fallbackToOriginal false, null input, empty input and any exception all yield an empty
     * string.
     */
    public static String compressToBase64WithFallback(String input, boolean fallbackToOriginal) {
        if (input == null || input.isEmpty()) {
            return fallbackToOriginal ? input : "";
        }
        try {
            byte[] data = input.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Closing the GZIP stream at the end of this block writes the trailer, so bos is read
            // only after the block; reading it inside would give an incomplete stream.
            try (OutputStream gzip = new GZIPOutputStream(bos)) {
                gzip.write(data);
            }
            byte[] compressed = bos.toByteArray();
            return Base64.encodeToString(compressed, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return fallbackToOriginal ? input : "";
        }
    }

    /**
     * 获取系统当前版本号
     */
    public static int getVersionCode(Context context) {
        // No null check on context comes first, so a null context throws here instead of returning
        // -1.
        String packageName = getAppPackageName(context);
        if (AppInfoUtil.isBlank(packageName))
            return -1;
        // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return -1;
            }
            // Callers must treat -1 as unknown: it is returned for a blank package name, a null
            // PackageInfo and a missing package.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取系统当前版本名称
     */
    public static String getVersionName(Context context) {
        if (context == null)
            return "";
        String packageName = getAppPackageName(context);
        if (AppInfoUtil.isBlank(packageName))
            return "";

        // ---get the package info---
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                return "";
            }
            // The empty string is the sentinel for every failure path above.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }


    /**
     * 获取 SIM 卡运营商代码
     */
    public static String getSimOperator2(Context mContext) {
        // getSimOperator reports the SIM's MCC plus MNC as one string.
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperator();
    }

    public static String getSimOperatorName2(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperatorName();
    }

    /**
     * Moves the current local time back one calendar day and keeps the time of day; Calendar
     * handles rollover, so the first of a month becomes the last day of the previous month.
     */
    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * 判断字符串是否为 null 或仅含空白字符
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // An empty string skips the loop and counts as blank, as does one made only of whitespace
        // such as " \t\n"; a single visible character returns false.
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
