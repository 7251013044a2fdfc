/*
 * Base Activity that pauses the shared background player when a screen leaves the foreground and
 * restarts it on return.
 */
package com.brivovio.game.fourpicsoneguess;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

public class BaseClass extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only when a player exists, is not already playing, and isSoundMute is false.
        if(AppStaticFinals.bgMediaPlayer != null && !AppStaticFinals.bgMediaPlayer.isPlaying() && !AppStaticFinals.isSoundMute) {

            AppStaticFinals.bgMediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers screens that run before any background player is set.
        if(AppStaticFinals.bgMediaPlayer != null && AppStaticFinals.bgMediaPlayer.isPlaying()) {

            AppStaticFinals.bgMediaPlayer.pause();
        }
    }
}
