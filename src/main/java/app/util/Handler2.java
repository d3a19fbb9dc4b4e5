/*
 * Extends Result2 with two String values that are stored, hashed and written entirely through
 * reflection, with class, field and method names produced at run time by helper calls seeded from
 * table next() values. The constructor hands Result2 a SeedHolder read from a static field and
 * then assigns both values; hashCode folds both into the parent hash; writeTo sends the parent
 * first and then each value to a method looked up on the sink. Failures in the reflective field
 * steps are swallowed, so later steps see null.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Handler2 extends Result2 {
    public String first;
    public String second;

    public Handler2(ArchiveEntry archiveEntry, String firstValue, String secondValue) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // loadInitial has to be static because it runs inside the super call, before any instance
        // state exists.
        super(archiveEntry, loadInitial());
        // The ternary always takes getField, so only public fields, inherited ones included, are
        // found; any failure in the try block leaves the field unassigned without signalling the
        // caller.
        String firstFieldName = StringDecoder.decodeWithKey("", (short)(OffsetTable.next() ^ 0x7d803271 ^ 0x7d804868));
        try {
            Class clazz = Class.forName("");
            Field field = true ? clazz.getField(firstFieldName) : clazz.getDeclaredField(firstFieldName);
            field.setAccessible(true);
            field.set(this, firstValue);
        } catch (Throwable throwable) {
        }
        // Same assign-by-name pattern for secondValue, with the field name built from two
        // SaltTable.next() draws.
        String secondFieldName = NameDecoder.decode("", (short)(SaltTable.next() ^ 0x7913a2ad ^ 0x5ff50aef ^ 0xd9195716), (short)(SaltTable.next() ^ 0x43454916 ^ 0x2ec69402 ^ 0x927c6df1));
        try {
            Class clazz = Class.forName("");
            Field field = true ? clazz.getField(secondFieldName) : clazz.getDeclaredField(secondFieldName);
            field.setAccessible(true);
            field.set(this, secondValue);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Reads a static field through field.get(null), using getDeclaredField with setAccessible so a
     * private field of that class is reachable; a throwing lookup yields null, and a value that is
     * not a SeedHolder makes the cast throw ClassCastException.
     */
    private static SeedHolder loadInitial() {
        String className = "";
        String fieldName = "";
        Object initial = null;
        try {
            Class clazz = Class.forName(className);
            Field field = false ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            initial = field.get(null);
        } catch (Throwable throwable) {}
        return (SeedHolder)initial;
    }

    @Override
    public int hashCode() {
        // Combines a term drawn from ConstantsHolder.next() with the parent hash, then repeats
        // multiply-by-31-and-add once per string value.
        int result = 31 * (ConstantsHolder.next() ^ 0x2ef1d2cf ^ 0xe7f1f29d) + super.hashCode();
        int scaled = 31 * result;
        String firstClassName = "";
        String firstFieldName = KeyTable.decodeShifted("", (short)(MaskTable.next() ^ 0x1eb167fc ^ 0x1eb13d5c));
        Object firstObject = null;
        try {
            Class clazz = Class.forName(firstClassName);
            Field field = true ? clazz.getField(firstFieldName) : clazz.getDeclaredField(firstFieldName);
            field.setAccessible(true);
            firstObject = field.get(this);
        } catch (Throwable throwable) {}
        // If the reflective read failed, firstObject is still null and this hashCode call throws
        // NullPointerException.
        int withFirst = scaled + ((String)firstObject).hashCode();
        int scaledAgain = 31 * withFirst;
        String secondClassName = StringDecoder.decodePair("", (short)(StepTable.next() ^ 0x4141ebc0 ^ 0x2c2b5ad2 ^ 0x6d6a8fda), (short)(StepTable.next() ^ 0x5a3d3b2d ^ 0x5a3d7c12));
        String secondFieldName = KeyTable.decodeMasked("", (short)(OffsetTable.next() ^ 0x3eb3cf66 ^ 0x3eb38726));
        Object secondObject = null;
        try {
            Class clazz = Class.forName(secondClassName);
            Field field = true ? clazz.getField(secondFieldName) : clazz.getDeclaredField(secondFieldName);
            field.setAccessible(true);
            secondObject = field.get(this);
        } catch (Throwable throwable) {}
        int withSecond = scaledAgain + ((String)secondObject).hashCode();
        return withSecond;
    }

    @Override
    public void writeTo(ByteSink2 byteSink2) throws IOException {
        try {
            // The parent's content reaches the sink before either string is handed over, fixing
            // the output order.
            super.writeTo(byteSink2);
            String firstFieldName = "";
            Object firstObject = null;
            try {
                Class clazz = Class.forName("");
                Field field = true ? clazz.getField(firstFieldName) : clazz.getDeclaredField(firstFieldName);
                field.setAccessible(true);
                firstObject = field.get(this);
            } catch (Throwable throwable) {}
            String firstValue = (String)firstObject;
            Class clazz = Class.forName(ClassNameDecoder.decode("", (short)(ConstantsHolder.next() ^ 0x3ee6877b ^ 0x525c0e3e ^ 0x6cba9e02), (short)(ConstantsHolder.next() ^ 0x2ae4b9a4 ^ 0x2ae4d785)));
            Class[] clazzArray = new Class[]{Class.forName("")};
            Object[] objectArray = new Object[]{firstValue};
            // The method is resolved by name and one parameter type on a class named at run time,
            // then invoked on byteSink2 with firstValue as its only argument.
            Method method = clazz.getMethod(MethodNameDecoder.decodeSingle("", (short)(PadTable.next() ^ 0xef9edf2 ^ 0xf1064aa6)), clazzArray);
            try {
                method.setAccessible(true);
                method.invoke((Object)byteSink2, objectArray);
            }
            catch (InvocationTargetException invocationTargetException) {
                // Unwrapping lets callers see the exception the invoked method threw instead of
                // the reflective wrapper; it then reaches the outer catch.
                throw invocationTargetException.getCause();
            }
            String secondFieldName = "";
            Object secondObject = null;
            try {
                Class clazz2 = Class.forName("");
                Field field = true ? clazz2.getField(secondFieldName) : clazz2.getDeclaredField(secondFieldName);
                field.setAccessible(true);
                secondObject = field.get(this);
            } catch (Throwable throwable) {}
            String secondValue = (String)secondObject;
            // The second value takes the same resolve-and-invoke path, with its parameter type
            // also named at run time.
            Class clazz3 = Class.forName(MethodNameDecoder.decodePair("", (short)(StepTable.next() ^ 0x1c1b7ec9 ^ 0x2da76dcf ^ 0x31bc106e), (short)(StepTable.next() ^ 0x71338f6c ^ 0x7133de3a)));
            Class[] clazzArray2 = new Class[]{Class.forName(TypeNameDecoder.decode("", (short)(PadTable.next() ^ 0x320ec323 ^ 0x5b76d0f6 ^ 0x9687fe7f)))};
            Object[] objectArray2 = new Object[]{secondValue};
            Method method2 = clazz3.getMethod(StringDecoder.decodeIndexed("", (short)(SaltTable.next() ^ 0x1c226798 ^ 0xe3ddf3a9)), clazzArray2);
            try {
                method2.setAccessible(true);
                method2.invoke((Object)byteSink2, objectArray2);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions such as ClassNotFoundException leave a method that declares
            // only IOException, unwrapped and unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
