/*
 * Reads and sets boolean static fields that it finds by reflection under decoded class and field
 * names. A static initializer sets one such field to false when the class loads. On API 29 and up,
 * apply writes the result of a marker check into a field. toBundle stores a boolean under a
 * decoded key: true when the marker check passes, otherwise the value read from a decoded field,
 * or false if that read fails. The marker check looks up a value from a decoded key and tests
 * whether it contains a decoded substring.
 */
package app.util;

import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;

public class ReflectiveFlags implements BundleSavable {
    public static boolean flag;

    @Override
    public Bundle toBundle() {
        // The marker check runs first. When it passes, the reflective read is skipped and the
        // result is true.
        boolean present = isMarkerPresent();
        Bundle bundle = new Bundle();
        boolean enabled;
        if (!present) {
            int classKey = KeyProvider.linkOrKey();
            int classMask = ~-905623110 & classKey | ~classKey & 0xca0549ba;
            int classSalt = SaltProvider.salt();
            // Each key is a provider value mixed with a fixed mask by an XOR-style bit expression,
            // so the decoded names depend on what the providers return at run time.
            String className = StringCipher.decode("", (short) (~classMask & classSalt | ~classSalt & classMask));
            int fieldSalt = SaltProvider.salt();
            int firstMask = ~-916371040 & fieldSalt | ~fieldSalt & 0xc96149a0;
            int pad = PadProvider.pad();
            int padMask = ~-765189488 & 0x3a2ffdb1 | ~976223665 & 0xd2642290;
            int secondMask = ~padMask & pad | ~pad & padMask;
            int firstKey = KeyProvider.linkOrKey();
            int secondKey = KeyProvider.linkOrKey();
            String fieldName = ShortCipher.decode("", (short) (~firstMask & firstKey | ~firstKey & firstMask),
                    (short) (~secondMask & secondKey | ~secondKey & secondMask));
            Object value = null;
            // Reads the decoded static field through reflection; failures leave the value null.
            try {
                Class<?> cls = Class.forName(className);
                // The constant condition always picks getDeclaredField, so the field must be
                // declared on that class itself, not inherited. It may be private, since
                // setAccessible then allows access.
                Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                // get(null) works only for a static field; an instance field throws here and is
                // caught.
                value = field.get(null);
            } catch (Throwable th) {
            }
            // A null read, which is also what any failure in the try leaves, gives false.
            enabled = value != null && (Boolean) value;
        } else {
            enabled = true;
        }
        int seedMask = (0x36301bdc | 0xc9cf9de9) & (~909122524 | ~-909140503);
        int offsetMask = (0x5b85bd41 | 0x39915f06) & (~1535491393 | ~965828358) ^ 0x9deb3879;
        int firstSalt = SaltProvider.salt();
        // seed and offset are each a salt XORed with a fixed mask. The bundle key is then built
        // one code point at a time.
        short seed = (short) ((firstSalt | seedMask) & (~firstSalt | ~seedMask));
        int secondSalt = SaltProvider.salt();
        short offset = (short) ((secondSalt | offsetMask) & (~secondSalt | ~offsetMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down through its CharCodec by seed plus its index plus
            // offset. For example, index 2 with seed 5 and offset 1 subtracts 8.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index) - offset);
            index++;
        }
        // The array is sized by char count, which is never less than the code point count, so
        // index marks the filled part.
        bundle.putBoolean(new String(codePoints, 0, index), enabled);
        return bundle;
    }

    static {
        // Runs once at class load, before toBundle or apply can run. The class name is built by
        // shifting each code point up by twice the seed plus its index, e.g. seed 3 at index 1
        // adds 7.
        int mask = MaskProvider.mask();
        int mixedMask = ~-617286049 & 0x426c4e9d | ~1114394269 & 0xdb34f65f;
        short seed = (short) (KeyProvider.linkOrKey() ^ (~mixedMask & mask | ~mask & mixedMask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) + seed + seed + index);
            index++;
        }
        String className = new String(codePoints, 0, index);
        int firstKey = KeyProvider.linkOrKey();
        int firstMask = ~-905632376 & firstKey | ~firstKey & 0xca052588;
        int secondMask = (0x54aacb13 | 0x58883164) & (~1420479251 | ~1485320548);
        int secondKey = KeyProvider.linkOrKey();
        String fieldName = XorCipher.decode("", (short) ((secondKey | firstMask) & (~secondKey | ~firstMask)),
                (short) (KeyProvider.linkOrKey() ^ (~-203594013 & secondMask | ~secondMask & 0xf3dd66e3)));
        // False is boxed because Field.set unboxes a Boolean when it writes a primitive boolean
        // field.
        Boolean value = false;
        // Sets the decoded static field to false through reflection; failures are ignored.
        try {
            Class<?> cls = Class.forName(className);
            Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (Throwable th) {
        }
    }

    /**
     * Shared marker check used by both toBundle and apply.
     */
    private static boolean isMarkerPresent() {
        return metadataSentinel2();
    }

    private static boolean metadataSentinel2() {
        int salt = SaltProvider.salt();
        int saltMask = (0x3854be77 | 0xf135b2fb) & (~945077879 | ~-248139013);
        int keyMask = ~saltMask & salt | ~salt & saltMask;
        int offset = OffsetProvider.offset();
        // The lookup key is decoded from offset XORed with a fixed mask. Nothing here catches
        // errors, so a null lookup result would make contains throw.
        String value = ValueLookup.lookup(TableCipher.decodeKey("", (short) ((offset | keyMask) & (~offset | ~keyMask))));
        int firstMask = (0x9682b06 | 0x33777a67) & (~157821702 | ~863468135) ^ 0x3a1f60b4;
        int base = CurrencyRepository.getField4();
        int secondMask = ~-922744660 & base | ~base & 0xc90008ac;
        int firstPad = PadProvider.pad();
        int secondPad = PadProvider.pad();
        // Passes only if the looked-up value contains the decoded substring.
        return value.contains(StringCipher.decodeTwoKeys("", (short) ((firstPad | firstMask) & (~firstPad | ~firstMask)),
                (short) (~secondMask & secondPad | ~secondPad & secondMask)));
    }

    public static void apply() {
        // Below API 29, apply changes nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            boolean present = isMarkerPresent();
            int classMaskBase = (0x6957c84e | 0x634b4184) & (~1767360590 | ~1665876356);
            int classMask = (classMaskBase | 0xa1c8e10) & (~classMaskBase | ~169643536);
            int mask = MaskProvider.mask();
            String className = TableCipher.decodeClassName("", (short) (~classMask & mask | ~mask & classMask));
            int firstKey = KeyProvider.linkOrKey();
            int firstMask = 0x392f60f9 ^ 0xf32a5b9b;
            int secondMaskBase = 0x446bcf4b ^ 0x608870b7;
            int secondMask = (secondMaskBase | 0xdb1c59d4) & (~secondMaskBase | ~-618898988);
            short firstSeed = (short) (KeyProvider.linkOrKey() ^ (firstKey | firstMask) & (~firstKey | ~firstMask));
            int secondKey = KeyProvider.linkOrKey();
            short secondSeed = (short) ((secondKey | secondMask) & (~secondKey | ~secondMask));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = TableCipher.table;
                // In Java, * and + bind tighter than ^, so each code point drops by table[index %
                // length] ^ (index * secondSeed + firstSeed). The table index wraps, so names
                // longer than the table reuse its entries.
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ index * secondSeed + firstSeed));
                index++;
            }
            String fieldName = new String(codePoints, 0, index);
            // The marker result is boxed for Field.set, so the target field is expected to hold a
            // boolean.
            Boolean value = present;
            // Stores the marker result in the decoded static field; failures are ignored.
            try {
                Class<?> cls = Class.forName(className);
                Field field = 0 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                // set(null, value) needs a static field. Failures, such as a missing class or
                // field, are swallowed and leave the field unchanged.
                field.set(null, value);
            } catch (Throwable th) {
            }
        }
    }
}
