/*
 * Holds one accessory's type, model and OS version, which Gson serializes under the names in its
 * annotations. Model and version are stored as passed. The type is built in the constructor by
 * transforming each code point with a key and a step taken from seed values.
 */
package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.CodePointIterator;

public class Accessory {

    @SerializedName("AccessoryType")
    private String m_accessoryType;

    @SerializedName("AccessoryModel")
    private String m_accessoryModel;

    @SerializedName("AccessoryOSVersion")
    private String m_accessoryOSVersion;

    public Accessory(String accessoryModel, String osVersion){
        // The accessory type is decoded at runtime.
        int seed = SeedCipherState.seed();
        short key = (short) (seed ^ 0x1d6f);
        short step = (short) (SeedCipherState.seed() ^ 0x21d0);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point's decoded value gets (position × step) XOR key added to it, then is
            // re-encoded by the same codec that read it.
            codePoints[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
            length++;
        }
        m_accessoryType = new String(codePoints, 0, length);
        m_accessoryModel = accessoryModel;
        m_accessoryOSVersion = osVersion;
    }
}
