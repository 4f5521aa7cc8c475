/*
 * Wraps a ShimmerFrameLayout root in a plain view-binding holder, without data binding. Each of
 * the two static factories looks up a fixed list of descendant ids in order and throws a
 * NullPointerException naming the first id that is absent. When all ids are found, the factory
 * casts the view to ShimmerFrameLayout and wraps it. bind checks parent_1 and twelve placeholder
 * views, while bindParents checks parent_1 to parent_6 and the view_N_4 views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutBinding {

  /**
   * The only view retained; the children checked by the factories are not stored.
   */
  public final ShimmerFrameLayout root;

  public ShimmerLayoutBinding(ShimmerFrameLayout root) {
    this.root = root;
  }

  public ShimmerFrameLayout getRoot() {
    return root;
  }

  /**
   * Succeeds only when parent_1, view_1_, view_1_1, view_1_3 to view_1_11 and view12 are all found
   * under the given view.
   */
  public static ShimmerLayoutBinding bind(View view) {

    // id is assigned before each lookup, so breaking out of the labelled block leaves it holding
    // the id that was not found. For example, with view_1_10 absent the checks stop at that step
    // and the message ends in the full resource name of view_1_10.
    int id;
    missingId: {
      id = R.id.parent_1;
      ConstraintLayout parent;
      parent = ViewBindings.findChildViewById(view, R.id.parent_1);
      if (parent == null) {
        break missingId;
      }
      id = R.id.view_1_;
      View view_1_;
      view_1_ = ViewBindings.findChildViewById(view, R.id.view_1_);
      if (view_1_ == null) {
        break missingId;
      }
      id = R.id.view_1_1;
      View view_1_1;
      view_1_1 = ViewBindings.findChildViewById(view, R.id.view_1_1);
      if (view_1_1 == null) {
        break missingId;
      }
      id = R.id.view_1_10;
      View view_1_10;
      view_1_10 = ViewBindings.findChildViewById(view, R.id.view_1_10);
      if (view_1_10 == null) {
        break missingId;
      }
      id = R.id.view_1_11;
      View view_1_11;
      view_1_11 = ViewBindings.findChildViewById(view, R.id.view_1_11);
      if (view_1_11 == null) {
        break missingId;
      }
      id = R.id.view12;
      View view12;
      view12 = ViewBindings.findChildViewById(view, R.id.view12);
      if (view12 == null) {
        break missingId;
      }
      id = R.id.view_1_3;
      View view_1_3;
      view_1_3 = ViewBindings.findChildViewById(view, R.id.view_1_3);
      if (view_1_3 == null) {
        break missingId;
      }
      id = R.id.view_1_4;
      View view_1_4;
      view_1_4 = ViewBindings.findChildViewById(view, R.id.view_1_4);
      if (view_1_4 == null) {
        break missingId;
      }
      id = R.id.view_1_5;
      View view_1_5;
      view_1_5 = ViewBindings.findChildViewById(view, R.id.view_1_5);
      if (view_1_5 == null) {
        break missingId;
      }
      id = R.id.view_1_6;
      View view_1_6;
      view_1_6 = ViewBindings.findChildViewById(view, R.id.view_1_6);
      if (view_1_6 == null) {
        break missingId;
      }
      id = R.id.view_1_7;
      View view_1_7;
      view_1_7 = ViewBindings.findChildViewById(view, R.id.view_1_7);
      if (view_1_7 == null) {
        break missingId;
      }
      id = R.id.view_1_8;
      View view_1_8;
      view_1_8 = ViewBindings.findChildViewById(view, R.id.view_1_8);
      if (view_1_8 == null) {
        break missingId;
      }
      id = R.id.view_1_9;
      View view_1_9;
      view_1_9 = ViewBindings.findChildViewById(view, R.id.view_1_9);
      if (view_1_9 == null) {
        break missingId;
      }
      // Every check passed; the view itself must be a ShimmerFrameLayout, otherwise this cast
      // throws ClassCastException.
      return new ShimmerLayoutBinding((ShimmerFrameLayout) view);
    }
    String resourceName;
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id exactly.
    resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Checks a different set: the six containers parent_1 to parent_6, then view_1_4 through
   * view_6_4. view_1_4 is required by both factories.
   */
  public static ShimmerLayoutBinding bindParents(View view) {

    int id;
    missingId: {
      id = R.id.parent_1;
      ConstraintLayout parent;
      parent = ViewBindings.findChildViewById(view, R.id.parent_1);
      if (parent == null) {
        break missingId;
      }
      id = R.id.parent_2;
      ConstraintLayout parent_2;
      parent_2 = ViewBindings.findChildViewById(view, R.id.parent_2);
      if (parent_2 == null) {
        break missingId;
      }
      id = R.id.parent_3;
      ConstraintLayout parent_3;
      parent_3 = ViewBindings.findChildViewById(view, R.id.parent_3);
      if (parent_3 == null) {
        break missingId;
      }
      id = R.id.parent_4;
      ConstraintLayout parent_4;
      parent_4 = ViewBindings.findChildViewById(view, R.id.parent_4);
      if (parent_4 == null) {
        break missingId;
      }
      id = R.id.parent_5;
      ConstraintLayout parent_5;
      parent_5 = ViewBindings.findChildViewById(view, R.id.parent_5);
      if (parent_5 == null) {
        break missingId;
      }
      id = R.id.parent_6;
      ConstraintLayout parent_6;
      parent_6 = ViewBindings.findChildViewById(view, R.id.parent_6);
      if (parent_6 == null) {
        break missingId;
      }
      id = R.id.view_1_4;
      View view_1_4;
      view_1_4 = ViewBindings.findChildViewById(view, R.id.view_1_4);
      if (view_1_4 == null) {
        break missingId;
      }
      id = R.id.view_2_4;
      View view_2_4;
      view_2_4 = ViewBindings.findChildViewById(view, R.id.view_2_4);
      if (view_2_4 == null) {
        break missingId;
      }
      id = R.id.view_3_4;
      View view_3_4;
      view_3_4 = ViewBindings.findChildViewById(view, R.id.view_3_4);
      if (view_3_4 == null) {
        break missingId;
      }
      id = R.id.view_4_4;
      View view_4_4;
      view_4_4 = ViewBindings.findChildViewById(view, R.id.view_4_4);
      if (view_4_4 == null) {
        break missingId;
      }
      id = R.id.view_5_4;
      View view_5_4;
      view_5_4 = ViewBindings.findChildViewById(view, R.id.view_5_4);
      if (view_5_4 == null) {
        break missingId;
      }
      id = R.id.view_6_4;
      View view_6_4;
      view_6_4 = ViewBindings.findChildViewById(view, R.id.view_6_4);
      if (view_6_4 == null) {
        break missingId;
      }
      // Returns the same kind of holder as bind, so callers cannot tell which set of ids was
      // verified.
      return new ShimmerLayoutBinding((ShimmerFrameLayout) view);
    }
    String resourceName;
    resourceName = view.getResources().getResourceName(id);
    // Same failure path as bind: the first missing id in this method's order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
