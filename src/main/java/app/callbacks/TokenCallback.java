package app.callbacks;

import app.click.ItemSelectionCallback;

import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;

/**
 * Toggles the favourite state of a project property.
 */
public final class TokenCallback implements ItemSelectionCallback {
    /**
     * The ProjectProfile whose property list this handles.
     */
    public final Object owner;

    public TokenCallback(Object owner) {

        this.owner = owner;
    }

    /**
     * Toggles the favourite state of a property on the project profile screen.
     *
     * @param object the property
     * @param index  position of the property in the list
     */
    @Override
    public final void onItemSelected(Object object, int index) {

        ProjectProfile projectProfile = (ProjectProfile) owner;

        PropertyModel model = (PropertyModel) object;

        projectProfile.apiService.addToFavorite(model.getId()).enqueue(
                new com.evmebex.bioot.ui.project_profile.RefreshCallback(projectProfile));

        // Flipped locally right after the request is sent. 1 becomes 0, and any other value
        // becomes 1.
        model.setIsFavorite(
                model.getIsFavorite() == 1 ? 0 : 1);

        projectProfile.adapter.notifyItemChanged(index);
    }
}
