package app.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;

import app.click.ItemSelectionCallback;

import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;

import java.io.IOException;

import k7.i_2;

/**
 * Reads the registration id from a result bundle, stores the provider once it is available
 * and toggles the favourite state of a project property.
 */
public final class TokenCallback implements z9.a_2.a_3, k7.a_2, ItemSelectionCallback {
    /**
     * The owner is a ProjectProfile for toggleFavorite and a SessionHolder for f. Which one
     * applies depends on the interface called.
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
    public final void toggleFavorite(Object object, int index) {

        ProjectProfile projectProfile = (ProjectProfile) owner;

        PropertyModel model = (PropertyModel) object;

        projectProfile.apiService.addToFavorite(model.getId()).enqueue(
                new ProjectProfile.RefreshCallback(projectProfile));

        // Flipped locally right after the request is sent. 1 becomes 0, and any other value
        // becomes 1.
        model.setIsFavorite(
                model.getIsFavorite() == 1 ? 0 : 1);

        projectProfile.adapter.e(index);
    }

    /**
     * Stores the provider in the owning SessionHolder once it is available.
     */
    @Override
    public final void f(z9.b_2 token) {

            ((SessionHolder) owner).tokenRef.set((w8.a_2) token.get());

    }

    /**
     * Returns the registration id from the result bundle, or throws the reported error.
     */
    @Override
    public final Object e(i_2 data)
            throws IOException {

            BaseBundle baseBundle = (Bundle) data.k(
                    IOException.class);

         // A missing bundle is reported the same way as a bundle with no usable key.
         if (baseBundle == null )
            throw new IOException("SERVICE_NOT_AVAILABLE");

        String errorMessage;

            // Keys are tried in order: registration_id, then unregistered, then error. The first
            // one found is returned, even though the variable is named errorMessage.
            errorMessage = baseBundle.getString(
                    "registration_id");

            if (errorMessage == null) {
                errorMessage =  baseBundle.getString(
                        "unregistered");

                if (errorMessage == null) {

                    String error =
                            baseBundle.getString("error");

                    // "RST" is checked before the generic error, so callers can tell
                    // INSTANCE_ID_RESET apart from other errors.
                    if ("RST".equals( error) )
                            throw new IOException(
                                    "INSTANCE_ID_RESET");

                    if (error != null ) {
                        throw new IOException(error);
                    }

                    baseBundle.toString();
                    new Throwable();

                    // Neither a value nor an error was present, so this ends like a null bundle.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
             }

        return errorMessage;

    }
}
