package com.brivovio.game.fourpicsoneguess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Drives the app as a player does: from the launcher, through the screens the app opens. */
final class Game {

    /** The device's part: media opens, the app's statics start as in a new process. */
    static void reset() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        AppStaticFinals.isSoundMute = false;
        AppStaticFinals.bgMediaPlayer = null;
        AppStaticFinals.adCount = 0;
        Daily.count = 0;
        for (String product : new String[]{"premium", "coins350", "coins750", "coins2000", "coins4500", "coins10000"}) {
            BillingProcessor.setPaid(product, false);
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    /** Starts MainActivity as the launcher does and follows its splash to the home screen. */
    static Second home() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            next = started();
        }
        Second home = (Second) follow(next);
        started(); // its storage permission request, which the system answers
        return home;
    }

    static Intent started() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and follows the screen it opens, if any. */
    static Activity open(View view) {
        click(view);
        return follow(started());
    }

    /** Taps the pool's tiles for each letter of the word in turn. */
    static void spell(Daily puzzle, String word) {
        for (char letter : word.toCharArray()) {
            for (TextView tile : puzzle.textView) {
                if (tile.isShown() && tile.getText().toString().equals(String.valueOf(letter))) {
                    click(tile);
                    break;
                }
            }
        }
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
