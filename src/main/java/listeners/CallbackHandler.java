package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.d_2;

import com.evmebex.bioot.BaseApplication;
import com.evmebex.bioot.LoginRegister;
import com.suke.widget.SwitchButton;

import k7.i_2;

import w5.v;

/**
 * One class serves several callback interfaces. Each method casts owner to its own type, so owner
 * must match the callback in use.
 */
public final class CallbackHandler implements d_2.b_2, x5.b_2.a_2, v.a_2, k7.d_2, yd.b_2, SwitchButton.d_2, SwipeRefreshLayout.h_2 {
    public final Object owner;

    @Override
    public final void b() {
        Context context = (Context) owner;
        try {
            // Both stored preference files are cleared before the login screen opens.
            context.getSharedPreferences("userModel", 0).edit().clear().apply();
            context.getSharedPreferences("Token", 0).edit().clear().apply();
            Intent intent = new Intent(context, LoginRegister.class);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK. Any exception, including a failed cast to
            // Activity, is caught and dropped.
            intent.setFlags(268435456);
            context.startActivity(intent);
            ((Activity) context).finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void d(i_2 result) {
        BaseApplication baseApplication = (BaseApplication) owner;
        // The value is stored only when the task succeeded, under the key "fcm" in the "fcm" file.
        if (result.n()) {
            String str = (String) result.j();
            SharedPreferences.Editor edit = baseApplication.getApplicationContext().getSharedPreferences("fcm", 0).edit();
            edit.putString("fcm", str);
            edit.apply();
        }
    }

    public CallbackHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object a() {
        return ((w5.d_2) owner).e();
    }

    @Override
    public final Object c(Object obj) {
        v eventStore = (v) owner;
        Cursor cursor = (Cursor) obj;
        // Each row supplies an int from column 0 and a string from column 1, which are passed on
        // with MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            eventStore.n(cursor.getInt(0), t5.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
