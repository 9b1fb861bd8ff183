package androidx.databinding;

/**
 * The bindings' component interface; the app's layouts use no instance binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
