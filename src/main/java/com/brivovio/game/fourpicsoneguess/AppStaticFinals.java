/*
 * Process-wide mutable state shared across screens: mute flags, MediaPlayer references and an ad
 * counter, starting false, null or zero.
 */
package com.brivovio.game.fourpicsoneguess;

import android.media.MediaPlayer;

public class AppStaticFinals {

    private static final String TAG="AppStaticFinals";
    public static boolean isMusicMute=false;
    public static boolean isSoundMute=false;
    public static MediaPlayer mediaPlayer=null,mediaPlayerForSound=null;
    public static MediaPlayer bgMediaPlayer;
    public static int adCount=0;


}
