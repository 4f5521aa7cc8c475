/*
 * Holds newClient, which other tests call to start the backend server, register a fresh account
 * through the app's own Retrofit API and sign that account in. The test here fetches a project
 * from that API and opens its profile. It then checks the description, that the property list
 * fills with two items and that the toolbar shows.
 */
package com.evmebex.bioot.ui.project_profile;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.api.ApiService;
import app.api.RetrofitFactory;

import backend.BackendServer;

import com.evmebex.bioot.models.ProjectModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectProfileTest {
    /** Registers a client of its own with the backend stand-in and signs it in. */
    public static void newClient(String name) throws Exception {
        // Points the bioot.baseUrl property at the address BackendServer.start returns. This must
        // happen before the Retrofit client below is created.
        System.setProperty("bioot.baseUrl", BackendServer.start());
        // nanoTime makes each address differ, so repeated calls with one name, such as "city",
        // still register separate accounts.
        String email = name + System.nanoTime() + "@example.com";
        // Registration runs synchronously, so the account exists before signIn uses the same email
        // and password.
        RetrofitFactory.create(null, RuntimeEnvironment.getApplication()).create(ApiService.class)
                .register(null, "en", email, name, "password1", "password1", String.valueOf(System.nanoTime())).execute();
        signIn(email, "password1");
    }

    @Test
    public void showsTheProjectAndItsTwoProperties() throws Exception {
        newClient("project");
        // Takes index 1 of the project list the call returns; the description check below depends
        // on that seeded order.
        ProjectModel project = RetrofitFactory.create(null, RuntimeEnvironment.getApplication()).create(ApiService.class)
                .getProjectsByDeveloperId(1, 1).execute().body().getResponse().getData().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectProfile.class).putExtra("project", project);
        ProjectProfile activity = Robolectric.buildActivity(ProjectProfile.class, intent).setup().get();
        assertEquals("Pyramid Gardens by Nile Developments", activity.binding.descriptionView.getText().toString());
        // The description is checked right after setup because it comes from the model in the
        // intent. The property list fills only after its own load, so it is awaited.
        await(() -> activity.binding.itemList.getAdapter() != null);
        assertEquals(2, activity.binding.itemList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.toolbarBinding.getRoot().getVisibility());
    }
}
