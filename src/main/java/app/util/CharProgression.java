/*
 * Models an arithmetic run of chars from first to last with a non-zero int step, usable as an
 * Iterable of Character. The constructor checks the step and stores last as computed by
 * ProgressionUtils.getProgressionLastElement rather than the raw end. Getters, isEmpty, iteration,
 * equality, hashing and toString each pass a selector to the private execute switch, which reduces
 * it modulo a SeedCipherState-derived value and runs the matching branch. All three fields are
 * final, so an instance never changes after construction.
 */
package app.util;

import java.util.Iterator;

public class CharProgression implements
        Iterable<Character>,
        DispatchTarget{

    public final char first;
    public final char last;
    public final int step;

    public static final CharRangeFactory Companion = new CharRangeFactory(null);

    private Object execute(int i, Object... arguments) {
        switch(i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2223:
                // Mixes first, last and step with multiplier 31, and every empty progression
                // hashes to -1 so that it agrees with equals. Example: first 'a' (97), last 'c'
                // (99) and step 1 give (97*31+99)*31+1 = 96287.
                return this.isEmpty()?-1:(this.first * 31 + this.last) * 31 + this.step;
            case 1:
                return Character.valueOf(this.first);
            case 2:
                return Character.valueOf(this.last);
            case 2411:
                // A progression is empty when the direction contradicts its ends. With a positive
                // step, first must not exceed last; with a negative step, first must not be below
                // last. So 'c' to 'a' with step 1 is empty, while 'a' to 'a' holds one element.
                return this.step > 0?Intrinsics.compare(this.first, this.last) > 0:Intrinsics.compare(this.first, this.last) < 0;
            case 4422: {
                int step = this.step;
                short offset = (short) (SeedSource.value() ^ 0xffff886e);
                int[] decodedChars = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int codeUnit = charCodec.toCodeUnit(codePoint);
                    decodedChars[index] = charCodec.toChar(codeUnit - (offset + offset + offset + index));
                    index++;
                }
                String suffix = new String(decodedChars, 0, index);
                StringBuilder builder;
                int shownStep;
                // Positive steps print first, a separator, last, the suffix and then the step.
                // Negative steps use a different separator and print the step negated, so a step
                // of -2 ends in 2.
                if(step > 0) {
                    builder = new StringBuilder();
                    builder.append(this.first);
                    int seed = SecureRandomSource3.value();
                    int seed1 = SecureRandomSource3.value();
                    builder.append(StringDecoder.decodeWithKeys("", (short) (seed ^ 0x5e4a), (short) (seed1 ^ 0x6921)));
                    builder.append(this.last);
                    builder.append(suffix);
                    shownStep = this.step;
                } else {
                    builder = new StringBuilder();
                    builder.append(this.first);
                    int seed = SeedCipherState.value();
                    short middleOffset = (short) (seed ^ 0x4eaa);
                    int[] middleChars = new int["".length()];
                    CodePointIterator middleIterator = new CodePointIterator("");
                    int middleIndex = 0;
                    while (middleIterator.hasNext()) {
                        int codePoint = middleIterator.next();
                        CharCodec charCodec = CharCodec.of(codePoint);
                        int codeUnit = charCodec.toCodeUnit(codePoint);
                        short[] keyTable = StringDecryptor.keyTable;
                        short key = keyTable[middleIndex % keyTable.length];
                        middleChars[middleIndex] = charCodec.toChar(codeUnit - ((middleOffset + middleIndex) ^ key));
                        middleIndex++;
                    }
                    builder.append(new String(middleChars, 0, middleIndex));
                    builder.append(this.last);
                    builder.append(suffix);
                    // Negating here cannot overflow, because the constructor rejects
                    // Integer.MIN_VALUE as a step.
                    shownStep = -this.step;
                }
                return builder.append(shownStep).toString();
            }
            case 3:
                return Integer.valueOf(this.step);
            case 2525:
                return this.charIterator();
            case 4:
                // Each call builds a new CharProgressionIterator from the three fields.
                return new CharProgressionIterator(this.first, this.last, this.step);
            case 993:
                Object other = arguments[0];
                // Any two empty progressions are equal whatever their bounds or step. Otherwise
                // all three fields must match. A non-CharProgression, including null, is never
                // equal.
                return other instanceof CharProgression?(this.isEmpty() && ((CharProgression)other).isEmpty()?true:this.first == ((CharProgression)other).first && this.last == ((CharProgression)other).last && this.step == ((CharProgression)other).step):false;
            default:
                return null;
        }
    }

    public CharProgression(char start, char endInclusive, int step) {
        // A zero step would never advance, so it is rejected with IllegalArgumentException.
        if(step == 0) {
            short offset = (short) (SeedGenerator.value() ^ 0xfffff63b);
            int[] decodedChars = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CharCodec charCodec = CharCodec.of(codePoint);
                decodedChars[index] = charCodec.toChar(charCodec.toCodeUnit(codePoint) - (offset + index));
                index++;
            }
            throw new IllegalArgumentException(new String(decodedChars, 0, index));

        } else if(step == -2147483648) {
            int seed = SeedProvider.value();
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (seed ^ 0x1d39)));
        } else {
            this.first = start;
            // last holds the value returned by getProgressionLastElement for start, endInclusive
            // and step, not endInclusive itself.
            this.last = (char)ProgressionUtils.getProgressionLastElement(start, endInclusive, step);
            this.step = step;
        }
    }

    public final char getFirst() {
        return (Character)this.execute(509857);
    }

    public final char getLast() {
        return (Character)this.execute(377083);
    }

    public final int getStep() {
        return ((Number)this.execute(95601)).intValue();
    }

    public boolean isEmpty() {
        return (Boolean)this.execute(34277);
    }

    @Override
    public Iterator<Character> iterator() {
        return (Iterator)this.execute(87501);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)this.execute(463050, new Object[]{other});
    }

    @Override
    public int hashCode() {
        return ((Number)this.execute(384615)).intValue();
    }

    public CharIterator charIterator() {
        return (CharIterator)this.execute(26559);
    }

    @Override
    public String toString() {
        return (String)this.execute(461168);
    }

    public Object dispatch(int arg0, Object... arg1) {
        return this.execute(arg0, arg1);
    }
}
