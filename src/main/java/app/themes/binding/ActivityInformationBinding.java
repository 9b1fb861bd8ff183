package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInformationBinding extends LayoutOnlyBinding {

    public ActivityInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
