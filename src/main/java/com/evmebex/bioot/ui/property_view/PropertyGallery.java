/*
 * Shows a property's attachments in two linked views: a full-size ViewPager2 and a horizontal
 * thumbnail strip, both built from the same attachments list. The activity is passed to the
 * thumbnail adapter as its CountCallback. Each call to onItemClicked moves the pager to that
 * index, so both views stay indexed alike.
 */
package com.evmebex.bioot.ui.property_view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.GalleryMediaAdapter;
import app.adapters.PropertyGalleryAdapter;
import app.callback.CountCallback;
import base.BaseActivity;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;

/**
 * The media of the "property" extra full size, starting at the "position" extra; a tapped
 * thumbnail shows its media.
 */
public class PropertyGallery extends BaseActivity implements CountCallback {

    public ViewPager2 mediaPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_gallery);
        PropertyModel property = getIntent().getParcelableExtra("property");

        mediaPager = findViewById(R.id.mediaPager);
        mediaPager.setAdapter(new PropertyGalleryAdapter(property.getAttachments(), this));
        // Passing false makes the opening jump to the requested item without an animation. A
        // missing extra opens the first item.
        mediaPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);

        RecyclerView thumbnailList = findViewById(R.id.thumbnailList);
        thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbnailList.setAdapter(new GalleryMediaAdapter(property.getAttachments(), this, this));
    }

    @Override
    public void onItemClicked(int position) {
        // A thumbnail tap scrolls the pager smoothly, ViewPager2's default.
        mediaPager.setCurrentItem(position);
    }
}
