package app.click;

import android.content.Context;
import android.content.Intent;

import com.evmebex.bioot.ChooseLanguage;
import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.SplashScreen;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.twilio.video.VideoView;

import com.google.gson.Gson;

// One runnable shared by several screens; taskType selects the work to run on target.
public final class DelayedActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 2 have their own cases, and any other value re-lays
     * out a VideoView.
     */
    public final int taskType;
    public final Object target;

    public DelayedActionRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                SplashScreen splashScreen = (SplashScreen) this.target;
                Intent intent = null;
                // No token: pick a language first; otherwise open the home screen for the stored user type
                if (new Gson().fromJson(splashScreen.getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class) == null) {
                    intent = new Intent(splashScreen.getApplicationContext(), ChooseLanguage.class);
                } else if (new Gson().fromJson(splashScreen.getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class) != null) {
                    // The check is case-sensitive: only exactly "Client" opens the client home,
                    // and any other type opens the agent home.
                    if (new Gson().fromJson(splashScreen.getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType().equals("Client")) {
                        intent = new Intent(splashScreen.getApplicationContext(), MainActivity.class);
                    } else {
                        intent = new Intent(splashScreen.getApplicationContext(), AgentMainActivity.class);
                    }
                } else {
                    intent = new Intent(splashScreen.getApplicationContext(), ChooseLanguage.class);
                }
                if (intent != null) {
                    splashScreen.startActivity(intent);
                    // Finishing the splash screen keeps it out of the back stack.
                    splashScreen.finish();
                    return;
                }
                return;
            case 1:
                ((DeveloperProfileActivity) this.target).binding.callOptions.bottomIcon.setEnabled(true);
                return;
            case 2:
                // Each of the project's three contact buttons is disabled for a second after a tap.
                ((ProjectProfile) this.target).binding.toolbarBinding.topIcon.setEnabled(true);
                ((ProjectProfile) this.target).binding.toolbarBinding.bottomIcon.setEnabled(true);
                ((ProjectProfile) this.target).binding.toolbarBinding.container.setEnabled(true);
                return;
            default:
                ((VideoView) this.target).requestLayout();
                return;
        }
    }
}
