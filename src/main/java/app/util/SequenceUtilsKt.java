/*
 * Collects small helpers for ranges, sequences, arrays, maps and iterators. Each public static
 * method passes a numeric key and its arguments to one dispatch method, which runs the matching
 * case and returns its value, or null if no case matches. lengthOf, iteratorOf and
 * iteratorOfIterable take extra strings that serve only as the parameter names reported by
 * Intrinsics.checkNotNullParameter. The wrappers cast the returned Object to their declared type,
 * so the int-returning ones throw NullPointerException when unboxing a null.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceConfigurationError;

public final class SequenceUtilsKt {

    /**
     * Adds n to the range's inclusive end with plain int addition, which wraps past
     * Integer.MAX_VALUE; an end of 10 and n of 5 give 15.
     */
    public static int offsetEnd(IntRange $this$plus, int n) {
        return (Integer) dispatch(265551, $this$plus, n);
    }

    /**
     * Returns the sequence's char count after null-checking both the sequence and transform under
     * the given names.
     */
    public static int lengthOf(CharSequence $this$length, String internalName, Function1 transform, String $i$f$lengthOf) {
        return (Integer) dispatch(366461, $this$length, internalName, transform, $i$f$lengthOf);
    }

    /**
     * Adds i to the UInt's underlying 32-bit int, so the sum wraps modulo 2^32; a UInt whose bits
     * are -1, plus 1, gives 0.
     */
    public static int mixUInt(UInt $this$plus, int i) {
        return (Integer) dispatch(233687, $this$plus, i);
    }

    /**
     * Passes the char at index to transform and returns transform's result; an index outside
     * 0..length-1 makes charAt throw IndexOutOfBoundsException.
     */
    public static Object mapChar(CharSequence $this$map, int index, Function1 transform) {
        return (Object) dispatch(69047, $this$map, index, transform);
    }

    /**
     * The byte, int, long and short variants read the element through the matching array helper
     * and box it as UByte, UInt, UnsignedLong or UnsignedShort before calling transform.
     */
    public static Object mapBytes(byte[] $this$mapBytes, int index, Function1 transform) {
        return (Object) dispatch(191201, $this$mapBytes, index, transform);
    }

    public static Object mapInts(int[] $this$mapInts, int index, Function1 transform) {
        return (Object) dispatch(525795, $this$mapInts, index, transform);
    }

    public static Object mapLongs(long[] $this$mapLongs, int index, Function1 transform) {
        return (Object) dispatch(127471, $this$mapLongs, index, transform);
    }

    public static Object mapShorts(short[] $this$mapShorts, int index, Function1 transform) {
        return (Object) dispatch(8, $this$mapShorts, index, transform);
    }

    /**
     * Java string concatenation uses tag's toString text, or "null" when tag is null.
     */
    public static String plus(String text, Tag tag) {
        return (String) dispatch(185894, text, tag);
    }

    /**
     * Every call puts a new empty ArrayList under key, replacing any stored value, and returns
     * that list; a LinkedHashMap appends a new key to its order, while an existing key keeps its
     * place.
     */
    public static ArrayList getOrCreateLinked(LinkedHashMap $this$getOrCreate, Object key) {
        return (ArrayList) dispatch(520488, $this$getOrCreate, key);
    }

    public static ArrayList getOrCreate(Map $this$getOrCreate, Object key) {
        return (ArrayList) dispatch(355848, $this$getOrCreate, key);
    }

    /**
     * Iterates a one-element fixed-size list that holds a new ThreadExceptionHandler; any
     * Throwable thrown while building it is rethrown as ServiceConfigurationError with the same
     * message and cause.
     */
    public static Iterator providerIterator() {
        return (Iterator) dispatch(223074);
    }

    public static Iterator iteratorOf(Iterable $this$iterator, String key$iv, Function1 value$iv$iv, String i$iv) {
        return (Iterator) dispatch(462070, $this$iterator, key$iv, value$iv$iv, i$iv);
    }

    public static Iterator iteratorOfIterable(ValueIterable $this$iterator, String key$i$iv$iv, Function1 value$iv$iv, String i$iv) {
        return (Iterator) dispatch(175277, $this$iterator, key$i$iv$iv, value$iv$iv, i$iv);
    }

    public static IntIteratorBase intRangeOf(int start, int end) {
        return (IntIteratorBase) dispatch(180589, start, end);
    }

    /**
     * Behaves like providerIterator and builds a new handler on each call.
     */
    public static Iterator exceptionHandlerIterator() {
        return (Iterator) dispatch(154035);
    }

    /**
     * Only remainders 1 through 16 have cases; the modulus comes from SeedCipherState.nextSeed()
     * on each call.
     */
    public static Object dispatch(int key, Object... args) {
        Object result;
        switch (key % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                {
                    IntRange range = (IntRange) args[0];
                    int n = (Integer) args[1];
                    result = range.getEndInclusive_2().intValue() + n;
                    break;
                }
            case 2:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    String sequenceName = (String) args[1];
                    Function1 transform = (Function1) args[2];
                    String transformName = (String) args[3];
                    Intrinsics.checkNotNullParameter(sequence, sequenceName);
                    Intrinsics.checkNotNullParameter(transform, transformName);
                    result = sequence.length();
                    break;
                }
            case 3:
                {
                    UInt value = (UInt) args[0];
                    int n = (Integer) args[1];
                    int unboxed = value.unbox_impl();
                    // (a & b) + (a | b) equals a + b
                    result = UInt.constructor_impl((unboxed & n) + (unboxed | n));
                    break;
                }
            case 4:
                {
                    CharSequence sequence = (CharSequence) args[0];
                    int index = (Integer) args[1];
                    result = ((Function1) args[2]).invoke(sequence.charAt(index));
                    break;
                }
            case 5:
                {
                    byte[] bytes = (byte[]) args[0];
                    int index = (Integer) args[1];
                    result = ((Function1) args[2])
                            .invoke(UByte.box_impl(ByteIterators.get_w2LRezQ(bytes, index)));
                    break;
                }
            case 6:
                {
                    int[] ints = (int[]) args[0];
                    int index = (Integer) args[1];
                    result = ((Function1) args[2])
                            .invoke(UInt.box_impl(IntIterators.get_pVg5ArA(ints, index)));
                    break;
                }
            case 7:
                {
                    long[] longs = (long[]) args[0];
                    int index = (Integer) args[1];
                    result = ((Function1) args[2])
                            .invoke(UnsignedLong.box_impl(LongIterators.get_s_VKNKU(longs, index)));
                    break;
                }
            case 8:
                {
                    short[] shorts = (short[]) args[0];
                    int index = (Integer) args[1];
                    result = ((Function1) args[2])
                            .invoke(UnsignedShort.box_impl(ShortIterators.get_Mh2AYeg(shorts, index)));
                    break;
                }
            case 9:
                result = (String) args[0] + (Tag) args[1];
                break;
            case 10:
                {
                    // The cast requires a LinkedHashMap, so passing any other Map type throws
                    // ClassCastException here.
                    Map map = (LinkedHashMap) args[0];
                    Object mapKey = (Object) args[1];
                    result = new ArrayList<>();
                    map.put(mapKey, result);
                    break;
                }
            case 11:
                {
                    Map map = (Map) args[0];
                    Object mapKey = (Object) args[1];
                    result = new ArrayList<>();
                    map.put(mapKey, result);
                    break;
                }
            case 12:
                try {
                    // Arrays.asList is fixed-size, so calling remove on the returned iterator
                    // throws UnsupportedOperationException.
                    result = Arrays.asList(new ProviderSpi[]{new ThreadExceptionHandler()}).iterator();
                    break;
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
            case 13:
                {
                    Iterable iterable = (Iterable) args[0];
                    String iterableName = (String) args[1];
                    Function1 transform = (Function1) args[2];
                    String transformName = (String) args[3];
                    Intrinsics.checkNotNullParameter(iterable, iterableName);
                    Intrinsics.checkNotNullParameter(transform, transformName);
                    result = iterable.iterator();
                    break;
                }
            case 14:
                {
                    ValueIterable iterable = (ValueIterable) args[0];
                    String iterableName = (String) args[1];
                    Function1 transform = (Function1) args[2];
                    String transformName = (String) args[3];
                    Intrinsics.checkNotNullParameter(iterable, iterableName);
                    Intrinsics.checkNotNullParameter(transform, transformName);
                    result = iterable.iterator();
                    break;
                }
            case 15:
                {
                    int start = (Integer) args[0];
                    int end = (Integer) args[1];
                    result = new IntRange(start, end).iterator_2();
                    break;
                }
            case 16:
                try {
                    result = Arrays.asList(new ProviderSpi[]{new ThreadExceptionHandler()}).iterator();
                    break;
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
            default:
                return null;
        }
        return result;
    }
}
