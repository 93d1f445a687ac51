/*
 * Stand-in for the material-intro library (no registry serves it, see README): the binding of the
 * landscape mi_fragment_simple_slide_scrollable layout.
 */
package com.heinrichreimersoftware.materialintro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class MiFragmentSimpleSlideScrollableBindingLandImpl extends MiFragmentSimpleSlideBindingImpl {
    public MiFragmentSimpleSlideScrollableBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
