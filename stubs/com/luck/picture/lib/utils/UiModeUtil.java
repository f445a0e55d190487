// Stand-in for com.luck.picture.lib.utils.UiModeUtil of PictureSelector, which the served
// release (io.github.lucksiege:pictureselector:v3.11.1) does not have: tells whether a context
// is in night mode.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtil {

    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
