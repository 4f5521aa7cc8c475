/*
 * Shows one project passed in the launching intent as the "project" parcelable, renders its HTML
 * description, and fills a paged list of the project's properties that the activity observes.
 * loadPropertyList can run again, for example from RefreshCallback, and each call swaps in a new
 * LiveData after detaching the old one. The toolbar is visible only when a stored token exists and
 * the stored user's type is "Client". An "ACTION_FINISH" local broadcast returns the app to
 * MainActivity; the receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.evmebex.bioot.ui.project_profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ScreenCallback;
import app.callbacks.TokenCallback;

import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.click.ScreenClickListener;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.adapters.PropertyAdapter;

import app.databinding.ProjectDetailBaseBinding;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.google.gson.Gson;

import base.BaseActivity;

import app.action.MainClickListener;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import org.sufficientlysecure.htmltextview.HtmlFormatter;
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder;
import org.sufficientlysecure.htmltextview.HtmlResImageGetter;

public class ProjectProfile extends BaseActivity {

    public ProjectDetailBaseBinding binding;
    public ProjectProfileViewModel vm;
    public ApiService apiService;
    public static final int DEFAULT_VALUE = 0;
    public ProjectModel project;
    public PropertyAdapter adapter;
    /**
     * Sort key for every load; onCreate and RefreshCallback both pass this current value to
     * loadPropertyList.
     */
    public String sortType = "recently_added";
    /**
     * The paged list currently feeding the screen; it is null until the first load and is replaced
     * on each later load.
     */
    private LiveData<PagedList<PropertyModel>> properties;
    public final TokenCallback actionHandler = new TokenCallback(this);

    /**
     * Builds a data source factory for the given project and sort, then wraps it in a new LiveData
     * paged list.
     */
    public final void loadPropertyList(int projectId, String sort) {
        androidx.lifecycle.AndroidViewModel viewModel = vm;
        ProjectPropertySourceFactory factory = new ProjectPropertySourceFactory(viewModel.getApplication(), projectId, sort);
        // The first load asks for 6 items, and each later page holds 2. A new page is fetched when
        // scrolling comes within 2 items of the loaded end; for example, with 6 loaded, reaching
        // index 4 starts the next page. No null placeholders are shown for unloaded items.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(2).setPrefetchDistance(2).setEnablePlaceholders(false).setInitialLoadSizeHint(6).build();
        // Observers are removed from the old list so that only the newest query updates the
        // screen.
        if (properties != null) {
            properties.removeObservers(this);
        }
        properties = new LivePagedListBuilder<>(factory, config).build();
        properties.observe(this, new ScreenCallback(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1 are handled, and only when the child screen returned
        // RESULT_OK, whose platform value is -1.
        if (requestCode == 1) {
            if (resultCode == -1) {
                // Both extras fall back to -1 when absent, so the caller must send "favStatus" and
                // "position".
                int isFavorite = data.getIntExtra("favStatus", -1);
                int position = data.getIntExtra("position", -1);
                // The position indexes the adapter's current list. When the item there is null,
                // only the redraw below runs.
                PropertyModel model = adapter.getCurrentList().get(position);
                if (model != null) {
                    model.setIsFavorite(isFavorite);
                }

                // Redraws the whole list so the changed favorite state appears.
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ProjectDetailBaseBinding) ViewDataBinding.inflateInternal(this.getLayoutInflater(), R.layout.activity_project_profile, null, false, null);
        this.vm = (new ViewModelProvider(this)).get(ProjectProfileViewModel.class);
        // Reads the stored token JSON and parses it with Gson, which yields null when nothing is
        // stored under "Token". That value is handed to the factory that builds the API service.
        this.apiService = RetrofitFactory.create((new Gson()).fromJson(this.getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), this.getApplicationContext()).create(ApiService.class);
        // The following lines dereference project without a check, so the intent must carry it.
        this.project = (ProjectModel) this.getIntent().getParcelableExtra("project");
        System.out.println("ProjectProfile---- " + project.getPropertyCounts());
        System.out.println("ProjectProfile---- " + project.getId());
        System.out.println("ProjectProfile---- " + project.getDescription());
        this.binding.setProject(this.project);
        if (project.getDescription() != null) {
            // Images in the HTML are resolved through the description view, and the formatted text
            // replaces the view's content.
            Spanned html = HtmlFormatter.formatHtml(new HtmlFormatterBuilder().setHtml(project.getDescription()).setImageGetter(new HtmlResImageGetter(this.binding.descriptionView)));
            this.binding.descriptionView.setText(html);
        }

        loadPropertyList(this.project.getId(), this.sortType);
        // The toolbar actions are shown only to a logged-in client
        boolean isUserLoggedIn = false;
        // The token is read again here only to decide whether someone is logged in.
        TokenData token = (new Gson()).fromJson(this.getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);

        if (token != null) {
            User user = (new Gson()).fromJson(this.getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
            // The stored user model is read only when a token exists, and the user counts as
            // logged in only when its type is exactly "Client".
            if (user.getType().equals("Client")) {
                isUserLoggedIn = true;
            }
        }

        this.binding.toolbarBinding.getRoot().setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);

        // The content view is set after the binding is filled, so the first layout already shows
        // the project and the chosen toolbar visibility.
        this.setContentView(this.binding.getRoot());

        this.binding.statusView.setOnClickListener(new ScreenClickListener(this, 13));
        this.binding.toolbarBinding.topIcon.setOnClickListener(new MainClickListener(this, 13));
        this.binding.toolbarBinding.bottomIcon.setOnClickListener(new ButtonClickListener(this, 14));
        this.binding.toolbarBinding.container.setOnClickListener(new DispatchClickListener(this, 13));

        // Registered on the application context's local broadcast manager, so onDestroy must
        // unregister it with the same instance.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(this.finishReceiver, new IntentFilter("ACTION_FINISH"));
    }

    /**
     * Opens MainActivity with fixed launch flags and then finishes this screen.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent(ProjectProfile.this.getApplicationContext(), MainActivity.class);
            intent1.setFlags(268468224);
            ProjectProfile.this.startActivity(intent1);
            ProjectProfile.this.finish();
        }
    };

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy so the receiver no longer refers to a finished
        // activity.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(this.finishReceiver);
        super.onDestroy();
    }
}
