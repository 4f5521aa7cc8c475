/*
 * Shows one chat attachment full screen, using the "doc" extra to choose between an image and a
 * video player; the "image" extra carries the media location in both cases. For images the
 * location goes into the binding and the video view is hidden. For anything else the thumbnail is
 * hidden and a VideoView with a MediaController plays the parsed URI, with a VideoPreparedListener
 * that is given the binding.
 */
package com.evmebex.bioot.ui.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import base.BaseActivity;
import app.databinding.VideoBinding2;
import app.chat.listeners.VideoPreparedListener;

public class ChatMediaView extends BaseActivity {
    public static final int INITIAL_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoBinding2 binding = (VideoBinding2) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_chat_media_view, null, false, null);
        setContentView(binding.getRoot());
        // The "doc" extra must be set, because calling equals on a missing extra throws a
        // NullPointerException. Any value other than "image", such as "video" or a misspelling,
        // takes the video branch.
        if (getIntent().getStringExtra("doc").equals("image")){
            binding.setVideoUrl(getIntent().getStringExtra("image"));
            binding.videoView.setVisibility(View.GONE);

        }else {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.thumbnail.setVisibility(View.GONE);
            MediaController mediaController = new MediaController(this);
            // Anchoring the controller to the video view places the playback controls over it.
            mediaController.setAnchorView(binding.videoView);
            binding.videoView.setMediaController(mediaController);
            System.out.println("url------" + (getIntent().getStringExtra("image")));
            binding.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("image")));
            binding.videoView.setOnPreparedListener(new VideoPreparedListener(binding));
        }
    }
}
