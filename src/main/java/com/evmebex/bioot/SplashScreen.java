package com.evmebex.bioot;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.click.DelayedActionRunnable;
import base.BaseActivity;

/**
 * The launcher: after a short pause, DelayedActionRunnable opens the language choice, the client
 * home or the agent home.
 */
public class SplashScreen extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this, 0), 1000);
    }
}
