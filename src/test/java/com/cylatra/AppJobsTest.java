/*
 * Runs SettingsActivity under Robolectric and checks its effects through shadows: the bundled list
 * and its one-day alarm, the reminder that the alarm's broadcast posts and where tapping it leads,
 * and clicks that log an event and open a store page. Each test builds the activity with start()
 * and then reads shadow services, the shadow log or the queue of started intents. The main looper
 * is idled after each send because broadcasts and activity starts are delivered on that looper.
 */
package com.cylatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylatra.application.selector.more.MoreAdapter;
import com.cylatra.retrofit.AppDescription;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * The alarm and notification shadows are read through this application's system services,
     * where the activity's calls land.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * setup() drives create, start and resume, so the alarm is set and the list is laid out before
     * this returns.
     */
    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static RecyclerView list(SettingsActivity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Takes the next intent off the activity's started queue; if none was started, started is null
     * and the first check throws.
     */
    private static void assertStorePageOpened(SettingsActivity activity, String packageName) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + packageName, started.getDataString());
    }

    @Test
    public void launcherStartListsBundledAppsAndSetsTheAlarm() {
        // Taken before start, so the activity's own time plus one day is at least before plus one
        // day.
        long before = System.currentTimeMillis();
        RecyclerView list = list(start());

        // The bundled adapter is expected to give four rows.
        assertEquals(4, list.getChildCount());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.getTriggerAtMs() >= before + AlarmManager.INTERVAL_DAY);
        // The alarm's PendingIntent must carry an intent aimed at AlarmReceiverMore.
        assertEquals(AlarmReceiverMore.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmPostsOneReminderThatOpensSettingsWithMore() throws Exception {
        start();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Fires the broadcast; idling delivers it to the receiver, which posts the notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        // The reminder is expected under notification id 0.
        Notification notification = notifications.getNotification(0);
        assertEquals("Try NEW HD wallpapers!", shadowOf(notification).getContentTitle());
        assertEquals("FashioN! Wallpapers for J2! Emoji!", shadowOf(notification).getContentText());
        assertEquals(com.cylatra.lwm.R.drawable.notification, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // Tapping must reopen SettingsActivity with extra "more" set to 3; the default 0 makes a
        // missing extra fail.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tapped = shadowOf(context).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(3, tapped.getIntExtra("more", 0));

        // A second firing must replace notification 0 rather than add one, so the count stays 1.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications.size());
    }

    @Test
    public void tapOnBundledAppTracksAndOpensItsStorePage() {
        SettingsActivity activity = start();
        RecyclerView list = list(activity);
        // Row 1 is the second bundled entry; its image view must have been created from more_j2.
        View second = list.getChildAt(1).findViewById(com.cylatra.template.R.id.image);
        assertEquals(com.cylatra.template.R.drawable.more_j2,
                shadowOf(((ImageView) second).getDrawable()).getCreatedFromResId());

        second.performClick();

        assertTrue(loggedEvent("Cross Promo / Click / Open live.wallpapers.for.galaxy.j2"));
        assertStorePageOpened(activity, "live.wallpapers.for.galaxy.j2");
    }

    @Test
    public void remoteListShowsGivenAppsAndOpensTheTappedLink() {
        SettingsActivity activity = start();
        RecyclerView list = list(activity);
        // Swaps in an adapter for two remote entries; idling lets the list lay out and bind them.
        list.setAdapter(new MoreAdapter(activity, Arrays.asList(app("a.png", "first.app"), app("b.png", "second.app"))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        // Binding is expected to log the full URL built from the second icon path.
        assertTrue(loggedEvent("retrofit: http://promo.example/apps/b.png"));
        // Remote rows use the image_fresco view, not the image view of bundled rows.
        list.getChildAt(1).findViewById(com.cylatra.template.R.id.image_fresco).performClick();

        assertTrue(loggedEvent("Cross Promo / Click / Open second.app"));
        assertStorePageOpened(activity, "second.app");
    }

    /**
     * Builds an entry by setting its public fields directly.
     */
    private static AppDescription app(String icon, String link) {
        AppDescription app = new AppDescription();
        app.icon = icon;
        app.link = link;
        return app;
    }

    /**
     * Checks every captured log line, of any tag, for an exact message match.
     */
    private static boolean loggedEvent(String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(message));
    }
}
