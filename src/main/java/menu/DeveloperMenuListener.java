/*
 * Handles the developer profile's popup menu by item id. Report opens ReportActivity, block shows
 * a confirmation whose OK button is handled by ActivityFinishClickListener, and rate opens
 * RateCompany for the same developer. The developer's data is fixed when the listener is built.
 */
package menu;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.callbacks.ActivityFinishClickListener;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.ui.RateCompany;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.report_company.ReportActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The developer profile's menu: report the developer, block it after a confirmation, or rate it.
 */
public final class DeveloperMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final DeveloperProfileActivity activity;
    public final DeveloperData developer;

    public DeveloperMenuListener(DeveloperProfileActivity activity, DeveloperData developer) {
        this.activity = activity;
        this.developer = developer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.reportItem) {
            Intent intent = new Intent(activity, ReportActivity.class);
            // ReportActivity receives the id converted to a string, together with the type
            // Developer.
            intent.putExtra("reported_id", String.valueOf(developer.getId()));
            intent.putExtra("reported_type", "Developer");
            activity.startActivity(intent);
        } else if (item.getItemId() == R.id.blockItem) {
            // Only the positive button blocks; ActivityFinishClickListener's default kind sends it.
            new MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.OK, new ActivityFinishClickListener(activity, 2))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (item.getItemId() == R.id.rateItem) {
            Intent intent = new Intent(activity, RateCompany.class);
            // RateCompany receives the id as returned by getId, without the string conversion used
            // for the report.
            intent.putExtra("developer_id", developer.getId());
            activity.startActivity(intent);
        }
        // Returns true for every item, matched or not, so the popup treats each click as handled.
        return true;
    }
}
