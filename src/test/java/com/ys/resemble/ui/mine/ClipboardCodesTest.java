package com.ys.resemble.ui.mine;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.ys.resemble.ui.mine.MineSteps.MAIN;
import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.popup;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Codes on the clipboard at a fresh start: a friend's invite code, and a shared video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClipboardCodesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        AdPrefs.setFirstSplashEnner(1);
        AppApplication.adInfo = new AdInfoEntry();
    }

    private void copied(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** Starts the app and chooses gender and age as a new user does. */
    private void startAsNewUser() throws Exception {
        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorSexActivity"), 10000));
        tap(screen(host).findViewById(R.id.iv_boy));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorAgeActivity"), 3000));
        RecyclerView ages = screen(host).findViewById(R.id.age_recycler);
        assertTrue(host.run(() -> ages.getChildCount() > 1, 3000));
        tap(ages.getChildAt(1));
        tap(screen(host).findViewById(R.id.confirm_button));
        assertTrue(host.run(() -> host.showing(MAIN), 10000));
    }

    @Test
    public void inviteCodeCountsForTheInviter() throws Exception {
        String token = api("user/register", "", "account=inviter08&password=secret99").getAsJsonObject("result").get("token").getAsString();
        int inviter = api("user/login", "", "account=inviter08&password=secret99").getAsJsonObject("result").get("user_id").getAsInt();
        copied("#invited#" + inviter + "#@#");
        startAsNewUser();
        assertEquals(1, api("user/info", token, "").getAsJsonObject("result").get("invited_count").getAsInt());
    }

    @Test
    public void sharedVideoOpensDetail() throws Exception {
        copied("来看 " + AppHost.server().getUrl() + "share/video?vod_id=8&invited_by=1000");
        startAsNewUser();
        await(host, MineSteps::popup, "雾城侦探");
        tap(popup(), "立即观看");
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(host.run(() -> shadowOf(app).peekNextStartedActivity() != null, 3000, false));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity", detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("id", 0));
    }
}
