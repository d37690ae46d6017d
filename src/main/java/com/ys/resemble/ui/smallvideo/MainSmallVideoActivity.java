/*
 * Hosts the three-tab screen and its storage-permission prompts. initData builds the tabs and
 * selects the one named by the intent's id extra. onTabSelected reuses or creates each tab's
 * fragment by class-name tag, hides the previous one and recolours the tab bar. The permission
 * flow starts from permissionEvent in the view model. On true it dismisses permissionDialog and
 * requests permissions through RxPermissions; a refusal then shows a settings dialog and a grant
 * records the ad permission flag. On false it shows the storage settings dialog instead.
 */
package com.ys.resemble.ui.smallvideo;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.bbucl.snailuu.kky.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.ActivityMainSmallVideoBinding;
import com.ys.resemble.databinding.DialogPermissionApplicationBinding;
import com.ys.resemble.listener.DialogListenerWrapper;
import com.ys.resemble.ui.sharecontent.ExtensionShareFragment;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.PermissionUtils;
import com.ys.resemble.widgets.tab.FragmentSupplier;
import com.ys.resemble.widgets.tab.TabLayout;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOo;

public class MainSmallVideoActivity extends BaseActivity<ActivityMainSmallVideoBinding, MainSmallVideoViewModel> implements TabLayout.OnTabSelectedListener {

    /**
     * The fragment now shown, which the next tab switch hides. It stays null until the first
     * selection succeeds.
     */
    private FragmentSupplier currentFragment;
    Dialog storageDialog = null;
    private Dialog permissionDialog;
    private DialogPermissionApplicationBinding permissionBinding = null;

    @Override
    public void onTabSelected(TabLayout.TabItem tabItem) {
        //根据点击的Tab切换不同的Fragment
        try {
            // The simple class name is the tag, so a fragment added here is found again on later
            // taps instead of being created anew.
            FragmentSupplier fragment = (FragmentSupplier) getSupportFragmentManager().findFragmentByTag(tabItem.fragmentClass.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment == null) {
                //如果Fragment为空，则创建一个并添加到界面上
                fragment = tabItem.fragmentClass.newInstance();
                transaction.add(R.id.mFragmentContainerLayout, fragment.getFragment(), tabItem.fragmentClass.getSimpleName());
                if (currentFragment != null){
                    transaction.hide(currentFragment.getFragment());
                }
                // commitAllowingStateLoss lets the switch run even after state was saved, at the
                // cost of losing the change if the activity is restored.
                transaction.commitAllowingStateLoss();
            } else {
                //如果Fragment不为空，则直接将它显示出来
                transaction.show(fragment.getFragment());
                if (currentFragment != null){
                    transaction.hide(currentFragment.getFragment());
                }
                transaction.commitAllowingStateLoss();
            }
            currentFragment = fragment;
            // The tab bar colour follows the exact fragment class: the video tab gets its own
            // colour and the other two get white. Any other class keeps the previous colour.
            if (currentFragment.getFragment().getClass().equals(SmallVideoFragment.class)){
                binding.mTabLayout.setBackgroundColor(getResources().getColor(R.color.small_video_tab_background));
            }else if (currentFragment.getFragment().getClass().equals(ExtensionShareFragment.class)){
                binding.mTabLayout.setBackgroundColor(getResources().getColor(com.beizi.ad.R.color.white));
            }else if (currentFragment.getFragment().getClass().equals(MineSmallVideoFragment.class)){
                binding.mTabLayout.setBackgroundColor(getResources().getColor(com.beizi.ad.R.color.white));
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void onWriteSettingsClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettings(this);
    }

    private void onReadPermissionResult(Boolean isOk) throws Exception {
        // A refusal shows a non-cancelable dialog whose only button closes it and opens the app
        // settings page. The listener is wrapped and bound to the dialog once the dialog exists.
        if (!isOk) {
            //设置
            Dialog dialog;
            DialogInterface.OnClickListener listener = (dialog1, which) -> {
                onReadSettingsClick(dialog1, which);
            };
            DialogListenerWrapper wrap = DialogListenerWrapper.wrap(listener);
            dialog = new AlertDialog.Builder(this, R.style.BDAlertDialog).setTitle("提示").setMessage("请给予读写手机存储的权限，否则无法正常使用").setPositiveButton("去设置", wrap).setCancelable(false).create();
            wrap.bindToDialog(dialog);
            dialog.show();
        } else {
            // 存储ad权限状态
            if (AdPrefs.getAdPermission() == 0){
                AdPrefs.setAdPermission(1);
            }
        }
    }

    private void onReadSettingsClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettings(this);
    }


    /**
     * Whichever value arrives, permissionDialog is dismissed first, if set, before the next step
     * runs.
     */
    private void onStoragePermissionChanged(Boolean isOpen) {
        if (isOpen) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            requestStoragePermission();
        } else {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            showStoragePermissionDialog();
        }
    }


    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_small_video;
    }

    @Override
    public MainSmallVideoViewModel createViewModel() {
        return new MainSmallVideoViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void bindViewModelEvents() {
        super.bindViewModelEvents();
        viewModel.permissionEvent.observe(this, aBoolean -> onStoragePermissionChanged(aBoolean));
    }

    public void showStoragePermissionDialog() {
        // Any earlier storage dialog is dismissed and dropped, so repeated false events never
        // stack dialogs.
        if (storageDialog != null) {
            storageDialog.dismiss();
            storageDialog = null;
        }
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            onWriteSettingsClick(dialog, which);
        };
        DialogListenerWrapper wrap = DialogListenerWrapper.wrap(listener);
        storageDialog = new AlertDialog.Builder(this, R.style.BDAlertDialog)
                .setTitle("提示").setMessage("请给予读写手机读写存储的权限，否则无法正常进行视频播放")
                .setPositiveButton("去设置", wrap).setCancelable(false).create();
        wrap.bindToDialog(storageDialog);
        storageDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void requestStoragePermission() {
        // Runtime permission requests exist from API 23 (M). Below that level nothing is requested
        // and onReadPermissionResult is never called.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The result goes to onReadPermissionResult, and the subscription is kept through
            // addDisposable.
            Disposable subscribe = rxPermissions.request(Manifest.permission.INTERNET, Manifest.permission.INTERNET).subscribe(this::onReadPermissionResult);
            addDisposable(subscribe);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //初始化底部的导航栏
        ArrayList<TabLayout.TabItem> tabs = new ArrayList<>();
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_home, R.string.main_tab_small_video, R.drawable.selector_tab_home_color, -1, SmallVideoFragment.class, 0));
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_share, R.string.main_tab_share,R.drawable.selector_tab_home_color, -1, ExtensionShareFragment.class, 1));
        tabs.add(new TabLayout.TabItem(R.drawable.selector_tab_mine, R.string.main_tab_mine, R.drawable.selector_tab_home_color, -1, MineSmallVideoFragment.class, 2));
        binding.mTabLayout.setTabs(tabs, this);
        // Starts with the video tab's colour; onTabSelected replaces it when a different tab is
        // chosen.
        binding.mTabLayout.setBackgroundColor(getResources().getColor(R.color.small_video_tab_background));
        //默认点击首页
        int position = getIntent().getIntExtra("id", 0);
        binding.mTabLayout.setCurrentTab(position);

        // The permission layout gets the view model, so its bindings can reach dismissCommand and
        // grantCommand, which feed permissionEvent.
        permissionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permission_application, null, false);
        permissionBinding.setViewModel(viewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
    }
}
