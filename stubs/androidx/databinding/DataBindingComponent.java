// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves here: only the members this app's bindings use.
package androidx.databinding;

public interface DataBindingComponent {
}
