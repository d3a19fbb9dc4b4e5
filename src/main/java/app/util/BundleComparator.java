/*
 * Compares two option bundles by two integer entries, both read under keys decoded at call time.
 * areSameOptions asks whether both bundles carry the same two values. hasDuplicatedItems treats
 * the two values as a page index and a page size and asks whether the resulting index ranges
 * overlap. In both methods a missing bundle or missing key reads as -1.
 */
package app.util;

import android.os.Bundle;

public class BundleComparator {

    private BundleComparator() {

    }

    /**
     * Returns true for the same reference, which includes both being null. A key stored with the
     * value -1 cannot be told apart from a missing key, because -1 is the getInt default.
     */
    public static boolean areSameOptions(Bundle bundle1, Bundle bundle2) {
        boolean result = true;
        if (bundle1 != bundle2) {
            // Decodes the second bundle key at runtime.
            short shift = (short) (ShiftSeed.value() ^ 0xffffc9cd);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted back by three times shift plus its position, so equal
                // input characters at different positions map to different outputs.
                codePoints[count] = codec.mapChar(codec.offset(codePoint) - (shift + shift + shift + count));
                count++;
            }
            String secondKey = new String(codePoints, 0, count);
            // Both keys are decoded again on every call and are not cached.
            String firstKey = PairCipher.decode("", (short) (PairSeed.value() ^ 0x6cbb), (short) (PairSeed.value() ^ 0x2654));
            // A null bundle equals a non-null one only when the non-null one lacks both keys or
            // holds -1 in both.
            if (bundle1 == null) {
                if (bundle2.getInt(firstKey, -1) != -1 ||
                        bundle2.getInt(secondKey, -1) != -1) {
                    result = false;
                }
            } else if (bundle2 == null) {
                if (bundle1.getInt(firstKey, -1) != -1 ||
                        bundle1.getInt(secondKey, -1) != -1) {
                    result = false;
                }
            } else {
                // Both bundles present: for example {first=2, second=10} and {first=2, second=20}
                // differ on the second key, so the result is false.
                if (bundle1.getInt(firstKey, -1) != bundle2.getInt(firstKey, -1) ||
                        bundle1.getInt(secondKey, -1) != bundle2.getInt(secondKey, -1)) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Returns true when the two ranges share at least one index, including when either bundle is
     * null or lacks a key.
     */
    public static boolean hasDuplicatedItems(Bundle bundle1, Bundle bundle2) {
        String firstKey = ShiftCipher.decode("", (short) (ShiftSeed.value() ^ 0xffff9390));
        // Null bundles read as -1, as if the key were absent.
        int firstValue1 = bundle1 == null ? -1 : bundle1.getInt(firstKey, -1);
        int firstValue2 = bundle2 == null ? -1 : bundle2.getInt(firstKey, -1);

        int mask = MaskSeed.value();
        String secondKey = StringDecoder.decode("", (short) (mask ^ 0x649));
        int secondValue1 = bundle1 == null ? -1 : bundle1.getInt(secondKey, -1);
        int secondValue2 = bundle2 == null ? -1 : bundle2.getInt(secondKey, -1);

        // Each bundle covers the range [first * second, first * second + second - 1], or everything if unset.
        int start1;
        int end1;
        // A range is built only when both values are set. Otherwise it spans 0 to
        // Integer.MAX_VALUE. The product and end use int arithmetic, so they wrap once the values
        // exceed the int range.
        if (firstValue1 != -1 && secondValue1 != -1) {
            start1 = firstValue1 * secondValue1;
            end1 = start1 + secondValue1 - 1;
        } else {
            start1 = 0;
            end1 = Integer.MAX_VALUE;
        }

        int start2;
        // end2 starts at Integer.MAX_VALUE, so the unset branch only needs to set start2.
        int end2 = Integer.MAX_VALUE;
        if (firstValue2 != -1 && secondValue2 != -1) {
            start2 = firstValue2 * secondValue2;
            end2 = start2 + secondValue2 - 1;
        } else {
            start2 = 0;
        }

        boolean result = true;
        // Example: first=2, second=10 gives [20,29], and first=3, second=10 gives [30,39]. Since
        // 29 < 30, there is no overlap and the result is false. The same first with any second
        // shares start 0 only when first is 0.
        if (end1 < start2 || end2 < start1) {
            result = false;
        }

        return result;
    }
}
