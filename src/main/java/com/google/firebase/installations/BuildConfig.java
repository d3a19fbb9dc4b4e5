package com.google.firebase.installations;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.StringDecryptor;

public final class BuildConfig {

    public static final String APPLICATION_ID;

    public static final String BUILD_TYPE;

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;

    public static final String VERSION_NAME;

    // The string values are decoded from obfuscated literals when the class loads.
    static {
        int maskBase = ~1952360391 & 0x6148aae8 | ~1632152296 & 0x745ea7c7;
        int offsetMask = ~-353767862 & maskBase | ~maskBase & 0xeae9ee4a;
        int hashKey = ClassHashes.nextInt();
        int shiftMask = (hashKey | 0xc9611233) & (~hashKey | ~-916385229);
        int offsetSeed = NumberSource.nextInt();
        short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
        int shiftSeed = NumberSource.nextInt();
        short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.toCodePoint((offset & index) + (offset | index) + codec.codeUnits(codePoint) - shift);
            index++;
        }
        VERSION_NAME = new String(codes, 0, index);

        int buildSeed = NumberSource.nextInt();
        int buildMask = ~-1864035296 & buildSeed | ~buildSeed & 0x90e51420;
        int buildKey = NumberSource.nextInt();
        BUILD_TYPE = StringDecryptor.decrypt("", (short) (~buildMask & buildKey | ~buildKey & buildMask));

        int idOffsetMask = ~858879854 & 0x33315f56 | ~858873686 & 0x3331776e;
        int idKey = ConstantSourceF.nextInt();
        int idMaskBase = ~441299449 & 0x7cea8dec | ~2095746540 & 0x1a4db1f9;
        int idStepMask = ~idMaskBase & idKey | ~idKey & idMaskBase;
        int idOffsetSeed = SecureRandomSource2.nextInt();
        short idOffset = (short) (~idOffsetMask & idOffsetSeed | ~idOffsetSeed & idOffsetMask);
        int idStepSeed = SecureRandomSource2.nextInt();
        short idStep = (short) (~idStepMask & idStepSeed | ~idStepSeed & idStepMask);
        int[] idCodes = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.codeUnits(codePoint);
            short[] keys = StringDecryptor.keys;
            short key = keys[idIndex % keys.length];
            int pad = (idOffset & idOffset) + (idOffset | idOffset) + idIndex * idStep;
            int mixed = (key | pad) & (~key | ~pad);
            idCodes[idIndex] = codec.toCodePoint((mixed & value) + (mixed | value));
            // Adds one to the index without the + operator.
            int carry = 1;
            while (carry != 0) {
                int sum = idIndex ^ carry;
                carry = (idIndex & carry) << 1;
                idIndex = sum;
            }
        }
        APPLICATION_ID = new String(idCodes, 0, idIndex);
    }
}
