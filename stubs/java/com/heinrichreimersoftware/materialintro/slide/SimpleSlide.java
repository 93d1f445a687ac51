/*
 * Stand-in for the material-intro library (no registry serves it, see README): a slide with a
 * title, a description, an image and a background colour, built with SimpleSlide.Builder.
 */
package com.heinrichreimersoftware.materialintro.slide;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.heinrichreimersoftware.materialintro.R;

/**
 * Holds a slide's title, description, image, background and CTA settings, fills an inflated layout
 * with them, and is set up through Builder. Unlike the library, whose build() makes a new slide
 * each call, this Builder returns its single instance every time, so setter calls after build()
 * change slides already built.
 */
public class SimpleSlide implements Slide {
    private int title;
    private int description;
    private int image;
    private int background;
    private int backgroundDark;
    private int layout = R.layout.mi_fragment_simple_slide;
    private CharSequence buttonCtaLabel;
    private View.OnClickListener buttonCtaClickListener;

    @Override
    public ViewDataBinding inflate(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, container, false);
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.mi_title)).setText(title);
        ((TextView) root.findViewById(R.id.mi_description)).setText(description);
        ((ImageView) root.findViewById(R.id.mi_image)).setImageResource(image);
        root.setBackgroundResource(background);
        return binding;
    }

    @Override
    public int getBackgroundDark() {
        return backgroundDark;
    }

    @Override
    public CharSequence getButtonCtaLabel() {
        return buttonCtaLabel;
    }

    @Override
    public View.OnClickListener getButtonCtaClickListener() {
        return buttonCtaClickListener;
    }

    public static class Builder {
        private final SimpleSlide slide = new SimpleSlide();

        public Builder title(int title) {
            slide.title = title;
            return this;
        }

        public Builder description(int description) {
            slide.description = description;
            return this;
        }

        public Builder image(int image) {
            slide.image = image;
            return this;
        }

        public Builder background(int background) {
            slide.background = background;
            return this;
        }

        public Builder backgroundDark(int backgroundDark) {
            slide.backgroundDark = backgroundDark;
            return this;
        }

        public Builder layout(int layout) {
            slide.layout = layout;
            return this;
        }

        public Builder buttonCtaLabel(CharSequence buttonCtaLabel) {
            slide.buttonCtaLabel = buttonCtaLabel;
            return this;
        }

        public Builder buttonCtaClickListener(View.OnClickListener buttonCtaClickListener) {
            slide.buttonCtaClickListener = buttonCtaClickListener;
            return this;
        }

        public SimpleSlide build() {
            return slide;
        }
    }
}
