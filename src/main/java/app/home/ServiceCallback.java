package app.home;

/**
 * Listener carried by the home slider's AdvertisingAdapter. Kind 4 is the client home screen: a
 * tapped advert is opened from its fragment (MultiActionClickListener kind 4).
 */
public final class ServiceCallback {
    public final Object fragment;
    public final int kind;

    public ServiceCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
