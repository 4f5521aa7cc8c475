/*
 * Lists the user's chats in a RecyclerView and fetches them through Retrofit each time the
 * fragment resumes and again whenever an "ACTION_RELOAD" local broadcast arrives. onCreateView
 * looks up each required child view before building the binding, creates an ApiService from the
 * stored token, and installs a back handler and a search editor-action listener. onResume starts
 * an unfiltered getChats call handled by ChatsCacheCallback, and a reload starts one filtered by
 * the search text and handled by ChatsRefreshCallback. Both store the newest call in chatsCall.
 */
package com.evmebex.bioot.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatsResponse;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.adapters.ChatListAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.databinding.ScrollContainerBinding;
import app.chat.listeners.ChatSearchActionListener;
import app.chat.listeners.ChatsCacheCallback;
import app.chat.listeners.ChatsRefreshCallback;
import retrofit2.Call;
import com.google.gson.Gson;
import app.databinding.EmptyRowBinding;
import app.databinding.ShimmerLayoutBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

/**
 * Lists chats. chatsCall is created in onResume and cancelled in onPause and onDestroy. onResume
 * must run before either of them, because neither checks chatsCall for null.
 */
public class ChatsFragment extends Fragment {
    /**
     * Nothing in this class assigns this field, so it stays null here.
     */
    public ChatListAdapter viewModel;

    /**
     * Built once in onCreateView and reused by onResume and the reload receiver, so every request
     * carries the same token.
     */
    public ApiService apiService;

    /**
     * Holds only the most recently started request, because onResume and each reload overwrite it;
     * an earlier request can no longer be cancelled through it.
     */
    public Call<ChatsResponse> chatsCall;

    /**
     * Assigned only after every required view has been found; the reload receiver reads
     * searchField from it.
     */
    public ScrollContainerBinding binding;


    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        this.requireActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
        this.requireActivity();
        final View root = inflater.inflate(R.layout.fragment_chats, container, false);

        // i holds the id of the view being looked up, and each successful lookup moves it to the
        // next id, so a failed lookup can report the id that was missing.
        int i = R.id.constraint_layout_search;
        // Breaking out of this block reports the view id held in i as missing
        missingView: {
            // Lookups run in a fixed order. The search constraint layout, imageView15 and toolbar
            // are only checked for presence and are not passed to the binding.
            if((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.constraint_layout_search) != null) {
                i = R.id.imageView15;
                ImageView imageView15 = (ImageView)ViewBindings.findChildViewById(root, R.id.imageView15);
                if(imageView15 != null) {
                    i = R.id.noResults;
                    View noResults = ViewBindings.findChildViewById(root, R.id.noResults);
                    if(noResults != null) {
                        // i2 tracks ids inside the noResults row separately, because a missing
                        // child there is reported through noResults' resources rather than root's.
                        int i2 = R.id.textView127;
                        TextView view127 = (TextView)ViewBindings.findChildViewById(noResults, R.id.textView127);
                        if(view127 != null) {
                            i2 = R.id.textView128;
                            TextView view128 = (TextView)ViewBindings.findChildViewById(noResults, R.id.textView128);
                            if(view128 != null) {
                                // Both text views must exist before the row is wrapped, even
                                // though only the LinearLayout itself is passed to
                                // EmptyRowBinding.
                                EmptyRowBinding noResultsBinding = new EmptyRowBinding((LinearLayout) noResults);
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerView);
                                if(recyclerView != null) {
                                    i = R.id.search;
                                    EditText search = (EditText)ViewBindings.findChildViewById(root, R.id.search);
                                    if(search != null) {
                                        i = R.id.shimmer_layout;
                                        View shimmerLayout = ViewBindings.findChildViewById(root, R.id.shimmer_layout);
                                        if(shimmerLayout != null) {
                                            ShimmerLayoutBinding shimmerLayoutBinding = ShimmerLayoutBinding.bind(shimmerLayout);
                                            i = R.id.toolbar;
                                            AppBarLayout toolbar = (AppBarLayout)ViewBindings.findChildViewById(root, R.id.toolbar);
                                            if(toolbar != null) {
                                                this.binding = new ScrollContainerBinding((ScrollView)root, noResultsBinding, recyclerView, search, shimmerLayoutBinding);
                                                // If no "Token" entry is stored, getString returns
                                                // null, Gson turns that into a null TokenData, and
                                                // the null is passed on to RetrofitFactory.
                                                final TokenData token = new Gson().fromJson(this.requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE)
                                                        .getString("Token", null), TokenData.class);
                                                this.apiService = RetrofitFactory.create(token, this.requireActivity()).create(ApiService.class);
                                                final String user = new Gson().toJson(new Gson().fromJson(this.requireActivity().getSharedPreferences("userModel", Context.MODE_PRIVATE)
                                                        .getString("userModel", null), User.class));
                                                System.out.println("user-----"+"local "+user);
                                                // The handler is tied to the view lifecycle owner,
                                                // so it is removed when this fragment's view is
                                                // destroyed. It reads userModel again on every
                                                // press.
                                                this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                                    @Override
                                                    public final void handleOnBackPressed() {
                                                        // Only a type exactly equal to "Client" uses the
                                                        // client nav host, and every other type uses the
                                                        // agent host. A missing userModel makes fromJson
                                                        // return null, and getType then throws.
                                                        if(new Gson().fromJson(ChatsFragment.this.requireContext().getSharedPreferences("userModel", Context.MODE_PRIVATE)
                                                                .getString("userModel", null), User.class).getType().equals("Client")) {
                                                            Navigation.findNavController(ChatsFragment.this.requireActivity(), R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_home, null);
                                                        }
                                                        else {
                                                            Navigation.findNavController(ChatsFragment.this.requireActivity(), R.id.nav_host_fragment_activity_agent_main).navigate(R.id.navigation_home, null);
                                                        }
                                                    }
                                                });
                                                // Without a layout manager the RecyclerView lays out
                                                // no items.
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(this.binding.recyclerView.getContext());
                                                this.binding.recyclerView.setLayoutManager(layoutManager);
                                                // The search runs on the keyboard's editor action,
                                                // not on every keystroke.
                                                this.binding.searchField.setOnEditorActionListener(new ChatSearchActionListener(this));
                                                return this.binding.scrollView;
                                            }
                                        }
                                    }
                                }
                                // Reached when recyclerView, search, shimmer_layout or toolbar is
                                // missing. Jumping out of the block skips the noResults error
                                // below, so the exception names the outer id held in i.
                                break missingView;
                            }
                        }
                        // Reached only when textView127 or textView128 is missing inside
                        // noResults.
                        String name = noResults.getResources().getResourceName(i2);
                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                    }
                }
            }
        }

        // Reached when a top-level lookup fails, either by falling out of the nested ifs or
        // through the break. For example, if recyclerView is missing, i was set to
        // R.id.recyclerView just before its lookup, so the message names that id.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onPause() {
        // Cancelling an enqueued Retrofit call makes it report onFailure instead of delivering a
        // response.
        this.chatsCall.cancel();
        // This pairs with the registration in onResume, so a reload broadcast sent while the
        // fragment is paused is not received.
        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(this.reloadReceiver);
        System.err.println("call----onPause " + this.chatsCall.isCanceled());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.chatsCall = this.apiService.getChats(null);
        // chatsCall itself is enqueued, so onPause and onDestroy cancel the running request.
        this.chatsCall.enqueue(new ChatsCacheCallback(this));
        // Registered here and removed in onPause, so reloads are handled only between these two calls.
        LocalBroadcastManager.getInstance(this.requireActivity()).registerReceiver(this.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
    }

    @Override
    public final void onDestroy() {
        // The receiver has usually already been removed in onPause; LocalBroadcastManager ignores
        // an unregister call for a receiver it does not hold.
        this.chatsCall.cancel();
        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(this.reloadReceiver);
        super.onDestroy();
    }

    /**
     * Each broadcast unregisters this receiver, starts a new search-filtered request and registers
     * the receiver again, so later broadcasts are still handled until onPause.
     */
    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(ChatsFragment.this.requireActivity()).unregisterReceiver(ChatsFragment.this.reloadReceiver);
            final String searchQuery = ChatsFragment.this.binding.searchField.getText().toString();
            // The current search text filters the reload. An empty field sends an empty string
            // rather than the null used in onResume.
            ChatsFragment.this.chatsCall = ChatsFragment.this.apiService.getChats(searchQuery);
            // Unlike onResume, the call itself is enqueued, so chatsCall now refers to the running
            // request that onPause and onDestroy cancel.
            ChatsFragment.this.chatsCall.enqueue(new ChatsRefreshCallback(ChatsFragment.this));
            // After this re-registration a later onPause or onDestroy removes the receiver.
            LocalBroadcastManager.getInstance(ChatsFragment.this.requireActivity()).registerReceiver(ChatsFragment.this.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
        }
    };
}
