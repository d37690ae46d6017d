package com.ys.resemble.ui.login.splash;

import android.app.Activity;
import android.widget.PopupWindow;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: the privacy popup; agreeing goes on (device registered, gender screen), cancelling ends the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashPrivacyTest {
    private static final String SPLASH = "com.ys.resemble.ui.login.splash.SplashActivity";
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.server();
    }

    private PopupWindow privacyPopup() throws InterruptedException {
        assertTrue("privacy popup shown", host.run(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing();
        }, 5000));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void cancelFinishes() throws Exception {
        Activity splash = host.launch(SPLASH);
        privacyPopup().getContentView().findViewById(R.id.tv_cancel).performClick();
        host.run(splash::isDestroyed, 3000);
        assertTrue(splash.isFinishing());
        assertNull(host.foreground());
        assertEquals(0, AdPrefs.getPrivacyPolicy());
    }

    @Test
    public void agreeContinues() throws Exception {
        host.launch(SPLASH);
        privacyPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorSexActivity") && !AdPrefs.getUserToken().isEmpty(), 10000));
        assertEquals(1, AdPrefs.getPrivacyPolicy());
        assertFalse(AdPrefs.getUserToken().isEmpty());
    }
}
