/*
 * Shows one of three web pages, chosen by the integer "flag" intent extra. Flag 1 is the user
 * agreement and flag 2 the privacy policy, both from the API domain; flag 3 is the fixed filing
 * site. initData reads the flag and sets the toolbar subtitle, then setupWebView configures the
 * WebView and loads the page, with the progress bar following the load. onDestroy detaches both
 * clients, turns JavaScript off and clears the cache.
 */
package com.ys.resemble.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityAgreementBinding;
import com.ys.resemble.util.AppConfig;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo00;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, AreementViewModle> {

    /**
     * Set in initData before setupWebView reads it. Values other than 1 to 3 leave the URL empty.
     */
    private int pageType;

    @Override
    public void updateAppManager() {
        super.updateAppManager();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void checkTopActivity() {
        super.checkTopActivity();
        // onTopActivity runs only when the manager's current activity is this very instance,
        // compared by reference.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onTopActivity();
        }
    }

    /**
     * Kept in a field so onDestroy can release it; it is null after destruction.
     */
    private WebView webView;

    public void setupWebView() {
        webView = findViewById(R.id.webView);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // 设置编码格式
        webSetting.setDefaultTextEncodingName("GBK");
        webView.setVerticalScrollbarOverlay(true);
        // The wide viewport together with overview mode lays the page out at its own width and
        // then scales it down to fit the screen.
        webSetting.setUseWideViewPort(true);
        // 支持内容自适应屏幕大小
        webSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSetting.setBuiltInZoomControls(true);
        // 是否支持手势缩放，默认true
        webSetting.setSupportZoom(true);
        // 是否显示原生缩放按钮
        webSetting.setDisplayZoomControls(false);
        // 设置布局,不会出现双行
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSetting.setDomStorageEnabled(true);
        // Setting a plain WebViewClient makes link navigation stay inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Stays empty when pageType matches none of the three branches.
        String url = "";
        // The pages are served beside the API (AppConfig's setting names the host).
        if (pageType == 1) {
            url = AppConfig.getApiDomain() + "wn/agreement.html";
        } else if (pageType == 2) {
            //隐私协议
            url = AppConfig.getApiDomain() + "wn/policy.html";
        }else if (pageType==3){
            url = "https://beian.miit.gov.cn/";//备案
        }
        Log.i("AppLog","链接为："+url);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of filled, and nothing on this screen shows it
                // again.
                if (newProgress == 100){
                    binding.progressBar.setVisibility(View.GONE);
                }else {
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public int getThemeResId(Bundle bundle) {
        return R.layout.activity_agreement;
    }

    @Override
    public AreementViewModle createViewModel() {
        return new AreementViewModle(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The value is 0 when the extra is missing, which matches no branch below, so no subtitle
        // is set.
        pageType = getIntent().getIntExtra("flag", 0);
        if (pageType == 1) {
            viewModel.subtitle.set("用户协议");
        } else if (pageType == 2) {
            viewModel.subtitle.set("隐私政策");
        }else if (pageType==3){
            viewModel.subtitle.set("");
        }

        setupWebView();
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards against onDestroy running before initData created the view.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView = null;
        }
    }
}
