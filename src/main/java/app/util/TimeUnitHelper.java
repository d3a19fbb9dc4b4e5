/*
 * Converts between DurationUnit values and short text. Each of unitName, parseChar and parseUnit
 * boxes its arguments, passes them to the static dispatch with a fixed int selector and casts the
 * result. dispatch picks a case from the remainder of that selector. One case maps a character and
 * a Boolean flag to a unit, one matches a name by hash code and then by equality, and one builds a
 * string for each unit. Comparison and message text is built at run time, either by helper calls
 * or by local loops that shift each code point by amounts taken from seed values.
 */
package app.util;

import android.support.v4.media.a;

/**
 * Short names and ISO characters for {@link DurationUnit} values.
 */
public class TimeUnitHelper extends DurationUnitsKt {

    /**
     * A null result from dispatch passes through the String cast unchanged.
     */
    public static final String unitName(DurationUnit unit) {
        return (String) dispatch(509862, unit);
    }

    /**
     * Boxes the char as a Character and the flag as a Boolean, which is the order and the types
     * case 4 reads back from objArr.
     */
    public static final DurationUnit parseChar(char c, boolean isIso2) {
        return (DurationUnit) dispatch(4, c, Boolean.valueOf(isIso2));
    }

    /**
     * A null name is passed on as it is; case 5 hands it to NullChecks.checkNotNullParameter
     * before doing anything else.
     */
    public static final DurationUnit parseUnit(String name) {
        return (DurationUnit) dispatch(345220, name);
    }

    // Selects the helper to run from the remainder of the selector.
    public static Object dispatch(int i, Object... objArr) {
        // Set in every branch that breaks out of the switch; every other path returns or throws,
        // so the final return only sees an assigned value.
        Object result;
        // The divisor is a constant XOR-ed with SourceForge.seed(), so the remainder a selector
        // gives depends on that seed; remainders other than 4, 5 and 6 return null.
        switch (i % (0xc90034ea ^ SourceForge.seed())) {
            case 4:
                {
                    // Unboxing throws NullPointerException if either the Character or the Boolean
                    // argument is null.
                    char c = (Character) objArr[0];
                    // When the flag is false only 'D' is accepted, giving DAYS; when it is true
                    // only 'H', 'M' and 'S' are. So 'D' with true and 'H' with false both throw,
                    // and lowercase letters always throw.
                    if (!(Boolean) objArr[1]) {
                        if (c == 'D') {
                            result = DurationUnit.DAYS;
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        int seed = SeedCipherState.seed();
                        // The (x | K) & (~x | ~K) form equals x ^ K, so key is the seed XOR 0x2a1,
                        // cut to 16 bits.
                        short key = (short) ((seed | 0x2a1) & (~seed | ~673));
                        // Sized by the source string's length in chars, which is an upper bound on
                        // the number of code points the iterator can return.
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            // The value from unitsFor is shifted and passed to encodeUnit, and the
                            // result is stored in codes at the current index.
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.unitsFor(codePoint);
                            int doubled = key + key;
                            // doubled is 2 * key, and (a & b) + (a | b) equals a + b, so offset is
                            // 3 * key; with key 10 and index 2, value drops by 32.
                            int offset = (doubled & key) + (doubled | key);
                            codes[index] = codec.encodeUnit(value - ((offset & index) + (offset | index)));
                            // (index & 1) + (index | 1) equals index + 1; the final index is the
                            // count of filled slots that new String(codes, 0, index) reads.
                            index = (index & 1) + (index | 1);
                        }
                        // The message is the computed text followed by the rejected character.
                        String message = builder.append(new String(codes, 0, index)).append(c).toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (c == 'H') {
                        result = DurationUnit.HOURS;
                        break;
                    }
                    if (c == 'M') {
                        result = DurationUnit.MINUTES;
                        break;
                    }
                    if (c == 'S') {
                        result = DurationUnit.SECONDS;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    short base = (short) (SeedGenerator.seed() ^ 0xffffaebf);
                    int seed = SeedGenerator.seed();
                    // Same XOR pattern as above: step is the seed XOR 0xffffbd57, cut to a short,
                    // just as base is the seed XOR 0xffffaebf.
                    short step = (short) ((seed | 0xffffbd57) & (~seed | ~-17065));
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.unitsFor(codePoint);
                        // sum starts as (index * step) ^ base. The loop then adds value to it: XOR
                        // gives the sum without carries, and the shifted AND carries until none
                        // remain. For example, sum 5 and value 3 pass through 6, 4 and 0 before
                        // ending at 8.
                        int sum = index * step ^ base;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codes[index] = codec.encodeUnit(sum);
                        index++;
                    }
                    // Same message shape as in the other branch: the built text, then the
                    // character that matched none of H, M or S.
                    String message = builder.append(new String(codes, 0, index)).append(c).toString();
                    throw new IllegalArgumentException(message);
                }
            case 5:
                {
                    String name = (String) objArr[0];
                    // The parameter name given to NullChecks is itself built by
                    // CryptoUtils.transformString from a seed-derived key.
                    NullChecks.checkNotNullParameter(name,
                            CryptoUtils.transformString("", (short) (ClassHashes.seed() ^ 0xffffaeef)));
                    // The hash code picks the one candidate to test, and equals then confirms it,
                    // because different strings can share a hash code. A hash that matches no
                    // branch, or an equals that fails, falls through to the
                    // IllegalArgumentException after the nested ifs.
                    int hashCode = name.hashCode();
                    // The nested tests send hash code 100 to the DAYS check, 104 to HOURS, 109 to
                    // MINUTES, 115 to SECONDS, 3494 to MILLISECONDS, 3525 to NANOSECONDS and 3742
                    // to MICROSECONDS.
                    if (hashCode != 100) {
                        if (hashCode != 104) {
                            if (hashCode != 109) {
                                if (hashCode != 115) {
                                    if (hashCode != 3494) {
                                        if (hashCode != 3525) {
                                            if (hashCode == 3742) {
                                                int seed = ClassHashes.seed();
                                                // ~-30149 equals 0x75c4, so this keeps the bits
                                                // where seed and 0x75c4 agree, which is ~(seed ^
                                                // 0x75c4), cut to a short.
                                                short key = (short) (~-30149 & seed | ~seed & ~0x75c4);
                                                int[] codes = new int["".length()];
                                                CodePointIterator iterator = new CodePointIterator("");
                                                int index = 0;
                                                while (iterator.hasNext()) {
                                                    int codePoint = iterator.nextCodePoint();
                                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                    int value = codec.unitsFor(codePoint);
                                                    int offset = key + key + index;
                                                    // offset is 2 * key + index, and the (a & b) + (a |
                                                    // b) sum adds it, so each code point rises by 2 *
                                                    // key + index.
                                                    codes[index] = codec.encodeUnit((offset & value) + (offset | value));
                                                    index = (index & 1) + (index | 1);
                                                }
                                                // Only a full match returns MICROSECONDS; a mismatch
                                                // drops out to the final throw.
                                                if (name.equals(new String(codes, 0, index))) {
                                                    result = DurationUnit.MICROSECONDS;
                                                    break;
                                                }
                                            }
                                        } else if (name.equals(CryptoUtils.decodeTriple("",
                                                (short) (SeedSource.seed() ^ 0xffffcf29),
                                                (short) (SeedSource.seed() ^ 0xffff8865)))) {
                                            result = DurationUnit.NANOSECONDS;
                                            break;
                                        }
                                    } else {
                                        int seed = SeedCipherState.seed();
                                        // The MILLISECONDS candidate comes from
                                        // StringDecryptor.decodeStringA, keyed by the seed XOR
                                        // 0x573a.
                                        if (name.equals(StringDecryptor.decodeStringA("",
                                                (short) ((seed | 0x573a) & (~seed | ~22330))))) {
                                            result = DurationUnit.MILLISECONDS;
                                            break;
                                        }
                                    }
                                } else {
                                    int seed = SeedSource.seed();
                                    // The SECONDS candidate comes from NameDecoder.decodeName with
                                    // two seed-derived keys; the first uses the same
                                    // complement-of-XOR pattern as the MICROSECONDS branch.
                                    if (name.equals(NameDecoder.decodeName("", (short) (~-27999 & seed | ~seed & ~0x6d5e),
                                            (short) (SeedSource.seed() ^ 0xffffac13)))) {
                                        result = DurationUnit.SECONDS;
                                        break;
                                    }
                                }
                            } else {
                                int seed = SeedCipherState.seed();
                                short key = (short) ((seed | 0x6a76) & (~seed | ~27254));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.unitsFor(codePoint);
                                    // The carry loop turns sum into key + index, and the next line
                                    // adds value, so each code point rises by key + index.
                                    int sum = key;
                                    int addend = index;
                                    while (addend != 0) {
                                        int next = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = next;
                                    }
                                    codes[index] = codec.encodeUnit((sum & value) + (sum | value));
                                    int increment = 1;
                                    // Adds 1 to index with the same carry loop, since index starts
                                    // with all carry bits clear.
                                    while (increment != 0) {
                                        int next = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = next;
                                    }
                                }
                                if (name.equals(new String(codes, 0, index))) {
                                    result = DurationUnit.MINUTES;
                                    break;
                                }
                            }
                        } else {
                            short base = (short) (SeedValue.seed() ^ 0x2dea);
                            int seed = SeedValue.seed();
                            short step = (short) ((seed | 0x51f0) & (~seed | ~20976));
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.unitsFor(codePoint);
                                // mask cycles through StringDecryptor.table, taking the entry at
                                // index modulo the table length.
                                short[] table = StringDecryptor.table;
                                short mask = table[index % table.length];
                                int sum = index * step;
                                int addend = base;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                // sum is now index * step + base, and each value is lowered by
                                // mask ^ sum.
                                codes[index] = codec.encodeUnit(value - (mask ^ sum));
                                index = (index & 1) + (index | 1);
                            }
                            if (name.equals(new String(codes, 0, index))) {
                                result = DurationUnit.HOURS;
                                break;
                            }
                        }
                    } else {
                        int seed = SeedCipherState.seed();
                        short key = (short) ((seed | 0x71e7) & (~seed | ~29159));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.unitsFor(codePoint);
                            int sum = key;
                            int addend = key;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            // The carry loop leaves sum at 2 * key, so offset is 3 * key and total
                            // is 3 * key + index; each value rises by that total.
                            int offset = sum + key;
                            int total = (offset & index) + (offset | index);
                            codes[index] = codec.encodeUnit((total & value) + (total | value));
                            index++;
                        }
                        if (name.equals(new String(codes, 0, index))) {
                            result = DurationUnit.DAYS;
                            break;
                        }
                    }
                    // Reached whenever no branch matched; the message comes from a.o, given the
                    // text from MessageDecoder.decodePair and the rejected name.
                    short base = (short) (SeedValue.seed() ^ 0x77ba);
                    int seed = SeedValue.seed();
                    String message = a.o(MessageDecoder.decodePair("",
                            base, (short) (~6134 & seed | ~seed & 0x17f6)), name);
                    throw new IllegalArgumentException(message);
                }
            case 6:
                {
                    DurationUnit durationUnit = (DurationUnit) objArr[0];
                    int checkSeed = SeedSource.seed();
                    // Null check as in case 5, with the parameter name built by TextDecoder.decode
                    // from seed-derived keys.
                    NullChecks.checkNotNullParameter(durationUnit,
                            TextDecoder.decode("", (short) (~-14875 & checkSeed | ~checkSeed & ~0x3a1a),
                            (short) (SeedSource.seed() ^ 0xffffc7a4)));
                    // Each listed unit produces a string and breaks out of this switch; any other
                    // constant reaches the default, which throws.
                    switch (durationUnit) {
                        case NANOSECONDS:
                            {
                                int seed = ClassHashes.seed();
                                short base = (short) (~-12447 & seed | ~seed & ~0x309e);
                                int secondSeed = ClassHashes.seed();
                                // Both keys use the complement-of-XOR pattern, since ~-12447
                                // equals 0x309e and ~-4341 equals 0x10f4.
                                short step = (short) (~-4341 & secondSeed | ~secondSeed & ~0x10f4);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.unitsFor(codePoint);
                                    int scaled = index * step;
                                    // (x | base) & (~x | ~base) equals x ^ base, so each value
                                    // rises by (index * step) ^ base.
                                    codes[index] = codec.encodeUnit(((scaled | base) & (~scaled | ~base)) + value);
                                    index = (index & 1) + (index | 1);
                                }
                                result = new String(codes, 0, index);
                                break;
                            }
                        case MICROSECONDS:
                            {
                                int seed = SourceForge.seed();
                                // The MICROSECONDS text comes from StringDecryptor.decodeStringC,
                                // keyed by the seed XOR 0xec0.
                                result = StringDecryptor.decodeStringC("", (short) ((seed | 0xec0) & (~seed | ~3776)));
                                break;
                            }
                        case MILLISECONDS:
                            // The MILLISECONDS text comes from StringDecryptor.decodeStringD,
                            // keyed by the seed XOR 0x5948.
                            result = StringDecryptor.decodeStringD("", (short) (SourceForge.seed() ^ 0x5948));
                            break;
                        case SECONDS:
                            {
                                short base = (short) (ClassHashes.seed() ^ 0xffffd079);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.unitsFor(codePoint);
                                    short[] table = StringDecryptor.table;
                                    short mask = table[index % table.length];
                                    int sum = base;
                                    int addend = base;
                                    while (addend != 0) {
                                        int next = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = next;
                                    }
                                    int offset = index;
                                    while (offset != 0) {
                                        int next = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = next;
                                    }
                                    int total = mask ^ sum;
                                    while (value != 0) {
                                        int next = total ^ value;
                                        value = (total & value) << 1;
                                        total = next;
                                    }
                                    // The loops above add base twice and then index, XOR the
                                    // result with the table mask, and add value. So the stored
                                    // value is (mask ^ (2 * base + index)) + value.
                                    codes[index] = codec.encodeUnit(total);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = next;
                                    }
                                }
                                result = new String(codes, 0, index);
                                break;
                            }
                        case MINUTES:
                            {
                                int seed = NumberSource.seed();
                                // key is the seed XOR 0xffffd847, because -10169 and 0xffffd847
                                // have the same int bits.
                                short key = (short) ((seed | 0xffffd847) & (~seed | ~-10169));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // (key | index) & (~key | ~index) equals key ^ index, and that
                                    // amount is subtracted from each value.
                                    codes[index] = codec.encodeUnit(codec.unitsFor(codePoint) - ((key | index) & (~key | ~index)));
                                    index = (index & 1) + (index | 1);
                                }
                                result = new String(codes, 0, index);
                                break;
                            }
                        case HOURS:
                            {
                                int seed = CharTable.seed();
                                int secondSeed = CharTable.seed();
                                // Both keys reduce to XORs: the first is the seed XOR 0x55d7 and
                                // the second is the seed XOR 0x841.
                                result = CompatUtils.decodeSlice("", (short) (~21975 & seed | ~seed & 0x55d7),
                                        (short) ((secondSeed | 0x841) & (~secondSeed | ~2113)));
                                break;
                            }
                        case DAYS:
                            {
                                short key = (short) (SeedSource.seed() ^ 0xfffff4a8);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.unitsFor(codePoint);
                                    // (~index & key) | (~key & index) equals index ^ key; the
                                    // carry loop then adds value to it.
                                    int sum = ~index & key | ~key & index;
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    codes[index] = codec.encodeUnit(sum);
                                    index = (index & 1) + (index | 1);
                                }
                                result = new String(codes, 0, index);
                                break;
                            }
                        default:
                            {
                                StringBuilder builder = new StringBuilder();
                                int seed = SeedGenerator.seed();
                                short base = (short) ((seed | 0xffff8467) & (~seed | ~-31641));
                                int secondSeed = SeedGenerator.seed();
                                short step = (short) (~-26398 & secondSeed | ~secondSeed & ~0x671d);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.unitsFor(codePoint);
                                    int sum = (base & index) + (base | index);
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    // sum is base + index + value at this point, and step is added
                                    // on top before encoding.
                                    codes[index] = codec.encodeUnit(sum + step);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = next;
                                    }
                                }
                                // The unit's own toString is appended after the built text;
                                // calling toString twice on a String returns the same text.
                                String message = builder.append(new String(codes, 0, index)).append(durationUnit).toString()
                                        .toString();
                                throw new IllegalStateException(message);
                            }
                    }
                    // Every inner case either sets result and breaks to here or throws, so this
                    // break always leaves with a result.
                    break;
                }
            default:
                // The null returned here flows unchanged through the casts in unitName, parseChar
                // and parseUnit.
                return null;
        }
        return result;
    }
}
