/*
 * Base for iterators over primitive floats. Subclasses supply nextFloat, next boxes it for the
 * Iterator contract, and removal is not supported.
 */
package app.util;

import java.util.Iterator;

public abstract class FloatIterator implements Iterator<Float>, IteratorMarker {
    public abstract float nextFloat();

    @Override
    public final Float next() {
        // Boxes every element. Callers that want to avoid allocation should call nextFloat
        // directly.
        return nextFloat();
    }

    @Override
    public void remove() {
        // Decodes the exception message at runtime.
        short shift = (short) (OffsetSeed.value() ^ 0xffff87c2);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.mapChar(codec.offset(codePoint) - (shift + shift + count));
            count++;
        }
        // Always throws, whatever the iterator state, with a message decoded on each call.
        throw new UnsupportedOperationException(new String(codePoints, 0, count));
    }
}
