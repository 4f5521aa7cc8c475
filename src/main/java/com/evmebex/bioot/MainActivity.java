package com.evmebex.bioot;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import badge.ChatBadge;
import base.BaseActivity;

/**
 * The client shell: bottom navigation between home, search, calls, chats and account.
 */
public class MainActivity extends BaseActivity {
    /**
     * The chats tab's unread dot, shown or hidden by the chat screen; null until this screen
     * exists.
     */
    public static ChatBadge unreadBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(navView, navController);
        unreadBadge = new ChatBadge(navView.getOrCreateBadge(R.id.navigation_chats));
    }
}
