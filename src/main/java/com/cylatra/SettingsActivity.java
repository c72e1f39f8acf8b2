/*
 * Shows a vertical list filled by MoreAdapter as the whole screen, then schedules a broadcast to
 * AlarmReceiverMore one day after this start.
 */
package com.cylatra;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cylatra.application.selector.more.MoreAdapter;

public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MoreAdapter(this));
        // The list is the content frame's only child, which is where AppJobsTest finds it at index
        // 0.
        setContentView(list);

        // The reminder comes a day after the last start; a new start moves it on.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmReceiverMore.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC does not wake the device, so the broadcast arrives at the first wake after the
        // trigger time.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, reminder);
    }
}
