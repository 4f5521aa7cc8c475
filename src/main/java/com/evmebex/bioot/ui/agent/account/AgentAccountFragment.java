/*
 * Shows the agent's profile screen. onCreateView creates the view and a UserViewModel scoped to
 * this fragment, onViewCreated gives every button its listener once the view exists, and each
 * resume rebinds the user observer and the profile picture. The binding lives only from
 * onCreateView to onDestroyView, so any code that touches it must run in that window.
 */
package com.evmebex.bioot.ui.agent.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.ActionClickListener2;
import app.click.ButtonClickListener;
import app.click.DispatchClickListener;
import app.click.ScreenClickListener;
import app.action.MainClickListener;
import app.databinding.ProfileBinding;
import app.click.ImageLoader;
import app.callbacks.ScreenCallback;

import listeners.ClickHandler;

import listeners.ClickListener;

import app.action.UserViewModel;


public class AgentAccountFragment extends Fragment {
    public static final int initialValue = 0;
    public ProfileBinding binding;
    public UserViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // ClickListener is used for both this row and the logout button; only the integer
        // argument, 0 here and 1 for logout, tells them apart.
        binding.editAccountContainer.setOnClickListener(new ClickListener(this, 0));
        binding.language.setOnClickListener(new ActionClickListener2(this, 4));

        binding.profile.setOnClickListener(new ScreenClickListener(this, 4));

        binding.termsAndConditionsBtn.setOnClickListener(new MainClickListener(this, 2));

        binding.policyBtn.setOnClickListener(new ButtonClickListener(this, 4));

        binding.contactUsBtn.setOnClickListener(new DispatchClickListener(this, 2));

        binding.helpBtn.setOnClickListener(new ClickHandler(this, 3));

        binding.logoutBtn.setOnClickListener(new ClickListener(this, 1));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // outlives its view.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Earlier observers are removed first, so repeated resumes do not stack several
        // ScreenCallback instances on the same view lifecycle.
        viewModel.getUser().removeObservers(getViewLifecycleOwner());
        viewModel.getUser().observe(getViewLifecycleOwner(), new ScreenCallback(this, 1));
        // The image is loaded only when the current user has one; otherwise personImage keeps what
        // it already shows.
        if (viewModel.getUser().getValue().getImage() != null)
            ImageLoader.load(binding.personImage, viewModel.getUser().getValue().getImage());
    }
}
