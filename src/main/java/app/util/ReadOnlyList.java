/*
 * Provides a read-only List base. Subclasses supply get and getSize, and this class builds search,
 * iteration, equality, hashing and sub-lists on them, while positional mutation is refused. Every
 * List method calls handle with a fixed code. handle reduces that code by a modulus mixed from
 * SeedCipherState.next(), switches on the remainder, and passes unknown remainders to the
 * superclass dispatch. The mutation branches build a message from an embedded string and throw
 * UnsupportedOperationException, so they never return a value.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList<E> extends ReadOnlyCollection<E> implements List<E> {
    /**
     * Shared helper object whose ordered equality and hash methods back the equals and hashCode
     * branches.
     */
    public static final ListCompanion Companion = new ListCompanion(null);

    private Object handle(int code, Object[] args) {
        Object ret = null;
        int index = code % (0xc90034ea ^ SeedCipherState.next());
        switch (index) {
            case 396: {
                ((Integer) args[0]).intValue();
                Object obj = (Object) args[1];
                int seedA = SeedCipherState.next();
                int seedB = SeedCipherState.next();
                // (a | c) & (~a | ~c) and ~c & b | ~b & c are both XOR forms, so each seed is
                // XORed with a constant and narrowed to short before being passed as a key.
                String message = TextDecoder.decode("",
                        (short) ((seedA | 0x1cee) & (~seedA | ~7406)), (short) (~22067 & seedB | ~seedB & 0x5633));
                throw new UnsupportedOperationException(message);
            }
            case 412: {
                ((Integer) args[0]).intValue();
                Collection collection = (Collection) args[1];
                int seed = KeyNumberSource.next();
                // The expression is an XOR of seed with a constant, narrowed to short.
                short offset = (short) (~-24524 & seed | ~seed & ~0x5fcb);
                final String encrypted = "";
                final int[] buf = new int[encrypted.length()];
                int idx = 0;
                CodePointIterator iterator = new CodePointIterator(encrypted);
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int encoded = codec.decode(codePoint);
                    int key = offset;
                    // This loop and the next each add offset to key, so key reaches three times
                    // offset before idx is added; for offset 5 at idx 2, key is 17.
                    int idxIncrement = offset;
                    while (idxIncrement != 0) {
                        int carry = key & idxIncrement;
                        key = key ^ idxIncrement;
                        idxIncrement = carry << 1;
                    }
                    int idxIncrement2 = offset;
                    while (idxIncrement2 != 0) {
                        int carry2 = key & idxIncrement2;
                        key = key ^ idxIncrement2;
                        idxIncrement2 = carry2 << 1;
                    }
                    key += idx;
                    int decoded = encoded;
                    // Unlike the other branches, this carry loop adds the key to the code point
                    // instead of subtracting it.
                    int idxIncrement3 = key;
                    while (idxIncrement3 != 0) {
                        int carry3 = decoded & idxIncrement3;
                        decoded = decoded ^ idxIncrement3;
                        idxIncrement3 = carry3 << 1;
                    }
                    buf[idx] = codec.encode(decoded);
                    // (idx & 1) + (idx | 1) equals idx + 1.
                    idx = (idx & 1) + (idx | 1);
                }
                String message = new String(buf, 0, idx);
                throw new UnsupportedOperationException(message);
            }
            case 993:
                Object obj2 = (Object) args[0];
                // Identity short-circuits. Any other List, not only this type, goes to the
                // companion's ordered comparison, and anything that is not a List is unequal.
                ret = obj2 == this ? true
                        : obj2 instanceof List ? Companion.orderedEquals$kotlin_stdlib((Collection<?>) this, (Collection<?>) obj2)
                        : false;
                break;
            case 2223:
                ret = Companion.orderedHashCode$kotlin_stdlib((Collection<?>) this);
                break;
            case 2261:
                Object obj3 = (Object) args[0];
                // Scans forward with this list's own iterator, and index3 counts the elements
                // passed. It returns the position of the first match under Intrinsics.areEqual,
                // which accepts nulls, or -1 once the iterator runs out; for [a, b, a] and a it
                // returns 0.
                Iterator<E> it = iterator();
                int index3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index3 = -1;
                        break;
                    } else {
                        E obj22 = it.next();
                        if (Intrinsics.areEqual(obj22, obj3)) {
                            break;
                        } else {
                            // Adds one, by the same identity as in the encoded-string loop.
                            index3 = (index3 & 1) + (index3 | 1);
                        }
                    }
                }
                ret = index3;
                break;
            case 2525:
                // Each call returns a new iterator over this list.
                ret = new IndexedIterator(this);
                break;
            case 2540:
                Object obj4 = (Object) args[0];
                // Walks backwards from the end. After previous() returns a match, nextIndex() is
                // that element's position; for [a, b, a] and a it returns 2, and if nothing
                // matches it returns -1.
                ListIterator<E> it2 = listIterator(size());
                int index4 = -1;
                while (true) {
                    if (!it2.hasPrevious()) {
                        index4 = -1;
                        break;
                    } else {
                        E obj222 = it2.previous();
                        if (Intrinsics.areEqual(obj222, obj4)) {
                            index4 = it2.nextIndex();
                            break;
                        }
                    }
                }
                ret = index4;
                break;
            case 2554:
                // Starts at position 0, while the next branch starts at the caller's index; bounds
                // are left to ListItr.
                ret = new ListItr(this, 0);
                break;
            case 2555:
                int index5 = (int) args[0];
                ret = new ListItr(this, index5);
                break;
            case 3588: {
                ((Integer) args[0]).intValue();
                int seedA = SecureRandomSource2.next();
                // Both keys are seeds XORed with constants and narrowed to short.
                short seed = (short) ((seedA | 0x146a) & (~seedA | ~5226));
                short m = (short) (SecureRandomSource2.next() ^ 0x54f7);
                final String encrypted = "";
                final int[] buf = new int[encrypted.length()];
                int idx = 0;
                CodePointIterator iterator = new CodePointIterator(encrypted);
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int encoded = codec.decode(codePoint);
                    int key = seed;
                    int idxIncrement = idx;
                    while (idxIncrement != 0) {
                        int carry = key & idxIncrement;
                        key = key ^ idxIncrement;
                        idxIncrement = carry << 1;
                    }
                    // Each code point drops by seed plus its position, and the carry loop then
                    // adds m back.
                    int decoded = encoded - key;
                    int addend = m;
                    while (addend != 0) {
                        int sum = decoded ^ addend;
                        addend = (decoded & addend) << 1;
                        decoded = sum;
                    }
                    buf[idx] = codec.encode(decoded);
                    idx++;
                }
                String message = new String(buf, 0, idx);
                throw new UnsupportedOperationException(message);
            }
            case 3794: {
                ((Integer) args[0]).intValue();
                Object obj = (Object) args[1];
                int seedA = SecureRandomSource2.next();
                short seed = (short) (~23900 & seedA | ~seedA & 0x5d5c);
                int seedB = SecureRandomSource2.next();
                short m = (short) ((seedB | 0x6b13) & (~seedB | ~27411));
                final String encrypted = "";
                final int[] buf = new int[encrypted.length()];
                int idx = 0;
                CodePointIterator iterator = new CodePointIterator(encrypted);
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int encoded = codec.decode(codePoint);
                    int key = seed;
                    int idxIncrement = idx;
                    while (idxIncrement != 0) {
                        int carry = key & idxIncrement;
                        key = key ^ idxIncrement;
                        idxIncrement = carry << 1;
                    }
                    // Same key as the previous branch, but here m is subtracted rather than added.
                    buf[idx] = codec.encode(encoded - key - m);
                    idx++;
                }
                String message = new String(buf, 0, idx);
                throw new UnsupportedOperationException(message);
            }
            case 4300: {
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                // Range checks for the sub-list, if any, are left to SubList.
                ret = new SubList<>(this, fromIndex, toIndex);
                break;
            }
            default:
                ret = super.dispatch(index, args);
                break;
        }
        return ret;
    }

    /**
     * Protected so that only subclasses, which supply get and getSize, can be created.
     */
    protected ReadOnlyList() {
    }

    @Override
    public void add(int index, E e) {
        handle(404032, new Object[] {index, e});
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return (boolean) handle(366871, new Object[] {index, c});
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) handle(149701, new Object[] {other});
    }

    /**
     * Subclasses supply positional access and size, which the search and iterator branches above
     * build on.
     */
    @Override
    public abstract E get(int i);

    @Override
    public abstract int getSize();

    @Override
    public int hashCode() {
        return (int) handle(485524, new Object[] {});
    }

    @Override
    public int indexOf(Object e) {
        return (int) handle(246567, new Object[] {e});
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) handle(379606, new Object[] {});
    }

    @Override
    public int lastIndexOf(Object e) {
        return (int) handle(416798, new Object[] {e});
    }

    @Override
    public ListIterator<E> listIterator() {
        return (ListIterator<E>) handle(273415, new Object[] {});
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return (ListIterator<E>) handle(278727, new Object[] {index});
    }

    @Override
    public E remove(int index) {
        return (E) handle(231961, new Object[] {index});
    }

    @Override
    public E set(int index, E e) {
        return (E) handle(110014, new Object[] {index, e});
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return (List<E>) handle(450424, new Object[] {fromIndex, toIndex});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
