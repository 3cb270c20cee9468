package com.brirolix.hoksguide.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the app's bindings share: a binding fills all its views on the next frame once one of its variables is set
 * or all are invalidated. Its variables are plain objects, so no field change is observed.
 */
public abstract class AppBinding extends ViewDataBinding {
    private boolean pending = true;

    protected AppBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Fills the views from the variables that are set. */
    protected abstract void bind();

    /** Called by a variable's setter. */
    protected void changed(int variableId) {
        synchronized (this) {
            pending = true;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pending = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pending;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pending = false;
        }
        bind();
    }
}
