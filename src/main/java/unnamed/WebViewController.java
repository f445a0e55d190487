/*
 * What a screen hosting a WebView needs from its client: setup with the activity, loading, back
 * navigation, refresh and passing on activity results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What a screen holding a WebView asks of the client that drives it.
 */
public interface WebViewController {
    void initWebView(Activity activity);

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    String getUrl();

    boolean canGoBack();

    void goBack();

    void refresh();

    void onActivityResult2(int requestCode, int resultCode, Intent data);
}
