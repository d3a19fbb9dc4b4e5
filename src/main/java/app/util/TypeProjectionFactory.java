/*
 * Creates TypeProjection values that wrap a TypeReference with IN, OUT or INVARIANT variance, or
 * returns the shared star projection. The public methods pass fixed selectors to dispatchInstance,
 * which reduces them modulo a value mixed from ContactInfo.modeFlag(). Each non-star case first
 * rebuilds a string code point by code point and passes it, with the reference, to
 * ParameterChecks.checkNotNullParameter before wrapping the reference. Unmatched selectors return
 * null, and the static dispatcher returns null for every selector.
 */
package app.util;

public final class TypeProjectionFactory {
    /**
     * The marker is unused; the call only reaches the private no-argument constructor.
     */
    public TypeProjectionFactory(ConstructorMarker constructorMarker) {
        this();
    }

    private TypeProjectionFactory() {
    }

    public final TypeProjection getSTAR() {
        return (TypeProjection) dispatchInstance(393017);
    }

    public static void getStar$annotations() {
        // dispatchStatic returns null for every selector, so this call produces no result.
        dispatchStatic(95605);
    }

    public final TypeProjection contravariant(TypeReference typeReference) {
        return (TypeProjection) dispatchInstance(313350, typeReference);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ ContactInfo.modeFlag())) {
            case 7:
                return null;
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        TypeProjection projection;
        switch (i % (0xc90034ea ^ ContactInfo.modeFlag())) {
            case 1: {
                TypeReference typeReference = (TypeReference) objArr[0];
                int offset = IntVector.offset();
                short s = (short) (~-17753 & offset | ~offset & ~0x4558);
                int stepSeed = IntVector.offset();
                // (a | b) & (~a | ~b) is a ^ b, so step is stepSeed XORed with the constant.
                short step = (short) ((stepSeed | 0xffffdd68) & (~stepSeed | ~-8856));
                // The output array is sized to the source string's length. That bounds the count,
                // since each pass consumes at least one char and fills one slot; new String then
                // uses only the first index entries.
                int[] codePoints = new int["".length()];
                CharacterIterator iterator = new CharacterIterator("");
                int index = 0;
                while (iterator.hasNextCodePoint()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mapped = codec.mapCodePoint(codePoint);
                    int shift = index * step;
                    // (~s & shift | ~shift & s) is s ^ shift, so each mapped code point is lowered
                    // by s XOR index * step before it is unmapped.
                    codePoints[index] = codec.unmapCodePoint(mapped - (~s & shift | ~shift & s));
                    index++;
                }
                // The rebuilt string is the second argument of the null check on typeReference;
                // the projection is created only after that check.
                ParameterChecks.checkNotNullParameter(typeReference, new String(codePoints, 0, index));
                projection = new TypeProjection(Variance.IN, typeReference);
                break;
            }
            case 2: {
                TypeReference typeReference2 = (TypeReference) objArr[0];
                short s = (short) (StringKeys.seed() ^ 0x77ec);
                int[] codePoints = new int["".length()];
                CharacterIterator iterator = new CharacterIterator("");
                int index = 0;
                while (iterator.hasNextCodePoint()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (s | index) & (~s | ~index) is s ^ index, so each code point is lowered by s
                    // XOR its position.
                    codePoints[index] = codec.unmapCodePoint(codec.mapCodePoint(codePoint) - ((s | index) & (~s | ~index)));
                    // increments index with carry propagation
                    int carry = 1;
                    // Trace for index 5 (binary 101): sum 4, carry 2; then sum 6, carry 0. The
                    // loop ends with index 6, the same as index + 1.
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                ParameterChecks.checkNotNullParameter(typeReference2, new String(codePoints, 0, index));
                projection = new TypeProjection(Variance.OUT, typeReference2);
                break;
            }
            case 3:
                // No argument is read or checked; the shared TypeProjection.star instance is
                // returned as is.
                projection = TypeProjection.star;
                break;
            case 4: {
                TypeReference typeReference3 = (TypeReference) objArr[0];
                int keySeed = ContactInfo.modeFlag();
                // s2 is keySeed XORed with a constant, by the same (a | b) & (~a | ~b) identity.
                short s2 = (short) ((keySeed | 0x50eb) & (~keySeed | ~20715));
                int[] codePoints = new int["".length()];
                CharacterIterator iterator = new CharacterIterator("");
                int index = 0;
                while (iterator.hasNextCodePoint()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mapped = codec.mapCodePoint(codePoint);
                    short[] keys = KeyTable.keys;
                    // + binds tighter than ^, and (s2 & s2) + (s2 | s2) is 2 * s2, so the added
                    // offset is keys[index % keys.length] ^ (2 * s2 + index). With s2 = 3 and
                    // index 1 that is keys[1] ^ 7. The modulo reuses the key table when the string
                    // is longer than it.
                    codePoints[index] = codec.unmapCodePoint((keys[index % keys.length] ^ (s2 & s2) + (s2 | s2) + index) + mapped);
                    index++;
                }
                ParameterChecks.checkNotNullParameter(typeReference3, new String(codePoints, 0, index));
                projection = new TypeProjection(Variance.INVARIANT, typeReference3);
                break;
            }
            default:
                // Selectors outside cases 1 to 4 yield null, which the public wrappers return
                // unchanged.
                return null;
        }
        return projection;
    }

    public final TypeProjection invariant(TypeReference typeReference) {
        return (TypeProjection) dispatchInstance(270865, typeReference);
    }

    public final TypeProjection covariant(TypeReference typeReference) {
        return (TypeProjection) dispatchInstance(334595, typeReference);
    }

    /**
     * Forwards any selector and arguments to the private dispatcher without checking them.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
