package com.lanvotro.belajararduinodasar.imagedisplay;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Shows the picture of a lesson link in ImageDisplayRotateFragment.
 */
public class ImageDisplayActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ImageDisplayRotateFragment())
                    .commit();
        }
    }
}
