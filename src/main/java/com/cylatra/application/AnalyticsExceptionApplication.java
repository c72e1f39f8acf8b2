/*
 * Stand-in: no analytics service can be had here, so track() writes each event to the log
 * instead of sending it.
 */
package com.cylatra.application;

import android.app.Application;
import android.util.Log;

public class AnalyticsExceptionApplication extends Application {

    /**
     * Joins the three fields with " / " into one info line tagged Analytics; tests match that
     * exact text.
     */
    public static void track(String category, String action, String label) {
        Log.i("Analytics", category + " / " + action + " / " + label);
    }
}
