/*
 * Completed-downloads tab page inside DownloadActivity. newInstance stores the given type under
 * "resourceType" in the fragment's arguments. OooOOO registers two RxBus subscriptions through
 * OooO0OO. A DownloadListEvent passes its downloads to the view model's loadItems. A
 * ToggleStateEvent copies its enabled flag into hasItems, but only when the event's position is 1.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentDownloadCompleteBinding;
import com.ys.resemble.event.DownloadListEvent;
import com.ys.resemble.event.ToggleStateEvent;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class DownloadCompleteFragment extends BaseFragment<FragmentDownloadCompleteBinding, DownloadCompleteViewModel> {
    @Override
    public void OooO() {
        super.OooO();
    }

    public static DownloadCompleteFragment newInstance(int type) {
        DownloadCompleteFragment RecordingFragment = new DownloadCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", type);
        RecordingFragment.setArguments(bundle);
        return RecordingFragment;
    }

    private void handleRefreshEvent(DownloadListEvent downloadListEvent) throws Exception {
        OooO0oO.loadItems(downloadListEvent.downloads);
    }

    @Override
    public DownloadCompleteViewModel OooOOO0() {
        return new DownloadCompleteViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }


    private void handleSelectionEvent(ToggleStateEvent toggleStateEvent) throws Exception {
        // Position 1 is the completed tab in DownloadActivity's pager. Events posted while page 0
        // is current are ignored.
        if (toggleStateEvent.position == 1) {
            // enabled is read with get() when the event is handled, so the flag's value at that
            // moment is what gets copied.
            OooO0oO.hasItems.set(toggleStateEvent.enabled.get());
        }
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        OooO0OO(RxBus.OooO00o().OooO0Oo(DownloadListEvent.class)
                .subscribe(event -> handleRefreshEvent(event)));
        OooO0OO(RxBus.OooO00o().OooO0Oo(ToggleStateEvent.class)
                .subscribe(event -> handleSelectionEvent(event)));
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_complete;
    }
}
