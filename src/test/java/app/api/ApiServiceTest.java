package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.BackendServer;

import com.evmebex.bioot.models.TokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Test
    public void loginAcceptsTheRightPasswordOnly() throws Exception {
        System.setProperty("bioot.baseUrl", BackendServer.start());
        ApiService api = RetrofitFactory.create(null, RuntimeEnvironment.getApplication()).create(ApiService.class);
        Response<TokenResponse> signedIn = api.login("client@example.com", "password1", null, "en").execute();
        assertEquals("Client", signedIn.body().getUser().getType());
        assertNotNull(signedIn.body().getToken().getAccessToken());
        Response<TokenResponse> refused = api.login("client@example.com", "wrong", null, "en").execute();
        assertEquals(422, refused.code());
    }
}
