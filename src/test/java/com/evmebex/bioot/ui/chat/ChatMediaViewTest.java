/*
 * Starts the media viewer with an image URL and a doc extra of image, then checks that it shows
 * the still thumbnail and hides the video view.
 */
package com.evmebex.bioot.ui.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evmebex.bioot.R;

import app.databinding.VideoBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMediaViewTest {
    @Test
    public void showsAnImageMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMediaView.class)
                .putExtra("image", "http://127.0.0.1/media/photo.jpg").putExtra("doc", "image");
        ChatMediaView activity = Robolectric.buildActivity(ChatMediaView.class, intent).setup().get();
        // Data binding stores its binding object on the layout root as a tag under
        // R.id.dataBinding. The root is the first child of the content frame, so the test reaches
        // the views through that tag.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        VideoBinding2 binding = (VideoBinding2) root.getTag(R.id.dataBinding);
        assertEquals(View.GONE, binding.videoView.getVisibility());
        assertEquals(View.VISIBLE, binding.thumbnail.getVisibility());
    }
}
