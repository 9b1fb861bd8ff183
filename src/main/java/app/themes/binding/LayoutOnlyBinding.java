/*
 * Base for bindings of layouts without expressions. The constructor registers no observable fields
 * and tags the root as bound. Every hook then answers that nothing changes, runs or is pending.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout without binding expressions: nothing to observe or execute, and no
 * variable unless a subclass takes one.
 */
public abstract class LayoutOnlyBinding extends ViewDataBinding {

    protected LayoutOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // The root's placeholder tag is cleared before setRootTag attaches this binding to the
        // root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False reports the id as unknown, so a subclass that takes a variable must override this
        // method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
