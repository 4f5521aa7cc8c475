package com.evmebex.bioot.ui.agent;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.evmebex.bioot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import badge.ChatBadge;
import base.BaseActivity;

/**
 * The agent shell: bottom navigation between home, call log, chats, companies and account.
 */
public class AgentMainActivity extends BaseActivity {
    /**
     * The chats tab's unread dot, shown by the chat screen; null until this screen exists.
     */
    public static ChatBadge unreadBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_agent_main);
        NavigationUI.setupWithNavController(navView, navController);
        unreadBadge = new ChatBadge(navView.getOrCreateBadge(R.id.navigation_chats));
    }
}
