/*
 * Holds the app's support links, contact strings and product flags as static state that is
 * computed once, when the class is initialized. The static initializer builds each string from a
 * 16-bit key mixed out of helper seed sources, picks one of three sets of URL values from two
 * product checks, then fills the final contact fields, copies the flags and fills urlHash last.
 * Every accessor forwards a fixed selector, plus any argument, to dispatch, whose switch returns a
 * field, computes a value from the flags or the build, or writes or reads urlHash. The fill step
 * calls the URL getters, so the URL fields must already be assigned when it runs.
 */
package com.fendaria.cgm.activities;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

/**
 * Only static members are used; the private constructor keeps instances from being made, so all
 * state lives in the class's static fields.
 */
public final class ActivitiesConfig {
    /**
     * Path segment set on every branch of the static initializer. On the second product branch the
     * safety statement URL is built from it, so it must be assigned before that step.
     */
    private static String PRODUCT = null;
    /**
     * Blank final decoded near the start of the static initializer, before any product check runs.
     */
    public static final String G6_MARKETING_URL;
    /**
     * The URL fields from here down to SHARE_SAFETY_STATEMENT_URL are public and not final. Every
     * initializer branch assigns each of them, but outside code can overwrite them later, and the
     * getters return whatever value is current.
     */
    public static String USER_MANUAL_URL;
    public static String SENSOR_INSERTION_VIDEO_URL;
    public static String TRANSMITTER_ATTACHMENT_VIDEO_URL;
    public static String OVERVVIEW_VIDEO_URL;
    public static String NONADJUNCTIVE_VIDEO_URL;
    public static String FAQ_URL_G6;
    public static String ANDROID_COMPATIBILITY_URL;
    public static String TERMS_OF_USE_URL;
    public static String PRIVACY_POLICY_URL;
    public static String SAFETY_STATEMENT_URL;
    public static String SHARE_SAFETY_STATEMENT_URL;
    /**
     * The final fields from here to BILLING_REIMBURSMENT_EMAIL_ADDRESS are assigned exactly once,
     * after the product branch, so every path sets them.
     */
    public static final String SHEALTH_URL;
    public static final String FENDARIA_PHONE_NUMBER;
    public static final String FENDARIA_FAX_NUMBER;
    public static final String SALES_SUPPORT_EMAIL_ADDRESS;
    public static final String TECH_SUPPORT_EMAIL_ADDRESS;
    public static final String BILLING_REIMBURSMENT_EMAIL_ADDRESS;
    /**
     * Decoded first in the static initializer. Java requires this blank final to be set exactly
     * once there.
     */
    private static final String MFG_SAMSUNG;
    /**
     * Maps decoded keys to URL values. It is created in the static initializer, filled by dispatch
     * case 3 and read by case 19. Keys absent from the map give null.
     */
    public static HashMap<String, String> urlHash;
    /**
     * These four Boolean flags are copied from the product checks at the very end of
     * initialization and never refreshed. Two of them copy the same check.
     */
    public static final Boolean IS_G6_OUS_ENABLED;
    public static final Boolean IS_G6_US_ENABLED;
    public static final Boolean IS_FENDARIA_PRO_ENABLED;
    public static final Boolean ACTIONABLE_NOTIFICATIONS_ENABLED;
    public static final String CLARITY_REL_PKGNAME;
    /**
     * Starts as null in the static initializer and is written only through dispatch case 35.
     */
    public static Integer s_testAndroidVersionCode;

    /**
     * Blocks instantiation; nothing else in the class needs an instance.
     */
    private ActivitiesConfig() {}

    // Every accessor below is routed through this selector-based switch.
    public static Object dispatch(final int dgiInput, final Object... request) {
        // Stays null for the cases that only write state (3 and 35), so their callers receive
        // null.
        Object objectResult = null;
        // The selector is reduced modulo 0xc90034ea XOR a value from SeedCipherState, and each
        // accessor's fixed selector must land on its intended case. Changing the constant, the
        // seed source or any selector reroutes calls. Java's remainder takes the sign of the
        // dividend, and every selector passed here is positive, so the result is never negative. A
        // zero divisor would throw ArithmeticException.
        switch (dgiInput % (0xc90034ea ^ SeedCipherState.nextValue())) {
            // Fills urlHash with thirteen entries. Each value comes from a URL getter, which
            // re-enters dispatch, and each key is decoded inline. HashMap.put replaces an existing
            // key, so if two keys decode alike the later value wins.
            case 3: {
                final HashMap<String, String> urlHash = ActivitiesConfig.urlHash;
                final String overviewVideoUrl = getOverviewVideoUrl();
                final int nextValue = SeedSource.nextValue();
                // ~-29097 equals 0x71a8, so this computes (0x71a8 & v) | (~v & ~0x71a8), the
                // complement of v ^ 0x71a8, cut to 16 bits. For v = 0 the key is the short -29097.
                final short shortKeyA = (short) (~-29097 & nextValue | ~nextValue & ~0x71a8);
                // The buffer is sized to the source's char count. Each code point uses at least
                // one char, so index can never run past the end of the array.
                final int[] array = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    final int next = codePointIterator.next();
                    final CharCodec of = CharCodec.of(next);
                    // CharCodec turns the code point into an offset, the offset gets shortKeyA ^
                    // index added (the (a|b)&(~a|~b) form is XOR), and the sum is encoded back.
                    array[index] = of.encode(((shortKeyA | index) & (~shortKeyA | ~index)) + of.offset(next));
                    index++;
                }
                // Builds the key from exactly the index code points written. The String code-point
                // constructor throws IllegalArgumentException on an invalid code point.
                urlHash.put(new String(array, 0, index), overviewVideoUrl);
                final HashMap<String, String> urlHash2 = ActivitiesConfig.urlHash;
                final String nonadjunctiveVideoUrl = getNonadjunctiveVideoUrl();
                final int nextValue2 = ConstantSourceF.nextValue();
                final int nextValue3 = ConstantSourceF.nextValue();
                // 7608 equals 0x1db8 and 22740 equals 0x58d4, so both key arguments are v XOR a
                // constant, cut to short.
                urlHash2.put(CompatUtils.decodeCompat("", (short) ((nextValue2 | 0x1db8) & (~nextValue2 | ~7608)),
                        (short) ((nextValue3 | 0x58d4) & (~nextValue3 | ~22740))), nonadjunctiveVideoUrl);
                final HashMap<String, String> urlHash3 = ActivitiesConfig.urlHash;
                final String transmitterAttachmentVideoUrl = getTransmitterAttachmentVideoUrl();
                final int nextValue4 = SecureRandomSource3.nextValue();
                final short shortKeyC = (short) ((nextValue4 | 0x11d4) & (~nextValue4 | ~4564));
                final int[] array3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int index3 = 0;
                while (codePointIterator3.hasNext()) {
                    final int next = codePointIterator3.next();
                    final CharCodec of = CharCodec.of(next);
                    // Same scheme, but shortKeyC ^ index3 is subtracted from the offset instead of
                    // added.
                    array3[index3] = of.encode(of.offset(next) - ((shortKeyC | index3) & (~shortKeyC | ~index3)));
                    index3++;
                }
                urlHash3.put(new String(array3, 0, index3), transmitterAttachmentVideoUrl);
                final HashMap<String, String> urlHash4 = ActivitiesConfig.urlHash;
                final String sensorInsertionVideoUrl = getSensorInsertionVideoUrl();
                final int nextValue5 = ConstantSourceF.nextValue();
                final short shortKeyD = (short) ((nextValue5 | 0x40c5) & (~nextValue5 | ~16581));
                final int[] array4 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int index4 = 0;
                while (codePointIterator4.hasNext()) {
                    final int next = codePointIterator4.next();
                    final CharCodec of = CharCodec.of(next);
                    int offset = of.offset(next);
                    // The shared key table is cycled by index modulo its length. An empty table
                    // would make the modulo throw ArithmeticException.
                    final short[] keys = StringDecryptor.keys;
                    final short key = keys[index4 % keys.length];
                    // (k & k) + (k | k) is k + k. Because + binds tighter than ^, the next line
                    // computes key ^ (2·shortKeyD + index4).
                    final int doubled = (shortKeyD & shortKeyD) + (shortKeyD | shortKeyD);
                    int sum = key ^ (doubled & index4) + (doubled | index4);
                    // Adds offset to sum using only bit operations: partial is the sum without
                    // carries, and the carries are shifted left until none remain. For 6 + 3:
                    // partial 5, carry 4; partial 1, carry 8; partial 9, carry 0; result 9.
                    while (offset != 0) {
                        final int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    array4[index4] = of.encode(sum);
                    index4++;
                }
                urlHash4.put(new String(array4, 0, index4), sensorInsertionVideoUrl);
                final HashMap<String, String> urlHash5 = ActivitiesConfig.urlHash;
                final String faqUrlBasedOnProduct = getFaqUrlBasedOnProduct();
                final short shortKeyE = (short) (SeedGenerator.value() ^ 0xffffb5dd);
                final int[] array5 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int index5 = 0;
                while (codePointIterator5.hasNext()) {
                    final int next = codePointIterator5.next();
                    final CharCodec of = CharCodec.of(next);
                    // The output is offset − (shortKeyE + index5).
                    array5[index5] = of.encode(of.offset(next) - (shortKeyE + index5));
                    // (i & 1) + (i | 1) equals i + 1. For i = 4: 0 + 5 = 5. For i = 5: 1 + 5 = 6.
                    index5 = (index5 & 1) + (index5 | 1);
                }
                urlHash5.put(new String(array5, 0, index5), faqUrlBasedOnProduct);
                final HashMap<String, String> urlHash6 = ActivitiesConfig.urlHash;
                final String androidCompatibilityUrl = getAndroidCompatibilityUrl();
                final short shortKeyF = (short) (SeedGenerator.value() ^ 0xffff94d8);
                final int[] array6 = new int["".length()];
                CodePointIterator codePointIterator6 = new CodePointIterator("");
                int index6 = 0;
                while (codePointIterator6.hasNext()) {
                    final int next = codePointIterator6.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    // sum starts at 2·shortKeyF and the loop adds shortKeyF again, so 3·shortKeyF
                    // + index6 is subtracted from the offset.
                    int sum = shortKeyF + shortKeyF;
                    int carry = shortKeyF;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    array6[index6] = of.encode(offset - (sum + index6));
                    index6++;
                }
                urlHash6.put(new String(array6, 0, index6), androidCompatibilityUrl);
                final HashMap<String, String> urlHash7 = ActivitiesConfig.urlHash;
                final String shealthUrl = getShealthUrl();
                final int nextValue6 = SeedSource.nextValue();
                // -2983 is 0xfffff459 as an int, so this is v XOR that constant, cut to short.
                final short shortKeyG = (short) ((nextValue6 | 0xfffff459) & (~nextValue6 | ~-2983));
                final int nextValue7 = SeedSource.nextValue();
                // Complement of v ^ 0x77b7, because ~-30648 equals 0x77b7.
                final short multiplierG = (short) (~-30648 & nextValue7 | ~nextValue7 & ~0x77b7);
                final int[] array7 = new int["".length()];
                CodePointIterator codePointIterator7 = new CodePointIterator("");
                int index7 = 0;
                while (codePointIterator7.hasNext()) {
                    final int next = codePointIterator7.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    final int product = index7 * multiplierG;
                    // XOR of the index product with shortKeyG. The next line adds it to the
                    // offset, since (a & b) + (a | b) equals a + b.
                    final int mixed = ~shortKeyG & product | ~product & shortKeyG;
                    array7[index7] = of.encode((mixed & offset) + (mixed | offset));
                    index7++;
                }
                urlHash7.put(new String(array7, 0, index7), shealthUrl);
                final HashMap<String, String> urlHash8 = ActivitiesConfig.urlHash;
                final String termsOfUseUrl = getTermsOfUseUrl();
                final short shortKeyH = (short) (ConstantSourceF.nextValue() ^ 0x2730);
                final int[] array8 = new int["".length()];
                CodePointIterator codePointIterator8 = new CodePointIterator("");
                int index8 = 0;
                while (codePointIterator8.hasNext()) {
                    final int next = codePointIterator8.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    final short[] keys = StringDecryptor.keys;
                    final short key = keys[index8 % keys.length];
                    // shortKeyH + index8. The result is offset − (sum ^ key).
                    final int sum = (shortKeyH & index8) + (shortKeyH | index8);
                    array8[index8] = of.encode(offset - (~sum & key | ~key & sum));
                    index8++;
                }
                urlHash8.put(new String(array8, 0, index8), termsOfUseUrl);
                final HashMap<String, String> urlHash9 = ActivitiesConfig.urlHash;
                final String privacyPolicyUrl = getPrivacyPolicyUrl();
                final int nextValue8 = ClassHashes.nextValue();
                // ~-25748 equals 0x6493, so the key is the complement of v ^ 0x6493.
                urlHash9.put(NameDecoder.decodeNameAlt("", (short) (~-25748 & nextValue8 | ~nextValue8 & ~0x6493)),
                        privacyPolicyUrl);
                final HashMap<String, String> urlHash10 = ActivitiesConfig.urlHash;
                final String safetyStatementUrl = getSafetyStatementUrl();
                final int nextValue9 = SeedCipherState.nextValue();
                // 7296 equals 0x1c80, so (~C & v) | (~v & C) is v ^ C.
                final short shortKeyI = (short) (~7296 & nextValue9 | ~nextValue9 & 0x1c80);
                final int nextValue10 = SeedCipherState.nextValue();
                final short subtrahendI = (short) ((nextValue10 | 0x115c) & (~nextValue10 | ~4444));
                final int[] array10 = new int["".length()];
                CodePointIterator codePointIterator10 = new CodePointIterator("");
                int index10 = 0;
                while (codePointIterator10.hasNext()) {
                    final int next = codePointIterator10.next();
                    final CharCodec of = CharCodec.of(next);
                    // offset + shortKeyI + index10 − subtrahendI.
                    array10[index10] = of.encode(shortKeyI + index10 + of.offset(next) - subtrahendI);
                    int step = 1;
                    // Increments index10 by one using bit operations; the carry loop stops once
                    // the shifted carry is zero.
                    while (step != 0) {
                        final int partial = index10 ^ step;
                        step = (index10 & step) << 1;
                        index10 = partial;
                    }
                }
                urlHash10.put(new String(array10, 0, index10), safetyStatementUrl);
                final HashMap<String, String> urlHash11 = ActivitiesConfig.urlHash;
                final String shareSafetyStatementUrl = getShareSafetyStatementUrl();
                final int nextValue11 = NumberSource.nextValue();
                final short shortKeyK = (short) (~-10962 & nextValue11 | ~nextValue11 & ~0x2ad1);
                final int[] array11 = new int["".length()];
                CodePointIterator codePointIterator11 = new CodePointIterator("");
                int index11 = 0;
                while (codePointIterator11.hasNext()) {
                    final int next = codePointIterator11.next();
                    final CharCodec of = CharCodec.of(next);
                    // Subtracts 2·shortKeyK + index11 from the offset.
                    array11[index11] = of.encode(of.offset(next) - (shortKeyK + shortKeyK + index11));
                    index11++;
                }
                urlHash11.put(new String(array11, 0, index11), shareSafetyStatementUrl);
                final HashMap<String, String> urlHash12 = ActivitiesConfig.urlHash;
                final String userManualUrl = getUserManualUrl();
                final int nextValue12 = ConstantSourceF.nextValue();
                final short shortKeyL = (short) (~26153 & nextValue12 | ~nextValue12 & 0x6629);
                final short multiplierL = (short) (ConstantSourceF.nextValue() ^ 0x27ec);
                final int[] array12 = new int["".length()];
                CodePointIterator codePointIterator12 = new CodePointIterator("");
                int index12 = 0;
                while (codePointIterator12.hasNext()) {
                    final int next = codePointIterator12.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    final short[] keys = StringDecryptor.keys;
                    final short key = keys[index12 % keys.length];
                    // sum becomes 2·shortKeyL + index12·multiplierL after the carry loop. mixed is
                    // that value XOR the table key, and it is added to the offset.
                    int sum = shortKeyL + shortKeyL;
                    int carry = index12 * multiplierL;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    final int mixed = key ^ sum;
                    array12[index12] = of.encode((mixed & offset) + (mixed | offset));
                    int step = 1;
                    while (step != 0) {
                        final int partial = index12 ^ step;
                        step = (index12 & step) << 1;
                        index12 = partial;
                    }
                }
                urlHash12.put(new String(array12, 0, index12), userManualUrl);
                final HashMap<String, String> urlHash13 = ActivitiesConfig.urlHash;
                final String marketingUrl = getMarketingUrl();
                // The last entry. The case then breaks with objectResult still null.
                urlHash13.put(StringDecryptor.decodeStringB("", (short) (ConstantSourceF.nextValue() ^ 0x60eb)),
                        marketingUrl);
                break;
            }
            // Cases 4, 5, 7, 8, 10, 12–17 and 20–25 return a field read as it stands. For the
            // non-final URL fields that is whatever value is current at the time of the call.
            case 4:
                objectResult = ActivitiesConfig.ANDROID_COMPATIBILITY_URL;
                break;
            case 5:
                objectResult = ActivitiesConfig.BILLING_REIMBURSMENT_EMAIL_ADDRESS;
                break;
            // Decodes a fresh string on every call rather than caching it. mixed is
            // index·multiplier + shortKey, and offset − (key ^ mixed) is encoded.
            case 6: {
                final int nextValue = NumberSource.nextValue();
                // -23547 is 0xffffa405 as an int, so this is a plain XOR key.
                final short shortKey = (short) ((nextValue | 0xffffa405) & (~nextValue | ~-23547));
                final short multiplier = (short) (NumberSource.nextValue() ^ 0xffffaa27);
                final int[] array = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    final int next = codePointIterator.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    final short[] keys = StringDecryptor.keys;
                    final short key = keys[index % keys.length];
                    final int mixed = index * multiplier + shortKey;
                    array[index] = of.encode(offset - ((key | mixed) & (~key | ~mixed)));
                    int step = 1;
                    while (step != 0) {
                        final int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                objectResult = new String(array, 0, index);
                break;
            }
            case 7:
                objectResult = ActivitiesConfig.FENDARIA_FAX_NUMBER;
                break;
            case 8:
                objectResult = ActivitiesConfig.FENDARIA_PHONE_NUMBER;
                break;
            case 9:
                // Returns a string resource id boxed as Integer. The first check takes priority
                // over the second, and when neither holds the third resource is returned.
                objectResult = (isG6OUS() ? R.string.six_meters : (isFendariaPro() ? R.string.ten_feet : R.string.twenty_feet));
                break;
            case 10:
                objectResult = ActivitiesConfig.FAQ_URL_G6;
                break;
            case 11:
                // Decoded through NameDecoder on each call; nothing is stored.
                objectResult = NameDecoder.decodeUrl("", (short) (SecureRandomSource3.nextValue() ^ 0x7e95));
                break;
            case 12:
                objectResult = ActivitiesConfig.NONADJUNCTIVE_VIDEO_URL;
                break;
            case 13:
                objectResult = ActivitiesConfig.OVERVVIEW_VIDEO_URL;
                break;
            case 14:
                objectResult = ActivitiesConfig.PRIVACY_POLICY_URL;
                break;
            case 15:
                objectResult = ActivitiesConfig.SAFETY_STATEMENT_URL;
                break;
            case 16:
                objectResult = ActivitiesConfig.SALES_SUPPORT_EMAIL_ADDRESS;
                break;
            case 17:
                objectResult = ActivitiesConfig.SENSOR_INSERTION_VIDEO_URL;
                break;
            case 18:
                // TimeUnit gives 3600 seconds for one hour and 7200 for two. The result is boxed
                // as Long, so only a (long) cast of it succeeds; an (int) cast would throw
                // ClassCastException.
                objectResult = (isFendariaPro() ? TimeUnit.HOURS.toSeconds(1L) : TimeUnit.HOURS.toSeconds(2L));
                break;
            case 19: {
                // request[0] must be present and must be a String, otherwise
                // ArrayIndexOutOfBoundsException or ClassCastException follows. A null key is
                // allowed and looked up like any other.
                final String s = (String) request[0];
                // HashMap.get returns null when the key is absent or when the map was never
                // filled.
                objectResult = ActivitiesConfig.urlHash.get(s);
                break;
            }
            case 20:
                objectResult = ActivitiesConfig.SHARE_SAFETY_STATEMENT_URL;
                break;
            case 21:
                objectResult = ActivitiesConfig.SHEALTH_URL;
                break;
            case 22:
                objectResult = ActivitiesConfig.TECH_SUPPORT_EMAIL_ADDRESS;
                break;
            case 23:
                objectResult = ActivitiesConfig.TERMS_OF_USE_URL;
                break;
            case 24:
                objectResult = ActivitiesConfig.TRANSMITTER_ATTACHMENT_VIDEO_URL;
                break;
            case 25:
                objectResult = ActivitiesConfig.USER_MANUAL_URL;
                break;
            case 26:
                // Returns '8' if either of the first two checks is true. Otherwise it returns 'F'
                // when the third holds, else the NUL char, boxed as Character.
                objectResult = (!isG6() && !isG6OUS() ? (isFendariaPro() ? 'F' : '\0') : '8');
                break;
            case 27:
                // Cases 27–32 and 34 return fixed Booleans, so any getter routed to them gets the
                // same answer on every call.
                objectResult = true;
                break;
            case 28:
                objectResult = false;
                break;
            case 29:
                objectResult = false;
                break;
            case 30:
                objectResult = false;
                break;
            case 31:
                objectResult = true;
                break;
            case 32:
                objectResult = true;
                break;
            case 33: {
                // Read at call time and compared case-sensitively with two decoded strings, so a
                // value that differs only in letter case does not match.
                final String manufacturer = Build.MANUFACTURER;
                final int nextValue = SeedSource.nextValue();
                // -26682 is 0xffff97c6 as an int, so this is v XOR that constant.
                final short shortKey = (short) ((nextValue | 0xffff97c6) & (~nextValue | ~-26682));
                final int nextValue2 = SeedSource.nextValue();
                final short addend = (short) ((nextValue2 | 0xffff8dc7) & (~nextValue2 | ~-29241));
                final int[] array = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    final int next = codePointIterator.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    int sum = shortKey;
                    int carry = index;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // offset − (shortKey + index) + addend. The carry loop above computes shortKey
                    // + index.
                    array[index] = of.encode(offset - sum + addend);
                    index = (index & 1) + (index | 1);
                }
                boolean matches;
                // True when the manufacturer equals the first decoded string. Otherwise the second
                // string from BufferCodec is tried, and matches is false only if both differ.
                if (!manufacturer.equals(new String(array, 0, index))) {
                    final short fallbackKey = (short) (SeedCipherState.nextValue() ^ 0x3e94);
                    final int nextValue3 = SeedCipherState.nextValue();
                    if (!manufacturer.equals(BufferCodec.decodeLookupString("", fallbackKey,
                            (short) ((nextValue3 | 0x3fd9) & (~nextValue3 | ~16345))))) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                objectResult = matches;
                break;
            }
            case 34:
                objectResult = false;
                break;
            case 35:
                // Unboxes request[0] and boxes it again into the field. A null or non-Integer
                // argument throws, and the case returns null.
                ActivitiesConfig.s_testAndroidVersionCode = ((Integer) request[0]).intValue();
                break;
            default:
                // Returns null at once. Any getter that casts this to a primitive throws a
                // NullPointerException.
                return null;
        }
        return objectResult;
    }
    
    private static void fillURLHashMap() {
        // Private and reached only as the final step of the static initializer, with no arguments.
        dispatch(58424, new Object[0]);
    }
    
    public static String getAndroidCompatibilityUrl() {
        // The string getters cast dispatch's result, so a null from the default branch passes
        // through as null instead of failing.
        return (String)dispatch(127468, new Object[0]);
    }
    
    public static String getBillingReimbursmentEmailAddress() {
        return (String)dispatch(477995, new Object[0]);
    }
    
    public static String getClarityPackageName() {
        return (String)dispatch(361154, new Object[0]);
    }
    
    public static String getFendariaFaxNumber() {
        return (String)dispatch(377088, new Object[0]);
    }
    
    public static String getFendariaPhoneNumber() {
        return (String)dispatch(345223, new Object[0]);
    }
    
    public static int getDistanceFromTransmitter() {
        // The cast needs an Integer result. A Long or a null result throws.
        return (int)dispatch(159339, new Object[0]);
    }
    
    public static String getFaqUrlBasedOnProduct() {
        return (String)dispatch(111541, new Object[0]);
    }
    
    public static String getMarketingUrl() {
        return (String)dispatch(212451, new Object[0]);
    }
    
    public static String getNonadjunctiveVideoUrl() {
        return (String)dispatch(483313, new Object[0]);
    }
    
    public static String getOverviewVideoUrl() {
        return (String)dispatch(201831, new Object[0]);
    }
    
    public static String getPrivacyPolicyUrl() {
        return (String)dispatch(69057, new Object[0]);
    }
    
    public static String getSafetyStatementUrl() {
        return (String)dispatch(196522, new Object[0]);
    }
    
    public static String getSalesSupportEmailAddress() {
        return (String)dispatch(446140, new Object[0]);
    }
    
    public static String getSensorInsertionVideoUrl() {
        return (String)dispatch(169969, new Object[0]);
    }
    
    public static long getSensorWarmupDurationInSeconds() {
        // The cast needs a Long, which is how the hours-to-seconds case boxes its value.
        return (long)dispatch(366477, new Object[0]);
    }
    
    public static String getSettingsURL(final String s) {
        // A single String argument is wrapped into a one-element varargs array, so request[0] is s
        // even when s is null.
        return (String)dispatch(488631, s);
    }
    
    public static String getShareSafetyStatementUrl() {
        return (String)dispatch(233704, new Object[0]);
    }
    
    public static String getShealthUrl() {
        return (String)dispatch(254949, new Object[0]);
    }
    
    public static String getTechSupportEmailAddress() {
        return (String)dispatch(217773, new Object[0]);
    }
    
    public static String getTermsOfUseUrl() {
        return (String)dispatch(525812, new Object[0]);
    }
    
    public static String getTransmitterAttachmentVideoUrl() {
        return (String)dispatch(334617, new Object[0]);
    }
    
    public static String getUserManualUrl() {
        return (String)dispatch(499259, new Object[0]);
    }
    
    public static char getValidFirstTxIdChar() {
        // The cast needs a Character result; a null result throws a NullPointerException.
        return (char)dispatch(292131, new Object[0]);
    }
    
    public static boolean isAndroidQOrAbove() {
        // The boolean getters need a Boolean result. A null from the default branch throws a
        // NullPointerException on unboxing.
        return (boolean)dispatch(499261, new Object[0]);
    }
    
    public static boolean isDebug() {
        return (boolean)dispatch(233712, new Object[0]);
    }
    
    public static boolean isFendariaPro() {
        return (boolean)dispatch(154048, new Object[0]);
    }
    
    public static boolean isG6() {
        return (boolean)dispatch(509886, new Object[0]);
    }
    
    public static boolean isG6OUS() {
        return (boolean)dispatch(446155, new Object[0]);
    }
    
    public static boolean isNougatOrAbove() {
        return (boolean)dispatch(212472, new Object[0]);
    }
    
    public static boolean isSamsungOrLg() {
        return (boolean)dispatch(37210, new Object[0]);
    }
    
    public static boolean isSnapshot() {
        return (boolean)dispatch(382426, new Object[0]);
    }
    
    public static void setAndroidVersionCodeForTest(final int n) {
        // n is boxed to Integer in the varargs array, matching the Integer cast that the writing
        // case applies.
        dispatch(414293, n);
    }
    
    static {
        final int nextValue = SeedGenerator.value();
        final int nextValue2 = SeedGenerator.value();
        // -7975 is 0xffffe0d9 as an int, so both key arguments are XOR keys cut to short.
        MFG_SAMSUNG = CodecKt.decodeString("", (short) ((nextValue | 0xffffe0d9) & (~nextValue | ~-7975)),
                (short) ((nextValue2 | 0xfffff1c6) & (~nextValue2 | ~-3642)));
        final int nextValue3 = SeedSource.nextValue();
        G6_MARKETING_URL = NameDecoder.decodeName("",
                (short) ((nextValue3 | 0xffffb93e) & (~nextValue3 | ~-18114)));
        final short clarityKey = (short) (ConstantSourceF.nextValue() ^ 0x1b7);
        final int nextValue4 = ConstantSourceF.nextValue();
        CLARITY_REL_PKGNAME = CompatUtils.decodeCompat("", clarityKey,
                (short) ((nextValue4 | 0x1849) & (~nextValue4 | ~6217)));
        // Must be created before fillURLHashMap runs at the end. Otherwise the fill case's put
        // calls would throw a NullPointerException.
        ActivitiesConfig.urlHash = new HashMap<String, String>();
        ActivitiesConfig.s_testAndroidVersionCode = null;
        // The first product check is read once through dispatch while the class is still
        // initializing. Its value selects the whole branch of URL assignments below.
        final boolean g6OUS = isG6OUS();
        final int nextValue5 = SecureRandomSource2.nextValue();
        final short shortKeyA = (short) ((nextValue5 | 0x3bf2) & (~nextValue5 | ~15346));
        final int[] array = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            final int next = codePointIterator.next();
            final CharCodec of = CharCodec.of(next);
            // Builds the string for FAQ_URL_G6 before the branch, because both branches assign it.
            // Each offset has index ^ shortKeyA subtracted.
            array[index] = of.encode(of.offset(next) - (~index & shortKeyA | ~shortKeyA & index));
            int step = 1;
            while (step != 0) {
                final int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        final String faqUrl = new String(array, 0, index);
        final int nextValue6 = ConstantSourceF.nextValue();
        // The strings from here through packageInfo are also built before the branch and reused.
        // By their assignments below, packageIntent becomes PRIVACY_POLICY_URL and transformString
        // becomes TERMS_OF_USE_URL.
        final String packageIntent = BinaryUtils.unpack("",
                (short) ((nextValue6 | 0x2fb9) & (~nextValue6 | ~12217)));
        final int nextValue7 = SeedGenerator.value();
        final String transformString = StringDecryptor.decodeStringA("",
                (short) (~-7636 & nextValue7 | ~nextValue7 & ~0x1dd3));
        final int nextValue8 = SecureRandomSource3.nextValue();
        final short shortKeyB = (short) ((nextValue8 | 0x14ec) & (~nextValue8 | ~5356));
        final int[] array2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int index2 = 0;
        while (codePointIterator2.hasNext()) {
            final int next = codePointIterator2.next();
            final CharCodec of = CharCodec.of(next);
            final int offset = of.offset(next);
            // doubled is 2·shortKeyB, so the sum is 3·shortKeyB + index2, which is subtracted from
            // the offset.
            final int doubled = shortKeyB + shortKeyB;
            array2[index2] = of.encode(offset - ((doubled & shortKeyB) + (doubled | shortKeyB) + index2));
            int step = 1;
            while (step != 0) {
                final int partial = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = partial;
            }
        }
        final String shareSafetyStatementUrl = new String(array2, 0, index2);
        final String videoSuffix = BinaryUtils.unpackWithKeys("", (short) (ConstantSourceF.nextValue() ^ 0x722c),
                (short) (ConstantSourceF.nextValue() ^ 0x1321));
        final String packageInfo = CryptoUtils.transformString("", (short) (SeedCipherState.nextValue() ^ 0x518b));
        // First product branch. It builds the URLs piece by piece and sets PRODUCT from the shared
        // packageInfo.
        if (g6OUS) {
            ActivitiesConfig.PRODUCT = packageInfo;
            final String productPath = NameDecoder.decodeNameAlt("", (short) (SecureRandomSource2.nextValue() ^ 0x3ec2));
            String decrypt;
            // The decrypt segment depends on MmolUtil.usesMmol(). Both the overview and the
            // nonadjunctive URLs on this branch include it.
            if (MmolUtil.usesMmol()) {
                final int nextValue9 = SeedSource.nextValue();
                decrypt = CryptoUtils.decrypt("", (short) ((nextValue9 | 0xffffb7d7) & (~nextValue9 | ~-18473)),
                        (short) (SeedSource.nextValue() ^ 0xffffb686));
            }
            else {
                final int nextValue9 = ClassHashes.nextValue();
                final short shortKeyC = (short) (~-31893 & nextValue9 | ~nextValue9 & ~0x7c94);
                final int[] array3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int index3 = 0;
                while (codePointIterator3.hasNext()) {
                    final int next = codePointIterator3.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    // sum doubles shortKeyC via the carry loop, so 2·shortKeyC + index3 is
                    // subtracted.
                    int sum = shortKeyC;
                    int carry = shortKeyC;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    array3[index3] = of.encode(offset - (sum + index3));
                    int step = 1;
                    while (step != 0) {
                        final int partial = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = partial;
                    }
                }
                decrypt = new String(array3, 0, index3);
            }
            final short transmitterKey = (short) (SecureRandomSource3.nextValue() ^ 0x68c8);
            final int nextValue10 = SecureRandomSource3.nextValue();
            ActivitiesConfig.TRANSMITTER_ATTACHMENT_VIDEO_URL = NameDecoder.decodeNameC("",
                    transmitterKey, (short) ((nextValue10 | 0x6076) & (~nextValue10 | ~24694)));
            final int nextValue11 = SeedGenerator.value();
            final short shortKeyD = (short) ((nextValue11 | 0xffff856f) & (~nextValue11 | ~-31377));
            final int[] array4 = new int["".length()];
            CodePointIterator codePointIterator4 = new CodePointIterator("");
            int index4 = 0;
            while (codePointIterator4.hasNext()) {
                final int next = codePointIterator4.next();
                final CharCodec of = CharCodec.of(next);
                // offset + shortKeyD + index4.
                array4[index4] = of.encode(shortKeyD + index4 + of.offset(next));
                int step = 1;
                while (step != 0) {
                    final int partial = index4 ^ step;
                    step = (index4 & step) << 1;
                    index4 = partial;
                }
            }
            ActivitiesConfig.ANDROID_COMPATIBILITY_URL = new String(array4, 0, index4);
            final StringBuilder builder = new StringBuilder();
            final int nextValue12 = SecureRandomSource3.nextValue();
            final short shortKeyE = (short) ((nextValue12 | 0x15ed) & (~nextValue12 | ~5613));
            final int nextValue13 = SecureRandomSource3.nextValue();
            final short multiplierE = (short) ((nextValue13 | 0x6e0d) & (~nextValue13 | ~28173));
            final int[] array5 = new int["".length()];
            CodePointIterator codePointIterator5 = new CodePointIterator("");
            int index5 = 0;
            while (codePointIterator5.hasNext()) {
                final int next = codePointIterator5.next();
                final CharCodec of = CharCodec.of(next);
                final int offset = of.offset(next);
                final short[] keys = StringDecryptor.keys;
                final short key = keys[index5 % keys.length];
                // sum ends as index5·multiplierE + shortKeyE. The encoded value is offset − (sum ^
                // key).
                int sum = index5 * multiplierE;
                int carry = shortKeyE;
                while (carry != 0) {
                    final int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                array5[index5] = of.encode(offset - (~sum & key | ~key & sum));
                int step = 1;
                while (step != 0) {
                    final int partial = index5 ^ step;
                    step = (index5 & step) << 1;
                    index5 = partial;
                }
            }
            final String videoBaseUrl = new String(array5, 0, index5);
            // videoBaseUrl is kept for reuse in the nonadjunctive URL. The builder joins the base,
            // productPath, a decoded segment, decrypt and a decoded tail, in that order, for the
            // overview URL.
            final StringBuilder builder1 = builder.append(videoBaseUrl).append(productPath);
            final short shortKeyF = (short) (SecureRandomSource2.nextValue() ^ 0x2432);
            final int[] array6 = new int["".length()];
            CodePointIterator codePointIterator6 = new CodePointIterator("");
            int index6 = 0;
            while (codePointIterator6.hasNext()) {
                final int next = codePointIterator6.next();
                final CharCodec of = CharCodec.of(next);
                final int offset = of.offset(next);
                // 2·shortKeyF plus shortKeyF through the carry loop. The output is offset +
                // 3·shortKeyF + index6.
                int sum = shortKeyF + shortKeyF;
                int carry = shortKeyF;
                while (carry != 0) {
                    final int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                final int shifted = sum + index6;
                array6[index6] = of.encode((shifted & offset) + (shifted | offset));
                index6++;
            }
            final StringBuilder builder2 = builder1.append(new String(array6, 0, index6)).append(decrypt);
            final short shortKeyG = (short) (ConstantSourceF.nextValue() ^ 0x2bcc);
            final int nextValue14 = ConstantSourceF.nextValue();
            ActivitiesConfig.OVERVVIEW_VIDEO_URL = builder2.append(ByteCodec.decodeBytes("", shortKeyG,
                    (short) ((nextValue14 | 0x5076) & (~nextValue14 | ~20598)))).toString();
            // Terms and privacy values are the shared strings built before the branch; the other
            // branch assigns the same two.
            ActivitiesConfig.TERMS_OF_USE_URL = transformString;
            ActivitiesConfig.PRIVACY_POLICY_URL = packageIntent;
            final int nextValue15 = SeedGenerator.value();
            ActivitiesConfig.SAFETY_STATEMENT_URL = BufferCodec.decodeLookupString("",
                    (short) ((nextValue15 | 0xffff8932) & (~nextValue15 | ~-30414)),
                    (short) (SeedGenerator.value() ^ 0xffffc358));
            final int nextValue16 = ClassHashes.nextValue();
            final short shortKeyH = (short) ((nextValue16 | 0xffffdd70) & (~nextValue16 | ~-8848));
            final int nextValue17 = ClassHashes.nextValue();
            final short addendH = (short) ((nextValue17 | 0xfffff8a0) & (~nextValue17 | ~-1888));
            final int[] array7 = new int["".length()];
            CodePointIterator codePointIterator7 = new CodePointIterator("");
            int index7 = 0;
            while (codePointIterator7.hasNext()) {
                final int next = codePointIterator7.next();
                final CharCodec of = CharCodec.of(next);
                int offset = of.offset(next);
                // The result is offset + shortKeyH + index7 + addendH, with the loop adding the
                // offset.
                int sum = shortKeyH + index7;
                while (offset != 0) {
                    final int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                array7[index7] = of.encode(sum + addendH);
                index7 = (index7 & 1) + (index7 | 1);
            }
            ActivitiesConfig.SENSOR_INSERTION_VIDEO_URL = new String(array7, 0, index7);
            ActivitiesConfig.SHARE_SAFETY_STATEMENT_URL = shareSafetyStatementUrl;
            final short shortKeyI = (short) (SeedSource.nextValue() ^ 0xffffb061);
            final int[] array8 = new int["".length()];
            CodePointIterator codePointIterator8 = new CodePointIterator("");
            int index8 = 0;
            while (codePointIterator8.hasNext()) {
                final int next = codePointIterator8.next();
                final CharCodec of = CharCodec.of(next);
                final int offset = of.offset(next);
                // XOR of shortKeyI with the index, then added to the offset.
                final int mixed = (shortKeyI | index8) & (~shortKeyI | ~index8);
                array8[index8] = of.encode((mixed & offset) + (mixed | offset));
                int step = 1;
                while (step != 0) {
                    final int partial = index8 ^ step;
                    step = (index8 & step) << 1;
                    index8 = partial;
                }
            }
            ActivitiesConfig.USER_MANUAL_URL = new String(array8, 0, index8);
            final short shortKeyJ = (short) (ClassHashes.nextValue() ^ 0xffffb6ea);
            final int nextValue18 = ClassHashes.nextValue();
            // Same base and productPath as the overview URL, but with a different decoded middle
            // piece and videoSuffix as the tail.
            ActivitiesConfig.NONADJUNCTIVE_VIDEO_URL = videoBaseUrl + productPath
                    + CompatUtils.decodeCompat("", shortKeyJ, (short) (~-12859 & nextValue18 | ~nextValue18 & ~0x323a))
                    + decrypt + videoSuffix;
            ActivitiesConfig.FAQ_URL_G6 = faqUrl;
        }
        else {
            // The second product check is consulted only when the first one is false.
            final boolean fendariaPro = isFendariaPro();
            final int nextValue9 = ConstantSourceF.nextValue();
            // This prefix is the first argument of every a.p call below and the seed of the
            // builder for the safety statement URL.
            final String decodeCompatSingle = CompatUtils.decodeCompatSingle("",
                    (short) ((nextValue9 | 0x2fba) & (~nextValue9 | ~12218)));
            if (fendariaPro) {
                final int nextValue10 = SeedCipherState.nextValue();
                final short shortKeyC = (short) ((nextValue10 | 0xc18) & (~nextValue10 | ~3096));
                final int[] array3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int index3 = 0;
                while (codePointIterator3.hasNext()) {
                    final int next = codePointIterator3.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    final short[] keys = StringDecryptor.keys;
                    final short key = keys[index3 % keys.length];
                    // sum is 2·shortKeyC + index3, mixed is sum XOR the table key, and mixed is
                    // added to the offset.
                    int sum = (shortKeyC & shortKeyC) + (shortKeyC | shortKeyC);
                    int carry = index3;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    final int mixed = (key | sum) & (~key | ~sum);
                    array3[index3] = of.encode((mixed & offset) + (mixed | offset));
                    index3 = (index3 & 1) + (index3 | 1);
                }
                final String revisePackageName = new String(array3, 0, index3);
                // On this inner branch PRODUCT is the locally decoded string, not packageInfo.
                ActivitiesConfig.PRODUCT = revisePackageName;
                final int nextValue11 = SeedSource.nextValue();
                final short shortKeyD = (short) (~-19615 & nextValue11 | ~nextValue11 & ~0x4c9e);
                final int[] array4 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int index4 = 0;
                while (codePointIterator4.hasNext()) {
                    final int next = codePointIterator4.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    // offset − (shortKeyD + index4).
                    int sum = shortKeyD;
                    int carry = index4;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    array4[index4] = of.encode(offset - sum);
                    int step = 1;
                    while (step != 0) {
                        final int partial = index4 ^ step;
                        step = (index4 & step) << 1;
                        index4 = partial;
                    }
                }
                final String proVideoPath = new String(array4, 0, index4);
                // The four video fields are assigned from a.p calls with identical arguments.
                ActivitiesConfig.SENSOR_INSERTION_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, revisePackageName, proVideoPath);
                ActivitiesConfig.TRANSMITTER_ATTACHMENT_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, revisePackageName, proVideoPath);
                ActivitiesConfig.NONADJUNCTIVE_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, revisePackageName, proVideoPath);
                ActivitiesConfig.OVERVVIEW_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, revisePackageName, proVideoPath);
                final int nextValue12 = NumberSource.nextValue();
                final short shortKeyE = (short) (~-24205 & nextValue12 | ~nextValue12 & ~0x5e8c);
                final int[] array5 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int index5 = 0;
                while (codePointIterator5.hasNext()) {
                    final int next = codePointIterator5.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    // doubled is 2k and tripled is 3k, so the output is offset − (3·shortKeyE +
                    // index5).
                    final int doubled = (shortKeyE & shortKeyE) + (shortKeyE | shortKeyE);
                    final int tripled = (doubled & shortKeyE) + (doubled | shortKeyE);
                    array5[index5] = of.encode(offset - ((tripled & index5) + (tripled | index5)));
                    index5++;
                }
                ActivitiesConfig.USER_MANUAL_URL = new String(array5, 0, index5);
            }
            else {
                // This inner branch shares packageInfo as PRODUCT with the first product branch.
                ActivitiesConfig.PRODUCT = packageInfo;
                final int nextValue10 = ClassHashes.nextValue();
                final short shortKeyC = (short) (~-32175 & nextValue10 | ~nextValue10 & ~0x7dae);
                final int nextValue11 = ClassHashes.nextValue();
                final short multiplierC = (short) ((nextValue11 | 0xffffc710) & (~nextValue11 | ~-14576));
                final int[] array3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int index3 = 0;
                while (codePointIterator3.hasNext()) {
                    final int next = codePointIterator3.next();
                    final CharCodec of = CharCodec.of(next);
                    int offset = of.offset(next);
                    final int product = index3 * multiplierC;
                    // index3·multiplierC XOR shortKeyC; the loop then adds the offset.
                    int sum = (product | shortKeyC) & (~product | ~shortKeyC);
                    while (offset != 0) {
                        final int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    array3[index3] = of.encode(sum);
                    index3++;
                }
                ActivitiesConfig.SENSOR_INSERTION_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, packageInfo, new String(array3, 0, index3));
                ActivitiesConfig.TRANSMITTER_ATTACHMENT_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, packageInfo,
                        CryptoUtils.transformString("", (short) (ClassHashes.nextValue() ^ 0xffffba0d)));
                // Reuses the shared videoSuffix that was built before the branch.
                ActivitiesConfig.NONADJUNCTIVE_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, packageInfo, videoSuffix);
                final short shortKeyD = (short) (SeedGenerator.value() ^ 0xffffc21a);
                final int[] array4 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int index4 = 0;
                while (codePointIterator4.hasNext()) {
                    final int next = codePointIterator4.next();
                    final CharCodec of = CharCodec.of(next);
                    final int offset = of.offset(next);
                    // offset + 2·shortKeyD + index4.
                    final int sum = shortKeyD + shortKeyD + index4;
                    array4[index4] = of.encode((sum & offset) + (sum | offset));
                    index4++;
                }
                ActivitiesConfig.OVERVVIEW_VIDEO_URL = android.support.v4.media.a.p(decodeCompatSingle, packageInfo, new String(array4, 0, index4));
                final int nextValue12 = NumberSource.nextValue();
                final int nextValue13 = NumberSource.nextValue();
                ActivitiesConfig.USER_MANUAL_URL = android.support.v4.media.a.p(decodeCompatSingle, packageInfo,
                        CryptoUtils.decrypt("", (short) ((nextValue12 | 0xffff8c7d) & (~nextValue12 | ~-29571)),
                        (short) (~-15402 & nextValue13 | ~nextValue13 & ~0x3c29)));
            }
            final StringBuilder builder = android.support.v4.media.a.w(decodeCompatSingle);
            final int nextValue14 = NumberSource.nextValue();
            // Runs after the inner branch because it reads PRODUCT, which both inner branches have
            // set by this point.
            ActivitiesConfig.SAFETY_STATEMENT_URL = android.support.v4.media.a.t(builder, ActivitiesConfig.PRODUCT,
                    StringDecryptor.decodeWithKey("", (short) ((nextValue14 | 0xffffa191) & (~nextValue14 | ~-24175))));
            // Shared values are assigned the same way as on the first product branch.
            ActivitiesConfig.SHARE_SAFETY_STATEMENT_URL = shareSafetyStatementUrl;
            ActivitiesConfig.TERMS_OF_USE_URL = transformString;
            ActivitiesConfig.PRIVACY_POLICY_URL = packageIntent;
            final int nextValue15 = ConstantSourceF.nextValue();
            final short shortKeyF = (short) (~18588 & nextValue15 | ~nextValue15 & 0x489c);
            final int nextValue16 = ConstantSourceF.nextValue();
            final short multiplierF = (short) ((nextValue16 | 0x2293) & (~nextValue16 | ~8851));
            final int[] array6 = new int["".length()];
            CodePointIterator codePointIterator6 = new CodePointIterator("");
            int index6 = 0;
            while (codePointIterator6.hasNext()) {
                final int next = codePointIterator6.next();
                final CharCodec of = CharCodec.of(next);
                int offset = of.offset(next);
                final short[] keys = StringDecryptor.keys;
                final short key = keys[index6 % keys.length];
                final int doubled = shortKeyF + shortKeyF;
                final int product = index6 * multiplierF;
                // + binds tighter than ^, so sum is key ^ (2·shortKeyF + index6·multiplierF). The
                // loop then adds the offset.
                int sum = key ^ (doubled & product) + (doubled | product);
                while (offset != 0) {
                    final int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                array6[index6] = of.encode(sum);
                index6++;
            }
            ActivitiesConfig.ANDROID_COMPATIBILITY_URL = new String(array6, 0, index6);
            // Both outer branches store the same FAQ string.
            ActivitiesConfig.FAQ_URL_G6 = faqUrl;
        }
        // Common to every path from here on: the blank final contact fields are each assigned
        // exactly once.
        final int nextValue19 = SecureRandomSource3.nextValue();
        final short shortKeyK = (short) ((nextValue19 | 0x498a) & (~nextValue19 | ~18826));
        final int[] array9 = new int["".length()];
        CodePointIterator codePointIterator9 = new CodePointIterator("");
        int index9 = 0;
        while (codePointIterator9.hasNext()) {
            final int next = codePointIterator9.next();
            final CharCodec of = CharCodec.of(next);
            final int offset = of.offset(next);
            int sum = shortKeyK;
            int carry = index9;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset + shortKeyK + index9, where the carry loop gave shortKeyK + index9.
            array9[index9] = of.encode((sum & offset) + (sum | offset));
            index9 = (index9 & 1) + (index9 | 1);
        }
        SHEALTH_URL = new String(array9, 0, index9);
        final int nextValue20 = NumberSource.nextValue();
        final short shortKeyL = (short) (~-695 & nextValue20 | ~nextValue20 & ~0x2b6);
        final short multiplierL = (short) (NumberSource.nextValue() ^ 0xffffae0f);
        final int[] array10 = new int["".length()];
        CodePointIterator codePointIterator10 = new CodePointIterator("");
        int index10 = 0;
        while (codePointIterator10.hasNext()) {
            final int next = codePointIterator10.next();
            final CharCodec of = CharCodec.of(next);
            final int offset = of.offset(next);
            final short[] keys = StringDecryptor.keys;
            final short key = keys[index10 % keys.length];
            // sum is index10·multiplierL + shortKeyL. The output is offset − (key ^ sum).
            int sum = index10 * multiplierL;
            int carry = shortKeyL;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            array10[index10] = of.encode(offset - (key ^ sum));
            index10 = (index10 & 1) + (index10 | 1);
        }
        FENDARIA_PHONE_NUMBER = new String(array10, 0, index10);
        final short shortKeyM = (short) (SecureRandomSource3.nextValue() ^ 0x18da);
        final int[] array11 = new int["".length()];
        CodePointIterator codePointIterator11 = new CodePointIterator("");
        int index11 = 0;
        while (codePointIterator11.hasNext()) {
            final int next = codePointIterator11.next();
            final CharCodec of = CharCodec.of(next);
            int offset = of.offset(next);
            // 2·shortKeyM, then plus shortKeyM in the carry loop, gives 3·shortKeyM. total adds
            // the index and then the offset.
            int sum = (shortKeyM & shortKeyM) + (shortKeyM | shortKeyM);
            int carry = shortKeyM;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & index11) + (sum | index11);
            while (offset != 0) {
                final int partial = total ^ offset;
                offset = (total & offset) << 1;
                total = partial;
            }
            array11[index11] = of.encode(total);
            int step = 1;
            while (step != 0) {
                final int partial = index11 ^ step;
                step = (index11 & step) << 1;
                index11 = partial;
            }
        }
        FENDARIA_FAX_NUMBER = new String(array11, 0, index11);
        final short shortKeyN = (short) (ClassHashes.nextValue() ^ 0xffffe4f8);
        final int nextValue21 = ClassHashes.nextValue();
        SALES_SUPPORT_EMAIL_ADDRESS = ByteCodec.decodeBytes("",
                shortKeyN, (short) (~-24605 & nextValue21 | ~nextValue21 & ~0x601c));
        final int nextValue22 = NumberSource.nextValue();
        final short shortKeyO = (short) (~-9071 & nextValue22 | ~nextValue22 & ~0x236e);
        final int nextValue23 = NumberSource.nextValue();
        final short subtrahendO = (short) (~-18366 & nextValue23 | ~nextValue23 & ~0x47bd);
        final int[] array12 = new int["".length()];
        CodePointIterator codePointIterator12 = new CodePointIterator("");
        int index12 = 0;
        while (codePointIterator12.hasNext()) {
            final int next = codePointIterator12.next();
            final CharCodec of = CharCodec.of(next);
            final int offset = of.offset(next);
            int sum = shortKeyO;
            int carry = index12;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset − (shortKeyO + index12) − subtrahendO.
            array12[index12] = of.encode(offset - sum - subtrahendO);
            index12 = (index12 & 1) + (index12 | 1);
        }
        TECH_SUPPORT_EMAIL_ADDRESS = new String(array12, 0, index12);
        final short shortKeyP = (short) (SecureRandomSource2.nextValue() ^ 0x4076);
        final int nextValue24 = SecureRandomSource2.nextValue();
        final short addendP = (short) ((nextValue24 | 0x58d1) & (~nextValue24 | ~22737));
        final int[] array13 = new int["".length()];
        CodePointIterator codePointIterator13 = new CodePointIterator("");
        int index13 = 0;
        while (codePointIterator13.hasNext()) {
            final int next = codePointIterator13.next();
            final CharCodec of = CharCodec.of(next);
            int offset = of.offset(next);
            // shortKeyP + index13, then the offset and addendP are each added by a carry loop.
            int sum = shortKeyP + index13;
            while (offset != 0) {
                final int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            int carry = addendP;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            array13[index13] = of.encode(sum);
            int step = 1;
            while (step != 0) {
                final int partial = index13 ^ step;
                step = (index13 & step) << 1;
                index13 = partial;
            }
        }
        BILLING_REIMBURSMENT_EMAIL_ADDRESS = new String(array13, 0, index13);
        // Snapshots of the checks at initialization time. Two of the four fields read the same
        // check, so they always hold equal values.
        IS_G6_OUS_ENABLED = isG6OUS();
        IS_G6_US_ENABLED = isG6();
        IS_FENDARIA_PRO_ENABLED = isFendariaPro();
        ACTIONABLE_NOTIFICATIONS_ENABLED = isG6OUS();
        // Must stay last. It calls every URL getter, so running it before the URL fields are set
        // would store nulls, and running it before urlHash exists would throw.
        fillURLHashMap();
    }
}
