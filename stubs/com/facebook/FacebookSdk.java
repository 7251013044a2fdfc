// Stand-in for the Facebook SDK: there is no Facebook service to set up here.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
