/*
 * Calls a static method that takes no arguments, found by reflection, and returns its result as a
 * boolean. The class name and the method name are both produced at run time by decoders keyed with
 * values mixed from ConstantPoolC and CharTable. An exception thrown inside the target is rethrown
 * as itself rather than wrapped.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker {

    private ReflectiveInvoker() {
    }

    // Resolves an encoded class and method name, then calls that static method reflectively.
    public static boolean invoke() throws Throwable {
        // This mask arithmetic yields the key for the class-name decoder; changing any constant
        // changes the name that results.
        int mask = ~103960720 & 0x307F2DDF | ~813641183 & 0x06325090;
        int flags = mask | 0xC9B2FB27;
        int value2 = flags & (~mask | ~-911017177);
        int seedA = ConstantPoolC.value();
        Class<?> clazz = Class.forName(StringDecoderB.decode("", (short) ((seedA | value2) & (~seedA | ~value2))));

        // The empty parameter and argument arrays select and call the overload that takes no
        // arguments.
        Class[] emptyClasses = new Class[0];
        Object[] emptyArgs = new Object[0];

        int key1 = CharTable.value();
        int keyA = ~1722226786 & key1 | ~key1 & 0x66A71862;

        int keyB = ~1226500196 & 0x491A8829 | ~1226475561 & 0x491AE864;

        int key3 = CharTable.value();
        short keyLow = (short) ((key3 | keyA) & (~key3 | ~keyA));

        int key4 = CharTable.value();
        short keyHigh = (short) (~keyB & key4 | ~key4 & keyB);

        // Decode the method name code point by code point.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        // The single-element arrays act as mutable counters, and remaining[0] is both the write
        // index and the final name length.
        int[] remaining = new int[1];
        int[] partial = new int[]{0};

        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int base = decoder.offsetOf(codePoint);
            // Each code point is shifted back by its index times keyHigh, XORed with keyLow, so
            // the key varies with position.
            int multiplied = remaining[0] * keyHigh;
            partial[0] = (~keyLow & multiplied | ~multiplied & keyLow);
            int shifted = base - partial[0];
            chars[remaining[0]] = decoder.toChar(shifted);

            // This carry loop adds one to the index.
            int aux = 1;
            while (aux != 0) {
                int carry = remaining[0] & aux;
                int sum = remaining[0] ^ aux;
                remaining[0] = sum;
                aux = carry << 1;
            }
        }

        Method method = clazz.getDeclaredMethod(new String(chars, 0, remaining[0]), emptyClasses);
        Object result;
        try {
            // setAccessible allows a non-public method to be called; the receiver is null because
            // the target is static.
            method.setAccessible(true);
            result = method.invoke(null, emptyArgs);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception so callers see it directly.
            throw e.getCause();
        }
        // A non-Boolean result throws ClassCastException, and a null result throws on unboxing.
        return (Boolean) result;
    }
}
