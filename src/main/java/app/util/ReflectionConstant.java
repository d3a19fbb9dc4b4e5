/*
 * Resolves an integer once, at class initialization, by loading a class by name and reading a
 * public static field from it through reflection, keeping the result only if it is a positive
 * Integer. A missing class, a missing field or a failed read leaves VALUE null instead of raising
 * an error.
 */
package app.util;

public final class ReflectionConstant {
    /**
     * Null when the lookup failed or produced zero or a negative number; otherwise the field's
     * value.
     */
    public static final Integer VALUE;

    static {
        int firstSeed = NumberSource.next();
        int secondSeed = NumberSource.next();
        String className = HiddenStrings.decode("", (short) (firstSeed ^ -27068),
                (short) (secondSeed ^ -15830));

        Integer constantValue;
        Class<?> holder;
        // Catching Throwable covers both a missing class and errors raised while loading it,
        // leaving holder null instead of failing initialization.
        try {
            holder = Class.forName(className);
        } catch (Throwable e) {
            holder = null;
        }

        if (holder == null) {
            constantValue = null;
        } else {
            int offsetSeed = ClassHashes.next();
            short offset = (short) (offsetSeed ^ -21337);
            int shiftSeed = ClassHashes.next();
            short shift = (short) (shiftSeed ^ -951);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int mask = codec.mask(codePoint);
                codePoints[index] = codec.toChar(offset + index + mask + shift);
                index++;
            }
            String fieldName = new String(codePoints, 0, index);

            constantValue = null;
            try {
                // getField with a null target reads a public static field; a non-Integer value
                // such as a Long leaves constantValue null.
                Object o = holder.getField(fieldName).get(null);
                if (o instanceof Integer) {
                    constantValue = (Integer) o;
                }
            } catch (Throwable e) {
                // A missing or inaccessible field, or an exception while reading it, ends in null
                // rather than propagating.
                constantValue = null;
            }
        }

        // Only a positive value is accepted.
        VALUE = constantValue != null && constantValue.intValue() > 0 ? constantValue : null;
    }
}
