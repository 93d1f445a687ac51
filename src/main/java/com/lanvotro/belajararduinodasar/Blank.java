/*
 * Activity that closes itself in onCreate, so it shows no content.
 */
package com.lanvotro.belajararduinodasar;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class Blank extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
