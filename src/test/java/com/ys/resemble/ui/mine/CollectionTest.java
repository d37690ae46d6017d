package com.ys.resemble.ui.mine;

import android.view.View;
import android.widget.CheckBox;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.find;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 我的收藏: in edit mode single rows or all rows are picked and deleted, here and on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectionTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void pickRowsOrAllThenDelete() throws Exception {
        editCollection("collector02");
        // The user picks one row by its check box and deletes it.
        tap(box("雾城侦探"));
        assertTrue(box("雾城侦探").isChecked());
        tap(screen(host), "删除");
        assertTrue(host.run(() -> find(screen(host), "雾城侦探") == null && collected().equals("[7,9]"), 5000));
        shown(screen(host), "长街旧梦");
        await(host, "海风医院");

        tap(screen(host), "全选");
        tap(screen(host), "删除");
        assertTrue(host.run(() -> find(screen(host), "海风医院") == null && collected().equals("[]"), 5000));
        assertNull(find(screen(host), "长街旧梦"));
    }

    @Test
    public void rowUntickedAfterSelectAllIsKept() throws Exception {
        editCollection("collector03");
        // 雾城侦探 is ticked, then all rows, then it is unticked again: the delete leaves it.
        tap(box("雾城侦探"));
        tap(screen(host), "全选");
        tap(box("雾城侦探"));
        tap(screen(host), "删除");
        assertTrue(host.run(() -> find(screen(host), "长街旧梦") == null && collected().equals("[8]"), 5000));
        assertNull(find(screen(host), "海风医院"));
        assertFalse(box("雾城侦探").isChecked());
        // The deleted rows left the selection: ticking the one row left is ticking all.
        tap(box("雾城侦探"));
        await(host, "取消全选");
    }

    /** A new user account with videos 7, 8 and 9 collected opens 我的收藏 and taps 编辑. */
    private void editCollection(String account) throws Exception {
        openMine(host);
        register(host, account);
        for (int id : new int[]{7, 8, 9}) {
            AppHost.api("collect/add", AdPrefs.getUserToken(), "vod_id=" + id);
        }
        tap(screen(host), "我的收藏");
        await(host, "雾城侦探");
        tap(screen(host), "编辑");
        await(host, "全选");
    }

    /** The check box of the row showing title. */
    private CheckBox box(String title) {
        View row = find(screen(host), title);
        while (Screen.first(row, CheckBox.class) == null) {
            row = (View) row.getParent();
        }
        return Screen.first(row, CheckBox.class);
    }

    /** The ids of the user's collected videos on the server. */
    private static String collected() {
        try {
            StringBuilder ids = new StringBuilder("[");
            AppHost.api("collect/videos", AdPrefs.getUserToken(), "").getAsJsonArray("result")
                    .forEach(v -> ids.append(ids.length() > 1 ? "," : "").append(v.getAsJsonObject().get("id").getAsInt()));
            return ids.append("]").toString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
