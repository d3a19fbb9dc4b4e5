/*
 * Pairs a source ValueIterable with a predicate and gives a FilteringIterator built over itself.
 * iterator() and the static access methods all go through key-based switches: fieldOf returns the
 * predicate for a reduced key of 2 and the sequence for 3, and dispatchIterator builds the
 * iterator for 2525. The constructor rejects null arguments before it stores anything.
 */
package app.util;

import java.util.Iterator;

public final class FilteringSequence<T> implements ValueIterable<T> {
    public final ValueIterable<T> sequence;
    public final Function1<T, Boolean> predicate;

    public FilteringSequence(ValueIterable<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        // Both checks run before any field is set, so a null argument throws and leaves the object
        // unbuilt; the argument name each check reports comes from a decoder call.
        Intrinsics.checkNotNullParameter(sequence, CompatUtils.decodeString("", (short) (IntSourceB.value() ^ 0xffff84df)));
        Intrinsics.checkNotNullParameter(predicate, decodePredicate());
        // The unchecked casts drop the wildcard bounds so that the fields have plain T types.
        this.sequence = (ValueIterable<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public static final Function1 access$getPredicate$p(FilteringSequence filteringSequence) {
        return (Function1) fieldOf(132777, filteringSequence);
    }

    public static final ValueIterable access$getSequence$p(FilteringSequence filteringSequence) {
        return (ValueIterable) fieldOf(100912, filteringSequence);
    }

    /**
     * Builds a string one code point at a time: each point's KeyTable entry, chosen by index, is
     * XORed with a value from ivCode and the index, the codec width is added, and the sum is
     * re-encoded.
     */
    private static String decodePredicate() {
        int secretADecoded = IntSourceB.value();
        short ivCode = (short) (secretADecoded ^ 0xfffff5f5);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIter = new CodePointIterator("");
        int idx = 0;
        while (tagIter.hasNext()) {
            int cp = tagIter.next();
            CharCodec codec = CharCodec.of(cp);
            int offset = codec.widthOf(cp);
            short keyChar = KeyTable.table[idx % KeyTable.table.length];
            int mask = ivCode + ivCode;
            // (mask & idx) + (mask | idx) equals mask + idx, so the key entry is XORed with
            // 2*ivCode + idx.
            int xored = keyChar ^ ((mask & idx) + (mask | idx));
            // Adds offset to xored without +: XOR gives the sum bits and the shifted AND gives the
            // carry, until no carry is left.
            while (offset != 0) {
                int context = xored;
                xored ^= offset;
                offset = (context & offset) << 1;
            }
            tagChars[idx] = codec.encodeChar(xored);
            int next = 1;
            // The same carry loop with next = 1 works as idx++.
            while (next != 0) {
                int prev = idx;
                idx ^= next;
                next = (prev & next) << 1;
            }
        }
        // idx ends equal to the number of code points read, so the string has exactly that many.
        return new String(tagChars, 0, idx);
    }

    /**
     * Any other reduced key returns null, so a wrong key reads as a null field and does not throw.
     */
    public static Object fieldOf(int key, Object... args) {
        switch (key % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2:
                return ((FilteringSequence) args[0]).predicate;
            case 3:
                return ((FilteringSequence) args[0]).sequence;
            default:
                return null;
        }
    }

    private Object dispatchIterator(int key, Object... args) {
        switch (key % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2525:
                return new FilteringIterator(this);
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() { return (Iterator<T>) dispatchIterator(443338); }

    @Override
    public Object dispatch(int key, Object... args) { return dispatchIterator(key, args); }
}
