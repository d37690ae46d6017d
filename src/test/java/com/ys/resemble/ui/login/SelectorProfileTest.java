package com.ys.resemble.ui.login;

import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.entity.SelectorAgeEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * First start: the launcher leads to the gender and age screens; the user taps a picture and a
 * shown age row by its label; its key is saved on the server and the main screen opens. The same
 * holds for the age list the server sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelectorProfileTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void genderAndAgeTappedAndSavedThroughServer() throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorSexActivity"), 10000));
        ImageView boy = host.foreground().findViewById(R.id.iv_boy);
        assertNotNull(boy.getDrawable());
        assertNotNull(((ImageView) host.foreground().findViewById(R.id.iv_girl)).getDrawable());
        JsonObject user = pick(boy, Arrays.asList("18岁以下", "18-23岁", "24-30岁", "31-40岁", "41-50岁", "50岁以上"), "18-23岁");
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("18-23", user.get("birthday").getAsString());
        assertEquals(1, user.get("is_update").getAsInt());

        // Home has cached the server's age list; the next time the profile is asked for, its
        // labels show and the picked row's key is saved.
        assertTrue(host.run(() -> CacheUtils.loadCachedList("CACHE_AGE_LIST", SelectorAgeEntry.class).size() == 5, 10000));
        host.launch("com.ys.resemble.ui.login.SelectorSexActivity");
        user = pick(host.foreground().findViewById(R.id.iv_girl), Arrays.asList("18岁以下", "18-23岁", "24-30岁", "31-40岁", "40岁以上"), "18岁以下");
        assertEquals(0, user.get("sex").getAsInt());
        assertEquals("0-17", user.get("birthday").getAsString());
    }

    /** Taps the picture, waits for the age labels, taps one and 下一步; returns the saved user. */
    private JsonObject pick(ImageView picture, List<String> labels, String age) throws Exception {
        assertTrue(Screen.tap(picture));
        assertTrue(host.run(() -> Screen.texts(host).containsAll(labels), 10000));
        assertTrue(Screen.tap(host, age));
        assertTrue(Screen.tap(host.foreground().findViewById(R.id.confirm_button)));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 20000));
        return AppHost.api("user/info", AdPrefs.getUserToken(), "").getAsJsonObject("result");
    }
}
