/*
 * Hosts one page in a WebView built in code under the shared bar and a thin progress line.
 * onCreate reads the extras from either start method and rebuilds the quick-web entry. It then
 * builds the views, routes back presses through goBackOrFinish and only then loads the resolved
 * url. The entry's title decides whether BrowserWebClient gets the bar's title view to fill. The
 * same client receives the activity results, and the WebView is destroyed with the screen.
 */
package com.lanmetix.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.base.quickweb.QuickWebEntity;
import com.lanmetix.base.quickweb.QuickWebManager;
import com.lanmetix.base.racing.models.BootInfo;

import unnamed.AppSettings;
import unnamed.BrowserWebClient;

/**
 * Shows one web page under the shared title bar. It opens either a url (mode 1: a path starting
 * with "/" is taken relative to the current server) or a quick-web entry, whose title is shown at
 * once; otherwise the page's own title fills the bar.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Values of the "mode" extra; in resolveUrl any value other than MODE_URL leaves the url as
     * given.
     */
    public static final int MODE_URL = 1;
    public static final int MODE_QUICK_WEB = 2;

    public int mode;
    public String url;
    public QuickWebEntity quickWebEntity;
    public ActionBarBinding actionBar;
    public ProgressBar progressBar;
    public WebView webView;
    public BrowserWebClient client;

    /**
     * Sends no id or title, so findEntity builds a fresh entry with a null title and the page's
     * own title fills the bar.
     */
    public static void start(Context context, int mode, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * The entry travels as its fields; onCreate finds the same entry in QuickWebManager by id so
     * the list and this screen share one object.
     */
    public static void start(Context context, QuickWebEntity entity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("mode", MODE_QUICK_WEB);
        intent.putExtra("id", entity.getId());
        intent.putExtra("title", entity.getTitle());
        intent.putExtra("url", entity.getUrl());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing mode extra counts as MODE_URL, so relative paths are still resolved.
        mode = getIntent().getIntExtra("mode", MODE_URL);
        url = getIntent().getStringExtra("url");
        // initView reads the entry's title, so the entry has to be found first; findEntity never
        // returns null.
        quickWebEntity = findEntity(getIntent());
        initView();
        // Registered with the activity as lifecycle owner, so the callback goes away with the
        // screen; back walks the page history before closing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBackOrFinish();
            }
        });
        // Loaded last, after initView has made the client set up the WebView.
        webView.loadUrl(resolveUrl(mode, url));
    }

    public final void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true the bar becomes root's first child, above the progress line and
        // the page.
        actionBar = ActionBarBinding.inflate(getLayoutInflater(), root, true);
        actionBar.ivLeftBack.setOnClickListener(v -> goBackOrFinish());
        actionBar.tvCenterTitle.setText(quickWebEntity.getTitle());

        // Horizontal style with a max of 100, so progress is given as a percentage; its height
        // below is 2 dp turned into pixels.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(2)));

        webView = new WebView(this);
        // Height 0 with weight 1 gives the page all the height left under the bar and the progress
        // line.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // A quick-web entry keeps its own name; plain pages show the page title.
        client = new BrowserWebClient(webView, progressBar, TextUtils.isEmpty(quickWebEntity.getTitle()) ? actionBar.tvCenterTitle : null, this);
        client.initWebView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the client receives the results of screens it opened from the page.
        client.onActivityResult2(requestCode, resultCode, data);
    }

    /**
     * Both the system back and the bar's arrow use this, so the screen closes only when the page
     * has no history left.
     */
    public final void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * The entry on screen; a plain url page gets one holding only its url, so it never equals an
     * entry of the quick-web list.
     */
    public QuickWebEntity getQuickWebEntity() {
        return quickWebEntity;
    }

    @Override
    protected void onDestroy() {
        // The WebView was created here in code, so this screen frees it before the activity itself
        // is torn down.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Returns the very object from QuickWebManager's list when the id matches. With no id, or an
     * id no longer listed, it builds an entry from the extras, keeping the id as given, which may
     * be null.
     */
    private QuickWebEntity findEntity(Intent intent) {
        String id = intent.getStringExtra("id");
        if (id != null) {
            for (QuickWebEntity entity : QuickWebManager.getInstance().getQuickWebList()) {
                if (id.equals(entity.getId())) {
                    return entity;
                }
            }
        }
        // Also reached for a stale id, so the screen still opens with the title and url the intent
        // carried.
        QuickWebEntity entity = new QuickWebEntity();
        entity.setId(id);
        entity.setTitle(intent.getStringExtra("title"));
        entity.setUrl(intent.getStringExtra("url"));
        return entity;
    }

    /**
     * Mode 1 paths like "/?showType=2&lan=1" are joined to the server's base url, whose trailing
     * "/" is dropped first; full urls are loaded as given.
     */
    public static String resolveUrl(int mode, String url) {
        // Only mode 1 paths starting with "/" are rewritten; null, full urls and quick-web urls
        // pass through unchanged.
        if (mode != MODE_URL || url == null || !url.startsWith("/")) {
            return url;
        }
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // Without boot info, config or a non-empty base url yet, the path is loaded as given.
        if (bootInfo == null || bootInfo.getConfigInfo() == null || TextUtils.isEmpty(bootInfo.getConfigInfo().getUrl())) {
            return url;
        }
        String base = bootInfo.getConfigInfo().getUrl();
        // Example: a 20-character base ending in "/" is cut to 19 characters, so joining "/a"
        // leaves exactly one slash between them.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + url;
    }
}
