/*
 * Starts this screen from the given activity with mode, url and msgFp put into the intent under
 * those literal key names, so anything that reads them must spell the keys the same way.
 */
package com.lanmetix.base.view.web;

import android.app.Activity;
import android.content.Intent;

/**
 * A web page opened from a link in a chat message; msgFp names the message the link came from.
 */
public class ChatLinkActivity extends WebViewActivity {

    public static void start(Activity activity, int mode, String url, String msgFp) {
        Intent intent = new Intent(activity, ChatLinkActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("url", url);
        intent.putExtra("msgFp", msgFp);
        activity.startActivity(intent);
    }
}
