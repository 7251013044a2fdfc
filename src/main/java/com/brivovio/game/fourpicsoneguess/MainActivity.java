/*
 * Acts as a splash screen. On creation it loads every saved game value from the "MyPref"
 * preferences and writes the same values straight back, then starts a countdown that tracks a
 * 24-hour window from a stored timestamp. A worker thread steps the progress bar ten times, 100 ms
 * apart; when the bar hits its maximum, the thread opens Second with the current level and
 * finishes this activity. Background music is started through the shared player in AppStaticFinals
 * unless AppStaticFinals.isSoundMute is set, and the timer made in remaintime is cancelled in
 * onDestroy.
 */
package com.brivovio.game.fourpicsoneguess;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseClass {
    int numMessagesOne = 0;
    int notificationIdOne = 0;
    int level = 0;
    int coins = 0;
    int achivelevel = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int achivecount = 0;
    int complete = 0;
    String reveal;
    String guess;
    char firstLetter;
    int rewards = 0;
    int deletecoutn = 0;
    int dailylevel = 4;
    String dailyreveal;
    String dailyguess, dailydelete, delete;
    int deletelength;
    int dailydeletecoutn = 0;
    int dailydeletelength;
    boolean checktimefordailypuzzle = false;
    boolean premium = true;
    boolean soundonof = true, dailynotifi = true;
    boolean notification = true;
    /**
     * Time left in the current 24-hour window, recomputed every second by the timer in remaintime.
     */
    long hoursLeft, minutesLeft, secondsleft;
    ProgressBar pgr;
    String notiftime;
    long diffInMinutes;
    long diffInHours;
    long diffInSeconds;
    long duration;
    boolean notificationtime = true;
    /**
     * Holds the window start as epoch milliseconds in decimal text, parsed with Long.parseLong on
     * every tick.
     */
    String time1 = ""; // Date and time
    ArrayList<String> correct;
    boolean checktimefordailypuzzle1 = false;
    Handler h = new Handler();
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Date d = new Date();
        // The current time in milliseconds serves as the notiftime default, so on first launch the
        // window starts now.
        notiftime = String.valueOf(d.getTime());
        AppStaticFinals.adCount = 0;
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        level = pref.getInt("level", 1);
        coins = pref.getInt("coins", 400);
        complete = pref.getInt("complete", 0);
        notiftime = pref.getString("notiftime", notiftime);
        achivelevel = pref.getInt("Achivelevel", 0);
        deletelength = pref.getInt("deletelength", 12);
        dailylevel = pref.getInt("dailylevel", 16);
        soundonof = pref.getBoolean("soundonof", soundonof);
        notification = pref.getBoolean("notification", notification);
        dailynotifi = pref.getBoolean("dailynotifi", dailynotifi);
        notificationtime = pref.getBoolean("notificationtime", false);
        premium = pref.getBoolean("premium", premium);
        rewards = pref.getInt("rewards", 0);
        dailydeletelength = pref.getInt("dailydeletelength", 12);
        dailyreveal = pref.getString("dailyreveal", "111111111");
        guess = pref.getString("guess", "AHOBETYXNJID");
        dailyguess = pref.getString("dailyguess", "BHSAEWRLDLOY");
        reveal = pref.getString("reveal", "111111111");
        deletecoutn = pref.getInt("deletecount", 0);
        dailydeletecoutn = pref.getInt("dailydeletecount", 0);
        delete = pref.getString("delete", "111111111111");
        dailydelete = pref.getString("dailydelete", "111111111111");
        achivecount = pref.getInt("Achivecount", 0);
        checktimefordailypuzzle = pref.getBoolean("checkfordailypuzzle", checktimefordailypuzzle);

        // Writing every value back turns first-launch defaults, such as 400 coins and level 1,
        // into stored entries that later screens read under the same keys.
        editor.putBoolean("notification", notification);
        editor.putBoolean("soundonof", soundonof);
        editor.putBoolean("dailynotifi", dailynotifi);
        editor.putString("notiftime", notiftime);
        editor.putInt("level", level);
        editor.putBoolean("premium", premium);
        editor.putInt("coins", coins);
        editor.putInt("complete", complete);
        editor.putInt("Achivecount", achivecount);
        editor.putInt("deletelength", deletelength);
        editor.putInt("dailylevel", dailylevel);
        editor.putBoolean("notificationtime", notificationtime);
        editor.putString("guess", guess);
        editor.putString("reveal", reveal);
        editor.putString("dailyguess", dailyguess);
        editor.putInt("deletecount", deletecoutn);
        editor.putString("dailyreveal", dailyreveal);
        editor.putInt("dailydeletecount", dailydeletecoutn);
        editor.putString("dailydelete", dailydelete);
        editor.putInt("dailydeletelength", dailydeletelength);
        editor.putString("delete", delete);
        editor.putInt("Achivelevel", achivelevel);
        editor.putInt("rewards", rewards);
        editor.putBoolean("checkfordailypuzzle", checktimefordailypuzzle);

        // commit writes synchronously, so remaintime and notification12 read back the values just
        // stored.
        editor.commit();
        remaintime();
        notificationtime = pref.getBoolean("notificationtime", notificationtime);
        notification = pref.getBoolean("notification", notification);
        // correct must be filled before notification12 runs, because that method indexes into it.
        Data c = new Data();
        correct = c.returnlist();
        notification12();
        notificationdaily();
        Log.d("", "level: " + level);

        pgr = findViewById(R.id.progressBar);
        // The progress updates and the start of the next screen both happen on this worker thread,
        // not the main thread.
        new Thread(new progressThread()).start();
        // isSoundMute is the static flag that the Settings sound switch also changes.
        if (AppStaticFinals.isSoundMute == false)
            playSound();

    }


    /**
     * Creates a new looping player from the asset bg.mp3 at one tenth volume and stores it in
     * AppStaticFinals.bgMediaPlayer, where Settings pauses and restarts it. Any exception while
     * opening, preparing or starting is swallowed, which leaves the music off.
     */
    public void playSound() {
        try {
            AppStaticFinals.bgMediaPlayer = new MediaPlayer();
            String sound = "bg"; // Set a variable to the mp3 file
            AssetFileDescriptor descriptor = getAssets().openFd(sound + ".mp3");
            AppStaticFinals.bgMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            AppStaticFinals.bgMediaPlayer.prepare();
            AppStaticFinals.bgMediaPlayer.setLooping(true);
            AppStaticFinals.bgMediaPlayer.setVolume(0.1f, 0.1f);
            AppStaticFinals.bgMediaPlayer.start();
        } catch (Exception ex) {
        }
    }

    /**
     * Adds 10 on each of ten passes and sleeps 100 ms after each update, so the bar reads 10, 20
     * and so on up to 100 in about one second.
     */
    public class progressThread implements Runnable {
        int progress = 0;

        @Override
        public void run() {
            for (int i = 0; i < 10; i++) {
                progress += 10;
                pgr.setProgress(progress);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // With a maximum of 100 this matches only on the tenth pass, after its sleep; if
                // progress never equals the maximum, Second is never opened from here.
                if (progress == pgr.getMax()) {
                    Intent i2 = new Intent(MainActivity.this, Second.class);
                    // The level read in onCreate is handed to Second as the "level" extra.
                    i2.putExtra("level", level);
                    startActivity(i2);
                    finish();
                }
            }
        }
    }

    /**
     * Reads level and complete from preferences, and stores in firstLetter the first character of
     * that level's answer in correct.
     */
    public void notification12() {
        int level = pref.getInt("level", 0);
        // Example: level 300 with complete 1 gives index 300 - 296 - 1 = 3, and level 1 with
        // complete 0 gives index 0.
        int complete = pref.getInt("complete", 0);
        // Position of the current level's answer in the word list
        firstLetter = correct.get((level - (complete * 296) - 1)).charAt(0);
    }

    /**
     * Copies the stored checkfordailypuzzle flag into checktimefordailypuzzle1 only when daily
     * notifications are on; otherwise the field keeps its initial false.
     */
    public void notificationdaily() {
        Boolean y = pref.getBoolean("dailynotifi", false);
        if (y) {
            checktimefordailypuzzle1 = pref.getBoolean("checkfordailypuzzle", checktimefordailypuzzle1);
            Log.d("Checktime =", "" + checktimefordailypuzzle1);
        }
    }

    /**
     * Loads the window start into time1 and starts a timer that ticks every 1000 ms for
     * 100,000,000 ms, about 27.8 hours; onFinish does nothing.
     */
    public void remaintime() {
        time1 = pref.getString("notiftime", time1);
        // Counts the time left in the current 24-hour period and stores a new timestamp once it has passed
        timer = new CountDownTimer(100000000, 1000) {
            public void onTick(long millisUntilFinished) {
                Date now = new Date();
                // time1 always comes from a Date.getTime value, either the one stored in onCreate
                // or the one set below, so parseLong gets digits.
                duration = now.getTime() - Long.parseLong(time1);
                diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
                diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                diffInHours = TimeUnit.MILLISECONDS.toHours(duration);
                // Example: 5 h 20 min 10 s elapsed gives 320 minutes and 19210 seconds. That
                // yields hoursLeft 18, minutesLeft 59 - 20 = 39 and secondsleft 59 - 10 = 49.
                hoursLeft = 23 - diffInHours;
                minutesLeft = 59 - (diffInMinutes - diffInHours * 60);
                secondsleft = 59 - (diffInSeconds - diffInMinutes * 60);
                // This becomes true once 24 full hours have passed; for example, diffInHours 24
                // gives hoursLeft -1. The window then restarts at the current time, and
                // notificationtime is stored as true.
                if (hoursLeft < 0) {
                    Date e = new Date();
                    long t = e.getTime();
                    // Updating time1 as well as the preference makes the next tick measure from
                    // the new start; without it, every later tick would restart the window again.
                    time1 = String.valueOf(t);
                    editor.putString("notiftime", String.valueOf(t));
                    editor.putBoolean("notificationtime", true);
                    editor.commit();
                }
            }

            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // timer is always assigned in onCreate through remaintime, so it is non-null here, and
        // cancelling it stops ticks after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
