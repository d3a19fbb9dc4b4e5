/*
 * Holds a root identifier with an optional Bundle of extras, and defines four string keys that a
 * static initializer rebuilds at class load from seed values and encoded text. Each key is built
 * by reading code points, shifting each through a CharCodec by a per-position amount derived from
 * the seeds, and joining the results into a String. The getters read no field directly: they pass
 * a selector to handleMemberAccess, which picks a field by the remainder against a divisor taken
 * from SeedCipherState, so their result depends on that seed value.
 */
package app.util;

import android.os.Bundle;

public final class RootInfo {

    public static final String EXTRA_SUGGESTED;
    public static final String EXTRA_OFFLINE;
    @Deprecated
    public static final String EXTRA_SUGGESTION_KEYWORDS;
    public static final String EXTRA_RECENT;

    public final String mRootId;public final Bundle mExtras;

    // The constants are decoded at class load time.
    static {
        int keySeed = KeySeed.value();
        // ~-397688775 is the bitwise complement of 0xe84bc039, so mixedKey equals keySeed XOR
        // 0xe84bc039.
        int mixedKey = ~-397688775 & keySeed | ~keySeed & 0xe84bc039;
        int offsetKey = 0x303ab590 ^ 0xcfc51893;
        int maskSeed = MaskSeed.value();
        // (a|b)&(~a|~b) keeps bits set in exactly one operand, so shift is maskSeed XOR mixedKey,
        // cut to 16 bits.
        short shift = (short) ((maskSeed | mixedKey) & (~maskSeed | ~mixedKey));
        int offsetSeed = MaskSeed.value();
        short offset = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // sum = shift + index, computed with carries
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code, for example 3 and 5 give 1 + 7 = 8,
            // so each output is code plus shift plus index plus offset.
            codes[index] = codec.fromCode((sum & code) + (sum | code) + offset);
            // index + 1, computed with carries
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // index counts the values written, so the String takes exactly those.
        EXTRA_SUGGESTION_KEYWORDS = new String(codes, 0, index);
        int suggestedSeed = SeedCipherState.seedValue();
        int suggestedKey = 0x7174538c ^ 0xb8742159;
        EXTRA_SUGGESTED = StringDecoder.decode("",
                (short) (SeedCipherState.seedValue() ^ (~suggestedKey & suggestedSeed | ~suggestedSeed & suggestedKey)));
        int recentSeed = KeySeed.value();
        // ~919849065 and ~-919830969 are the complements of the two hex constants, so recentMask
        // is their XOR.
        int recentMask = (0x36d3c869 | 0xc92c7e47) & (~919849065 | ~-919830969);
        // ~-397699562 complements 0xe84b9616, making this ShiftSeed XOR KeySeed XOR 0xe84b9616.
        short recentKey = (short) (ShiftSeed.value() ^ (~-397699562 & recentSeed | ~recentSeed & 0xe84b9616));
        int shiftSeed = ShiftSeed.value();
        EXTRA_RECENT = DualKeyDecoder.decode("", recentKey,
                (short) (~recentMask & shiftSeed | ~shiftSeed & recentMask));
        int offlineBase = 0x13f59dfb ^ 0x1a573659;
        // offlineMask is offlineBase XOR 0x9a2a6ae, since 161654446 is that same constant.
        int offlineMask = (offlineBase | 0x9a2a6ae) & (~offlineBase | ~161654446);
        int offlineSeed = SeedCipherState.seedValue();
        short offlineKey = (short) (~offlineMask & offlineSeed | ~offlineSeed & offlineMask);
        int[] offlineCodes = new int[""
                .length()];
        CodePointReader offlineReader = new CodePointReader("");
        int offlineIndex = 0;
        while (offlineReader.hasNext()) {
            int codePoint = offlineReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The amount subtracted changes with position: offlineKey XOR offlineIndex, so key 6
            // at index 3 subtracts 5.
            offlineCodes[offlineIndex] = codec.fromCode(codec.toCode(codePoint) - ((offlineKey | offlineIndex) & (~offlineKey | ~offlineIndex)));
            // offlineIndex + 1, computed with carries
            int increment = 1;
            while (increment != 0) {
                int next = offlineIndex ^ increment;
                increment = (offlineIndex & increment) << 1;
                offlineIndex = next;
            }
        }
        EXTRA_OFFLINE = new String(offlineCodes, 0, offlineIndex);
    }

    public Bundle getExtras() {
        // If the reduced selector matches no case, null comes back.
        return (Bundle) handleMemberAccess(169953);
    }

    public String getRootId() {
        return (String) handleMemberAccess(292107);
    }

public RootInfo(String rootId, Bundle extras) {
        // Only rootId is checked; extras may be null and is stored as given.
        if (rootId == null) {
            short key = (short) (ErrorSeed.value() ^ 0xffffa9c0);
            int[] codes = new int[""
                    .length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                short[] table = KeyTable.table;
                short tableKey = table[index % table.length];
                int doubled = key + key;
                // By the same identity, mixed is doubled plus index: key 2 at index 1 gives 4 + 1
                // = 5.
                int mixed = (doubled & index) + (doubled | index);
                codes[index] = codec.fromCode((~mixed & tableKey | ~tableKey & mixed) + code);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        mRootId = rootId;
        mExtras = extras;
    }

    // Dispatches on the selector modulo a seed-derived divisor.
    private Object handleMemberAccess(int a, Object... args) {
        // If the seed equals 0xc90034ea the divisor is zero and the remainder throws
        // ArithmeticException.
        switch (a % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2:
                RootInfo rootInfo = this;
        		return rootInfo.mRootId;
            case 1:
                rootInfo = this;
        		return rootInfo.mExtras;
        }
        // Any other remainder returns null; args are never read.
        return null;
    }

    /**
     * Exposes the same dispatch with a caller-chosen opcode.
     */
    public Object invoke(int opcode, Object... args) {
        return handleMemberAccess(opcode, args);
    }
}
