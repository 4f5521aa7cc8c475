/*
 * Lets the user choose the app language at first start. It reads the saved language from the same
 * preference BaseActivity applies, marks one of two views selected to match, and gives each option
 * and the Continue button its own listener. The public selectedLocale and currentLocale fields are
 * the state those listeners, built with this activity, can read and change.
 */
package com.evmebex.bioot;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.Locale;

import app.click.ActionClickListener;
import app.click.BindingClickListener;
import app.click.DispatchClickListener;
import app.databinding.ContainerBinding;
import base.BaseActivity;

/**
 * First language choice: Arabic or English, then Continue restarts in the chosen language or, when
 * it is the current one, goes on to LoginRegister.
 */
public class ChooseLanguage extends BaseActivity {
    /**
     * Starts equal to the saved language, so pressing Continue without choosing leaves it equal to
     * currentLocale.
     */
    public String selectedLocale;
    public String currentLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        ConstraintLayout root = findViewById(R.id.rootLayout);
        Guideline guideline = findViewById(R.id.guideline);
        LinearLayout arabicOption = findViewById(R.id.arabicOption);
        LinearLayout englishOption = findViewById(R.id.englishOption);
        AppCompatButton continueButton = findViewById(R.id.continueButton);
        ContainerBinding binding = new ContainerBinding(root, guideline, arabicOption, englishOption, continueButton);
        // Same file, key and default as BaseActivity, so this is the language the screen is
        // showing; with nothing saved on an English device it is "en".
        currentLocale = getApplicationContext().getSharedPreferences("Preferences", MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
        selectedLocale = currentLocale;
        // Exactly one of the two starts selected: progressView for "ar", contentContainer for any
        // other language.
        binding.progressView.setSelected(currentLocale.equals("ar"));
        binding.contentContainer.setSelected(!currentLocale.equals("ar"));
        // Each option has its own listener class over the same binding, so either one can change
        // both selection views.
        arabicOption.setOnClickListener(new ActionClickListener(this, binding, 0));
        englishOption.setOnClickListener(new BindingClickListener(this, binding, 0));
        continueButton.setOnClickListener(new DispatchClickListener(this, 0));
    }
}
