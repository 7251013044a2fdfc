package com.brivovio.game.fourpicsoneguess;

import android.content.Intent;
import android.os.Bundle;

/**
 * The level puzzle: Daily's screen on the level's stored state. A solve moves on to the next level
 * and opens Result with the solved word.
 */
public class Third extends Daily {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tx3.setText(Integer.toString(pref.getInt("level", 1)));
    }

    @Override
    String key(String name) {
        return name;
    }

    /**
     * Each pass through the list takes 296 words, so level 297 with complete 1 gives index 0 again.
     */
    @Override
    int wordIndex() {
        return pref.getInt("level", 1) - 296 * pref.getInt("complete", 0) - 1;
    }

    @Override
    Intent solved() {
        int reached = pref.getInt("level", 1) + 1;
        editor.putInt("level", reached);
        if (level == 295) {
            editor.putInt("complete", complete + 1);
        }
        Intent result = new Intent(Third.this, Result.class);
        result.putExtra("Value", correctWord.get(level));
        return result;
    }
}
