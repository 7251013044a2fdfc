package com.brivovio.game.fourpicsoneguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static final int[] OFFERS = {R.id.purchase1, R.id.purchase2, R.id.purchase3,
            R.id.purchase4, R.id.purchase5, R.id.purchase6};

    @Before
    public void setUp() {
        Game.reset();
    }

    private static String buy(Activity screen, int shopButton, int offer) {
        Game.click(screen.findViewById(shopButton));
        Game.click(Game.dialog().findViewById(offer));
        Dialog answer = Game.dialog();
        String text = ((TextView) answer.findViewById(R.id.confirmboxtext)).getText().toString();
        Game.click(answer.findViewById(R.id.confirmYes2));
        return text;
    }

    @Test
    public void everyOfferEndsInAConnectionErrorWhileUnpaid() throws InterruptedException {
        Second home = Game.home();
        Third third = (Third) Game.open(home.findViewById(R.id.button));
        for (int offer : OFFERS) {
            assertEquals("There is some connection error ", buy(home, R.id.coinImg123, offer));
            assertEquals("There is some connection error ", buy(third, R.id.coinImg, offer));
        }
        assertEquals("There is some connection error ", buy(home, R.id.ButoonPremium, R.id.buypremium));
        assertEquals(400, Game.prefs().getInt("coins", 0));
    }

    @Test
    public void aPaidOfferAddsItsCoins() throws InterruptedException {
        Second home = Game.home();
        BillingProcessor.setPaid("coins2000", true);
        assertEquals("You have successfully purchased\nthe product ", buy(home, R.id.coinImg123, R.id.purchase4));
        assertEquals(2400, Game.prefs().getInt("coins", 0));
        assertEquals("2400", ((TextView) home.findViewById(R.id.CoinsText)).getText().toString());

        BillingProcessor.setPaid("premium", true);
        buy(home, R.id.coinImg123, R.id.purchase2);
        assertEquals(2900, Game.prefs().getInt("coins", 0));
        assertFalse(Game.prefs().getBoolean("premium", true));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ButoonPremium).getVisibility());
    }

    @Test
    public void aPendingPurchaseAsksToWait() throws InterruptedException {
        Second home = Game.home();
        Game.click(home.findViewById(R.id.coinImg123));
        Game.dialog().findViewById(R.id.purchase1).performClick();
        home.findViewById(R.id.coinImg123).performClick();
        Game.dialog().findViewById(R.id.purchase3).performClick();
        assertEquals("Please wait", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtPremiumIsNotSoldAgain() throws InterruptedException {
        Game.prefs().edit().putBoolean("premium", false).commit();
        Second home = Game.home();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ButoonPremium).getVisibility());
        assertEquals("You have already purchases\nthis product ", buy(home, R.id.coinImg123, R.id.purchase2));
        assertEquals("There is some connection error ", buy(home, R.id.coinImg123, R.id.purchase1));

        Third third = (Third) Game.open(home.findViewById(R.id.button));
        assertEquals("You have already purchased\nthis product ", buy(third, R.id.coinImg, R.id.purchase2));
        assertEquals("There is some connection error ", buy(third, R.id.coinImg, R.id.purchase1));
    }
}
