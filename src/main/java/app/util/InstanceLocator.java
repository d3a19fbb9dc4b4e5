/*
 * Finds an object held in a static field of a class, where both names are decoded at run time with
 * keys from KeySalt, SeedCipherState and KeyMask. It then loads the class, makes the declared
 * field accessible and reads its value. Any failure yields null instead of an exception.
 */
package app.util;

import java.lang.reflect.Field;

public class InstanceLocator {

    public static ConfigObject locate() {
        short classShift = (short) (KeySalt.value() ^ 0x1600);
        short classOffset = (short) (KeySalt.value() ^ 0x15ed);
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is added here, while the field-name loop below subtracts its own, so the
            // two loops are not interchangeable.
            classCodes[classLength] = codec.write(codec.read(ch) - (classShift + classLength) + classOffset);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);

        int cipherKey = SeedCipherState.value() ^ 0xc90075f6;
        int maskKey = KeyMask.value() ^ 0x66a74769;
        short fieldShift = (short) (KeySalt.value() ^ cipherKey);
        short fieldOffset = (short) (KeySalt.value() ^ maskKey);
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            fieldCodes[fieldLength] = codec.write(codec.read(ch) - (fieldShift + fieldLength) - fieldOffset);
            fieldLength++;
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);

        Object configObject = null;

        try {
            Class<?> ownerClass = Class.forName(className);

            Field configField;
            if (0 != 0) {
                configField = ownerClass.getField(fieldName);
            } else {
                configField = ownerClass.getDeclaredField(fieldName);
            }

            configField.setAccessible(true);
            // Passing null reads a static field; an instance field would throw, and the catch
            // turns that into null.
            configObject = configField.get(null);
        } catch (Throwable t) {
            // class or field missing: the result stays null
        }

        // The cast sits outside the try, so a value of another type throws ClassCastException to
        // the caller.
        return (ConfigObject) configObject;
    }

}
