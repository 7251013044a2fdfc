/*
 * Runs the screen shown after a word is solved. It lays out the solved word, taken from the
 * "Value" intent extra, as letter tiles. It also builds and stores the scrambled letters for the
 * next puzzle and advances a chain of achievement tiers. All lasting state goes through the
 * "MyPref" shared preferences, which onCreate reads once and writes back with commit. The continue
 * button plays a staggered coin animation, then opens the next puzzle screen or, on every fifth
 * level, a challenge dialog; at level 11 a reward dialog is raised instead. The dialogs can share
 * a screenshot, and every second visit may load and show a full-screen interstitial ad.
 */
package com.brivovio.game.fourpicsoneguess;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

/**
 * Activity whose onCreate does all the setup in one pass. The remaining methods build dialogs,
 * share screenshots, play sounds and animate, and are reached from its listeners or from onCreate
 * itself.
 */
public class Result extends BaseClass {
    Random rnd;
    LinearLayout li, animcoin;
    Resources res;
    /**
     * Current level number, read from preferences. It is tested against 10 and 11 and for
     * multiples of 5, and it also feeds the word-list index.
     */
    int level;
    RelativeLayout relativeLayout4;
    Button btnContinue;
    ImageView imglevel;
    TextView afterlevel10;
    ArrayList<TextView> selectedLetterList;
    ArrayList<String> challanges, words;
    Drawable drawable;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Index of the current achievement tier in challanges. It moves up by one when a tier's target
     * is reached, and also once in reward12.
     */
    int achivelevel;
    Data dd;
    /**
     * achivecount counts matching words inside the current tier and goes back to 0 when the tier
     * advances. complete only appears as a multiplier in the word index.
     */
    int achivecount, complete;
    WindowManager winMan;
    char[] correcWord, chr;
    RelativeLayout wrapperView;
    /**
     * Holds whichever of the reward or challenge-complete dialogs was built last. The Facebook
     * share handler reads it when clicked, so the capture comes from the dialog currently held.
     */
    Dialog dialog3;
    /**
     * Number of continue taps. Only the first one starts the exit sequence, so taps during the
     * 2-second delay just raise the count.
     */
    int counter = 0;
    boolean notificationtime = true;
    private long mLastClickTime = 0;
    SeekBar seekBar;
    MediaPlayer mediaPlayer;
    AnimatorSet set;
    ImageView rotate;
    InterstitialAd mInterstitialAd;
    /**
     * The initializer value acts as the default when the "premium" key has never been stored.
     */
    boolean premium = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Facebook SDK before any ShareDialog can be built in challangecomplete.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.result);

        // adCount is static, so it persists across Result instances in the same process. Each
        // creation adds one, and the block below resets it to 0 on reaching 2, so the ad branch
        // runs on every second visit: 1, 2 then reset, 1, 2 then reset.
        AppStaticFinals.adCount++;
        Log.i("testing", "Increment_adCount: " + AppStaticFinals.adCount);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        // With the field default of true, the ad is requested unless "premium" has been saved as
        // false.
        premium = pref.getBoolean("premium", premium);

        // getInt falls back to the field's current value, which is 0 here. The tier and completion
        // counters below read their preferences the same way, so a first run starts at tier 0 with
        // a count of 0.
        level = pref.getInt("level", level);
        if (AppStaticFinals.adCount >= 2) {
            Log.i("testing", "AppStaticFinals.adCount >= 2");
            if (premium == true) {
                Log.i("testing", "premium");
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

                // The ad is shown from the load callback as soon as it arrives, not at a fixed
                // point in the flow. If loading fails this listener does nothing, so no ad
                // appears.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                    }
                });
            }
            // The reset happens whether or not an ad was requested, so the two-visit cycle
            // restarts either way.
            AppStaticFinals.adCount = 0;
        }
        relativeLayout4 = findViewById(R.id.relativeLayout4);
        rotate = findViewById(R.id.imgvw1);
        rotate.startAnimation(AnimationUtils.loadAnimation(Result.this, R.anim.rotate_indefinitely));
        dd = new Data();
        words = dd.returnlist();
        btnContinue = findViewById(R.id.continue1);
        selectedLetterList = new ArrayList<TextView>();
        Achivements ach = new Achivements();
        ach.achivelistreturn();
        challanges = ach.returnlist();
        achivelevel = pref.getInt("Achivelevel", achivelevel);
        // Writes back the level value that was just read, unchanged.
        editor.putInt("level", level);
        editor.commit();
        achivecount = pref.getInt("Achivecount", achivecount);
        complete = pref.getInt("complete", complete);

        Intent intt = getIntent();
        rnd = new Random();
        String value = intt.getStringExtra("Value");
        imglevel = findViewById(R.id.imglevel10);
        afterlevel10 = findViewById(R.id.textviewlevel12);
        // Looks up the solved level's word at index level - complete * 296 - 1. For example, level
        // 5 with complete 0 gives index 4, and level 300 with complete 1 gives 300 - 296 - 1 = 3.
        // The index must fall inside the list or get throws IndexOutOfBoundsException.
        String abc = words.get(level - complete * 296 - 1);
        int length = abc.length();
        // Pad the word up to 12 letters with random letters not already in it
        for (int i = 0; i < 12 - length; ) {
            // rnd.nextInt(26) + 65 yields code points 65 to 90, which are 'A' to 'Z'. The inner
            // loop scans abc, which already contains letters added in earlier rounds, so padding
            // letters never repeat each other or the word. i advances only when a letter is
            // accepted, so a rejected pick simply retries. A word of 12 or more letters gets no
            // padding.
            String ss = String.valueOf(Character.toChars(rnd.nextInt(26) + 65));
            int count = 0;
            for (int k = 0; k < abc.length(); k++) {
                if (Character.toString(abc.charAt(k)).equals(ss)) {
                    count++;
                }
            }
            if (count < 1) {
                if (count >= 0) {
                    i++;
                    abc = abc + ss;
                }
            }
        }
        chr = abc.toCharArray();
        ArrayList<Character> cha = new ArrayList<Character>();
        for (int k = 0; k < abc.length(); k++) {
            cha.add(chr[k]);
        }
        // Shuffling hides the word's order. The shuffled characters are joined back into one
        // string, which is stored as "guess"; a 3-letter word plus 9 padding letters becomes a
        // 12-character scramble.
        Collections.shuffle(cha);
        String in = cha.get(0).toString();
        for (int k = 1; k < cha.size(); k++) {
            in = in + cha.get(k).toString();
        }
        // Builds one '1' per letter of the unpadded word, for example "1111" for a four-letter
        // word. It reads the list again because abc has already been padded.
        String reveal = "1";
        for (int i = 1; i < words.get(level - complete * 296 - 1).length(); i++) {
            reveal = reveal + "1";
        }
        // These keys are reset on every visit, so each next puzzle starts from the same state.
        // "delete" holds twelve '1's, the same length as a padded guess string, paired with a
        // count of 0 and a length of 12.
        editor.putString("guess", in);
        editor.putString("reveal", reveal);
        editor.putString("delete", "111111111111");
        editor.putInt("deletecount", 0);
        editor.putInt("deletelength", 12);
        Log.d("Achive =", "" + achivelevel + achivecount);

        // commit writes synchronously, so these values are on disk before the continue button can
        // start the next screen.
        editor.commit();

        btnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // counter is never reset, so the animations and navigation below can run only once
                // per screen.
                counter++;
                // The "notificationtime" flag is stored as true only when leaving level 2.
                if (level == 2) {
                    editor.putBoolean("notificationtime", notificationtime);
                    editor.commit();
                }
                if (counter == 1) {
                    // Five coins fly off at 700, 900, 1100, 1300 and 1500 ms. Each later coin
                    // travels farther upward (800 to 1200 px) over a longer time (500 to 2500 ms),
                    // and each is set INVISIBLE right after its animation starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.upcoin1).clearAnimation();
                            TranslateAnimation anim = new TranslateAnimation(0, 600, 0, -800);
                            anim.setDuration(500);//TIME IN MILLIES,,,,,,,
                            findViewById(R.id.upcoin1).startAnimation(anim);
                            findViewById(R.id.upcoin1).setVisibility(View.INVISIBLE);
                        }
                    }, 700);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.upcoin2).clearAnimation();
                            TranslateAnimation anim = new TranslateAnimation(0, 600, 0, -900);
                            anim.setDuration(1000);//TIME IN MILLIES,,,,,,,
                            findViewById(R.id.upcoin2).startAnimation(anim);
                            findViewById(R.id.upcoin2).setVisibility(View.INVISIBLE);
                        }
                    }, 900);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.upcoin3).clearAnimation();
                            TranslateAnimation anim1 = new TranslateAnimation(0, 600, 0, -1000);
                            anim1.setDuration(1500);//TIME IN MILLIES,,,,,,,
                            findViewById(R.id.upcoin3).startAnimation(anim1);
                            findViewById(R.id.upcoin3).setVisibility(View.INVISIBLE);
                        }
                    }, 1100);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.upcoin4).clearAnimation();
                            TranslateAnimation anim = new TranslateAnimation(0, 600, 0, -1100);
                            anim.setDuration(2000);//TIME IN MILLIES,,,,,,,
                            findViewById(R.id.upcoin4).startAnimation(anim);
                            findViewById(R.id.upcoin4).setVisibility(View.INVISIBLE);
                        }
                    }, 1300);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.upcoin5).clearAnimation();
                            TranslateAnimation anim = new TranslateAnimation(0, 600, 0, -1200);
                            anim.setDuration(2500);//TIME IN MILLIES,,,,,,,
                            findViewById(R.id.upcoin5).startAnimation(anim);
                            findViewById(R.id.upcoin5).setVisibility(View.INVISIBLE);
                        }
                    }, 1500);
                    // The coin sound starts at the tap itself, before the first coin moves.
                    onclicksound("coinsadding");
                    final Intent intent = new Intent(Result.this, Third.class);
                    // After 2000 ms the level decides the route. A multiple of 5 such as 5, 10 or
                    // 15 opens challangeScreen and keeps this activity alive under it. Any other
                    // level opens Third and finishes this screen with the slide transition.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (level % 5 == 0) {
                                challangeScreen();
                            } else {
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.anim_slide_in_left,
                                        R.anim.anim_slide_out_left);
                            }
                        }
                    }, 2000);
                }
            }
        });
        // From level 12 up (level - 1 > 10), the level badge is hidden and the current tier's
        // description is shown. Once achivelevel reaches 11, a fixed completion message replaces
        // it.
        if ((level - 1) > 10) {
            relativeLayout4.setVisibility(View.GONE);
            imglevel.setVisibility(View.INVISIBLE);
            if (achivelevel < 11) {
                afterlevel10.setText(challanges.get(achivelevel));
            } else {
                afterlevel10.setText("All achivements are completed");
            }
        }
        // Only at level 11: the current time in milliseconds is stored as a string under "time"
        // and "checkfordailypuzzle" is set. Then reward12 runs, which also raises achivelevel
        // before the tier checks below, so those checks already see the new tier.
        if ((level - 1) == 10) {
            Date date = new Date();
            long longTime = date.getTime();
            String reals = String.valueOf(longTime);
            editor.putString("time", reals);
            editor.putBoolean("checkfordailypuzzle", true);
            System.out.println("time is  " + String.valueOf(longTime));
            editor.commit();
            Log.d("reward12 = ", "Nothing ");
            reward12();
        }
        // Levels 1 to 10 show the level number in the badge.
        if ((level - 1) < 10) {
            TextView tv = findViewById(R.id.levelnum);
            tv.setText("  " + level);
        }
        li = findViewById(R.id.linearlayout1);
        li.removeAllViews();

        LayoutInflater inflater = getLayoutInflater();

        // The caller must pass the "Value" extra; if it is missing, value is null and
        // value.length() throws NullPointerException. Each letter gets its own inflated tile,
        // tagged "0," plus its position.
        for (int i = 0; i < value.length(); i++) {

            View inflate_letter = inflater.inflate(R.layout.textviews, null);

            TextView text = inflate_letter.findViewById(R.id.tv);

            text.setTag("0," + i);
            selectedLetterList.add(text);
            li.addView(inflate_letter);
        }
        // A second pass fills the tiles once all of them exist, giving black text on the white
        // letter box.
        correcWord = value.toCharArray();

        for (int i = 0; i < value.length(); i++) {
            selectedLetterList.get(i).setText(Character.toString(correcWord[i]));
            selectedLetterList.get(i).setTextColor(Color.BLACK);
            selectedLetterList.get(i).setBackgroundResource(R.drawable.whiteboxforletters);

        }
        // Tier 1: words starting with 'D', two needed. In every tier, a match raises achivecount
        // and saves it. When the count equals the tier's target, the tier advances, the count
        // returns to 0 and challangecomplete shows the finished tier. The tier blocks are separate
        // ifs rather than else-ifs, so a tier reached here is tested at once against the same
        // word. For example, finishing tier 3 with "ADMIN" also counts it toward tier 4, because
        // it ends in 'N'.
        if (achivelevel == 1) {
            if (value.charAt(0) == 'D') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 2) {
                Log.d("Leveachive = ", "" + achivelevel);
                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 2: words starting with 'F', three needed.
        if (achivelevel == 2) {
            if (value.charAt(0) == 'F') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 3) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 3: words starting with 'A', four needed.
        if (achivelevel == 3) {
            if (value.charAt(0) == 'A') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 4) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 4: words ending in 'N', two needed. The last letter is read at index length - 1.
        if (achivelevel == 4) {
            if (value.charAt(value.length() - 1) == 'N') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 2) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();

                challangecomplete();
            }
        }
        // Only odd-length words are looked at, and the completion check is nested inside, so an
        // even-length word never completes this tier. For a 5-letter word it reads index 5 / 2 = 2,
        // the centre letter.
        if (achivelevel == 5) {
            if (value.length() % 2 != 0) {
                if (value.charAt(value.length() / 2) == 'A') {
                    Log.d("Achive Increament = ", "" + achivecount);
                    achivecount = achivecount + 1;
                    editor.putInt("Achivecount", achivecount);
                    editor.commit();
                }
                if (achivecount == 2) {
                    Log.d("Leveachive = ", "" + achivelevel);

                    achivelevel = achivelevel + 1;
                    achivecount = 0;
                    editor.putInt("Achivelevel", achivelevel);
                    editor.putInt("Achivecount", achivecount);
                    editor.commit();

                    challangecomplete();

                }
            }
        }
        // Tier 6: words of exactly four letters, five needed.
        if (achivelevel == 6) {
            if (value.length() == 4) {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 5) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 7: words of exactly three letters, four needed.
        if (achivelevel == 7) {
            if (value.length() == 3) {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 4) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 8: words ending in 'G', three needed.
        if (achivelevel == 8) {
            if (value.charAt(value.length() - 1) == 'G') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 3) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 9: words ending in 'E', ten needed. This is the highest target of all the tiers.
        if (achivelevel == 9) {
            if (value.charAt(value.length() - 1) == 'E') {
                Log.d("Achive Increament = ", "" + achivecount);
                achivecount = achivecount + 1;
                editor.putInt("Achivecount", achivecount);
                editor.commit();
            }
            if (achivecount == 10) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }
        }
        // Tier 10: words that both start with 'C' and end with 'R', three needed. Passing only one
        // of the two tests does not count.
        if (achivelevel == 10) {
            if (value.charAt(0) == 'C') {

                if (value.charAt(value.length() - 1) == 'R') {
                    Log.d("Achive Increament = ", "" + achivecount);
                    achivecount = achivecount + 1;
                    editor.putInt("Achivecount", achivecount);
                    editor.commit();
                }
            }

            if (achivecount == 3) {
                Log.d("Leveachive = ", "" + achivelevel);

                achivelevel = achivelevel + 1;
                achivecount = 0;
                editor.putInt("Achivelevel", achivelevel);
                editor.putInt("Achivecount", achivecount);
                editor.commit();
                challangecomplete();
            }

        }
        // Starts the pulse loop on the continue button, which reposts itself every 3 seconds until
        // the screen is destroyed.
        runnable.run();

    }

    /**
     * Returns the default display's width in pixels, read from freshly filled DisplayMetrics.
     */
    private int getDisplayWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int displaywidth = displaymetrics.widthPixels;
        return displaywidth;
    }

    /**
     * Shows the tier just finished as challanges[achivelevel - 1], because callers raise
     * achivelevel before calling. For example, completing tier 1 sets achivelevel to 2 and shows
     * entry 1.
     */
    public void challangecomplete() {
        onclicksound("challengecomplete");
        dialog3 = new Dialog(this);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setContentView(R.layout.chalangecomplete);
        dialog3.getWindow().setBackgroundDrawableResource(R.color.translucent_black);

        TextView textc = dialog3.findViewById(R.id.challangecompletedtext);
        textc.setText(challanges.get(achivelevel - 1));
        Button cbtnContinue = dialog3.findViewById(R.id.continue12);

        Button cshare = dialog3.findViewById(R.id.shareBtn);

        TextView cLevelTextView = dialog3.findViewById(R.id.levelCompleteTxt);
        // level here is the value read from preferences in onCreate.
        cLevelTextView.setText("You are now on level " + level);

        cbtnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Log.d("btnclck=", "yesclck");
                // Continue always goes to Third, even when the tier finished on a multiple-of-5
                // level.
                Intent intent = new Intent(Result.this, Third.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
        cshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("coinsadding");
                // Sharing needs both an active network and the Facebook app installed; otherwise
                // the user gets a toast explaining which one is missing.
                if (isOnline()) {
                    if (isFacebook()) {
                        Log.d("btnclck=", "yes");
                        // Captures the dialog's content view through its drawing cache, saves the
                        // image to the device gallery with insertImage, then hands the same bitmap
                        // to ShareDialog as a photo.
                        View rootView = dialog3.getWindow().getDecorView().findViewById(android.R.id.content);
                        rootView.setDrawingCacheEnabled(true);
                        Bitmap bitmap = rootView.getDrawingCache();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title",
                                null);
                        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();

                        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();

                        new ShareDialog(Result.this).show(content);
                    } else {
                        Toast.makeText(Result.this, "Facebook app is not installed on your device", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Result.this, "Internet is not available", Toast.LENGTH_LONG).show();
                }
            }
        });

        // setCancelable(false) blocks dismissal by back press or outside touch, so Continue is the
        // only way out of the dialog.
        dialog3.show();
        dialog3.setCancelable(false);
    }

    /**
     * Share helper for reward12. It captures the given layout, stores it as a gallery image and
     * opens the system chooser with that image and a promotional text.
     */
    private void shareData(RelativeLayout view) {
        // A default-built VmPolicy detects nothing, so it replaces whatever VM checks were active
        // before the share.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // Gives the captured area a solid dark background before the screenshot is taken.
        view.setBackgroundColor(Color.parseColor("#121212"));

        Bitmap bitmap = Sshoot(view);

        share.setType("image/jpeg");
        // Creates a new row in external image storage and writes the bitmap into it as a JPEG at
        // quality 100. If any step throws, the error is printed and shown as a toast, but the
        // share intent below still goes out with the same uri.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = this.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outstream = this.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);

        // The store link is built from this app's own package name, so it follows whichever
        // package the app is installed under.
        String shareBody = ("https://play.google.com/store/apps/details?id="
                + getPackageName());
        String extraText = (System.getProperty("line.separator")
                + "4 Pics 1 Guess is free to download! Check this out!"
                + System.getProperty("line.separator")
                + shareBody
                + System.getProperty("line.separator")
                + "If you are interested in other games and apps by Example Studio,follow link,"
                + System.getProperty("line.separator") + "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");

        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, extraText);
        // Wrapping the intent in a chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(share, "Share Via"));

    }

    /**
     * createBitmap copies the drawing cache, so the returned bitmap stays valid after the cache is
     * turned off on the next line.
     */
    private Bitmap Sshoot(RelativeLayout view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = null;
        if (view != null) {
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Reward dialog for reaching level 11. It shows challanges[achivelevel] first and only then
     * raises achivelevel by one and commits; at tier 0 it shows entry 0 and leaves tier 1 active.
     * Its Continue button goes to Second, not Third, and its share button uses shareData rather
     * than the Facebook dialog.
     */
    public void reward12() {
        onclicksound("challengecomplete");
        dialog3 = new Dialog(this);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setContentView(R.layout.chalangecomplete);
        dialog3.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        TextView textc = dialog3.findViewById(R.id.challangecompletedtext);
        textc.setText(challanges.get(achivelevel));

        dialog3.show();
        dialog3.setCancelable(false);
        achivelevel = achivelevel + 1;
        editor.putInt("Achivelevel", achivelevel);
        editor.commit();
        Button cbtnContinue = dialog3.findViewById(R.id.continue12);

        Button cshare = dialog3.findViewById(R.id.shareBtn);


        TextView cLevelTextView = dialog3.findViewById(R.id.levelCompleteTxt);
        final RelativeLayout dialogRelativelayout = dialog3.findViewById(R.id.dialog_relativelayout);
        cLevelTextView.setText("You are now on level " + level);

        cshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareData(dialogRelativelayout);
            }
        });

        cbtnContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent intent = new Intent(Result.this, Second.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });

    }

    /**
     * Returns true when there is an active network that is connected or still connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Built during construction on the main thread, so the pulse runnable runs on the UI thread
     * where it may animate views.
     */
    Handler handler = new Handler();

    // Pulses the continue button every 3 seconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            zoomArrow(btnContinue);
            // Reposts itself every time it runs. onDestroy removes it, which is the only thing
            // that stops the loop.
            handler.postDelayed(runnable, 3000);
        }

    };

    /**
     * Shrinks the button to 80% over one second, then the end listener grows it back over another
     * second. The 2-second cycle fits inside the 3-second repost interval, so successive pulses do
     * not overlap.
     */
    public void zoomArrow(final Button button){
        set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(button, "scaleX", 1.0f,0.8f),ObjectAnimator
                .ofFloat(button, "scaleY", 1.0f,0.8f));
        set.setDuration(1000).start();


        // The listener is attached after start but still receives the end event, which comes a
        // second later.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnimatorSet l_Set = new AnimatorSet();
                l_Set.playTogether(ObjectAnimator.ofFloat(button, "scaleX", 0.8f,1.0f),ObjectAnimator
                        .ofFloat(button, "scaleY", 0.8f,1.0f));
                l_Set.setDuration(1000).start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the pulse; without it the runnable would keep reposting and
        // keep this finished activity referenced.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    public void onclicksound(String clicksound) {
        playSound(clicksound, this);
    }

    /**
     * Keeps at most one MediaPlayer: any previous one is stopped if playing and then released
     * before a new one is made. The sound name maps to an asset file, so "coinsadding" loads
     * "coinsadding.mp3". The descriptor can be closed once setDataSource has returned, and prepare
     * runs synchronously before start.
     */
    public void playSound(String soundPlay, Context context) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            AssetFileDescriptor descriptor = context.getAssets().openFd(soundPlay + ".mp3");
            mediaPlayer.setDataSource(
                    descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),
                    descriptor.getLength()
            );
            descriptor.close();
            mediaPlayer.prepare();

            mediaPlayer.setVolume(1, 1);
            mediaPlayer.start();
            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }
        } catch (Exception e) {
            Log.i("IOException playBeep", " " + e);
        }
    }

    /**
     * Called from onAdLoaded; the isLoaded check guards the show call.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Full-screen challenge dialog shown on levels that are multiples of 5. Cancel opens Third,
     * finishes this screen and dismisses the dialog. Invite shares a capture of the dialog's
     * rl_for_send layout.
     */
    public void challangeScreen() {
        final Dialog dg1 = new Dialog(this);
        dg1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg1.setContentView(R.layout.challenge);
        dg1.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dg1.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnInvite = dg1.findViewById(R.id.invite);
        Button btnCancel = dg1.findViewById(R.id.cancel);
        final RelativeLayout view = dg1.findViewById(R.id.rl_for_send);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Result.this, Third.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                dg1.dismiss();
            }
        });
        btnInvite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inviteScreen(view);
            }
        });
        dg1.show();
    }

    /**
     * Same share flow as shareData, except the layout's background is not recolored before
     * capture.
     */
    private void inviteScreen(RelativeLayout view) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        Bitmap bitmap = screenShot(view);

        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = this.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outstream = this.getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);

        String shareBody = ("https://play.google.com/store/apps/details?id="
                + getPackageName());
        String extraText = (System.getProperty("line.separator")
                + "4 Pics 1 Guess is free to download! Check this out!"
                + System.getProperty("line.separator")
                + shareBody
                + System.getProperty("line.separator")
                + "If you are interested in other games and apps by Example Studio,follow link,"
                + System.getProperty("line.separator") + "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");

        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, extraText);
        startActivity(Intent.createChooser(share, "Share Via"));
    }

    /**
     * Works like Sshoot: the cache is copied before it is turned off, so the returned bitmap
     * outlives it.
     */
    private Bitmap screenShot(RelativeLayout view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = null;
        if (view != null) {
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
        }
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Detects the Facebook app by asking the package manager for its application info. A
     * NameNotFoundException means it is not installed, and the method returns false.
     */
    public boolean isFacebook() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
