package com.ys.resemble.ui.login;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** First run: gender, then age; the choice is saved on the server and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SelectorProfileTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void genderAndAgeSavedThroughServer() throws Exception {
        AppHost.server();
        AdReporter.reportInviteCode("");
        assertTrue(host.run(() -> !AdPrefs.getUserToken().isEmpty(), 5000));

        Activity sex = host.launch("com.ys.resemble.ui.login.SelectorSexActivity");
        sex.findViewById(R.id.iv_boy).performClick();
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorAgeActivity"), 3000));
        Activity age = host.foreground();
        RecyclerView ages = age.findViewById(R.id.age_recycler);
        assertTrue(host.run(() -> ages.getChildCount() > 1, 3000));
        View second = ages.getChildAt(1);
        second.findViewById(R.id.ll_click).performClick();
        age.findViewById(R.id.confirm_button).performClick();
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 10000));
        assertTrue(sex.isFinishing());

        JsonObject user = AppHost.api("user/info", AdPrefs.getUserToken(), "").getAsJsonObject("result");
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("18-23", user.get("birthday").getAsString());
        assertEquals(1, user.get("is_update").getAsInt());
    }
}
