package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Game.reset();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeShowsTheLevelCoinsDateAndPictures() throws InterruptedException {
        Second home = Game.home();
        assertEquals("1", text(home.findViewById(R.id.textViewLevel)));
        assertEquals("400", text(home.findViewById(R.id.CoinsText)));
        assertEquals(new SimpleDateFormat("dd").format(new Date()), text(home.findViewById(R.id.datetext)));
        assertEquals(home.getResources().getIdentifier("hit4", "drawable", home.getPackageName()),
                shadowOf(home.findViewById(R.id.imageButton4).getBackground()).getCreatedFromResId());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.dailypuzzellayout).getVisibility());
        String last = new Data().returnlist().get(297).toString().toLowerCase();
        assertTrue(home.getResources().getIdentifier(last + "4", "drawable", home.getPackageName()) != 0);
    }

    @Test
    public void achievementsShowTheNextGoalThenTheCompletedOnes() throws InterruptedException {
        Game.prefs().edit().putInt("Achivelevel", 2).commit();
        Second home = Game.home();
        Game.click(home.findViewById(R.id.ivAchivements));
        Dialog dialog = Game.dialog();
        LinearLayout list = dialog.findViewById(R.id.allachivements);
        assertEquals(3, list.getChildCount());
        assertEquals("Find 3 words that starts with 'F' ", text(list.getChildAt(0).findViewById(R.id.settext)));
        assertEquals("Hit level 10 to unlock daily puzzles", text(list.getChildAt(1).findViewById(R.id.settext)));
        assertEquals(R.drawable.tick_, shadowOf(((android.widget.ImageView) list.getChildAt(2).findViewById(R.id.imftick))
                .getDrawable()).getCreatedFromResId());

        Game.click(dialog.findViewById(R.id.ButtonClose12));
        assertFalse(dialog.isShowing());
    }

    private static Second dailyHome(boolean unlocked) throws InterruptedException {
        Game.prefs().edit().putInt("level", 11).putInt("rewards", 12)
                .putString("time", String.valueOf(System.currentTimeMillis()))
                .putBoolean("checkfordailypuzzle", unlocked).commit();
        Second home = Game.home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.dailypuzzellayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.button2).getVisibility());
        Game.idleFor(1000);
        assertTrue(text(home.findViewById(R.id.time)).startsWith("23 : "));
        Game.click(home.findViewById(R.id.summer));
        return home;
    }

    @Test
    public void aDayLaterTheDailyPuzzleUnlocksAndItsClockStartsAgain() throws InterruptedException {
        Game.prefs().edit().putInt("level", 11).putBoolean("checkfordailypuzzle", false)
                .putString("time", String.valueOf(System.currentTimeMillis() - 25 * 3600_000L)).commit();
        Second home = Game.home();
        Game.idleFor(2000);
        assertTrue(text(home.findViewById(R.id.time)).startsWith("23 : "));
        Game.click(home.findViewById(R.id.summer));
        Game.click(Game.dialog().findViewById(R.id.dailypuzzelplaybutton));
        assertEquals(Daily.class.getName(), Game.started().getComponent().getClassName());
    }

    @Test
    public void leavingHomeStopsItsPulseAndEveryCountdown() throws InterruptedException {
        dailyHome(false);
        ActivityController<Second> screen = Robolectric.buildActivity(Second.class).setup();
        Second home = screen.get();
        Game.click(home.findViewById(R.id.summer));
        Game.click(Game.dialog().findViewById(R.id.crossdailybtn));
        Game.click(home.findViewById(R.id.summer));
        screen.pause().stop().destroy();
        AnimatorSet pulse = home.set;
        TextView time = home.findViewById(R.id.time);
        time.setText("");
        Game.idleFor(7000);
        assertSame(pulse, home.set);
        assertEquals("", text(time));
    }

    @Test
    public void aLockedDailyPuzzleAsksToWait() throws InterruptedException {
        dailyHome(false);
        Dialog daily = Game.dialog();
        assertEquals("x12", text(daily.findViewById(R.id.totalrewards)));
        assertEquals(R.drawable.mango2, shadowOf(((android.widget.ImageView) daily.findViewById(R.id.dailyimage2))
                .getDrawable()).getCreatedFromResId());
        Game.click(daily.findViewById(R.id.dailypuzzelplaybutton));
        assertTrue(Game.dialog().findViewById(R.id.confirmYes2).isShown());
        assertEquals(null, Game.started());
    }

    @Test
    public void solvingTheDailyPuzzleGivesTheReward() throws InterruptedException {
        dailyHome(true);
        Daily daily = (Daily) Game.open(Game.dialog().findViewById(R.id.dailypuzzelplaybutton));
        assertEquals(Daily.class, daily.getClass());
        Game.spell(daily, "BELLOWS");
        Reward reward = (Reward) Game.follow(Game.started());
        assertEquals(432, Game.prefs().getInt("coins", 0));
        assertEquals(13, Game.prefs().getInt("rewards", 0));
        assertEquals(11, Game.prefs().getInt("level", 0));
        String word = new Data().returnlist().get(Game.prefs().getInt("dailylevel", -1)).toString();
        String pool = Game.prefs().getString("dailyguess", null);
        assertEquals(12, pool.length());
        for (char letter : word.toCharArray()) {
            assertTrue(pool.indexOf(letter) >= 0);
        }
        assertEquals(word.replaceAll(".", "1"), Game.prefs().getString("dailyreveal", null));
        assertFalse(Game.prefs().getBoolean("checkfordailypuzzle", true));

        reward.onBackPressed();
        assertFalse(reward.isFinishing());
        Game.click(reward.findViewById(R.id.continue123));
        assertEquals(Second.class.getName(), Game.started().getComponent().getClassName());
    }
}
