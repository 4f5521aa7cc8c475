package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.DirectoryAdapter;

import com.evmebex.bioot.BaseApplication;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.ui.agent.home.AgentStatusCallback;
import com.evmebex.bioot.ui.agent.home.HomeFragment;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import models.FileEntry;

import tellarix.unicorn.filepicker.ui.FilePickerActivity;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * One class serves several callback interfaces. Each method casts owner to its own type, so owner
 * must match the callback in use.
 */
public final class CallbackHandler implements DirectoryAdapter.OnDirClickListener, OnCompleteListener<String>, Authenticator, SwitchButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;

    /**
     * A 401 from the backend logs the user out; no new request is made.
     */
    @Override
    public final Request authenticate(Route route, Response response) {
        b();
        return null;
    }

    public final void b() {
        Context context = (Context) owner;
        try {
            // Both stored preference files are cleared before the login screen opens.
            context.getSharedPreferences("userModel", Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences("Token", Context.MODE_PRIVATE).edit().clear().apply();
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
    public final void onComplete(Task<String> result) {
        BaseApplication baseApplication = (BaseApplication) owner;
        // The value is stored only when the task succeeded, under the key "fcm" in the "fcm" file.
        if (result.isSuccessful()) {
            String fcmToken = result.getResult();
            SharedPreferences.Editor edit = baseApplication.getApplicationContext().getSharedPreferences("fcm", Context.MODE_PRIVATE).edit();
            edit.putString("fcm", fcmToken);
            edit.apply();
        }
    }

    /**
     * A tap on a folder of the file picker's path bar: the folders after it are dropped and it is
     * listed again.
     */
    @Override
    public final void onDirClicked(FileEntry directory) {
        FilePickerActivity activity = (FilePickerActivity) owner;
        activity.dirHistory = new ArrayList<>(activity.dirHistory.subList(0, activity.dirHistory.indexOf(directory) + 1));
        activity.setupDirectoryList();
        activity.listDirectory(activity.dirHistory.remove(activity.dirHistory.size() - 1));
    }

    /**
     * A pull on the notifications list loads it again from its first page.
     */
    @Override
    public final void onRefresh() {
        ((NotificationsActivity) owner).loadNotifications();
    }

    public CallbackHandler(Object owner) {
        this.owner = owner;
    }

    /**
     * The agent's availability switch on the dashboard: the new state is sent (1 available, 0
     * not), and AgentStatusCallback mirrors it in the stored user.
     */
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        HomeFragment fragment = (HomeFragment) owner;
        fragment.api.updateAgentStatus(isChecked ? 1 : 0).enqueue(new AgentStatusCallback(fragment));
    }
}
