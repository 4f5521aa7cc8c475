/*
 * Holds a single ShimmerFrameLayout root in a final field set by the constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHolder {
  @NonNull
  public final ShimmerFrameLayout root;

  public ShimmerHolder(@NonNull ShimmerFrameLayout root) {
    this.root = root;
  }
}
