/*
 * Shows the promotion page. Setup starts a loading animation, asks the view model for share data
 * and observes two view-model events. Each delivered entry is stored and drawn as a QR code for
 * its wx_app_url, plus one reward-text row per invited_conf tier. The dialog event opens a share
 * dialog built from the stored entry. Reloads after the page becomes visible again use mode 1, so
 * the loading and empty flags are left alone.
 */
package com.ys.resemble.ui.sharecontent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentExtensionShareBinding;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.util.adcsj.DensityUtil2;
import com.ys.resemble.widgets.dialog.ExtensionShareDialog;
import com.ys.resemble.widgets.tab.FragmentSupplier;
import com.yzq.zxinglibrary.encode.CodeCreator;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ExtensionShareFragment extends BaseFragment<FragmentExtensionShareBinding, ExtensionShareFragmentViewModel> implements FragmentSupplier {

    private ExtensionShareDialog shareDialog;

    /**
     * 展示分享弹框
     */
    private void showShareDialog(Void empty) {
        // Taps before any entry has arrived do nothing. The dialog is built on the first call that
        // has an entry, and that same instance is shown on every later call.
        if (shareEntry != null){
            if (shareDialog == null){
                shareDialog = new ExtensionShareDialog(getActivity(), getActivity(), shareEntry);
            }
            shareDialog.show();
        }
    }

    /**
     * 分享实体
     */
    private ExtensionShareEntry shareEntry;

    private void renderShareEntry(ExtensionShareEntry shareInfo) {
        shareEntry = shareInfo;
        // The QR code is drawn only when StringUtils.OooO00o reports false for the URL; otherwise
        // backImage keeps what it already showed.
        if (!StringUtils.OooO00o(shareInfo.getWx_app_url())) {
            Bitmap qrCodeBit;
            // Encodes the URL into a square 180 dp per side, converted to pixels for this screen,
            // with the launcher icon bitmap as the last argument.
            qrCodeBit = CodeCreator.createQRCode(shareInfo.getWx_app_url(),
                    DensityUtil2.dp2px(getActivity(),180.0F), DensityUtil2.dp2px(getActivity(),180.0F),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            binding.backImage.setImageBitmap(qrCodeBit);
        }

        if (shareInfo.getInvited_conf() != null && shareInfo.getInvited_conf().size() > 0){
            // Clearing first keeps repeated loads, such as each onHiddenChanged reload, from
            // stacking duplicate rows.
            binding.buttonLayout.removeAllViews();
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_item, null);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            // The reward is cast to int and then divided by 86400 with integer division, so 259200
            // gives 3 days and 86399 gives 0.
            tv_name.setText("每成功推广1人，送" + ((int)(shareInfo.getInvited_reward())) / (24 * 60 * 60)+"天免广告，可无限叠加~");
            binding.buttonLayout.addView(inflate);
            for (int i = 0; i < shareInfo.getInvited_conf().size(); i++) {
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_item, null);
                TextView text = item.findViewById(R.id.tv_name);
                // A tier whose extra reward is exactly 0 is shown as a lifetime ad-free grant. Any
                // other value is turned into whole days the same way, so 604800 gives 7.
                if (shareInfo.getInvited_conf().get(i).getInvited_reward_vip() == 0F){
                    text.setText("累计推广" + shareInfo.getInvited_conf().get(i).getInvited_user() + "人，送终身免广告特权~");
                }else {
                    text.setText("累计推广" + shareInfo.getInvited_conf().get(i).getInvited_user()+ "人，额外送" +
                            ((int)(shareInfo.getInvited_conf().get(i).getInvited_reward_vip())) / (24 * 60 * 60) + "天免广告~");
                }
                binding.buttonLayout.addView(item);
            }
        }
    }

    @Override
    public void OooO() {
        super.OooO();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.shareImage);
        // Mode 0 lets the view model clear the loading flag and set the empty flag from the
        // result.
        viewModel.loadShareInfo(0);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        viewModel.showDialogEvent.observe(this, aVoid -> showShareDialog(aVoid));
        viewModel.shareEntryEvent.observe(this, shareInfo -> renderShareEntry(shareInfo));
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_extension_share;
    }

    @Override
    public ExtensionShareFragmentViewModel OooOOO0() {
        return new ExtensionShareFragmentViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the tab is shown again, the data is fetched again in mode 1, so the current
            // content stays up without returning to the loading or empty state.
            OooOo.OooO0O0(getActivity());
            viewModel.loadShareInfo(1);
        }
    }


}
