/*
 * Drives UploadHex and SerialMonitor over Bluetooth against one paired board served by
 * Robolectric's socket shadow. The @Before step grants BLUETOOTH_CONNECT, switches the adapter on,
 * bonds a device named HC-05 and sets the upload mode to Bluetooth. followLinkToBoard then taps a
 * lesson link, starts the screen that MainActivity launched and answers its device pick through
 * DeviceList. Bytes that the app writes are read from the socket's output sink, and board replies
 * go in through its input feeder. The static helpers waitFor, toastIs, hexData and stk500Upload
 * are also used by UsbTest, and intelHexRules checks UploadHex's parser on its own.
 */
package com.lanvotro.belajararduinodasar.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvotro.belajararduinodasar.MainActivity;
import com.lanvotro.belajararduinodasar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Plays the board as a paired device whose socket the shadows serve. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private BluetoothAdapter adapter;
    private BluetoothSocket socket;

    @Before
    public void pairBoardAndPickBluetooth() throws IOException {
        // Granted first, so that adapter and device calls guarded by BLUETOOTH_CONNECT succeed
        // when the app makes them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice board = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(board).setName("HC-05");
        shadowOf(adapter).setBondedDevices(Collections.singleton(board));
        // Uses the well-known Serial Port Profile UUID; the checks on this socket assume that the
        // app, connecting to the same device with that UUID, gets this same shadowed socket.
        socket = board.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Static state, set after the activity is built and before any link is followed.
        MainActivity.uploadsketch_mode = "Bluetooth";
    }

    /** Taps a lesson link, opens the screen it starts and picks the board in DeviceList. */
    private Activity followLinkToBoard(String url, Class<? extends Activity> screen) {
        shadowOf(main.<WebView>findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(null, url);
        // Starts the screen with the very intent MainActivity launched, so that its extras (such
        // as the hex file name) reach the screen.
        Activity activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        // The screen asks for a board with startActivityForResult; pickBoard answers that request.
        pickBoard(activity, shadowOf(activity).getNextStartedActivityForResult());
        return activity;
    }

    private static void pickBoard(Activity activity, ShadowActivity.IntentForResult pick) {
        DeviceList list = Robolectric.buildActivity(DeviceList.class, pick.intent).setup().get();
        // Position 0 is the only bonded device, the HC-05 board.
        list.getListView().performItemClick(null, 0, 0);
        // Hands DeviceList's result code and intent back to the waiting screen, as the system
        // would on finish.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /**
     * Each of up to 500 rounds runs the main looper's queued work, so that results posted from
     * background threads are handled, then sleeps 10 ms. That allows roughly 5 seconds before the
     * test fails.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    public static boolean toastIs(int message) {
        String toast = ShadowToast.getTextOfLatestToast();
        // startsWith, so a toast that adds detail after the message still matches; it is false
        // while no toast has been shown.
        return toast != null && toast.startsWith(RuntimeEnvironment.getApplication().getString(message));
    }

    /** The file's data bytes, read record by record. */
    public static byte[] hexData(String asset) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        BufferedReader lines = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(asset)));
        for (String line; (line = lines.readLine()) != null; ) {
            // In an Intel HEX line ":LLAAAATT…CC", the record type is at characters 7–8 and data
            // starts at 9. Only type 00 records are read, and the last two characters (the
            // checksum) are skipped; for ":02000000AB12CC" this yields 0xAB, 0x12. Addresses are
            // ignored, so the bytes join as if they were contiguous.
            for (int i = 9; line.startsWith("00", 7) && i < line.length() - 2; i += 2) {
                data.write(Integer.parseInt(line.substring(i, i + 2), 16));
            }
        }
        return data.toByteArray();
    }

    /** STK500 as UploadHex sends it: three GET_SYNC, then LOAD_ADDRESS and PROG_PAGE per page. */
    public static byte[] stk500Upload(byte[] data) {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // GET_SYNC (0x30) followed by CRC_EOP (0x20), sent three times.
        for (int i = 0; i < 3; i++) {
            sent.write(0x30);
            sent.write(0x20);
        }
        for (int p = 0; p < data.length; p += 128) {
            // LOAD_ADDRESS (0x55) takes a word address, low byte then high byte, and then EOP.
            // PROG_PAGE (0x64) follows with size 0x0080 and memory type 0x46 for flash; for p =
            // 256 the address bytes are 128 and 0.
            sent.writeBytes(new byte[]{0x55, (byte) (p / 2), (byte) (p / 512), 0x20, 0x64, 0x00, (byte) 0x80, 0x46});
            for (int i = p; i < p + 128; i++) {
                // A short last page is padded with 0xFF up to 128 bytes, so every page takes 8 +
                // 128 + 1 = 137 bytes.
                sent.write(i < data.length ? data[i] : 0xFF);
            }
            sent.write(0x20);
        }
        return sent.toByteArray();
    }

    @Test
    public void uploadSendsTheSketchByStk500AndTellsWhenDone() throws Exception {
        followLinkToBoard("hrupin://latihan_01.hex", UploadHex.class);
        byte[] expected = stk500Upload(hexData("latihan_01.hex"));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // No reply has been fed yet, so this passes only if the app writes the whole upload before
        // reading any answer. The next line then checks that nothing more was sent.
        waitFor(() -> available(sink) >= expected.length);
        assertEquals(expected.length, sink.available());
        assertArrayEquals(expected, sink.readNBytes(expected.length));

        // Takes away the 6 sync bytes and divides by 137 bytes per page.
        int pages = (expected.length - 6) / 137;
        assertEquals(2, pages);
        // 3 + 6 × 2 = 15 INSYNC/OK pairs are fed, after all bytes have been sent.
        for (int i = 0; i < 3 + 6 * pages; i++) {
            shadowOf(socket).getInputStreamFeeder().write(new byte[]{0x14, 0x10});
        }
        waitFor(() -> toastIs(R.string.done_uploading));
    }

    @Test
    public void uploadWaitsWhileBluetoothIsTurnedOn() throws Exception {
        shadowOf(adapter).setEnabled(false);
        shadowOf(main.<WebView>findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(null, "hrupin://latihan_01.hex");
        UploadHex upload = Robolectric.buildActivity(UploadHex.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The enable request is started first and the board pick second, and the screen stays open
        // while Bluetooth is off.
        ShadowActivity.IntentForResult enable = shadowOf(upload).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        assertFalse(upload.isFinishing());

        shadowOf(adapter).setEnabled(true);
        // The adapter is switched on before the OK result arrives, so the enabled state holds by
        // the time the app handles it.
        shadowOf(upload).receiveResult(enable.intent, Activity.RESULT_OK, null);
        pickBoard(upload, pick);
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        int length = stk500Upload(hexData("latihan_01.hex")).length;
        waitFor(() -> available(sink) >= length);
    }

    /**
     * Gives -1 on IOException so that the BooleanSupplier passed to waitFor, which can't throw
     * checked exceptions, keeps polling.
     */
    private static int available(InputStream in) {
        try {
            return in.available();
        } catch (IOException e) {
            return -1;
        }
    }

    @Test
    public void missingHexFileIsToldOf() throws Exception {
        // No asset has this name, so opening it fails and the hexfile_not_found toast is expected.
        followLinkToBoard("hrupin://latihan_99.hex", UploadHex.class);
        waitFor(() -> toastIs(R.string.hexfile_not_found));
    }

    @Test
    public void refusedConnectionIsToldOf() throws Exception {
        // The socket is set to throw on connect and closed before the link is followed, so the
        // upload's connection attempt must fail with the connection_failed toast.
        shadowOf(socket).setConnectException(new IOException("refused"));
        socket.close();
        followLinkToBoard("hrupin://latihan_01.hex", UploadHex.class);
        waitFor(() -> toastIs(R.string.connection_failed));
    }

    @Test
    public void serialMonitorShowsWhatTheBoardSends() throws Exception {
        Activity monitor = followLinkToBoard("hrupin://serialmonitor", SerialMonitor.class);
        // The text is the first child of the layout root that sits inside the content frame.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) monitor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The board's name becomes the title first; the data is fed only after that.
        waitFor(() -> "HC-05".contentEquals(monitor.getTitle()));
        shadowOf(socket).getInputStreamFeeder().write("23.5 C\r\n74.3 F\r\n".getBytes());
        waitFor(() -> text.getText().toString().equals("23.5 C\r\n74.3 F\r\n"));
    }

    private static UploadHex.IntelHex parse(String... lines) throws IOException {
        // IntelHex is an inner class, so it needs an UploadHex instance to be created.
        return new UploadHex().new IntelHex(new BufferedReader(new StringReader(String.join("\n", lines))));
    }

    /** A record of the given type with its checksum. */
    private static String record(int type, int address, int... data) {
        // Builds ":LLAAAATT" followed by the data. The checksum is the two's complement of the
        // byte sum: record(0, 0, 1, 2) sums 2 + 1 + 2 = 5 and gives ":020000000102FB". Adding the
        // whole address is enough, because the final 0xFF mask drops its high multiples.
        StringBuilder line = new StringBuilder(String.format(":%02X%04X%02X", data.length, address, type));
        int sum = data.length + (address >> 8) + address + type;
        for (int b : data) {
            line.append(String.format("%02X", b));
            sum += b;
        }
        return line.append(String.format("%02X", -sum & 0xFF)).toString();
    }

    @Test
    public void intelHexRules() throws IOException {
        String end = ":00000001FF";
        // Data records at 0 and 2 touch, so they merge into one segment 1, 2, 3.
        UploadHex.IntelHex joined = parse(record(0, 0, 1, 2), record(0, 2, 3), end);
        assertEquals(1, joined.memorySegments.size());
        assertArrayEquals(new byte[]{1, 2, 3}, joined.memorySegments.get(0).data);

        // Type 04 sets the upper 16 address bits to 0x0001, so the record at 0x10 lands at 0x10010
        // and opens a second segment.
        UploadHex.IntelHex moved = parse(record(0, 0, 1), record(4, 0, 0x00, 0x01), record(0, 0x10, 2), end);
        assertEquals(2, moved.memorySegments.size());
        assertEquals(0x10010, moved.memorySegments.get(1).address);

        // The first line's bytes sum to 2, so its checksum should be FE, not FF; the second line
        // has no leading colon.
        String[] broken = {":0100000001FF", "0100000001FE"};
        for (String line : broken) {
            try {
                parse(line, end);
                fail(line);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().contains("checksum") || expected.getMessage().contains("colon"));
            }
        }
    }
}
