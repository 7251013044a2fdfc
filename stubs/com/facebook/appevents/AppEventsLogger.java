// Stand-in for Facebook's app events: nothing is logged or sent here.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
