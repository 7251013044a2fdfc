// Stand-in for Facebook's share dialog: it hands the first photo to the Facebook app with an
// intent aimed at that app's package; the caller checks first that the app is installed.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(SharePhotoContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.putExtra("photo", content.getPhotos().get(0).getBitmap());
        activity.startActivity(intent);
    }
}
