package com.ys.resemble.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inviting friends: the invite page with its code, link and records; the share page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteTest {
    @Rule
    public final AppHost host = new AppHost();

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void inviteCodeLinkAndRecords() throws Exception {
        openMine(host);
        register(host, "viewer06");
        int id = AdPrefs.getUserId();
        // A friend installs the app with this user's code.
        String friend = api("user/device", "", "invited_by=" + id).getAsJsonObject("result")
                .getAsJsonObject("user_info").get("user_id").getAsString();

        tap(screen(host), "已推广0人");
        await(host, "我的邀请码：" + id);
        shown(screen(host), "已推广：1人");
        shown(screen(host), "人，送1天免广告");
        tap(screen(host), "立即分享");
        await(host, MineSteps::dialog, "复制链接");
        tap(MineSteps.dialog(), "复制链接");
        assertTrue(clipboard(), clipboard().endsWith("share/app?invited_by=" + id));

        tap(screen(host), "推广记录");
        await(host, "游客" + friend);
    }

    @Test
    public void sharePageShowsPictureAndCopiesText() throws Exception {
        openMine(host);
        tap(screen(host), "分享好友");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.share.ShareActivity"), 3000));
        ImageView picture = host.foreground().findViewById(R.id.iv_share_pic);
        assertTrue(host.run(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 100, 5000));
        tap(screen(host), "复制文案");
        assertEquals("一起来看好片", clipboard());
    }
}
