package com.lanvotro.belajararduinodasar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvotro.belajararduinodasar.bluetooth.SerialMonitor;
import com.lanvotro.belajararduinodasar.bluetooth.UploadHex;
import com.lanvotro.belajararduinodasar.imagedisplay.ImageDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final ListView list = activity.findViewById(R.id.list);
    private final WebView webView = activity.findViewById(R.id.webview);

    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add((String) list.getAdapter().getItem(i));
        }
        return titles;
    }

    /** Picks an upload mode from the options menu. */
    private void pickMode(String mode) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(mode)) {
                activity.onOptionsItemSelected(menu.getItem(i));
            }
        }
    }

    @Test
    public void startShowsTheFifteenLessonTitles() {
        assertEquals(15, shownTitles().size());
        assertEquals("Apa Itu Arduino?", shownTitles().get(0));
        assertEquals("Latihan 11", shownTitles().get(14));
    }

    @Test
    public void introOpensOnTheFirstStartOnly() {
        assertEquals(CanteenIntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void tappingALessonShowsItsTextAndBackReturnsToTheList() {
        list.performItemClick(null, 4, 0);
        assertEquals("Latihan 01", MainActivity.subTitle);
        assertEquals(View.VISIBLE, webView.getVisibility());
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains(SketchArduino.sketch_latihan_01_1));
        assertTrue(loaded.data.contains("<pre>" + SketchArduino.sketch_latihan_01_1 + "</pre>"));
        assertTrue(shadowOf(webView).getWebViewClient() instanceof MyWebViewClient);

        activity.onBackPressed();
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lessonElevenSketchStartsTheDisplayItDeclares() {
        list.performItemClick(null, 14, 0);
        String shown = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("DigitShieldClass digitShield(5, 6, 7, 8);"));
        assertTrue(shown.contains("digitShield.begin();"));
    }

    @Test
    public void searchKeepsTheLessonsWhoseTextHoldsTheQuery() {
        EditText search = activity.findViewById(R.id.search);
        search.setText("SERVO");
        assertEquals(List.of("Latihan 09"), shownTitles());
        search.setText("");
        assertEquals(15, shownTitles().size());
    }

    @Test
    public void menuPicksTheUploadModeAndKeepsIt() {
        assertEquals("USB", MainActivity.uploadsketch_mode);
        pickMode("Bluetooth");
        assertEquals("Bluetooth", MainActivity.uploadsketch_mode);
        MainActivity.uploadsketch_mode = "";
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Bluetooth", MainActivity.uploadsketch_mode);
    }

    @Test
    public void lessonLinksOpenTheirScreensInBluetoothMode() {
        pickMode("Bluetooth");
        shadowOf(activity).getNextStartedActivity();
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "hrupin://latihan_01.hex"));
        assertEquals(UploadHex.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(webView, "hrupin://serialmonitor");
        assertEquals(SerialMonitor.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(webView, "hrupin://latihan_01.png");
        assertEquals(ImageDisplayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("latihan_01.png", MyWebViewClient.linkFile);
        client.shouldOverrideUrlLoading(webView, "https://www.arduino.cc/");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.arduino.cc/", view.getDataString());
    }

    @Test
    public void blankClosesAtOnce() {
        assertTrue(Robolectric.buildActivity(Blank.class).create().get().isFinishing());
    }

    @Test
    public void lessonTextRules() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.debug_text), ArrayHelper.getInfoString("Latihan 99", context));
        String[] lcInfo = ArrayHelper.getLCTechInfoArray(context);
        assertEquals(15, lcInfo.length);
        for (String text : lcInfo) {
            assertEquals(text.toLowerCase(), text);
            assertFalse(text.contains("<p>") || text.contains("<pre>") || text.contains("</h2>"));
        }
        assertTrue(lcInfo[4].contains("latihan 01 led berkedip"));
    }
}
