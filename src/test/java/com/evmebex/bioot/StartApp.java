/*
 * Starts the app under Robolectric as a launch would. It points the client at a fresh
 * BackendServer and signs in first if start.email is set, using start.password. It then builds
 * SplashScreen and builds whatever screen that started. That screen is drawn with native graphics
 * into a PNG under target, and its class name is printed.
 */
package com.evmebex.bioot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendServer;

import com.evmebex.bioot.ui.ChatTestSupport;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher,
 * SplashScreen, follows it to the screen it opens, prints that screen's name and draws it to
 * target/screen.png. With -Dstart.email and -Dstart.password it signs in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.setProperty("bioot.baseUrl", BackendServer.start());
        if (System.getProperty("start.email") != null) {
            ChatTestSupport.signIn(System.getProperty("start.email"), System.getProperty("start.password"));
        }
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Runs main-looper work due within one second of clock time, so the screen that
        // SplashScreen starts gets recorded.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next screen is built from its class name with the same intent, so it receives the
        // extras SplashScreen gave it.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view; NATIVE graphics mode makes draw produce
        // real pixels rather than an empty image.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getName() + ", drawn to target/screen.png");
    }
}
