/*
 * Initializes the Stetho library with default settings when the application process starts, before
 * any activity.
 */
package dev.qt.hdl.fakecallandsms;

import android.app.Application;

import com.facebook.stetho.Stetho;

public class FakeCallAndSmsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Stetho.initializeWithDefaults(this);
    }
}
