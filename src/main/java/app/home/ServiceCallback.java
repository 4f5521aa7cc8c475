package app.home;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.ui.agent.my_companies.MyCompaniesFragment;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;

/**
 * One listener for several screens; kind picks which one fragment is. Kind 4: the client home
 * screen, carried by the home slider's AdvertisingAdapter; a tapped advert is opened from its
 * fragment (MultiActionClickListener kind 4). Kinds 3 and 6 are popup menu item clicks: kind 3 the
 * company menu of MyCompaniesFragment, whose item ids are company ids; kind 6 the sort menu of
 * ProjectProfile.
 */
public final class ServiceCallback implements PopupMenu.OnMenuItemClickListener {
    public final Object fragment;
    public final int kind;

    public ServiceCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 3: {
                MyCompaniesFragment companies = (MyCompaniesFragment) fragment;
                for (Developer company : companies.companies) {
                    if (company.getId() == item.getItemId()) {
                        companies.showCompany(company);
                    }
                }
                return true;
            }
            case 6: {
                ProjectProfile activity = (ProjectProfile) fragment;
                // Menu orders 0 to 3 map to the sort keys; the list is then loaded again.
                String[] sortTypes = {"recently_added", "featured", "recommended", "most_popular"};
                if (item.getOrder() >= 0 && item.getOrder() < sortTypes.length) {
                    activity.sortType = sortTypes[item.getOrder()];
                }
                activity.loadPropertyList(activity.project.getId(), activity.sortType);
                return true;
            }
            default:
                return false;
        }
    }
}
