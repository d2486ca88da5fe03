package com.renvenia.marathihorrorstories.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What a generated binding of a plain layout (no variables, no expressions) does: nothing beyond
 * holding the views.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(DataBindingComponent component, View root) {
        // No observable fields, so onFieldChange is never reached.
        super(component, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False: these layouts declare no variable of any id.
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
