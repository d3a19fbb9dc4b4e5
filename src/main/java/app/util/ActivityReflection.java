/*
 * Resolves a class by name, two declared fields of Activity and two overloads of one method on
 * that class, once at class initialization, and makes each accessible before storing it in a
 * static final field. Names are built at runtime by passing values from the MaskSource,
 * ConstantPoolC, IntSourceB and OffsetSource sources through the decoders. Each lookup sits in its
 * own try block, so a failure leaves that member null instead of failing class loading. Callers
 * must null-check every member before use.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityReflection {


    /**
     * Null when Class.forName throws for the built name; in that case both method lookups below
     * are skipped.
     */
    public static final Class<?> hiddenClass;
    protected static final Field activityInternalField;
    protected static final Field activitySecondField;
    protected static final Method bindMethod;
    protected static final Method legacyBindMethod;

    /**
     * Handler bound to the main thread's Looper, created when the class is initialized.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        Class<?> cls;

        // The key and seed are fresh source values XORed with fixed masks and handed to the
        // decoder to produce the class name.
        short classKey = (short) (MaskSource.next() ^ 0x77e7);
        int classSeed = MaskSource.next();
        String className = StringDecoderC.decode("", classKey, (short) (classSeed ^ 0x635));
        try {
            cls = Class.forName(className);
        } catch (Throwable th) {
            cls = null;
        }
        hiddenClass = cls;

        short fieldKey = (short) (ConstantPoolC.next() ^ -30922);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        // Each code point is shifted back by the table key at position i modulo the table length,
        // XORed with fieldKey plus i, so the same character decodes differently at different
        // positions; iArr is sized to the input length, which bounds i.
        while (codePointIterator.hasNext()) {
            int nextCodePoint = codePointIterator.nextCodePoint();
            CharDecoder of = CharDecoder.of(nextCodePoint);
            int index = of.toIndex(nextCodePoint);
            short[] keys = KeyTable.keys;
            short key = keys[i % keys.length];
            iArr[i] = of.toCodePoint(index - (key ^ (fieldKey + i)));
            i++;
        }
        String fieldName = new String(iArr, 0, i);
        Field field = null;
        try {
            // getDeclaredField finds only fields declared on Activity itself, not inherited ones,
            // and setAccessible is needed because such a field need not be public.
            Field declaredField = Activity.class.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            field = declaredField;

        } catch (Throwable th2) {
            // lookup failed, the field stays null
        }

        activityInternalField = field;
        String fieldName2 = StringDecoderB.decode("", (short) (IntSourceB.next() ^ 0x7f09));
        Field field2 = null;
        try {
            Field declaredField2 = Activity.class.getDeclaredField(fieldName2);
            declaredField2.setAccessible(true);
            field2 = declaredField2;
        } catch (Throwable th3) {
            // lookup failed, the field stays null
        }
        activitySecondField = field2;

        short offsetKey = (short) (OffsetSource.next() ^ -2849);
        short shiftKey = (short) (OffsetSource.next() ^ -9538);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int j = 0;
        // Unlike the first loop there is no table here: each index becomes offsetKey plus the
        // position j plus the index, minus shiftKey.
        while (codePointIterator2.hasNext()) {
            int nextCodePoint = codePointIterator2.nextCodePoint();
            CharDecoder of = CharDecoder.of(nextCodePoint);
            int index = of.toIndex(nextCodePoint);
            iArr2[j] = of.toCodePoint(offsetKey + j + index - shiftKey);
            j++;
        }
        String methodName = new String(iArr2, 0, j);
        Method method = null;

        // Both overloads share one name, one taking IBinder, boolean and String and one taking
        // only IBinder and boolean, so a caller can use whichever of the two resolved.
        if (hiddenClass != null) {

            try {
                Method declaredMethod = hiddenClass.getDeclaredMethod(methodName, IBinder.class, Boolean.TYPE, String.class);
                declaredMethod.setAccessible(true);
                method = declaredMethod;

            } catch (Throwable th4) {
                // lookup failed, the method stays null
            }
        }
        bindMethod = method;
        Method method2 = null;

        if (hiddenClass != null) {

            try {
                Method declaredMethod2 = hiddenClass.getDeclaredMethod(methodName, IBinder.class, Boolean.TYPE);
                declaredMethod2.setAccessible(true);
                method2 = declaredMethod2;

            } catch (Throwable th5) {
                // lookup failed, the method stays null
            }
        }
        legacyBindMethod = method2;
    }
}
