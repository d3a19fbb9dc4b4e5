/*
 * Converts a duration value between DurationUnit units, as a long or a double, by sending each
 * public wrapper through the single dispatch method with a numeric operation code and boxed
 * arguments. dispatch picks a case from that code and a SeedGenerator value, checks that both
 * units are non-null, and converts through each unit's TimeUnit. The long cases truncate the way
 * TimeUnit.convert does, while the double case scales by the whole-number ratio between the two
 * units.
 */
package app.util;

public class DurationUnitsKt {
    /**
     * Boxes j and the two units for dispatch and unboxes the Long it returns. The long cases read
     * the second argument as the unit j is in and the third as the unit of the result.
     */
    public static final long convertLongUnit(long j, DurationUnit durationUnit, DurationUnit durationUnit2) {
        return ((Long) dispatch(169955, new Object[]{Long.valueOf(j), durationUnit, durationUnit2})).longValue();
    }

    /**
     * Unlike the long conversions, this one keeps fractions. Case 1, the case that reads a Double
     * as its first argument, multiplies or divides by the unit ratio instead of truncating.
     */
    public static final double convertDouble(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {

        return ((Double) dispatch(100910, new Object[]{Double.valueOf(value), sourceUnit, targetUnit})).doubleValue();
    }

    /**
     * Whatever the parameter names say, the long cases read the second argument as the unit
     * sourceValue is measured in and the third as the unit to convert to.
     */
    public static final long convertChecked(long sourceValue, DurationUnit targetUnit, DurationUnit valueUnit) {
        return ((Long) dispatch(419571, new Object[]{Long.valueOf(sourceValue), targetUnit, valueUnit})).longValue();
    }

    /**
     * Takes its arguments only as an Object array, so each case casts the parameters by position.
     * If no case matches the remainder, null is returned, and the unboxing in the wrappers then
     * throws NullPointerException.
     */
    public static Object dispatch(int operation, Object... parameters) {
        // The divisor comes from SeedGenerator.next() at call time, so an operation code reaches a
        // case only through that value, not on its own.
        switch (operation % (0xc90034ea ^ SeedGenerator.next())) {
            case 1: {
                double value = ((Double) parameters[0]).doubleValue();
                DurationUnit sourceUnit = (DurationUnit) parameters[1];
                DurationUnit targetUnit = (DurationUnit) parameters[2];

                String dynStr0 = "";

                int dynSeed0 = ClassHashes.next();
                // The key for the first parameter-name string mixes a ClassHashes value with a
                // constant. Each code point is offset by the key, its position and the codec's
                // lookup value.
                short dynKey0h = (short) ((dynSeed0 | 0xffff97af) & (~dynSeed0 | ~-26705));
                int[] dynChars0h = new int[dynStr0.length()];
                CodePointIterator dynIterH = new CodePointIterator(dynStr0);
                int dynIdxH = 0;
                while (dynIterH.hasNext()) {
                    int dynCP = dynIterH.nextCodePoint();
                    CharCodec dynCodec = CharCodec.of(dynCP);
                    dynChars0h[dynIdxH] = dynCodec.toChar(dynKey0h + dynIdxH + dynCodec.lookup(dynCP));
                    // This carry loop adds 1 to dynIdxH using only XOR, AND and shift, so after
                    // the loop the index equals the number of code points written and bounds the
                    // String built below.
                    int dynCarry = 1;
                    while (dynCarry != 0) {
                        int dynSum = dynIdxH ^ dynCarry;
                        dynCarry = (dynIdxH & dynCarry) << 1;
                        dynIdxH = dynSum;
                    }
                }
                String dynVar0 = new String(dynChars0h, 0, dynIdxH);

                // Throws NullPointerException, with the built name in its message, when sourceUnit
                // is null, before any conversion runs.
                Intrinsics.checkNotNullParameter(sourceUnit, dynVar0);


                int dynSeed2 = ClassHashes.next();
                short dynKey2 = (short) ((dynSeed2 | 0xfffff331) & (~dynSeed2 | ~-3279));
                int dynSeed3 = ClassHashes.next();
                short dynKey3 = (short) ((dynSeed3 | 0xffffbb9e) & (~dynSeed3 | ~-17506));
                int[] dynChars1 = new int[dynStr0.length()];
                CodePointIterator dynIterator = new CodePointIterator(dynStr0);
                int dynIndex = 0;
                while (dynIterator.hasNext()) {
                    int dynCodePoint = dynIterator.nextCodePoint();
                    CharCodec dynCharCodec = CharCodec.of(dynCodePoint);
                    int dynChar = dynCharCodec.decode(dynCodePoint);
                    short[] dynKeys = StringDecryptor.keys;
                    short dynV = dynKeys[dynIndex % dynKeys.length];
                    // dynModulated becomes dynIndex * dynKey3 + dynKey2, with the addition done by
                    // the carry loop below. The character is then reduced by that value XOR the
                    // key-table entry for this position, cycling through StringDecryptor.keys.
                    int dynModulated = dynIndex * dynKey3;
                    int dynAddend = dynKey2;
                    while (dynAddend != 0) {
                        int dynSum = dynModulated ^ dynAddend;
                        dynAddend = (dynModulated & dynAddend) << 1;
                        dynModulated = dynSum;
                    }

                    dynChars1[dynIndex] = dynCharCodec.toChar(dynChar - ((dynV | dynModulated) & (~dynV | ~dynModulated)));

                    dynIndex++;
                }
                String dynVar1 = new String(dynChars1, 0, dynIndex);


                Intrinsics.checkNotNullParameter(targetUnit, dynVar1);

                // TimeUnit.convert truncates, so this count of target units in one source unit is
                // positive only when the source unit is at least as large as the target. For
                // SECONDS to MILLISECONDS it is 1000, and 2.5 becomes 2500.0.
                long fromNs = targetUnit.getTimeUnit$kotlin_stdlib().convert(1L, sourceUnit.getTimeUnit$kotlin_stdlib());
                if (fromNs > 0) {
                    return Double.valueOf(value * ((double) fromNs));
                }

                // Reached when the source unit is the smaller one, so the ratio is taken the other
                // way and divided out. For MILLISECONDS to SECONDS it is 1000, and 2500.0 becomes
                // 2.5.
                long toNs = sourceUnit.getTimeUnit$kotlin_stdlib().convert(1L, targetUnit.getTimeUnit$kotlin_stdlib());
                return Double.valueOf(value / ((double) toNs));
            }
            case 2: {
                long value = ((Long) parameters[0]).longValue();
                DurationUnit sourceUnit = (DurationUnit) parameters[1];
                DurationUnit targetUnit = (DurationUnit) parameters[2];

                int dynSeed0 = KeyOffset.next();
                short dynKey0 = (short) ((dynSeed0 | 0xfffff249) & (~dynSeed0 | ~-3511));
                int[] dynChars0 = new int["".length()];
                CodePointIterator dynIter = new CodePointIterator("");
                int dynIdx = 0;
                while (dynIter.hasNext()) {
                    int dynCP = dynIter.nextCodePoint();
                    CharCodec dynCodec = CharCodec.of(dynCP);
                    int dynChar = dynCodec.lookup(dynCP);
                    // The three carry loops add dynKey0, dynKey0 and dynIdx, so each character
                    // becomes twice the key plus its position plus the codec's lookup value.
                    int dynTotal = dynKey0;
                    int dynCarry = dynKey0;
                    while (dynCarry != 0) {
                        int dynSum = dynTotal ^ dynCarry;
                        dynCarry = (dynTotal & dynCarry) << 1;
                        dynTotal = dynSum;
                    }
                    dynCarry = dynKey0;
                    while (dynCarry != 0) {
                        int dynSum = dynTotal ^ dynCarry;
                        dynCarry = (dynTotal & dynCarry) << 1;
                        dynTotal = dynSum;
                    }
                    dynCarry = dynIdx;
                    while (dynCarry != 0) {
                        int dynSum = dynTotal ^ dynCarry;
                        dynCarry = (dynTotal & dynCarry) << 1;
                        dynTotal = dynSum;
                    }
                    dynChars0[dynIdx] = dynCodec.toChar(dynTotal + dynChar);
                    dynIdx++;
                }
                Intrinsics.checkNotNullParameter(sourceUnit, new String(dynChars0, 0, dynIdx));

                int dynOuterS0sD = ConstantSourceF.next();
                int dynOuterS1sD = ConstantSourceF.next();
                // The targetUnit name is built by ByteCodec from two shorts, each a
                // ConstantSourceF value mixed with a constant.
                Intrinsics.checkNotNullParameter(targetUnit, ByteCodec.decode("", (short) (~23364 & dynOuterS0sD | ~dynOuterS0sD & 0x5b44), (short) ((dynOuterS1sD | 0x54ae) & (~dynOuterS1sD | ~21678))));

                // TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or
                // Long.MIN_VALUE on overflow. For example, 1500 MILLISECONDS to SECONDS gives 1.
                return Long.valueOf(targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib()));
            }
            case 3: {
                long value = ((Long) parameters[0]).longValue();
                DurationUnit sourceUnit = (DurationUnit) parameters[1];
                DurationUnit targetUnit = (DurationUnit) parameters[2];

                int dynOuterS0sE = ClassHashes.next();
                int dynOuterS1sE = ClassHashes.next();
                Intrinsics.checkNotNullParameter(sourceUnit, BufferCodec.decodeLookupString("", (short) ((dynOuterS0sE | 0xfffffc10) & (~dynOuterS0sE | ~-1008)), (short) ((dynOuterS1sE | 0xffff9ba8) & (~dynOuterS1sE | ~-25688))));

                int dynOuterS0sF = ConstantSourceF.next();
                short dynKey0 = (short) (~18808 & dynOuterS0sF | ~dynOuterS0sF & 0x4978);
                int dynOuterS1sF = ConstantSourceF.next();
                short dynKey1 = (short) ((dynOuterS1sF | 0xad8) & (~dynOuterS1sF | ~2776));
                int[] dynChars0 = new int["".length()];
                CodePointIterator dynIter = new CodePointIterator("");
                int dynIdx = 0;
                while (dynIter.hasNext()) {
                    int dynCP = dynIter.nextCodePoint();
                    CharCodec dynCodec = CharCodec.of(dynCP);
                    int dynChar = dynCodec.lookup(dynCP);
                    // Each character here is dynKey0 plus its position plus the lookup value plus
                    // dynKey1, with every addition done by a carry loop.
                    int dynTotal = dynKey0;
                    int dynCarry = dynIdx;
                    while (dynCarry != 0) {
                        int dynSum = dynTotal ^ dynCarry;
                        dynCarry = (dynTotal & dynCarry) << 1;
                        dynTotal = dynSum;
                    }
                    while (dynChar != 0) {
                        int dynSum = dynTotal ^ dynChar;
                        dynChar = (dynTotal & dynChar) << 1;
                        dynTotal = dynSum;
                    }
                    dynCarry = dynKey1;
                    while (dynCarry != 0) {
                        int dynSum = dynTotal ^ dynCarry;
                        dynCarry = (dynTotal & dynCarry) << 1;
                        dynTotal = dynSum;
                    }
                    dynChars0[dynIdx] = dynCodec.toChar(dynTotal);
                    dynIdx++;
                }
                Intrinsics.checkNotNullParameter(targetUnit, new String(dynChars0, 0, dynIdx));

                // This is the same conversion as case 2, so both long cases return identical
                // results for the same arguments.
                return Long.valueOf(targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib()));
            }
        }
        return null;
    }
}
