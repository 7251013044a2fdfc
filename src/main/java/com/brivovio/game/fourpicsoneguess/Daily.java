/*
 * Runs a word puzzle in which four pictures hint at one word. It loads a stored word index and
 * shows that word's pictures, one answer slot per letter and twelve letter tiles; taps move
 * letters between tiles and slots until a full row is checked against the word. Puzzle progress is
 * kept in SharedPreferences under keys built by key() and rebuilt from those strings in onCreate.
 * The hint and delete jokers spend coins and edit the same tile, slot and index structures that
 * onClick uses, and a coin shop adds coins through billing callbacks. Solving adds coins, draws
 * the next word in solved() and opens the Reward screen; share buttons send a screenshot.
 */
package com.brivovio.game.fourpicsoneguess;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

/**
 * Besides its lifecycle methods, the activity is the click listener for every answer slot and
 * letter tile, and the billing handler that receives the coin shop's purchase results.
 */
public class Daily extends BaseClass implements View.OnClickListener, BillingProcessor.IBillingHandler{
    /**
     * Resource ids of the four clue pictures. They are looked up by name again in every handler
     * that reloads the images.
     */
    int aa1, aa2, aa3, aa4;
    SeekBar seekBar;
    /**
     * Records which shop button started the pending purchase, from 1 to 6. onProductPurchased
     * credits coins only when this number matches the product id it receives.
     */
    int buycoins = 0;
    Button purchase1, purchase2, purchase3, purchase4, purchase5, purchase6;
    BillingProcessor bp;
    Data dd = new Data();
    RelativeLayout achievements, btnback, imgcoin, closecoindailog;
    Button ExtendImage;
    Dialog dialog1234;
    Button close1234;
    int dailylev;
    TextView confirmtext;
    /**
     * Gate for the shop. It is false from the moment a purchase starts until onProductPurchased or
     * onBillingError sets it back, so a second tap in between shows "Please wait" instead of
     * starting another purchase.
     */
    Boolean checkpress = true;
    Drawable image1, image2, image3, image4;
    Resources res;
    Button btnHint, btnDell, fbbtn, all;
    int hint = 0;
    String delete;
    /**
     * Number of letter tiles still in play, stored under "dailydeletelength". The delete joker
     * chooses its mode from this value, where 12 means nothing has been removed yet, and lowers it
     * for each tile or slot it clears.
     */
    int length;
    String a1, a2, a3, a4;
    LinearLayout li;
    /**
     * Both lists hold the 12 stored guess letters in tile order. shuffel keeps them as loaded,
     * while the hint flow overwrites an entry of shuffel1 with '1' once that tile has been used
     * up.
     */
    ArrayList<Character> shuffel, shuffel1;
    int index1, index2;
    /**
     * The 12 letter tiles. Their tags are "1,i", and tile i shows shuffel's letter i while it is
     * available.
     */
    TextView[] textView;
    Dialog dialog12, dialog123;
    Button confirmYes, confirmNo, confirmYes1;
    Random rnd;
    RelativeLayout share;
    TextView tx2;
    int delhint = 0;
    int count3 = 0;
    String correctWord1;
    String guesWord, coinString;
    /**
     * A raw set that the delete joker reuses for three separate duplicate-letter passes, recreated
     * before each pass.
     */
    HashSet hs;
    ShareDialog sd;
    Button facebookBtn, watsappBtn, twtbtn;
    int watsAppCheck = 0;
    ImageView exnimg;
    ImageButton imgbtn;
    MediaPlayer mediaPlayer;

    /**
     * Static, so the value outlives this activity instance. It is the next left-to-right slot for
     * a tapped tile and is reset to 0 whenever the screen is left through back or a solved word.
     */
    static int count = 0;
    TextView tx3;
    int level = 0, coins = 0;
    /**
     * For each answer slot, the index of the tile whose letter fills it, so that clearing the slot
     * can show that tile again. onCreate sizes it to the word length.
     */
    int[] intarray;
    ImageView[] ImgButton;
    ArrayList<TextView> guess;
    /**
     * Indices of slots that were emptied after being filled, kept sorted ascending. A tapped tile
     * fills the lowest of them before the count-based left-to-right fill resumes.
     */
    ArrayList<Integer> NullOrder;
    ArrayList<String> correctWord, rememberGuess;
    int difference;
    int index;
    int key;
    int complete;
    /**
     * Read from the "premium" key. true means the premium pack has not been bought;
     * onProductPurchased stores false once it is.
     */
    Boolean premium = true;
    String reveal;
    char[] chr;
    ArrayList<Integer> arrtextview;
    /**
     * The answer slots, one per letter of the word, tagged "0,i". Slot i is compared with the
     * word's letter at position i.
     */
    ArrayList<TextView> selectedLetterList;
    /**
     * How many times the delete joker has run on this puzzle, stored as "dailydeletecount". The
     * joker dialog is offered only while this is below 2.
     */
    int counter;
    /**
     * Working copies of the stored reveal and delete strings. They are edited in place and written
     * back with new String(...) whenever a hint or a deletion changes them.
     */
    char[] reveal1, delete1;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    ArrayList<Integer> trackRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Facebook SDK is initialised and app activation is logged before any share dialog is
        // built in the Facebook button handler.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        setContentView(R.layout.third_activity);

        // Each picture gets its index, 0 to 3, as its tag. The picture click handlers read the tag
        // back to choose which drawable imageFullDialog enlarges.
        ImgButton = new ImageView[]{findViewById(R.id.iv1), findViewById(R.id.iv2),
                findViewById(R.id.iv3), findViewById(R.id.iv4)};
        for (int i = 0; i < ImgButton.length; i++) {

            ImgButton[i].setTag(i);
        }

        imgcoin = findViewById(R.id.coinImg);
        // Tapping the coin icon opens the coin shop directly, without the low-balance alert.
        imgcoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showcoindialog();

            }
        });

        NullOrder = new ArrayList<Integer>();
        // The word list; level indexes into it throughout the activity.
        correctWord = dd.returnlist();
        // All persistent state lives in the private "MyPref" preferences. The single editor
        // created here is shared by every handler, and each batch of put calls reaches storage
        // only at a later commit.
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        // The level has to be read first, because the word at that index decides the slot count,
        // the picture names and the size of intarray.
        level = wordIndex();
        // Each read passes the current field as its default, so a missing key leaves the field
        // unchanged: 0 for the numbers, true for premium and null for the strings.
        coins = pref.getInt("coins", coins);
        complete = pref.getInt("complete", complete);
        // reveal and delete, together with guess below, are parsed by index later in onCreate.
        // delete and guess must therefore hold 12 characters, and reveal at least as many as the
        // word has letters.
        reveal = pref.getString(key("reveal"), reveal);
        delete = pref.getString(key("delete"), delete);
        length = pref.getInt(key("deletelength"), length);
        premium = pref.getBoolean("premium", premium);
        counter = pref.getInt(key("deletecount"), counter);

        facebookBtn = findViewById(R.id.facebook);
        watsappBtn = findViewById(R.id.watsapp);
        all = findViewById(R.id.all);
        coinString = Integer.toString(coins);
        rnd = new Random();
        tx2 = findViewById(R.id.CoinsText1);
        tx3 = findViewById(R.id.LevelText);
        // Number of tiles beyond those the word needs, e.g. 12 - 5 = 7 for a five-letter word.
        difference = 12 - correctWord.get(level).length();
        guesWord = pref.getString(key("guess"), guesWord);


        Log.d("Coins :  ", " " + coins);
        intarray = new int[correctWord.get(level).length()];
        guess = new ArrayList<TextView>();
        rememberGuess = new ArrayList<String>();
        arrtextview = new ArrayList<Integer>();
        // Picture names are the lowercased word followed by 1 to 4, e.g. a word "APPLE" uses
        // drawables apple1 through apple4.
        a1 = correctWord.get(level).toLowerCase() + "1";
        a2 = correctWord.get(level).toLowerCase() + "2";
        a3 = correctWord.get(level).toLowerCase() + "3";
        a4 = correctWord.get(level).toLowerCase() + "4";

        res = getResources();
        // getIdentifier returns 0 when no drawable has the name, and getDrawable(0) then throws
        // Resources.NotFoundException. Every word in the list therefore needs all four pictures.
        aa1 = res.getIdentifier(a1, "drawable", getPackageName());
        image1 = res.getDrawable(aa1);
        ImgButton[0].setBackground(image1);

        res = getResources();
        aa2 = res.getIdentifier(a2, "drawable", getPackageName());
        image2 = res.getDrawable(aa2);
        ImgButton[1].setBackground(image2);

        res = getResources();
        aa3 = res.getIdentifier(a3, "drawable", getPackageName());
        image3 = res.getDrawable(aa3);
        ImgButton[2].setBackground(image3);

        res = getResources();
        aa4 = res.getIdentifier(a4, "drawable", getPackageName());
        image4 = res.getDrawable(aa4);
        ImgButton[3].setBackground(image4);


        btnback = findViewById(R.id.btnBack);
        // The back button reloads the pictures, then returns to the Second screen with a right
        // slide.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("hello =","1234");
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                onclicksound("tappingsound");
                Intent ss = new Intent(Daily.this, Second.class);
                startActivity(ss);
                // count is static, so it is reset before leaving; otherwise the next puzzle would
                // start filling from a later slot.
                count = 0;

                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
        });

        selectedLetterList = new ArrayList<TextView>();
        // Exactly 12 tiles, matching the fixed-length guess and delete strings.
        textView = new TextView[12];
        textView[0] = findViewById(R.id.textViewmani1);
        textView[1] = findViewById(R.id.textViewmani2);
        textView[2] = findViewById(R.id.textViewmani3);
        textView[3] = findViewById(R.id.textViewmani4);
        textView[4] = findViewById(R.id.textViewmani5);
        textView[5] = findViewById(R.id.textViewmani6);
        textView[6] = findViewById(R.id.textViewmani7);
        textView[7] = findViewById(R.id.textViewmani8);
        textView[8] = findViewById(R.id.textViewmani9);
        textView[9] = findViewById(R.id.textViewmani10);
        textView[10] = findViewById(R.id.textViewmani11);
        textView[11] = findViewById(R.id.textViewmani12);

        // guesWord must hold at least 12 letters, because the tile loop and the delete joker read
        // shuffel up to index 11.
        chr = guesWord.toCharArray();
        shuffel = new ArrayList<Character>();
        shuffel1 = new ArrayList<Character>();
        tx2 = findViewById(R.id.CoinsText1);
        tx2.setText(coinString);
        for (int i = 0; i < guesWord.length(); i++) {
            char ch3 = chr[i];
            shuffel.add(ch3);
            shuffel1.add(ch3);

        }
        // reveal1 is read only up to the word length, once for each slot.
        reveal1 = reveal.toCharArray();

        // '1' marks a letter tile that is still available; anything else was used up or removed
        delete1 = delete.toCharArray();
        for (int i = 0; i < 12; i++) {
            if (delete1[i] != '1') {
                textView[i].setText("");
                textView[i].setClickable(false);
                textView[i].setVisibility(View.INVISIBLE);
            } else {

                // An available tile shows the stored letter for its own position, so the tile
                // order stays the same each time this puzzle is opened.
                textView[i].setText(String.valueOf(shuffel.get(i)));


            }
        }
        li = findViewById(R.id.liaddViews);
        // Clearing the row before inflating keeps it at exactly one slot view per letter of the
        // word.
        li.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        // One slot per letter. Its tag "0,i" sends taps to the slot branch of onClick, and i
        // matches the letter position used when the row is checked.
        for (int i = 0; i < correctWord.get(level).length(); i++) {
            View rowView = inflater.inflate(R.layout.textviews, null);
            TextView textView = rowView.findViewById(R.id.tv);

            textView.setOnClickListener(this);
            textView.setTag("0," + i);
            selectedLetterList.add(textView);
            selectedLetterList.get(i).setText("");
            li.addView(rowView);

        }
        // any char other than '1' is a letter already revealed by a hint
        for (int i = 0; i < correctWord.get(level).length(); i++) {
            if (reveal1[i] != '1') {
                selectedLetterList.get(i).setText(Character.toString(reveal1[i]));
                // Revealed slots are made unclickable, so onClick's slot branch ignores them and a
                // hint letter cannot be sent back to the tiles.
                selectedLetterList.get(i).setClickable(false);
                selectedLetterList.get(i).setBackgroundResource(R.drawable.whiteboxforletters);

            }
        }

        // Tile listeners and "1,i" tags are set only after the slots exist, because a tile tap
        // writes into selectedLetterList.
        for (int i = 0; i < 12; i++) {
            textView[i].setOnClickListener(this);
            textView[i].setTag("1," + i);
        }
        // All four picture handlers do the same work: they refresh every drawable and then enlarge
        // the tapped picture, chosen by its tag.
        ImgButton[0].setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);

                // The tag was set to an Integer in onCreate, so this cast matches it.
                int i = (Integer) v.getTag();
                imageFullDialog(i);


            }
        });

        ImgButton[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);

                int i = (Integer) v.getTag();
                imageFullDialog(i);

            }
        });
        ImgButton[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);

                int i = (Integer) v.getTag();
                imageFullDialog(i);

            }
        });
        ImgButton[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                int i = (Integer) v.getTag();
                imageFullDialog(i);

            }
        });

        btnHint = findViewById(R.id.HintButton);
        btnDell = findViewById(R.id.DelButton);

        // Shares a screenshot through the system chooser, without restricting it to a particular
        // app.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("tappingsound");
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                // android.R.id.content is the root of this activity's own layout, so the captured
                // image is the puzzle screen without the system bars.
                View v1 = getWindow().getDecorView().findViewById(android.R.id.content);
                shareImage(v1, Daily.this, "ab", "jpg");
            }


        });
        // Shares the current screen as a photo through the Facebook ShareDialog rather than a
        // generic intent.
        facebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("faceeebook_click","fb_click");
                onclicksound("tappingsound");
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                sd = new ShareDialog(Daily.this);

                // Sharing needs both a network and the Facebook app installed. If either is
                // missing, a toast names which one and no dialog opens.
                if (isOnline()) {
                    if (isFacebook()) {
                        View v1 = getWindow().getDecorView().findViewById(android.R.id.content);
                        // The bitmap comes from the view's drawing cache, as in screenShot below.
                        v1.setDrawingCacheEnabled(true);
                        Bitmap bi = v1.getDrawingCache();
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        bi.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(bi)
                                .build();
                        SharePhotoContent content = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build();
                        sd.show(content);

                    } else {
                        Toast.makeText(Daily.this, "Facebook app is not installed on your device", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(Daily.this, "Internet is not available", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Sets watsAppCheck so that shareImage restricts the send intent to one messaging app's
        // package; shareImage clears the flag again.
        watsappBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onclicksound("tappingsound");
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                watsAppCheck = 1;
                View v1 = getWindow().getDecorView().findViewById(android.R.id.content);
                shareImage(v1, Daily.this, "ab", "jpg");

            }

        });

        // The hint joker costs 50 coins and is offered only when the in-memory balance covers it;
        // otherwise finishcoins offers the shop.
        btnHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Button is press : ", "   yessss");

                if (coins >= 50) {
                    // dialog12 is shared by the hint and delete flows. It is made non-cancelable
                    // below, so only its yes and no buttons close it.
                    dialog12 = new Dialog(Daily.this);
                    dialog12.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog12.setContentView(R.layout.confirmdailog);
                    dialog12.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                    confirmtext = dialog12.findViewById(R.id.confirmboxtext);
                    confirmtext.setText("Do you want to reveal a correct \n letter for 50 coins?");
                  onclicksound("openingandclosingdialoguebox");

                    dialog12.show();
                    dialog12.setCancelable(false);
                    confirmYes = dialog12.findViewById(R.id.confirmYes);
                    confirmYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onclicksound("openingandclosingdialoguebox");
                            res = getResources();
                            aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                            image1 = res.getDrawable(aa1);
                            ImgButton[0].setBackground(image1);

                            res = getResources();
                            aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                            image2 = res.getDrawable(aa2);
                            ImgButton[1].setBackground(image2);

                            res = getResources();
                            aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                            image3 = res.getDrawable(aa3);
                            ImgButton[2].setBackground(image3);

                            res = getResources();
                            aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                            image4 = res.getDrawable(aa4);
                            ImgButton[3].setBackground(image4);
                            // These locals shadow the correctWord1 field within this handler.
                            String correctWord1;
                            String  correctWord2;
                            // pick random positions until one does not already hold its correct letter
                            while (true) {
                                correctWord1 = correctWord.get(level);
                                // n ranges from 0 to the word length minus 1. A position whose
                                // slot already holds the right letter makes the loop draw again,
                                // e.g. for "CAT" with C already in slot 0, drawing 0 retries.
                                int n = rnd.nextInt(correctWord1.length());


                                correctWord2 = Character.toString(correctWord1.charAt(n));
                                Log.d("I am in loop :   ", correctWord2 + "  " + selectedLetterList.get(n).getText().toString());

                                // A slot that holds the wrong letter and a slot that is empty are
                                // handled by the two branches below.
                                if (!(correctWord2.equals(selectedLetterList.get(n).getText().toString())))  {
                                    // Empty-slot branch. The correct letter goes straight into
                                    // slot n, and then exactly one source of that letter is used
                                    // up: either a copy misplaced in another slot, or a tile that
                                    // is still visible.
                                    if (selectedLetterList.get(n).getText().toString().isEmpty()) {
                                        boolean yes = true;
                                        selectedLetterList.get(n).setText(correctWord2);
                                        selectedLetterList.get(n).setBackgroundResource(R.drawable.whiteboxforletters);
                                        selectedLetterList.get(n).setClickable(false);


                                        // A copy of the hint letter in a slot where it does not
                                        // belong is cleared, and its tile is marked removed in
                                        // delete1, so that copy is what the reveal uses up. yes =
                                        // false skips the tile search below.
                                        for (int i = 0; i < correctWord.get(level).length(); i++) {
                                            if (i != n && selectedLetterList.get(i).getText().toString().equals(correctWord2) && !(correctWord2.equals(Character.toString(correctWord1.charAt(i))))) {

                                                selectedLetterList.get(i).setText("");
                                                selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                                // intarray[i] is the tile that filled slot i.
                                                index1 = intarray[i];
                                                char sample = shuffel1.get(index1);
                                                delete1[index1] = sample;
                                                editor.putString(key("delete"), new String(delete1));
                                                editor.commit();
                                                // The cleared slot joins NullOrder so that the next
                                                // tapped tile fills it.
                                                NullOrder.add(i);
                                                Collections.sort(NullOrder);

                                                yes = false;

                                                break;

                                            }

                                        }
                                        // The revealed letter is stored at its position. The
                                        // putString here reaches storage with the commit that
                                        // follows the coin charge.
                                        reveal1[n] = correctWord2.charAt(0);
                                        editor.putString(key("reveal"), new String(reveal1));
                                        // count3 counts the filled slots, for the completion check
                                        // after the branches.
                                        count3 = 0;
                                        for (int i = 0; i < correctWord.get(level).length(); i++) {
                                            if (!(selectedLetterList.get(i).getText().toString().isEmpty())) {


                                                count3++;
                                            }
                                        }

                                        // No misplaced copy was found, so the first visible tile
                                        // with the hint letter is hidden. shuffel1 gets '1' at
                                        // that index so a later hint cannot match the same tile
                                        // again.
                                        if (yes) {
                                            for (int i = 0; i < 12; i++) {

                                                if ((correctWord2.equals(shuffel1.get(i).toString())) && !textView[i].getText().toString().isEmpty()) {
                                                    char sample = shuffel1.get(i);
                                                    shuffel1.set(i, '1');
                                                    textView[i].setText("");
                                                    textView[i].setVisibility(View.INVISIBLE);
                                                    delete1[i] = sample;
                                                    editor.putString(key("delete"), new String(delete1));
                                                    editor.commit();
                                                    break;

                                                }


                                            }

                                        }


                                    }

                                    else {
                                        // Slot n holds a wrong letter. That letter goes back to
                                        // the tile it came from, intarray[n], which is made
                                        // visible again before the correct letter replaces it.
                                        index1 = intarray[n];
                                        String Sample = selectedLetterList.get(n).getText().toString();
                                        Log.d("Sample = ", "" + Sample);

                                        textView[index1].setVisibility(View.VISIBLE);
                                        textView[index1].setText(Sample);

                                        // a counts the slots holding the hint letter. Only the
                                        // first such slot is cleared; when there is none, a
                                        // visible tile with that letter is hidden instead.
                                        int a = 0;

                                        for (int i = 0; i < correctWord.get(level).length(); i++) {

                                            if (selectedLetterList.get(i).getText().toString().equals(correctWord2) && a == 0) {
                                                a++;
                                                Log.d("Empty =", "yes");
                                                selectedLetterList.get(i).setText("");
                                                selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                                NullOrder.add(i);
                                                char sample = shuffel1.get(index1);
                                                delete1[index1] = sample;
                                                editor.putString(key("delete"), new String(delete1));
                                                editor.commit();
                                                Collections.sort(NullOrder);
                                                // Any red colour left by a wrong full row is reset
                                                // once a slot is cleared.
                                                for (int j = 0; j < correctWord.get(level).length(); j++) {

                                                    selectedLetterList.get(j).setTextColor(Color.BLACK);
                                                }
                                            }

                                        }
                                        if (a == 0) {
                                            for (int i = 0; i < 12; i++) {

                                                if ((textView[i].getText().toString().equals(correctWord2)) && !textView[i].getText().toString().isEmpty()) {
                                                    Log.d("Countsum1 =", "" + i);
                                                    char sample = shuffel1.get(i);
                                                    textView[i].setText("");
                                                    textView[i].setVisibility(View.INVISIBLE);
                                                    shuffel1.set(i, '1');
                                                    delete1[i] = sample;
                                                    editor.putString(key("delete"), new String(delete1));
                                                    editor.commit();
                                                    break;
                                                }

                                            }
                                        }
                                        Log.d("I am in loop :   ", "han je blkl");
                                        // The correct letter is locked into slot n exactly as in
                                        // the empty-slot branch.
                                        selectedLetterList.get(n).setText(correctWord2);
                                        selectedLetterList.get(n).setBackgroundResource(R.drawable.whiteboxforletters);
                                        selectedLetterList.get(n).setClickable(false);

                                        count3 = 0;
                                        for (int i = 0; i < correctWord.get(level).length(); i++) {
                                            if (!(selectedLetterList.get(i).getText().toString().isEmpty())) {

                                                count3++;

                                            }
                                        }
                                        reveal1[n] = correctWord2.charAt(0);
                                        editor.putString(key("reveal"), new String(reveal1));
                                        editor.commit();
                                        count3 = 0;



                                    }
                                    // When every slot is filled, the letters are joined in slot
                                    // order and compared with the word using case-sensitive
                                    // equals, e.g. slots C, A, T against "CAT" match.
                                    if (count3 == correctWord.get(level).length()) {
                                        correctWord1 = selectedLetterList.get(0).getText().toString();
                                        for (int k = 1; k < correctWord.get(level).length(); k++) {

                                            correctWord1 = correctWord1 + selectedLetterList.get(k).getText().toString();
                                        }
                                        if (correctWord1.equals(correctWord.get(level))) {

                                            // solved() puts the next word index into the editor;
                                            // the commit below stores it together with the reward.
                                            Intent ss = solved();
                                            count = 0;

                                            // A solve adds 16 coins.
                                            coins = coins + 16;
                                            editor.putInt("coins", coins);
                                            Log.d("Coins :  ", " " + coins);
                                            onclicksound("correctanswer");
                                            editor.commit();
                                            startActivity(ss);
                                            finish();
                                            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                                            count = 0;
                                        } else {
                                            // On a wrong full row the slots turn red, the device
                                            // vibrates for 500 ms and the wrong-answer sound
                                            // plays.
                                            for (int i = 0; i < correctWord.get(level).length(); i++) {
                                                selectedLetterList.get(i).setTextColor(Color.RED);
                                                Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                                v1.vibrate(500);
                                                onclicksound("wronganswer");

                                            }


                                        }
                                    }
                                    // The 50-coin charge and its commit come after the completion
                                    // check and run on every accepted hint.
                                    coins = coins - 50;

                                    coinString = Integer.toString(coins);
                                    tx2.setText(coinString);
                                    editor.putInt("coins", coins);
                                    editor.commit();
                                    // Slot n is removed from NullOrder so that a later tile tap
                                    // does not target the slot the hint has just locked.
                                    int index12s = NullOrder.indexOf(n);
                                    if (index12s >= 0) {
                                        NullOrder.remove(index12s);
                                    }
                                    dialog12.cancel();
                                    // The break ends the retry loop once a position has been
                                    // handled.
                                    break;

                                }
                                Log.d("ans is no ;  ", " han je");
                            }
                        }
                    });
                    confirmNo = dialog12.findViewById(R.id.confirmNo);
                    // Declining only closes the dialog: no coins are spent and nothing is
                    // revealed.
                    confirmNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            res = getResources();
                            aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                            image1 = res.getDrawable(aa1);
                            ImgButton[0].setBackground(image1);

                            res = getResources();
                            aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                            image2 = res.getDrawable(aa2);
                            ImgButton[1].setBackground(image2);

                            res = getResources();
                            aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                            image3 = res.getDrawable(aa3);
                            ImgButton[2].setBackground(image3);

                            res = getResources();
                            aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                            image4 = res.getDrawable(aa4);
                            ImgButton[3].setBackground(image4);
                            onclicksound("openingandclosingdialoguebox");

                            dialog12.cancel();

                        }
                    });
                } else {
                    Log.d("status =", "Hint");
                    // Below 50 coins, the low-balance alert leads to the shop.
                    finishcoins();
                }
            }

        });

        // The delete joker removes tiles and slot letters that the word cannot use, for 40 coins,
        // at most twice per puzzle.
        btnDell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The balance is re-read from storage before the 40-coin check, unlike the hint
                // button, which uses the in-memory field.
                coins = pref.getInt("coins", coins);

                if (coins >= 40) {
                    // counter rises only when one of the two modes below actually runs.
                    if (counter < 2) {
                        dialog12 = new Dialog(Daily.this);
                        dialog12.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog12.setContentView(R.layout.confirmdailog);
                        dialog12.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                        confirmtext = dialog12.findViewById(R.id.confirmboxtext);
                        confirmtext.setText("Do you want to delete letters\n that aren't part of the solutions\nfor 40 coins?");
                        onclicksound("openingandclosingdialoguebox");

                        dialog12.show();
                        // Non-cancelable, so the player has to answer yes or no.
                        dialog12.setCancelable(false);
                        confirmYes = dialog12.findViewById(R.id.confirmYes);
                        confirmYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("In123 =",""+length);
                                res = getResources();
                                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                                image1 = res.getDrawable(aa1);
                                ImgButton[0].setBackground(image1);

                                res = getResources();
                                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                                image2 = res.getDrawable(aa2);
                                ImgButton[1].setBackground(image2);

                                res = getResources();
                                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                                image3 = res.getDrawable(aa3);
                                ImgButton[2].setBackground(image3);

                                res = getResources();
                                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                                image4 = res.getDrawable(aa4);
                                ImgButton[3].setBackground(image4);
                                // Mode for a puzzle that has already lost tiles: length strictly
                                // between the word length and 12. For example, a five-letter word
                                // with 9 tiles left qualifies; at 12 the random mode below runs
                                // instead, and at 5 neither runs and no coins are charged.
                                if (length < 12 && length > correctWord.get(level).length()) {
                                    Log.d("In delete1 =","hello");

                                    // The use is counted and committed at once, before the
                                    // removals.
                                    counter++;
                                    editor.putInt(key("deletecount"), counter);
                                    editor.commit();
                                    // Each visible tile whose letter does not occur in the word is
                                    // hidden and recorded in delete1 with its letter.
                                    // String.contains("") is true, so the separate emptiness check
                                    // is what excludes tiles that are already hidden.
                                    for (int i = 0; i < 12; i++) {
                                        if (!(correctWord.get(level).contains(textView[i].getText().toString())) && !(textView[i].getText().toString().isEmpty())) {

                                            char sample = textView[i].getText().toString().charAt(0);
                                            textView[i].setText("");
                                            textView[i].setVisibility(View.INVISIBLE);
                                            textView[i].setClickable(false);
                                            delete1[i] = sample;
                                            editor.putString(key("delete"), new String(delete1));
                                            length = length - 1;
                                        }


                                    }
                                    // Each slot holding a letter that is not in the word is
                                    // emptied, and the tile it came from is marked as removed.
                                    for (int i = 0; i < correctWord.get(level).length(); i++) {

                                        if (!(correctWord.get(level).contains(selectedLetterList.get(i).getText().toString()))&& !(selectedLetterList.get(i).getText().toString().isEmpty())) {

                                            Log.d("W =  ", selectedLetterList.get(i).getText().toString());
                                            selectedLetterList.get(i).setText("");
                                            selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                            index1 = intarray[i];
                                            // Any character other than '1' marks a tile as
                                            // removed, so 'a' is enough here.
                                            delete1[index1] = 'a';
                                            editor.putString(key("delete"), new String(delete1));
                                            NullOrder.add(i);
                                            Collections.sort(NullOrder);
                                            length=length-1;


                                        }
                                    }

                                    // st collects the letters that occur more than once in the word
                                    hs = new HashSet ();
                                    ArrayList<Character> st = new ArrayList<Character>();

                                    // sizeL is one more than the set size after each step, so a
                                    // letter goes into st only when adding it left the set
                                    // unchanged. For "APPLE", A, P and L each grow the set and the
                                    // second P does not, so st becomes [P]; a letter seen three
                                    // times is added twice.
                                    int sizeL=1;
                                    for (int i=0; i<correctWord.get(level).length();i++)
                                    {
                                        hs.add(correctWord.get(level).charAt(i));
                                        if(hs.size()!=sizeL)
                                        {

                                            st.add(correctWord.get(level).charAt(i));
                                            Log.d("Hashset 1 =  ",""+hs);
                                            Log.d("Length = ",hs.size()+"  "+sizeL);
                                            Log.d("Array List 1 =  ",""+st);
                                        }
                                        sizeL=hs.size()+1;
                                    }
                                    Log.d("Hashset 1 =  ",""+hs);
                                    Log.d("Array List 1 =  ",""+st);
                                    // Second pass, over the tiles. hs.size() == sizeH means this
                                    // tile's letter already appeared on an earlier tile. Such a
                                    // duplicate is removed when the word needs that letter only
                                    // once, e.g. with two A tiles for "CAT" the later one is
                                    // hidden.
                                    hs= new HashSet ();
                                    int sizeH = 0;
                                    for (int i=0;i<12;i++)
                                    {
                                        hs.add(shuffel.get(i));
                                        if(hs.size()==sizeH)
                                        {
                                            Log.d("Hs Size = "," "+hs.size());

                                            Log.d("HashSet "," ="+hs);
                                            if (!(st.contains(shuffel.get(i))) && !(textView[i].getText().toString().isEmpty()))
                                            {
                                                Log.d("Shuffel = "," st.contain"+shuffel.get(i));
                                                char sample = textView[i].getText().toString().charAt(0);
                                                textView[i].setText("");
                                                textView[i].setVisibility(View.INVISIBLE);
                                                textView[i].setClickable(false);
                                                delete1[i] = sample;
                                                editor.putString(key("delete"), new String(delete1));
                                                length = length - 1;

                                            }
                                        }
                                        sizeH = hs.size();


                                    }
                                    // Third pass, over the slots. hs now collects the slot letters
                                    // seen so far.
                                    hs= new HashSet ();
                                    int selectSize=0;
                                    for (int i = 0; i < correctWord.get(level).length(); i++) {

                                        if(!selectedLetterList.get(i).getText().toString().isEmpty())
                                        {
                                            Log.d("Empty 1 = ","yeass");

                                            if (!(correctWord.get(level).contains(selectedLetterList.get(i).getText().toString()))) {
                                                Log.d("correct word = ", "Not Contain");
                                                selectedLetterList.get(i).setText("");
                                                selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                                index1 = intarray[i];
                                                delete1[index1] = 'a';
                                                editor.putString(key("delete"), new String(delete1));
                                                length = length - 1;
                                                NullOrder.add(i);
                                                Collections.sort(NullOrder);

                                            }
                                            else
                                            {
                                                // A slot already holding a letter that the word uses
                                                // once makes every visible tile with the same letter
                                                // redundant, so those tiles are hidden. Letters
                                                // listed in st keep their tiles.
                                                for (int j=0;j<shuffel.size();j++)
                                                {
                                                    if(selectedLetterList.get(i).getText().toString().equals(textView[j].getText().toString()))
                                                    {
                                                        Log.d("Select Text view are =","  equal  "+selectedLetterList.get(i).getText().charAt(0));
                                                        // This local int shadows the shop's checkpress field
                                                        // and only flags whether the letter is in st.
                                                        int checkpress=0;
                                                        for (int p=0;p<st.size();p++)
                                                        {
                                                            if(st.get(p)==selectedLetterList.get(i).getText().charAt(0))
                                                            {
                                                                checkpress=1;
                                                            }



                                                        }
                                                        if(checkpress==0)
                                                        {
                                                            char sample = textView[j].getText().toString().charAt(0);
                                                            textView[j].setText("");
                                                            textView[j].setVisibility(View.INVISIBLE);
                                                            textView[j].setClickable(false);
                                                            delete1[j] = sample;
                                                            length = length - 1;

                                                            editor.putString(key("delete"), new String(delete1));

                                                        }
                                                    }
                                                }

                                            }

                                        }
                                        // If the same letter appeared in an earlier slot and the
                                        // word holds it only once, this later slot is emptied and
                                        // its tile marked as removed.
                                        if(!selectedLetterList.get(i).getText().toString().isEmpty())
                                        {
                                            hs.add(selectedLetterList.get(i).getText().toString());
                                            if(hs.size()==selectSize)
                                            {

                                                Log.d("Select Repeat "," "+hs.size());
                                                Log.d("Select Repeat "," "+hs);
                                                Log.d("Selected Letter   =  "," "+selectedLetterList.get(i).getText().toString());
                                                boolean check = false;
                                                for(int k=0;k<st.size();k++)
                                                {
                                                    if(st.get(k)==selectedLetterList.get(i).getText().charAt(0))
                                                    {
                                                        Log.d("Value of st = ","  "+st.get(k));
                                                        Log.d("I am trure "," ="+check);
                                                        check=true;
                                                    }
                                                }
                                                if(!check)

                                                {

                                                    Log.d("Cheack  =  "," "+check);

                                                    selectedLetterList.get(i).setText("");
                                                    selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                                    index1 = intarray[i];
                                                    delete1[index1] = 'a';
                                                    editor.putString(key("delete"), new String(delete1));
                                                    length = length - 1;
                                                    NullOrder.add(i);
                                                    Collections.sort(NullOrder);


                                                }
                                            }

                                            selectSize=hs.size();
                                        }

                                    }
                                    // The charge, the new tile count and all the delete1 edits put
                                    // in the loops above are stored together by this commit.
                                    coins = coins - 40;
                                    coinString = Integer.toString(coins);
                                    tx2.setText(coinString);
                                    editor.putInt(key("deletelength"), length);
                                    editor.putInt("coins", coins);
                                    editor.commit();

                                }
                                Log.d("Random ;  ", " 123");
                                // Mode for an untouched puzzle with all 12 tiles. a is half the
                                // surplus, rounded down: a five-letter word gives (12 - 5) / 2 = 3
                                // removals.
                                if (length == 12) {
                                    Log.d("In delete2 =","hello");

                                    counter++;
                                    editor.putInt(key("deletecount"), counter);
                                    editor.commit();
                                    // remove half of the surplus letters, picked in random order
                                    int a = (length - correctWord.get(level).length()) / 2;
                                    Log.d("a =   ", " " + a);
                                    // The tile indices 0 to 11 are shuffled so that the decoys are
                                    // found in random order.
                                    ArrayList<Integer> numbers = new ArrayList<Integer>();
                                    for (int k = 0; k < 12; k++) {
                                        numbers.add(k);
                                    }

                                    Collections.shuffle(numbers);
                                    int rand=0;

                                    // The loop stops once a removals have been made or all 12
                                    // indices have been tried.
                                    for (; a > 0 && rand < numbers.size(); rand++) {


                                        Integer number = numbers.get(rand);
                                        Log.d("Random ;  ", " " + number);
                                        // A tile whose text the word does not contain is a decoy.
                                        // An empty tile text always passes contains, so tiles
                                        // already moved into slots are skipped here.
                                        if (!(correctWord.get(level).contains(textView[number].getText().toString())))
                                            {
                                                Log.d("Compare145 ;  ", " yess");

                                                boolean sample =true;

                                                // If a slot already shows the decoy's letter, that
                                                // slot is emptied, and the tile recorded for it in
                                                // intarray is hidden and marked in delete1, counting
                                                // as one removal.
                                                for (int i = 0; i < correctWord.get(level).length(); i++) {

                                                    if (selectedLetterList.get(i).getText().toString().equals(textView[number].getText().toString())) {

                                                        Log.d("Compare123 ;  ", " yess");

                                                        index1 = intarray[i];

                                                        textView[index1].setText("");
                                                        textView[index1].setVisibility(View.INVISIBLE);
                                                        textView[index1].setClickable(false);
                                                        index1 = intarray[i];
                                                        delete1[index1] = 'a';
                                                        editor.putString(key("delete"), new String(delete1));
                                                        selectedLetterList.get(i).setText("");
                                                        NullOrder.add(i);
                                                        Collections.sort(NullOrder);
                                                        a--;
                                                        length=length-1;
                                                        sample =false;
                                                        Log.d("length12",""+length);

                                                        break;


                                                    }
                                                }


                                                // Otherwise the decoy tile itself is hidden and
                                                // recorded with its letter.
                                                if (sample) {
                                                    char sample1 = textView[number].getText().toString().charAt(0);
                                                    textView[number].setText("");
                                                    textView[number].setVisibility(View.INVISIBLE);
                                                    textView[number].setClickable(false);
                                                    delete1[number] = sample1;
                                                    editor.putString(key("delete"), new String(delete1));
                                                    length=length-1;
                                                    Log.d("length12",""+length);
                                                    a--;

                                                }


                                            }
                                        // On each pick, the first slot still holding a letter
                                        // absent from the word is also cleared and counted against
                                        // a. An empty slot passes contains and is left alone.
                                        for (int i = 0; i < correctWord.get(level).length(); i++) {
                                            String s1 = correctWord.get(level).substring(i, i + 1);
                                            Log.d("I am 2nd one = ", "  yes  " + s1);
                                            String ans = Character.toString(correctWord.get(level).charAt(i));

                                            if (!(selectedLetterList.get(i).getText().toString().equals(ans)) && !(correctWord.get(level).contains(selectedLetterList.get(i).getText().toString()))) {
                                                Log.d("I am 3nd one = ", "  yes");
                                                selectedLetterList.get(i).setText("");
                                                selectedLetterList.get(i).setBackgroundResource(R.drawable.boxforletters);
                                                index1 = intarray[i];
                                                delete1[index1] = 'a';
                                                editor.putString(key("delete"), new String(delete1));
                                               NullOrder.add(i);
                                                Collections.sort(NullOrder);
                                                a--;
                                                length=length-1;
                                                Log.d("length12",""+length);
                                                break;
                                            }
                                        }

                                    }
                                    coins = coins - 40;
                                    coinString = Integer.toString(coins);
                                    tx2.setText(coinString);
                                    editor.putInt(key("deletelength"), length);
                                    editor.putInt("coins", coins);
                                    editor.commit();


                                }
                                onclicksound("openingandclosingdialoguebox");
                                dialog12.cancel();
                            }
                        });

                        confirmNo = dialog12.findViewById(R.id.confirmNo);
                        confirmNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                res = getResources();
                                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                                image1 = res.getDrawable(aa1);
                                ImgButton[0].setBackground(image1);

                                res = getResources();
                                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                                image2 = res.getDrawable(aa2);
                                ImgButton[1].setBackground(image2);

                                res = getResources();
                                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                                image3 = res.getDrawable(aa3);
                                ImgButton[2].setBackground(image3);

                                res = getResources();
                                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                                image4 = res.getDrawable(aa4);
                                ImgButton[3].setBackground(image4);
                                onclicksound("openingandclosingdialoguebox");

                                dialog12.cancel();

                            }
                        });
                    }
                    // Evaluated immediately on the tap, before any dialog answer, so the toast
                    // appears on taps made after counter has already reached 2.
                    if (counter == 2) {
                        Toast.makeText(Daily.this, "You can not remove more leters. Why not try other jocker?", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.d("Status =", "Delete");
                    // Below 40 coins, the low-balance alert leads to the shop.
                    finishcoins();

                }

            }
        });
        share = findViewById(R.id.share1);
        // Same screenshot share as the "all" button.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("tappingsound");
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();

                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                View vi = getWindow().getDecorView().findViewById(android.R.id.content);
                Log.d("errrrrrror","errrrrrror");
                shareImage(vi, Daily.this, "ab", "jpg");

            }
        });
    }


    /**
     * Shows picture i (0 to 3) enlarged in a transparent, non-cancelable dialog; tapping the
     * enlarged picture closes it. The drawable shown is the image1 to image4 field that the caller
     * has just reloaded.
     */
    private void imageFullDialog(int i) {
        dialog1234 = new Dialog(this);
        dialog1234.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1234.setContentView(R.layout.extendimg);
        // The transparent window background leaves only the enlarged picture visible.
        dialog1234.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exnimg = dialog1234.findViewById(R.id.extendimg12);
        if (i == 0) {
            exnimg.setBackground(image1);
            ImgButton[0].setBackground(image1);


        } else if (i == 1) {
            exnimg.setBackground(image2);

        } else if (i == 2) {
            exnimg.setBackground(image3);

        } else if (i == 3) {
            exnimg.setBackground(image4);
        }
        // Non-cancelable, so the back key does not close it.
        dialog1234.setCancelable(false);
        dialog1234.show();
        // Tapping the enlarged picture reloads the four pictures and dismisses the dialog.
        exnimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res = getResources();
                aa1 = res.getIdentifier(a1, "drawable", getPackageName());
                image1 = res.getDrawable(aa1);
                ImgButton[0].setBackground(image1);

                res = getResources();
                aa2 = res.getIdentifier(a2, "drawable", getPackageName());
                image2 = res.getDrawable(aa2);
                ImgButton[1].setBackground(image2);

                res = getResources();
                aa3 = res.getIdentifier(a3, "drawable", getPackageName());
                image3 = res.getDrawable(aa3);
                ImgButton[2].setBackground(image3);

                res = getResources();
                aa4 = res.getIdentifier(a4, "drawable", getPackageName());
                image4 = res.getDrawable(aa4);
                ImgButton[3].setBackground(image4);
                dialog1234.dismiss();
            }
        });
    }

    /**
     * Shared handler for every slot and tile. The tag's first number selects the branch: a slot
     * tap returns its letter to the tile it came from, and a tile tap places its letter in the
     * next free slot. After a tile tap the whole row is checked once every slot is filled.
     */
    @Override
    public void onClick(View v) {
        res = getResources();
        aa1 = res.getIdentifier(a1, "drawable", getPackageName());
        image1 = res.getDrawable(aa1);
        ImgButton[0].setBackground(image1);

        res = getResources();
        aa2 = res.getIdentifier(a2, "drawable", getPackageName());
        image2 = res.getDrawable(aa2);
        ImgButton[1].setBackground(image2);

        res = getResources();
        aa3 = res.getIdentifier(a3, "drawable", getPackageName());
        image3 = res.getDrawable(aa3);
        ImgButton[2].setBackground(image3);

        res = getResources();
        aa4 = res.getIdentifier(a4, "drawable", getPackageName());
        image4 = res.getDrawable(aa4);
        ImgButton[3].setBackground(image4);
        boolean yes = true;
        key = 0;
        // tag is "0,i" for an answer slot and "1,i" for a letter tile
        String tag = v.getTag().toString();
        // keyValue[0] is the kind of view and keyValue[1] its index into selectedLetterList or
        // textView.
        String[] keyValue = tag.split(",");
        key = Integer.parseInt(keyValue[0]);
        index = Integer.parseInt(keyValue[1]);
        // Only clickable slots respond, so hint-revealed letters stay in place. Tapping an empty
        // slot does nothing.
        if (key == 0 && selectedLetterList.get(index).isClickable()) {

            Log.d("Hello i am clickable :", "yes i am");

            if (!selectedLetterList.get(index).getText().toString().isEmpty() && selectedLetterList.get(index).getText().toString() != null) {
                Log.d("OnClick", "guess" + keyValue[0]);
                onclicksound("tappingsound");
                String Sample = selectedLetterList.get(index).getText().toString();
                // intarray[index] is the tile this letter came from; that tile is shown again with
                // the letter.
                index1= intarray[index];
                textView[index1].setVisibility(View.VISIBLE);
                textView[index1].setText(Sample);
                selectedLetterList.get(index).setText("");
                selectedLetterList.get(index).setBackgroundResource(R.drawable.boxforletters);
                // The list is re-sorted so that the lowest emptied slot fills first, e.g. emptying
                // slots 3 and then 1 gives [1, 3], and the next tile goes to slot 1.
                NullOrder.add(index);
                Collections.sort(NullOrder);
                // Resets any red left by a wrong row; the second call leaves every slot black.
                for (int i = 0; i < correctWord.get(level).length(); i++) {
                    selectedLetterList.get(i).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                    selectedLetterList.get(i).setTextColor(Color.BLACK);
                }

            }
        }

        // Tile branch. Nothing is placed when the tile is already empty, though the completion
        // check below still runs.
        if (key == 1) {
            if (!textView[index].getText().toString().isEmpty() && textView[index].getText().toString() != null) {
                Log.d("OnClick", "guess=" + keyValue[0]);
                index2 = index;
                String Sample = textView[index2].getText().toString();
                Log.d("count :  ", " " + count);

                // Emptied slots take priority over the left-to-right fill.
                if (!NullOrder.isEmpty()) {
                    index2 = NullOrder.get(0);
                    NullOrder.remove(0);
                    // The placement is recorded so that tapping this slot later can return the
                    // letter to tile index.
                    intarray[index2] = index;
                    selectedLetterList.get(index2).setBackgroundResource(R.drawable.whiteboxforletters);
                    selectedLetterList.get(index2).setText(Sample);
                    textView[index].setText("");
                    textView[index].setVisibility(View.INVISIBLE);
                } else if (count < correctWord.get(level).length()) {
                    // count skips past slots that are already filled, e.g. with slots 0 and 1
                    // filled by hints and count at 0, the letter lands in slot 2 and count becomes
                    // 3.
                    Log.d("onClick", "Null3");
                    if (!(selectedLetterList.get(count).getText().toString().isEmpty())) {
                        Log.d("onClick", "Null4");

                        count++;
                    }
                        Log.d("onClick", "Null5");
                        if (count < correctWord.get(level).length()) {
                            Log.d("onClick", "Null2");
                            if (!(selectedLetterList.get(count).getText().toString().isEmpty())) {
                                Log.d("onClick", "Null4");

                               // The loop stops at the first empty slot or at the end of the row.
                               while (!(selectedLetterList.get(count).getText().toString().isEmpty())) {
                                   count++;
                                   if (count >= correctWord.get(level).length())
                                       break;
                               }
                            }
                            // When every slot from count onward is filled, the tap changes nothing
                            // and the tile stays visible.
                            if (count<correctWord.get(level).length())
                            {
                                selectedLetterList.get(count).setText(Sample);
                                selectedLetterList.get(count).setBackgroundResource(R.drawable.whiteboxforletters);
                                intarray[count] = index;
                                count++;
                                textView[index].setText("");
                                textView[index].setVisibility(View.INVISIBLE);
                            }

                        }
                    Log.d("onClick", Sample);


                }


            }

            // The completion check runs only after tile taps; a slot tap always leaves at least
            // one slot empty.
            count3 = 0;
            for (int k = 0; k < correctWord.get(level).length(); k++) {
                if (!(selectedLetterList.get(k).getText().toString().isEmpty())) {

                    count3++;

                }


            }
            if (count3 == correctWord.get(level).length()) {
                // The slot letters are joined in order and compared case-sensitively with the
                // word.
                String correctWord1 = selectedLetterList.get(0).getText().toString();
                for (int k = 1; k < correctWord.get(level).length(); k++) {

                    correctWord1 = correctWord1 + selectedLetterList.get(k).getText().toString();
                }
                if (correctWord1.equals(correctWord.get(level))) {
                    onclicksound("correctanswer");
                    Intent ss = solved();

                    // The reward and the next word index from solved() are stored by the commit
                    // below.
                    coins = coins + 16;
                    editor.putInt("coins", coins);
                    Log.d("Coins :  ", " " + coins);
                    editor.commit();
                    startActivity(ss);
                    // count is reset before the activity finishes, because the static value would
                    // otherwise carry over to the next puzzle.
                    count = 0;
                    finish();
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                    yes = false;
                } else {
                    // A wrong full row turns every slot red, vibrates the device for 500 ms and
                    // plays the wrong-answer sound.
                    for (int i = 0; i < correctWord.get(level).length(); i++) {

                        selectedLetterList.get(i).setTextColor(Color.RED);
                        Vibrator v1 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v1.vibrate(500);
                        onclicksound("wronganswer");
                        yes = false;


                    }


                }


            }

            // The plain tap sound plays only when neither the solve sound nor the wrong-answer
            // sound was started.
            if (yes) {
                onclicksound("tappingsound");
            }

        }
    }

    /** Stored keys of this puzzle's state: the daily puzzle's are "daily" + name. */
    String key(String name) {
        // Every per-puzzle key read in onCreate and written by the hint and delete flows goes
        // through here, e.g. key("reveal") gives "dailyreveal". Global values such as coins and
        // premium use fixed keys instead.
        return "daily" + name;
    }

    /** Index in the word list of the word to guess. */
    int wordIndex() {
        // Defaults to the level field, which is 0 when onCreate calls this, so the first word is
        // index 0 until solved() stores another.
        return pref.getInt("dailylevel", level);
    }

    /** The step after the right answer: the next daily word is drawn and Reward opens. */
    Intent solved() {
        // nextInt(24) yields 0 to 23, so the word list needs at least 24 entries. The value is
        // only put into the editor here and reaches storage when the caller commits the reward.
        dailylev = rnd.nextInt(24);
        editor.putInt("dailylevel", dailylev);
        return new Intent(Daily.this, Reward.class);
    }

    /**
     * Shows the non-cancelable low-balance alert. Its confirm button closes the alert and opens
     * the coin shop through showcoindialog.
     */
    public void finishcoins() {


        dialog123 = new Dialog(Daily.this);
        dialog123.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog123.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dialog123.setContentView(R.layout.alertcoins);
        onclicksound("openingandclosingdialoguebox");

        dialog123.show();
        dialog123.setCancelable(false);
        confirmYes1 = dialog123.findViewById(R.id.confirmYes1);
        confirmYes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog123.cancel();
                showcoindialog();

            }

        });

    }

    /**
     * Opens the coin shop. Each of the six buttons records its number in buycoins and then
     * consumes and buys its product id, so that onProductPurchased can match the result to the
     * button. The shop dialog closes as soon as a purchase starts.
     */
    public void showcoindialog() {
        onclicksound("openingandclosingdialoguebox");
        // A new BillingProcessor is made each time the shop opens. It is the bp that
        // onActivityResult forwards results to, and this is the only place it is assigned.
        bp = new BillingProcessor(Daily.this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", this);
        final Dialog dai = new Dialog(this);


        dai.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dai.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dai.setContentView(R.layout.dailogcoins);
        // Non-cancelable, so only the close button or a purchase button dismisses the shop.
        dai.setCancelable(false);

        dai.show();
        closecoindailog = dai.findViewById(R.id.closecoin);
        closecoindailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("openingandclosingdialoguebox");

                dai.cancel();

            }

        });

        purchase1 = dai.findViewById(R.id.purchase1);
        purchase2 = dai.findViewById(R.id.purchase2);
        purchase3 = dai.findViewById(R.id.purchase3);
        purchase4 = dai.findViewById(R.id.purchase4);
        purchase5 = dai.findViewById(R.id.purchase5);
        purchase6 = dai.findViewById(R.id.purchase6);

        purchase1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gate is closed before the purchase starts and is reopened only by a billing
                // callback.
                if (checkpress) {
                    checkpress = false;

                    buycoins = 1;
                    // consumePurchase runs before purchase to consume any earlier copy of this
                    // consumable product, so the same coin pack can be bought again.
                    bp.consumePurchase("coins350");
                    bp.purchase(Daily.this, "coins350");


                    onclicksound("openingandclosingdialoguebox");
                    dai.cancel();

                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }
        });
        purchase2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkpress) {
                    checkpress = false;
                    // premium true means the pack has not been bought, so the purchase can go
                    // ahead.
                    if (premium) {
                        buycoins = 2;
                        bp.consumePurchase("premium");
                        bp.purchase(Daily.this, "premium");

                        onclicksound("openingandclosingdialoguebox");
                        dai.cancel();
                    } else {
                        // No purchase starts on this path, so the gate is reopened at once and an
                        // "already purchased" notice is shown instead.
                        checkpress = true;
                        onclicksound("openingandclosingdialoguebox");
                        dai.cancel();
                        final Dialog dd = new Dialog(Daily.this);
                        dd.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dd.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
                        dd.setContentView(R.layout.waitforpuzzel);
                        TextView confirmtext1 = dd.findViewById(R.id.confirmboxtext);
                        confirmtext1.setText("You have already purchased\nthis product ");
                        dd.show();
                        Button confirmYes2 = dd.findViewById(R.id.confirmYes2);
                        confirmYes2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onclicksound("openingandclosingdialoguebox");
                                dd.dismiss();

                            }
                        });

                    }
                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }
        });
        purchase3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkpress) {
                    checkpress = false;
                    buycoins = 3;
                    bp.consumePurchase("coins750");
                    bp.purchase(Daily.this, "coins750");


                    onclicksound("openingandclosingdialoguebox");
                    dai.cancel();
                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }

        });
        purchase4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkpress) {
                    checkpress = false;
                    buycoins = 4;
                    bp.consumePurchase("coins2000");
                    bp.purchase(Daily.this, "coins2000");


                    onclicksound("openingandclosingdialoguebox");
                    dai.cancel();
                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }
        });

        purchase5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkpress) {
                    checkpress = false;
                    buycoins = 5;
                    bp.consumePurchase("coins4500");
                    bp.purchase(Daily.this, "coins4500");


                    onclicksound("openingandclosingdialoguebox");
                    dai.cancel();
                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }


        });
        purchase6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkpress) {
                    checkpress = false;
                    buycoins = 6;
                    bp.consumePurchase("coins10000");
                    bp.purchase(Daily.this, "coins10000");


                    onclicksound("openingandclosingdialoguebox");
                    dai.cancel();
                } else {
                    Toast.makeText(Daily.this, "Please wait", Toast.LENGTH_LONG).show();
                }


            }
        });
    }


    /**
     * Back returns to the Second screen instead of just finishing, and count is reset as with the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Daily.this, Second.class));
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        count=0;
        finish();
    }

    /**
     * Only logs; no state is refreshed on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("onResume", "onResume");

    }

    /**
     * Billing callback for a completed purchase. It reopens the shop gate, credits the pack only
     * when buycoins matches the product id, e.g. button 3 with "coins750" adds 750, and then shows
     * a confirmation dialog whether or not anything was credited.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        checkpress = true;


        // Each credit updates the field, stores it, commits and refreshes the coin text.
        if (buycoins == 1 && "coins350".equals(productId)) {

            coins = coins + 350;
            editor.putInt("coins", coins);
            editor.commit();
            String coins23 = Integer.toString(coins);
            tx2.setText(coins23);


        }
        // The premium pack adds 500 coins and stores premium as false, so the shop shows the
        // "already purchased" notice for it from then on.
        if (buycoins == 2 && "premium".equals(productId)) {
            coins = coins + 500;
            editor.putInt("coins", coins);
            editor.putBoolean("premium", false);
            editor.commit();
            // The field is re-read from storage so that it matches the committed false.
            premium = pref.getBoolean("premium", premium);

        }
        if (buycoins == 3 && "coins750".equals(productId)) {
            coins = coins + 750;
            editor.putInt("coins", coins);
            editor.commit();
            String coins23 = Integer.toString(coins);
            tx2.setText(coins23);
        }
        if (buycoins == 4 && "coins2000".equals(productId)) {
            coins = coins + 2000;
            editor.putInt("coins", coins);
            editor.commit();
            String coins23 = Integer.toString(coins);
            tx2.setText(coins23);
        }

        if (buycoins == 5 && "coins4500".equals(productId)) {
            coins = coins + 4500;
            editor.putInt("coins", coins);
            editor.commit();
            String coins23 = Integer.toString(coins);
            tx2.setText(coins23);
        }
        if (buycoins == 6 && "coins10000".equals(productId)) {
            coins = coins + 10000;
            editor.putInt("coins", coins);
            editor.commit();
            String coins23 = Integer.toString(coins);
            tx2.setText(coins23);
        }


        // The confirmation dialog is shown after every successful purchase callback.
        final Dialog dd1 = new Dialog(Daily.this);

        dd1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dd1.getWindow().setBackgroundDrawableResource(R.color.translucent_black);

        dd1.setContentView(R.layout.waitforpuzzel);
        TextView head123 = dd1.findViewById(R.id.head1233);
        TextView confirmtext12 = dd1.findViewById(R.id.confirmboxtext);
        head123.setText("Congratulations");
        confirmtext12.setText("You have successfully purchases\nthe product ");
        onclicksound("openingandclosingdialoguebox");
        dd1.show();

        Button confirmYes2 = dd1.findViewById(R.id.confirmYes2);
        confirmYes2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("openingandclosingdialoguebox");
                dd1.dismiss();
            }
        });

    }


    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * Billing failure callback. It reopens the shop gate so a new purchase can start, logs the
     * error code and shows a non-cancelable connection-error notice.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        checkpress = true;
        Log.d("Resulterro", "" + errorCode);

        final Dialog dd2 = new Dialog(Daily.this);

        dd2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dd2.getWindow().setBackgroundDrawableResource(R.color.translucent_black);
        dd2.setContentView(R.layout.waitforpuzzel);
        TextView confirmtext12 = dd2.findViewById(R.id.confirmboxtext);

        confirmtext12.setText("There is some connection error ");
        dd2.show();
        onclicksound("openingandclosingdialoguebox");
        dd2.setCancelable(false);
        Button confirmYes2 = dd2.findViewById(R.id.confirmYes2);
        confirmYes2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("openingandclosingdialoguebox");
                dd2.dismiss();
            }
        });


    }

    @Override
    public void onBillingInitialized() {

    }

    /**
     * The billing processor gets the first chance at the result; only results it does not handle
     * reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Captures the view, writes it as a JPEG named p_fileName + ".jpg" in the external storage
     * root, and sends it with share text through a system chooser. imgExt appears only in the
     * message text, not in the file name.
     */
    public void shareImage(View view, Context context, String p_fileName, String imgExt) {
        Log.d("errrrrrror","errrrrrror");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // icon is null when screenShot catches an exception; the intent is then sent with text
        // only.
        Bitmap icon = screenShot(view);

        if (icon != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // For p_fileName "ab" the file is ab.jpg. createNewFile returns false when the file
            // already exists, and FileOutputStream then overwrites it, so each share replaces the
            // previous image.
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + p_fileName + ".jpg");
            try {
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();
                // getUriForFile needs a FileProvider registered under the authority
                // "<package>.provider"; the read-permission flag lets the receiving app open the
                // URI.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", f));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IOException e) {
                // On an IOException the intent still goes out, without the image stream.
                e.printStackTrace();
            }
        } else {
            Log.e("shareImage", "icon is null");
        }

        // The app restriction applies to this one share; the flag is cleared straight away.
        if (watsAppCheck == 1) {
            share.setPackage("com.whatsapp");
            watsAppCheck = 0;

        }
        // The share text ends with the store page address built from this app's package name.
        String sAux = "https://play.google.com/store/apps/details?id="
                + getPackageName();
        String app = getString(R.string.app_name);
        String sshareBodyText = "I have share " + imgExt + " with you via " + app
                + "." + app + " is free to download!"
                + System.getProperty("line.separator") + "Check this out!"
                + System.getProperty("line.separator") + sAux;

        share.putExtra(Intent.EXTRA_SUBJECT, app);
        share.putExtra(Intent.EXTRA_TEXT, sshareBodyText);
        // The chooser is started through the passed context, so the caller decides which context
        // launches it.
        context.startActivity(Intent.createChooser(share, "Share Via"));
    }

    /**
     * Renders v into a new ARGB bitmap of its current size over a solid fill colour, after laying
     * it out at its LayoutParams size. Bitmap.createBitmap throws for a zero width or height, so v
     * must already be measured.
     */
    public Bitmap loadBitmapFromView(View v) {
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(returnedBitmap);
        c.drawColor(Color.parseColor("#854200"));
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);
        return returnedBitmap;
    }

    /**
     * Returns the view's drawing cache bitmap, or null if building it throws. getDrawingCache can
     * itself return null, which shareImage's null check also covers.
     */
    private Bitmap screenShot(View view) {
        try {
            view.setDrawingCacheEnabled(true);
            return view.getDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sound names map to mp3 files in the assets, e.g. "tappingsound" plays tappingsound.mp3.
     */
    public void onclicksound(String music) {
        playSound(music, this);
    }

    /**
     * Plays one asset sound from the start. Any failure is only logged, so a missing file means
     * silence rather than a crash.
     */
    public void playSound(String soundName, Context cont) {

        try {
            // The previous player is stopped and released first, so a new sound cuts off the one
            // before it.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

            mediaPlayer = new MediaPlayer();
            // AssetManager.openFd works only for assets stored uncompressed in the package.
            AssetFileDescriptor afd = cont.getAssets().openFd(soundName + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();

            // The seek bar is updated only when it has been set.
            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }


        } catch (Exception e) {
            Log.i("IOException playBeep", " " + e);
        }
    }





    /**
     * True when there is an active network that is connected or connecting; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * True when the package manager knows the Facebook app's package name; NameNotFoundException
     * means it is not installed.
     */
    public boolean isFacebook() {
        boolean instal;
        try {
            this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            instal = true;
        } catch (PackageManager.NameNotFoundException e) {
            instal = false;
        }
        return instal;
    }

}
