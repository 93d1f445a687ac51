package com.lanvotro.belajararduinodasar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.lanvotro.belajararduinodasar.bluetooth.UploadHex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The lesson list with its search field; a tapped lesson is shown in a WebView. The menu picks how
 * sketches are uploaded, USB or Bluetooth.
 */
public class MainActivity extends Activity {
    public static String uploadsketch_mode = "USB";
    public static String subTitle = "";
    public static BillingProcessor bp;
    public static boolean READY_TO_PURCHASE = false;
    public static String bg_color = "#000000";
    public static int countAds = 0;
    /** The running MainActivity, which the static USB calls work through. */
    private static MainActivity activity;

    private SharedPreferences prefs;
    private EditText search;
    private ListView list;
    private WebView webView;
    private ArrayAdapter<String> adapter;
    private String[] titles;
    private String[] lcInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_main);
        bp = new BillingProcessor(this, null, null);
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        uploadsketch_mode = prefs.getString("uploadsketch_mode", "USB");
        if (prefs.getBoolean("first_start", true)) {
            prefs.edit().putBoolean("first_start", false).apply();
            startActivity(new Intent(this, CanteenIntroActivity.class));
        }

        titles = ArrayHelper.getTechArray();
        lcInfo = ArrayHelper.getLCTechInfoArray(this);
        search = findViewById(R.id.search);
        list = findViewById(R.id.list);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new MyWebViewClient(this));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        adapter.addAll(titles);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subTitle = adapter.getItem(position);
                webView.loadDataWithBaseURL(null, ArrayHelper.getInfoString(subTitle, MainActivity.this),
                        "text/html", "utf-8", null);
                showLesson(true);
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase();
                adapter.clear();
                for (int i = 0; i < titles.length; i++) {
                    if (lcInfo[i].contains(query)) {
                        adapter.add(titles[i]);
                    }
                }
            }
        });
    }

    private void showLesson(boolean shown) {
        webView.setVisibility(shown ? View.VISIBLE : View.GONE);
        list.setVisibility(shown ? View.GONE : View.VISIBLE);
        search.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (webView.getVisibility() == View.VISIBLE) {
            showLesson(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("USB");
        menu.add("Bluetooth");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        uploadsketch_mode = item.getTitle().toString();
        prefs.edit().putString("uploadsketch_mode", uploadsketch_mode).apply();
        Toast.makeText(this, uploadsketch_mode, Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Uploads the asset MyWebViewClient.linkFile to the board on the USB port with the STK500
     * commands that UploadHex sends over Bluetooth, checking each reply.
     */
    public static void uploadSketchUSB() {
        final UploadHex.IntelHex hex;
        try {
            hex = new UploadHex().new IntelHex(new BufferedReader(
                    new InputStreamReader(activity.getAssets().open(MyWebViewClient.linkFile))));
        } catch (IOException e) {
            toast(R.string.hexfile_not_found);
            return;
        }
        final UsbSerial port = openUsb();
        if (port == null) {
            return;
        }
        toast(R.string.uploading_progress);
        new Thread() {
            @Override
            public void run() {
                byte[] getSync = {0x30, 0x20};
                boolean inSync = port.command(getSync) && port.command(getSync) && port.command(getSync);
                for (UploadHex.Memory memory : hex.memorySegments) {
                    for (int p = 0; inSync && p < memory.data.length; p += 128) {
                        int word = (memory.address + p) / 2;
                        // PROG_PAGE of 128 bytes to flash, 0xFF past the end of the data
                        byte[] progPage = new byte[4 + 128 + 1];
                        Arrays.fill(progPage, (byte) 0xFF);
                        System.arraycopy(new byte[]{0x64, 0x00, (byte) 0x80, 0x46}, 0, progPage, 0, 4);
                        System.arraycopy(memory.data, p, progPage, 4, Math.min(128, memory.data.length - p));
                        progPage[132] = 0x20;
                        inSync = port.command(new byte[]{0x55, (byte) word, (byte) (word >> 8), 0x20})
                                && port.command(progPage);
                    }
                }
                port.close();
                final boolean done = inSync;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(done ? R.string.done_uploading : R.string.connection_failed);
                    }
                });
            }
        }.start();
    }

    /** Shows the text that the board sends on the USB port, until the dialog is closed. */
    public static void serialMonitor() {
        final UsbSerial port = openUsb();
        if (port == null) {
            return;
        }
        final TextView text = new TextView(activity);
        final ScrollView scroll = new ScrollView(activity);
        scroll.addView(text);
        new AlertDialog.Builder(activity)
                .setTitle("Serial Monitor 115200")
                .setView(scroll)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        port.close();
                    }
                })
                .show();
        new Thread() {
            @Override
            public void run() {
                int b;
                while ((b = port.read()) >= 0) {
                    final String received = String.valueOf((char) b);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            text.append(received);
                            scroll.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        }.start();
    }

    private static void toast(int message) {
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the first attached USB device as a CDC-ACM serial port at 115200 8N1 and pulses DTR,
     * which resets the board into its bootloader. Null, after a toast, when there is none or it
     * has no permission yet.
     */
    private static UsbSerial openUsb() {
        UsbManager manager = (UsbManager) activity.getSystemService(USB_SERVICE);
        Iterator<UsbDevice> devices = manager.getDeviceList().values().iterator();
        if (!devices.hasNext()) {
            toast(R.string.no_usb_device);
            return null;
        }
        UsbDevice device = devices.next();
        if (!manager.hasPermission(device)) {
            manager.requestPermission(device, PendingIntent.getBroadcast(activity, 0,
                    new Intent("com.lanvotro.belajararduinodasar.USB_PERMISSION"), PendingIntent.FLAG_IMMUTABLE));
            toast(R.string.usb_permission);
            return null;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = endpoint;
                    } else {
                        out = endpoint;
                    }
                }
            }
            if (in != null && out != null) {
                UsbDeviceConnection connection = manager.openDevice(device);
                connection.claimInterface(usbInterface, true);
                // SET_LINE_CODING: 115200 baud (little-endian), 1 stop bit, no parity, 8 data bits
                connection.controlTransfer(0x21, 0x20, 0, 0, new byte[]{0x00, (byte) 0xC2, 0x01, 0x00, 0, 0, 8}, 7, 1000);
                // SET_CONTROL_LINE_STATE: DTR off, then on
                connection.controlTransfer(0x21, 0x22, 0, 0, null, 0, 1000);
                connection.controlTransfer(0x21, 0x22, 1, 0, null, 0, 1000);
                return new UsbSerial(connection, in, out);
            }
        }
        toast(R.string.no_usb_device);
        return null;
    }

    /** The board's serial port on USB: bulk OUT to write, one UsbRequest on bulk IN to read. */
    private static class UsbSerial {
        private final UsbDeviceConnection connection;
        private final UsbEndpoint out;
        private final UsbRequest request = new UsbRequest();

        UsbSerial(UsbDeviceConnection connection, UsbEndpoint in, UsbEndpoint out) {
            this.connection = connection;
            this.out = out;
            request.initialize(connection, in);
        }

        /** Waits for the next byte from the board; -1 once the port is closed. */
        int read() {
            ByteBuffer buffer = ByteBuffer.allocate(1);
            if (!request.queue(buffer) || connection.requestWait() != request) {
                return -1;
            }
            return buffer.get(0) & 0xFF;
        }

        /** Sends one STK500 command and tells whether the board answered INSYNC (0x14) OK (0x10). */
        boolean command(byte[] bytes) {
            connection.bulkTransfer(out, bytes, bytes.length, 1000);
            return read() == 0x14 && read() == 0x10;
        }

        void close() {
            request.close();
            connection.close();
        }
    }
}
