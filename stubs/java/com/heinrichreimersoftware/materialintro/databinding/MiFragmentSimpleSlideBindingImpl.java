/*
 * Stand-in for the material-intro library (no registry serves it, see README): the binding of
 * mi_fragment_simple_slide, a layout without variables. The other slide bindings extend it.
 */
package com.heinrichreimersoftware.materialintro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class MiFragmentSimpleSlideBindingImpl extends ViewDataBinding {
    public MiFragmentSimpleSlideBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
