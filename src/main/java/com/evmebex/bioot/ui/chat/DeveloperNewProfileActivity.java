package com.evmebex.bioot.ui.chat;

import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

/**
 * The developer profile as the chat opens it: the same screen, fed by the same "developer" extra.
 * The chat's "userRole" extra is not read.
 */
public class DeveloperNewProfileActivity extends DeveloperProfileActivity {
}
