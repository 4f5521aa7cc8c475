package observers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.adapters.ProjectAdapter;
import app.click.DialogHelper;

import com.evmebex.bioot.SplashScreen;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.ui.account.ChangeLanguage;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

/**
 * Observer shared by several screens; kind selects what target is and what a new value does. Kind
 * 2: target is a ChangeLanguage and the value whether the server took the new language. Kind
 * 4: target is a DeveloperProfileActivity and the value its paged project list.
 */
public final class ChangeLanguageObserver implements Observer<Object> {

    public final Object target;
    public final int kind;

    public ChangeLanguageObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                ChangeLanguage activity = (ChangeLanguage) target;
                DialogHelper.dismissProgressDialog();
                // Only a language the server accepted is kept; the app then starts over from the
                // launcher so every screen is drawn in it.
                if (Boolean.TRUE.equals(value)) {
                    activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putString("Locale", activity.selectedLanguage).apply();
                    Intent intent = new Intent(activity, SplashScreen.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                DeveloperProfileActivity activity = (DeveloperProfileActivity) target;
                PagedList<ProjectModel> projects = (PagedList<ProjectModel>) value;
                // The placeholder goes once the first page is in; no projects shows the empty row.
                activity.binding.shimmerLayout.getRoot().stopShimmer();
                activity.binding.shimmerLayout.getRoot().setVisibility(View.GONE);
                activity.binding.noResults.root.setVisibility(projects.isEmpty() ? View.VISIBLE : View.GONE);
                // The count above the list is bound from the position variable.
                activity.binding.setPosition(projects.size());
                ProjectAdapter adapter = new ProjectAdapter(activity);
                adapter.submitList(projects);
                activity.binding.recyclerView.setAdapter(adapter);
                break;
            }
        }
    }
}
