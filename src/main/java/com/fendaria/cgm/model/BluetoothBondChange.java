package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.BondState;
import com.google.gson.annotations.SerializedName;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.StringDecryptor;
import app.util.ConstantSourceF;
import app.util.ClassHashes;

/**
 * Information about a current event in which two Bluetooth devices bond.
 */
public class BluetoothBondChange {

    /**
     * Initializes a new instance of the BluetoothBondChange class.
     *
     * @param bondState the bond state, representing the bonding procedure progress
     * @param deviceAddress human-readable address of this remote device
     * @param deviceName human-readable name of the remote device
     */
    public BluetoothBondChange( BondState bondState, String deviceAddress, String deviceName )
    {
        m_state = bondState;
        m_deviceName = deviceName;
        m_deviceAddress = deviceAddress;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 4422: {
                // decode the text placed before the state
                short prefixKey = (short) (ClassHashes.constantValue() ^ 0xffffd713);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                StringBuilder builder = a.w(new String(prefixChars, 0, prefixLength));
                builder.append(m_state);

                // decode the text placed between the state and the address
                short firstKey = (short) (NumberSource.constantValue() ^ 0xffffda1e);
                short secondKey = (short) (NumberSource.constantValue() ^ 0xffffc749);
                int[] separatorChars = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keyTable = StringDecryptor.keyTable;
                    short mask = keyTable[separatorLength % keyTable.length];
                    separatorChars[separatorLength] = codec.encode(((firstKey + firstKey + separatorLength * secondKey) ^ mask) + decoded);
                    separatorLength++;
                }
                builder.append(new String(separatorChars, 0, separatorLength));

                a.B(builder, m_deviceAddress, '\'',
                        StringDecryptor.decrypt("", (short) (ConstantSourceF.constantValue() ^ 0x3469)));
                return builder.append(m_deviceName).append('\'').append('}').toString();
            }
        }
        return null;
    }

    /**
     * The current state of the bond connection between the two devices
     */
    @SerializedName("state")
    public final BondState m_state;

    /**
     * Human-readable address of the remote Bluetooth device.
     */
    @SerializedName("address")
    public final String m_deviceAddress;

    /**
     * Human-readable name of the remote Bluetooth device.
     */
    @SerializedName("name")
    public final String m_deviceName;

    @Override
    public String toString() {
        return (String) dispatch(514278);
    }

    public Object call(int type, Object... params) {
        return dispatch(type, params);
    }
}
