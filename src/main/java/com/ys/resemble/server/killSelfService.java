/*
 * Relaunches an app after a short delay. On each start command it stores the PackageName extra.
 * 200 ms later, on the handler, it asks PackageManager for that package's launch intent, starts it
 * and stops itself. A null intent stops the service at once.
 */
package com.ys.resemble.server;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {

    /**
     * Bound to the looper of the thread that creates the service, which is where the posted
     * restart runs.
     */
    private Handler handler = new Handler();
    /**
     * Shared with the delayed Runnable, so a second start before the delay ends overwrites it, and
     * both pending runs then launch the later package.
     */
    private String packageName;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return super.onStartCommand(intent, flags, startId);
        }
        intent.getLongExtra("Delayed", 1L);
        packageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 重新启动应用程序
                PackageManager pm = getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                startActivity(launchIntent);

                // 停止服务
                stopSelf();
            }
        }, 200L); // 在200毫秒后执行重启操作
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
