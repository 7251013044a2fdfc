package com.brivovio.game.fourpicsoneguess;

import android.content.Intent;
import android.os.Bundle;

/**
 * Imprint screen: the app's name and its publisher. Back returns to Settings.
 */
public class Imprint extends BaseClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imprint);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Imprint.this, Settings.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right);
        finish();
    }
}
