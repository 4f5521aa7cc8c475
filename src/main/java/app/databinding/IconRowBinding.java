/*
 * Abstract binding base that holds four view references from a row layout, fixed at construction
 * and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView bottomIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView topIcon;

    public IconRowBinding(Object obj, View view,
                          ImageView imageView,
                          ImageView imageView2,
                          LinearLayout linearLayout,
                          ConstraintLayout constraintLayout) {
        // Zero tells ViewDataBinding that this binding observes no fields.
        super(obj, view, 0);
        // The first ImageView argument becomes topIcon and the second becomes bottomIcon.
        this.topIcon = imageView;
        this.bottomIcon = imageView2;
        this.container = linearLayout;
        this.rootLayout = constraintLayout;
    }
}
