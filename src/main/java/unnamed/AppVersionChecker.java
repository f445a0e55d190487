/*
 * Reports whether the installed app's version name or version code differs from the pair last
 * stored in the private "MyPrefsFile" preferences. When they differ, it overwrites the stored
 * pair, so each change is reported once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionChecker {

    // 检查并更新版本号和versionCode，返回是否有变化
    public static boolean hasVersionChanged(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        String savedVersionName = prefs.getString("app_version_name", null);
        // A null name or a code of -1 means no pair has been stored yet, and that case counts as a
        // change.
        int savedVersionCode = prefs.getInt("app_version_code", -1);

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false; // 获取包信息失败，默认认为没变
        }

        String currentVersionName = packageInfo.versionName;
        int currentVersionCode = packageInfo.versionCode;

        boolean changed = false;

        // Example: stored "1.0"/3 and installed "1.0"/4 returns true and stores 4, so the next
        // call returns false.
        if (savedVersionName == null || savedVersionCode == -1) {
            // 第一次运行，保存当前版本信息
            changed = true;
        } else if (!savedVersionName.equals(currentVersionName) || savedVersionCode != currentVersionCode) {
            changed = true;
        }

        if (changed) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_version_name", currentVersionName);
            editor.putInt("app_version_code", currentVersionCode);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }

        return changed;
    }
}
