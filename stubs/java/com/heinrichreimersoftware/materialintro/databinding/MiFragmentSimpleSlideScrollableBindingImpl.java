/*
 * Stand-in for the material-intro library (no registry serves it, see README): the binding of the
 * mi_fragment_simple_slide_scrollable layout.
 */
package com.heinrichreimersoftware.materialintro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class MiFragmentSimpleSlideScrollableBindingImpl extends MiFragmentSimpleSlideBindingImpl {
    public MiFragmentSimpleSlideScrollableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
