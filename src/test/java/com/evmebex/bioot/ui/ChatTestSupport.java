package com.evmebex.bioot.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.TokenResponse;
import com.evmebex.bioot.models.User;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.api.ApiService;
import app.api.RetrofitFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers of the chat, notification and ticket screens: a signed-in user against the backend
 * stand-in, and waiting for replies.
 */
public final class ChatTestSupport {

    /** Signs in through the backend stand-in and stores Token and userModel as the app does. */
    public static User signIn(String email, String password) throws Exception {
        System.setProperty("bioot.baseUrl", BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // Each test has its own application, but the view-model factory keeps the first one it saw.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        TokenResponse signedIn = RetrofitFactory.create(null, app).create(ApiService.class).login(email, password, null, "en").execute().body();
        app.getSharedPreferences("Token", 0).edit().putString("Token", new Gson().toJson(signedIn.getToken())).commit();
        app.getSharedPreferences("userModel", 0).edit().putString("userModel", new Gson().toJson(signedIn.getUser())).commit();
        return signedIn.getUser();
    }

    /** Runs the main looper until the condition holds, while replies come in on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int n = 0; n < 500 && !condition.getAsBoolean(); n++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A finger pressing the view and lifting again, as a touch (not performClick) delivers it. */
    public static void press(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
    }

    /** The backend as the signed-in user reaches it. */
    public static ApiService api() {
        Application app = RuntimeEnvironment.getApplication();
        return RetrofitFactory.create(new Gson().fromJson(app.getSharedPreferences("Token", 0).getString("Token", null), TokenData.class), app).create(ApiService.class);
    }

    /** Starts a shell (MainActivity or AgentMainActivity) and opens one of its tabs; returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(Class<? extends FragmentActivity> shell, int item) {
        FragmentActivity activity = Robolectric.buildActivity(shell).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
        return (T) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
