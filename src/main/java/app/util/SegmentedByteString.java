/*
 * Presents an array of ByteString2 segments and an int trie as a read-only RandomAccess list. Each
 * public accessor boxes its arguments and passes a fixed selector to dispatchInternal, which
 * reduces it modulo a runtime key and picks a case. Unmatched values go on to
 * ReadOnlyList.dispatch. The static factory of takes the same route through dispatchStatic to the
 * Companion. Object-typed lookups check the type first and only then call the ByteString2
 * overloads, which defer to ReadOnlyList.
 */
package app.util;

import java.util.RandomAccess;

public final class SegmentedByteString extends ReadOnlyList implements RandomAccess {
    public static final SegmentedCompanion Companion = new SegmentedCompanion(null);
    /**
     * The accessor case returns this same array rather than a copy, so writes through it change
     * this list.
     */
    public final ByteString2[] byteStrings;
    /**
     * Handed out by reference in the same way; this class's own code only stores and returns it.
     */
    public final int[] trie;

    public SegmentedByteString(ByteString2[] byteStrings, int[] iArr, ConstructorMarker2 constructorMarker2) {
        this(byteStrings, iArr);
    }

    public static final SegmentedByteString of(ByteString2... byteStringArr) {
        return (SegmentedByteString) dispatchStatic(26569, new Object[]{byteStringArr});
    }

    @Override
    public final boolean contains(Object obj) {
        return ((Boolean) dispatchInternal(266284, obj)).booleanValue();
    }

    public boolean contains(ByteString2 byteString2) {
        return ((Boolean) dispatchInternal(138088, byteString2)).booleanValue();
    }

    @Override
    public Object get(int index) {
        return (Object) dispatchInternal(165752, Integer.valueOf(index));
    }

    public ByteString2 getByteString(int index) {
        return (ByteString2) dispatchInternal(10625, Integer.valueOf(index));
    }

    public final ByteString2[] getByteStrings$okio() {
        return (ByteString2[]) dispatchInternal(308042, new Object[0]);
    }

    @Override
    public int getSize() {
        return ((Integer) dispatchInternal(456747, new Object[0])).intValue();
    }

    public final int[] getTrie$okio() {
        return (int[]) dispatchInternal(334598, new Object[0]);
    }

    @Override
    public final int indexOf(Object obj) {
        return ((Integer) dispatchInternal(432452, obj)).intValue();
    }

    public int indexOf(ByteString2 byteString2) {
        return ((Integer) dispatchInternal(127470, byteString2)).intValue();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ((Integer) dispatchInternal(39717, obj)).intValue();
    }

    public int lastIndexOf(ByteString2 byteString2) {
        return ((Integer) dispatchInternal(37184, byteString2)).intValue();
    }

    /**
     * Keeps both arrays as passed in, and the size and element cases read byteStrings directly.
     */
    private SegmentedByteString(ByteString2[] byteStringArr, int[] iArr) {
        this.byteStrings = byteStringArr;
        this.trie = iArr;
    }

    // Routes a selector, reduced by a runtime key, to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
            case 14:
                ByteString2[] byteStringArr = (ByteString2[]) args[0];
                // Returns whatever the Companion builds, while an unmatched reduced selector
                // yields null instead.
                return Companion.of(byteStringArr);
            default:
                return null;
        }
    }

    @Override // app.util.ReadOnlyList
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    // Routes a selector, reduced by a runtime key, to the matching member; unknown ones go to the superclass.
    private final Object dispatchInternal(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ SeedCipherState.key());
        switch (reduced) {
            case 1:
                // The size is the segment count, so three segments give 3.
                return Integer.valueOf(this.byteStrings.length);
            case 2:
                return Boolean.valueOf(super.contains((ByteString2) args[0]));
            case 3:
                // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
                return this.byteStrings[((Integer) args[0]).intValue()];
            case 4:
                return this.byteStrings;
            case 5:
                return this.trie;
            case 6:
                return Integer.valueOf(super.indexOf((ByteString2) args[0]));
            case 7:
                return Integer.valueOf(super.lastIndexOf((ByteString2) args[0]));
            case 734:
                Object obj = (Object) args[0];
                // A non-ByteString2 argument, null included, answers false without reaching the
                // superclass.
                return Boolean.valueOf(!(obj instanceof ByteString2) ? false : contains((ByteString2) obj));
            case 1111:
                return getByteString(((Integer) args[0]).intValue());
            case 2261:
                Object obj2 = (Object) args[0];
                // A non-ByteString2 or null argument gives -1, the List not-found value, and
                // lastIndexOf below does the same.
                return Integer.valueOf(!(obj2 instanceof ByteString2) ? -1 : indexOf((ByteString2) obj2));
            case 2540:
                Object obj3 = (Object) args[0];
                return Integer.valueOf(!(obj3 instanceof ByteString2) ? -1 : lastIndexOf((ByteString2) obj3));
            default:
                // The reduced value, not the original selector, is forwarded to ReadOnlyList.
                return super.dispatch(reduced, args);
        }
    }
}
