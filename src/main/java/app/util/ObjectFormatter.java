/*
 * Turns any non-null object into a display string. Nested arrays use Arrays.deepToString,
 * one-level arrays use the matching Arrays.toString overload, and anything else uses toString. A
 * null argument fails at getClass().
 */
package app.util;

import java.util.Arrays;

public class ObjectFormatter {
    public static String format(Object object) {
        Class<?> clazz = object.getClass();
        if (clazz.isArray() && clazz.getComponentType().isArray()) {
            // Covers any array of arrays, primitive inner arrays included; for example, new
            // int[][]{{1, 2}} gives [[1, 2]].
            return Arrays.deepToString((Object[]) object);
        }
        // Entered for non-arrays and primitive arrays; arrays of objects skip to the Object[]
        // formatting at the end.
        if (!clazz.isArray() || clazz.getComponentType().isPrimitive()) {
            if (!clazz.isArray()) return object.toString();
            Class<?> clazz2 = clazz.getComponentType();
            if (clazz2 == Long.TYPE) {
                return Arrays.toString((long[]) object);
            }
            if (clazz2 == Integer.TYPE) {
                return Arrays.toString((int[]) object);
            }
            if (clazz2 == Short.TYPE) {
                return Arrays.toString((short[]) object);
            }
            if (clazz2 == Character.TYPE) {
                return Arrays.toString((char[]) object);
            }
            if (clazz2 == Byte.TYPE) {
                return Arrays.toString((byte[]) object);
            }
            if (clazz2 == Boolean.TYPE) {
                return Arrays.toString((boolean[]) object);
            }
            if (clazz2 == Float.TYPE) {
                return Arrays.toString((float[]) object);
            }
            if (clazz2 == Double.TYPE) {
                return Arrays.toString((double[]) object);
            }
            // Reached only if the component type matches none of the eight primitives; the message
            // is decoded and followed by the class name.
            int n = SeedGenerator.value() ^ 0x35fa9d8a;
            throw new RuntimeException(StringDecoderB.decode("", (short) (ConstantPoolB.value() ^ n)) + clazz.getName());
        }
        // For example, new String[]{"a", null} gives [a, null].
        return Arrays.toString((Object[]) object);
    }
}
