package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.paging.PagedList;

import app.adapters.NotificationAdapter;
import app.adapters.PropertyAdapter;
import app.callback.PropertyCallback;
import app.click.ItemSelectionCallback;
import app.notifications.NotificationState;
import app.projects.ProjectState;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.favorites.FavoritesActivity;
import com.evmebex.bioot.models.NotificationModel;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.search.SearchResultsActivity;

import app.adapters.NotificationListener;

/**
 * Handles clicks, observed results and task callbacks for several screens.
 * The {@code kind} value picks the screen a callback belongs to.
 */
public final class ScreenCallback implements ItemSelectionCallback, PropertyCallback, Observer {
    /**
     * Each interface method reads kind its own way. onChanged handles 0, 1 and 2, and any other
     * value goes to the project screen. onPropertyClicked handles 4, and any other value goes to
     * search results. onItemSelected ignores kind.
     */
    public final int kind;
    public final Object target;

    /**
     * @param target the screen or listener the callbacks act on
     * @param kind   selects which handler the callbacks run
     */
    public ScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles an observed result: logout, agent user data, notification list or project property list.
     *
     * @param result the observed value
     */
    @Override
    public void onChanged(Object result) {

        // The target is cast according to kind. A kind paired with the wrong target type fails
        // with ClassCastException.
        switch (kind) {

            case 0:

                AccountFragment accountFragment = (AccountFragment) target;
                Boolean logout = (Boolean) result;

                SharedPreferences prefs = accountFragment.requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE);
                SharedPreferences userModel = accountFragment.requireActivity().getSharedPreferences("userModel", Context.MODE_PRIVATE);

                // Both stores are cleared before the login screen starts. apply updates memory at
                // once and writes to disk later, so the next screen already sees no token.
                prefs.edit().clear().apply();
                userModel.edit().clear().apply();

                accountFragment.startActivity(new Intent(accountFragment.getContext(), LoginRegister.class));
                // finishAffinity closes every activity in this task, so Back cannot return to the
                // signed-in screens.
                accountFragment.requireActivity().finishAffinity();

                break;

            case 1:

                AgentAccountFragment agentAccountFragment = (AgentAccountFragment) target;
                User user = (User) result;
                agentAccountFragment.binding.setUser(user);

                break;
            case 2:

                NotificationsActivity notificationsActivity = (NotificationsActivity) target;
                PagedList<NotificationModel> notifications = (PagedList<NotificationModel>) result;

                // loadState -1 skips all view changes. 0 shows the empty layout. Any value above 0
                // shows the list.
                if (NotificationState.loadState > -1) {
                    notificationsActivity.binding.tabBinding.getRoot().setVisibility(View.GONE);
                    notificationsActivity.binding.tabBinding.getRoot().stopShimmer();

                    if (NotificationState.loadState == 0) {

                        // show the empty layout
                        notificationsActivity.binding.emptyState.getRoot().setVisibility(View.VISIBLE);

                    } else {
                        // The refresh spinner is stopped only when there are results to show.
                        notificationsActivity.binding.refreshLayout.setRefreshing(false);

                        notificationsActivity.binding.itemList.setVisibility(View.VISIBLE);
                        NotificationAdapter adapter = new NotificationAdapter(
                                new NotificationListener(notificationsActivity, 5));

                        adapter.submitList(notifications);
                        notificationsActivity.binding.itemList.setAdapter(adapter);
                    }
                }

                // Reset the load state to its default value
                NotificationState.loadState = -1;

                // Register the receiver for ACTION_RELOAD broadcasts
                LocalBroadcastManager.getInstance(notificationsActivity.getApplicationContext()).unregisterReceiver(notificationsActivity.reloadReceiver);
                LocalBroadcastManager.getInstance(notificationsActivity.getApplicationContext()).registerReceiver(notificationsActivity.reloadReceiver, new IntentFilter("ACTION_RELOAD"));

                break;

            default:

                ProjectProfile projectProfile = (ProjectProfile) target;
                PagedList<PropertyModel> projectProperties = (PagedList<PropertyModel>) result;

                // Same rule as the notifications case: -1 skips, 0 shows the empty layout, and any
                // value above 0 shows the list.
                if (ProjectState.loadState > -1) {
                    projectProfile.binding.footerBinding.rootView.setVisibility(View.GONE);
                    projectProfile.binding.footerBinding.rootView.stopShimmer();

                    if (ProjectState.loadState == 0) {
                        projectProfile.binding.infoBinding.root.setVisibility(View.VISIBLE);
                    } else {
                        projectProfile.binding.itemList.setVisibility(View.VISIBLE);

                        // kind 4 makes a property click open PropertyViewActivity from the project
                        // screen.
                        projectProfile.adapter = new PropertyAdapter(projectProfile, projectProfile.actionHandler, new ScreenCallback(projectProfile, 4));

                        projectProfile.adapter.submitList(projectProperties);

                        projectProfile.binding.itemList.setAdapter(projectProfile.adapter);
                    }
                }

                // Reset so that a later emission without a new load leaves the views alone.
                ProjectState.loadState = -1;

                break;

        }
    }

    /**
     * Opens the PropertyViewActivity for the clicked property.
     *
     * @param property the clicked property
     * @param index    position of the property in the list
     */
    @Override
    public void onPropertyClicked(PropertyModel property, int index) {

        // Only kind 4 expects a ProjectProfile. Every other kind assumes SearchResultsActivity.
        switch (kind) {

            case 4:

                ProjectProfile sources = (ProjectProfile) target;

                Intent mIntent = new Intent(sources.getApplicationContext(), PropertyViewActivity.class);
                mIntent.putExtra("property", property);
                mIntent.putExtra("position", index);
                // Request code 1 identifies this launch in the caller's onActivityResult. The
                // extras carry the property and its row position.
                sources.startActivityForResult(mIntent, 1);
                break;

            default :

                SearchResultsActivity searchResults = (SearchResultsActivity) target;

                Intent pIntent = new Intent(searchResults.getApplicationContext(), PropertyViewActivity.class);
                pIntent.putExtra("property", property);
                pIntent.putExtra("position", index);
                searchResults.startActivityForResult(pIntent, 1);

                break;

        }
    }

    /**
     * Toggles the favourite state of a property on the favourites screen.
     *
     * @param obj      the property
     * @param position position of the property in the list
     */
    @Override
    public void onItemSelected(Object obj, int position) {

        // kind is ignored here, so the target must always be a FavoritesActivity.
        FavoritesActivity favorites = (FavoritesActivity) target;
        PropertyModel model = (PropertyModel) obj;

        favorites.loadingDialog.show();

        favorites.apiService.addToFavorite(model.getId()).enqueue(
                new FavoritesActivity.FavoriteCallback(favorites));

        // The flag flips as soon as the request is sent, not when it returns. 1 becomes 0, and any
        // other value becomes 1.
        model.setIsFavorite(
                model.getIsFavorite() == 1 ? 0 : 1);

        favorites.adapter.notifyItemChanged(position);
    }
}
