/*
 * Forwards download status callbacks to a generic EventListener, turning each one into a numeric
 * event id plus an optional Result. Every callback with a payload runs the same steps: unless
 * shouldSkipResult() is true, its arguments are wrapped in bridge objects, put into a value set
 * under fixed keys, and the set is wrapped in a Result. sendEvent then delivers that Result, or
 * null when skipped, under a code specific to the callback. The listener is stored in the
 * inherited eventListener field, which these sends rely on.
 */
package com.bytedance.sdk.openadsdk.api.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.o.o.o.o.OooO00o;
import com.bykv.o.o.o.o.OooO0O0;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bytedance.sdk.openadsdk.api.BaseEventListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DownloadStatusListener extends BaseEventListener implements DownloadStatusChangeListener {

    public DownloadStatusListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onDownloadActive(DownloadShortInfo downloadShortInfo, int i) {
        Result result;
        // When results are skipped the event is still sent, only with a null Result, so the
        // receiver learns of the status change without its details.
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            // Every DownloadShortInfo callback uses key 223607 for the wrapped info, so a receiver
            // can read it the same way whatever the event.
            valueBuilder.OooO0oo(223607, new DownloadShortInfoBridge(downloadShortInfo));
            // The int argument is stored under 223608; only onDownloadActive and onDownloadPaused
            // receive one, so only their events carry this key.
            valueBuilder.OooO0o(223608, i);
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        // Each callback has its own event code: 223600 idle, 223601 start, 223602 active, 223603
        // paused, 223604 failed, 223605 finished and 223606 installed.
        sendEvent(223602, result);
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo downloadShortInfo) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            valueBuilder.OooO0oo(223607, new DownloadShortInfoBridge(downloadShortInfo));
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223604, result);
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo downloadShortInfo) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            valueBuilder.OooO0oo(223607, new DownloadShortInfoBridge(downloadShortInfo));
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223605, result);
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo downloadShortInfo, int i) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            valueBuilder.OooO0oo(223607, new DownloadShortInfoBridge(downloadShortInfo));
            valueBuilder.OooO0o(223608, i);
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223603, result);
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController downloadController) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            // Keys 223201 and 223203 match the ones ItemClickListener uses for the model and
            // controller, so both events can be read the same way.
            valueBuilder.OooO0oo(223201, new DownloadModelBridge(downloadModel));
            // downloadController may be null, yet a bridge is always built here, so the receiver
            // gets a wrapper object rather than null under 223203.
            valueBuilder.OooO0oo(223203, new DownloadControllerBridge(downloadController));
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223601, result);
    }

    @Override
    public void onIdle() {
        // No arguments, so no Result is built and shouldSkipResult() is not consulted.
        sendEmptyEvent(223600);
    }

    @Override
    public void onInstalled(DownloadShortInfo downloadShortInfo) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            valueBuilder.OooO0oo(223607, new DownloadShortInfoBridge(downloadShortInfo));
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223606, result);
    }
}
