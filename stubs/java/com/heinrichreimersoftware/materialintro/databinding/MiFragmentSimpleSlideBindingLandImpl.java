/*
 * Stand-in for the material-intro library (no registry serves it, see README): the binding of the
 * landscape mi_fragment_simple_slide layout.
 */
package com.heinrichreimersoftware.materialintro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class MiFragmentSimpleSlideBindingLandImpl extends MiFragmentSimpleSlideBindingImpl {
    public MiFragmentSimpleSlideBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
