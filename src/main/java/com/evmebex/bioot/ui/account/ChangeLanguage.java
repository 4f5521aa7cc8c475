/*
 * Offers a choice between Arabic and English to a signed-in user. The starting choice is the
 * language saved under "Locale" in the "Preferences" file, or the device language when none is
 * saved. A TokenViewModel is obtained for this activity, and each radio button and the save button
 * get their own listener.
 */
package com.evmebex.bioot.ui.account;

import android.content.Context;
import android.os.Bundle;

import base.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import app.action.MainClickListener;
import app.action.TokenViewModel;
import app.click.ButtonClickListener;
import app.click.ScreenClickListener;
import app.databinding.ActivityChangeLanguageBinding;

import java.util.Locale;

/**
 * Lets a signed-in user pick Arabic or English. The choice is kept in selectedLanguage and sent to
 * the server on save.
 */
public class ChangeLanguage extends BaseActivity {
    public ActivityChangeLanguageBinding binding;
    public TokenViewModel viewModel;
    public String selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(TokenViewModel.class);

        // The saved language starts out selected.
        selectedLanguage = getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
        // Only "ar" selects Arabic. Any other code, such as "fr", checks English, so exactly one
        // button starts checked.
        binding.arabicRadioButton.setChecked(selectedLanguage.equals("ar"));
        binding.englishRadioButton.setChecked(!selectedLanguage.equals("ar"));

        binding.arabicRadioButton.setOnClickListener(new ScreenClickListener(this, 3));
        binding.englishRadioButton.setOnClickListener(new MainClickListener(this, 1));
        binding.saveButton.setOnClickListener(new ButtonClickListener(this, 2));
    }
}
