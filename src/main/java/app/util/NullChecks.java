/*
 * Static null guards. The checkNotNull overloads route through dispatchChecks by key, while the
 * other three methods test their value directly. dispatchChecks returns the value unchanged when
 * it is non-null. On null, the one- and two-argument cases throw through Objects.requireNonNull,
 * and the three-argument case builds its own message from a template and an argument.
 */
package app.util;

import java.util.Objects;

public final class NullChecks {
    private NullChecks() {
    }

    /**
     * A null value throws IllegalStateException, not NullPointerException, with the class's
     * canonical name followed by a decoded suffix. A non-null value passes without effect.
     */
    public static <T> void checkBuilderRequirement(T t, Class<T> cls) {
        if (t == null) {
            int i;
            int i1;
            throw new IllegalStateException(cls.getCanonicalName() + TextDecoder.decode("",
                    (short) (((i = NumberSource.number()) | 0xfffff6be) & (~i | ~-2370)),
                    (short) (~-19537 & (i1 = NumberSource.number()) | ~i1 & ~0x4c50)));
        }
    }

    public static <T> T checkNotNull(T t) {
        return (T) dispatchChecks(403639, t);
    }

    public static <T> T checkNotNull(T t, String str) {
        return (T) dispatchChecks(207133, t, str);
    }

    public static <T> T checkNotNull(T t, String str, Object obj) {
        return (T) dispatchChecks(371775, t, str, obj);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // String concatenation turns a null paramName into the text null, giving "Parameter
            // specified as non-null is null: null".
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // For example, the expression "getView()" yields the message "getView() must not be
            // null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // Picks the branch from the key taken modulo the runtime seed.
    public static Object dispatchChecks(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 3:
                Object obj = objArr[0];
                Objects.requireNonNull(obj);
                return obj;
            case 4:
                Object obj2 = objArr[0];
                String str = (String) objArr[1];
                Objects.requireNonNull(obj2, str);
                return obj2;
            case 5:
                Object obj3 = objArr[0];
                String str2 = (String) objArr[1];
                Object obj4 = objArr[2];
                // A non-null value returns at once, so the template and its argument are examined
                // only on failure.
                if (obj3 != null) {
                    return obj3;
                }
                int iSeedValue = SeedGenerator.seedValue();
                String strTransformString = CryptoUtils.transformString("", (short) (~-31613 & iSeedValue | ~iSeedValue & ~0x7b7c));
                // The placeholder must appear exactly once. If the first and last index agree, it
                // is replaced and a NullPointerException is thrown. Two or more occurrences give
                // IllegalArgumentException instead.
                if (str2.contains(strTransformString)) {
                    if (str2.indexOf(strTransformString) == str2.lastIndexOf(strTransformString)) {
                        // A Class argument is shown by its canonical name and anything else by
                        // String.valueOf, so a null argument prints as null.
                        throw new NullPointerException(str2.replace(strTransformString,
                                obj4 instanceof Class ? ((Class) obj4).getCanonicalName() : String.valueOf(obj4)));
                    }
                    throw new IllegalArgumentException(NameDecoder.decode("",
                            (short) (SeedGenerator.seedValue() ^ 0xffffaf5c)));
                }
                // A template without the placeholder always ends in IllegalArgumentException with
                // a message built below, never in NullPointerException.
                int iHash = ClassHashes.hash();
                short shift = (short) (~-4801 & iHash | ~iHash & ~0x12c0);
                short subtrahend = (short) (ClassHashes.hash() ^ 0xffffe12e);
                // Decode the obfuscated string code point by code point
                int[] chars = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The identity (a & b) + (a | b) = a + b makes offset equal shift plus the
                    // index; for example, shift 3 at index 2 gives 5. Each output character is its
                    // input value plus offset minus subtrahend.
                    int offset = (shift & length) + (shift | length);
                    chars[length] = codec.fromValue((offset & value) + (offset | value) - subtrahend);
                    length++;
                }
                String message = new String(chars, 0, length);
                throw new IllegalArgumentException(message);
            default:
                // Remainders with no case return null, so an overload whose key lands here returns
                // null even for a non-null value.
                return null;
        }
    }
}
