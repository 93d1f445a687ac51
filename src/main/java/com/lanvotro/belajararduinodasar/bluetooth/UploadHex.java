/*
 * Uploads an Intel HEX image from the app's assets to a board over a Bluetooth serial link.
 * onCreate registers the receive and connection listeners, then opens DeviceList. A successful
 * pick returns through onActivityResult, which connects. onDeviceConnected then parses the file
 * with IntelHex and streams each merged Memory segment page by page before disconnecting.
 * Memory.write leaves the last word address in lengthHex, and the receive listener compares the
 * reply count against a target derived from it to show one completion toast.
 */
package com.lanvotro.belajararduinodasar.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.lanvotro.belajararduinodasar.MainActivity;
import com.lanvotro.belajararduinodasar.MyWebViewClient;
import com.lanvotro.belajararduinodasar.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UploadHex extends Activity {
    BluetoothSPP bt;
    String nameBT = "";
    /**
     * Word address reached after the last page sent by Memory.write or writeMega2560. It stays
     * zero until a write has run, which makes the reply target 21.
     */
    int lengthHex = 0;
    /**
     * Counts every data callback since the last device pick; onActivityResult resets it together
     * with uploaded, so a new connection starts from zero.
     */
    int countReceive = 0;
    /**
     * Latches after the completion toast so replies past the target do not show it again.
     */
    boolean uploaded = false;
    /**
     * Assigned true here and in onStart; onActivityResult calls setup again for request 385 only
     * when it is false.
     */
    private boolean onStartbit = true;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bt = new BluetoothSPP(this);

        bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
            public void onDataReceived(byte[] data, String receive) {
                countReceive += 1;
                String fileName = MyWebViewClient.linkFile.replaceAll("", "");
                // Each 16 words add one expected reply on top of a fixed 21. Example: one segment
                // at address 0 with 300 bytes is sent as pages of 128, 128 and 44 bytes, so
                // wordAddress goes 0, 64, 128, 192; lengthHex is 192 and the target is 192 / 16 +
                // 21 = 33.
                int repliesNeeded = (lengthHex / 16) + 21;
                Log.d("########", repliesNeeded + "  " + countReceive);
                // The toast appears on the first callback that reaches the target, and the
                // uploaded flag suppresses it afterwards.
                if (countReceive >= repliesNeeded && !uploaded) {
                    MainActivity.countAds = 1;
                    Toast.makeText(getBaseContext(), getString(R.string.done_uploading) + " " + fileName + "" + nameBT, Toast.LENGTH_LONG).show();
                    uploaded = true;
                }
            }
        });

        bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            public void onDeviceDisconnected() {

            }

            public void onDeviceConnectionFailed() {
                Toast.makeText(getBaseContext(), getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
            }

            public void onDeviceConnected(String name, String address) {
                try {
                    // The single-argument constructor opens linkFile from the app's assets, and
                    // the whole file is parsed here before any byte is sent.
                    IntelHex parser = new IntelHex(MyWebViewClient.linkFile);

                    // Sends every segment in order; SystemClock.sleep calls inside block the
                    // calling thread for hundreds of milliseconds per page.
                    parser.write();
                    nameBT = name;
                } catch (FileNotFoundException e) {
                    Toast.makeText(getBaseContext(), getString(R.string.hexfile_not_found), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(getBaseContext(), getString(R.string.hexfile_not_found), Toast.LENGTH_LONG).show();
                }
                // The pause and disconnect run whether or not parsing succeeded, so the link is
                // closed after either outcome.
                SystemClock.sleep(200);
                bt.disconnect();
            }
        });
        setup();
    }

    public void onStart() {
        super.onStart();
        // If Bluetooth is off, the system enable prompt opens under request 385 and the service is
        // set up when it returns OK; otherwise the service is created here unless one already
        // exists.
        if (!bt.isBluetoothEnabled()) {
            Intent enableAdapter = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableAdapter, 385);
        } else {
            if (!bt.isServiceAvailable()) {
                bt.setupService();
                bt.startService(false);
            }
        }
        onStartbit = true;
        // Leaves the screen when Bluetooth is still off but a service exists.
        if (!bt.isBluetoothEnabled() && bt.isServiceAvailable()) {
            onBackPressed();
        }
    }

    protected void onRestart() {
        super.onRestart();
        // Returning to this activity after it was stopped closes it instead of resuming.
        onBackPressed();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setup() {
        bt.setDeviceTarget(false);
        // The chosen device comes back in onActivityResult under request 384.
        Intent i = new Intent(getApplicationContext(), DeviceList.class);
        startActivityForResult(i, 384);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK from either request are ignored, leaving the activity idle.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 384) {
                // The connection outcome arrives later through the connection listener; the
                // counters are reset here so replies from an earlier attempt do not count.
                bt.connect(data);
                Toast.makeText(this, getString(R.string.uploading_progress), Toast.LENGTH_LONG).show();
                countReceive = 0;
                uploaded = false;
            } else if (requestCode == 385) {
                bt.setupService();
                bt.startService(false);
                if (!onStartbit) {
                    setup();
                }
            }
        }
    }

    /**
     * The constructor parses the whole stream into memorySegments. A data record that starts
     * exactly where the most recent block ended is merged into it; otherwise it starts a new
     * block. extendedAddress carries the upper address bits from the latest 04 record into every
     * later data record.
     */
    public final class IntelHex {
        public List<Memory> memorySegments = new ArrayList<Memory>();
        Integer startAddress = null;
        Memory last = null;
        int extendedAddress = 0;
        boolean endOfFile = false;

        public byte parseHexByte(String s) {
            return (byte) Integer.parseInt(s, 16);
        }

        public byte parseHexByte(String s, int i) {
            return (byte) Integer.parseInt(s.substring(i, i + 2), 16);
        }

        /**
         * Returns a copy only when one segment holds the whole range, otherwise null, even for a
         * range spanning two adjacent segments. Example: with a segment at 0x100 of 16 bytes,
         * readBytes(0x108, 8) copies data[8..15], while readBytes(0x10C, 8) ends at 0x114, past
         * 0x110, and returns null.
         */
        public byte[] readBytes(int address, int length) {
            byte[] ret = null;
            for (Memory m : memorySegments)
                if (address >= m.address && ((address + length) <= (m.address + m.data.length))) {
                    ret = new byte[length];
                    for (int i = 0; i < length; i++) {
                        ret[i] = m.data[i + address - m.address];
                    }
                    break;
                }
            return ret;
        }

        /**
         * Collects consecutive letter or digit bytes from the address up to the first other byte
         * or the segment end. It gives "" when the first byte is neither, and null when no segment
         * contains the address.
         */
        public String readString(int address) {
            String ret = null;
            for (Memory m : memorySegments)
                if (address >= m.address && address < (m.address + m.data.length)) {
                    ret = "";
                    while (address < (m.address + m.data.length) && Character.isLetterOrDigit((char) m.data[address - m.address])) {
                        ret += (char) m.data[address - m.address];
                        address++;
                    }
                    break;
                }
            return ret;
        }

        public void write() {

            byte cs;
            if (startAddress != null) {

                cs = (byte) (0 - (byte) (9 + (startAddress >> 8) + (startAddress >> 16) + (startAddress >> 24) + startAddress));
            }

            int ext_addr = 0;
            // Segments go out in list order, each through its own Memory.write, which resyncs and
            // starts at that segment's address.
            for (Memory memory : memorySegments) {

                if (ext_addr != (memory.address >> 16)) {
                    ext_addr = memory.address >> 16;
                    cs = (byte) (0 - (byte) (6 + (ext_addr >> 8) + ext_addr));
                }
                memory.write();
            }
        }

        /**
         * Opens a file system path; the boolean only selects this overload.
         */
        public IntelHex(String f, boolean b) throws FileNotFoundException, IOException {
            this(new BufferedReader(new InputStreamReader(new FileInputStream(new File(f)))));
        }

        public IntelHex(String f) throws FileNotFoundException, IOException {
            this(new BufferedReader(new InputStreamReader(getAssets().open(f))));
        }

        /**
         * Reads lines until the 01 record; a stream that ends first throws, and the finally block
         * closes the reader in every case.
         */
        public IntelHex(BufferedReader br) throws IOException {
            try {
                for (; !endOfFile; ) {
                    String hexLine = br.readLine();
                    if (hexLine == null) throw new IllegalArgumentException("End of file reached unexpectedly");
                    processLine(hexLine);
                }
            } finally {
                br.close();
            }
        }

        public void processLine(String hexLine) {
            if (!endOfFile) {
                // The record type sits after the colon, two count digits and four address digits.
                // Lines arriving after the end record are ignored.
                String recordType = hexLine.substring(7, 9);
                if ("00".equals(recordType)) { // Data
                    Memory memory = ProcessDataRecordLine(hexLine, extendedAddress);
                    // Only the most recent segment is checked for merging, so a record continuing
                    // an older segment starts a new one.
                    if (last == null) {
                        memorySegments.add(memory);
                        last = memory;
                    } else if (((last.address + last.data.length) == memory.address)) {
                        last.appendMemory(memory);
                    } else {
                        memorySegments.add(memory);
                        last = memory;
                    }
                } else if ("01".equals(recordType)) { // End-Of-File
                    // The end record must match exactly, including its FF checksum.
                    if (!":00000001FF".equals(hexLine)) throw new IllegalArgumentException("Illegal End-Of-Line record received");
                    endOfFile = true;
                } else if ("04".equals(recordType)) { // Extended Linear Address
                    extendedAddress = ProcessExtendedLinearAddressRecord(hexLine);
                } else if ("05".equals(recordType)) { // Start Linear Address
                    startAddress = ProcessStartAddressRecord(hexLine);
                } else throw new IllegalArgumentException("Unrecognized record type: " + recordType);
            }
        }


        public int ProcessExtendedLinearAddressRecord(String hexELARLine) {
            if (!hexELARLine.startsWith(""))
                throw new IllegalArgumentException("Illegal Extended Linear Address Record line received: " + hexELARLine);
            // The four digits give the upper 16 address bits, and the constant 6 stands for the
            // count 2 plus the type 4. Example: ":020000040001F9" gives addr 1, and 6 + 0 + 1 +
            // (byte) 0xF9 = 6 + 1 - 7 = 0, so it returns 0x10000.
            int addr = Integer.parseInt(hexELARLine.substring(9, 13), 16);
            int checksum = 6 + (addr >> 8) + addr + parseHexByte(hexELARLine, 13);
            if ((byte) checksum != 0) throw new IllegalArgumentException("HexFile Extended Linear Address line checksum error");
            return addr << 16;
        }

        public int ProcessStartAddressRecord(String hexELARLine) {
            if (!hexELARLine.startsWith(""))
                throw new IllegalArgumentException("Illegal Extended Linear Address Record line received: " + hexELARLine);
            // The constant 9 is the count 4 plus the type 5. Only the low byte of the sum matters,
            // so the unmasked shifted terms still add each address byte once modulo 256. Digit
            // strings above 7FFFFFFF make Integer.parseInt throw NumberFormatException.
            int addr = Integer.parseInt(hexELARLine.substring(9, 17), 16);
            int checksum = 9 + (addr >> 8) + (addr >> 16) + (addr >> 24) + addr + parseHexByte(hexELARLine, 17);
            if ((byte) checksum != 0) throw new IllegalArgumentException("HexFile Start Address line checksum error");
            return addr;
        }

        public Memory ProcessDataRecordLine(String hexLine, int extendedAddress) {
            Memory ret = ProcessDataRecordLine(hexLine);
            // Adds the upper bits from the latest 04 record to the 16-bit address of the record.
            ret.address += extendedAddress;
            return ret;
        }

        public Memory ProcessDataRecordLine(String hexLine) {
            // 43 characters hold a colon, count, address, type, 16 data bytes and checksum (1 + 2
            // + 4 + 2 + 32 + 2), so records with more than 16 data bytes are rejected.
            if (hexLine.length() > 43) throw new IllegalArgumentException("Longer than 43 characters line received: " + hexLine);
            if (!hexLine.startsWith(":")) throw new IllegalArgumentException("HexFile line does not start with colon: " + hexLine);

            int i = 0;
            // checksum is a byte, so each += wraps modulo 256, and a valid record sums to zero.
            byte checksum = 0;

            int len = parseHexByte(hexLine, 1);
            checksum += len;
            int addr = Integer.parseInt(hexLine.substring(3, 7), 16);
            checksum += addr;
            checksum += addr >> 8;

            // Data
            byte[] hexLineDataBytes = new byte[len];
            for (i = 0; i < len; i++) {
                byte b = parseHexByte(hexLine, i * 2 + 9);
                hexLineDataBytes[i] = b;
                checksum += b;
            }

            // Line Checksum
            checksum += parseHexByte(hexLine, i * 2 + 9);
            // Example: ":0300300002337A1E" sums 3 + 0x30 + 0 + 0x02 + 0x33 + 0x7A + 0x1E = 256,
            // which wraps to 0 and passes.
            if (checksum != 0) throw new IllegalArgumentException("HexFile Data Record line checksum error");

            return new Memory(addr, hexLineDataBytes);
        }
    }

    /**
     * A contiguous block at an absolute byte address; appendMemory grows it by copying both arrays
     * into a new one.
     */
    public class Memory {
        public int address;
        public byte[] data;

        public Memory(int address, byte[] data) {
            this.address = address;
            this.data = data;
        }

        public boolean canAppendMemory(Memory append) {
            return (append.address == address + data.length);
        }

        public void appendMemory(Memory append) {
            if (!canAppendMemory(append)) throw new IllegalArgumentException("Cannot append memory");
            byte[] newdata = new byte[data.length + append.data.length];
            System.arraycopy(data, 0, newdata, 0, data.length);
            System.arraycopy(append.data, 0, newdata, data.length, append.data.length);
            data = newdata;
        }

        public byte[] hexToBytes(String hexString) {
            return hexToBytes(hexString.toCharArray());
        }

        /**
         * Turns each pair of hex digits into one byte and ignores a trailing odd digit; "1f" gives
         * 31 and "ff" gives -1.
         */
        public byte[] hexToBytes(char[] hex) {
            int length = hex.length / 2;
            byte[] raw = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = Character.digit(hex[i * 2], 16);
                int low = Character.digit(hex[i * 2 + 1], 16);
                int value = (high << 4) | low;
                if (value > 127)
                    value -= 256;
                raw[i] = (byte) value;
            }
            return raw;
        }


        /**
         * Sends the block in 128-byte pages. The sync bytes go out once per call, and wordAddress
         * starts at half the byte address. Each page is preceded by 0x55, two address bytes and a
         * fixed five-byte header, and followed by 0x20 and a 100 ms pause.
         */
        public void write() {
            int offset = 0;
            int synced = 0;
            int wordAddress = address / 2;
            byte[] page = new byte[128];
            while (offset < data.length) {
                if (synced == 0) {
                    bt.send(new byte[]{0x30, 0x20});
                    SystemClock.sleep(300);
                    bt.send(new byte[]{0x30, 0x20});
                    SystemClock.sleep(300);
                    bt.send(new byte[]{0x30, 0x20});
                    synced = 1;
                    SystemClock.sleep(300);
                }
                // Refilling with 0xFF pads a short final page to 128 bytes instead of leaving
                // bytes from the previous page.
                for (int j = 0; j < page.length; j++) {
                    page[j] = (byte) 0xFF;
                }

                bt.send(new byte[]{0x55});

                // Trace: a segment at byte address 0x280 starts at word 0x140, so low is 0x40 and
                // high is 0x01. Each is formatted as two hex digits and turned back into one byte
                // by hexToBytes.
                int low = wordAddress & 0x00F0;
                int high = wordAddress >> 8;

                bt.send(hexToBytes(String.format("%02x", low)));
                bt.send(hexToBytes(String.format("%02x", high)));
                int pageLength = Math.min(data.length - offset, 128);
                bt.send(new byte[]{0x20, 0x64, 0x00, (byte) 0x80, 0x46});
                System.arraycopy(data, offset, page, 0, pageLength);
                offset += pageLength;
                bt.send(page);
                // 128 bytes are 64 words. lengthHex is overwritten per page, so after all segments
                // it holds the end word address of the last one.
                wordAddress = wordAddress + 64;
                lengthHex = wordAddress;
                bt.send(new byte[]{0x20});
                SystemClock.sleep(100);
            }
        }

        /**
         * The same page loop with 256-byte pages; sequence grows by one for each message, and one
         * more message follows the loop.
         */
        public void writeMega2560() {
            int offset = 0;
            int synced = 0;
            int wordAddress = 0;
            int sequence = 5;
            byte[] page = new byte[256];
            while (offset < data.length) {
                if (synced == 0) {

                    SystemClock.sleep(300);
                    bt.send(new byte[]{});
                    SystemClock.sleep(90);
                    bt.send(new byte[]{});
                    SystemClock.sleep(90);
                    bt.send(new byte[]{});
                    SystemClock.sleep(90);
                    bt.send(new byte[]{});
                    SystemClock.sleep(90);
                    bt.send(new byte[]{});
                    SystemClock.sleep(90);

                    synced = 1;

                }
                for (int j = 0; j < page.length; j++) {
                    page[j] = (byte) 0xFF;
                }

                bt.send(new byte[]{});
                sequence += 1;
                bt.send(hexToBytes(String.format("", sequence)));
                bt.send(new byte[]{});
                int low = wordAddress & 0x00F0;
                int high = wordAddress >> 8;

                bt.send(hexToBytes(String.format("", high)));
                bt.send(hexToBytes(String.format("", low)));
                int checksum1 = sequence ^ 0x1b ^ 5 ^ 0x0e ^ 6 ^ 0x80 ^ high ^ low;
                Log.d("checksum1", String.format("", checksum1));
                bt.send(hexToBytes(String.format("", checksum1)));
                int pageLength = Math.min(data.length - offset, 256);
                SystemClock.sleep(90);
                bt.send(new byte[]{});
                sequence += 1;
                bt.send(hexToBytes(String.format("", sequence)));
                bt.send(new byte[]{});
                int checksum2 = sequence ^ 0x1b ^ 0x01 ^ 0x0a ^ 0x0e ^ 0x13 ^ 0x01 ^ 0xc1 ^ 0x0a ^ 0x40 ^ 0x4c ^ 0x20;
                for (int i = offset; i < Math.min(offset + 256, data.length); i++) {
                    checksum2 ^= data[i];
                }
                // Data bytes are signed, so XOR with a byte at or above 0x80 sets the upper bits
                // of the int; the mask keeps only the low byte for sending.
                checksum2 &= 0xFF;

                System.arraycopy(data, offset, page, 0, pageLength);
                offset += pageLength;
                bt.send(page);
                bt.send(hexToBytes(String.format("", checksum2)));

                // 256 bytes are 128 words; lengthHex again ends at the last page's word address.
                wordAddress = wordAddress + 128;
                lengthHex = wordAddress;
                SystemClock.sleep(90);
            }


            bt.send(new byte[]{});
            sequence += 1;
            bt.send(hexToBytes(String.format("", sequence)));
            bt.send(new byte[]{});
            int checksum3 = sequence ^ 0x1b ^ 0x03 ^ 0x0e ^ 0x11 ^ 0x01 ^ 0x01;
            bt.send(hexToBytes(String.format("", checksum3)));
        }
    }
}
