/*
 * Shows a full-screen intro slideshow of six slides, all sharing the slide_canteen layout and the
 * same pair of background colours. The stock back, next and call-to-action buttons are hidden.
 * Later slides carry their own buttons that open outside links or close the intro. The first slide
 * is kept in a field so that onBackPressed can compare the current slide against it by identity
 * and block back on that slide.
 */
package com.lanvotro.belajararduinodasar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.OnNavigationBlockedListener;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;
import com.heinrichreimersoftware.materialintro.slide.Slide;

public class CanteenIntroActivity extends IntroActivity {
    /**
     * Holds the slide that is added first. onBackPressed compares against it by reference, so it
     * must be the same object passed to addSlide.
     */
    public Slide firstSlide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setButtonBackVisible(false);
        setButtonNextVisible(false);
        setButtonCtaVisible(false);

        setFullscreen(true);

        setButtonBackFunction(BUTTON_BACK_FUNCTION_BACK);
        setButtonNextFunction(BUTTON_NEXT_FUNCTION_NEXT);

        setButtonCtaTintMode(BUTTON_CTA_TINT_MODE_TEXT);
        setButtonCtaTintMode(BUTTON_CTA_TINT_MODE_BACKGROUND);
        // sans-serif-medium is used only from Lollipop on, and older versions get the "sans serif"
        // family name instead.
        TypefaceSpan typefaceMedium = new TypefaceSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? "sans-serif-medium" : "sans serif");
        SpannableString buttonCtaLabel = SpannableString.valueOf(getString(R.string.label_button_get_started));
        // The span covers the whole label, from index 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either edge out of the span.
        buttonCtaLabel.setSpan(typefaceMedium, 0, buttonCtaLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setButtonCtaLabel(buttonCtaLabel);

        setPageScrollDuration(500);
        // android.R.interpolator.fast_out_slow_in exists only from API 21, so older devices keep
        // whatever interpolator the library uses by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setPageScrollInterpolator(android.R.interpolator.fast_out_slow_in);
        }

        // Resource numbers do not follow slide order. The first slide added uses the intro5
        // strings, followed by intro2, 3, 4, 6 and 7.
        firstSlide = new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro5)
                .description(R.string.description_canteen_intro5)
                .image(R.drawable.art_gopro)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .build();
        addSlide(firstSlide);

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro2)
                .description(R.string.description_canteen_intro2)
                .image(R.drawable.art_upload_code)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro3)
                .description(R.string.description_canteen_intro3)
                .image(R.drawable.art_usb)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .build());

        // This slide's button hands a web tutorial link to whatever app handles ACTION_VIEW.
        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro4)
                .description(R.string.description_canteen_intro4)
                .image(R.drawable.art_bluetooth)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .buttonCtaLabel("FOLLOW TUTORIAL")
                .buttonCtaClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instructables.com/id/Program-Your-Arduino-With-an-Android-Device-Over-B/")));
                    }
                })
                .build());

        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro6)
                .description(R.string.description_canteen_intro6)
                .image(R.drawable.art_more_app)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .buttonCtaLabel("GET APPS")
                .buttonCtaClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fall back to the web store when no market app is installed
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                        }
                    }
                })
                .build());


        // Last slide. Its button calls finish(), which closes this intro activity.
        addSlide(new SimpleSlide.Builder()
                .title(R.string.title_canteen_intro7)
                .description(R.string.description_canteen_intro7)
                .image(R.drawable.art_thankyou_intro)
                .background(R.color.color_canteen)
                .backgroundDark(R.color.color_dark_canteen)
                .layout(R.layout.slide_canteen)
                .buttonCtaLabel("GET STARTED")
                .buttonCtaClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build());


        autoplay(2000, INFINITE);

        addOnNavigationBlockedListener(new OnNavigationBlockedListener() {
            @Override
            public void onNavigationBlocked(int position, int direction) {
                View content = findViewById(R.id.content);

            }
        });

    }

    @Override
    public void onBackPressed() {
        Slide currentSlide = getSlide(getCurrentSlidePosition());
        if (currentSlide != firstSlide) {
            super.onBackPressed();
        }
    }

}
