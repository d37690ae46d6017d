package com.ys.resemble.ui.login;

import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * First start: the launcher leads to the gender and age screens; the user taps a picture and a
 * shown age row; the choice is saved on the server and the main screen opens.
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
        assertTrue(Screen.tap(boy));
        assertTrue(host.run(() -> Screen.texts(host).containsAll(Arrays.asList("0-17", "18-23", "24-30", "31-40", "41-50", "51-150")), 10000));
        assertTrue(Screen.tap(host, "18-23"));
        assertTrue(Screen.tap(host.foreground().findViewById(R.id.confirm_button)));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 20000));

        JsonObject user = AppHost.api("user/info", AdPrefs.getUserToken(), "").getAsJsonObject("result");
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("18-23", user.get("birthday").getAsString());
        assertEquals(1, user.get("is_update").getAsInt());
    }
}
