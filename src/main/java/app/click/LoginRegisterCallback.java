package app.click;

import com.evmebex.bioot.LoginRegister;

import java.util.Objects;

/**
 * Created with a LoginRegister. f throws NullPointerException only when that screen is null.
 */
public final class LoginRegisterCallback implements i6.d_2.c_2 {
    public final LoginRegister loginRegister;

    public LoginRegisterCallback(LoginRegister loginRegister) {
        this.loginRegister = loginRegister;
    }

    // Ignores the result; only the captured screen is checked
    @Override
    public final void f(h6.b_2 result) {
        Objects.requireNonNull(this.loginRegister);
    }
}
