package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.R;

import views.ViewFinder;

/**
 * View binding for a shimmer placeholder layout. Only the ShimmerFrameLayout root is kept; the
 * children are looked up only to prove they exist.
 */
public final class ShimmerBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Checks each required child under rootView in a fixed order, then wraps rootView. A rootView
   * that is not a ShimmerFrameLayout fails the final cast with ClassCastException, not with a
   * missing-view error.
   */
  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Every required child has to be present; the first missing one is reported.
    int id;
    // Each step assigns id before its lookup, so a break carries the id of the view just found
    // absent. Moving an assignment after its check would report the previous id.
    missingId: {
      id = R.ViewIdResources.View43;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.View43) == null) {
        break missingId;
      }

      id = R.ViewIdResources.View44;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.View44) == null) {
        break missingId;
      }

      id = R.ViewIdResources.View45;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.View45) == null) {
        break missingId;
      }

      id = R.ViewIdResources.circleImageView3;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.circleImageView3) == null) {
        break missingId;
      }

      id = R.ViewIdResources.circleImageView4;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.circleImageView4) == null) {
        break missingId;
      }

      id = R.ViewIdResources.circleImageView5;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.circleImageView5) == null) {
        break missingId;
      }

      id = R.ViewIdResources.guideline3;
      // The typed lookups are cast before the null test. A view of the wrong class under this id
      // throws ClassCastException instead of being reported missing. The results are not stored.
      Guideline guideline3 = (Guideline) ViewFinder.findChildView(rootView, R.ViewIdResources.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.ViewIdResources.guideline4;
      Guideline guideline4 = (Guideline) ViewFinder.findChildView(rootView, R.ViewIdResources.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.ViewIdResources.guideline5;
      Guideline guideline5 = (Guideline) ViewFinder.findChildView(rootView, R.ViewIdResources.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView17;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView17) == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView18;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView18) == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView19;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView19) == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView20;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView20) == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView21;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView21) == null) {
        break missingId;
      }

      id = R.ViewIdResources.imageView29;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.imageView29) == null) {
        break missingId;
      }

      id = R.ViewIdResources.projectName2;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.projectName2) == null) {
        break missingId;
      }

      id = R.ViewIdResources.projectName3;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.projectName3) == null) {
        break missingId;
      }

      id = R.ViewIdResources.projectName4;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.projectName4) == null) {
        break missingId;
      }

      id = R.ViewIdResources.propertyName2;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.propertyName2) == null) {
        break missingId;
      }

      id = R.ViewIdResources.propertyName3;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.propertyName3) == null) {
        break missingId;
      }

      id = R.ViewIdResources.propertyName4;
      if (ViewFinder.findChildView(rootView, R.ViewIdResources.propertyName4) == null) {
        break missingId;
      }

      id = R.ViewIdResources.view4;
      ConstraintLayout view4 = (ConstraintLayout) ViewFinder.findChildView(rootView, R.ViewIdResources.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.ViewIdResources.view5;
      ConstraintLayout view5 = (ConstraintLayout) ViewFinder.findChildView(rootView, R.ViewIdResources.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.ViewIdResources.view6;
      ConstraintLayout view6 = (ConstraintLayout) ViewFinder.findChildView(rootView, R.ViewIdResources.view6);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view.
      return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
    // getResourceName turns the id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
