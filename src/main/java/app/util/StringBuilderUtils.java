/*
 * Helpers for a StringBuilder: append one object, a char array range, or a varargs array of
 * objects or strings; append a single value followed by '\n'; or build a String by running an
 * action on a new builder. Each wrapper boxes its arguments into an Object array and passes them
 * with a numeric id to dispatch. dispatch reduces the id modulo a divisor derived from
 * SeedCipherState.nextValue() to pick a switch case. That case casts the arguments back,
 * null-checks them under names it computes, does the append, and returns the builder or the built
 * string. The class keeps no fields; every key comes from static nextValue() calls made during the
 * call.
 */
package app.util;

/**
 * All behaviour lives in static methods, so an instance carries nothing beyond what TextWriterBase
 * provides.
 */
class StringBuilderUtils extends TextWriterBase {
    public StringBuilderUtils() {
        super();
    }

    /**
     * The cast accepts null, so if dispatch reaches its default branch for this id the caller
     * receives null instead of an exception.
     */
    private static final StringBuilder append(final StringBuilder $this, final Object value) {
        return (StringBuilder) dispatch(223128, $this, value);
    }

    /**
     * Both ints are autoboxed to Integer inside the varargs array, and the selected case must
     * unbox them in the same order, start then end.
     */
    private static final StringBuilder append(final StringBuilder $this, final char[] value, final int startIndex, final int endIndex) {
        return (StringBuilder) dispatch(207196, $this, value, startIndex, endIndex);
    }

    /**
     * Because $this is passed alongside it, the values array stays a single element, objs[1], and
     * is not spread into separate varargs slots.
     */
    public static final StringBuilder append(final StringBuilder $this, final Object... values) {
        return (StringBuilder) dispatch(95666, $this, values);
    }

    /**
     * The String[] travels as one element, objs[1]. The receiving case casts it back to String[],
     * so the element types must stay in step with the cast there.
     */
    public static final StringBuilder append(final StringBuilder $this, final String... values) {
        return (StringBuilder) dispatch(377150, $this, values);
    }

    /**
     * Carries only the builder, so the case that serves it must read nothing beyond objs[0].
     */
    private static final StringBuilder appendLine(final StringBuilder $this) {
        return (StringBuilder) dispatch(483371, $this);
    }

    /**
     * The char is boxed to Character here and unboxed again in the chosen case.
     */
    private static final StringBuilder appendLine(final StringBuilder $this, final char value) {
        return (StringBuilder) dispatch(424951, $this, value);
    }

    /**
     * CharSequence, Object and String are separate overloads, so the caller's static type picks
     * which id is sent.
     */
    private static final StringBuilder appendLine(final StringBuilder $this, final CharSequence value) {
        return (StringBuilder) dispatch(244378, $this, value);
    }

    private static final StringBuilder appendLine(final StringBuilder $this, final Object value) {
        return (StringBuilder) dispatch(116915, $this, value);
    }

    private static final StringBuilder appendLine(final StringBuilder $this, final String value) {
        return (StringBuilder) dispatch(26629, $this, value);
    }

    /**
     * The boolean is boxed to Boolean, and the receiving case unboxes it with a cast.
     */
    private static final StringBuilder appendLine(final StringBuilder $this, final boolean value) {
        return (StringBuilder) dispatch(217826, $this, value);
    }

    /**
     * The whole array is forwarded. Unlike the range overload, no indexes are involved.
     */
    private static final StringBuilder appendLine(final StringBuilder $this, final char[] value) {
        return (StringBuilder) dispatch(520554, $this, value);
    }

    /**
     * Returns a {@link String} with the specified {@code initialCapacity} and
     * the string built from {@code builderAction}.
     */
    private static final String buildString(final int initialCapacity, final Function1<? super StringBuilder, Unit> builderAction) {
        // initialCapacity is boxed to Integer. The case that builds the string unboxes it and uses
        // it only as the builder's starting size.
        return (String) dispatch(409024, initialCapacity, builderAction);
    }

    /**
     * Returns a {@link String} built from the string built from the specified {@code builderAction}.
     */
    private static final String buildString(final Function1<? super StringBuilder, Unit> builderAction) {
        // Returns whatever dispatch yields cast to String, which is null if the id maps to no
        // case.
        return (String) dispatch(63810, builderAction);
    }

    // Runs the helper selected by id; the argument checks use strings decoded at run time.
    public static Object dispatch(int x, Object... objs)    {
        // Every case that breaks assigns result first, and the others throw or return, so result
        // is always set when control reaches the final return.
        Object result;
        StringBuilder builder;
        // The ids passed by the wrappers are positive, and Java's remainder takes the sign of the
        // dividend, so the selector is never negative. If the divisor computed from nextValue() is
        // zero, the % throws ArithmeticException.
        switch (x % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 66:
                {
                    // This case appends one Object and returns the builder without adding a
                    // newline.
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    Object value = objs[1];
                    short key = (short) (NumberSource.nextValue() ^ 0xffff9bcb);
                    int seed = NumberSource.nextValue();
                    // The form ~a & s | ~s & ~b, with a and b bitwise complements, is the bitwise
                    // complement of s XOR b, and is cut to a short.
                    short offset = (short) (~-28413 & seed | ~seed & ~0x6efc);
                    // The array is sized to the source string's length, which is enough because
                    // the loop writes at most one code per code point.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output code is the input's raw value minus (key + index) minus
                        // offset. For example, raw 100 with key 5, index 3 and offset 2 gives 100
                        // - 8 - 2 = 90.
                        codes[index] = codec.encode(codec.rawValue(codePoint) - (key + index) - offset);
                        index++;
                    }
                    // The check runs before anything is appended, so a null builder fails with no
                    // partial output. The computed string is only the name reported in the
                    // failure.
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // StringBuilder.append(Object) goes through String.valueOf, so a null value
                    // appends the text "null" rather than failing.
                    builder.append(value);
                    int seed2 = ConstantPoolB.nextValue();
                    int seed3 = ConstantPoolB.nextValue();
                    // This second check applies to the builder returned by the append and guards
                    // the non-null result the wrapper's StringBuilder type promises.
                    Intrinsics.checkNotNullExpressionValue(result,
                            CodecKt.decodeString("", (short) ((seed2 | 0x436c) & (~seed2 | ~17260)),
                            (short) (~800 & seed3 | ~seed3 & 0x320)));
                    break;
                }
            case 67:
                {
                    // The two Integer elements are unboxed only for their casts, so a null or
                    // non-Integer element fails here before the parameter checks.
                    StringBuilder target = (StringBuilder) objs[0];
                    char[] chars = (char[]) objs[1];
                    ((Integer) objs[2]).intValue();
                    ((Integer) objs[3]).intValue();
                    // The target is checked first, so a null builder is reported before a null
                    // array.
                    Intrinsics.checkNotNullParameter(target,
                            StringDecoderB.decodeOne("", (short) (ConstantPoolC.nextValue() ^ 0xffffd2be)));
                    short key = (short) (ConstantPoolB.nextValue() ^ 0x5a63);
                    short step = (short) (ConstantPoolB.nextValue() ^ 0x52);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int product = index * step;
                        // The form ~key & product | ~product & key is key XOR product. For index 2
                        // and step 3 the product is 6, and with key 5 that gives 6 ^ 5 = 3, so raw
                        // 70 becomes 67.
                        codes[index] = codec.encode(raw - (~key & product | ~product & key));
                        index++;
                    }
                    Intrinsics.checkNotNullParameter(chars, new String(codes, 0, index));
                    // This overload always fails once its arguments are checked.
                    throw new DecodeException(null, 1, null);
                }
            // This case appends every element of an Object array in order, with no separators and
            // no newline.
            case 68:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    Object[] values = (Object[]) objs[1];
                    short key = (short) (ConstantPoolB.nextValue() ^ 0x1ee0);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The subtrahend here is key XOR index, so it changes with each position
                        // rather than growing steadily. For example, key 4 and index 1 give 5, and
                        // index 4 gives 0.
                        codes[index] = codec.encode(codec.rawValue(codePoint) - (key ^ index));
                        index++;
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    int seed = NumberSource.nextValue();
                    // The array reference itself is checked. Null elements are still allowed and
                    // reach the append loop.
                    Intrinsics.checkNotNullParameter(values,
                            BinaryUtils.decode("", (short) ((seed | 0xffffb8b5) & (~seed | ~-18251))));
                    int length = values.length;
                    // (i & 1) + (i | 1) equals i + 1. For even 4 it is 0 + 5, and for odd 5 it is
                    // 1 + 5, so each index is visited once. An empty array appends nothing and the
                    // builder is returned unchanged.
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        // Each element goes through append(Object), so a null element appends
                        // "null".
                        builder.append(values[i]);
                    }
                    break;
                }
            // Same shape as the Object[] case, but the cast requires a String[] and each element
            // goes through append(String).
            case 69:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    String[] values = (String[]) objs[1];
                    int seed = ConstantPoolB.nextValue();
                    Intrinsics.checkNotNullParameter(result,
                            KeyTable.decode("", (short) (~17451 & seed | ~seed & 0x442b)));
                    int seed2 = ConstantPoolF.nextValue();
                    // (s | c) & (~s | ~c) is s XOR c, so the key is seed2 XOR 0x2df1, cut to a
                    // short.
                    short key = (short) ((seed2 | 0x2df1) & (~seed2 | ~11761));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int tripled = key + key + key;
                        // (a & b) + (a | b) equals a + b, so each code is raw minus (3 * key +
                        // index). For example, key 2 and index 1 give raw - 7.
                        codes[index] = codec.encode(raw - ((tripled & index) + (tripled | index)));
                        // The carry loop adds one to index bit by bit. Starting from 3: 3 ^ 1 = 2
                        // with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0,
                        // so index becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the array reference is checked. A null String element still reaches
                    // append(String), which writes "null".
                    Intrinsics.checkNotNullParameter(values, new String(codes, 0, index));
                    int length = values.length;
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        builder.append(values[i]);
                    }
                    break;
                }
            // This case takes only the builder and appends a single '\n', checking the builder
            // before and after.
            case 70:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    short key = (short) (ConstantPoolB.nextValue() ^ 0xde3);
                    int seed = ConstantPoolB.nextValue();
                    short step = (short) ((seed | 0x5c1f) & (~seed | ~23583));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        // The XOR of index * step with key is the starting value, and the loop
                        // below adds raw to it using only bitwise steps.
                        int sum = index * step ^ key;
                        while (raw != 0) {
                            // Each round keeps the carry-free sum and moves the carries left until
                            // none remain. For example, 6 + 3: 6 ^ 3 = 5 with carry 4, then 5 ^ 4
                            // = 1 with carry 8, then 1 ^ 8 = 9 with carry 0, giving 9.
                            int partial = sum ^ raw;
                            raw = (sum & raw) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum);
                        index = (index & 1) + (index | 1);
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // The newline is appended only after the null check, so a null builder never
                    // receives it.
                    builder.append('\n');
                    int seed2 = ConstantPoolF.nextValue();
                    short key2 = (short) ((seed2 | 0x581b) & (~seed2 | ~22555));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        short[] keys = KeyTable.keys;
                        // The shared KeyTable.keys entries are cycled by position. If that array
                        // were empty, the % by zero would throw ArithmeticException.
                        short mask = keys[index2 % keys.length];
                        int shifted = key2 + index2;
                        // The subtrahend is (key2 + index2) XOR the table entry for that position.
                        codes2[index2] = codec.encode(raw - (~shifted & mask | ~mask & shifted));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes2, 0, index2));
                    break;
                }
            case 71:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    // Unboxing the Character throws NullPointerException if objs[1] is null,
                    // before any check or append.
                    char value = (Character) objs[1];
                    int seed = IntSourceB.nextValue();
                    short key = (short) ((seed | 0xfffffb3b) & (~seed | ~-1221));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is 2 * key + index + raw. For example, key 3, index 2 and raw
                        // 60 give 68.
                        codes[index] = codec.encode(key + key + index + codec.rawValue(codePoint));
                        index = (index & 1) + (index | 1);
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // The character goes in first and the newline second, with a non-null check on
                    // the returned builder between them.
                    builder.append(value);
                    int seed2 = NumberSource.nextValue();
                    short key2 = (short) (~-9657 & seed2 | ~seed2 & ~0x25b8);
                    short offset2 = (short) (NumberSource.nextValue() ^ 0xffffb203);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        // The sum starts at key2 + index2, raw is added by the carry loop, and
                        // offset2 is subtracted when encoding.
                        int sum = (key2 & index2) + (key2 | index2);
                        while (raw != 0) {
                            int partial = sum ^ raw;
                            raw = (sum & raw) << 1;
                            sum = partial;
                        }
                        codes2[index2] = codec.encode(sum - offset2);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = partial;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes2, 0, index2));
                    builder.append('\n');
                    int seed3 = CharTable.nextValue();
                    short key3 = (short) ((seed3 | 0x2606) & (~seed3 | ~9734));
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        // Doubling key3 and then adding index3 makes the subtrahend 2 * key3 +
                        // index3. For key3 4 and index3 1 that is 9, so raw 50 becomes 41.
                        int sum = key3;
                        int addend = key3;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int remaining = index3;
                        while (remaining != 0) {
                            int partial = sum ^ remaining;
                            remaining = (sum & remaining) << 1;
                            sum = partial;
                        }
                        codes3[index3] = codec.encode(raw - sum);
                        index3++;
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes3, 0, index3));
                    break;
                }
            case 72:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    CharSequence value = (CharSequence) objs[1];
                    int seed = ConstantPoolC.nextValue();
                    int seed2 = ConstantPoolC.nextValue();
                    Intrinsics.checkNotNullParameter(result,
                            StringDecoderB.decodePair("", (short) ((seed | 0xffffb77f) & (~seed | ~-18561)),
                            (short) ((seed2 | 0xfffff684) & (~seed2 | ~-2428))));
                    // StringBuilder.append(CharSequence) appends "null" for a null value. The
                    // builder itself was already checked.
                    builder.append(value);
                    int seed3 = ConstantPoolF.nextValue();
                    short key = (short) (~1917 & seed3 | ~seed3 & 0x77d);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int shifted = key + index;
                        // (shifted & raw) + (shifted | raw) is shifted + raw, so each code is raw
                        // + key + index.
                        codes[index] = codec.encode((shifted & raw) + (shifted | raw));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes, 0, index));
                    // The newline follows the value, so the builder ends with the value's text and
                    // then '\n'.
                    builder.append('\n');
                    Intrinsics.checkNotNullExpressionValue(result,
                            ApkSignatureUtils.decryptString("", (short) (IntSourceB.nextValue() ^ 0xfffff71e),
                            (short) (IntSourceB.nextValue() ^ 0xffff9145)));
                    break;
                }
            case 73:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    Object value = objs[1];
                    int seed = SeedGenerator.nextValue();
                    short key = (short) ((seed | 0xffffcfb4) & (~seed | ~-12364));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is 3 * key + index + raw, built with plain addition.
                        codes[index] = codec.encode(key + key + key + index + codec.rawValue(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // The value passes through append(Object) and String.valueOf, so a null value
                    // yields "null".
                    builder.append(value);
                    short key2 = (short) (CharTable.nextValue() ^ 0x6268);
                    int seed2 = CharTable.nextValue();
                    Intrinsics.checkNotNullExpressionValue(result,
                            ByteCodec.decode("", key2, (short) ((seed2 | 0x6623) & (~seed2 | ~26147))));
                    builder.append('\n');
                    int seed3 = ConstantPoolC.nextValue();
                    short key3 = (short) ((seed3 | 0xffff9dbe) & (~seed3 | ~-25154));
                    int seed4 = ConstantPoolC.nextValue();
                    short offset3 = (short) ((seed4 | 0xffff9d4f) & (~seed4 | ~-25265));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int sum = key3;
                        int addend = index2;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The subtrahend is key3 + index2, summed by the carry loop, and offset3
                        // is taken off after it.
                        codes2[index2] = codec.encode(raw - sum - offset3);
                        index2++;
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes2, 0, index2));
                    break;
                }
            case 74:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    String value = (String) objs[1];
                    int seed = SeedGenerator.nextValue();
                    short key = (short) (~-25344 & seed | ~seed & ~0x62ff);
                    int seed2 = SeedGenerator.nextValue();
                    short offset = (short) (~-7943 & seed2 | ~seed2 & ~0x1f06);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int sum = key + index;
                        while (raw != 0) {
                            int partial = sum ^ raw;
                            raw = (sum & raw) << 1;
                            sum = partial;
                        }
                        // After raw is added to key + index, offset is added through the (a & b) +
                        // (a | b) identity, so the code is raw + key + index + offset.
                        codes[index] = codec.encode((sum & offset) + (sum | offset));
                        index++;
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // append(String) writes "null" for a null value. The builder was checked
                    // above.
                    builder.append(value);
                    short key2 = (short) (CharTable.nextValue() ^ 0x4ada);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int mixed = key2 ^ index2;
                        // The code is raw + (key2 XOR index2). For example, key2 6 and index2 3
                        // give 5, so raw 40 becomes 45.
                        codes2[index2] = codec.encode((mixed & raw) + (mixed | raw));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes2, 0, index2));
                    // The newline is added after the value. Between the two appends, a check
                    // confirms the builder returned by the first append is not null.
                    builder.append('\n');
                    int seed3 = IntSourceB.nextValue();
                    short key3 = (short) ((seed3 | 0xffff97ca) & (~seed3 | ~-26678));
                    short step3 = (short) (IntSourceB.nextValue() ^ 0xffffa479);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int product = index3 * step3;
                        // (product | key3) & (~product | ~key3) is product XOR key3, subtracted
                        // from raw.
                        codes3[index3] = codec.encode(raw - ((product | key3) & (~product | ~key3)));
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes3, 0, index3));
                    break;
                }
            case 75:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    // Unboxing the Boolean fails with NullPointerException on a null element
                    // before any append.
                    boolean value = (Boolean) objs[1];
                    int seed = SeedGenerator.nextValue();
                    short key = (short) ((seed | 0xffffc7ff) & (~seed | ~-14337));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.encode(codec.rawValue(codePoint) - (key ^ index));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    // append(boolean) writes the text "true" or "false".
                    builder.append(value);
                    Intrinsics.checkNotNullExpressionValue(result,
                            BinaryUtils.decode("", (short) (ConstantPoolB.nextValue() ^ 0x1009)));
                    builder.append('\n');
                    int seed2 = IntSourceB.nextValue();
                    short key2 = (short) (~-26583 & seed2 | ~seed2 & ~0x67d6);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The subtrahend key2 + index2 is written with the (a & b) + (a | b)
                        // identity.
                        codes2[index2] = codec.encode(codec.rawValue(codePoint) - ((key2 & index2) + (key2 | index2)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes2, 0, index2));
                    break;
                }
            case 76:
                {
                    builder = (StringBuilder) objs[0];
                    result = builder;
                    char[] value = (char[]) objs[1];
                    int seed = CharTable.nextValue();
                    short key = (short) (~19289 & seed | ~seed & 0x4b59);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        // (key & key) + (key | key) is key + key, and the loop adds key once more,
                        // so sum becomes 3 * key.
                        int sum = (key & key) + (key | key);
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Each code is raw minus (3 * key + index). For key 2 and index 1, raw 30
                        // becomes 23.
                        codes[index] = codec.encode(raw - ((sum & index) + (sum | index)));
                        index++;
                    }
                    Intrinsics.checkNotNullParameter(result, new String(codes, 0, index));
                    int seed2 = ConstantPoolC.nextValue();
                    short key2 = (short) (~-12653 & seed2 | ~seed2 & ~0x316c);
                    int seed3 = ConstantPoolC.nextValue();
                    short step2 = (short) ((seed3 | 0xffffb4ff) & (~seed3 | ~-19201));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int product = index2 * step2;
                        codes2[index2] = codec.encode(((product | key2) & (~product | ~key2)) + raw);
                        index2++;
                    }
                    // Unlike the other single-value cases, this one also checks the value itself,
                    // so a null char array fails here instead of being appended.
                    Intrinsics.checkNotNullParameter(value, new String(codes2, 0, index2));
                    // append(char[]) copies every character of the array in order.
                    builder.append(value);
                    short key3 = (short) (SeedGenerator.nextValue() ^ 0xffffbd93);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        short[] keys = KeyTable.keys;
                        // Java's + binds tighter than ^, so the subtrahend is the table entry XOR
                        // (key3 + index3), not (entry XOR key3) + index3.
                        codes3[index3] = codec.encode(raw - (keys[index3 % keys.length] ^ (key3 & index3) + (key3 | index3)));
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes3, 0, index3));
                    builder.append('\n');
                    int seed4 = CharTable.nextValue();
                    Intrinsics.checkNotNullExpressionValue(result,
                            StringDecoderB.decodeSingle("",
                            (short) ((seed4 | 0x3fde) & (~seed4 | ~16350))));
                    break;
                }
            case 77:
                {
                    // Unboxing fails on a null element. A negative capacity makes the
                    // StringBuilder constructor below throw NegativeArraySizeException.
                    int capacity = (Integer) objs[0];
                    Function1 action = (Function1) objs[1];
                    short key = (short) (NumberSource.nextValue() ^ 0xffffa6f8);
                    int seed = NumberSource.nextValue();
                    short offset = (short) (~-17570 & seed | ~seed & ~0x44a1);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        int shifted = (key & index) + (key | index);
                        // shifted is key + index, so each code is raw + key + index - offset.
                        codes[index] = codec.encode((shifted & raw) + (shifted | raw) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the action is checked. The builder is created here, so it cannot be
                    // null.
                    Intrinsics.checkNotNullParameter(action, new String(codes, 0, index));
                    // Capacity sets only the starting buffer size. The builder still grows if the
                    // action appends more, and a smaller result is not padded.
                    StringBuilder target = new StringBuilder(capacity);
                    // The action runs synchronously against the new builder. Its return value is
                    // ignored, and only what it appended reaches the result.
                    action.invoke(target);
                    result = target.toString();
                    int seed2 = CharTable.nextValue();
                    // The check covers the String produced by toString, matching the non-null
                    // return type the wrapper declares.
                    Intrinsics.checkNotNullExpressionValue(result,
                            KeyTable.decodeText("",
                            (short) (~11618 & seed2 | ~seed2 & 0x2d62)));
                    break;
                }
            case 78:
                {
                    Function1 action = (Function1) objs[0];
                    int seed = ConstantPoolC.nextValue();
                    int seed2 = ConstantPoolC.nextValue();
                    // The action is checked before the builder is allocated, so a null action
                    // allocates nothing.
                    Intrinsics.checkNotNullParameter(action,
                            StringDecoderB.decodePair("", (short) (~-2037 & seed | ~seed & ~0x7f4),
                            (short) (~-23811 & seed2 | ~seed2 & ~0x5d02)));
                    // No capacity is given, so Java's default initial capacity of 16 characters
                    // applies and the buffer grows as needed.
                    StringBuilder target = new StringBuilder();
                    action.invoke(target);
                    result = target.toString();
                    int seed3 = NumberSource.nextValue();
                    short key = (short) ((seed3 | 0xffff97f0) & (~seed3 | ~-26640));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int raw = codec.rawValue(codePoint);
                        // Both carry loops together make the code key + index + raw. For key 5,
                        // index 1 and raw 10, the first loop gives 6 and the second 16.
                        int sum = key;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (raw != 0) {
                            int partial = sum ^ raw;
                            raw = (sum & raw) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum);
                        index++;
                    }
                    // The built string is checked for null the same way as in the capacity-taking
                    // case.
                    Intrinsics.checkNotNullExpressionValue(result, new String(codes, 0, index));
                    break;
                }
            default:
                // Ids whose remainder matches no case return null without touching the arguments,
                // and each wrapper then hands that null to its caller.
                return null;
        }
        return result;
    }
}
