package com.ys.resemble.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.util.AdPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.app.Screen.popup;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Codes on the clipboard at a fresh start: a friend's invite code, and a shared video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClipboardCodesTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AdPrefs.setFirstSplashEnner(1);
    }

    private void copied(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void inviteFromTheSharedLinkCountsOnceForTheInviter() throws Exception {
        String token = api("user/register", "", "account=inviter08&password=secret99").getAsJsonObject("result").get("token").getAsString();
        int inviter = api("user/login", "", "account=inviter08&password=secret99").getAsJsonObject("result").get("user_id").getAsInt();
        // The invited phone opens the inviter's link; its page shows the command to copy.
        String link = api("share/info", token, "").getAsJsonObject("result").get("app_share_url").getAsString();
        Matcher command = Pattern.compile("#invited#.+#@#").matcher(new Scanner(new URL(link).openStream(), "UTF-8").useDelimiter("\\A").next());
        assertTrue(command.find());
        copied(command.group());
        AdScreens.startToMain(host);
        assertEquals(1, api("user/info", token, "").getAsJsonObject("result").get("invited_count").getAsInt());

        // Then an account is registered on the phone: the phone is still one invite.
        tap(screen(host), "我的");
        MineSteps.register(host, "invited08");
        assertEquals(1, api("user/info", token, "").getAsJsonObject("result").get("invited_count").getAsInt());
        assertEquals(1, api("share/records", token, "").getAsJsonObject("result").getAsJsonArray("invited_list").size());
    }

    @Test
    public void sharedVideoOpensDetail() throws Exception {
        copied("来看 " + AppHost.server().getUrl() + "share/video?vod_id=8&invited_by=1000");
        AdScreens.startToMain(host);
        await(host, Screen::popup, "雾城侦探");
        tap(popup(), "立即观看");
        assertEquals(8, FeedViews.openedVideo(host));
    }
}
