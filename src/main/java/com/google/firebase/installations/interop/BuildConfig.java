package com.google.firebase.installations.interop;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;

public final class BuildConfig {

    public static final String APPLICATION_ID;

    public static final String BUILD_TYPE;

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;

    public static final String VERSION_NAME;

    // The string values are decoded from obfuscated literals when the class loads.
    static {
        int versionSeed = ConstantSourceF.nextInt();
        int versionMaskBase = (0x260ffcb0 | 0xbf57001c) & (~638581936 | ~-1084817380);
        int versionMask = (versionSeed | versionMaskBase) & (~versionSeed | ~versionMaskBase);
        int versionKey = NumberSource.nextInt();
        VERSION_NAME = NameDecoder.decode("", (short) ((versionKey | versionMask) & (~versionKey | ~versionMask)));

        int buildMaskBase = (0x72b25982 | 0x47da09e9) & (~1924290946 | ~1205471721);
        int buildMask = (buildMaskBase | 0x35685391) & (~buildMaskBase | ~896029585);
        int buildSeed = SecureRandomSource2.nextInt();
        short buildOffset = (short) ((buildSeed | buildMask) & (~buildSeed | ~buildMask));
        short buildShift = (short) (SecureRandomSource2.nextInt() ^ (0x59f6ed7 | 0x59f6ac5) & (~94334679 | ~94333637));
        int[] buildCodes = new int["".length()];
        CodePointIterator buildIterator = new CodePointIterator("");
        int buildIndex = 0;
        while (buildIterator.hasNext()) {
            int codePoint = buildIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            int sum = buildOffset;
            int carry = buildIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            buildCodes[buildIndex] = codec.toCodePoint(sum - buildShift);
            int step = 1;
            while (step != 0) {
                int next = buildIndex ^ step;
                step = (buildIndex & step) << 1;
                buildIndex = next;
            }
        }
        BUILD_TYPE = new String(buildCodes, 0, buildIndex);

        short idKey = (short) (NumberSource.nextInt() ^ (0x1d384263 ^ 0xe2c792cd));
        int[] idCodes = new int[""
                .length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            int sum = idKey;
            int carry = idKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = idIndex;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            idCodes[idIndex] = codec.toCodePoint(value - sum);
            int step = 1;
            while (step != 0) {
                int next = idIndex ^ step;
                step = (idIndex & step) << 1;
                idIndex = next;
            }
        }
        APPLICATION_ID = new String(idCodes, 0, idIndex);
    }
}
