package com.evmebex.bioot.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.User;

import app.action.AccountActionListener;
import app.action.AccountMenuListener;
import app.action.AccountViewModel;
import app.action.FavoritesMenuListener;
import app.action.MainClickListener;
import app.action.ObserverCallback;
import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.click.ImageLoader;
import app.databinding.ProfileBaseBinding;

import listeners.ClickHandler;

/**
 * Account tab of a client: the user's name and picture, and one row per account action, each with
 * its own click listener.
 */
public class AccountFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    public ProfileBaseBinding binding;
    public AccountViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false);

        binding.layer.setOnClickListener(new MainClickListener(this, 0)); // edit profile
        binding.sectionThree.setOnClickListener(new FavoritesMenuListener(this, 0)); // favourites
        binding.sectionFour.setOnClickListener(new AccountActionListener(this, 0)); // language
        binding.sectionOne.setOnClickListener(new AccountMenuListener(this, 0)); // blocked agents
        binding.sectionSeven.setOnClickListener(new ButtonClickListener(this, 1)); // support tickets
        binding.sectionEight.setOnClickListener(new DispatchClickListener(this, 1)); // terms
        binding.sectionSix.setOnClickListener(new ClickHandler(this, 2)); // privacy
        binding.rootLayout.setOnClickListener(new FavoritesMenuListener(this, 1)); // about
        binding.sectionFive.setOnClickListener(new AccountMenuListener(this, 1)); // log out
        binding.sectionTwo.setOnClickListener(new AccountActionListener(this, 1)); // delete account
        viewModel.user.observe(getViewLifecycleOwner(), new ObserverCallback(this, 0));
        return binding.getRoot();
    }

    /**
     * The user is read again on each return to this tab, so a profile edited meanwhile shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        User user = viewModel.getUser().getValue();
        if (user != null && user.getImage() != null) {
            ImageLoader.load(binding.avatar, user.getImage());
        }
    }
}
