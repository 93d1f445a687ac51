/*
 * Checks the picture screen that a lesson's png link opens. @Before builds MainActivity, clicks
 * list item 4 and follows the link, and showPicture starts ImageDisplayActivity with the intent
 * that MainActivity launched. The first test checks the caption, the rotate button's quarter-turn
 * steps, and a visible banner with the text laid out above it while nothing is bought. The second
 * test puts a billing processor into the static MainActivity.bp that reports "remove.ads" as
 * bought, and expects the banner gone and the text pinned to the bottom. Both tests read the
 * static READY_TO_PURCHASE, and bp, once replaced, stays set for later tests in the same run.
 */
package com.lanvotro.belajararduinodasar.imagedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvotro.belajararduinodasar.MainActivity;
import com.lanvotro.belajararduinodasar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {
    private MainActivity main;

    @Before
    public void openPictureLink() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<ListView>findViewById(R.id.list).performItemClick(null, 4, 0);
        shadowOf(main.<WebView>findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(null, "hrupin://latihan_01.png");
    }

    private View showPicture() {
        ActivityController<ImageDisplayActivity> controller = Robolectric.buildActivity(ImageDisplayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        // The root view is returned, so the tests can find the caption, image, banner and text
        // without the activity.
        return controller.get().findViewById(R.id.rotate).getRootView();
    }

    @Test
    public void pictureShowsCaptionRotatesAndAnUnpaidBanner() {
        View screen = showPicture();
        assertEquals("Belajar Arduino Dasar \nLatihan 01", ((TextView) screen.findViewById(R.id.note)).getText().toString());
        SubsamplingScaleImageView image = screen.findViewById(R.id.imageView);
        assertEquals(0, image.getOrientation());
        // Each click turns the image by 90 degrees, and 270 wraps back to 0, so four clicks return
        // it to where it started.
        int[] steps = {90, 180, 270, 0};
        for (int step : steps) {
            screen.findViewById(R.id.rotate).performClick();
            assertEquals(step, image.getOrientation());
        }
        View ad = screen.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) screen.findViewById(R.id.text).getLayoutParams();
        assertEquals(R.id.adView, params.getRule(RelativeLayout.ABOVE));
        // With the default billing processor, purchases are not ready.
        assertFalse(MainActivity.READY_TO_PURCHASE);
    }

    @Test
    public void paidRemovesTheBanner() {
        // Only isPurchased is overridden, and only "remove.ads" counts as bought.
        MainActivity.bp = new BillingProcessor(main, null, null) {
            @Override
            public boolean isPurchased(String productId) {
                return "remove.ads".equals(productId);
            }
        };
        View screen = showPicture();
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) screen.findViewById(R.id.text).getLayoutParams();
        // With the banner gone, the text is anchored to the parent's bottom rather than above the
        // banner.
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertTrue(MainActivity.READY_TO_PURCHASE);
    }
}
