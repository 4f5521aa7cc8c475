/*
 * Shrinks each ViewPager2 page vertically by its distance from the centre: scale = 0.85 + (1 −
 * |position|) × 0.15. For example, position 0 gives 1.0, 0.5 gives 0.925 and ±1 gives 0.85. Pages
 * further out shrink more, as 2 gives 0.7. Only Y is scaled, and one shared instance is kept in
 * instance.
 */
package search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    public static final ZoomOutPageTransformer instance = new ZoomOutPageTransformer();

    @Override
    public void transformPage(@NonNull View view, float position) {
        float scaleFactor = 0.85f + (1 - Math.abs(position)) * 0.15f;
        view.setScaleY(scaleFactor);

    }
}
