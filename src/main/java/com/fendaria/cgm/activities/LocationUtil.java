/*
 * Supplies locale values for the app: a default language code, a culture code checked against the
 * provider's list of valid culture codes, and a Locale carrying a Unicode 'u' extension; it also
 * hides a view. Each entry point forwards a fixed id to dispatch, which picks a case from the
 * remainder of that id against a divisor mixed from SeedCipherState, so the case reached depends
 * on that value. String constants and literals are rebuilt at run time from string literals,
 * per-character keys and seed sources in app.util. The culture-code case itself calls
 * getLanguageCode and isLanguageValid, so those routes must keep working for it.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodeDecoder;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantPoolB;
import app.util.ConstantPoolC;
import app.util.DelimiterDecoder;
import app.util.ExtensionDecoder;
import app.util.IntSourceB;
import app.util.KeyTable;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecoderB;
import app.util.TagDecoder;
import app.util.TwoKeyDecoder;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public final class LocationUtil {
    private LocationUtil() {
    }

    /**
     * Builds a locale from the default language and region with a Unicode extension added.
     *
     * @return the default language and region with a Unicode extension requesting Western numbers
     */
    public static Locale getWesternNumbersLocale() {
        // The cast throws ClassCastException if dispatch returns something other than a Locale; a
        // null from an unmatched case passes through as null.
        return (Locale) dispatch(435507);
    }

    /**
     * @return the default language code
     */
    public static String getLanguageCode() {
        return (String) dispatch(95602);
    }

    /**
     * @return the default culture code
     */
    public static String getCultureCode() {
        return (String) dispatch(175266);
    }

    /**
     * @param view the view to hide
     */
    public static void showArmWear18(View view) {
        // Passes the view as the single argument; the case that reads it hides a non-null view and
        // does nothing for null.
        dispatch(191203, view);
    }

    /**
     * @param cultureCodes list of valid culture codes
     * @param languageCode language code compared with the first two characters of each culture code
     * @return true if a culture code starts with the language code
     */
    private static boolean isLanguageValid(List<String> cultureCodes, String languageCode) {
        // The Boolean cast unboxes the result, so a null from dispatch would throw
        // NullPointerException; the argument order must stay list then language code, matching how
        // the checking case reads args[0] and args[1].
        return (Boolean) dispatch(260245, cultureCodes, languageCode);
    }

    /**
     * The five constants below are assigned once in the static initializer, each decoded from a
     * literal with keys drawn from app.util seed sources.
     */
    private static final String FRENCH_LANGUAGE_CODE;
    private static final String FRENCH_CANADIAN_CULTURE_CODE;
    private static final String CANADA_COUNTRY_CODE;
    private static final String ENGLISH_LANGUAGE_CODE;
    private static final String CANADIAN_REGION;

    static {
        int frenchSeed = SeedGenerator.next();
        int frenchMask = 0x4bb7d74a ^ 0x81b28964;
        // ~m & s | ~s & m is the bitwise XOR of seed and mask; for example m=0b1100 and s=0b1010
        // give 0b0110.
        int frenchKey = ~frenchMask & frenchSeed | ~frenchSeed & frenchMask;
        int frenchSalt = IntSourceB.next();
        FRENCH_LANGUAGE_CODE = StringDecoderB.decode("", (short) (~frenchKey & frenchSalt | ~frenchSalt & frenchKey));
        int cultureSeed = IntSourceB.next();
        int cultureMask = 0x15b8e7b6 ^ 0x18f9b9e;
        // (a | b) & (~a | ~b) is another way to write a XOR b; for example a=5 and b=3 give 7 & ~1
        // = 6, the same as 5 ^ 3.
        int cultureKey = (cultureSeed | cultureMask) & (~cultureSeed | ~cultureMask);
        int otherSeed = CharTable.next();
        int otherMask = 0x8a7f4f1 ^ 0x91ff7d3d;
        int otherKey = ~otherMask & otherSeed | ~otherSeed & otherMask;
        int firstSalt = ConstantPoolC.value();
        int secondSalt = ConstantPoolC.value();
        // Needs two short keys: the first mixes cultureKey with firstSalt and the second mixes
        // otherKey with secondSalt, both by XOR, and the cast to short keeps only the low 16 bits.
        FRENCH_CANADIAN_CULTURE_CODE = TwoKeyDecoder.decode("", (short) (~cultureKey & firstSalt | ~firstSalt & cultureKey),
                (short) ((secondSalt | otherKey) & (~secondSalt | ~otherKey)));
        int englishSeed = ConstantPoolB.next();
        // The two literals are the same int (0xe84bceda is -397685030 as a signed int), so the
        // masked part is englishSeed XOR that value; & binds before ^, so the result is then XORed
        // with a ConstantPoolC value and truncated to 16 bits.
        short englishKey = (short) (ConstantPoolC.value() ^ (englishSeed | 0xe84bceda) & (~englishSeed | ~-397685030));
        // The output array is sized by the literal's char count; code points never outnumber
        // chars, so the write index stays in range.
        int[] englishCodes = new int["".length()];
        CodePointIterator englishIterator = new CodePointIterator("");
        int englishLength = 0;
        while (englishIterator.hasNext()) {
            int codePoint = englishIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (k & k) + (k | k) is 2k, so each value drops by twice the key plus its index; with
            // key 3 at index 2 the subtraction is 8.
            englishCodes[englishLength] = codec.fromValue(codec.toValue(codePoint) - ((englishKey & englishKey) + (englishKey | englishKey) + englishLength));
            // (n & 1) + (n | 1) equals n + 1: n=2 gives 0 + 3 = 3, and n=3 gives 1 + 3 = 4.
            englishLength = (englishLength & 1) + (englishLength | 1);
        }
        // Only the first englishLength entries are filled, matching the number of code points
        // read.
        ENGLISH_LANGUAGE_CODE = new String(englishCodes, 0, englishLength);
        // regionBase and regionStep come only from literals, so they are the same on every run;
        // variation enters through the ConstantPoolB seeds XORed in below.
        int regionBase = ~1501249687 & 0x597b2c7f | ~1501244543 & 0x597b4097;
        int regionPart = (0x26411b54 | 0x232fe9ff) & (~641801044 | ~590342655);
        int regionStep = (regionPart | 0x56eb066) & (~regionPart | ~91140198);
        int baseSeed = ConstantPoolB.next();
        short baseKey = (short) ((baseSeed | regionBase) & (~baseSeed | ~regionBase));
        int stepSeed = ConstantPoolB.next();
        short stepKey = (short) (~regionStep & stepSeed | ~stepSeed & regionStep);
        int[] regionCodes = new int["".length()];
        CodePointIterator regionIterator = new CodePointIterator("");
        int regionLength = 0;
        while (regionIterator.hasNext()) {
            int codePoint = regionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // The key table is cycled by index modulo its length, so a table shorter than the text
            // wraps around; an empty table would throw ArithmeticException on the modulo.
            short tableKey = keys[regionLength % keys.length];
            int doubledKey = baseKey + baseKey;
            int offset = regionLength * stepKey;
            // (a & b) + (a | b) equals a + b, so combined is 2*baseKey + index*stepKey; with
            // baseKey 4, stepKey 3 and index 2 it is 8 + 6 = 14.
            int combined = (doubledKey & offset) + (doubledKey | offset);
            // The arithmetic offset is XORed with the cycled table entry before it is added to the
            // code value.
            int shift = ~combined & tableKey | ~tableKey & combined;
            regionCodes[regionLength] = codec.fromValue((shift & value) + (shift | value));
            // Adds one to the index without the plus operator
            int carry = 1;
            // Trace from 3: sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving 4.
            while (carry != 0) {
                int sum = regionLength ^ carry;
                carry = (regionLength & carry) << 1;
                regionLength = sum;
            }
        }
        CANADIAN_REGION = new String(regionCodes, 0, regionLength);
        // countryMask uses literals only; XOR with the CharTable value gives the single short key
        // for KeyTable.decode.
        int countryMask = ~879861290 & 0x3471ee14 | ~879881748 & 0x34719e2a;
        int countrySeed = CharTable.next();
        CANADA_COUNTRY_CODE = KeyTable.decode("", (short) (~countryMask & countrySeed | ~countrySeed & countryMask));
    }

    // Routes each entry point of this class by its id
    public static Object dispatch(int id, Object... args) {
        // The divisor is a literal XORed with SeedCipherState.next(), so which case an id reaches
        // depends on that value; a remainder without a case returns null, and a zero divisor would
        // throw ArithmeticException.
        switch (id % (0xC90034EA ^ SeedCipherState.next())) {
            // Builds a culture code from the default language and region, then returns the first
            // of: that code if the provider lists it, the bare language if a listed code starts
            // with it, or a decoded fallback.
            case 3: {
                String defaultLanguage = getLanguageCode();
                String defaultRegion = Locale.getDefault().getCountry();
                // Starts as the bare language, so a null or empty region leaves just the language
                // code; for example "en" with no region stays "en".
                String cultureCode = defaultLanguage;
                if (defaultRegion != null && !defaultRegion.isEmpty()) {
                    int languageSeed = ConstantPoolC.value();
                    int languageSalt = ConstantPoolC.value();
                    // A language equal to the decoded literal keeps the bare language even when a
                    // region is present; any other language is joined with the region by the
                    // decoded format string.
                    if (!defaultLanguage.equals(CodeDecoder.decode("", (short) (~-19989 & languageSeed | ~languageSeed & ~0x4e14),
                            (short) (~-1432 & languageSalt | ~languageSalt & ~0x597)))) {
                        cultureCode = String.format(StringDecoderB.decodeFormat("", (short) (CharTable.next() ^ 0x12bf)), defaultLanguage, defaultRegion);
                    }
                }
                // Reads the list from the shared ActivitiesConnections instance on every call; a
                // null list skips the exact match, leaving the outcome to isLanguageValid.
                List<String> validCultureCodes = ActivitiesConnections.instance().getCGMProvider().getKeyValues().getValidCultureCodes();
                // List.contains compares with equals, so the match is exact and case-sensitive.
                if (validCultureCodes != null && validCultureCodes.contains(cultureCode)) {
                    return cultureCode;
                }
                if (isLanguageValid(validCultureCodes, defaultLanguage)) {
                    return defaultLanguage;
                }
                int fallbackSeed = IntSourceB.next();
                short fallbackKey = (short) (~-22835 & fallbackSeed | ~fallbackSeed & ~0x5932);
                short fallbackShift = (short) (IntSourceB.next() ^ 0xffffa9f0);
                int[] fallbackCodes = new int["".length()];
                CodePointIterator fallbackIterator = new CodePointIterator("");
                int fallbackLength = 0;
                while (fallbackIterator.hasNext()) {
                    int codePoint = fallbackIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is lowered by the key plus its index and raised by fallbackShift,
                    // which comes from a second IntSourceB draw.
                    fallbackCodes[fallbackLength] = codec.fromValue(codec.toValue(codePoint) - (fallbackKey + fallbackLength) + fallbackShift);
                    fallbackLength++;
                }
                return new String(fallbackCodes, 0, fallbackLength);
            }
            // Takes the language from the default locale's tag and returns it, unless both it and
            // the default country equal decoded literals, in which case a decoded culture string
            // is returned instead.
            case 4: {
                String languageTag = Locale.getDefault().toLanguageTag();
                int delimiterSeed = SeedCipherState.next();
                int delimiterSalt = SeedCipherState.next();
                // String.split treats the decoded delimiter as a regular expression, and only the
                // first piece is kept.
                String language = languageTag.split(DelimiterDecoder.decode("", (short) (~31263 & delimiterSeed | ~delimiterSeed & 0x7a1f),
                        (short) ((delimiterSalt | 0x358e) & (~delimiterSalt | ~13710))))[0];
                // A null or empty first piece skips to the decoded fallback at the end of this
                // case.
                if (language != null && !language.isEmpty()) {
                    int tagSeed = NumberSource.next();
                    if (language.equals(TagDecoder.decode("", (short) (~-11408 & tagSeed | ~tagSeed & ~0x2c8f),
                            (short) (NumberSource.next() ^ 0xffff8cdc)))) {
                        String country = Locale.getDefault().getCountry();
                        int countrySeed = CharTable.next();
                        short countryKey = (short) ((countrySeed | 0x1ac9) & (~countrySeed | ~6857));
                        int[] countryCodes = new int["".length()];
                        CodePointIterator countryIterator = new CodePointIterator("");
                        int countryLength = 0;
                        while (countryIterator.hasNext()) {
                            int codePoint = countryIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // shift is countryKey XOR the index, then added to the code value
                            // through the (a & b) + (a | b) = a + b identity.
                            int shift = (countryKey | countryLength) & (~countryKey | ~countryLength);
                            countryCodes[countryLength] = codec.fromValue((shift & value) + (shift | value));
                            countryLength = (countryLength & 1) + (countryLength | 1);
                        }
                        if (country.equals(new String(countryCodes, 0, countryLength))) {
                            short cultureKey = (short) (CharTable.next() ^ 0x72c7);
                            int cultureSeed = CharTable.next();
                            short cultureStep = (short) ((cultureSeed | 0x243e) & (~cultureSeed | ~9278));
                            int[] cultureCodes = new int["".length()];
                            CodePointIterator cultureIterator = new CodePointIterator("");
                            int cultureLength = 0;
                            while (cultureIterator.hasNext()) {
                                int codePoint = cultureIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Java binds * before ^, so each value drops by (index *
                                // cultureStep) XOR cultureKey; with step 2, key 5 and index 3 that
                                // is 6 ^ 5 = 3.
                                cultureCodes[cultureLength] = codec.fromValue(codec.toValue(codePoint) - (cultureLength * cultureStep ^ cultureKey));
                                cultureLength++;
                            }
                            return new String(cultureCodes, 0, cultureLength);
                        }
                    }
                    return language;
                }
                int fallbackSeed = NumberSource.next();
                // Reached only when the first piece of the language tag is null or empty.
                return CompatUtils.decodeSimple("", (short) (~-1487 & fallbackSeed | ~fallbackSeed & ~0x5ce));
            }
            case 5: {
                // Copies only language and region from the default locale, dropping any script,
                // variant or existing extensions, then adds a 'u' extension decoded from a
                // literal.
                Locale locale = Locale.getDefault();
                Locale.Builder builder = new Locale.Builder();
                builder.setLanguage(locale.getLanguage());
                builder.setRegion(locale.getCountry());
                int extensionSeed = CharTable.next();
                // Locale.Builder.setExtension throws IllformedLocaleException if the decoded value
                // is not a well-formed 'u' extension.
                return builder.setExtension('u', ExtensionDecoder.decode("", (short) ((extensionSeed | 0xbe9) & (~extensionSeed | ~3049)))).build();
            }
            case 6: {
                // Expects args[0] as the list of culture codes and args[1] as the language code,
                // matching isLanguageValid's parameter order.
                List<String> cultureCodes = (List) args[0];
                String languageCode = (String) args[1];
                boolean matches = false;
                // A null list yields false without scanning.
                if (cultureCodes == null) {
                    return matches;
                }
                Iterator<String> it = cultureCodes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    int length = next.length();
                    // Codes shorter than two characters are skipped; the first two characters must
                    // equal the language code exactly, so "en-US" matches "en" but not "EN", and a
                    // null language code never matches.
                    if (length >= 2 && next.substring(0, 2).equals(languageCode)) {
                        matches = true;
                        break;
                    }
                }
                return matches;
            }
            case 7: {
                View view = (View) args[0];
                // Sets a non-null view to View.GONE (8); a null view is left alone and the case
                // returns null.
                if (view != null) {
                    view.setVisibility(8);
                }
                if (view != null) {
                    // The package name is compared with a decoded literal; when it does not
                    // contain that text, the view is set to GONE again.
                    String packageName = TheApplicationContext.getApplicationContext().getApplicationContext().getPackageName();
                    int packageSeed = IntSourceB.next();
                    short packageKey = (short) (~-20631 & packageSeed | ~packageSeed & ~0x5096);
                    int[] packageCodes = new int["".length()];
                    CodePointIterator packageIterator = new CodePointIterator("");
                    int packageLength = 0;
                    while (packageIterator.hasNext()) {
                        int codePoint = packageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each value is lowered by packageKey plus its index; the index then
                        // advances through the (n & 1) + (n | 1) = n + 1 identity.
                        packageCodes[packageLength] = codec.fromValue(codec.toValue(codePoint) - (packageKey + packageLength));
                        packageLength = (packageLength & 1) + (packageLength | 1);
                    }
                    if (!packageName.contains(new String(packageCodes, 0, packageLength))) {
                        view.setVisibility(8);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
