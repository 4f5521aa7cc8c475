package app.click;

import com.evmebex.bioot.LoginRegister;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

/**
 * Created with a LoginRegister. onConnectionFailed throws NullPointerException only when that
 * screen is null.
 */
public final class LoginRegisterCallback implements GoogleApiClient.OnConnectionFailedListener {
    public final LoginRegister loginRegister;

    public LoginRegisterCallback(LoginRegister loginRegister) {
        this.loginRegister = loginRegister;
    }

    // Ignores the result; only the captured screen is checked
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Objects.requireNonNull(this.loginRegister);
    }
}
