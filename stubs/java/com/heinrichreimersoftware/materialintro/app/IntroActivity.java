/*
 * Stand-in for the material-intro library's IntroActivity (no registry serves it, see README): only
 * the members that the app calls. Every slide is inflated into the slide area of mi_activity_intro
 * and one is shown at a time; a slide change slides the new one in with the set duration and
 * interpolator.
 */
package com.heinrichreimersoftware.materialintro.app;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.heinrichreimersoftware.materialintro.R;
import com.heinrichreimersoftware.materialintro.databinding.MiActivityIntroBinding;
import com.heinrichreimersoftware.materialintro.slide.Slide;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's IntroActivity extends AppCompatActivity and pages its slides with a ViewPager that
 * can also be swiped. This stub extends Activity and stacks slide views in one frame, and they
 * change only through the buttons, back and autoplay.
 */
public class IntroActivity extends Activity {
    /** Back shows the slide before. */
    public static final int BUTTON_BACK_FUNCTION_BACK = 1;
    /** Back skips to the last slide. */
    public static final int BUTTON_BACK_FUNCTION_SKIP = 2;
    /** Next shows the slide after. */
    public static final int BUTTON_NEXT_FUNCTION_NEXT = 1;
    /** Next shows the slide after, and closes the intro on the last slide. */
    public static final int BUTTON_NEXT_FUNCTION_NEXT_FINISH = 2;
    /** The CTA's background takes the slide's dark colour. */
    public static final int BUTTON_CTA_TINT_MODE_BACKGROUND = 1;
    /** The CTA's text takes the slide's dark colour. */
    public static final int BUTTON_CTA_TINT_MODE_TEXT = 2;
    /** Autoplay repeats without end. */
    public static final int INFINITE = -1;

    private final List<Slide> slides = new ArrayList<>();
    private final List<OnNavigationBlockedListener> navigationBlockedListeners = new ArrayList<>();
    private final Handler handler = new Handler();
    private MiActivityIntroBinding binding;
    private int position = 0;
    private boolean buttonCtaVisible = true;
    private int buttonBackFunction = BUTTON_BACK_FUNCTION_BACK;
    private int buttonNextFunction = BUTTON_NEXT_FUNCTION_NEXT;
    private int buttonCtaTintMode = BUTTON_CTA_TINT_MODE_BACKGROUND;
    private CharSequence buttonCtaLabel;
    private long pageScrollDuration = 300;
    private Interpolator pageScrollInterpolator = new AccelerateDecelerateInterpolator();
    private long autoplayDelay;
    private int autoplayRepeatCount;

    private final Runnable autoplayStep = new Runnable() {
        @Override
        public void run() {
            if (position < slides.size() - 1) {
                goToSlide(position + 1);
            } else if (autoplayRepeatCount != 0) {
                if (autoplayRepeatCount > 0) {
                    autoplayRepeatCount--;
                }
                goToSlide(0);
            } else {
                return;
            }
            handler.postDelayed(this, autoplayDelay);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mi_activity_intro);
        binding.miButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSlide(buttonBackFunction == BUTTON_BACK_FUNCTION_SKIP ? slides.size() - 1 : position - 1);
            }
        });
        binding.miButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonNextFunction == BUTTON_NEXT_FUNCTION_NEXT_FINISH && position == slides.size() - 1) {
                    finish();
                } else {
                    goToSlide(position + 1);
                }
            }
        });
        binding.miButtonCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View.OnClickListener listener = slides.get(position).getButtonCtaClickListener();
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(autoplayStep);
        super.onDestroy();
    }

    public void setButtonBackVisible(boolean visible) {
        binding.miButtonBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButtonNextVisible(boolean visible) {
        binding.miButtonNext.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButtonCtaVisible(boolean visible) {
        buttonCtaVisible = visible;
        updateButtonCta();
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setButtonBackFunction(int function) {
        buttonBackFunction = function;
    }

    public void setButtonNextFunction(int function) {
        buttonNextFunction = function;
    }

    public void setButtonCtaTintMode(int tintMode) {
        buttonCtaTintMode = tintMode;
        updateButtonCta();
    }

    /** Labels the CTA of slides that have no label of their own. */
    public void setButtonCtaLabel(CharSequence label) {
        buttonCtaLabel = label;
        updateButtonCta();
    }

    public void setPageScrollDuration(long duration) {
        pageScrollDuration = duration;
    }

    public void setPageScrollInterpolator(int interpolatorRes) {
        pageScrollInterpolator = AnimationUtils.loadInterpolator(this, interpolatorRes);
    }

    public void addSlide(Slide slide) {
        View view = slide.inflate(getLayoutInflater(), binding.miFrame).getRoot();
        view.setVisibility(slides.isEmpty() ? View.VISIBLE : View.GONE);
        binding.miFrame.addView(view);
        slides.add(slide);
        updateButtonCta();
    }

    /** Moves one slide on every delay ms, from the last back to the first; INFINITE repeats without end. */
    public void autoplay(long delay, int repeatCount) {
        autoplayDelay = delay;
        autoplayRepeatCount = repeatCount;
        handler.removeCallbacks(autoplayStep);
        handler.postDelayed(autoplayStep, delay);
    }

    public void addOnNavigationBlockedListener(OnNavigationBlockedListener listener) {
        navigationBlockedListeners.add(listener);
    }

    public Slide getSlide(int position) {
        return slides.get(position);
    }

    public int getCurrentSlidePosition() {
        return position;
    }

    /** Goes one slide back, and leaves on the first. */
    @Override
    public void onBackPressed() {
        if (position > 0) {
            goToSlide(position - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Navigation is blocked here only past the first or last slide. In the library, a move is also
     * blocked, and the listeners told, when the current slide's canGoForward or canGoBackward
     * refuses it.
     */
    private void goToSlide(int target) {
        if (target < 0 || target >= slides.size()) {
            for (OnNavigationBlockedListener listener : navigationBlockedListeners) {
                listener.onNavigationBlocked(position, target < position
                        ? OnNavigationBlockedListener.DIRECTION_BACKWARD : OnNavigationBlockedListener.DIRECTION_FORWARD);
            }
            return;
        }
        View next = binding.miFrame.getChildAt(target);
        binding.miFrame.getChildAt(position).setVisibility(View.GONE);
        next.setVisibility(View.VISIBLE);
        next.setTranslationX(target > position ? binding.miFrame.getWidth() : -binding.miFrame.getWidth());
        next.animate().translationX(0).setDuration(pageScrollDuration).setInterpolator(pageScrollInterpolator).start();
        position = target;
        updateButtonCta();
    }

    /** Shows the CTA where it is set visible or the slide has one of its own, tinted from the slide. */
    private void updateButtonCta() {
        if (slides.isEmpty()) {
            return;
        }
        Slide slide = slides.get(position);
        CharSequence label = slide.getButtonCtaLabel();
        binding.miButtonCta.setVisibility(buttonCtaVisible || label != null ? View.VISIBLE : View.GONE);
        binding.miButtonCta.setText(label != null ? label : buttonCtaLabel);
        int dark = getResources().getColor(slide.getBackgroundDark());
        getWindow().setStatusBarColor(dark);
        if (buttonCtaTintMode == BUTTON_CTA_TINT_MODE_TEXT) {
            binding.miButtonCta.setBackgroundTintList(null);
            binding.miButtonCta.setTextColor(dark);
        } else {
            binding.miButtonCta.setBackgroundTintList(ColorStateList.valueOf(dark));
            binding.miButtonCta.setTextColor(Color.WHITE);
        }
    }
}
