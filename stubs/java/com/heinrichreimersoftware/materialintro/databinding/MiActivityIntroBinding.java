/*
 * Stand-in for the material-intro library (no registry serves it, see README): the binding of
 * mi_activity_intro, as the data binding compiler makes one for a layout without variables.
 */
package com.heinrichreimersoftware.materialintro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.heinrichreimersoftware.materialintro.R;

/**
 * Binds mi_activity_intro's frame and back, next and CTA buttons by id. Unlike generated bindings,
 * invalidateAll here requests no rebind and hasPendingBindings always returns false.
 */
public class MiActivityIntroBinding extends ViewDataBinding {
    public final FrameLayout miFrame;
    public final Button miButtonBack;
    public final Button miButtonNext;
    public final Button miButtonCta;

    public MiActivityIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        miFrame = root.findViewById(R.id.mi_frame);
        miButtonBack = root.findViewById(R.id.mi_button_back);
        miButtonNext = root.findViewById(R.id.mi_button_next);
        miButtonCta = root.findViewById(R.id.mi_button_cta);
        setRootTag(root);
    }

    public static MiActivityIntroBinding bind(View view, DataBindingComponent bindingComponent) {
        return new MiActivityIntroBinding(bindingComponent, view);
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
