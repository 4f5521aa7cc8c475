package com.evmebex.bioot;

import android.os.Bundle;

import app.click.ActionClickListener2;
import base.BaseActivity;

/**
 * Tells that the reset link was sent; its button goes back to LoginRegister.
 */
public class ForgetPasswordFeedback extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_feedback);
        findViewById(R.id.backToLogin).setOnClickListener(new ActionClickListener2(this, 0));
    }
}
