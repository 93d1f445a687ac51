/*
 * Runs MainActivity's lesson links against a USB serial board played by Robolectric's USB shadows.
 * RecordingUsbManager, registered through @Config, keeps the connection that the app opens.
 * attachBoard registers a device that has one bulk IN and one bulk OUT endpoint, with permission
 * already granted. followLink taps a link through the WebView's client and returns the shadow of
 * the kept connection. The board's replies are queued as incoming data, and what the app wrote is
 * compared with the STK500 bytes that BluetoothTest's helpers build from the same hex asset.
 */
package com.lanvotro.belajararduinodasar;

import static com.lanvotro.belajararduinodasar.bluetooth.BluetoothTest.hexData;
import static com.lanvotro.belajararduinodasar.bluetooth.BluetoothTest.stk500Upload;
import static com.lanvotro.belajararduinodasar.bluetooth.BluetoothTest.toastIs;
import static com.lanvotro.belajararduinodasar.bluetooth.BluetoothTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.util.ReflectionHelpers;

/** Plays the board as a USB serial device whose connection the shadows serve. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UsbTest.RecordingUsbManager.class)
public class UsbTest {
    /** Keeps the connection that the app opens, so that the test can play the board on it. */
    @Implements(UsbManager.class)
    public static class RecordingUsbManager extends ShadowUsbManager {
        /**
         * Static, so it outlives each test; it describes the current test only after the app has
         * opened a device in that test.
         */
        static UsbDeviceConnection opened;

        /**
         * Still delegates to the shadow, so the app gets the shadow's own connection and the test
         * can feed and read that same object.
         */
        @Implementation
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            return opened = super.openDevice(device);
        }
    }

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void attachBoard() {
        // Bit 7 of an endpoint address marks the IN direction, so 0x81 is IN endpoint 1 and 0x02
        // is OUT endpoint 2; both are bulk endpoints with 64-byte packets.
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface serial = new UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        serial.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration configuration = new UsbConfiguration(1, "board", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{serial});
        // The device is made without a constructor, and its name and configuration list are
        // written straight into its fields by reflection.
        UsbDevice board = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(board, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(board, "mConfigurations", new UsbConfiguration[]{configuration});
        // Passing true grants permission for the device, so the app can open it without asking
        // first.
        shadowOf((UsbManager) main.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(board, true);
    }

    private ShadowUsbDeviceConnection followLink(String url) {
        shadowOf(main.<WebView>findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(null, url);
        // Reads what openDevice kept, so the link must have opened the device before
        // shouldOverrideUrlLoading returned; otherwise this gives the connection of an earlier
        // test, or null.
        return shadowOf(RecordingUsbManager.opened);
    }

    @Test
    public void uploadSendsTheSketchByStk500AndTellsWhenDone() throws Exception {
        attachBoard();
        ShadowUsbDeviceConnection board = followLink("hrupin://latihan_01.hex");
        byte[] expected = stk500Upload(hexData("latihan_01.hex"));
        // Queues 3 + 2 × 2 = 7 STK500 INSYNC/OK pairs (0x14, 0x10): one for each GET_SYNC and two
        // for each of this sketch's two pages. All of them are queued before the sent bytes are
        // read.
        for (int reply = 0; reply < 3 + 2 * 2; reply++) {
            board.writeIncomingData(new byte[]{0x14, 0x10});
        }
        assertArrayEquals(expected, board.getOutgoingDataStream().readNBytes(expected.length));
        waitFor(() -> toastIs(R.string.done_uploading));
    }

    @Test
    public void boardOutOfSyncFailsTheUpload() throws Exception {
        attachBoard();
        // 0x14 followed by 0x00 instead of OK (0x10) must end the upload with the
        // connection_failed toast.
        followLink("hrupin://latihan_01.hex").writeIncomingData(new byte[]{0x14, 0x00});
        waitFor(() -> toastIs(R.string.connection_failed));
    }

    @Test
    public void noBoardIsToldOf() {
        // No board is attached here, so the toast must already be showing when the call returns;
        // there is no waitFor.
        shadowOf(main.<WebView>findViewById(R.id.webview)).getWebViewClient()
                .shouldOverrideUrlLoading(null, "hrupin://serialmonitor");
        assertTrue(toastIs(R.string.no_usb_device));
    }

    @Test
    public void serialMonitorShowsWhatTheBoardSends() throws Exception {
        attachBoard();
        ShadowUsbDeviceConnection board = followLink("hrupin://serialmonitor");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The monitor is an AlertDialog whose custom view holds the text as its first child.
        TextView text = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        board.writeIncomingData("23.5 C\r\n".getBytes());
        waitFor(() -> text.getText().toString().equals("23.5 C\r\n"));
        dialog.dismiss();
    }
}
