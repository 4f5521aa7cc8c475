/*
 * Routes two callback interfaces to screens held as an untyped target, with kind choosing the
 * branch in onChanged. onIndexedText shows a blocking loading dialog on the blocked-companies
 * screen and enqueues a request that removes an entry from its blacklist. onChanged observes
 * LiveData in one of three ways: kind 0 clears stored session data and returns to the login
 * screen, kind 1 shows a popup ad on the home screen, and any other kind installs a paged property
 * list on the city projects screen. Static state is shared with other classes:
 * DialogHelper.progressDialog, HomeFragment.adShown and PropertyPageSource.totalCount.
 */
package app.action;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.adapters.PropertyAdapter;
import app.callback.IndexedTextCallback;
import app.click.DialogHelper;
import app.dialogs.AdDialog;
import app.properties.PropertyPageSource;

import com.evmebex.bioot.LoginRegister;
import com.google.gson.Gson;
import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.blocked_by_client.BlockedCompaniesActivity;
import com.evmebex.bioot.ui.home.HomeFragment;
import com.evmebex.bioot.ui.projects_in_city.ProjectsInCityActivity;
import com.evmebex.bioot.ui.projects_in_city.PropertyClickListener;

import androidx.paging.PagedList;

import ui.sheet.LoadingDialog;

import java.util.Objects;

/**
 * One handler for two callback interfaces. kind picks the branch in onChanged, and target must be
 * of the type that method or branch casts it to, or a ClassCastException follows.
 */
public final class ActionHandler
    implements Observer,
        IndexedTextCallback {

  /**
   * Only 0 and 1 are matched explicitly, so every other value, negative ones included, falls
   * through to the city-list branch.
   */
  public final int kind;

  public final Object target;

  /**
   * Nothing is checked here; a target of the wrong type fails only later, when a callback casts
   * it.
   */
  public ActionHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public void onIndexedText(int i, String text) {
    BlockedCompaniesActivity activity = (BlockedCompaniesActivity) target;
    Objects.requireNonNull(activity);
    // The dialog goes into a static field that other code can reach, and each call replaces any
    // earlier reference held there.
    DialogHelper.progressDialog = new LoadingDialog(activity);
    DialogHelper.progressDialog.setCancelable(false);
    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
    // A ColorDrawable with color 0 is fully transparent, so only the dialog's own layout is drawn.
    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    DialogHelper.progressDialog.show();
    // The full-width layout is applied after show(), once the dialog's window is on screen.
    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The text and the index are passed in that order, and the reply is handled by a
    // ResponseCallback that is given the same activity.
    activity.client.removeFromBlackList(text, i).enqueue(new BlockedCompaniesActivity.ResponseCallback(activity));
  }

  @Override
  public void onChanged(Object object) {
    switch (kind) {
      case 0:
        AccountFragment accountFragment = (AccountFragment) target;
        Boolean bool = (Boolean) object;
        // Both preference files cleared here, "Token" and "userModel", are the ones the view
        // models read, so later clients start without a stored token or user.
        accountFragment.requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE).edit().clear().apply();
        accountFragment.requireActivity().getSharedPreferences("userModel", Context.MODE_PRIVATE).edit().clear().apply();
        accountFragment.startActivity(new Intent(accountFragment.getContext(), LoginRegister.class));
        // finishAffinity closes this activity and the ones beneath it in the task, leaving the
        // newly started LoginRegister as the way back in.
        accountFragment.requireActivity().finishAffinity();
        break;
      case 1:
        HomeFragment homeFragment = (HomeFragment) target;
        AdvertisingModel advertisingModel = (AdvertisingModel) object;
        Objects.requireNonNull(homeFragment);
        // A null ad skips all of this, and adShown stays as it was.
        if (advertisingModel != null) {
          System.out.println("getPopUpAd------- " + new Gson().toJson(advertisingModel));
          // The flag is set before the visibility check, so it becomes true even when an earlier
          // popup is still showing and no new one is made.
          HomeFragment.adShown = true;
          Dialog dialog = homeFragment.popupDialog;
          // A new AdDialog is built only when there is no previous popup or the previous one has
          // closed. Both break and return then leave the method.
          if (dialog == null || !dialog.isShowing()) {
            AdDialog adDialog = new AdDialog(homeFragment.requireContext(), advertisingModel);
            homeFragment.popupDialog = adDialog;
            adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            adDialog.show();
            adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            break;
          } else {
            return;
          }
        }
        break;
      default:
        ProjectsInCityActivity projectsInCityActivity = (ProjectsInCityActivity) target;
        PagedList listResult = (PagedList) object;
        Objects.requireNonNull(projectsInCityActivity);
        System.out.println("cities------ " + new Gson().toJson(listResult));
        // -1 means the page source has not reported a count yet. For example, a count of 0 shows
        // the empty-results view, and a count of 12 hides the shimmer and shows the list.
        if (PropertyPageSource.totalCount > -1) {
          projectsInCityActivity.binding.shimmerBinding.root.setVisibility(View.GONE);
          projectsInCityActivity.binding.shimmerBinding.root.stopShimmer();
          if (PropertyPageSource.totalCount == 0) {
            projectsInCityActivity.binding.recyclerView.setVisibility(View.GONE);
            projectsInCityActivity.binding.noResultsBinding.root.setVisibility(View.VISIBLE);
          } else {
            projectsInCityActivity.binding.recyclerView.setVisibility(View.VISIBLE);
            // Each delivery with a positive count builds a fresh adapter, which replaces the one
            // held by the activity.
            PropertyAdapter propertyAdapter = new PropertyAdapter(projectsInCityActivity, projectsInCityActivity.cityHelper, new PropertyClickListener(projectsInCityActivity));
            projectsInCityActivity.adapter = propertyAdapter;
            propertyAdapter.submitList(listResult);
            projectsInCityActivity.binding.recyclerView.setAdapter(projectsInCityActivity.adapter);
          }
        }
        // The count is reset whatever happened above, so the next list is shown only if the page
        // source sets a new count before it arrives.
        PropertyPageSource.totalCount = -1;
        break;
    }
  }
}
