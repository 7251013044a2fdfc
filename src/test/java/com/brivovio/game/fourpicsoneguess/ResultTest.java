package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void setUp() {
        Game.reset();
    }

    /** Result as Third opens it once "level" holds the level now reached. */
    private static Result result(String word, int levelNow) {
        return resultScreen(word, levelNow).get();
    }

    private static ActivityController<Result> resultScreen(String word, int levelNow) {
        Game.prefs().edit().putInt("level", levelNow).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("Value", word);
        return Robolectric.buildActivity(Result.class, intent).setup();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Result solve(Third third, String word) {
        Game.spell(third, word);
        return (Result) Game.follow(Game.started());
    }

    @Test
    public void resultShowsTheWordPreparesTheNextPuzzleAndContinues() throws InterruptedException {
        Third third = (Third) Game.open(Game.home().findViewById(R.id.button));
        Result result = solve(third, "HIT");
        LinearLayout word = result.findViewById(R.id.linearlayout1);
        assertEquals(3, word.getChildCount());
        assertEquals("T", ((TextView) word.getChildAt(2).findViewById(R.id.tv)).getText().toString());
        String pool = Game.prefs().getString("guess", null);
        assertEquals(12, pool.length());
        assertEquals(12, pool.chars().distinct().count());
        assertTrue(pool.contains("N") && pool.contains("E") && pool.contains("W"));
        assertEquals("111", Game.prefs().getString("reveal", null));
        assertEquals("111111111111", Game.prefs().getString("delete", null));
        assertEquals(0, Game.prefs().getInt("deletecount", -1));

        Game.click(result.findViewById(R.id.continue1));
        Game.idleFor(2000);
        Third next = (Third) Game.follow(Game.started());
        assertEquals("2", ((TextView) next.findViewById(R.id.LevelText)).getText().toString());
        assertEquals(next.getResources().getIdentifier("new1", "drawable", next.getPackageName()),
                shadowOf(next.findViewById(R.id.iv1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void afterTheLastWordOfAPassTheFirstComesAgain() throws InterruptedException {
        String last = new Data().returnlist().get(295).toString();
        Game.prefs().edit().putInt("level", 296).putString("guess", (last + "QQQQQQQQQQQQ").substring(0, 12))
                .putString("time", String.valueOf(System.currentTimeMillis())).commit();
        Third third = (Third) Game.open(Game.home().findViewById(R.id.button));
        Result result = solve(third, last);
        assertEquals(297, Game.prefs().getInt("level", 0));
        assertEquals(1, Game.prefs().getInt("complete", 0));

        Game.click(result.findViewById(R.id.continue1));
        Game.idleFor(2000);
        Third next = (Third) Game.follow(Game.started());
        assertEquals(next.getResources().getIdentifier("hit1", "drawable", next.getPackageName()),
                shadowOf(next.findViewById(R.id.iv1).getBackground()).getCreatedFromResId());
    }

    @Test
    public void levelTenUnlocksDailyPuzzlesAndGoesHome() {
        result("HARD", 11);
        Dialog reward = Game.dialog();
        assertEquals("Hit level 10 to unlock daily puzzles", text(reward, R.id.challangecompletedtext));
        assertEquals("You are now on level 11", text(reward, R.id.levelCompleteTxt));
        assertEquals(1, Game.prefs().getInt("Achivelevel", 0));
        assertTrue(Game.prefs().getBoolean("checkfordailypuzzle", false));
        assertNotNull(Game.prefs().getString("time", null));

        Game.click(reward.findViewById(R.id.shareBtn));
        Intent share = Game.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Example Studio"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(Game.started());

        Game.click(reward.findViewById(R.id.continue12));
        assertEquals(Second.class.getName(), Game.started().getComponent().getClassName());
    }

    @Test
    public void everyFifthLevelOffersTheChallenge() {
        Result result = result("BUD", 5);
        Game.click(result.findViewById(R.id.continue1));
        Game.idleFor(2000);
        Dialog challenge = Game.dialog();
        assertNull(Game.started());

        Game.click(challenge.findViewById(R.id.invite));
        Intent invite = Game.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("Example Studio"));
        assertNull(Game.started());
        Game.click(challenge.findViewById(R.id.cancel));
        assertEquals(Third.class.getName(), Game.started().getComponent().getClassName());
    }

    @Test
    public void closingResultStopsTheContinuePulse() {
        ActivityController<Result> screen = resultScreen("NEW", 3);
        screen.pause().stop().destroy();
        AnimatorSet pulse = screen.get().set;
        Game.idleFor(7000);
        assertSame(pulse, screen.get().set);
    }

    @Test
    public void theCentreLetterTierCountsWordsWithAnAInTheMiddle() {
        Game.prefs().edit().putInt("Achivelevel", 5).commit();
        result("GERMANY", 12);
        assertEquals(0, Game.prefs().getInt("Achivecount", 0));
        result("BEANS", 13);
        assertEquals(1, Game.prefs().getInt("Achivecount", 0));
        result("OAK", 14);
        assertEquals(6, Game.prefs().getInt("Achivelevel", 0));
        Dialog done = Game.dialog();
        assertEquals("Find 2 words thats center letter is 'A'", text(done, R.id.challangecompletedtext));

        Game.click(done.findViewById(R.id.shareBtn));
        assertEquals("Facebook app is not installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInterstitialIsAskedForEverySecondResultWhilePremium() {
        assertNull(result("HIT", 2).mInterstitialAd);
        Result second = result("NEW", 3);
        assertNotNull(second.mInterstitialAd);
        assertFalse(second.mInterstitialAd.isLoaded());

        Game.prefs().edit().putBoolean("premium", false).commit();
        result("SOFT", 4);
        assertNull(result("BUD", 5).mInterstitialAd);
    }
}
