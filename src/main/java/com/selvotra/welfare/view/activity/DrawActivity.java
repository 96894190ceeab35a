/*
 * Back first steps through the WebView's history and only leaves the activity when none is left,
 * while the back row always finishes at once.
 */
package com.selvotra.welfare.view.activity;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvotra.welfare.R;

/**
 * An activity's page (draw, treasure): loads the "url" extra in a WebView; the page reads the
 * "param" extra through window.welfare.getParam().
 */
public class DrawActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        String param = getIntent().getStringExtra("param");
        webView.addJavascriptInterface(new Object() {
            // Only methods with this annotation are reachable from the page's script; it returns
            // the extra as read once in initData.
            @JavascriptInterface
            public String getParam() {
                return param;
            }
        }, "welfare");
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.ll_go_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
