/*
 * Forwards a download item click to a generic EventListener as event 223200, carrying the model,
 * event config and controller wrapped in bridge objects under keys 223201, 223202 and 223203. If
 * shouldSkipResult() is true the event is still sent, but with a null Result.
 */
package com.bytedance.sdk.openadsdk.api.download;

import com.bykv.o.o.o.o.OooO00o;
import com.bykv.o.o.o.o.OooO0O0;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bytedance.sdk.openadsdk.api.BaseEventListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public class ItemClickListener extends BaseEventListener implements OnItemClickListener {
    public ItemClickListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onItemClick(DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        Result result;
        if (shouldSkipResult()) {
            result = null;
        } else {
            OooO0O0 resultBuilder = OooO0O0.OooO0O0();
            OooO00o valueBuilder = OooO00o.OooO0O0();
            valueBuilder.OooO0oo(223201, new DownloadModelBridge(downloadModel));
            // A bridge is built even for a null downloadEventConfig; DownloadEventBridge then
            // answers every getter with null, 0 or false.
            valueBuilder.OooO0oo(223202, new DownloadEventBridge(downloadEventConfig));
            valueBuilder.OooO0oo(223203, new DownloadControllerBridge(downloadController));
            resultBuilder.OooO0Oo(valueBuilder.OooO00o());
            result = resultBuilder.OooO00o();
        }
        sendEvent(223200, result);
    }
}
