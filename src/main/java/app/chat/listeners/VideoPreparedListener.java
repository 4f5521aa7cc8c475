/*
 * Once the media player has the video ready, shrinks one side of the binding's video view to match
 * the video's aspect ratio and then starts playback.
 */
package app.chat.listeners;

import android.media.MediaPlayer;

import com.evmebex.bioot.ui.chat.ChatMediaView;

import app.databinding.VideoBinding2;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoBinding2 videoView;

    public VideoPreparedListener(VideoBinding2 videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        VideoBinding2 view = this.videoView;
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        // Fit the video inside the view, keeping its aspect ratio
        int width = view.videoView.getWidth();
        int height = view.videoView.getHeight();
        float videoRatio = (float) videoWidth / videoHeight;
        float screenRatio = (float) width / height;
        // Example: a 1920x1080 video (ratio about 1.78) in a 1080x1920 view (ratio 0.5625) is
        // wider than the view, so the height becomes 1080 / 1.78 = 607 and the width stays.
        if (videoRatio > screenRatio) {
            view.videoView.getLayoutParams().height = (int) (width / videoRatio);
        } else {
            // Otherwise the video is taller than the view, so the height stays and the width is
            // cut to height times the video ratio.
            view.videoView.getLayoutParams().width = (int) (height * videoRatio);
        }

        // Start playback
        view.videoView.start();
    }
}
