package com.ys.resemble.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import com.bbucl.snailuu.kky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the manifest's launcher activity with the API server stand-in
 * running, lets the app work for start.seconds (default 10), prints the foreground activity and
 * the texts on screen and writes target/start.png. It only agrees to the privacy popup, as a
 * first-time user must (start.privacy=cancel declines instead).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("API server: " + AppHost.server().getUrl());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        AppHost host = new AppHost();
        host.launch(launcher.activityInfo.name);
        boolean agree = !"cancel".equals(System.getProperty("start.privacy"));
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 10);
        boolean answered = false;
        while (System.currentTimeMillis() < end) {
            host.run(() -> true, 0);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (!answered && popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.tv_sure) != null) {
                System.out.println("privacy popup: " + AppHost.texts(popup.getContentView()));
                popup.getContentView().findViewById(agree ? R.id.tv_sure : R.id.tv_cancel).performClick();
                answered = true;
            }
            Thread.sleep(50);
        }
        Activity shown = host.foreground();
        System.out.println("foreground: " + (shown == null ? "none (the app finished)" : shown.getClass().getName()));
        if (shown == null) {
            return;
        }
        View decor = shown.getWindow().getDecorView();
        System.out.println("texts on screen: " + AppHost.texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
