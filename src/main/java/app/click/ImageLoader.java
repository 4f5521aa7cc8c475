package app.click;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evmebex.bioot.R;

/**
 * Picks the image source for an ImageView. A few fixed keywords map to bundled drawables, any
 * other string is loaded as a URL, and null gets the placeholder at a fixed 100 by 50 size.
 */
public final class ImageLoader {

    @SuppressLint("CheckResult")
    public static void load(ImageView imgView, String imgURL) {

        h3.a_2<h3.g_2> requestOptionsWithCache = new h3.g_2();
        requestOptionsWithCache.l(R.drawable.bioot_logo);
        requestOptionsWithCache.h(R.drawable.bioot_logo);
        RequestBuilder<Drawable> requestBuilder;
        // A switch on a null String throws NullPointerException, so null takes the else branch and
        // never reaches the switch.
        if (imgURL != null){
            switch (imgURL) {
                case "adPopup":
                    requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.placeholder).c();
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
                    // Any value that is not one of the keywords above is passed to Glide as an
                    // image address, with the placeholder drawable set on the builder.
                    requestBuilder = Glide.with(imgView.getContext()).load(imgURL).h(R.drawable.placeholder).l(R.drawable.placeholder);
                    break;
            }
        }else{
            requestBuilder = Glide.with(imgView.getContext()).load(R.drawable.placeholder).c().override(100,50);
        }
        requestBuilder.into(imgView);
    }
}
