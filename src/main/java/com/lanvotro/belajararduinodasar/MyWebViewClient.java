package com.lanvotro.belajararduinodasar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvotro.belajararduinodasar.bluetooth.SerialMonitor;
import com.lanvotro.belajararduinodasar.bluetooth.UploadHex;
import com.lanvotro.belajararduinodasar.imagedisplay.ImageDisplayActivity;

public class MyWebViewClient extends WebViewClient {
    public static String linkFile = "";
    private Context context;

    public MyWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean ret = true;

        // Any non-empty URL returns true, which tells the WebView not to load it itself. Only an
        // empty URL reaches the superclass.
        if (!url.isEmpty()) {
            if (url.contains("hrupin://")) {
                linkFile = url.replace("hrupin://", "");
                // Checked before serialmonitor, so a link containing both goes to upload. contains
                // lets ".hex" appear anywhere in the link.
                if (linkFile.contains(".hex")) {

                    // Any mode value without "Bluetooth" takes the USB path.
                    if (MainActivity.uploadsketch_mode.contains("Bluetooth")) {
                        Intent i = new Intent(context, UploadHex.class);
                        context.startActivity(i);
                    } else {
                        MainActivity.uploadSketchUSB();
                    }
                } else if (linkFile.contains("serialmonitor")) {
                    if (MainActivity.uploadsketch_mode.contains("Bluetooth")) {
                        Intent i = new Intent(context, SerialMonitor.class);
                        context.startActivity(i);
                    } else {
                        MainActivity.serialMonitor();
                    }
                } else {
                    Intent i = new Intent(context, ImageDisplayActivity.class);
                    context.startActivity(i);
                }

            } else {
                // Other URLs go to whatever app handles ACTION_VIEW for them, if one is installed.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // no app for this link: it stays unopened
                }
            }
        } else {
            ret = super.shouldOverrideUrlLoading(view, url);
        }
        return ret;
    }
}
