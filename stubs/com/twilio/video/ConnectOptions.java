// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;

    ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
    }

    public static class Builder {
        final String accessToken;
        String roomName;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            return this;
        }

        public Builder preferAudioCodecs(List<AudioCodec> preferredAudioCodecs) {
            return this;
        }

        public Builder preferVideoCodecs(List<VideoCodec> preferredVideoCodecs) {
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enableAutomaticSubscription) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}