/*
 * Grants a reward and sets up a new daily puzzle as soon as the screen opens. It adds 16 coins and
 * one reward to the stored counts and clears checkfordailypuzzle. It then picks a random answer
 * from Data's word list, pads it to 12 letters and shuffles them. The shuffled letters, a reveal
 * mask and reset delete values are stored under the daily keys. The continue button plays a sound
 * and returns to Second; back presses are ignored, so that button is the only way out.
 */
package com.brivovio.game.fourpicsoneguess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Reward extends Activity {
    Button gonext;
    ArrayList<String> correctWord;
    Data dd;
    ArrayList<Character> shuffel;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int coins, rewards, dailylev;
    String guesWord;
    Random rnd;
    int difference;
    char[] chr;
    SeekBar seekBar;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewardscreen);
        dd = new Data();
        rnd = new Random();
        correctWord = dd.returnlist();
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();

        coins = pref.getInt("coins", coins);
        rewards = pref.getInt("rewards", rewards);
        // The stored value is replaced at once by a random index from 0 to 199, so the word list
        // needs at least 200 entries.
        dailylev = pref.getInt("dailylevel", dailylev);
        dailylev = rnd.nextInt(200);
        coins = coins + 16;
        rewards = rewards + 1;
        editor.putInt("rewards", rewards);
        editor.putInt("coins", coins);
        editor.putBoolean("checkfordailypuzzle", false);
        editor.commit();
        guesWord = correctWord.get(dailylev);
        // Example: an 8-letter answer gives difference 4, so four letters are appended. An answer
        // of 12 letters or more appends none.
        difference = 12 - guesWord.length();
        int i = 0;
        // A random letter from A to Z is kept only if it does not yet occur in guesWord. guesWord
        // grows with each kept letter, so the added letters are distinct from one another and from
        // the answer.
        while (i < difference) {
            String letter = String.valueOf(Character.toChars(rnd.nextInt(26) + 'A'));
            int count = 0;
            for (int j = 0; j < guesWord.length(); j++) {
                String c = Character.toString(guesWord.charAt(j));
                if (c.equals(letter)) {
                    count++;
                }
            }
            if ((count < 1) && (count >= 0)) {
                i++;
                guesWord = guesWord + letter;
            }
        }
        chr = guesWord.toCharArray();
        shuffel = new ArrayList<Character>();
        for (int i2 = 0; i2 < guesWord.length(); i2++) {
            shuffel.add(chr[i2]);
        }
        Collections.shuffle(shuffel);
        // Joins the shuffled characters back into one string; with at most 12 letters, repeated
        // concatenation stays small.
        String s = shuffel.get(0).toString();
        for (int i3 = 1; i3 < shuffel.size(); i3++) {
            s = s + shuffel.get(i3).toString();
        }
        // Builds one '1' per answer letter; for example, a 5-letter answer gives "11111".
        String str = "1";
        for (int i1 = 1; i1 < correctWord.get(dailylev).length(); i1++) {
            str = str + "1";
        }
        editor.putString("dailyguess", s);
        editor.putString("dailyreveal", str);
        editor.putInt("dailylevel", dailylev);
        editor.putInt("dailydeletecount", 0);
        editor.putInt("dailydeletelength", 12);
        editor.putString("dailydelete", "111111111111");
        editor.commit();

        gonext = findViewById(R.id.continue123);
        gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicksound("levelup");
                Intent i = new Intent(Reward.this, Second.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Holds the one click-sound player; playSound stops and releases the previous player before
     * creating a new one.
     */
    MediaPlayer mediaPlayer;

    public void onclicksound(String sound) {
        playSound(sound, this);
    }

    /**
     * Opens the asset named sound plus ".mp3", plays it at full volume, and logs any failure
     * instead of throwing.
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

}
