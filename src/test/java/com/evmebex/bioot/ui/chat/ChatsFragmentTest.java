/*
 * Hosts the chats fragment in a bare activity after sign-in and waits for at least the seeded
 * client's two chats. It then searches with a lowercase name and expects exactly one chat, Agent
 * 2.
 */
package com.evmebex.bioot.ui.chat;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {
    @Test
    public void listsTheChatsAndFindsOneByName() throws Exception {
        signIn("client@example.com", "password1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatsFragment chats = new ChatsFragment();
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // before the search field is used.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chats).commitNow();
        // The seeded client talks with Agent 1 and Agent 2 (other tests may open more chats).
        await(() -> chats.viewModel != null && chats.viewModel.getItemCount() >= 2);

        chats.binding.searchField.setText("agent 2");
        // Fires the keyboard's search action directly on the field. The lowercase query must still
        // find "Agent 2", so the test expects the match to ignore case.
        chats.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> chats.viewModel.getItemCount() == 1);
        assertEquals("Agent 2", chats.viewModel.chatModels.get(0).getAgent().getData().getName());
    }
}
