/*
 * Opens a package's store page by starting a view intent on a market details URI.
 */
package com.cylatra.application;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Util {

    public static void openMarketApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
