package badge;

import com.google.android.material.badge.BadgeDrawable;

/**
 * The unread-chats dot on a shell's chats tab; hidden until shown.
 */
public final class ChatBadge {
    public final BadgeDrawable badge;

    public ChatBadge(BadgeDrawable badge) {
        this.badge = badge;
        badge.setVisible(false);
    }

    public void show() {
        badge.setVisible(true);
    }

    public void hide() {
        badge.setVisible(false);
    }
}
