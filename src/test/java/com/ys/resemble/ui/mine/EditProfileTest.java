package com.ys.resemble.ui.mine;


import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


import static com.ys.resemble.ui.mine.MineSteps.MAIN;
import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.fill;
import static com.ys.resemble.ui.mine.MineSteps.find;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.pickFromGallery;
import static com.ys.resemble.ui.mine.MineSteps.refused;
import static com.ys.resemble.ui.mine.MineSteps.register;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Edit profile: nickname, gender and a picture from the gallery reach the server and the mine page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileTest {
    @Rule
    public final AppHost host = new AppHost();

    private JsonObject profile() throws Exception {
        return api("user/info", AdPrefs.getUserToken(), "").getAsJsonObject("result");
    }

    private void openEdit(String account) throws Exception {
        openMine(host);
        register(host, account);
        tap(screen(host), "编辑资料 >");
        await(host, account);
    }

    @Test
    public void nicknameGenderAndAvatarSaved() throws Exception {
        openEdit("viewer04");
        fill(screen(host), "viewer04", "小林");
        tap(screen(host), "性别");
        await(host, Screen::popup, "女");
        tap(Screen.popup(), "女");
        await(host, "女");

        tap(screen(host), "头像");
        pickFromGallery(host, "com.ys.resemble.ui.mine.TakePhotoActivity");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.EditMineActivity")
                && "头像上传成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        String before = profile().get("head_img").getAsString();

        tap(screen(host), "保存");
        assertTrue(host.run(() -> host.showing(MAIN) && find(screen(host), "小林") != null, 5000));
        JsonObject saved = profile();
        assertEquals("小林", saved.get("nickname").getAsString());
        assertEquals(0, saved.get("sex").getAsInt());
        assertTrue(saved.get("head_img").getAsString().contains("/files/"));
        assertNotEquals(before, saved.get("head_img").getAsString());
    }

    @Test
    public void savingWithoutNewPictureKeepsHeadImage() throws Exception {
        openEdit("viewer05");
        String head = profile().get("head_img").getAsString();
        fill(screen(host), "viewer05", "阿杰");
        tap(screen(host), "保存");
        assertTrue(host.run(() -> host.showing(MAIN) && find(screen(host), "阿杰") != null, 5000));
        assertEquals(head, profile().get("head_img").getAsString());
    }

    @Test
    public void unknownGenderAndAvatarLeftAsIsOnSave() throws Exception {
        openMine(host);
        register(host, "viewer08");
        String avatar = profile().get("head_img").getAsString();
        // The profile does not load, so the page knows no gender and no avatar.
        refused(host, "user/info", () -> tap(screen(host), "编辑资料 >"));
        await(host, "请选择");
        fill(screen(host), "请输入昵称", "小周");
        tap(screen(host), "保存");
        assertTrue(host.run(() -> host.showing(MAIN) && find(screen(host), "小周") != null, 5000));
        assertEquals("小周", profile().get("nickname").getAsString());
        assertEquals(2, profile().get("sex").getAsInt());
        assertEquals(avatar, profile().get("head_img").getAsString());
    }
}
