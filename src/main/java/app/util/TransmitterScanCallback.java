/*
 * Runs a Bluetooth LE scan filtered to one advertised service UUID and to a device name built from
 * the transmitter id, and reports the outcome to a ScanListener. startScan, isBluetoothOn and the
 * platform callbacks each pass a fixed code to handle, whose remainder picks the branch to run.
 * formatId works the same way through dispatchStatic. The active flag is shared state: it starts
 * true and is cleared once a name-matching result is logged, after which both callback branches
 * return without doing anything. Registration and internal-error failures stop the scan and start
 * it again, while an unsupported feature is reported but not retried.
 */
package app.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.support.v4.media.a;

import com.fendaria.cgm.model.TransmitterId;

import java.util.Collections;

/**
 * Scans for the advertisement of one transmitter. Only the first matching scan result is reported to the listener;
 * after that this callback is no longer active.
 */
public class TransmitterScanCallback extends ScanCallback {
    /**
     * Cleared only in the result branch after a match. While it is false, both the failure and
     * result branches return early.
     */
    public boolean active = true;
    public final BluetoothAdapter bluetoothAdapter;
    public final ScanListener listener;
    /**
     * Not final; the name used for the scan filter and for matching results is recomputed from
     * this field on each use.
     */
    public TransmitterId transmitterId;

    public TransmitterScanCallback(BluetoothAdapter bluetoothAdapter,
                                   ScanListener listener,
                                   TransmitterId transmitterId) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.listener = listener;
        this.transmitterId = transmitterId;
    }

    /**
     * Builds the expected device name from a decoded prefix followed by the id's last two
     * characters; for an id whose text is "ABC123", the suffix is "23". An id string shorter than
     * two characters makes substring throw StringIndexOutOfBoundsException. Any other remainder
     * returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 4:
                {
                    String id = ((TransmitterId) args[0]).toString();
                    short key = (short) (ConstantSourceF.constant() ^ 0x5ca4);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int count = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Each code point is lowered by three times the key plus its position.
                        codePoints[count] = codec.toCodePoint(value - (key + key + key + count));
                        count++;
                    }
                    StringBuilder builder = a.w(new String(codePoints, 0, count));
                    int length = id.length();
                    // The advertised name is a decoded prefix followed by the last two characters of the id.
                    return builder.append(id.substring(length - 2)).toString();
                }
            default:
                return null;
        }
    }

    private static String formatId(TransmitterId transmitterId) {
        return (String) dispatchStatic(462061, transmitterId);
    }

    private Object handle(int i, Object... args) {
        // Only the Bluetooth-state branch assigns result; every other branch leaves it null.
        Boolean result = null;
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    BluetoothAdapter adapter = bluetoothAdapter;
                    // Requires both isEnabled and the STATE_ON state. A null adapter yields false
                    // instead of throwing.
                    result = adapter != null && adapter.isEnabled()
                            && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
                    break;
                }
            case 2:
                {
                    // This branch dereferences bluetoothAdapter directly, so a null adapter throws
                    // NullPointerException here rather than reading as off.
                    BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                    // Without a scanner, or with Bluetooth off, the method returns without
                    // scanning and without notifying the listener.
                    if (scanner != null && isBluetoothOn()) {
                        ScanFilter filter = new ScanFilter.Builder()
                                .setServiceUuid(new ParcelUuid(CgmUuids.FendariaAdvertisedUuid))
                                .setDeviceName(formatId(transmitterId))
                                .build();
                        // A report delay of zero delivers each result as it is found rather than
                        // in batches. Scan mode 1 is SCAN_MODE_BALANCED.
                        ScanSettings settings = new ScanSettings.Builder().setReportDelay(0L).setScanMode(1).build();
                        // Passing this as the callback routes results and failures back into
                        // onScanResult and onScanFailed on this same instance.
                        scanner.startScan(Collections.singletonList(filter), settings, this);
                    }
                    break;
                }
            case 5:
                {
                    int errorCode = (Integer) args[0];
                    // Once a result has been accepted, failures are ignored.
                    if (!active) {
                        break;
                    }

                    switch (errorCode) {
                        // An already-running scan is only logged as a warning; the listener is not
                        // told and nothing is restarted.
                        case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                            {
                                String tag = NameDecoder.decodeLabel("", (short) (SeedGenerator.constant() ^ 0xffffc593));
                                short first = (short) (NumberSource.constant() ^ 0xffffdd81);
                                int constant = NumberSource.constant();
                                Logger3.w(tag,
                                        CryptoUtils.decodeText("",
                                        first, (short) (~-24648 & constant | ~constant & ~0x6047)));
                                break;
                            }
                        case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                        case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                        case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                            {
                                // Each prefix code point is raised by base XOR the position times
                                // step.
                                short base = (short) (SeedSource.constant() ^ 0xffffb89c);
                                short step = (short) (SeedSource.constant() ^ 0xffffb5bc);
                                int[] codePoints = new int["".length()];
                                CodePointIterator codePointIterator = new CodePointIterator("");
                                int count = 0;
                                while (codePointIterator.hasNext()) {
                                    int codePoint = codePointIterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    codePoints[count] = codec.toCodePoint((base ^ (count * step)) + value);
                                    count++;
                                }
                                String prefix = new String(codePoints, 0, count);
                                short shift = (short) (SeedSource.constant() ^ 0xffff90fd);
                                int[] suffixPoints = new int["".length()];
                                CodePointIterator suffixIterator = new CodePointIterator("");
                                int suffixCount = 0;
                                while (suffixIterator.hasNext()) {
                                    int codePoint = suffixIterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short[] keys = KeyTable.KEY;
                                    suffixPoints[suffixCount] = codec.toCodePoint(
                                            value - (keys[suffixCount % keys.length] ^ (shift + suffixCount)));
                                    suffixCount++;
                                }
                                // The listener's message combines the decoded prefix, the numeric
                                // error code and the decoded suffix.
                                String message = a.k(prefix, errorCode, new String(suffixPoints, 0, suffixCount));
                                ((ScanListener) listener).scanFailed(message);
                                // The failing scan is stopped before the retry below. When no
                                // scanner is available or Bluetooth is off, the stop is skipped
                                // but the retry still runs, and startScan then does its own check.
                                BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
                                if (scanner != null && isBluetoothOn()) {
                                    scanner.stopScan(this);
                                }
                                // Registration and internal errors restart the scan, which can
                                // repeat each time the same failure comes back.
                                // Unsupported-feature failures end here.
                                if (errorCode != ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED) {
                                    startScan();
                                }
                                break;
                            }
                        // Any other error code is ignored.
                        default:
                            break;
                    }
                    break;
                }
            case 6:
                {
                    ScanResult scanResult = (ScanResult) args[1];
                    if (!active) {
                        break;
                    }

                    BluetoothDevice scannedDevice = scanResult.getDevice();
                    // Results whose advertised name differs from the expected one are skipped and
                    // leave active true, so later results are still examined. A device with a null
                    // name also fails this test, since equals(null) is false.
                    if (!formatId(transmitterId).equals(scanResult.getDevice().getName())) {
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (ConstantPoolF.constant() ^ 0x1916);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int count = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codePoints[count] = codec.toCodePoint(value - (key + key + count));
                        count++;
                    }
                    // The log message is a decoded label followed by the ScanResult's string form.
                    String message = builder.append(new String(codePoints, 0, count)).append(scanResult).toString();
                    int constant = SeedCipherState.constant();
                    short base = (short) ((constant | 0x64a9) & (~constant | ~25769));
                    short step = (short) (SeedCipherState.constant() ^ 0xb29);
                    int[] tagPoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagCount = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEY;
                        // The mask XORs the key-table entry at this position with twice base plus
                        // the position times step, and is then added to each value.
                        int mask = keys[tagCount % keys.length] ^ (base + base + tagCount * step);
                        tagPoints[tagCount] = codec.toCodePoint(mask + value);
                        tagCount++;
                    }
                    Logger3.i(new String(tagPoints, 0, tagCount), message);
                    // Cleared before the listener is called, so any later result or failure
                    // callback is ignored.
                    active = false;
                    ((ScanListener) listener).scanResult(transmitterId, scannedDevice);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onScanFailed(int errorCode) {
        // Forwards the error code as the single argument, which the failure branch reads as
        // args[0].
        handle(377086, errorCode);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onScanResult(int callbackType, ScanResult result) {
        // Passes the callback type first and the result second, matching the result branch's read
        // of args[1].
        handle(323977, callbackType, result);
    }

    public boolean isBluetoothOn() {
        // The unboxing cast throws NullPointerException if handle returns null for this code.
        return (Boolean) handle(58422);
    }

    @SuppressLint("MissingPermission")
    public void startScan() {
        handle(212442);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
