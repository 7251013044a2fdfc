package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ThirdTest {

    @Before
    public void setUp() {
        Game.reset();
    }

    private static Third play() throws InterruptedException {
        Second home = Game.home();
        return (Third) Game.open(home.findViewById(R.id.button));
    }

    private static String answer(Third third) {
        StringBuilder s = new StringBuilder();
        LinearLayout slots = third.findViewById(R.id.liaddViews);
        for (int i = 0; i < slots.getChildCount(); i++) {
            s.append(((TextView) slots.getChildAt(i).findViewById(R.id.tv)).getText());
        }
        return s.toString();
    }

    @Test
    public void solvingTheFirstLevelOpensResultWithTheWord() throws InterruptedException {
        Third third = play();
        assertEquals("1", ((TextView) third.findViewById(R.id.LevelText)).getText().toString());
        assertEquals(third.getResources().getIdentifier("hit1", "drawable", third.getPackageName()),
                shadowOf(third.findViewById(R.id.iv1).getBackground()).getCreatedFromResId());
        assertEquals(3, ((LinearLayout) third.findViewById(R.id.liaddViews)).getChildCount());

        Game.spell(third, "HIT");

        Result result = (Result) Game.follow(Game.started());
        assertEquals("HIT", result.getIntent().getStringExtra("Value"));
        assertEquals(2, Game.prefs().getInt("level", 0));
        assertTrue(third.isFinishing());
    }

    @Test
    public void aWrongAnswerTurnsRedAndASlotGivesItsLetterBack() throws InterruptedException {
        Third third = play();
        Game.spell(third, "TIH");
        assertEquals("TIH", answer(third));
        TextView first = third.selectedLetterList.get(0);
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertTrue(shadowOf((Vibrator) third.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        Game.click(first);
        assertEquals("IH", answer(third));
        assertEquals(Color.BLACK, third.selectedLetterList.get(1).getCurrentTextColor());
        Game.spell(third, "T");
        assertEquals("TIH", answer(third));
    }

    @Test
    public void aPictureOpensLargeAndBackGoesHome() throws InterruptedException {
        Third third = play();
        Game.click(third.findViewById(R.id.iv3));
        Dialog large = Game.dialog();
        assertTrue(large.isShowing());
        assertEquals(third.image3, large.findViewById(R.id.extendimg12).getBackground());

        Game.click(third.findViewById(R.id.btnBack));
        assertEquals(Second.class.getName(), Game.started().getComponent().getClassName());
    }

    @Test
    public void aHintFixesOneRightLetterForFiftyCoins() throws InterruptedException {
        Third third = play();
        third.rnd = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        Game.click(third.findViewById(R.id.HintButton));
        Game.click(Game.dialog().findViewById(R.id.confirmYes));

        assertEquals(350, Game.prefs().getInt("coins", 0));
        assertEquals("350", ((TextView) third.findViewById(R.id.CoinsText1)).getText().toString());
        String reveal = Game.prefs().getString("reveal", null);
        int fixed = 0;
        for (int i = 0; i < 3; i++) {
            if (reveal.charAt(i) != '1') {
                fixed++;
                assertEquals("HIT".charAt(i), reveal.charAt(i));
                assertEquals(reveal.substring(i, i + 1), third.selectedLetterList.get(i).getText().toString());
                assertFalse(third.selectedLetterList.get(i).isClickable());
            }
        }
        assertEquals(1, fixed);

        Game.spell(third, "IT");
        assertEquals("HIT", ((Result) Game.follow(Game.started())).getIntent().getStringExtra("Value"));
    }

    @Test
    public void withTooFewCoinsAHintLeadsToTheCoinShop() throws InterruptedException {
        Game.prefs().edit().putInt("coins", 45).commit();
        Third third = play();
        Game.click(third.findViewById(R.id.HintButton));
        Dialog notEnough = Game.dialog();
        Game.click(notEnough.findViewById(R.id.confirmYes1));
        assertFalse(notEnough.isShowing());
        assertTrue(Game.dialog().findViewById(R.id.purchase6).isShown());
        assertEquals(45, Game.prefs().getInt("coins", 0));
    }

    private static String pool(Third third) {
        StringBuilder s = new StringBuilder();
        for (TextView tile : third.textView) {
            if (tile.getVisibility() == View.VISIBLE) {
                s.append(tile.getText());
            }
        }
        return s.toString();
    }

    @Test
    public void deleteRemovesLettersNotInTheWordTwiceAtMost() throws InterruptedException {
        Third third = play();
        Game.click(third.findViewById(R.id.DelButton));
        Game.click(Game.dialog().findViewById(R.id.confirmYes));
        assertEquals(360, Game.prefs().getInt("coins", 0));
        assertEquals(8, pool(third).length());
        assertEquals(8, Game.prefs().getString("delete", null).replaceAll("[^1]", "").length());
        assertEquals(1, Game.prefs().getInt("deletecount", 0));

        Game.click(third.findViewById(R.id.DelButton));
        Game.click(Game.dialog().findViewById(R.id.confirmYes));
        assertEquals(320, Game.prefs().getInt("coins", 0));
        char[] left = pool(third).toCharArray();
        java.util.Arrays.sort(left);
        assertEquals("HIT", new String(left));

        Game.click(third.findViewById(R.id.DelButton));
        assertEquals("You can not remove more leters. Why not try other jocker?", ShadowToast.getTextOfLatestToast());
        assertEquals(320, Game.prefs().getInt("coins", 0));
    }

    @Test
    public void deleteAfterAFullWrongAnswerKeepsTheWordsLetters() throws InterruptedException {
        Game.home();
        for (int i = 0; i < 30; i++) {
            Game.prefs().edit().putInt("coins", 400).putInt("deletelength", 12).putInt("deletecount", 0)
                    .putString("delete", "111111111111").commit();
            Daily.count = 0;
            Third third = Robolectric.buildActivity(Third.class).setup().get();
            Game.spell(third, "AOB");
            Game.click(third.findViewById(R.id.DelButton));
            Game.click(Game.dialog().findViewById(R.id.confirmYes));
            assertEquals(360, Game.prefs().getInt("coins", 0));
            assertTrue(pool(third).contains("H") && pool(third).contains("I") && pool(third).contains("T"));
        }
    }

    @Test
    public void shareButtonsOfferTheScreenWithTheAppsText() throws InterruptedException, IOException {
        Third third = play();
        Game.click(third.findViewById(R.id.share1));
        Intent share = Game.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("4 Pics 1 Guess is free to download!"));
        try (InputStream image = third.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals(0xFF, image.read());
            assertEquals(0xD8, image.read());
        }

        Game.click(third.findViewById(R.id.watsapp));
        assertEquals("com.whatsapp", ((Intent) Game.started().getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
    }

    @Test
    public void facebookNeedsTheNetworkAndTheApp() throws InterruptedException {
        Third third = play();
        ConnectivityManager network = (ConnectivityManager) third.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Game.click(third.findViewById(R.id.facebook));
        assertEquals("Internet is not available", ShadowToast.getTextOfLatestToast());

        shadowOf(network).setActiveNetworkInfo(online);
        Game.click(third.findViewById(R.id.facebook));
        assertEquals("Facebook app is not installed on your device", ShadowToast.getTextOfLatestToast());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(third.getPackageManager()).installPackage(facebook);
        Game.click(third.findViewById(R.id.facebook));
        assertEquals("com.facebook.katana", Game.started().getPackage());
    }
}
