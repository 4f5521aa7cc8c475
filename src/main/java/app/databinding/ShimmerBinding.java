/*
 * Checks a shimmer placeholder layout and wraps its root. bind looks up 24 required child ids
 * under the given view in a fixed order. Only when all are found does it cast the view to
 * ShimmerFrameLayout and return a holder for it. The first id that is not found stops the checks,
 * and its resource name goes into the exception message.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Only stores the root and performs none of the checks that bind does.
   */
  public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Every required child has to be present; the first missing one is reported.
    int id;
    // The labeled block lets any failed check jump past the return to the error code. Each id is
    // assigned before its lookup, so id always holds the one that failed.
    missingId: {
      id = R.id.View43;
      if (ViewBindings.findChildViewById(rootView, R.id.View43) == null) {
        break missingId;
      }

      id = R.id.View44;
      if (ViewBindings.findChildViewById(rootView, R.id.View44) == null) {
        break missingId;
      }

      id = R.id.View45;
      if (ViewBindings.findChildViewById(rootView, R.id.View45) == null) {
        break missingId;
      }

      id = R.id.circleImageView3;
      if (ViewBindings.findChildViewById(rootView, R.id.circleImageView3) == null) {
        break missingId;
      }

      id = R.id.circleImageView4;
      if (ViewBindings.findChildViewById(rootView, R.id.circleImageView4) == null) {
        break missingId;
      }

      id = R.id.circleImageView5;
      if (ViewBindings.findChildViewById(rootView, R.id.circleImageView5) == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The result is cast to Guideline, so a view with this id but of another type throws
      // ClassCastException here instead of being reported as missing.
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView17) == null) {
        break missingId;
      }

      id = R.id.imageView18;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView18) == null) {
        break missingId;
      }

      id = R.id.imageView19;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView19) == null) {
        break missingId;
      }

      id = R.id.imageView20;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView20) == null) {
        break missingId;
      }

      id = R.id.imageView21;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView21) == null) {
        break missingId;
      }

      id = R.id.imageView29;
      if (ViewBindings.findChildViewById(rootView, R.id.imageView29) == null) {
        break missingId;
      }

      id = R.id.projectName2;
      if (ViewBindings.findChildViewById(rootView, R.id.projectName2) == null) {
        break missingId;
      }

      id = R.id.projectName3;
      if (ViewBindings.findChildViewById(rootView, R.id.projectName3) == null) {
        break missingId;
      }

      id = R.id.projectName4;
      if (ViewBindings.findChildViewById(rootView, R.id.projectName4) == null) {
        break missingId;
      }

      id = R.id.propertyName2;
      if (ViewBindings.findChildViewById(rootView, R.id.propertyName2) == null) {
        break missingId;
      }

      id = R.id.propertyName3;
      if (ViewBindings.findChildViewById(rootView, R.id.propertyName3) == null) {
        break missingId;
      }

      id = R.id.propertyName4;
      if (ViewBindings.findChildViewById(rootView, R.id.propertyName4) == null) {
        break missingId;
      }

      id = R.id.view4;
      // The ConstraintLayout casts for view4, view5 and view6 likewise fail with
      // ClassCastException on a view of another type.
      ConstraintLayout view4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ConstraintLayout view5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      ConstraintLayout view6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null.
      return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
    // getResourceName returns the full "package:type/entry" form, which becomes the text after the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
