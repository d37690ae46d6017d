package com.ys.resemble.ui;

import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notice of the ad configuration: Main shows it once, and its button opens the video it links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppNoticeTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void noticeOnceAndItsLinkOpensTheVideo() throws Exception {
        AdScreens.startToMain(host);
        assertTrue(host.run(() -> AdScreens.windowWith(R.id.tv_submit) != null, 5000));
        View notice = AdScreens.windowWith(R.id.tv_submit);
        assertNotNull(Screen.find(notice, "新片《长街旧梦》已上线全部剧集，快来观看。"));
        assertTrue(Screen.tap(Screen.find(notice, "去看看")));
        assertFalse(notice.isShown());
        assertEquals(7, FeedViews.openedVideo(host));

        // The next start the same notice stays away.
        host.foreground().finish();
        host.run(() -> false, 100);
        AdScreens.startToMain(host);
        host.run(() -> false, 1000);
        assertNull(AdScreens.windowWith(R.id.tv_submit));
        assertEquals(1, AdPrefs.getAppNoticeId());
    }
}
