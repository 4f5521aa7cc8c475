/*
 * Immutable holder that groups a container, a root view and two untyped objects. All four are
 * fixed at construction, and nothing checks them for null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class BindingHolder {

  public final ViewGroup container;
  public final Object first;
  public final View root;
  public final Object second;

  public BindingHolder(ViewGroup container, Object first, View root, Object second) {
    this.container = container;
    this.first = first;
    this.root = root;
    this.second = second;
  }
}
