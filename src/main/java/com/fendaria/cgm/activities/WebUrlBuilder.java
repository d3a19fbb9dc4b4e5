/*
 * Builds URL strings by joining stored account settings (user name, ID and access tokens, country
 * code, OAuth URL, client ID, code challenge, redirect URI), the culture code from LocationUtil
 * and the CGM provider's software number with text fragments decoded at run time by per-code-point
 * shift loops keyed from seed providers. Every method other than dispatch is a one-line wrapper
 * that passes a fixed selector to dispatch, which divides the selector by a seed-derived value and
 * runs the branch matching the remainder. Several branches call back into dispatch through
 * getKeyValues, getUamUrl and appendUserNameToUrlIfNecessary, so one request can nest several
 * dispatch calls. The class holds only final static fields, decoded once at class load, so results
 * depend on stored settings, the seed providers and, in two branches, a fresh random UUID.
 */
package com.fendaria.cgm.activities;

import java.util.UUID;

import app.util.SettingsStore;
import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.UserPreferences;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.IntProvider;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

/**
 * Holds only static members and a private constructor, so it is used purely through its static
 * getters and dispatch.
 */
public final class WebUrlBuilder {
    /**
     * Set once in the static initializer from a 16-bit key derived from CharTable and
     * ConstantPoolC; final, so it cannot change after class loading.
     */
    private static final String US_SCOPE;
    /**
     * Set once by the initializer loop that uses both redirectKey and redirectOffset, so it
     * depends on three seed provider reads.
     */
    private static final String REDIRECT_URL;
    /**
     * Set by KeyTable.decodeStringA rather than an inline loop, with a key mixed from
     * ConstantPoolB and SeedGenerator.
     */
    private static final String OUS_SCOPE;

    // Decodes the scope and redirect constants at class load.
    static {
        // The form (a | b) & (~a | ~b) is bitwise exclusive-or, so scopeMask is charSeed XOR the
        // literal; this identity recurs throughout the class.
        int charSeed = CharTable.value();
        int scopeMask = (charSeed | 0x9958a0f8) & (~charSeed | ~-1722244872);
        int poolSeed = ConstantPoolC.value();
        // Same XOR form with the pool seed, then the short cast keeps only the low 16 bits; an int
        // result of 0x00012345 would give the key 0x2345.
        short scopeKey = (short) ((poolSeed | scopeMask) & (~poolSeed | ~scopeMask));
        // Sized by UTF-16 length; a code point takes one or two chars, so the code point count
        // never exceeds this size and the loop cannot overrun the array.
        int[] scopeChars = new int[""
                .length()];
        CodePointIterator scopeIterator = new CodePointIterator("");
        int scopeLength = 0;
        while (scopeIterator.hasNext()) {
            int codePoint = scopeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) equals k + k, so the sum starts at twice scopeKey plus the
            // position; key 5 at position 3 starts at 13 before the decoded value is added.
            int sum = (scopeKey & scopeKey) + (scopeKey | scopeKey) + scopeLength;
            // Adds value to sum by carry propagation.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The same codec that read the code point writes the shifted value back, so each
            // character is handled by the codec chosen for it.
            scopeChars[scopeLength] = codec.fromValue(sum);
            scopeLength++;
        }
        // Only the first scopeLength slots are used, because the array can be longer than the
        // number of code points read.
        US_SCOPE = new String(scopeChars, 0, scopeLength);
        // Built only from literals; it is XORed with a ConstantPoolB read below to form
        // redirectKey.
        int redirectMask = ~128611509 & 0x7aa2e94 | ~128593556 & 0x7aa74b5;
        int generatorSeed = SeedGenerator.value();
        int redirectConstant = ~1882134250 & 0x45d5a9c9 | ~1171630537 & 0x702f16ea;
        // The form ~a & b | ~b & a is also exclusive-or, so the offset mask is generatorSeed XOR
        // redirectConstant.
        int redirectOffsetMask = ~redirectConstant & generatorSeed | ~generatorSeed & redirectConstant;
        int poolB = ConstantPoolB.value();
        short redirectKey = (short) (~redirectMask & poolB | ~poolB & redirectMask);
        int poolB2 = ConstantPoolB.value();
        // A second ConstantPoolB read is XORed with the offset mask and cut to 16 bits; this value
        // is subtracted from every character below.
        short redirectOffset = (short) (~redirectOffsetMask & poolB2 | ~poolB2 & redirectOffsetMask);
        int[] redirectChars = new int[""
                .length()];
        CodePointIterator redirectIterator = new CodePointIterator("");
        int redirectLength = 0;
        while (redirectIterator.hasNext()) {
            int codePoint = redirectIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (k & i) + (k | i) equals k + i, so each character becomes value + redirectKey +
            // index - redirectOffset; key 10, index 2, offset 4 and value 100 give 108.
            redirectChars[redirectLength] = codec.fromValue((redirectKey & redirectLength) + (redirectKey | redirectLength)
                    + codec.toValue(codePoint) - redirectOffset);
            redirectLength++;
        }
        REDIRECT_URL = new String(redirectChars, 0, redirectLength);
        int ousSeed = ConstantPoolB.value();
        // Pool seed XOR a literal; the short cast on the next call keeps the low 16 bits of
        // ousMask XOR ousGenerator as the decode key.
        int ousMask = ~-397679490 & ousSeed | ~ousSeed & 0xe84be47e;
        int ousGenerator = SeedGenerator.value();
        OUS_SCOPE = KeyTable.decodeStringA("",
                (short) (~ousMask & ousGenerator | ~ousGenerator & ousMask));
    }

    /**
     * Private so no instance can be made; all state is static.
     */
    private WebUrlBuilder() {
    }

    /**
     * The string travels as args[0]; the cast fails only if the branch reached returns a
     * non-String, and a null from the default branch passes through.
     */
    private static String appendUserNameToUrlIfNecessary(String str) {
        return (String) dispatch(483304, str);
    }

    /**
     * Takes no arguments, so the branch reached must not read args.
     */
    public static String getDataConsentUrl() {
        return (String) dispatch(148712);
    }

    /**
     * Returns the settings object that several branches read user name, tokens and OAuth values
     * from; it goes through dispatch too, so the same selector arithmetic decides what it returns.
     */
    private static SettingsStore getKeyValues() {
        return (SettingsStore) dispatch(254933);
    }

    /**
     * The no-argument form, which does not pass a culture or country code to dispatch.
     */
    public static String getLocalizedUrlSuffix() {
        return (String) dispatch(106226);
    }

    /**
     * dispatch reads args by position, so cultureCode must stay first and countryCode second;
     * swapping them changes the URL.
     */
    public static String getLocalizedUrlSuffix(String cultureCode, String countryCode) {
        return (String) dispatch(525796, cultureCode, countryCode);
    }

    /**
     * Plain wrapper; the URL is built entirely inside dispatch.
     */
    public static String getOnDuoPermissionsUrl() {
        return (String) dispatch(159338);
    }

    /**
     * Plain wrapper with its own fixed selector.
     */
    public static String getOnDuoUrl() {
        return (String) dispatch(509865);
    }

    /**
     * Plain wrapper; its selector decides which branch of dispatch runs.
     */
    public static String getOusLoginUrl() {
        return (String) dispatch(393024);
    }

    /**
     * Private base URL used by other branches through dispatch, so calling it nests a dispatch
     * call.
     */
    private static String getUamUrl() {
        return (String) dispatch(84987);
    }

    /**
     * Plain wrapper; the string returned depends on stored settings read at call time.
     */
    public static String getWebLoginUrl() {
        return (String) dispatch(95610);
    }

    // Builds the requested URL part; the selector's remainder picks the case.
    public static Object dispatch(int selector, Object... args) {
        Object result;
        String url;
        // Java's % keeps the dividend's sign, so the positive selectors used by the wrappers give
        // a non-negative remainder; a divisor of zero would throw ArithmeticException, and any
        // remainder outside 3 to 12 reaches default.
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 3:
                {
                    // args[0] must be a String; with no arguments this throws
                    // ArrayIndexOutOfBoundsException.
                    url = (String) args[0];
                    // Default result is the input URL unchanged, kept when the user name is null,
                    // empty, or equal to the decoded reference name.
                    result = url;
                    String username = getKeyValues().getUsername();
                    // Null and empty user names skip every decode step below.
                    if (username != null && !username.isEmpty()) {
                        int poolC = ConstantPoolC.value();
                        // String.equals is case-sensitive, so only an exact match with the two-key
                        // decode leaves the URL unchanged.
                        if (!username.equals(StringDecoderB.decodeA("", (short) (~-9221 & poolC | ~poolC & ~0x2404),
                                (short) (ConstantPoolC.value() ^ 0xffff9f1c)))) {
                            short key = (short) (CharTable.value() ^ 0x177f);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each character becomes key + index + value, where key is
                                // CharTable XOR a literal and index is the code point's position.
                                chars[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                                // Carry loop adds 1 to count; count 3 gives partial 2 and carry 2,
                                // then 0 and carry 4, then 4 and carry 0, ending at 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = count ^ carry;
                                    carry = (count & carry) << 1;
                                    count = partial;
                                }
                            }
                            // String.replace is literal, not a regex, and swaps every occurrence
                            // of the first decoded text in the user name for the second.
                            String replacedName = username.replace(new String(chars, 0, count),
                                    ApkSignatureUtils.decryptString("", (short) (IntProvider.value() ^ 0xffff9636),
                                    (short) (IntProvider.value() ^ 0xffff84d8)));
                            int generatorSeed = SeedGenerator.value();
                            // ~-26137 equals 0x6618, so this keeps the bits where the seed and
                            // 0x6618 agree, which is ~(seed ^ 0x6618) cut to 16 bits.
                            short key2 = (short) (~-26137 & generatorSeed | ~generatorSeed & ~0x6618);
                            int[] chars2 = new int["".length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int count2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // sum starts at twice key2 and the loop adds key2 again, giving
                                // three times key2; key2 7 gives 21 before index and value are
                                // added.
                                int sum = key2 + key2;
                                int addend = key2;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                chars2[count2] = codec.fromValue(sum + count2 + value);
                                // (c & 1) + (c | 1) equals c + 1; for c 4 it is 0 + 5 and for c 5
                                // it is 1 + 5.
                                count2 = (count2 & 1) + (count2 | 1);
                            }
                            // result becomes the output of a.p given the input URL, the decoded
                            // text and the adjusted user name.
                            result = android.support.v4.media.a.p(url, new String(chars2, 0, count2), replacedName);
                        }
                    }
                    break;
                }
            case 4:
                {
                    // Fetched through dispatch, so this branch runs a nested dispatch before
                    // building anything.
                    String uamUrl = getUamUrl();
                    int sourceSeed = IntSourceB.value();
                    int sourceSeed2 = IntSourceB.value();
                    // ByteCodec.encode takes two 16-bit keys, each an IntSourceB read XORed with a
                    // literal in the (a | b) & (~a | ~b) form.
                    String withPath = android.support.v4.media.a.o(uamUrl,
                            ByteCodec.encode("",
                            (short) ((sourceSeed | 0xffffbb3c) & (~sourceSeed | ~-17604)),
                            (short) ((sourceSeed2 | 0xffffc763) & (~sourceSeed2 | ~-14493))));
                    short key = (short) (ConstantPoolC.value() ^ 0xfffff3ff);
                    int poolC = ConstantPoolC.value();
                    // offset is poolC XOR a literal; both key and offset are subtracted from every
                    // code point below.
                    short offset = (short) ((poolC | 0xffffe99e) & (~poolC | ~-5730));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each character is value - (key + index) - offset; value 120, key 5,
                        // index 2 and offset 3 give 110.
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) - offset);
                        count = (count & 1) + (count | 1);
                    }
                    String withQuery = android.support.v4.media.a.o(withPath, new String(chars, 0, count));
                    int poolC2 = ConstantPoolC.value();
                    // ~-679 equals 0x2a6, so key2 is ~(poolC2 ^ 0x2a6) in 16 bits; offset2 uses
                    // the same pattern with 0x225d.
                    short key2 = (short) (~-679 & poolC2 | ~poolC2 & ~0x2a6);
                    int poolC3 = ConstantPoolC.value();
                    short offset2 = (short) (~-8798 & poolC3 | ~poolC3 & ~0x225d);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // sum starts at key2 + index, then the value and offset2 are added by the
                        // two carry loops; key2 3, index 1, value 60 and offset2 2 give 66.
                        int sum = key2 + count2;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        int addend = offset2;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars2[count2] = codec.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count2 ^ carry;
                            carry = (count2 & carry) << 1;
                            count2 = partial;
                        }
                    }
                    // The ID token from settings is appended as is after the decoded fragment; a
                    // null token would be appended as the text null.
                    String withToken = android.support.v4.media.a.y(withQuery, new String(chars2, 0, count2))
                            .append(getKeyValues().getIdToken()).toString();
                    int sourceSeed3 = IntSourceB.value();
                    short key3 = (short) ((sourceSeed3 | 0xffffe5ff) & (~sourceSeed3 | ~-6657));
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (k | i) & (~k | ~i) is key3 XOR index, added to the value; key3 6 at
                        // index 3 adds 5.
                        chars3[count3] = codec.fromValue(((key3 | count3) & (~key3 | ~count3)) + codec.toValue(codePoint));
                        count3 = (count3 & 1) + (count3 | 1);
                    }
                    // The culture code from LocationUtil is the last part of this URL.
                    result = android.support.v4.media.a.y(withToken, new String(chars3, 0, count3))
                            .append(LocationUtil.getCultureCode())
                            .toString();
                    break;
                }
            case 5:
                // Returns the object from UserPreferences.getKeyValues() rather than a String, so
                // only a caller that casts to SettingsStore can use it.
                result = UserPreferences.getKeyValues();
                break;
            case 6:
                {
                    // Country code comes from stored settings, culture code from LocationUtil and
                    // the software number from the CGM provider's own settings.
                    String countryCode = getKeyValues().getCountryCode();
                    String cultureCode = LocationUtil.getCultureCode();
                    String softwareNumber = ActivitiesConnections.instance().getCGMProvider().getKeyValues()
                            .getSoftwareNumber();
                    StringBuilder builder = new StringBuilder();
                    int poolB = ConstantPoolB.value();
                    int poolB2 = ConstantPoolB.value();
                    // The builder grows in a fixed order: decoded text, country code, decoded
                    // text, culture code, decoded text, software number, then two decoded
                    // suffixes.
                    StringBuilder withCountry = builder.append(CompatUtils.transform("",
                            (short) ((poolB | 0x95a) & (~poolB | ~2394)), (short) (~14368 & poolB2 | ~poolB2 & 0x3820)))
                            .append(countryCode);
                    int providerSeed = IntProvider.value();
                    // ~-12566 equals 0x3115, so key is ~(providerSeed ^ 0x3115) in 16 bits.
                    short key = (short) (~-12566 & providerSeed | ~providerSeed & ~0x3115);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts key XOR index from each value; key 9 at index 2 subtracts 11.
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
                        count = (count & 1) + (count | 1);
                    }
                    StringBuilder withCulture = withCountry.append(new String(chars, 0, count)).append(cultureCode);
                    int poolB3 = ConstantPoolB.value();
                    StringBuilder withSoftware = withCulture.append(BinaryUtils.decode("",
                            (short) ((poolB3 | 0x622e) & (~poolB3 | ~25134)))).append(softwareNumber);
                    int poolC = ConstantPoolC.value();
                    // ~-14379 equals 0x382a, so the key is ~(poolC ^ 0x382a) in 16 bits.
                    StringBuilder withSuffix = withSoftware.append(KeyTable.decode("",
                            (short) (~-14379 & poolC | ~poolC & ~0x382a)));
                    int poolB4 = ConstantPoolB.value();
                    result = withSuffix.append(KeyTable.decodeStringC("", (short) ((poolB4 | 0x2e3) & (~poolB4 | ~739))))
                            .toString();
                    break;
                }
            case 7:
                {
                    // args[0] is read as the culture code and args[1] as the country code; both
                    // are appended as is, and null would appear as the text null.
                    String cultureCode = (String) args[0];
                    String countryCode = (String) args[1];
                    String softwareNumber = ActivitiesConnections.instance().getCGMProvider().getKeyValues()
                            .getSoftwareNumber();
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SeedCipherState.value() ^ 0x369d);
                    int cipherSeed = SeedCipherState.value();
                    // step multiplies the index, so each position gets a different shift from the
                    // same key.
                    short step = (short) ((cipherSeed | 0x5d85) & (~cipherSeed | ~23941));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int scaled = count * step;
                        // sum is (index * step) XOR key; step 4, key 1 and index 3 give 12 ^ 1 =
                        // 13, then the value is added.
                        int sum = (scaled | key) & (~scaled | ~key);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars[count] = codec.fromValue(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    StringBuilder withCountry = builder.append(new String(chars, 0, count)).append(countryCode);
                    short key2 = (short) (SeedCipherState.value() ^ 0x1c47);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // + binds tighter than ^, so this subtracts keys[i % n] ^ (key2 + i), not
                        // (keys[i % n] ^ key2) + i; KEYS must be non-empty or % throws
                        // ArithmeticException.
                        chars2[count2] = codec.fromValue(value - (keys[count2 % keys.length] ^ key2 + count2));
                        count2++;
                    }
                    StringBuilder withCulture = withCountry.append(new String(chars2, 0, count2)).append(cultureCode);
                    int poolC = ConstantPoolC.value();
                    // Single-key decode with poolC XOR a literal, followed by the software number.
                    StringBuilder withSoftware = withCulture.append(StringDecoderB.decode("",
                            (short) ((poolC | 0xfffffbe4) & (~poolC | ~-1052)))).append(softwareNumber);
                    short key3 = (short) (ConstantPoolC.value() ^ 0xffff9d13);
                    short offset3 = (short) (ConstantPoolC.value() ^ 0xffffbadc);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key3;
                        int addend = count3;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // (s & v) + (s | v) equals s + v, so the character is key3 + index + value
                        // - offset3; 10 + 2 + 70 - 5 gives 77.
                        chars3[count3] = codec.fromValue((sum & value) + (sum | value) - offset3);
                        count3 = (count3 & 1) + (count3 | 1);
                    }
                    StringBuilder withSuffix = withSoftware.append(new String(chars3, 0, count3));
                    int sourceSeed = IntSourceB.value();
                    // ~-421 equals 0x1a4, so key4 is ~(sourceSeed ^ 0x1a4) in 16 bits.
                    short key4 = (short) (~-421 & sourceSeed | ~sourceSeed & ~0x1a4);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int count4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // sum is twice key4 plus the index and is subtracted from the value; key4
                        // 4, index 1 and value 50 give 41.
                        int sum = key4 + key4;
                        int addend = count4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars4[count4] = codec.fromValue(value - sum);
                        count4++;
                    }
                    result = withSuffix.append(new String(chars4, 0, count4)).toString();
                    break;
                }
            case 8:
                {
                    // The access token is read once and placed after the first two decoded
                    // fragments.
                    String accessToken = getKeyValues().getAccessToken();
                    int poolF = ConstantPoolF.value();
                    // The form ~a & s | ~s & a is poolF XOR 0x52da, cut to 16 bits.
                    short key = (short) (~21210 & poolF | ~poolF & 0x52da);
                    short step = (short) (ConstantPoolF.value() ^ 0x13ab);
                    int[] chars = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count % keys.length];
                        int doubled = key + key;
                        int scaled = count * step;
                        // + binds before ^, so mixed is keyEntry ^ (2*key + index*step); keyEntry
                        // 8, key 3, step 2 and index 1 give 8 ^ 8 = 0.
                        int mixed = keyEntry ^ (doubled & scaled) + (doubled | scaled);
                        // (m & v) + (m | v) equals m + v, so the mixed key is added to the value.
                        chars[count] = codec.fromValue((mixed & value) + (mixed | value));
                        count++;
                    }
                    String prefix = new String(chars, 0, count);
                    int poolB = ConstantPoolB.value();
                    short key2 = (short) ((poolB | 0x8e4) & (~poolB | ~2276));
                    int[] chars2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Two carry loops add the index and then the value to key2, giving key2 +
                        // index + value.
                        int sum = key2;
                        int addend = count2;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars2[count2] = codec.fromValue(sum);
                        count2++;
                    }
                    // a.p receives the decoded prefix, the second decoded text and the access
                    // token.
                    String withToken = android.support.v4.media.a.p(prefix, new String(chars2, 0, count2), accessToken);
                    int providerSeed = IntProvider.value();
                    short key3 = (short) ((providerSeed | 0xffffe456) & (~providerSeed | ~-7082));
                    short step3 = (short) (IntProvider.value() ^ 0xffffa376);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count3 % keys.length];
                        int scaled = count3 * step3;
                        int offset = (scaled & key3) + (scaled | key3);
                        // offset is index*step3 + key3 and the value drops by keyEntry XOR offset;
                        // keyEntry 5 and offset 7 subtract 2.
                        chars3[count3] = codec.fromValue(value - ((keyEntry | offset) & (~keyEntry | ~offset)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count3 ^ carry;
                            carry = (count3 & carry) << 1;
                            count3 = partial;
                        }
                    }
                    String withQuery = android.support.v4.media.a.o(withToken, new String(chars3, 0, count3));
                    short key4 = (short) (ConstantPoolB.value() ^ 0x3ce1);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int count4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // sum doubles key4, total adds key4 again, then the index and the value,
                        // giving 3*key4 + index + value; key4 2, index 1 and value 40 give 47.
                        int sum = key4;
                        int addend = key4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int total = sum + key4;
                        int indexAddend = count4;
                        while (indexAddend != 0) {
                            int partial = total ^ indexAddend;
                            indexAddend = (total & indexAddend) << 1;
                            total = partial;
                        }
                        while (value != 0) {
                            int partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                        chars4[count4] = codec.fromValue(total);
                        count4++;
                    }
                    result = android.support.v4.media.a.o(withQuery, new String(chars4, 0, count4));
                    break;
                }
            case 9:
                {
                    // getOAuthUrl and getOAuthClientID must be non-null here, since length() and
                    // toString() are called on them directly.
                    String oAuthUrl = getKeyValues().getOAuthUrl();
                    String clientId = getKeyValues().getOAuthClientID().toString();
                    String codeChallenge = getKeyValues().getCodeChallenge();
                    int length = oAuthUrl.length();
                    // (n & ~4) + (n | ~4) equals n + ~4, which is n - 5, so the last five
                    // characters are dropped; a 30-character URL keeps 25, and one shorter than 5
                    // makes substring throw.
                    String baseUrl = oAuthUrl.substring(0, (length & ~4) + (length | 0xfffffffb));
                    int generatorSeed = SeedGenerator.value();
                    String withPath = android.support.v4.media.a.o(baseUrl,
                            ByteCodec.encode("", (short) ((generatorSeed | 0xffffb669) & (~generatorSeed | ~-18839)),
                            (short) (SeedGenerator.value() ^ 0xffffbc2c)));
                    int poolC = ConstantPoolC.value();
                    String withClient = android.support.v4.media.a.p(withPath,
                            BufferCodec.decodeLookupString("", (short) (~-9025 & poolC | ~poolC & ~0x2340),
                            (short) (ConstantPoolC.value() ^ 0xffff8a8f)), clientId);
                    int poolC2 = ConstantPoolC.value();
                    short key = (short) ((poolC2 | 0xffffbe4c) & (~poolC2 | ~-16820));
                    int poolC3 = ConstantPoolC.value();
                    short offset = (short) ((poolC3 | 0xffffb89d) & (~poolC3 | ~-18275));
                    int[] chars = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = (key & count) + (key | count);
                        // sum is key + index, then sum + value + offset becomes the character.
                        chars[count] = codec.fromValue((sum & value) + (sum | value) + offset);
                        count = (count & 1) + (count | 1);
                    }
                    String part1 = android.support.v4.media.a.o(withClient, new String(chars, 0, count));
                    int poolF = ConstantPoolF.value();
                    short key2 = (short) ((poolF | 0x1e9b) & (~poolF | ~7835));
                    int[] chars2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int mixed = (key2 | count2) & (~key2 | ~count2);
                        // mixed is key2 XOR index, added to the value; key2 6 at index 3 adds 5.
                        chars2[count2] = codec.fromValue((mixed & value) + (mixed | value));
                        count2 = (count2 & 1) + (count2 | 1);
                    }
                    String part2 = android.support.v4.media.a.o(part1, new String(chars2, 0, count2));
                    int cipherSeed = SeedCipherState.value();
                    String part3 = android.support.v4.media.a.o(part2,
                            CompatUtils.transform("",
                            (short) (~29813 & cipherSeed | ~cipherSeed & 0x7475), (short) (SeedCipherState.value() ^ 0x5dc2)));
                    short key3 = (short) (IntSourceB.value() ^ 0xfffff160);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts key3 XOR index from each value.
                        chars3[count3] = codec.fromValue(codec.toValue(codePoint) - ((key3 | count3) & (~key3 | ~count3)));
                        count3 = (count3 & 1) + (count3 | 1);
                    }
                    // Kept in a variable because the same text is appended here and again at the
                    // very end of the URL.
                    String separator = new String(chars3, 0, count3);
                    String part4 = android.support.v4.media.a.o(part3, separator);
                    short key4 = (short) (ConstantPoolC.value() ^ 0xffffe9d2);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int count4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count4 % keys.length];
                        int sum = (key4 & key4) + (key4 | key4);
                        int addend = count4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum is twice key4 plus the index, XORed with the cycling KEYS entry
                        // before the value is added; key4 3, index 1 and entry 4 give 7 ^ 4 = 3.
                        int mixed = ~sum & keyEntry | ~keyEntry & sum;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        chars4[count4] = codec.fromValue(mixed);
                        count4 = (count4 & 1) + (count4 | 1);
                    }
                    // Assembly order: decoded text and a fresh random UUID, then a decoded text
                    // and the code challenge via a.p, then the separator via a.o; the UUID makes
                    // successive calls return different strings.
                    result = android.support.v4.media.a.o(android.support.v4.media.a.p(android.support.v4.media.a.y(part4,
                            new String(chars4, 0, count4)).append(UUID.randomUUID()).toString(),
                            KeyTable.decode("", (short) (ConstantPoolC.value() ^ 0xffffcc3a)),
                            codeChallenge), separator);
                    break;
                }
            case 10:
                {
                    // The UAM URL passes through appendUserNameToUrlIfNecessary before the decoded
                    // path is added, so the stored user name can change this URL.
                    String withPath = android.support.v4.media.a.o(appendUserNameToUrlIfNecessary(getUamUrl()),
                            KeyTable.decodeStringC("",
                            (short) (ConstantPoolF.value() ^ 0x65fc)));
                    int poolC = ConstantPoolC.value();
                    // Two-key decode, then the culture code from LocationUtil closes the URL.
                    result = android.support.v4.media.a.y(withPath,
                            BinaryUtils.decodeWithKey("", (short) (~-11349 & poolC | ~poolC & ~0x2c54),
                            (short) (ConstantPoolC.value() ^ 0xffffe5b7))).append(LocationUtil.getCultureCode()).toString();
                    break;
                }
            case 11:
                {
                    String oAuthUrl = getKeyValues().getOAuthUrl();
                    String clientId = getKeyValues().getOAuthClientID().toString();
                    String codeChallenge = getKeyValues().getCodeChallenge();
                    int length = oAuthUrl.length();
                    // Same trimming as the earlier OAuth branch: the last five characters of the
                    // stored OAuth URL are removed, and fewer than five makes substring throw.
                    String baseUrl = oAuthUrl.substring(0, (length & ~4) + (length | 0xfffffffb));
                    int poolC = ConstantPoolC.value();
                    String withPath = android.support.v4.media.a.o(baseUrl,
                            CryptoUtils.transformString("", (short) ((poolC | 0xfffff0a5) & (~poolC | ~-3931))));
                    short key = (short) (ConstantPoolB.value() ^ 0x6cc7);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum is twice key, so each character is 2*key + index + value.
                        chars[count] = codec.fromValue(sum + count + value);
                        count++;
                    }
                    String withClient = android.support.v4.media.a.p(withPath, new String(chars, 0, count), clientId);
                    int charSeed = CharTable.value();
                    short key2 = (short) ((charSeed | 0x1a9e) & (~charSeed | ~6814));
                    short offset2 = (short) (CharTable.value() ^ 0x4a3f);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = (key2 & count2) + (key2 | count2);
                        // Each character is key2 + index + value - offset2, using the (a & b) + (a
                        // | b) addition form twice.
                        chars2[count2] = codec.fromValue((sum & value) + (sum | value) - offset2);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count2 ^ carry;
                            carry = (count2 & carry) << 1;
                            count2 = partial;
                        }
                    }
                    String part1 = android.support.v4.media.a.o(withClient, new String(chars2, 0, count2));
                    int poolF = ConstantPoolF.value();
                    String withRedirect = android.support.v4.media.a.y(part1,
                            KeyTable.decodeStringA("",
                            (short) ((poolF | 0x324e) & (~poolF | ~12878)))).append(getKeyValues().getRedirectUri())
                            .toString();
                    int charSeed2 = CharTable.value();
                    short key3 = (short) ((charSeed2 | 0x5148) & (~charSeed2 | ~20808));
                    short step3 = (short) (CharTable.value() ^ 0x61b);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int count3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short keyEntry = keys[count3 % keys.length];
                        int sum = key3 + key3;
                        int addend = count3 * step3;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum is twice key3 plus index*step3, XORed with the cycling KEYS entry,
                        // then the value is added.
                        chars3[count3] = codec.fromValue((~sum & keyEntry | ~keyEntry & sum) + value);
                        count3++;
                    }
                    String withState = android.support.v4.media.a.y(withRedirect, new String(chars3, 0, count3))
                            .append(UUID.randomUUID())
                            .toString();
                    int generatorSeed = SeedGenerator.value();
                    short key4 = (short) ((generatorSeed | 0xffffb2c5) & (~generatorSeed | ~-19771));
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int count4 = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key4;
                        int addend = count4;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Each character is key4 + index + value.
                        chars4[count4] = codec.fromValue(sum + value);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count4 ^ carry;
                            carry = (count4 & carry) << 1;
                            count4 = partial;
                        }
                    }
                    url = android.support.v4.media.a.o(android.support.v4.media.a.p(withState, new String(chars4, 0, count4),
                            codeChallenge),
                            ApkSignatureUtils.decryptString("", (short) (ConstantPoolC.value() ^ 0xffff9cd4),
                            (short) (ConstantPoolC.value() ^ 0xffffc239)));
                    result = url;
                    // Only when the refresh token is no longer valid is an extra decoded fragment
                    // appended; otherwise url is returned as built.
                    if (!ActivitiesConnections.instance().getTokenUtil().isRefreshTokenStillValid()) {
                        int poolB = ConstantPoolB.value();
                        // Added after the final decoded fragment, so it is always the last part of
                        // the URL when present.
                        result = android.support.v4.media.a.o(url,
                                StringDecoderB.decodeC("",
                                (short) (~29187 & poolB | ~poolB & 0x7203)));
                    }
                    break;
                }
            case 12:
                {
                    // Starts from the UAM base adjusted for the user name, then adds one decoded
                    // suffix.
                    String withUser = appendUserNameToUrlIfNecessary(getUamUrl());
                    int charSeed = CharTable.value();
                    short key = (short) ((charSeed | 0x6012) & (~charSeed | ~24594));
                    int charSeed2 = CharTable.value();
                    // ~a & s | ~s & a is charSeed2 XOR 0x63f8, cut to 16 bits.
                    short offset = (short) (~25592 & charSeed2 | ~charSeed2 & 0x63f8);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int shifted = codec.toValue(codePoint) - (key + count);
                        // shifted is value - (key + index), then offset is added through (s & o) +
                        // (s | o); value 90, key 4, index 1 and offset 2 give 87.
                        chars[count] = codec.fromValue((shifted & offset) + (shifted | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    result = android.support.v4.media.a.o(withUser, new String(chars, 0, count));
                    break;
                }
            default:
                // Any unmatched remainder yields null; the wrappers' casts accept null, so callers
                // must expect a null result.
                return null;
        }
        // Reached by every numbered branch; result is either a String or, in one branch, the
        // settings object.
        return result;
    }
}
