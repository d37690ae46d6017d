package com.ys.resemble.ui;

import android.app.Activity;

import com.ys.resemble.app.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The main screen: its four bottom tabs, and the home tab filled with the server's channels. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void tabsAndHomeChannelsFromServer() throws Exception {
        AppHost.server();
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        // "电影" is a channel title of the server stand-in's data.
        host.run(() -> AppHost.texts(main.getWindow().getDecorView()).contains("电影"), 10000);
        List<String> texts = AppHost.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "分类", "排行", "我的", "电影")));
    }
}
