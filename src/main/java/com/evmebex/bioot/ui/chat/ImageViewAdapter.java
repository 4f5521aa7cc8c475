/*
 * Serves pages to a ViewPager. Each page is a new full-size ImageView, created when the pager asks
 * for a position and filled through ImageLoader with the path at that index. The pager drops the
 * view again in destroyItem.
 */
package com.evmebex.bioot.ui.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.click.ImageLoader;

/**
 * Pages of a chat's shared files, one full-screen image each, for the "shared media" dialog.
 */
public final class ImageViewAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> paths;

    public ImageViewAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // One page per path, read live from the list given to the constructor.
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so the key and the view are the
        // same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.load(imageView, paths.get(position));
        // MATCH_PARENT in both directions makes each image fill the pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
