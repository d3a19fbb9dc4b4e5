/*
 * Moves an int between a context object, this instance's fields and a coded output stream,
 * resolving every class, method and field by names decoded at run time from seed-derived keys. The
 * constructor calls a no-argument method on ctx, expects an Integer and stores it in a field of
 * this object; hashCode reads an Integer field back; writeTo reads such a field, widens it to long
 * and passes it to a one-long method invoked on the stream. Throwables leaving the outer try
 * blocks pass through rethrow$ unchanged.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveBridge {
    public int value;

    /**
     * ctx is the receiver of the reflective call; a null ctx with an instance method makes invoke
     * throw NullPointerException, which rethrow$ passes on.
     */
    protected ReflectiveBridge(Object ctx) {
        super();
        try {
            // decode the name of the class declaring the accessor
            int mask = SeedCipherState.seedValue() ^ (~349890622 & 0x222503d9 | ~572851161 & 0x14dae83e);
            int sourceValue = SeedSource.next();
            int stepMask = ~-1583374565 & sourceValue | ~sourceValue & 0xa19f9f1b;
            int baseSeed = NumberSource.next();
            // ~a & b | ~b & a equals a XOR b, so base is the low 16 bits of baseSeed XOR mask; the
            // step below uses the other XOR form, (a | b) & (~a | ~b).
            short base = (short) (~mask & baseSeed | ~baseSeed & mask);
            int stepSeed = NumberSource.next();
            short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            // Sized by char count, which is never below the code point count, so the array fits
            // and index ends as the number of code points written.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                // The codec chosen for each code point maps it to an int with decode and back with
                // encode; the key arithmetic happens between those two calls.
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringDecryptor.table;
                // The table is cycled with index modulo its length, so input of any length is
                // covered.
                short tableKey = table[index % table.length];
                int offset = index * step + base;
                // Subtracts tableKey XOR (index * step + base); for tableKey 5, index 2, step 3
                // and base 1 the offset is 7 and 5 ^ 7 = 2 is subtracted.
                codePoints[index] = codec.encode(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                index++;
            }
            Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
            // Empty type and argument arrays select a public method with no parameters.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];

            // decode the accessor's name
            int generatorSeed = SeedGenerator.next();
            // & binds tighter than ^, so the key is NumberSource.next() XOR the bracketed mix of
            // generatorSeed.
            short nameKey = (short) (NumberSource.next() ^ (generatorSeed | 0xca0529fc) & (~generatorSeed | ~-905631236));
            int[] nameCodePoints = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // (k & k) + (k | k) is 2k; the carry loop adds k again and the next loop adds
                // nameIndex, giving decoded + 3 * nameKey + nameIndex, so nameKey 2 and nameIndex
                // 1 take the sum through 4, 6 and 7.
                int sum = (nameKey & nameKey) + (nameKey | nameKey);
                int carry = nameKey;
                // Adds without +: XOR keeps the bits that need no carry and the shifted AND is the
                // carry, repeated until it is zero; 5 plus 3 goes (5,3), (6,2), (4,4), (0,8),
                // (8,0).
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = nameIndex;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                nameCodePoints[nameIndex] = codec.encode(sum + decoded);
                nameIndex++;
            }
            // getMethod sees only public methods, inherited ones included, and throws
            // NoSuchMethodException when none matches, which reaches the outer catch.
            Method method = targetClass.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
            Object result;
            try {
                // setAccessible(true) lets the call go through even when the declaring class
                // itself is not public.
                method.setAccessible(true);
                result = method.invoke(ctx, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it instead of
                // InvocationTargetException; the outer catch passes it on through rethrow$.
                throw e.getCause();
            }
            // A non-Integer result throws ClassCastException and a null one NullPointerException,
            // both before any field is written.
            int intValue = (Integer) result;

            // decode the owner and name of the field receiving the result
            int keyA = 0x6a798a02 ^ 0x6fcd054;
            int keyB = (keyA | 0x6c8527d0) & (~keyA | ~1820665808);
            int keyC = (0x339b7324 | 0x339b7c62) & (~865825572 | ~865827938);
            int ownerSeedA = SeedCipherState.seedValue();
            int ownerSeedB = SeedCipherState.seedValue();
            // Both keys are seed values XORed with fixed constants; the owner class name comes
            // from BufferCodec and the field name from the loop below.
            String ownerName = BufferCodec.decode("", (short) (~keyB & ownerSeedA | ~ownerSeedA & keyB),
                    (short) ((ownerSeedB | keyC) & (~ownerSeedB | ~keyC)));
            int keyD = ~1581349969 & 0x5e417c71 | ~1581350001 & 0x5e417c51;
            int keyE = (~886237139 & 0x523f1d48 | ~1379867976 & 0x34d2e7d3) ^ 0x66eda945;
            int fieldSeedA = SeedCipherState.seedValue();
            short fieldBase = (short) ((fieldSeedA | keyD) & (~fieldSeedA | ~keyD));
            int fieldSeedB = SeedCipherState.seedValue();
            short fieldShift = (short) (~keyE & fieldSeedB | ~fieldSeedB & keyE);
            int[] fieldCodePoints = new int["".length()];
            CodePointIterator fieldIterator = new CodePointIterator("");
            int fieldIndex = 0;
            while (fieldIterator.hasNext()) {
                int codePoint = fieldIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (fieldBase & i) + (fieldBase | i) equals fieldBase + i, so each code point drops
                // by fieldBase + fieldIndex + fieldShift; fieldBase 3 and index 4 give 0 + 7 = 7.
                fieldCodePoints[fieldIndex] = codec.encode(codec.decode(codePoint) - ((fieldBase & fieldIndex) + (fieldBase | fieldIndex)) - fieldShift);
                fieldIndex++;
            }
            String fieldName = new String(fieldCodePoints, 0, fieldIndex);
            // Boxed because Field.set takes an Object; for an int field it is unboxed again.
            Integer boxedValue = intValue;
            try {
                Class<?> ownerClass = Class.forName(ownerName);
                Field valueField;
                if (1 != 0) {
                    // getField sees only public fields, inherited ones included.
                    valueField = ownerClass.getField(fieldName);
                } else {
                    valueField = ownerClass.getDeclaredField(fieldName);
                }
                valueField.setAccessible(true);
                // The field is written on this object; any failure in the class lookup, field
                // lookup or write is ignored and the constructor completes without storing the
                // value.
                valueField.set(this, boxedValue);
            } catch (Throwable ignored) {
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from reflection reach the caller unchanged even though the
            // constructor declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int hashCode() {
        // Decodes the owning type name and the field name with seed-derived keys, then reads that
        // field from this object.
        int typeKey = (0x6230f12c | 0x9dcf18d7) & (~1647374636 | ~-1647372073);
        int typeSeed = KeyMaterial.next();
        String typeName = SpecCodec.decode("", (short) ((typeSeed | typeKey) & (~typeSeed | ~typeKey)));
        int fieldKey = (0x8b4959b | 0x419f2276) & (~146052507 | ~1100948086) ^ 0xb6d4594a;
        int fieldSeed = NumberSource.next();
        String fieldName = StringDecryptor.decode("", (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)));
        // Stays null if the class lookup, field lookup or read fails, since those failures are
        // ignored.
        Object fieldValue = null;
        try {
            Class<?> ownerClass = Class.forName(typeName);
            Field valueField;
            if (1 != 0) {
                valueField = ownerClass.getField(fieldName);
            } else {
                valueField = ownerClass.getDeclaredField(fieldName);
            }
            valueField.setAccessible(true);
            fieldValue = valueField.get(this);
        } catch (Throwable ignored) {
        }
        // A null fieldValue makes unboxing throw NullPointerException, so a failed lookup ends in
        // that exception with no fallback hash; a non-Integer value throws ClassCastException.
        return (Integer) fieldValue;
    }

    public void writeTo(CodedByteOutputStream out)
            throws IOException {
        try {
            // decode the name of the class declaring the stored field
            int keyA = ~-1135723721 & 0x43b1992a | ~1135712554 & 0xbc4e3b37;
            int sourceValue = SeedSource.next();
            int keyB = 0x7fe104f3 ^ 0xde7ec152;
            // shiftMask and the two shorts are seeds XORed with constants, written in the (a | b)
            // & (~a | ~b) and ~a & b | ~b & a forms.
            int shiftMask = (sourceValue | keyB) & (~sourceValue | ~keyB);
            int baseSeed = ShiftSource.next();
            short base = (short) ((baseSeed | keyA) & (~baseSeed | ~keyA));
            int shiftSeed = ShiftSource.next();
            short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // Three carry-loop additions give base + index + decoded + shift; base 2, index 1,
                // decoded 10 and shift 4 give 17.
                int sum = base;
                int indexCarry = index;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                // decoded serves as the carry here, so it is zero after this loop.
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                int shiftCarry = shift;
                while (shiftCarry != 0) {
                    int partial = sum ^ shiftCarry;
                    shiftCarry = (sum & shiftCarry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.encode(sum);
                // Adds 1 to index with the same carry loop: 3 goes (3,1), (2,2), (0,4), (4,0),
                // ending at 4.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            String typeName = new String(codePoints, 0, index);
            int offsetSeed = OffsetSource.next();
            int keyC = ~-1729449204 & 0x1b23913 | ~28457235 & 0x98eab30c;
            int fieldKey = ~keyC & offsetSeed | ~offsetSeed & keyC;
            int fieldSeed = NumberSource.next();
            String fieldName = WordCodec.decode("", (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey));
            // Stays null if the lookup or read fails; the unboxing below then throws
            // NullPointerException into the outer catch.
            Object fieldValue = null;
            try {
                Class<?> ownerClass = Class.forName(typeName);
                Field valueField;
                if (1 != 0) {
                    valueField = ownerClass.getField(fieldName);
                } else {
                    valueField = ownerClass.getDeclaredField(fieldName);
                }
                valueField.setAccessible(true);
                fieldValue = valueField.get(this);
            } catch (Throwable ignored) {
            }
            // Sign-extends the int to long for a method that takes a long.
            long longValue = ((Integer) fieldValue).intValue();

            // decode the stream class and invoke its writer with the value
            int keyD = ~541464062 & 0x204605f4 | ~541459956 & 0x204615fe;
            int keyE = 0x7e77e632 ^ 0x70be66e7;
            int keyF = (keyE | 0xec98abf) & (~keyE | ~248089279);
            int classSeedA = OffsetSource.next();
            short classBase = (short) ((classSeedA | keyD) & (~classSeedA | ~keyD));
            int classSeedB = OffsetSource.next();
            short classStep = (short) (~keyF & classSeedB | ~classSeedB & keyF);
            int[] classCodePoints = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // * binds tighter than ^, so the amount subtracted is (classIndex * classStep) XOR
                // classBase; index 2, step 3 and base 1 give 6 ^ 1 = 7.
                classCodePoints[classIndex] = codec.encode(codec.decode(codePoint) - (classIndex * classStep ^ classBase));
                int increment = 1;
                while (increment != 0) {
                    int partial = classIndex ^ increment;
                    increment = (classIndex & increment) << 1;
                    classIndex = partial;
                }
            }
            Class<?> streamClass = Class.forName(new String(classCodePoints, 0, classIndex));
            // Selects the public method taking one primitive long; invoke unboxes the Long
            // argument.
            Class[] parameterTypes = {long.class};
            Object[] arguments = {longValue};
            int methodKey = 0x3e195535 ^ 0x62aa94d9 ^ 0x5cb3ea0b;
            int methodSeed = MaskSource.next();
            Method method = streamClass.getMethod(NameCodec.decode("", (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), parameterTypes);
            try {
                method.setAccessible(true);
                // Invoked on out, so the decoded class must be out's class or a supertype, or
                // invoke throws IllegalArgumentException.
                method.invoke(out, arguments);
                return;
            } catch (InvocationTargetException e) {
                // An IOException or other exception from the stream method is unwrapped here and,
                // through rethrow$, reaches the caller as it was thrown.
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown; the
        // declared return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
