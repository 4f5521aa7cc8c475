/*
 * Groups four views of a screen under generic roles: root, banner, progress and content container.
 * Each constructor matches a different layout. One is built on a ConstraintLayout with a Guideline
 * and two LinearLayouts, the other on a NestedScrollView with an image, a progress bar and a
 * RecyclerView. Callers must cast a field before using type-specific methods.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ContainerBinding {
    public final View bannerView;

    public final ViewGroup contentContainer;

    public final View progressView;

    public final ViewGroup rootView;

    /**
     * In this layout the Guideline fills bannerView, the first LinearLayout takes the progress
     * role and the second takes the content role.
     */
    public ContainerBinding(
        final ConstraintLayout constraintLayout,
                             final Guideline guideline,
                             final LinearLayout linearLayout,
                             final LinearLayout linearLayout2,
                             final AppCompatButton button
    ) {
        this.rootView = constraintLayout;
        this.bannerView = guideline;
        this.progressView = linearLayout;
        this.contentContainer = linearLayout2;
    }

    /**
     * Here the ImageView fills bannerView, the ProgressBar fills progressView and the RecyclerView
     * fills contentContainer.
     */
    public ContainerBinding(
        final NestedScrollView nestedScrollView,
                             final AppCompatButton button,
                             final ImageView imageView,
                             final ProgressBar progressBar,
                             final RecyclerView recyclerView
    ) {
        this.rootView = nestedScrollView;
        this.bannerView = imageView;
        this.progressView = progressBar;
        this.contentContainer = recyclerView;
    }
}
