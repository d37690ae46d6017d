/*
 * Displays a share picture and lets the user save or send it. ShareViwModel loads the device data
 * and emits the picture URL through picUrlEvent. loadQrBitmap then downloads it on a background
 * thread into qrBitmap and shows it in iv_share_pic. The save, WeChat and Moments handlers all
 * read that shared qrBitmap, so before the download finishes they only show a toast.
 */
package com.ys.resemble.ui.mine.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityShareBinding;
import com.ys.resemble.util.ShareImageUtil;
import com.ys.resemble.util.BitmapUtil2;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareActivity extends BaseActivity<ActivityShareBinding, ShareViwModel> {
    /**
     * Written by the download thread and read by the click handlers on the main thread; it is null
     * until a download returns.
     */
    private Bitmap qrBitmap;
    @Override
    public void initParam() {
        super.initParam();
        AppManager.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.copyEvent.observe(this,this::copyQrCode);
        viewModel.picUrlEvent.observe(this,this::loadQrBitmap);
        viewModel.wechatShareEvent.observe(this,this::shareToWechat);
        viewModel.momentsShareEvent.observe(this,this::shareToMoments);
    }

    @Override
    public void onPageExit() {
        super.onPageExit();
        if(AppManager.OooO0oO().OooO0OO() ==this){
            closePage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadUserDevice();
    }

    @Override
    public ShareViwModel initViewModel() {
        return new ShareViwModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_share;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 12;
    }
    /**
     * The URL argument is not used; the action saves the bitmap already downloaded to the gallery,
     * and with none yet it shows a toast and returns.
     */
    private void copyQrCode(String shareUrl){
        if(null==qrBitmap){
            ToastUtils.OooO0OO("地址为空");
            return;
        }
        if(qrBitmap!=null){
            BitmapUtil2.saveToGallery(this,qrBitmap);
        }

    }
    private void loadQrBitmap(String urlPic){
        // Nothing is downloaded when Oooo000.OooO00o returns true for the URL.
        if(Oooo000.OooO00o(urlPic)){
            return;
        }
        // The network fetch runs off the main thread, and the view update is posted back with
        // runOnUiThread because views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                qrBitmap= BitmapUtil2.loadFromUrl(urlPic);
                // 显示分享图
                runOnUiThread(() -> ((ImageView) findViewById(com.bbucl.snailuu.kky.R.id.iv_share_pic)).setImageBitmap(qrBitmap));
            }
        }).start();
    }
    /**
     * The WeChat and Moments handlers differ only in the int passed to shareImage: 2 here and 1
     * below.
     */
    private void shareToWechat(Void unused){
        if(qrBitmap!=null){
            ShareImageUtil.shareImage(this,qrBitmap,2);
        }else{
            ToastUtils.OooO0OO("图片地址为空");
        }
    }
    private void shareToMoments(Void unused){
        if(qrBitmap!=null){
            ShareImageUtil.shareImage(this,qrBitmap,1);
        }else{
            ToastUtils.OooO0OO("图片地址为空");
        }
    }
}
