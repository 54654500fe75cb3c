// Stand-in for the data-binding runtime's DataBindingComponent (android.databinding).
package android.databinding;

/**
 * The bindings only pass it on; the app supplies none, so it is always null here.
 */
public interface DataBindingComponent {
}
