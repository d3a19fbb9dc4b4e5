/*
 * Routes a set of Appendable helpers (appending several sequences, a subrange, one element, or
 * text followed by a newline) through one static dispatch method keyed by an integer code. Each
 * wrapper boxes its arguments into an Object array, and dispatch picks a branch from the code's
 * remainder, casts the arguments back and runs Kotlin null checks. The names used in those checks
 * are built at run time from source values, and only then are the appends done. Branches return
 * either the Appendable they wrote to or what its last append returned, except the element branch
 * and unmatched codes, which return null. No state is kept between calls.
 */
package app.util;

import java.io.IOException;

public class AppendableKt {
    /**
     * Appends only a line break. Code 95602 picks its branch by the same remainder rule as every
     * other wrapper.
     */
    private static final Appendable appendLine(Appendable appendable) throws IOException {
        return (Appendable) dispatch(95602, appendable);
    }

    /**
     * Character.valueOf boxes the char so it can travel in the Object array. The receiving branch
     * casts args[1] back to Character, so the argument order here must match it.
     */
    private static final Appendable appendLine(Appendable appendable, char c) throws IOException {
        return (Appendable) dispatch(483306, appendable, Character.valueOf(c));
    }

    private static final Appendable appendLine(Appendable appendable, CharSequence charSequence) throws IOException {
        return (Appendable) dispatch(292111, appendable, charSequence);
    }

    /**
     * The varargs array travels as one element, so dispatch sees it whole as args[1] rather than
     * spread out. The returned value is cast unchecked to T.
     */
    public static final <T extends Appendable> T append(T appendable, CharSequence... sequences) throws IOException {
        return (T) dispatch(451437, appendable, sequences);
    }

    /**
     * start and end are boxed to Integer and unboxed in the range branch. They follow
     * Appendable.append(csq, start, end), so for "abcd" with 1 and 3 the text "bc" is appended.
     */
    public static final <T extends Appendable> T appendRange(T appendable, CharSequence charSequence, int start, int end) throws IOException {
        return (T) dispatch(387710, appendable, charSequence, Integer.valueOf(start), Integer.valueOf(end));
    }

    /**
     * A null transform is allowed and falls back to appending the element by its type. The
     * dispatch result is discarded.
     */
    public static <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        dispatch(132778, appendable, element, transform);
    }

    /**
     * The branch is chosen from code modulo a divisor formed by XORing 0xc90034ea with
     * ModulusSource.value(). With Java's %, a negative code gives a remainder of zero or below,
     * which no case matches.
     */
    public static Object dispatch(int code, Object... args) throws IOException {
        // Stays null unless a branch assigns it, which is why the element branch returns null.
        Appendable result = null;
        switch (code % (0xc90034ea ^ ModulusSource.value())) {
            case 2: {
                // The target is stored first, so it is returned unchanged after all sequences are
                // appended.
                result = (Appendable) args[0];
                CharSequence[] sequences = (CharSequence[]) args[1];
                int seed = SeedSource.value();
                // The (short) cast keeps only the low 16 bits of the XOR, so key lies in
                // -32768..32767.
                short key = (short) (seed ^ 0x395);
                short step = (short) (SeedSource.value() ^ 0x6d62);
                // The buffer is sized by the source text's char length. new String(chars, 0,
                // count) later reads only the filled prefix.
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    short[] table = StringDecryptor.table;
                    // Table entries repeat cyclically: the index modulo the table length picks a
                    // value. That value is XORed with count * step + key and then subtracted from
                    // the raw value.
                    short tableKey = table[count % table.length];
                    int mix = count * step + key;
                    chars[count] = codec.encode(raw - (tableKey ^ mix));
                    count++;
                }
                // The built text becomes the parameter name reported if result is null, so it must
                // exist before the check runs.
                Intrinsics.checkNotNullParameter(result, new String(chars, 0, count));
                short key2 = (short) (MaskSource.value() ^ 0xffff86c8);
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    // The key is added three times plus the position. For example, key2 = 2 at
                    // position 1 shifts a value up by 7.
                    chars2[count2] = codec.encode(raw + (key2 + key2 + key2 + count2));
                    count2++;
                }
                Intrinsics.checkNotNullParameter(sequences, new String(chars2, 0, count2));
                int length = sequences.length;
                // Sequences are appended in array order. An empty array appends nothing and still
                // returns the target.
                for (int index = 0; index < length; index++) {
                    result.append(sequences[index]);
                }
                break;
            }
            case 3: {
                Appendable appendable = (Appendable) args[0];
                Object obj = args[1];
                Function1 function1 = (Function1) args[2];
                int seed = OffsetSource.value();
                // (0x9c6 & seed) | (~seed & ~0x9c6) sets each bit where seed and 0x9c6 agree, so
                // it equals ~(seed ^ 0x9c6). For seed 0x9c6 the short key is -1.
                short key = (short) ((0x9c6 & seed) | (~seed & ~0x9c6));
                int seed2 = OffsetSource.value();
                short offset = (short) (seed2 ^ 0xffffd545);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    chars[count] = codec.encode(raw - (key + count) + offset);
                    count++;
                }
                Intrinsics.checkNotNullParameter(appendable, new String(chars, 0, count));
                // A transform wins over the element's own type, so it is used even when the
                // element is already a CharSequence.
                if (function1 != null) {
                    appendable.append((CharSequence) function1.invoke(obj));
                } else if (obj == null ? true : obj instanceof CharSequence) {
                    appendable.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    appendable.append(((Character) obj).charValue());
                } else {
                    // Any other object is appended through String.valueOf, so an Integer 42
                    // appends "42".
                    appendable.append(String.valueOf(obj));
                }
                // result is never assigned in this branch, so dispatch returns null here.
                break;
            }
            case 4: {
                Appendable out = (Appendable) args[0];
                short key = (short) (SaltSource.value() ^ 0xffffeed7);
                int seed = SaltSource.value();
                Intrinsics.checkNotNullParameter(out,
                        StringDecoder.decode("", key, (short) ((0x65b5 & seed) | (~seed & ~0x65b5))));
                // Appends a single '\n' and keeps what append returned, which the next check
                // requires to be non-null.
                result = out.append('\n');
                int seed2 = ShiftSource.value();
                Intrinsics.checkNotNullExpressionValue(result,
                        TextDecoder.decode("", (short) (seed2 ^ 0x3f48), (short) (ShiftSource.value() ^ 0x4c5)));
                break;
            }
            case 5: {
                Appendable target = (Appendable) args[0];
                // Unboxing throws NullPointerException if args[1] is null.
                char charValue = (Character) args[1];
                short key = (short) (ModulusSource.value() ^ 0x340f);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    chars[count] = codec.encode(raw + (count ^ key));
                    count++;
                }
                Intrinsics.checkNotNullParameter(target, new String(chars, 0, count));
                // The char goes first, and the newline is appended to whatever that call returned
                // rather than to target, so a chained Appendable is followed.
                Appendable appended = target.append(charValue);
                int seed = MaskSource.value();
                Intrinsics.checkNotNullExpressionValue(appended,
                        CharDecoder.decode("", (short) ((0xcb3 & seed) | (~seed & ~0xcb3)),
                        (short) (MaskSource.value() ^ 0xffffa084)));
                result = appended.append('\n');
                int seed2 = NumberSource.value();
                short key2 = (short) (seed2 ^ 0xffffa2a9);
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each raw value is reduced by key2 XOR position.
                    chars2[count2] = codec.encode(codec.rawValue(codePoint) - (key2 ^ count2));
                    count2++;
                }
                Intrinsics.checkNotNullExpressionValue(result, new String(chars2, 0, count2));
                break;
            }
            case 6: {
                Appendable target = (Appendable) args[0];
                CharSequence value = (CharSequence) args[1];
                int seed = SeedSource.value();
                short key = (short) (seed ^ 0x75b5);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    short[] table = StringDecryptor.table;
                    short tableKey = table[count % table.length];
                    chars[count] = codec.encode(raw + (tableKey ^ (key + key + count)));
                    count++;
                }
                Intrinsics.checkNotNullParameter(target, new String(chars, 0, count));
                // Same order as the char branch: first the value, then '\n' on the returned
                // Appendable, with each return checked for null.
                Appendable appended = target.append(value);
                int seed2 = MaskSource.value();
                short key2 = (short) (seed2 ^ 0xffffb8b1);
                int[] chars2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars2[count2] = codec.encode(codec.rawValue(codePoint) - (key2 + count2));
                    count2++;
                }
                Intrinsics.checkNotNullExpressionValue(appended, new String(chars2, 0, count2));
                result = appended.append('\n');
                // Casting to short drops the upper 16 bits, so only the low half of
                // NumberSource.value() ^ 0xffff8bb5 affects key3.
                short key3 = (short) (NumberSource.value() ^ 0xffff8bb5);
                int[] chars3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int count3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    chars3[count3] = codec.encode(raw - (key3 + key3 + key3 + count3));
                    count3++;
                }
                Intrinsics.checkNotNullExpressionValue(result, new String(chars3, 0, count3));
                break;
            }
            case 7: {
                Appendable target = (Appendable) args[0];
                CharSequence value = (CharSequence) args[1];
                int start = (Integer) args[2];
                int end = (Integer) args[3];
                int seed = SeedSource.value();
                short key = (short) (seed ^ 0x355f);
                int seed2 = SeedSource.value();
                short step = (short) (seed2 ^ 0x35bf);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int raw = codec.rawValue(codePoint);
                    chars[count] = codec.encode(raw + (count * step ^ key));
                    count++;
                }
                Intrinsics.checkNotNullParameter(target, new String(chars, 0, count));
                // value is null-checked here, unlike the individual sequences in the multi-append
                // branch.
                Intrinsics.checkNotNullParameter(value,
                        LabelDecoder.decode("", (short) (ModulusSource.value() ^ 0x2954)));
                // No newline follows in this branch. The return of the range append is the result.
                result = target.append(value, start, end);
                int seed3 = ShiftSource.value();
                Intrinsics.checkNotNull(result,
                        NameDecoder.decode("", (short) (seed3 ^ 0x3577)));
                break;
            }
            default:
                // Codes whose remainder is not 2 through 7 do nothing and return null.
                return null;
        }
        return result;
    }
}
