package com.lanvotro.belajararduinodasar.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvotro.belajararduinodasar.R;

/**
 * Shows the text that the board sends over Bluetooth, appended as it comes.
 */
public class SerialMonitor extends Activity {
    private BluetoothSPP bt;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ScrollView scroll = new ScrollView(this);
        text = new TextView(this);
        scroll.addView(text);
        setContentView(scroll);

        bt = new BluetoothSPP(this);
        bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            public void onDataReceived(byte[] data, String message) {
                text.append(message);
                scroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceConnected(String name, String address) {
                setTitle(name);
            }

            public void onDeviceDisconnected() {
            }

            public void onDeviceConnectionFailed() {
                Toast.makeText(getBaseContext(), getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
            }
        });

        if (bt.isBluetoothEnabled()) {
            startActivityForResult(new Intent(this, DeviceList.class), 384);
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 385);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
        } else if (requestCode == 384) {
            bt.setupService();
            bt.startService(false);
            bt.connect(data);
        } else if (requestCode == 385) {
            startActivityForResult(new Intent(this, DeviceList.class), 384);
        }
    }

    @Override
    protected void onDestroy() {
        bt.disconnect();
        super.onDestroy();
    }
}
