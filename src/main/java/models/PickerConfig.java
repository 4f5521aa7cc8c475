package models;

/**
 * File picker settings, one instance per process. With selectMultiple every tapped file is added
 * to (or taken out of) the selection; otherwise a tap replaces it.
 */
public final class PickerConfig {
    public boolean selectMultiple = true;

    public static final class Holder {
        public static final PickerConfig INSTANCE = new PickerConfig();
    }
}
