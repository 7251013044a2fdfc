/*
 * Runs the game's home screen: it reads saved progress from the MyPref preferences, shows the
 * current level number, the coin count and the four pictures for that level, and opens the play,
 * settings, daily puzzle, achievements, premium and coin shop screens or dialogs. Purchases go
 * through BillingProcessor: a shop click records the chosen pack in buycoins and clears the
 * checkpress latch, and the billing callbacks later read buycoins to credit and save coins and to
 * reopen the latch. A CountDownTimer ticking every second compares the saved start time with the
 * clock to show how long remains until the daily puzzle unlocks, and it sets and saves the unlock
 * flag once a full day has passed. A Handler reposts a runnable every three seconds to pulse the
 * play button, and onDestroy stops that loop, the timer, the ad and billing.
 */
package com.brivovio.game.fourpicsoneguess;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for the settings button and as the billing handler passed to
 * BillingProcessor, so purchase results come back through the four IBillingHandler callbacks
 * below.
 */
public class Second extends BaseClass implements View.OnClickListener, BillingProcessor.IBillingHandler {
    /**
     * Created in onCreate with this activity as handler and released in onDestroy;
     * onActivityResult must forward results to it, or the purchase callbacks never arrive.
     */
    BillingProcessor bp;
    /**
     * Holds at most one player at a time; playSound stops and releases the previous one before it
     * creates a new one.
     */
    MediaPlayer mediaPlayer;
    /**
     * Epoch milliseconds, stored as text under the key time, marking the start of the current
     * daily wait; showremaintime parses it on every tick.
     */
    String previoustime;
    RelativeLayout imgcoin,btnSettings,prebtn,achiv,daily;
    /**
     * The four picture buttons; indexes 0 to 3 match the drawable name suffixes 1 to 4.
     */
    ImageButton[]ImgButton;
    SeekBar seekBar;
    /**
     * aa1 to aa4 hold drawable resource ids looked up by name. level is the level number shown on
     * screen, and complete is multiplied by 296 and subtracted from it when indexing correctWord.
     */
    int aa1, aa2,aa3,aa4,complete,level,coins;
    /**
     * buycoins records which product the pending purchase is for: 1, 3, 4, 5 and 6 are coin packs
     * and 2 is the premium product. It stays set until the next purchase click overwrites it.
     * rewards is the saved count shown as xN in the daily dialog.
     */
    int rewards=0,buycoins=0;
    /**
     * Drawable names built from the level's word followed by a digit from 1 to 4.
     */
    String a1, a2,a3,a4;

    String  imgdaily1,imgdaily2,imgdaily3,imgdaily4;
    int  imgdaily11,imgdaily22,imgdaily33,imgdaily44;
    ArrayList<String> correctWord;
    Drawable image1, image2, image3, image4,imgdaily111,imgdaily222,imgdaily333,imgdaily444;
    Resources res;
    Button btn_play;
    TextView time1,tx1,dailymonth,dailydate,totalrewards;
    Dialog dialog2,dialog3,dialog4;
    RelativeLayout closebtn,closebtn1;
    private AdView mAdView;
    Button buy12;
    private FirebaseAnalytics mFirebaseAnalytics;
    Button purchase1, purchase2, purchase3, purchase4, purchase5, purchase6,dailypuzzel;
    ImageButton closebtn2;
    ImageView daily1,daily2,daily3,daily4,dailyplaybtn,fordailypuzzel;
    Data dd;
    TextView setdate,setmonth;
    String date,date1,month;
    /**
     * Becomes true once a day has passed since previoustime; only then does the daily play button
     * open Daily. It is saved under the key checkfordailypuzzle.
     */
    boolean checktimefordailypuzzle;
    long duration;
    /**
     * Scratch values rewritten on every timer tick; hoursLeft, minutesLeft and secondsleft are
     * what the countdown text shows.
     */
    long diffInSeconds,diffInMinutes,diffInHours,hoursLeft,minutesLeft,secondsleft;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * premium true means the premium product has not been bought yet, so ads load and the premium
     * button stays visible; a premium purchase stores false. checkpress copies premium's starting
     * value, true, when the object is built, and it acts as a latch that blocks a second purchase
     * click until a billing callback sets it back to true.
     */
    Boolean premium=true,checkpress=premium;
    AnimatorSet set;
    /**
     * Built on the thread that creates the activity, which is the main thread, so the posted
     * runnable runs there and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Only one countdown runs at a time; showremaintime cancels any earlier timer before replacing
     * it.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        // The last argument registers this activity to receive the billing callbacks.
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID",this);
        // Resets the shared ad counter every time this screen is created.
        AppStaticFinals.adCount = 0;
        Log.i("testing", "adCount: " + AppStaticFinals.adCount);
        dailypuzzel=findViewById(R.id.button2);
        daily=findViewById(R.id.dailypuzzellayout);
        // All progress, coins and flags live in this one private preferences file. The single
        // editor is reused by every write in this class, and each write ends with commit.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        // Each read falls back to the field's current value, so a fresh install starts with
        // rewards 0, complete 0, premium true, coins 0 and the daily flag false.
        rewards = pref.getInt("rewards", rewards);
        complete=pref.getInt("complete",complete);
        premium=pref.getBoolean("premium",premium);
        coins=pref.getInt("coins",coins);
        checktimefordailypuzzle=pref.getBoolean("checkfordailypuzzle",checktimefordailypuzzle);
        dd = new Data();
        //find the four picture buttons
        ImgButton = new ImageButton[]{findViewById(R.id.imagebutton1),
                findViewById(R.id.imageButton2),
                findViewById(R.id.imageButton3),
                findViewById(R.id.imageButton4)};
        // The index computed below must fall inside this list, or get throws
        // IndexOutOfBoundsException.
        correctWord = dd.returnlist();
        level = pref.getInt("level", level);
        time1 = findViewById(R.id.time);
        // Must run before the date and month views are filled, because it is what sets date and
        // month.
        currentdate();

        setdate=findViewById(R.id.datetext);
        setdate.setText(date);
        setmonth=findViewById(R.id.monthtext);
        setmonth.setText(month);
        // From level 11 on, the countdown starts in mode 1, which writes only to time1.
        if(level>=11){
            showremaintime(1);
        }
        // From level 11 on, the button2 view is hidden and the daily puzzle layout is shown in its
        // place.
        if(level>=11){
            dailypuzzel.setVisibility(View.GONE);
            daily.setVisibility(View.VISIBLE);
        }
        prebtn=findViewById(R.id.ButoonPremium);
        // Once premium is bought, premium is false: the premium button is hidden and the banner
        // below is never requested, which leaves mAdView null.
        if(!premium)
            prebtn.setVisibility(View.INVISIBLE);
        if(premium){
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The banner becomes visible only after it loads; a failed load hides it again.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                mAdView.setVisibility(View.INVISIBLE);
            }
        });
        }
        prebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new dialog on each tap. It is made non-cancelable, so only its close
                // button or a buy tap dismisses it.
                dialog3 = new Dialog(Second.this);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                dialog3.setContentView(R.layout.dailog2);
                dialog3.setTitle("Dialog Title");
                onclicksound("openingandclosingdialoguebox");
                dialog3.show();
                dialog3.setCancelable(false);

                closebtn1 = dialog3.findViewById(R.id.ButtonClose);
                closebtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        dialog3.cancel();
                    }
                });

                buy12=dialog3.findViewById(R.id.buypremium);
                buy12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        // premium still true means the product is not bought yet, so buycoins 2
                        // tells onProductPurchased to grant the premium reward. Consuming first
                        // clears any earlier ownership of the product id, so the purchase flow can
                        // start again.
                        if(premium){
                            buycoins=2;
                            bp.consumePurchase("premium");
                            bp.purchase(Second.this,"premium");
                            dialog3.cancel();
                        }
                        else {
                            // On this path the product is already bought, so an information dialog
                            // is shown instead of a purchase.
                            dialog3.cancel();
                            final Dialog dialog=new Dialog(Second.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                            dialog.setContentView(R.layout.waitforpuzzel);
                            TextView tv2=dialog.findViewById(R.id.confirmboxtext);
                            tv2.setText("You have already purchases\nthis product ");
                            dialog.show();
                            Button yes=dialog.findViewById(R.id.confirmYes2);
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onclicksound("openingandclosingdialoguebox");
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                });
            }
        });

        achiv=findViewById(R.id.ivAchivements);
        achiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicksound("openingandclosingdialoguebox");
                // A new Achivements object is created on every tap, so this activity keeps no
                // achievement state between taps.
                Achivements achiv=new Achivements();
                achiv.achivelistreturn();
                achiv.showdialog(Second.this);
            }
        });


        imgcoin=findViewById(R.id.coinImg123);
        imgcoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop dialog and its buttons are rebuilt each time it opens, and purchase1 to
                // purchase6 are reassigned to the new buttons. onProductPurchased later re-enables
                // the one that matches buycoins.
                dialog2 = new Dialog(Second.this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                dialog2.setContentView(R.layout.dailogcoins);

                onclicksound("openingandclosingdialoguebox");
                dialog2.show();
                dialog2.setCancelable(false);

                closebtn=dialog2.findViewById(R.id.closecoin);
                closebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        dialog2.cancel();
                      }
                });
                purchase1=dialog2.findViewById(R.id.purchase1);
                purchase2=dialog2.findViewById(R.id.purchase2);
                purchase3=dialog2.findViewById(R.id.purchase3);
                purchase4=dialog2.findViewById(R.id.purchase4);
                purchase5=dialog2.findViewById(R.id.purchase5);
                purchase6=dialog2.findViewById(R.id.purchase6);

                purchase1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The latch is cleared here and set back to true in onProductPurchased or
                        // onBillingError, so further shop clicks only show a toast while a
                        // purchase is pending. The button is also made unclickable until the
                        // purchase completes.
                        if(checkpress) {
                            checkpress = false;
                            Toast.makeText(Second.this, "Please wait a moment", Toast.LENGTH_SHORT).show();
                            purchase1.setClickable(false);
                            // 1 selects the 350-coin credit in onProductPurchased.
                            buycoins=1;
                            bp.consumePurchase("coins350");
                            bp.purchase(Second.this, "coins350");
                            onclicksound("openingandclosingdialoguebox");
                            dialog2.cancel();
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();
                    }
                });
                purchase2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        if(checkpress) {
                            checkpress = false;
                            // Same premium path as in the premium dialog: buycoins 2, consume,
                            // then purchase.
                            if(premium) {
                              purchase2.setClickable(false);
                              buycoins=2;
                              bp.consumePurchase("premium");
                              bp.purchase(Second.this, "premium");
                              dialog2.cancel();
                            }
                            else {
                                // No purchase starts on this path, so the latch is reopened right
                                // away.
                                checkpress = true;
                                dialog2.cancel();
                                final Dialog dialog=new Dialog(Second.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                                dialog.setContentView(R.layout.waitforpuzzel);
                                TextView tv2=dialog.findViewById(R.id.confirmboxtext);
                                tv2.setText("You have already purchases\nthis product ");
                                dialog.show();
                                Button yes=dialog.findViewById(R.id.confirmYes2);
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        onclicksound("openingandclosingdialoguebox");
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();

                    }
                });
                purchase3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        if(checkpress) {
                            checkpress = false;
                            Toast.makeText(Second.this, "Please wait a moment", Toast.LENGTH_SHORT).show();
                            purchase3.setClickable(false);
                            // 3 selects the 750-coin credit.
                            buycoins=3;
                            bp.consumePurchase("coins750");
                            bp.purchase(Second.this, "coins750");
                            dialog2.cancel();
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();

                    }
                });
                purchase4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclicksound("openingandclosingdialoguebox");
                        if(checkpress) {
                            checkpress = false;
                            Toast.makeText(Second.this, "Please wait a moment", Toast.LENGTH_SHORT).show();
                            purchase4.setClickable(false);
                            // 4 selects the 2000-coin credit.
                            buycoins=4;
                            bp.consumePurchase("coins2000");
                            bp.purchase(Second.this, "coins2000");
                            dialog2.cancel();
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();
                    }
                });
                purchase5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkpress) {
                            checkpress = false;
                            Toast.makeText(Second.this, "Please wait a moment", Toast.LENGTH_SHORT).show();
                            purchase5.setClickable(false);
                            // 5 selects the 4500-coin credit.
                            buycoins=5;
                            bp.consumePurchase("coins4500");
                            bp.purchase(Second.this, "coins4500");
                            onclicksound("openingandclosingdialoguebox");
                            dialog2.cancel();
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();
                    }
                });
                purchase6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(checkpress) {
                            checkpress = false;
                            Toast.makeText(Second.this, "Please wait a moment", Toast.LENGTH_LONG).show();
                            purchase6.setClickable(false);
                            // 6 selects the 10000-coin credit.
                            buycoins=6;
                            bp.consumePurchase("coins10000");
                            bp.purchase(Second.this, "coins10000");
                            onclicksound("openingandclosingdialoguebox");
                            dialog2.cancel();
                        }
                        else
                            Toast.makeText(Second.this, "Please wait", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
        String levelText = Integer.toString(level);
        String coinstext=Integer.toString(coins);
        tx1 = findViewById(R.id.CoinsText);
        tx1.setText(coinstext);
        TextView tx = findViewById(R.id.textViewLevel);
        tx.setText(levelText);
        // The word index is level - 296*complete - 1: level 1 with complete 0 gives index 0, and
        // level 300 with complete 1 gives index 3. The lowercased word plus a digit names each
        // picture, so an entry Word gives word1 to word4.
        a1=correctWord.get(level -296*complete-1).toLowerCase() + "1";
        Log.d("Name = ", "" + a1);
        a2=correctWord.get(level -296*complete-1).toLowerCase() + "2";
        a3=correctWord.get(level -296*complete-1).toLowerCase() + "3";
        a4=correctWord.get(level -296*complete-1).toLowerCase() + "4";
        res = getResources();
        // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException, so every word needs all four drawables.
        aa1 = res.getIdentifier(a1, "drawable", getPackageName());
        image1 = res.getDrawable(aa1);
        ImgButton[0].setBackground(image1);
        aa2 = res.getIdentifier(a2, "drawable", getPackageName());
        image2 = res.getDrawable(aa2);
        ImgButton[1].setBackground(image2);
        aa3 = res.getIdentifier(a3, "drawable", getPackageName());
        image3 = res.getDrawable(aa3);
        ImgButton[2].setBackground(image3);
        aa4 = res.getIdentifier(a4, "drawable", getPackageName());
        image4 = res.getDrawable(aa4);
        ImgButton[3].setBackground(image4);
        btnSettings = findViewById(R.id.btnSettings);
        btnSettings.setOnClickListener(this);
        btn_play = findViewById(R.id.button);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent = new Intent(Second.this,
                        Third.class);
                // finish closes this screen, so it does not stay open underneath Third.
                Second.this.startActivity(mainIntent);
                Second.this.finish();
                Second.this.overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
            }
        });
        fordailypuzzel=findViewById(R.id.summer);
        // Tapping the daily puzzle image builds and shows the daily dialog.
        fordailypuzzel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dailypuzzelfunction();
            }
        });
        // Starts the first pulse immediately. The runnable then reposts itself every 3 seconds
        // until onDestroy removes it.
        runnable.run();
        // On API 23 and later, asks for storage write permission at launch if it has not been
        // granted yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                isStoragePermissionGranted();
            }

        }
    }
    /**
     * Each run starts a pulse that lasts 2 seconds, so with a 3-second period the button rests for
     * about 1 second between pulses.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            zoomArrow(btn_play);
            handler.postDelayed(runnable,3000); // every 3000ms (3sec)
        }
    };
    /**
     * Only the settings button is registered with this listener. It plays a tap sound, opens
     * Settings and closes this screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSettings) {
            onclicksound("tappingsound");
            Intent resultIntent = new Intent(this, Settings.class);
            startActivity(resultIntent);
            finish();
            Second.this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }
    /**
     * Formats today as yyyy-MM-dd and splits the string on the dashes. Part 2 is the day of the
     * month, kept as text with any leading zero. Part 1 is parsed to choose the month label, and
     * parsing turns a zero-padded month such as 03 into 3.
     */
    public void currentdate()
    {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        date1=sdf1.format(new Date());
        String date2[]=date1.split("-");
        date=date2[2];
        switch(Integer.parseInt(date2[1]))
        {
            case 1:month="Jan";break;
            case 2:month="Feb";break;
            case 3:month="March";break;
            case 4:month="Aprail";break;
            case 5:month="May";break;
            case 6:month="June";break;
            case 7:month="July";break;
            case 8:month="Aug";break;
            case 9:month="Sep";break;
            case 10:month="Oct";break;
            case 11:month="Nov";break;
            case 12:month="Dec";break;
        }
    }
    public void setimages(Context context){

    }
    /**
     * Builds the daily puzzle dialog from the saved reward count and restarts the countdown in
     * mode 2, so the timer also writes into this dialog. The dialog's play button opens Daily only
     * when the unlock flag is set.
     */
    public void dailypuzzelfunction(){
        // Read fresh from preferences rather than from the field, so the latest saved count is
        // shown.
        int dailyrewards=pref.getInt("rewards",rewards);
        dialog4=new Dialog(Second.this);
        dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog4.setContentView(R.layout.dailypuzzel);
        daily1=dialog4.findViewById(R.id.dailyimage1);
        // Default images, which stay in place unless one of the reward ranges below replaces some
        // of them.
        daily1.setImageResource(R.drawable.cone);
        daily2=dialog4.findViewById(R.id.dailyimage2);
        daily2.setImageResource(R.drawable.mango);
        daily3=dialog4.findViewById(R.id.dailyimage3);
        daily3.setImageResource(R.drawable.coconut);
        daily4=dialog4.findViewById(R.id.dailyimage4);
        daily4.setImageResource(R.drawable.water);
        // Images change only at 10 rewards or more. From 10 to 14 the mango image is swapped, from
        // 15 to 24 the coconut image is swapped as well, and at 25 or more the first three are
        // reset and the water image is swapped. With 17 rewards, for example, the 15 to 24 branch
        // runs. The outer test also lets counts below 3 through, but no inner range matches them.
        if(dailyrewards<3||dailyrewards>=10)
        {
            if(dailyrewards>=10&&dailyrewards<15)
            {
                Log.d("else2 =","yes");
                daily1.setImageResource(R.drawable.cone);
                daily2.setImageResource(R.drawable.mango2);
            }
            else if(dailyrewards>=15&&dailyrewards<25)
            {
                Log.d("else3 =","yes");
                daily3.setImageResource(R.drawable.coconut1);
                daily1.setImageResource(R.drawable.cone);
                daily2.setImageResource(R.drawable.mango2);
            }
            else  if(dailyrewards>=25)
            {
                Log.d("else4 =","yes");
                daily3.setImageResource(R.drawable.coconut);
                daily1.setImageResource(R.drawable.cone);
                daily2.setImageResource(R.drawable.mango);
                daily4.setImageResource(R.drawable.water2);
            }
        }
        Log.d("else1 =","yes");
        onclicksound("openingandclosingdialoguebox");
        dialog4.show();
        dialog4.setCancelable(false);
        // Replaces any running countdown with one in mode 2, which writes to both time1 and the
        // dialog's dailytime view; dialog4 must already be assigned, as it is at this point.
        showremaintime(2);
        dailydate=dialog4.findViewById(R.id.dailydatetext);
        dailymonth=dialog4.findViewById(R.id.dailymonthtext);
        totalrewards=dialog4.findViewById(R.id.totalrewards);
        // Shown as x followed by the count, for example x17.
        totalrewards.setText("x"+dailyrewards);
        dailymonth.setText(month);
        dailydate.setText(date);
        closebtn2=dialog4.findViewById(R.id.crossdailybtn);
        closebtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicksound("openingandclosingdialoguebox");
                dialog4.cancel();
            }
        });
        dailyplaybtn=dialog4.findViewById(R.id.dailypuzzelplaybutton);
        dailyplaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicksound("openingandclosingdialoguebox");
                // Only the timer sets this flag to true, once a day has passed; until then a wait
                // dialog appears instead of the puzzle.
                if(checktimefordailypuzzle){
                    Intent playIntent = new Intent(Second.this,
                            Daily.class);
                    Second.this.startActivity(playIntent);
                    Second.this.finish();
                    Second.this.overridePendingTransition(R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left);
                }
                else {
                    final Dialog dialog2=new Dialog(Second.this);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                    dialog2.setContentView(R.layout.waitforpuzzel);
                    dialog2.show();
                    Button yes=dialog2.findViewById(R.id.confirmYes2);
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onclicksound("openingandclosingdialoguebox");
                            dialog2.dismiss();
                        }
                    });
                }
            }
        });
    }
    /**
     * forcheck chooses where the countdown is written: 1 updates only time1, 2 also updates the
     * daily dialog's dailytime view, and any other value updates nothing on screen. Day rollover
     * is handled in every mode.
     */
    public void showremaintime(int forcheck)
    {
        // The first tick parses this value, so the time key must already hold an epoch-millis
        // string.
        previoustime=pref.getString("time",previoustime);
        if (timer != null) {
            timer.cancel();
        }
        // 100000000 ms gives about 27.8 hours of one-second ticks. onFinish does nothing, so the
        // display stops updating after that.
        timer=new CountDownTimer(100000000, 1000) {
            @Override
            public void onTick(long l) {
                Date date = new Date();
                long endtime = date.getTime();
                duration = endtime - Long.parseLong(previoustime);
                diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
                diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                diffInHours = TimeUnit.MILLISECONDS.toHours(duration);
                // For an elapsed time of 5 h 30 min 20 s: diffInHours is 5, diffInMinutes 330 and
                // diffInSeconds 19820, which gives 18 hours, 59 - 30 = 29 minutes and 59 - 20 = 39
                // seconds, shown as 18 : 29 : 39. The -1 and the 59s make the display reach 0 : 0
                // : 0 at 23:59:59 elapsed. Values are not zero-padded.
                hoursLeft=24-diffInHours-1;
                minutesLeft=59-(diffInMinutes-(diffInHours*60));
                secondsleft=59-(diffInSeconds-(diffInMinutes*60));
                // a day has passed: restart the clock and unlock the daily puzzle
                if(hoursLeft<0){
                    // A full 24 hours elapsed gives hoursLeft -1. The new start time replaces
                    // previoustime in memory and in preferences along with the unlock flag, so the
                    // next tick counts from the new start.
                    Date date1 = new Date();
                    long time=date1.getTime();
                    previoustime=String.valueOf(time);
                    checktimefordailypuzzle=true;
                    editor.putString("time", String.valueOf(time));
                    editor.putBoolean("checkfordailypuzzle",true);
                    editor.commit();
                }
                else {
                    if (forcheck == 1) {
                        System.out.println(" minutes " + minutesLeft + " seconds" + secondsleft);
                        time1.setText(hoursLeft + " : " + minutesLeft + " : " + secondsleft);
                    }
                    else if (forcheck == 2) {
                        TextView timedaily=dialog4.findViewById(R.id.dailytime);
                        timedaily.setText(hoursLeft + " : " + minutesLeft + " : " + secondsleft);
                        time1.setText(hoursLeft + " : " + minutesLeft + " : " + secondsleft);
                    }
                }
            }
            @Override
            public void onFinish() {
            }};
        timer.start();

    }
    /**
     * Reopens the latch and uses buycoins, not the product id s, to decide what to credit. Each
     * branch adds its amount, commits the new total and updates the coin text, and a success
     * dialog follows in every case.
     */
    @Override
    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
        Log.d("Result purchased4","hello");
        checkpress=true;
        if(buycoins==1)
        {
            purchase1.setClickable(true);
            coins=coins+350;
            editor.putInt("coins",coins);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
        }
        // The premium product adds 500 coins and stores premium false. That hides the premium
        // button now and skips the banner request on later launches.
        if(buycoins==2)
        {
            coins=coins+500;
            editor.putInt("coins",coins);
            editor.putBoolean("premium",false);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
            prebtn.setVisibility(View.INVISIBLE);
        }
        if(buycoins==3)
        {
            purchase3.setClickable(true);
            coins=coins+750;
            editor.putInt("coins",coins);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
        }
        if(buycoins==4)
        {
            purchase4.setClickable(true);
            coins=coins+2000;
            editor.putInt("coins",coins);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
        }
        if(buycoins==5)
        {
            purchase5.setClickable(true);
            coins=coins+4500;
            editor.putInt("coins",coins);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
        }
        if(buycoins==6)
        {
            purchase6.setClickable(true);
            coins=coins+10000;
            editor.putInt("coins",coins);
            editor.commit();
            String coinstext=Integer.toString(coins);
            tx1.setText(coinstext);
        }
        // Shown for every successful purchase, whichever product it was.
        final Dialog dialog2=new Dialog(Second.this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dialog2.setContentView(R.layout.waitforpuzzel);
        TextView tv1=dialog2.findViewById(R.id.head1233);
        TextView tv2=dialog2.findViewById(R.id.confirmboxtext);
        tv1.setText("Congratulations");
        tv2.setText("You have successfully purchased\nthe product ");
        onclicksound("openingandclosingdialoguebox");
        dialog2.show();
        Button yes=dialog2.findViewById(R.id.confirmYes2);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicksound("openingandclosingdialoguebox");
                dialog2.dismiss();
            }
        });
    }
    @Override
    public void onPurchaseHistoryRestored() {
        Log.d("Result purchased3","hello");
    }
    @Override
    public void onBillingError(int i, Throwable throwable) {
        // Reopens the latch so another purchase can be tried. A purchase button that was disabled
        // is replaced by a new one the next time the shop opens, because the shop dialog is
        // rebuilt on each open.
        checkpress=true;
        Log.d("Result purchased2",""+i);
        final Dialog dialog2=new Dialog(Second.this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dialog2.setContentView(R.layout.waitforpuzzel);
        TextView tv2=dialog2.findViewById(R.id.confirmboxtext);
        tv2.setText("There is some connection error ");
        onclicksound("openingandclosingdialoguebox");
        dialog2.show();
        // Non-cancelable, so only the OK button closes the error dialog.
        dialog2.setCancelable(false);

        Button yes=dialog2.findViewById(R.id.confirmYes2);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicksound("openingandclosingdialoguebox");
                dialog2.dismiss();
            }
        });
    }
    @Override
    public void onBillingInitialized() {
        Log.d("Result purchased1","hello");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the result belongs to the billing flow; any other
        // result goes to the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            Log.d("Onresult","yes");
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Shrinks the button to 80% over 1 second, then a second set started from onAnimationEnd grows
     * it back over 1 second. A new AnimatorSet is created for each pulse and stored in set.
     */
    public void zoomArrow(final Button button) {
        set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(button, "scaleX", 1, 0.8f),
                ObjectAnimator.ofFloat(button, "scaleY", 1, 0.8f)
        );
        set.setDuration(1000).start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AnimatorSet back = new AnimatorSet();
                back.playTogether(
                        ObjectAnimator.ofFloat(button, "scaleX", 0.8f, 1),
                        ObjectAnimator.ofFloat(button, "scaleY", 0.8f, 1)

                );
                back.setDuration(1000).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
    /**
     * name is an asset file name without the .mp3 extension, and this activity is used as the
     * context.
     */
    public void  onclicksound(String name){
        playSound(name, Second.this);

    }
    /**
     * Plays assets/<type>.mp3 from the start. Calling it again cuts off any sound that is still
     * playing, because the previous player is stopped and released first.
     */
    public void playSound(String type, Context context) {

        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // Releasing frees the old player's native resources before it is replaced.
                mediaPlayer.release();

            }

            mediaPlayer = new MediaPlayer();

            // openFd needs the asset to be stored uncompressed in the package; otherwise it
            // throws, and the catch below handles it.
            AssetFileDescriptor descriptor = context.getAssets().openFd(
                    type + ".mp3");

            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            // prepare blocks until the clip is ready, so start can follow at once.
            mediaPlayer.prepare();

            mediaPlayer.setVolume(1f, 1f);

            mediaPlayer.start();

            // The seek bar limit is set to the clip length only when a seek bar is attached.
            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }

        } catch (Exception e) {
            // Any failure, such as a missing asset, is logged and the sound is skipped. The new,
            // unprepared player stays in mediaPlayer and is released on the next call.
            Log.i("IOException playBeep", " " + e);
        }

    }
    @Override
    public void onDestroy() {

        // Stops every source of later callbacks before the activity goes away: billing, the ad,
        // the pulse runnable and the countdown.
        if (bp != null) {
            bp.release();
        }

        if (mAdView != null) {
            mAdView.destroy();
        }
        handler.removeCallbacks(runnable);
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // mAdView is null when premium is already bought, so the ad calls here and in onResume are
        // guarded.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }
    /**
     * Returns true when the permission is granted or the device runs below API 23. Otherwise it
     * requests the permission with request code 1 and returns false, and the answer arrives later
     * in onRequestPermissionsResult.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
