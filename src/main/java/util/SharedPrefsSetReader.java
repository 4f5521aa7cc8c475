package util;

import com.evmebex.bioot.models.User;

/**
 * Compares a message's sender with the stored user.
 */
public final class SharedPrefsSetReader {

    /** True when senderId is the id of user; false when no user is stored. */
    public static boolean isSameUser(User user, String senderId) {
        return user != null && String.valueOf(user.getId()).equals(senderId);
    }
}
