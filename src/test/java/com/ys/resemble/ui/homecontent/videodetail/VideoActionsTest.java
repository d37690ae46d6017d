package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Report, collect, share and the uploader row on the detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoActionsTest {
    private final DetailPage page = new DetailPage();
    @Rule
    public final AppHost host = page.host;

    @Test
    public void reportAPlaybackProblem() throws Exception {
        registerDevice();
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        page.tap("反馈");
        page.tap("无法播放");
        page.tap("提交");
        assertTrue(page.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast())));
        String feedback = get("feedback/list");
        assertTrue(feedback, feedback.contains("\"tags\":\"无法播放\"") && feedback.contains("\"vod_id\":8"));
    }

    @Test
    public void collectAfterLogIn() throws Exception {
        // An account that already exists on the server.
        AppHost.api("user/register", "", "account=collector&password=secret");
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        page.tap("收藏");
        assertTrue(page.await(() -> page.host.showing("com.ys.resemble.ui.login.LoginActivity")));
        page.logIn("collector", "secret");
        assertTrue(page.await(() -> page.host.foreground() == page.activity));
        page.tap("收藏");
        assertTrue(page.await(() -> get("collect/videos").contains("\"id\":8,")));
    }

    @Test
    public void uploaderRowOpensTheUploadersPage() throws Exception {
        page.open(6);
        assertTrue(page.await(() -> page.shows("海底小队")));
        page.tap("海底小队");
        assertTrue(page.await(() -> page.host.showing("com.ys.resemble.ui.mine.upload.UploadVideoActivity")));
        assertEquals(2, page.host.foreground().getIntent().getExtras().getInt("id"));
    }

    @Test
    public void posterWithQrCodeGoesToWeChat() throws Exception {
        registerDevice();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        // The page builds its share dialog once, with the share data it has by then.
        assertTrue(page.await(() -> ReflectionHelpers.getField(page.activity, "shareData") != null));
        page.tap("分享海报");
        page.tap("微信");
        assertTrue(page.await(() -> shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Uri poster = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The poster's black words (title, blurb) stand on white.
        Bitmap picture = BitmapFactory.decodeFile(Gallery.file(poster).getPath());
        int ground = picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1);
        assertTrue(Integer.toHexString(ground), Color.alpha(ground) == 255 && Color.red(ground) > 240 && Color.blue(ground) > 240);
    }

    /** The first start registers the device, which keeps the server's configuration. */
    private void registerDevice() throws Exception {
        AppHost.server();
        AdReporter.reportInviteCode("");
        assertTrue(page.host.run(() -> !AdPrefs.getUserToken().isEmpty(), 5000));
    }

    private static String get(String path) {
        try {
            return AppHost.api(path, AdPrefs.getUserToken(), "").toString();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's picture gallery (MediaStore): keeps each inserted picture in a file. */
    public static class Gallery extends ContentProvider {
        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-" + uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(System.nanoTime()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return file(uri).delete() ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
