package com.seldenix.ssp.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldenix.ssp.ad.bean.SAAllianceAdData;

/**
 * An ad's landing page (the material's ldp) in a WebView; an app the page offers is downloaded by
 * ApkDownloadListener unless skipNextDownload asks to let one download pass.
 */
public class SAAllianceWebViewActivity extends Activity {
    public static boolean skipNextDownload = false;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SAAllianceAdData adData = (SAAllianceAdData) getIntent().getSerializableExtra("extra_name_land_page_ad_data");
        if (adData == null || adData.getMaterial() == null || adData.getMaterial().getLdp() == null) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new ApkDownloadListener(this, adData));
        setContentView(webView);
        webView.loadUrl(adData.getMaterial().getLdp());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
