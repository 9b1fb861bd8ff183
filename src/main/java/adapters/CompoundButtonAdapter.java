package adapters;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The bindings' name for the data-binding adapters of compound buttons (setChecked).
 */
public class CompoundButtonAdapter extends CompoundButtonBindingAdapter {
}
