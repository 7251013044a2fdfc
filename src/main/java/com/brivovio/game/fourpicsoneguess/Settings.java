/*
 * Settings screen that ties three switches to stored and shared state. The sound switch pauses or
 * restarts the background player kept in AppStaticFinals and sets isSoundMute. The two
 * notification switches each flip a boolean field and commit it to "notification" or
 * "dailynotifi". When the stored premium flag is true, a banner ad is requested, hidden if loading
 * fails, shown once it loads, and paused, resumed and destroyed along with the activity. The back
 * layout, the back key and the imprint button each play a tap sound, open another screen and
 * finish this one.
 */
package com.brivovio.game.fourpicsoneguess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kyleduo.switchbutton.SwitchButton;

public class Settings extends BaseClass {
    SwitchButton sound;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    SwitchButton notification;
    SwitchButton dailynotifi;
    /**
     * The listeners invert these fields instead of reading isChecked, so the fields must start
     * equal to the switch states set just after the views are found.
     */
    Boolean notif = false;
    Boolean dailynotif = false;
    RelativeLayout bck;
    boolean premium = true;
    private AdView mAdView;
Button imprint1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        premium = pref.getBoolean("premium", premium);
        notif = pref.getBoolean("notification", notif);
        dailynotif = pref.getBoolean("dailynotifi", dailynotif);


        sound = findViewById(R.id.soundOnOFF);
        notification = findViewById(R.id.notification);
        dailynotifi = findViewById(R.id.dailynotif);
        bck = findViewById(R.id.backbtn);

        // premium defaults to true, so the ad is requested unless false has been stored.
        if (premium) {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    mAdView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        // The switch shows the static mute flag rather than a preference, so it matches what the
        // background player was last told.
        if (AppStaticFinals.isSoundMute == false) {
            sound.setChecked(true);
        } else
            sound.setChecked(false);
        notification.setChecked(notif);
        dailynotifi.setChecked(dailynotif);
        // The new state comes from the player, not from isChecked: a playing player is paused and
        // muted, and an existing stopped player is started and unmuted. When no player exists, the
        // switch is only set on.
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onclicksound("tappingsound");
                if (AppStaticFinals.bgMediaPlayer != null && AppStaticFinals.bgMediaPlayer.isPlaying()) {
                    // Forces the switch to agree with the paused player, whatever state the tap
                    // produced.
                    sound.setChecked(false);
                    AppStaticFinals.bgMediaPlayer.pause();
                    AppStaticFinals.isSoundMute = true;
                } else {
                    sound.setChecked(true);
                    if (AppStaticFinals.bgMediaPlayer != null && !AppStaticFinals.bgMediaPlayer.isPlaying()) {
                        AppStaticFinals.isSoundMute = false;
                        AppStaticFinals.bgMediaPlayer.start();
                    }
                }
            }
        });

        notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onclicksound("tappingsound");
                // Flipping and committing at once keeps the stored preference equal to the field
                // after every tap.
                notif = !notif;
                editor.putBoolean("notification", notif);
                editor.commit();

            }
        });
        dailynotifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onclicksound("tappingsound");
                dailynotif = !dailynotif;
                editor.putBoolean("dailynotifi", dailynotif);
                editor.commit();
            }
        });

        // Returns to Second with the right-slide animations, the same as the back key.
        bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("tappingsound");
                Intent i = new Intent(Settings.this, Second.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_right);
            }
        });

        // Opens Imprint with the left-slide animations and finishes this screen, so leaving
        // Imprint does not come back here.
        imprint1 = findViewById(R.id.imprint1);
        imprint1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("tappingsound");
                Intent i = new Intent(Settings.this, Imprint.class);
                startActivity(i);
                overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
                finish();
            }
        });
    }

    /**
     * super.onBackPressed finishes this activity, and Second is then started explicitly so the
     * player always lands there.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Settings.this, Second.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right);
        finish();
    }

    MediaPlayer mediaPlayer;
    SeekBar seekBar;

    public void onclicksound(String sound) {
        playSound(sound, this);
    }

    /**
     * Same single-player routine as in Reward: releases any earlier player, plays the asset, and
     * logs failures instead of throwing.
     */
    public void playSound(String sound, Context c) {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();

            AssetFileDescriptor descriptor = c.getAssets().openFd(sound + ".mp3");
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            if (seekBar != null) {
                seekBar.setMax(mediaPlayer.getDuration());
            }
        } catch (Exception ex) {
            Log.i("IOException playBeep", " " + ex);
        }
    }

    @Override
    protected void onPause() {
       // mAdView is set only when premium is true, so the null check skips ad handling otherwise;
       // the same holds in onResume and onDestroy.
       if(mAdView!=null){
           mAdView.pause();
       }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(mAdView!=null){
            mAdView.resume();
        }
        super.onResume();
    }
    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroying the ad view before super releases the ad's resources together with the
        // activity.
        if(mAdView!=null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
