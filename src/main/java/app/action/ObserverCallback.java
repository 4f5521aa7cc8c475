/*
 * LiveData observer that applies a changed value to a screen chosen by kind. Target is cast to
 * that screen and value to the type that kind expects. Kind 0 binds the user to the account
 * screen. Kind 1 fills the agent home call-log grid. Kind 2 sets up the home ad slider with tabs
 * and dots. Any other kind shows an advertisement dialog over the projects-in-city screen. For the
 * two list kinds a null value is ignored, and an empty list still installs an adapter.
 */
package app.action;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.adapters.AdvertisingAdapter;
import app.adapters.CallLogAdapter;
import app.dialogs.AdDialog;
import app.home.ServiceCallback;
import app.pager.SliderPageCallback;
import app.tabs.TabConfigurer;

import com.google.android.material.tabs.TabLayoutMediator;
import com.evmebex.bioot.models.AdvertisingModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.agent.home.HomeFragment;
import com.evmebex.bioot.ui.projects_in_city.ProjectsInCityActivity;

import java.util.List;

public final class ObserverCallback implements Observer {

    public final Object target;
    /**
     * Branch selector. Values other than 0, 1 and 2 fall to the ad-dialog branch.
     */
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) target;
                User user = (User) value;
                // Setting the user on the data binding lets the layout's bound expressions refresh
                // from it.
                accountFragment.binding.setUser(user);
                break;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) target;
                List callLogs = (List) value;
                // A null list leaves the screen untouched. An empty list also makes the empty-text
                // view visible but still goes on to install an adapter with no rows.
                if (callLogs != null) {
                    if (callLogs.size() == 0) {
                        homeFragment.binding.emptyText.setVisibility(View.VISIBLE);
                    }
                    // The legend is hidden whenever any non-null list arrives.
                    homeFragment.binding.legendBinding.root.setVisibility(View.GONE);
                    CallLogAdapter callLogAdapter = new CallLogAdapter(callLogs, homeFragment.requireActivity());
                    homeFragment.binding.gridView.setAdapter(callLogAdapter);
                }
                break;
            }
            case 2: {
                com.evmebex.bioot.ui.home.HomeFragment homeFragment =
                        (com.evmebex.bioot.ui.home.HomeFragment) target;
                List ads = (List) value;
                if (ads != null) {
                    // For zero ads the pager is shown and the tab dots hidden, and the setup below
                    // still runs with no pages.
                    if (ads.size() == 0) {
                        homeFragment.binding.adPager.setVisibility(View.VISIBLE);
                        homeFragment.binding.tabLayout.setVisibility(View.GONE);
                    }
                    System.out.println("getSliderAds----- " + ads.size());
                    homeFragment.binding.dotsLayout.setVisibility(View.VISIBLE);
                    // The shimmer placeholder is hidden and its animation stopped once ads arrive.
                    homeFragment.binding.bannerIndicator.rootView.setVisibility(View.GONE);
                    homeFragment.binding.bannerIndicator.rootView.stopShimmer();

                    AdvertisingAdapter advertisingAdapter =
                            new AdvertisingAdapter(ads, new ServiceCallback(homeFragment, 4));
                    homeFragment.binding.adPager.setAdapter(advertisingAdapter);
                    // The adapter is set first because TabLayoutMediator.attach throws
                    // IllegalStateException if the pager has no adapter yet.
                    new TabLayoutMediator(homeFragment.binding.tabLayout, homeFragment.binding.adPager,
                            TabConfigurer.DEFAULT)
                            .attach();
                    homeFragment.binding.adPager.registerOnPageChangeCallback(new SliderPageCallback());
                }
                break;
            }
            default: {
                ProjectsInCityActivity projectsInCityActivity = (ProjectsInCityActivity) target;
                AdvertisingModel model = (AdvertisingModel) value;
                AdDialog adDialog = new AdDialog(projectsInCityActivity, model);
                // A transparent background plus setLayout after show gives a full-width dialog
                // sized to its content height.
                adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                adDialog.show();
                adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
