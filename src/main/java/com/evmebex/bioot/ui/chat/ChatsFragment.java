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
import androidx.fragment.app.m_2;
import androidx.navigation.q_2;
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
import broadcast.BroadcastManager;
import app.chat.listeners.ChatSearchActionListener;
import app.chat.listeners.ChatsCacheCallback;
import app.chat.listeners.ChatsRefreshCallback;
import retrofit2.Call;
import json.JsonParser;
import layouts.InnerLayoutBinding;
import shimmer.ShimmerLayoutBinding;
import views.ViewFinder;

import java.util.Locale;

/**
 * Lists chats. chatsCall is created in W and cancelled in U and O. W must run before either of
 * them, because neither checks chatsCall for null.
 */
public class ChatsFragment extends m_2 {
    public ChatListAdapter viewModel;

    public ApiService apiService;

    public Call<ChatsResponse> chatsCall;

    public ScrollContainerBinding binding;


    @Override
    public final View N(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        this.j0().getSharedPreferences("Preferences", 0).getString("Locale", Locale.getDefault().getLanguage());
        this.j0();
        final View root = (View)inflater.inflate(R.layout.fragment_chats, container, false);

        // i always holds the id currently being looked up, so the failure path after the block can
        // name the missing view.
        int i = R.id.constraint_layout_search;
        // Breaking out of this block reports the view id held in i as missing
        missingView: {
            if((ConstraintLayout)ViewFinder.findChildViewById(root, R.id.constraint_layout_search) != null) {
                i = R.id.imageView15;
                ImageView imageView15 = (ImageView)ViewFinder.findChildViewById(root, R.id.imageView15);
                if(imageView15 != null) {
                    i = R.id.noResults;
                    View noResults = (View)ViewFinder.findChildViewById(root, R.id.noResults);
                    if(noResults != null) {
                        // Views inside noResults are tracked in i2 and named through noResults'
                        // resources, separately from i.
                        int i2 = R.id.textView127;
                        TextView view127 = (TextView)ViewFinder.findChildViewById(noResults, R.id.textView127);
                        if(view127 != null) {
                            i2 = R.id.textView128;
                            TextView view128 = (TextView)ViewFinder.findChildViewById(noResults, R.id.textView128);
                            if(view128 != null) {
                                // noResults is cast to LinearLayout, so the layout must declare it
                                // as one.
                                InnerLayoutBinding view4 = new InnerLayoutBinding((LinearLayout) noResults, view127, view128);
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(root, R.id.recyclerView);
                                if(recyclerView != null) {
                                    i = R.id.search;
                                    EditText search = (EditText)ViewFinder.findChildViewById(root, R.id.search);
                                    if(search != null) {
                                        i = R.id.shimmer_layout;
                                        View shimmerLayout = (View)ViewFinder.findChildViewById(root, R.id.shimmer_layout);
                                        if(shimmerLayout != null) {
                                            ShimmerLayoutBinding view5 = ShimmerLayoutBinding.bind(shimmerLayout);
                                            i = R.id.toolbar;
                                            AppBarLayout toolbar = (AppBarLayout)ViewFinder.findChildViewById(root, R.id.toolbar);
                                            if(toolbar != null) {
                                                // The toolbar is only checked for presence and is
                                                // not kept in the binding.
                                                this.binding = new ScrollContainerBinding((ScrollView)root, view4, recyclerView, search, view5);
                                                // The token and API service are rebuilt every time
                                                // the views are created, so the latest stored
                                                // "Token" is used.
                                                final TokenData token = new JsonParser().fromJson(this.j0().getSharedPreferences("Token", 0)
                                                        .getString("Token", null), TokenData.class);
                                                this.apiService = (ApiService) RetrofitFactory.create(token, this.j0()).create(ApiService.class);
                                                final String user = new JsonParser().toJson(new JsonParser().fromJson(this.j0().getSharedPreferences("userModel", 0)
                                                        .getString("userModel", null), User.class));
                                                System.out.println("user-----"+"local "+user);
                                                // The callback picks the navigation host by the
                                                // stored user type: "Client" uses the main
                                                // activity's host, and every other type uses the
                                                // agent host.
                                                this.j0().v_2.a(this.E(), new androidx.activity.d_2(true) {
                                                    @Override
                                                    public final void a() {
                                                        // The user is read again when the callback fires,
                                                        // not captured here. A stored userModel with a
                                                        // non-null type is required.
                                                        if(new JsonParser().fromJson(ChatsFragment.this.k0().getSharedPreferences("userModel", 0)
                                                                .getString("userModel", null), User.class).getType().equals("Client")) {
                                                            q_2.a(ChatsFragment.this.j0(), R.id.nav_host_fragment_activity_main).f(R.id.navigation_home, null);
                                                        }
                                                        else {
                                                            q_2.a(ChatsFragment.this.j0(), R.id.nav_host_fragment_activity_agent_main).f(R.id.navigation_home, null);
                                                        }
                                                    }
                                                });
                                                androidx.recyclerview.widget.m_2 layoutManager = new androidx.recyclerview.widget.m_2(this.binding.recyclerView.getContext());
                                                this.binding.recyclerView.f(layoutManager);
                                                this.binding.searchField.setOnEditorActionListener(new ChatSearchActionListener(this));
                                                return this.binding.scrollView;
                                            }
                                        }
                                    }
                                }
                                // Reached when recyclerView, search, the shimmer layout or the
                                // toolbar is missing; i then holds that id.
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

        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void U() {
        this.chatsCall.cancel();
        System.err.println("call----onPause " + this.chatsCall.isCanceled());
        U = true;
    }

    @Override
    public final void W() {
        U = true;
        // A null query asks for the unfiltered chat list.
        this.chatsCall = this.apiService.getChats(null);
        // The copy is what runs; chatsCall keeps the original request object.
        this.chatsCall.copy().enqueue(new ChatsCacheCallback(this));
        // Registered here and removed in O, so reloads are handled only between these two calls.
        BroadcastManager.getInstance(this.j0()).registerReceiver(this.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
    }

    @Override
    public final void O() {
        this.chatsCall.cancel();
        BroadcastManager.getInstance(this.j0()).unregisterReceiver(this.reloadReceiver);
        U = true;
    }

    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The receiver is removed before the new request is issued and added back only after
            // it is enqueued.
            BroadcastManager.getInstance(ChatsFragment.this.j0()).unregisterReceiver(ChatsFragment.this.reloadReceiver);
            final String searchQuery = ChatsFragment.this.binding.searchField.getText().toString();
            // The current search text filters the reload. An empty field sends an empty string
            // rather than the null used in W.
            ChatsFragment.this.chatsCall = ChatsFragment.this.apiService.getChats(searchQuery);
            // Unlike W, the call itself is enqueued, so chatsCall now refers to the running
            // request that U and O cancel.
            ChatsFragment.this.chatsCall.enqueue(new ChatsRefreshCallback(ChatsFragment.this));
            BroadcastManager.getInstance(ChatsFragment.this.j0()).registerReceiver(ChatsFragment.this.reloadReceiver, new IntentFilter("ACTION_RELOAD"));
        }
    };
}
