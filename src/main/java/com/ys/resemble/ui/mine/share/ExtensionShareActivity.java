/*
 * Shows the user's promotion page. ExtensionShareViewModel fetches the share entry and hands it
 * over through shareInfoEvent. showShareInfo stores that entry, draws a QR code from its app URL
 * into imageView, and fills linearLayout with one general reward row plus one row per tier. The
 * share button's showDialogEvent opens an ExtensionShareDialog built from the stored entry, so the
 * dialog can only appear after the info has arrived.
 */
package com.ys.resemble.ui.mine.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityExtensionShareBinding;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.util.adcsj.DensityUtil2;
import com.ys.resemble.widgets.dialog.ExtensionShareDialog;
import com.yzq.zxinglibrary.encode.OooO00o;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

public class ExtensionShareActivity extends BaseActivity<ActivityExtensionShareBinding, ExtensionShareViewModel> {
    /**
     * Set by showShareInfo; it stays null until the first successful load, and while it is null
     * the share button does nothing.
     */
    private ExtensionShareEntry shareEntry;

    /**
     * Created on first use and then reused for every later click.
     */
    private ExtensionShareDialog shareDialog;
    @Override
    public void initParam() {
        super.initParam();
        AppManager.OooO0oO().OooO00o();
    }

    private void showShareDialog(Void unused) {
        if(shareEntry!=null){
            if(shareDialog==null){
                shareDialog=new ExtensionShareDialog(this,this,shareEntry);
            }
            shareDialog.show();
        }
    }

    private void showShareInfo(ExtensionShareEntry entry) {
        shareEntry=entry;
        // The QR code is drawn only when Oooo000.OooO00o returns false for the URL; otherwise
        // imageView keeps its previous content.
        if(!Oooo000.OooO00o(shareEntry.getWx_app_url())){
            // The code is 180 dp square, converted to pixels for this screen, with the launcher
            // icon bitmap passed as the encoder's fourth argument.
            Bitmap qrBitmap= OooO00o.OooO00o(shareEntry.getWx_app_url(), DensityUtil2.dp2px(this,180.0F),DensityUtil2.dp2px(this,180.0F),BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            binding.imageView.setImageBitmap(qrBitmap);
        }
        // Rows are rebuilt only when the tier list is non-empty; with a null or empty list the
        // container is left untouched.
        if(entry.getInvited_conf()!=null&&entry.getInvited_conf().size()>0){
            binding.linearLayout.removeAllViews();
            View view= LayoutInflater.from(this).inflate(R.layout.extension_share_item,null);
            TextView tvName=view.findViewById(R.id.tv_name);
            // The cast applies to the reward before the integer division by 86400 seconds, so the
            // day count truncates: 259200 seconds gives 3, and 100000 gives 1.
            tvName.setText("每成功推广1人，送"+(int)entry.getInvited_reward()/(24*3600)+"天免广告，可无限叠加~");
            binding.linearLayout.addView(view);
            for (int i = 0; i < entry.getInvited_conf().size(); i++) {
                View view1= LayoutInflater.from(this).inflate(R.layout.extension_share_item,null);
                TextView tvName1=view1.findViewById(R.id.tv_name);
                // A tier whose VIP reward is zero gets a text with no day count instead of a
                // divided value.
                if(entry.getInvited_conf().get(i).getInvited_reward_vip()==0){
                    tvName1.setText("累计推广"+entry.getInvited_conf().get(i).getInvited_user()+"人，送终身免广告特权~");
                } else {
                    // This uses the same truncating seconds-to-days conversion as the first row;
                    // for example, 604800 seconds shows 7.
                    tvName1.setText("累计推广"+entry.getInvited_conf().get(i).getInvited_user()+"人，额外送"+(int)entry.getInvited_conf().get(i).getInvited_reward_vip()/(24*3600)+"天免广告~");
                }
                binding.linearLayout.addView(view1);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both events come from the view model; showShareDialog ignores its Void argument.
        viewModel.showDialogEvent.observe(this,this::showShareDialog);
        viewModel.shareInfoEvent.observe(this,this::showShareInfo);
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
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadShareInfo();
    }

    @Override
    public ExtensionShareViewModel initViewModel() {
        return new ExtensionShareViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_extension_share;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 12;
    }
}
