/*
 * Fetches the signing signatures of a named package by calling a PackageManager method through
 * reflection. getSigningSignatures boxes its arguments into doDispatch. The matching case rebuilds
 * a class name, a parameter type name and a method name from encoded strings, and looks that
 * method up. It invokes the method on the given manager with the package name and the int 64, then
 * returns the signatures field of the resulting PackageInfo. Any throwable, including the invoked
 * method's own exception, leaves unchecked through rethrow.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageSignatureReflector extends PackageAccessBase {

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) {
        return (Signature[])(this.doDispatch(509858, packageManager, packageName));
    }

    private Object doDispatch(int id, Object... args) {
        try {
            int caseId = id % (0xc90034ea ^ SeedCipherState.seedMask());
            switch (caseId) {
                case 2: {
                    PackageManager manager = (PackageManager)(args[0]);
                    String packageName = (String)(args[1]);
                    int seed = ConstantSourceF.constant();
                    short key = (short) ((seed | 0x22db) & (~seed | ~8923));
                    int seed2 = ConstantSourceF.constant();
                    short offset = (short) (~20591 & seed2 | ~seed2 & 0x506f);
                    // Rebuilds the class name code point by code point.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code) - ((key & index) + (key | index));
                        codes[index] = codec.fromValue((value & offset) + (value | offset));
                        index++;
                    }
                    // If the rebuilt name does not resolve, Class.forName throws
                    // ClassNotFoundException, which the outer catch rethrows unchecked.
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[2];
                    short key3 = (short) (NumberSource.next() ^ 0xffffaf4a);
                    int seed4 = NumberSource.next();
                    short key4 = (short) (~-17094 & seed4 | ~seed4 & ~0x42c5);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int code = cursor2.next();
                        CharCodec codec = CharCodec.forCode(code);
                        // Each code point is shifted down by key3 + index2 and then by key4.
                        codes2[index2] = codec.fromValue(codec.toValue(code) - ((key3 & index2) + (key3 | index2)) - key4);
                        // Increments index2 without the + operator.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    parameterTypes[0] = Class.forName(new String(codes2, 0, index2));
                    // The second parameter type is primitive int, matching the boxed 64 in
                    // invokeArgs, which reflection unboxes.
                    parameterTypes[1] = int.class;
                    Object[] invokeArgs = {packageName, 64};
                    short key5 = (short) (SecureRandomSource3.nextIntValue() ^ 0x15f3);
                    int seed6 = SecureRandomSource3.nextIntValue();
                    short key6 = (short) (~30286 & seed6 | ~seed6 & 0x764e);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int code = cursor3.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code);
                        // sum starts as key5 + index3, and the carry loop below adds the code
                        // point value to it without using +.
                        int sum = (key5 & index3) + (key5 | index3);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes3[index3] = codec.fromValue((sum & key6) + (sum | key6));
                        // (index3 & 1) + (index3 | 1) equals index3 + 1.
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    // getMethod only finds public methods, including inherited ones, and throws
                    // NoSuchMethodException when the name and types match none.
                    Method method = targetClass.getMethod(new String(codes3, 0, index3), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(manager, invokeArgs);
                    } catch (InvocationTargetException exception) {
                        throw exception.getCause();
                    }

                    // The cast assumes the invoked method returns a PackageInfo; a different type
                    // throws ClassCastException.
                    return ((PackageInfo)result).signatures;
                }
                default:
                    return super.dispatch(caseId, args);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions escape a method that declares none, so callers see
            // the original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
