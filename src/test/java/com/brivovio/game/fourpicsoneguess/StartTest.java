package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppStaticFinals.isSoundMute = false;
        AppStaticFinals.bgMediaPlayer = null;
    }

    @Test
    public void firstRunStoresDefaultsStartsMusicAndOpensHome() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
        assertEquals(1, pref.getInt("level", 0));
        assertEquals(400, pref.getInt("coins", 0));
        assertEquals(16, pref.getInt("dailylevel", 0));
        assertEquals("AHOBETYXNJID", pref.getString("guess", null));
        assertTrue(pref.getBoolean("premium", false));
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());

        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Second.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("level", 0));
    }

    @Test
    public void musicPausesWithTheScreenAndResumesOnTheNextUnlessMuted() {
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertFalse(AppStaticFinals.bgMediaPlayer.isPlaying());
        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());

        settings.pause();
        AppStaticFinals.isSoundMute = true;
        Robolectric.buildActivity(Imprint.class).setup();
        assertFalse(AppStaticFinals.bgMediaPlayer.isPlaying());
    }
}
