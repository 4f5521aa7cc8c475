package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.ui.agent.my_companies.MyCompaniesFragment;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;

/**
 * Item click of a popup menu; kind picks the screen target is. Kind 3: the company menu of
 * MyCompaniesFragment, whose item ids are company ids. Kind 6: the sort menu of ProjectProfile.
 */
public final class ServiceCallback implements PopupMenu.OnMenuItemClickListener {

    public final Object target;
    public final int kind;

    public ServiceCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 3: {
                MyCompaniesFragment fragment = (MyCompaniesFragment) target;
                for (Developer company : fragment.companies) {
                    if (company.getId() == item.getItemId()) {
                        fragment.showCompany(company);
                    }
                }
                return true;
            }
            case 6: {
                ProjectProfile activity = (ProjectProfile) target;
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
