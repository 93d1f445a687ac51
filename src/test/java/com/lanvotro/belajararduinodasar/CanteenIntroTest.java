package com.lanvotro.belajararduinodasar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heinrichreimersoftware.materialintro.databinding.MiActivityIntroBinding;
import com.heinrichreimersoftware.materialintro.databinding.MiFragmentSimpleSlideBindingImpl;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;
import com.lanvotro.belajararduinodasar.databinding.SlideCanteenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.databinding.DataBinderMapperAccess;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CanteenIntroTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final CanteenIntroActivity intro = Robolectric.buildActivity(CanteenIntroActivity.class,
            shadowOf(main).getNextStartedActivity()).setup().get();
    private final ViewGroup slides = intro.findViewById(R.id.mi_frame);

    private String title(int slide) {
        return ((TextView) slides.getChildAt(slide).findViewById(R.id.mi_title)).getText().toString();
    }

    private View cta() {
        return intro.findViewById(R.id.mi_button_cta);
    }

    private void waitSlides(int count) {
        ShadowLooper.idleMainLooper(2 * count, TimeUnit.SECONDS);
    }

    private void installApp(Intent handled, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = "Main";
        shadowOf(intro.getPackageManager()).addResolveInfoForIntent(handled, app);
    }

    @Test
    public void sixSlidesInTheOrderWrittenEachBoundAsSlideCanteen() {
        int[] titles = {R.string.title_canteen_intro5, R.string.title_canteen_intro2, R.string.title_canteen_intro3,
                R.string.title_canteen_intro4, R.string.title_canteen_intro6, R.string.title_canteen_intro7};
        assertTrue(DataBindingUtil.getBinding(intro.findViewById(R.id.content)) instanceof MiActivityIntroBinding);
        assertEquals(6, slides.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(intro.getString(titles[i]), title(i));
            assertTrue(DataBindingUtil.getBinding(slides.getChildAt(i)) instanceof SlideCanteenBinding);
        }
        assertEquals(View.VISIBLE, slides.getChildAt(0).getVisibility());
        assertEquals(View.GONE, cta().getVisibility());
    }

    @Test
    public void autoplayMovesOnEveryTwoSecondsAndWraps() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, intro.getCurrentSlidePosition());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, intro.getCurrentSlidePosition());
        assertEquals(View.VISIBLE, slides.getChildAt(1).getVisibility());
        assertEquals(View.GONE, slides.getChildAt(0).getVisibility());
        waitSlides(5);
        assertEquals(0, intro.getCurrentSlidePosition());
    }

    @Test
    public void backIsIgnoredOnTheFirstSlideAndGoesOneBackElsewhere() {
        intro.onBackPressed();
        assertEquals(0, intro.getCurrentSlidePosition());
        assertFalse(intro.isFinishing());
        waitSlides(2);
        intro.onBackPressed();
        assertEquals(1, intro.getCurrentSlidePosition());
    }

    @Test
    public void slideButtonsOpenTheirLinksAndGetStartedCloses() {
        waitSlides(3);
        assertEquals("FOLLOW TUTORIAL", ((TextView) cta()).getText().toString());
        cta().performClick();
        assertTrue(shadowOf(intro).getNextStartedActivity().getDataString().startsWith("https://www.instructables.com/"));

        waitSlides(1);
        assertEquals("GET APPS", ((TextView) cta()).getText().toString());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio"));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        installApp(market, "com.android.vending");
        installApp(web, "com.android.browser");
        shadowOf(intro.getApplication()).checkActivities(true);
        cta().performClick();
        assertEquals(market.getData(), shadowOf(intro).getNextStartedActivity().getData());
        shadowOf(intro.getPackageManager()).removeResolveInfosForIntent(market, "com.android.vending");
        cta().performClick();
        assertEquals(web.getData(), shadowOf(intro).getNextStartedActivity().getData());

        waitSlides(1);
        assertEquals("GET STARTED", ((TextView) cta()).getText().toString());
        cta().performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void dataBinderMapperRules() {
        SimpleSlide plain = new SimpleSlide.Builder().title(R.string.title_canteen_intro2)
                .description(R.string.description_canteen_intro2).background(R.color.color_canteen).build();
        assertTrue(plain.inflate(intro.getLayoutInflater(), slides) instanceof MiFragmentSimpleSlideBindingImpl);
        DataBinderMapperAccess mapper = new DataBinderMapperAccess();
        assertEquals(R.layout.mi_fragment_simple_slide, mapper.layoutId("layout/mi_fragment_simple_slide_0"));
        assertEquals(R.layout.mi_fragment_simple_slide, mapper.layoutId("layout-land/mi_fragment_simple_slide_0"));
        assertEquals(0, mapper.layoutId("layout/unknown_0"));
        View badTag = new View(intro);
        badTag.setTag("layout/other_0");
        try {
            mapper.bind(badTag, R.layout.mi_fragment_simple_slide);
            throw new AssertionError("a bad tag must throw");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/other_0"));
        }
    }
}
