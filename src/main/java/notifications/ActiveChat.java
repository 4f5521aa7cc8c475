package notifications;

/**
 * The id of the chat whose screen is open, or -1 when none is. ChatActivity sets it while it
 * runs, so a message for that chat need not be notified.
 */
public final class ActiveChat {
    public static int chatId = -1;
}
