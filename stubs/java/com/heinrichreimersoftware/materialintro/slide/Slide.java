/*
 * Stand-in for the material-intro library (no registry serves it, see README): one page of an
 * IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.slide;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Slide {
    /** Inflates the slide's view through DataBindingUtil and fills it in. */
    ViewDataBinding inflate(LayoutInflater inflater, ViewGroup container);

    int getBackgroundDark();

    /** The slide's own CTA label, or null to take the activity's. */
    CharSequence getButtonCtaLabel();

    View.OnClickListener getButtonCtaClickListener();
}
