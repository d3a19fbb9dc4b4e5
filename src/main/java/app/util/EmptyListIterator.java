/*
 * A single shared ListIterator with no fields, whose methods each pass a fixed selector into
 * dispatchImpl and let the case chosen by the remainder decide the outcome. The switch has cases
 * that yield false, 0 or -1, cases that throw NoSuchElementException, cases that throw
 * UnsupportedOperationException with a message built at throw time, and two cases that re-enter
 * through nextVoid or previousVoid. The Void overloads reach the same switch, and the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyListIterator implements ListIterator, DispatchTarget {

    public static final EmptyListIterator INSTANCE = new EmptyListIterator();

    private EmptyListIterator() {
    }

    // The remainder of the selector picks the operation to run.
    private Object dispatchImpl(int selector, Object... args) {
        Object result;
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1: {
                short key = (short) (SecureRandomSource3.constant() ^ 0x1041);
                short step = (short) (SecureRandomSource3.constant() ^ 0x5f96);
                // The array is sized by the input's char length, which is never less than the
                // number of code points read, so codes cannot overflow.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Builds the exception message one code point at a time.
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharTable table = CharTable.of(codePoint);
                    int value = table.decode(codePoint);
                    // The amount subtracted depends on position: for the entry at index count it
                    // is (count * step) ^ key, so equal code points at different positions map to
                    // different values.
                    codes[count] = table.encode(value - ((count * step) ^ key));
                    count++;
                }
                // Only the first count entries form the message, so unused tail slots of codes
                // never reach it.
                throw new UnsupportedOperationException(new String(codes, 0, count));
            }
            case 2:
                throw new NoSuchElementException();
            case 3:
                throw new NoSuchElementException();
            case 4:
                throw new UnsupportedOperationException(
                        MessageDecoder.decode("", (short) (SeedCipherState.constant() ^ 0x6f82)));
            case 399:
                throw new UnsupportedOperationException(
                        NameDecoder.decodeText("", (short) (KeySource.constant() ^ 0xffffcbbc)));
            // hasNext, hasPrevious, nextIndex and previousIndex unbox their results, so each of
            // their selectors must land on a case that returns a value of the matching boxed type.
            case 2176:
                result = false;
                break;
            case 2188:
                result = false;
                break;
            // Re-enters dispatchImpl through nextVoid with a different selector, so the outcome is
            // whatever case that selector reaches.
            case 2684:
                result = nextVoid();
                break;
            case 2691:
                result = 0;
                break;
            case 3333:
                result = previousVoid();
                break;
            case 3335:
                result = -1;
                break;
            case 3591:
                throw new UnsupportedOperationException(
                        LabelDecoder.decode("", (short) (SeedCipherState.constant() ^ 0xa2)));
            case 3797:
                throw new UnsupportedOperationException(
                        TextDecoder.decode("", (short) (SeedCipherState.constant() ^ 0x75cd)));
            // Unmatched remainders return null. The void methods ignore this, but the unboxing
            // callers would throw NullPointerException.
            default:
                return null;
        }
        return result;
    }

    @Override
    public void add(Object item) {
        dispatchImpl(356236, item);
    }

    public void add(Void item) {
        dispatchImpl(281484, item);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchImpl(310214);
    }

    @Override
    public boolean hasPrevious() {
        return (Boolean) dispatchImpl(76542);
    }

    @Override
    public Object next() {
        return dispatchImpl(220435);
    }

    public Void nextVoid() {
        return (Void) dispatchImpl(308040);
    }

    @Override
    public int nextIndex() {
        return (Integer) dispatchImpl(422260);
    }

    @Override
    public Object previous() {
        return dispatchImpl(93620);
    }

    public Void previousVoid() {
        return (Void) dispatchImpl(308041);
    }

    @Override
    public int previousIndex() {
        return (Integer) dispatchImpl(359172);
    }

    @Override
    public void remove() {
        dispatchImpl(301007);
    }

    @Override
    public void set(Object item) {
        dispatchImpl(449921, item);
    }

    public void set(Void item) {
        dispatchImpl(265554, item);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
