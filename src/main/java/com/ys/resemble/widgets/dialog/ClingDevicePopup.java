/*
 * Lists devices found through the Cling UPnP library in a landscape side panel, so the user can
 * pick one for casting. deviceListener keeps the ClingDeviceAdapter in step as devices are added
 * and removed, and switches between the list, loading and empty views. The constructor registers
 * deviceListener; picking a row unregisters it and sets it to null. A row tap re-checks the
 * network type, passes the Device to OnDeviceSelectedListener and dismisses.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.androidupnp.ClingDeviceAdapter;
import com.ys.resemble.androidupnp.util.DeviceUtils;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.NetworkUtils;
import com.ys.resemble.widgets.glide.GlideUtils;

import org.fourthline.cling.model.meta.Device;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 乐联播控页面设备选择弹窗
 */
public class ClingDevicePopup extends PopupWindow implements View.OnClickListener {

    private ListView deviceList;
    private LinearLayout emptyView;
    private ImageView loadingImage;
    private TextView tipText;
    private LinearLayout loadingLayout;
    private ClingDeviceAdapter adapter;
    /**
     * Can be set directly or through setListener; every call site checks it for null first.
     */
    public ClingDeviceDialog.OnDeviceSelectedListener listener;
    public com.android.cast.dlna.dmc.OooO deviceListener = new com.android.cast.dlna.dmc.OooO() {

        // Removal callback: the adapter drops the device, and once the count reaches zero only the
        // empty view stays visible.
        @Override
        public void OooO00o(@NonNull Device<?, ?, ?> device) {
            adapter.remove(device);
            if (adapter.getCount() == 0) {
                deviceList.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        // Add callback: views switch only on the step from zero to one device, so later devices
        // just lengthen the list.
        @Override
        public void OooO0O0(@NonNull Device<?, ?, ?> device) {
            adapter.add(device);
            if (adapter.getCount() == 1) {
                deviceList.setVisibility(View.VISIBLE);
                deviceList.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }

        }
    };

    public ClingDevicePopup(VideoPlayDetailActivity context, Context mContext) {
        super(mContext);
        View pop = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_cling_device_horizal, null);
        deviceList = pop.findViewById(R.id.rv_list);
        emptyView = pop.findViewById(R.id.llEmpty);
        tipText = pop.findViewById(R.id.tv_tig);
        loadingLayout = pop.findViewById(R.id.ll_loading);
        loadingImage = pop.findViewById(R.id.iv_loading);
        GlideUtils.loadImage(mContext, R.drawable.ic_video_lelink_loading, loadingImage, true);
        // The adapter is built for landscape, to match the horizontal panel layout.
        adapter = new ClingDeviceAdapter(mContext, Configuration.ORIENTATION_LANDSCAPE);
        deviceList.setAdapter(adapter);
        // The callbacks use adapter and the views, so those are assigned before deviceListener is
        // passed here.
        com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOOO(deviceListener);
        // When getNetworkType returns -1 or 1, the empty view replaces the loading view from the
        // start; the listener is registered either way.
        if (NetworkUtils.getNetworkType(mContext) == -1 || NetworkUtils.getNetworkType(mContext) == 1) {
            loadingLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The network type is read again on every tap, since it can change while the panel
                // is open; for -1 or 1 the tap only shows a toast.
                if (NetworkUtils.getNetworkType(mContext) == -1 || NetworkUtils.getNetworkType(mContext) == 1) {
                    ToastUtils.OooO0Oo("请确定设备和电视处于同一WIFI下");
                    return;
                }
                Device<?, ?, ?> device = (Device<?, ?, ?>) adapter.getItem(position);
                if (DeviceUtils.isNull(device)) return;
                if (DeviceUtils.isNull(device)) return;
                if (listener != null) listener.onDeviceSelected(device);
                // Unregistered once and then nulled, so the null check stops a second unregister;
                // after a pick this instance no longer tracks devices.
                if (deviceListener != null) {
                    com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOoo(deviceListener);
                    deviceListener = null;
                }
                dismiss();
            }
        });
        // 设置PopupWindow属性
        // 设置PopupWindow的View
        this.setContentView(pop);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setTouchable(true);
        //设置PopupWindow弹出窗体允许专注点可移出
        this.setOutsideTouchable(true);
        // Outside taps may reach the popup while key focus stays with the window beneath; the
        // background set next is what those outside touches act against.
        this.setFocusable(false);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.translucent));
        // These flags keep the status and navigation bars hidden while the panel's view is shown,
        // and sticky immersive mode lets a swipe bring them back only for a moment.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Measures the content at its natural size; update() then applies the attributes set above
        // if the window is already showing.
        pop.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //移除输入法
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();
    }

    public void setListener(ClingDeviceDialog.OnDeviceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same formula as the other popups: on API 24+ the height becomes screen height minus the
        // anchor's visible bottom plus 100 pixels.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

}
