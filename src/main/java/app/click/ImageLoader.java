/*
 * Loads an image into an ImageView with Glide, treating a few fixed keywords as bundled drawables
 * and any other string as a source to fetch. A null source gets a cropped, resized placeholder,
 * and an unknown source shows the placeholder while loading and on error.
 */
package app.click;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.evmebex.bioot.R;

public final class ImageLoader {

    @SuppressLint("CheckResult")
    public static void load(ImageView imgView, String imgURL) {

        RequestOptions requestOptionsWithCache = new RequestOptions();
        requestOptionsWithCache.placeholder(R.drawable.bioot_logo);
        requestOptionsWithCache.error(R.drawable.bioot_logo);
        RequestBuilder<Drawable> requestBuilder;
        // The null check comes first because switching on a null String throws
        // NullPointerException. Null gets the placeholder, cropped and sized to 100 by 50.
        if (imgURL != null){
            // Matching is exact and case-sensitive, so Ticket matches but ticket is passed to
            // Glide as a source.
            switch (imgURL) {
                case "adPopup":
                    requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.placeholder).centerCrop();
                    break;
                case "admin":
                    requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.admin_icon);
                    break;
                case "Ticket":
                    requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.support_tickets);
                    break;
                case "link":
                    requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.global);
                    break;
                default:
                    requestBuilder = Glide.with(imgView.getContext()).load(imgURL).error(R.drawable.placeholder).placeholder(R.drawable.placeholder);
                    break;
            }
        }else{
            requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.placeholder).centerCrop().override(100,50);
        }
        // Every branch assigns requestBuilder, so the request is always started here into the
        // view.
        requestBuilder.into(imgView);
    }
}
