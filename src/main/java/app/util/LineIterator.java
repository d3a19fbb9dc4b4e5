/*
 * Walks the lines of a LineSource one at a time as an Iterator, keeping one line read ahead so
 * hasNext can answer without losing it. Each public method passes a fixed opcode to dispatchImpl,
 * which reduces it modulo a value built from ConstantsHolder.value() before the switch picks a
 * branch. The read-ahead state lives in nextValue and done. next clears the buffer, so the
 * following hasNext reads again.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, DispatchTarget {

    /**
     * Holds the line read ahead by hasNext but not yet returned; null means nothing is buffered.
     */
    public String nextValue;
    /**
     * Set once the reader reports end of input; after that no further reads happen, so repeated
     * hasNext calls stay false.
     */
    public boolean done;
    public final LineSource owner;

    public LineIterator(LineSource lineSource) {
        this.owner = lineSource;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        try {
            // The modulus is a literal exclusive-or ConstantsHolder.value(), so which case a
            // public method reaches depends on that value at run time.
            switch (opcode % (0xc90034ea ^ ConstantsHolder.value())) {
                case 1:
                    // Calling hasNext here fills an empty buffer, so next works even if the caller
                    // skipped hasNext; at end of input it throws instead of returning null.
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object value = nextValue;
                    // Clearing the buffer before returning makes the next hasNext fetch a fresh
                    // line rather than repeat this one.
                    nextValue = null;
                    Preconditions2.checkNotNull(value);
                    return value;
                case 2176:
                    // End already seen and buffer empty: answer false without touching the reader
                    // again.
                    if (nextValue == null && this.done) {
                        return false;
                    }
                    if (nextValue == null && !this.done) {
                        nextValue = LineSource.readerOf(this.owner).readLine();
                        // A null from readLine marks end of input, and the flag is latched so
                        // later calls stop at the check above.
                        if (nextValue == null) {
                            this.done = true;
                        }
                    }
                    // When a line is already buffered the reader is not called, so two hasNext
                    // calls in a row consume only one line.
                    return nextValue != null;
                case 2684:
                    return nextString();
                case 3591: {
                    // decode the obfuscated exception message
                    int seed = IntSourceB.value();
                    // The mask expression equals seed exclusive-or the constant, truncated to
                    // short.
                    short key = (short) ((seed | 0xffffcf1e) & (~seed | ~-12514));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int offset = decoder.offset(codePoint);
                        int sum = key;
                        int carry = index;
                        // adds index to key using xor and carry
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = decoder.decode(sum + offset);
                        index++;
                    }
                    String message = new String(codePoints, 0, index);
                    // This branch never returns normally; it always ends by throwing
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException(message);
                }
                default:
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchImpl(432367)).booleanValue();
    }

    @Override
    public Object next() {
        return (Object) dispatchImpl(443497);
    }

    public String nextString() {
        return (String) dispatchImpl(143398);
    }

    @Override
    public void remove() {
        dispatchImpl(210720);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    // throws checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
