/*
 * Posts a high-importance notification that opens the given activity class when tapped. On Android
 * O and later it creates the "default" channel first.
 */
package com.ys.resemble.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bbucl.snailuu.kky.R;

public class NotificationHelper {
    public static void showNotification(Context context, Class clazz, String title, String content, int id) {
        // The current time cut to an int serves as both the notification id and the PendingIntent
        // request code. As a result, separate calls normally get separate notifications and
        // PendingIntents instead of replacing one another.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only positive ids are attached, so the opened activity sees no "id" extra for zero or
        // negative values.
        if (id > 0) {
            intent.putExtra("id", id);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "默认通知", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel that already exists is allowed, so repeating this on every call
            // keeps working.
            manager.createNotificationChannel(channel);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .build();


        manager.notify(notificationId, notification);
    }
}
