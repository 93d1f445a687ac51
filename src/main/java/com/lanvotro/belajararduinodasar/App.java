/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.lanvotro.belajararduinodasar;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
