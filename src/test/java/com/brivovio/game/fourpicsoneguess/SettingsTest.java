package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        Game.reset();
    }

    private static Settings settings() throws InterruptedException {
        return (Settings) Game.open(Game.home().findViewById(R.id.btnSettings));
    }

    @Test
    public void switchesMuteTheMusicAndStoreTheNotificationChoices() throws InterruptedException {
        Settings settings = settings();
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.adView).getVisibility());
        SwitchButton sound = settings.findViewById(R.id.soundOnOFF);
        assertTrue(sound.isChecked());
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());

        Game.click(sound);
        assertFalse(sound.isChecked());
        assertFalse(AppStaticFinals.bgMediaPlayer.isPlaying());
        assertTrue(AppStaticFinals.isSoundMute);
        Game.click(sound);
        assertTrue(AppStaticFinals.bgMediaPlayer.isPlaying());
        assertFalse(AppStaticFinals.isSoundMute);

        Game.click(settings.findViewById(R.id.notification));
        Game.click(settings.findViewById(R.id.dailynotif));
        assertFalse(Game.prefs().getBoolean("notification", true));
        assertFalse(Game.prefs().getBoolean("dailynotifi", true));

        Game.click(settings.findViewById(R.id.backbtn));
        assertEquals(Second.class.getName(), Game.started().getComponent().getClassName());
    }

    @Test
    public void imprintShowsThePublisherAndBackReturnsToSettings() throws InterruptedException {
        Imprint imprint = (Imprint) Game.open(settings().findViewById(R.id.imprint1));
        ViewGroup content = imprint.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) content.getChildAt(0);
        assertEquals("4 Pics 1 Guess", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("Published by Example Studio", ((TextView) page.getChildAt(1)).getText().toString());

        imprint.onBackPressed();
        assertTrue(imprint.isFinishing());
        assertEquals(Settings.class.getName(), Game.started().getComponent().getClassName());
        assertEquals(R.anim.anim_slide_in_right, shadowOf(imprint).getPendingTransitionEnterAnimationResourceId());
    }
}
