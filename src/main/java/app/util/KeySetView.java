/*
 * A key-set view over a MapBase that keeps no data of its own. Size, contains, isEmpty, iterator,
 * remove and clear read or change the backing map directly, while add and addAll throw
 * UnsupportedOperationException because a key cannot enter the map without a value. removeAll and
 * retainAll first call the map's mutability check and then reuse the superclass bulk algorithms.
 * Every public method passes a fixed code to handle, and remainders with no case here go to the
 * superclass dispatch.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<E> extends AbstractKeySet<E> {
   /**
    * Changes to the map show up in the view at once, and removals through the view change the map.
    */
   public final MapBase<E, ?> backing;

   public KeySetView(MapBase<E, ?> backing) {
      // Runs before the field is set, so a null map fails construction.
      checkBacking(backing);
      this.backing = backing;
   }

   private static void checkBacking(MapBase<?, ?> backing) {
      short s = (short) (NumberSource.value() ^ 0xffffac61);
      int[] iArr = new int["".length()];
      CodePointIterator codePointIterator = new CodePointIterator("");
      int i = 0;
      while (codePointIterator.hasNext()) {
         int codePoint = codePointIterator.next();
         CharCodec charCodec = CharCodec.forCodePoint(codePoint);
         int offset = charCodec.offsetOf(codePoint);
         short[] keys = KeyTable.values;
         short key = keys[i % keys.length];
         // (s & s) + (s | s) is s + s, and the carry loop then adds i, so sum is 2s + i; for
         // example, s = 3 and i = 2 give 8.
         int sum = (s & s) + (s | s);
         int carry = i;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         // This is sum XOR key, and the next line's (mask & offset) + (mask | offset) equals mask
         // + offset.
         int mask = ~sum & key | ~key & sum;
         iArr[i] = charCodec.encodeChar((mask & offset) + (mask | offset));
         i++;
      }
      // Kotlin's check throws a NullPointerException, naming the built string as the parameter,
      // when backing is null.
      Intrinsics.checkNotNullParameter(backing, new String(iArr, 0, i));
   }

    @SuppressWarnings("unchecked")
    private Object handle(int i, Object... objArr) {
        // The code is reduced once and reused, so the superclass dispatch receives the remainder
        // rather than the original code.
        int code = i % (0xc90034ea ^ SeedCipherState.value());
        switch (code) {
            case 1:
                return Integer.valueOf(this.backing.size());
            case 409: {
                Object s = objArr[0];
                // Adding a bare key is refused whatever the argument.
                throw new UnsupportedOperationException();
            }
            case 413: {
                Collection collection = (Collection) objArr[0];
                int seed = OffsetSource.value();
                // 0xffffe6c4 equals -6460, so this mixes to seed XOR -6460, cut to a short.
                short s = (short) ((seed | 0xffffe6c4) & (~seed | ~-6460));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // (s & i2) + (s | i2) is s + i2, and the step below is i2 + 1.
                    iArr[i2] = charCodec.encodeChar(charCodec.offsetOf(codePoint) - ((s & i2) + (s | i2)));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                Intrinsics.checkNotNullParameter(collection, new String(iArr, 0, i2));
                // Even a non-null collection is refused after the check.
                throw new UnsupportedOperationException();
            }
            case 661:
                // Clearing the view removes every entry, values included; the break leads to a
                // null return.
                this.backing.clear();
                break;
            case 734:
                return Boolean.valueOf(this.backing.containsKey(objArr[0]));
            case 2411:
                return Boolean.valueOf(this.backing.isEmpty());
            case 2525:
                return this.backing.keysIterator$kotlin_stdlib();
            case 3595:
                // removeKey's result counts as found when it is non-negative, so removing an
                // absent key gives false.
                return Boolean.valueOf(this.backing.removeKey$kotlin_stdlib((E) objArr[0]) >= 0);
            case 3603: {
                Collection collection = (Collection) objArr[0];
                short s = (short) (NumberSource.value() ^ 0xffff8e83);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // Subtracts 3s + i4 from each code point offset.
                    iArr[i4] = charCodec.encodeChar(charCodec.offsetOf(codePoint) - (s + s + s + i4));
                    i4++;
                }
                Intrinsics.checkNotNullParameter(collection, new String(iArr, 0, i4));
                // The mutability check runs before any key is removed, so if it throws, the map is
                // left unchanged.
                this.backing.checkIsMutable$kotlin_stdlib();
                return Boolean.valueOf(super.removeAll(collection));
            }
            case 3704: {
                Collection collection2 = (Collection) objArr[0];
                // Both shorts passed to BinaryUtils.decode derive from SeedCipherState.value();
                // the second is that value XOR 0x1890.
                short s2 = (short) (SeedCipherState.value() ^ 0x4582);
                int i7 = SeedCipherState.value();
                Intrinsics.checkNotNullParameter(collection2, BinaryUtils.decode("", s2, (short) ((i7 | 0x1890) & (~i7 | ~6288))));
                this.backing.checkIsMutable$kotlin_stdlib();
                return Boolean.valueOf(super.retainAll(collection2));
            }
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    @Override
    public boolean add(E p0) {
        return ((Boolean) handle(11031, p0)).booleanValue();
    }

    @Override
    public boolean addAll(Collection<? extends E> p0) {
        return ((Boolean) handle(74767, p0)).booleanValue();
    }

    @Override
    public void clear() {
        handle(494584);
    }

    @Override
    public boolean contains(Object p0) {
        return ((Boolean) handle(37911, p0)).booleanValue();
    }

    @Override
    public int getSize() {
        // handle boxes the size as an Integer, which is unboxed here.
        return ((Integer) handle(302728)).intValue();
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) handle(283894)).booleanValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) handle(438027);
    }

    @Override
    public boolean remove(Object p0) {
        return ((Boolean) handle(460341, p0)).booleanValue();
    }

    @Override
    public boolean removeAll(Collection<? extends Object> p0) {
        return ((Boolean) handle(290397, p0)).booleanValue();
    }

    @Override
    public boolean retainAll(Collection<? extends Object> p0) {
        return ((Boolean) handle(30259, p0)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
