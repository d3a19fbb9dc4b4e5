/*
 * Starts and stops a Bluetooth LE scan for one transmitter, logging a message at each step. start
 * builds a TransmitterScanCallback from the adapter, listener and transmitter ID and keeps it in
 * m_scanCallbackApi21 so that stop can hand the same instance to stopScan. stop does nothing until
 * start has run. dispatch turns an integer code into a call to start or stop.
 */
package app.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import com.fendaria.cgm.model.TransmitterId;

public class BleScanner
{
    public final ScanListener m_listener;
    public final BluetoothAdapter m_ble;
    public final TransmitterId m_transmitterId;
    /**
     * Set by start. Cleared by stop only when the adapter returns a scanner, so it stays set when
     * no scanner is available and a later stop tries again.
     */
    public TransmitterScanCallback m_scanCallbackApi21;

    public BleScanner(BluetoothAdapter ble, TransmitterId transmitterId, ScanListener listener)
    {
        m_ble = ble;
        m_transmitterId = transmitterId;
        m_listener = listener;
    }

    public void start()
    {
        // The shift and mask computed here from StringKey values are used by the loop below, which
        // builds the log tag one code point at a time.
        int keySeed = StringKey.get();
        short shift = (short) (~-30061 & keySeed | ~keySeed & ~0x756c);
        int maskSeed = StringKey.get();
        short mask = (short) ((maskSeed | 0xffffc034) & (~maskSeed | ~-16332));
        // decode the log tag code point by code point
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // (shift & index) + (shift | index) equals shift + index, so each code point's index
            // is offset by shift plus its position.
            int value = codec.toIndex(codePoint) - ((shift & index) + (shift | index));
            codes[index] = codec.fromIndex((value & mask) + (value | mask));
            // (index & 1) + (index | 1) equals index + 1; for example, index 2 gives 0 + 3 = 3, so
            // the loop advances one slot per code point.
            index = (index & 1) + (index | 1);
        }
        // index ends as the number of code points read, so only the filled part of codes becomes
        // the tag.
        String tag = new String(codes, 0, index);
        int firstSalt = StringSalt.get();
        int secondSalt = StringSalt.get();
        Logger.i(tag, StringDecoder.decode("",
                (short) (~21763 & firstSalt | ~firstSalt & 0x5503), (short) (~15663 & secondSalt | ~secondSalt & 0x3d2f)));
        // A new callback is created on every start, and the field keeps the one stop must pass to
        // stopScan.
        m_scanCallbackApi21 = new TransmitterScanCallback(m_ble, m_listener, m_transmitterId);
        m_scanCallbackApi21.startScan();
    }

    @SuppressLint("MissingPermission")
    public void stop()
    {
        if (m_scanCallbackApi21 != null)
        {
            int firstSalt = StringSalt.get();
            int secondSalt = StringSalt.get();
            Logger.i(TextDecoder.decode("",
                    (short) ((firstSalt | 0x1490) & (~firstSalt | ~5264)), (short) (~1462 & secondSalt | ~secondSalt & 0x5b6)),
                    MaskDecoder.decode("",
                    (short) (StringMask.get() ^ 0xffffbb08)));
            // getBluetoothLeScanner can return null, for example while Bluetooth is off; the
            // callback reference is then kept.
            final BluetoothLeScanner scanner = m_ble.getBluetoothLeScanner();
            if (scanner != null)
            {
                // stopScan is called only while the callback reports Bluetooth on, but the
                // reference is dropped whenever a scanner exists.
                if ((m_scanCallbackApi21).isBluetoothOn())
                {
                    scanner.stopScan((m_scanCallbackApi21));
                }
                m_scanCallbackApi21 = null;
            }
        }
    }

    private Object dispatchScan(int i, Object... args) {
        // The op is i modulo a value XORed with SeedCipherState.constant(); any op other than 1 or
        // 2 does nothing and returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                start();
                return null;
            case 2:
                stop();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchScan(i, args);
    }
}
