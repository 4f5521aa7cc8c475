package com.evmebex.bioot.ui.calls;

import com.google.gson.JsonObject;

import retrofit2.Callback;

/**
 * Reply to the audio screen's call request. The screen's own reply handler extends it, so the
 * dialogs it shows can reach the screen through outer.
 */
public abstract class AudioCallCallback implements Callback<JsonObject> {
    public final AudioCallActivity outer;

    public AudioCallCallback(AudioCallActivity outer) {
        this.outer = outer;
    }
}
