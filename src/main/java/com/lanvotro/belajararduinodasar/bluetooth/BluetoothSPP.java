package com.lanvotro.belajararduinodasar.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Serial link (RFCOMM) to one Bluetooth device through the platform's BluetoothAdapter. Connecting
 * and reading run on a background thread; the listeners are called on the main thread.
 */
public class BluetoothSPP {
    /** Serial port profile, offered by a board's serial module. */
    private static final UUID UUID_SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** This app's own service, for another Android device. */
    private static final UUID UUID_ANDROID_DEVICE = UUID.fromString("2b1f6d52-3f6e-4a3c-9e0f-6c0a5d4e7b18");

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDataReceivedListener dataReceivedListener;
    private BluetoothConnectionListener connectionListener;
    private boolean serviceAvailable = false;
    private boolean deviceAndroid = false;
    private volatile BluetoothSocket socket;

    public BluetoothSPP(Context context) {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        dataReceivedListener = listener;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        connectionListener = listener;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    public void setupService() {
        serviceAvailable = true;
    }

    /** Starts the service for another Android device (true) or a board's serial module (false). */
    public void startService(boolean android) {
        setDeviceTarget(android);
    }

    public void setDeviceTarget(boolean android) {
        deviceAndroid = android;
    }

    /** Connects to the device whose address DeviceList returned in data. */
    public void connect(Intent data) {
        final BluetoothDevice device = adapter.getRemoteDevice(data.getStringExtra(DeviceList.EXTRA_DEVICE_ADDRESS));
        final UUID uuid = deviceAndroid ? UUID_ANDROID_DEVICE : UUID_SERIAL_PORT;
        new Thread() {
            @Override
            public void run() {
                InputStream in;
                try {
                    socket = device.createRfcommSocketToServiceRecord(uuid);
                    socket.connect();
                    in = socket.getInputStream();
                } catch (IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            connectionListener.onDeviceConnectionFailed();
                        }
                    });
                    return;
                }
                final String name = device.getName();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectionListener.onDeviceConnected(name, device.getAddress());
                    }
                });
                read(in);
            }
        }.start();
    }

    /** Hands on each byte that comes until the link ends. */
    private void read(InputStream in) {
        try {
            int b;
            while ((b = in.read()) >= 0) {
                final byte[] data = {(byte) b};
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dataReceivedListener != null) {
                            dataReceivedListener.onDataReceived(data, new String(data));
                        }
                    }
                });
            }
        } catch (IOException e) {
            // the link ended
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectionListener.onDeviceDisconnected();
            }
        });
    }

    public void send(byte[] data) {
        try {
            socket.getOutputStream().write(data);
        } catch (IOException e) {
            disconnect();
        }
    }

    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }
}
