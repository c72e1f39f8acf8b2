/*
 * When a broadcast arrives, posts one auto-cancelling notification whose tap opens
 * SettingsActivity with the int extra "more" set to 3. onReceive only delegates to
 * createNotification, which builds the pending intent, then the notification around it, then posts
 * it.
 */
package com.cylatra;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.cylatra.lwm.R;

public class AlarmReceiverMore extends BroadcastReceiver {

    private NotificationCompat.Builder mBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotification(context);
    }

    private void createNotification(Context context) {
        Intent myIntent = new Intent(context, SettingsActivity.class);
        myIntent.putExtra("more", 3);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and
        // overwrites its extras with this one's.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Try NEW HD wallpapers!")
                .setContentText("FashioN! Wallpapers for J2! Emoji!")
                .setContentIntent(contentIntent).setAutoCancel(true);
        // From Lollipop on, the launcher mipmap set above is replaced by the dedicated
        // notification drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.notification);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new alarm replace the previous notification instead of
        // stacking another.
        notificationManager.notify(0, mBuilder.build());
    }
}
