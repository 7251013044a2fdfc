/*
 * Keeps a static list of eleven achievement texts and shows them in a dialog: first the row for
 * the saved level, then one ticked row for each level already passed. Only onCreate calls
 * achivelistreturn to fill the shared list, so it must have run before showdialog reads achive.
 * The level is read from the "Achivelevel" key in the "MyPref" preferences.
 */
package com.brivovio.game.fourpicsoneguess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Achivements extends Activity {


 Context context;
    Dialog dialog1;
 TextView tx;
    /**
     * Static, so showdialog reads the list filled by any instance; it stays null until
     * achivelistreturn runs.
     */
    public static ArrayList<String> achive;
 SharedPreferences pref;
 SharedPreferences.Editor editor;
 int achivelevel;
 LinearLayout li;
 RelativeLayout rl;
 TextView textview;
 View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailog1);
        // Starting at 0 makes the getInt fallback in showdialog 0 when no level has been saved.
        achivelevel=0;
        achivelistreturn();
    }

    public void achivelistreturn(){

        // A new list replaces the old one on every call, so it always holds exactly these eleven
        // entries at indices 0 to 10.
        achive=new ArrayList<String>();
        achive.add("Hit level 10 to unlock daily puzzles");
        achive.add("Find 2 words starts with 'D' ");
        achive.add("Find 3 words that starts with 'F' ");
        achive.add("Find 4 Words that starts with 'A'");
        achive.add("Find 2 Words that ends with 'n'");
        achive.add("Find 2 words thats center letter is 'A'");
        achive.add("Find 5 four letters word.");
        achive.add("Find 4 three letters word.");
        achive.add("Find 3 words end on 'G' ");
        achive.add("Find 10 words end on 'E' ");
        achive.add("Find 3 words that start with 'C' and end with 'R'");

    }



    public ArrayList<String> returnlist(){


        return  achive;
    }


 public void showdialog(final Context context){

     dialog1 = new Dialog(context);
     dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialog1.setContentView(R.layout.dailog1);
     dialog1.getWindow().setBackgroundDrawableResource(R.color.translucent_black);

     pref = context.getSharedPreferences("MyPref",	MODE_PRIVATE);
     editor = pref.edit();
     // The current field value is used when the key is absent. A saved level of 3 puts
     // achive.get(3) in the first row and ticks rows 0, 1 and 2.
     achivelevel=pref.getInt("Achivelevel",achivelevel);
     li = dialog1.findViewById(R.id.allachivements);

     li.removeAllViews();
     LayoutInflater inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     // the current (not yet reached) achievement goes first
     view = inflater.inflate(R.layout.achiveview, null);
     textview=view.findViewById(R.id.settext);
     // Eleven entries make indices 0 to 10 valid; a level of 11 or more shows the completion text
     // instead.
     if (achivelevel<11) {

         textview.setText(achive.get(achivelevel));
     }
     else{
         textview.setText("All achivements are completed");
     }

     li.addView(view);
     // then every completed achievement, marked with a tick
     for (int j=0;j<achivelevel;j++){

         view = inflater.inflate(R.layout.achiveview, null);

         RelativeLayout layout = view.findViewById(R.id.inflaterelativeview);
         textview=view.findViewById(R.id.settext);

         // For a level of 13, rows 0 to 10 show their texts and rows 11 and 12 each show the
         // completion text, all ticked.
         if (j<11) {

             textview.setText(achive.get(j));
         }

         else{

             textview.setText("All achivements are completed");
         }

         ImageView iv=view.findViewById(R.id.imftick);

        iv.setImageResource(R.drawable.tick_);

         li.addView(view);


     }

     dialog1.show();
     // The back key cannot dismiss the dialog, so the close button below is the way out.
     dialog1.setCancelable(false);

     RelativeLayout ButtonClose12 = dialog1.findViewById(R.id.ButtonClose12);

     ButtonClose12.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View arg0) {
             final MediaPlayer mediaPlayer1=MediaPlayer.create(context, R.raw.openingandclosingdialoguebox);
             // A new player is created on each click, and each one releases itself when its clip
             // finishes.
             mediaPlayer1.setOnCompletionListener(MediaPlayer::release);
             mediaPlayer1.start();
             dialog1.cancel();
         }
     });

 }

}
