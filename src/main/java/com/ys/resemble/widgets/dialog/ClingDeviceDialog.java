/*
 * Bottom dialog that lists Device entries arriving through deviceListener and reports the one the
 * user taps. onCreate builds the views and sizes the window, then passes deviceListener to
 * OooOOOO. The listener's callbacks add Device entries to ClingDeviceAdapter or remove them, and
 * switch between the list, the loading block and the empty block. Tapping a row checks the
 * network, passes the Device to OnDeviceSelectedListener, passes deviceListener to OooOOoo and
 * dismisses; Cancel does the same without a selection.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.androidupnp.ClingDeviceAdapter;
import com.ys.resemble.androidupnp.util.DeviceUtils;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.NetworkUtils;
import com.ys.resemble.widgets.glide.GlideUtils;

import org.fourthline.cling.model.meta.Device;

public class ClingDeviceDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;

    private LinearLayout loadingLayout;
    private LinearLayout emptyLayout;

    private ListView deviceListView;
    private TextView tipTextView;
    private TextView cancelButton;
    private TextView helpButton;
    private ImageView loadingImage;
    /**
     * Public and possibly null; when it is null, a valid tap still closes the dialog.
     */
    public OnDeviceSelectedListener listener;
    /**
     * Filled and emptied only through the deviceListener callbacks; the list view reads its rows
     * from it.
     */
    private ClingDeviceAdapter deviceAdapter;

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(final Device device);
    }

    public void setOnDeviceSelectedListener(OnDeviceSelectedListener listener) {
        this.listener = listener;
    }

    public ClingDeviceDialog(@NonNull Context context, VideoPlayDetailActivity videoPlayActivity) {
        super(context, R.style.dialog_center);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // With cancel disabled, neither the back key nor an outside tap closes the dialog; within
        // this class, only Cancel or a device tap dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * View初始化
     *
     * @param view
     */
    private void initViews(View view) {
        deviceListView =  view.findViewById(R.id.rv_list);
        emptyLayout = view.findViewById(R.id.llEmpty);
        tipTextView = view.findViewById(R.id.tv_tig);
        cancelButton = view.findViewById(R.id.tv_Cancel);
        helpButton = view.findViewById(R.id.tv_help);
        loadingLayout = view.findViewById(R.id.ll_loading);
        loadingImage = view.findViewById(R.id.iv_loading);

        cancelButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        // The loading image stays in view until the first device arrives, or until the network
        // check or the last removal switches to the empty block.
        GlideUtils.loadResource(context,R.drawable.ic_video_lelink_loading,loadingImage,true);
        deviceAdapter = new ClingDeviceAdapter(context, 1);
        deviceListView.setAdapter(deviceAdapter);

        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // When getNetworkType returns -1 or 1, the tap is refused with a prompt about
                // being on the same Wi-Fi. The dialog stays open and no listener is called.
                if (NetworkUtils.getNetworkType(context) == -1 ||
                        NetworkUtils.getNetworkType(context) == 1) {
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0Oo("请确定设备和电视处于同一WIFI下");
                    return;
                }

                // The item is cast to Device and then checked with DeviceUtils.isNull; a null
                // result makes the tap a no-op and the dialog stays open.
                final Device device = (Device) deviceAdapter.getItem(position);
                if (DeviceUtils.isNull(device)) return;
                if (ClingDeviceDialog.this.listener != null) {
                    ClingDeviceDialog.this.listener.onDeviceSelected(device);
                }

                // The null check plus the reset means OooOOoo gets deviceListener at most once,
                // whether a selection or Cancel comes first.
                if (null != deviceListener) {
                    com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOoo(deviceListener);
                    deviceListener = null;
                }
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_Cancel) {
            // Same one-time hand-off as on selection, so cancelling after a tap cannot pass the
            // listener twice.
            if (null != deviceListener) {
                com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOoo(deviceListener);
                deviceListener = null;
            }
            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.dialog_cling_device, null);
        initViews(rootView);
        setContentView(rootView);
        initWindow();
        // Uses the same -1 or 1 test as row taps: the empty block replaces the loading block at
        // once. The listener is still passed on below.
        if (NetworkUtils.getNetworkType(context) == -1 ||
                NetworkUtils.getNetworkType(context) == 1) {
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }


        // Placed after initViews, so the adapter and views used by the callbacks exist before the
        // callbacks can run.
        com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOOO(deviceListener);  // 添加监听

    }




    /**
     * Created as a field when the dialog is constructed, but it is only handed out from onCreate,
     * after the views it touches are bound.
     */
    com.android.cast.dlna.dmc.OooO deviceListener = new com.android.cast.dlna.dmc.OooO() {
        // 设备移除
        @Override
        public void OooO00o(@NonNull Device<?, ?, ?> device) {
             deviceAdapter.remove(device);
             // Emptying the adapter hides the list, the tip and the loading block and shows the
             // empty block.
             if (deviceAdapter.getCount() == 0){
                 deviceListView.setVisibility(View.GONE);
                 tipTextView.setVisibility(View.GONE);
                 loadingLayout.setVisibility(View.GONE);
                 emptyLayout.setVisibility(View.VISIBLE);
             }
        }

        // 设备添加
        @Override
        public void OooO0O0(@NonNull Device<?, ?, ?> device) {
            deviceAdapter.add(device);
            // A count of exactly 1 means the first device has just arrived, so the list and tip
            // replace the loading and empty blocks. Later additions only append rows.
            if (deviceAdapter.getCount() == 1){
                deviceListView.setVisibility(View.VISIBLE);
                tipTextView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    };
}
