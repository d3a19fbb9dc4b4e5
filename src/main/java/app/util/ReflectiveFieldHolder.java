/*
 * Wraps a ServiceBinding and a string, and serializes two reflectively located values to a
 * CodedByteOutputStream. The constructor decodes a class name and a field name at runtime and
 * stores its string argument into that field. writeTo later decodes further class, field and
 * method names, reads an Integer and a String from this instance, and passes them in that order to
 * two methods invoked on the output. Field access errors are swallowed, while method lookup and
 * invocation errors reach the caller unchanged through rethrow.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveFieldHolder extends ReflectiveBridge {
    public String value;

    public ReflectiveFieldHolder(ServiceBinding defaultInstance, String value2) {
        super(defaultInstance);
        // Runtime keys come from XORing a key source with constants. The result is truncated to
        // short, so only its low 16 bits affect decoding.
        int mask = ~1301471960 & 0x7ee7f25 | ~133070629 & 0x4d92e2d8;
        int stepKey = SecureRandomSource2.nextValue() ^ 0x66a775c8;
        short base = (short) (SeedCipherState.key() ^ (~1249677140 & mask | ~mask & 0x4a7c8f54));
        int cipherKey = SeedCipherState.key();
        short step = (short) (cipherKey ^ stepKey);
        // Each code point read is mapped by its CharShifter, offset by base XOR (index times
        // step), and re-encoded. The array is sized to the input length, and only the first index
        // entries form the result.
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int decoded = shifter.decode(codePoint);
            int shift = index * step;
            chars[index] = shifter.encode((base ^ shift) + decoded);
            index++;
        }
        String className = new String(chars, 0, index);
        String fieldName = StringDecoder.decode("",
                (short) (PadKey.get() ^ (~-1963917270 & 0x750eb1d4 | ~1963897300 & 0x8af1002a)));
        // Stores the given string into a field of this instance looked up by reflection; failures are ignored.
        try {
            // The field is set on this instance, so the named class must be this class or a
            // supertype of it; otherwise field.set throws and the value is dropped.
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                // getField resolves public fields only, including inherited ones.
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, value2);
        } catch (Throwable th) {
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, and the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Reads an Integer field and a String field of this instance reflectively and hands them to two methods of the output.
    @Override
    public void writeTo(CodedByteOutputStream output) throws IOException {
        try {
            // The class that declares the number field is decoded by adding twice classBase plus
            // the index to each mapped code point.
            int classKey = ShiftKey.get() ^ (0x46eed58a ^ 0x29f424a5);
            short classBase = (short) (XorKey.get() ^ classKey);
            int[] classChars = new int["".length()];
            CharReader classReader = new CharReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                classChars[classIndex] = shifter.encode(classBase + classBase + classIndex + shifter.decode(codePoint));
                classIndex++;
            }
            String className = new String(classChars, 0, classIndex);
            int maskBase = 0x5241a686 ^ 0x221d5e10;
            int nameMask = maskBase ^ 0x8fa356e5;
            short nameBase = (short) (OffsetKey.get() ^ (0x2cdf8b46 | 0xd320419e) & (~752847686 | ~-752860770));
            int offsetKey = OffsetKey.get();
            String numberFieldName = StringDecoder.decodePair("", nameBase, (short) (nameMask ^ offsetKey));
            // number stays null if the lookup fails. The unboxing below then throws
            // NullPointerException, which the outer catch passes on through rethrow.
            Object number = null;
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (1 != 0) {
                    field = clazz.getField(numberFieldName);
                } else {
                    field = clazz.getDeclaredField(numberFieldName);
                }
                field.setAccessible(true);
                number = field.get(this);
            } catch (Throwable th) {
            }
            // The int value is widened to long to match the long parameter of the first output
            // method; for example, 7 is passed as 7L and -1 keeps its sign.
            long numberValue = ((Integer) number).intValue();
            int outputKey = (0x2f3e9e19 | 0x4771f4e1) & (~792632857 | ~1198650593) ^ 0x684f5889;
            int salt = SaltKey.get();
            // The output method is resolved on a class loaded by decoded name and invoked on
            // output. output must therefore be an instance of that class, or Method.invoke throws
            // IllegalArgumentException.
            Class<?> outputClass = Class.forName(TextDecoder.decodeName("", (short) (outputKey ^ salt)));
            Class[] longParams = {long.class};
            Object[] longArgs = {numberValue};
            Method longMethod = outputClass.getMethod(NameDecoder.decodePair("",
                    (short) (SeedCipherState.key() ^ (0x24673dd4 ^ 0x196e65ea ^ 0x3d0948cf)),
                    (short) (SeedCipherState.key() ^ (~1926609360 & 0x72d5b1f0 | ~1926607344 & 0x72d5b9d0))), longParams);
            try {
                longMethod.setAccessible(true);
                // Unwrapping InvocationTargetException gives the caller the exception the output
                // method threw, such as an IOException, rather than the reflective wrapper.
                longMethod.invoke(output, longArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int holderMask = 0x6d3c0e1b ^ 0x92c3fa37;
            int seed = SeedGenerator.generate();
            String holderClassName = TextDecoder.decodeText("", (short) (holderMask ^ seed));
            int baseMask = ~867011561 & 0x33adca72 | ~867027570 & 0x33ad8be9;
            int stepMaskBase = 0x7f2d4300 ^ 0x2bc84d93;
            int stepMask = ~1424299713 & stepMaskBase | ~stepMaskBase & 0x54e516c1;
            int baseKey = XorKey.get();
            short fieldBase = (short) (baseKey ^ baseMask);
            int stepKey = XorKey.get();
            short fieldStep = (short) (stepKey ^ stepMask);
            // Each mapped code point here is reduced by a pad from TextDecoder.keys, cycled by
            // index, XORed with index times fieldStep plus fieldBase.
            int[] fieldChars = new int["".length()];
            CharReader fieldReader = new CharReader("");
            int fieldIndex = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int decoded = shifter.decode(codePoint);
                short[] keys = TextDecoder.keys;
                short pad = keys[fieldIndex % keys.length];
                int shift = fieldIndex * fieldStep + fieldBase;
                fieldChars[fieldIndex] = shifter.encode(decoded - (pad ^ shift));
                fieldIndex++;
            }
            String textFieldName = new String(fieldChars, 0, fieldIndex);
            // A failed lookup leaves textObject null, and that null is passed to the second method
            // unchanged, since casting null to String succeeds.
            Object textObject = null;
            try {
                Class<?> clazz = Class.forName(holderClassName);
                Field field;
                if (1 != 0) {
                    field = clazz.getField(textFieldName);
                } else {
                    field = clazz.getDeclaredField(textFieldName);
                }
                field.setAccessible(true);
                textObject = field.get(this);
            } catch (Throwable th) {
            }
            String text = (String) textObject;
            int targetMaskBase = (0x58516b49 | 0x9b98837) & (~1481730889 | ~163153975);
            int targetMask = ~1374215062 & targetMaskBase | ~targetMaskBase & 0x51e8db96;
            int salt2 = SaltKey.get();
            Class<?> targetClass = Class.forName(NameDecoder.decode("", (short) (salt2 ^ targetMask)));
            Class[] textParams = new Class[1];
            int paramMask = ~2058997454 & 0x546cefe1 | ~1416425441 & 0x7ab9cece;
            int paramStepMask = (0x1c84c234 | 0x1c84e956) & (~478462516 | ~478472534);
            short paramBase = (short) (XorKey.get() ^ (paramMask | 0x2ed54003) & (~paramMask | ~785727491));
            int paramKey = XorKey.get();
            short paramStep = (short) (paramStepMask ^ paramKey);
            // The parameter type name is decoded by subtracting paramBase plus the index and
            // adding paramStep, then loaded with Class.forName.
            int[] paramChars = new int["".length()];
            CharReader paramReader = new CharReader("");
            int paramIndex = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int decoded = shifter.decode(codePoint);
                int shifted = decoded - (paramBase + paramIndex);
                paramChars[paramIndex] = shifter.encode(shifted + paramStep);
                paramIndex++;
            }
            textParams[0] = Class.forName(new String(paramChars, 0, paramIndex));
            Object[] textArgs = {text};
            int methodBase = ~1584734437 & 0x5e752fd4 | ~1584738260 & 0x5e7520e5;
            int methodStep = (0x3cce3014 | 0x42597e2c) & (~1020145684 | ~1113161260) ^ 0x7e973905;
            int methodBaseKey = XorKey.get();
            int methodStepKey = XorKey.get();
            // getMethod needs an exact match of name and parameter type. A mismatch throws
            // NoSuchMethodException, which leaves through rethrow after the long value has already
            // been written.
            Method textMethod = targetClass.getMethod(SymbolDecoder.decode("", (short) (methodBaseKey ^ methodBase),
                    (short) (methodStep ^ methodStepKey)), textParams);
            try {
                textMethod.setAccessible(true);
                textMethod.invoke(output, textArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
