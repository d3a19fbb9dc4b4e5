/*
 * Holds a set-up configuration of six URL strings and a list of startup options, and reads it from
 * or writes it to a Java properties file. The public accessors and the static helpers pass a
 * numeric route id to one of two switch methods. Each switch reduces the id modulo a runtime value
 * and then reads or assigns a field, tests a string, joins or parses the option list, or loads or
 * stores the file. Reading builds a fresh instance and fills it through the setters, parsing the
 * options first and applying them last. Writing joins the options into one string and stores it
 * beside the URLs. Property keys, separators and the class constants are produced at run time by
 * decoding routines fed with masked keys.
 */
package com.fendaria.cgm.test.api;

import android.support.v4.media.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import app.util.ApkSignatureUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CodecKt;
import app.util.ConstantSourceF;
import app.util.CryptoUtils;
import app.util.KeyDecoder;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;
import app.util.TextDecoder;

/**
 * Instances are plain mutable holders: the public fields can be changed directly or through the
 * setters, and no method here is synchronized, so an instance shared across threads needs outside
 * locking.
 */
public class SetupConfiguration {

    /**
     * These seven constants are assigned only in the static initializer, each from a decoding
     * routine or an inline loop keyed by masked runtime values.
     */
    public static final String UAM_URL;
    public static final String STARTUP_OPTION;
    public static final String SHARE_URL;
    public static final String OAUTH_URL;
    public static final String LEGAL_URL;
    public static final String BULK_DATA_URL;
    public static final String APP_COMPAT_URL;

    /**
     * Each URL field starts as an empty string, so a fresh or defaulted instance holds no null
     * here unless a setter or a direct assignment puts one in.
     */
    public String m_appCompatUrl = "";
    public String m_shareUrl = "";
    public String m_bulkDataUrl = "";
    public String m_legalUrl = "";
    public String m_oauthUrl = "";
    public String m_uamUrl = "";
    /**
     * Starts as an empty mutable list; the assigning branch of the instance switch stores whatever
     * list reference it is given.
     */
    public List<StartupOption> m_startupOptions = new ArrayList<>();

    /**
     * Joins the options of the given instance into one string through the static switch; write
     * calls it before it builds the properties.
     */
    private static String getStartupOptionString(SetupConfiguration setupConfiguration) {
        return (String) dispatchStatic(313372, setupConfiguration);
    }

    /**
     * Parses a joined option string back into a list through the static switch; read passes the
     * stored value with an empty-string default, so the argument is never null on that path.
     */
    private static List<StartupOption> getStartupOptions(String startupOptionString) {
        return (List<StartupOption>) dispatchStatic(286818, startupOptionString);
    }

    /**
     * Forwards the string to the instance switch, whose string-testing branch returns true only
     * for a non-null value with at least one char.
     */
    private boolean isStringNullOrEmpty(String s) {
        return (Boolean) dispatch(419594, s);
    }

    /**
     * Each is-set check forwards a fixed id to the instance switch, whose test branches pass one
     * URL field to isStringNullOrEmpty, which goes through the same switch again.
     */
    public boolean isAppCompatUrlSet() {
        return (Boolean) dispatch(26563);
    }

    public boolean isBulkDataUrlSet() {
        return (Boolean) dispatch(313358);
    }

    public boolean isLegalUrlSet() {
        return (Boolean) dispatch(451445);
    }

    public boolean isOAuthUrlSet() {
        return (Boolean) dispatch(371781);
    }

    public boolean isShareUrlSet() {
        return (Boolean) dispatch(483313);
    }

    public boolean isUamUrlSet() {
        return (Boolean) dispatch(74367);
    }

    /**
     * The getters forward fixed ids; the field-reading branches return the current field value as
     * held, without copying.
     */
    public String getAppCompatUrl() {
        return (String) dispatch(504546);
    }

    public String getBulkDataUrl() {
        return (String) dispatch(350528);
    }

    public String getLegalUrl() {
        return (String) dispatch(361151);
    }

    public String getOAuthUrl() {
        return (String) dispatch(26559);
    }

    public String getShareUrl() {
        return (String) dispatch(5);
    }

    /**
     * The list-reading branch returns the stored reference itself, so a caller that modifies the
     * returned list changes this instance.
     */
    public List<StartupOption> getStartupOptions() {
        return (List<StartupOption>) dispatch(58427);
    }

    public String getUamUrl() {
        return (String) dispatch(53117);
    }

    /**
     * The setters pass the new value as the first route argument; the assigning branches cast
     * routeData[0] to the field type and accept any value, null included.
     */
    public void setAppCompatUrl(String appCompatUrl) {
        dispatch(361162, appCompatUrl);
    }

    public void setBulkDataUrl(String bulkDataUrl) {
        dispatch(504560, bulkDataUrl);
    }

    public void setLegalUrl(String legalUrl) {
        dispatch(488628, legalUrl);
    }

    public void setOAuthUrl(String oauthUrl) {
        dispatch(111548, oauthUrl);
    }

    public void setShareUrl(String shareUrl) {
        dispatch(58439, shareUrl);
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getStartupOptions and are written by write.
     */
    public void setStartupOptions(List<StartupOption> startupOptions) {
        dispatch(515186, startupOptions);
    }

    public void setUamUrl(String uamUrl) {
        dispatch(127484, uamUrl);
    }

    /**
     * A missing file or a failed load gives a fresh default instance instead of an exception; a
     * key absent from the file leaves the matching URL as an empty string.
     */
    public static SetupConfiguration read(File configFile) {
        return (SetupConfiguration) dispatchStatic(265576, configFile);
    }

    /**
     * Replaces the whole file with the six URLs and the joined option string; an I/O failure
     * surfaces as an unchecked RuntimeException that carries the path and the cause.
     */
    public static void write(File configFile, SetupConfiguration setupConfiguration) {
        dispatchStatic(42515, configFile, setupConfiguration);
    }

    @Override
    public String toString() {
        // Builds a one-line text of the fields through the instance switch, assembled in the long
        // branch near the end of that switch.
        return (String) dispatch(482412);
    }

    static {
        // The form ~a & b | ~b & a equals a XOR b, so each key below is a fixed mask XORed with a
        // value from a number source and cut to its low 16 bits by the short cast; for example
        // (short) 0x12345 keeps 0x2345.
        int uamMaskA = ~2054822537 & 0x7a7a7209 | ~2054844937 & 0x7a7a1a89;
        int uamMaskB = ~2036408267 & 0x79613ea0 | ~2036416160 & 0x79611fcb;
        int uamSeedA = SecureRandomSource3.next();
        int uamSeedB = SecureRandomSource3.next();
        UAM_URL = CryptoUtils.decodeWithKeys("", (short) (~uamMaskA & uamSeedA | ~uamSeedA & uamMaskA),
                (short) ((uamSeedB | uamMaskB) & (~uamSeedB | ~uamMaskB)));

        // This mask is XORed with a runtime value to form the single key that the inline loop
        // below uses for every position.
        int startupMask = ~-1987511796 & 0x76771cfc | ~1987517692 & 0x8988fa0c;
        int startupSeed = NumberSource.next();
        short startupKey = (short) (~startupMask & startupSeed | ~startupSeed & startupMask);
        // The output array is sized by the literal's char length, and the loop writes one entry
        // for each value the iterator yields; only the filled prefix, counted by startupLength,
        // becomes the string.
        int[] startupChars = new int["".length()];
        CodePointIterator startupIterator = new CodePointIterator("");
        int startupLength = 0;
        while (startupIterator.hasNext()) {
            int codePoint = startupIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // The codec for each code point turns it into an offset, the offset is lowered by
            // twice the key plus the position, and the codec maps it back; with key 3 at position
            // 2 the offset drops by 8.
            startupChars[startupLength] = codec.toCodePoint(codec.getOffset(codePoint) - (startupKey + startupKey + startupLength));
            startupLength++;
        }
        // new String(int[], offset, count) treats the entries as code points and throws
        // IllegalArgumentException if any computed value is not a valid one.
        STARTUP_OPTION = new String(startupChars, 0, startupLength);

        int shareSeedA = SecureRandomSource3.next();
        // shareMask is a runtime seed XOR a constant; XORing it with another runtime value gives
        // shareStep, the per-position multiplier.
        int shareMask = ~1722244159 & shareSeedA | ~shareSeedA & 0x66a75c3f;
        short shareKey = (short) (ConstantSourceF.next() ^ (0x3d65a52b | 0x3d65d18a) & (~1030071595 | ~1030082954));
        int shareSeedB = ConstantSourceF.next();
        short shareStep = (short) (~shareMask & shareSeedB | ~shareSeedB & shareMask);
        int[] shareChars = new int["".length()];
        CodePointIterator shareIterator = new CodePointIterator("");
        int shareLength = 0;
        while (shareIterator.hasNext()) {
            int codePoint = shareIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.getOffset(codePoint);
            short[] keys = StringDecryptor.keys;
            // Table keys cycle by position: with four entries, position 5 uses entry 1; an empty
            // table would make the modulo throw ArithmeticException.
            short key = keys[shareLength % keys.length];
            int sum = shareKey + shareKey;
            int carry = shareLength * shareStep;
            // This loop adds carry into sum without using +: XOR gives the bits without carries,
            // AND shifted left gives the carries, and it repeats until none remain; 5 and 3 pass
            // through 6 and 2, then 4 and 4, then 0 and 8, and end at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The cyclic table key is XORed with twice the key plus position times step, and the
            // next carry loop adds the character's offset to that.
            int value = key ^ sum;
            while (offset != 0) {
                int partial = value ^ offset;
                offset = (value & offset) << 1;
                value = partial;
            }
            shareChars[shareLength] = codec.toCodePoint(value);
            // Increments the position with the same carry loop: adding 1 to 3 gives 2 with carry
            // 2, then 0 with carry 4, then 4 with no carry.
            int increment = 1;
            while (increment != 0) {
                int partial = shareLength ^ increment;
                increment = (shareLength & increment) << 1;
                shareLength = partial;
            }
        }
        SHARE_URL = new String(shareChars, 0, shareLength);

        // (a | b) & (~a | ~b) equals a XOR b, so this mask is the XOR of two patterns, XORed again
        // with a third constant, and then with a class-derived seed to make the decoder key.
        int oauthMask = (0x537dd943 | 0x446db63d) & (~1400756547 | ~1148040765) ^ 0xe8ef8aab;
        int oauthSeed = ClassHashes.next();
        OAUTH_URL = StringDecryptor.decodeStringB("", (short) (~oauthMask & oauthSeed | ~oauthSeed & oauthMask));

        // Both masks mix a runtime value with a constant by XOR, and the decoder receives two
        // further SeedGenerator values XORed with them.
        int legalMaskA = ConstantSourceF.next() ^ (0x1509ef83 ^ 0xb4967c5b);
        int legalMaskB = SeedCipherState.next() ^ (0xc9733e0 | 0x3a688a21) & (~211235808 | ~979929633);
        LEGAL_URL = ApkSignatureUtils.decryptString("", (short) (SeedGenerator.next() ^ legalMaskA),
                (short) (SeedGenerator.next() ^ legalMaskB));

        int bulkMaskBase = 0x247ae0f0 ^ 0x40667175;
        // The same (a | b) & (~a | ~b) XOR form is used, with the constant given once in hex and
        // once as a negative decimal; the result is XORed with a seed to make the decoder key.
        int bulkMask = (bulkMaskBase | 0x9be353d7) & (~bulkMaskBase | ~-1679600681);
        int bulkSeed = SeedGenerator.next();
        BULK_DATA_URL = NameDecoder.decode("", (short) (~bulkMask & bulkSeed | ~bulkSeed & bulkMask));

        int appCompatSeedA = SeedGenerator.next();
        int appCompatMaskA = (0x336ccc35 | 0x696070a) & (~862768181 | ~110495498);
        int appCompatKeyA = (appCompatSeedA | appCompatMaskA) & (~appCompatSeedA | ~appCompatMaskA);
        int appCompatSeedB = SeedGenerator.next();
        int appCompatKeyB = (appCompatSeedB | 0x35fad12f) & (~appCompatSeedB | ~905629999);
        int appCompatSeedC = ConstantSourceF.next();
        // appCompatShift and appCompatAdd are each a ConstantSourceF value XORed with a key that
        // is itself a seed XORed with a constant.
        short appCompatShift = (short) ((appCompatSeedC | appCompatKeyA) & (~appCompatSeedC | ~appCompatKeyA));
        int appCompatSeedD = ConstantSourceF.next();
        short appCompatAdd = (short) ((appCompatSeedD | appCompatKeyB) & (~appCompatSeedD | ~appCompatKeyB));
        int[] appCompatChars = new int["".length()];
        CodePointIterator appCompatIterator = new CodePointIterator("");
        int appCompatLength = 0;
        while (appCompatIterator.hasNext()) {
            int codePoint = appCompatIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // (s & n) + (s | n) equals s + n, so each offset drops by the shift plus the position;
            // shift 6 at position 3 gives 2 + 7 = 9.
            int value = codec.getOffset(codePoint) - ((appCompatShift & appCompatLength) + (appCompatShift | appCompatLength));
            // The carry loop then adds appCompatAdd to the lowered value before it is mapped back
            // to a code point.
            int carry = appCompatAdd;
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            appCompatChars[appCompatLength] = codec.toCodePoint(value);
            int increment = 1;
            while (increment != 0) {
                int partial = appCompatLength ^ increment;
                increment = (appCompatLength & increment) << 1;
                appCompatLength = partial;
            }
        }
        APP_COMPAT_URL = new String(appCompatChars, 0, appCompatLength);
    }

    /**
     * Leaves every field at its initializer default, with six empty URLs and an empty option list;
     * read uses this both for a missing or unreadable file and as the object it fills.
     */
    public SetupConfiguration() {
    }

    /**
     * Handles the instance accessors; the route is the id modulo a value obtained at runtime.
     */
    private Object dispatch(int routeId, Object... routeData) {
        Object result = null;
        // Java's % keeps the dividend's sign, so the positive ids used here give a non-negative
        // route, and a zero divisor would throw ArithmeticException. A route with no case returns
        // null, and a Boolean wrapper that unboxes that null throws NullPointerException.
        switch (routeId % (0xc90034ea ^ SeedCipherState.next())) {
            // Routes 1 to 7 return the current field values as held, without copying.
            case 1:
                result = this.m_appCompatUrl;
                break;
            case 2:
                result = this.m_bulkDataUrl;
                break;
            case 3:
                result = this.m_legalUrl;
                break;
            case 4:
                result = m_oauthUrl;
                break;
            case 5:
                result = this.m_shareUrl;
                break;
            case 6:
                result = m_startupOptions;
                break;
            case 7:
                result = m_uamUrl;
                break;
            case 8:
                // Routes 8 to 13 pass one URL field through isStringNullOrEmpty, which goes back
                // into this switch with its own id.
                result = isStringNullOrEmpty(this.m_appCompatUrl);
                break;
            case 9:
                result = isStringNullOrEmpty(this.m_bulkDataUrl);
                break;
            case 10:
                result = isStringNullOrEmpty(this.m_legalUrl);
                break;
            case 11:
                result = isStringNullOrEmpty(m_oauthUrl);
                break;
            case 12:
                result = isStringNullOrEmpty(this.m_shareUrl);
                break;
            case 13:
                result = isStringNullOrEmpty(m_uamUrl);
                break;
            case 14:
                // Routes 14 to 20 assign routeData[0] after a cast; a call with no argument throws
                // ArrayIndexOutOfBoundsException, and a value of the wrong type throws
                // ClassCastException.
                this.m_appCompatUrl = (String) routeData[0];
                break;
            case 15:
                this.m_bulkDataUrl = (String) routeData[0];
                break;
            case 16:
                this.m_legalUrl = (String) routeData[0];
                break;
            case 17:
                m_oauthUrl = (String) routeData[0];
                break;
            case 18:
                this.m_shareUrl = (String) routeData[0];
                break;
            case 19:
                m_startupOptions = (List<StartupOption>) routeData[0];
                break;
            case 20:
                m_uamUrl = (String) routeData[0];
                break;
            case 25: {
                // Route 25 is the string test: a null string and an empty string both give false,
                // and any string with at least one char gives true.
                String value = (String) routeData[0];
                result = value != null && !value.isEmpty();
                break;
            }
            case 4422: {
                int openingSeed = SecureRandomSource3.next();
                // The opening text's key is a runtime seed XOR a constant; each position XORs that
                // key with the position and adds the offset through the (a & b) + (a | b) sum.
                short openingKey = (short) (~18843 & openingSeed | ~openingSeed & 0x499b);
                int[] openingChars = new int["".length()];
                CodePointIterator openingIterator = new CodePointIterator("");
                int openingLength = 0;
                while (openingIterator.hasNext()) {
                    int codePoint = openingIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.getOffset(codePoint);
                    int key = (openingKey | openingLength) & (~openingKey | ~openingLength);
                    openingChars[openingLength] = codec.toCodePoint((key & offset) + (key | offset));
                    // (n & 1) + (n | 1) equals n + 1; for 4 it gives 0 + 5 = 5, and for 5 it gives
                    // 1 + 5 = 6.
                    openingLength = (openingLength & 1) + (openingLength | 1);
                }
                // urlBuilder is whatever a.w returns for the decoded opening text; each later a.B
                // call receives that builder, one field value, a quote character and the decoded
                // text that follows that field.
                StringBuilder urlBuilder = a.w(new String(openingChars, 0, openingLength));

                String appCompatValue = this.m_appCompatUrl;
                short afterAppCompatKey = (short) (NumberSource.next() ^ 0xffffa10b);
                int afterAppCompatSeed = NumberSource.next();
                short afterAppCompatStep = (short) ((afterAppCompatSeed | 0xffff87f1) & (~afterAppCompatSeed | ~-30735));
                int[] afterAppCompatChars = new int["".length()];
                CodePointIterator afterAppCompatIterator = new CodePointIterator("");
                int afterAppCompatLength = 0;
                while (afterAppCompatIterator.hasNext()) {
                    int codePoint = afterAppCompatIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.getOffset(codePoint);
                    int step = afterAppCompatLength * afterAppCompatStep;
                    // Each position subtracts the key XORed with position times step from the
                    // offset before mapping back.
                    afterAppCompatChars[afterAppCompatLength] = codec.toCodePoint(offset - (~afterAppCompatKey & step | ~step & afterAppCompatKey));
                    afterAppCompatLength++;
                }
                a.B(urlBuilder, appCompatValue, '\'', new String(afterAppCompatChars, 0, afterAppCompatLength));

                String shareUrlValue = this.m_shareUrl;
                int afterShareSeed = SecureRandomSource2.next();
                short afterShareKey = (short) (~9537 & afterShareSeed | ~afterShareSeed & 0x2541);
                int[] afterShareChars = new int["".length()];
                CodePointIterator afterShareIterator = new CodePointIterator("");
                int afterShareLength = 0;
                while (afterShareIterator.hasNext()) {
                    int codePoint = afterShareIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the key is only XORed with the position and subtracted, with no
                    // per-position step.
                    afterShareChars[afterShareLength] = codec.toCodePoint(codec.getOffset(codePoint) - (~afterShareLength & afterShareKey | ~afterShareKey & afterShareLength));
                    afterShareLength = (afterShareLength & 1) + (afterShareLength | 1);
                }
                // Kept in a variable because the same decoded text is passed again in a later a.B
                // call.
                String afterShare = new String(afterShareChars, 0, afterShareLength);
                a.B(urlBuilder, shareUrlValue, '\'', afterShare);

                String bulkDataUrlValue = this.m_bulkDataUrl;
                int afterBulkDataSeed = ClassHashes.next();
                a.B(urlBuilder, bulkDataUrlValue, '\'',
                        TextDecoder.decode("", (short) (~-4034 & afterBulkDataSeed | ~afterBulkDataSeed & ~0xfc1)));
                a.B(urlBuilder, this.m_bulkDataUrl, '\'', afterShare);

                String legalUrlValue = this.m_legalUrl;
                short afterLegalKey = (short) (SeedCipherState.next() ^ 0x58ee);
                int[] afterLegalChars = new int["".length()];
                CodePointIterator afterLegalIterator = new CodePointIterator("");
                int afterLegalLength = 0;
                while (afterLegalIterator.hasNext()) {
                    int codePoint = afterLegalIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key plus the position, written as (k & n) + (k | n), is subtracted from
                    // each offset.
                    afterLegalChars[afterLegalLength] = codec.toCodePoint(codec.getOffset(codePoint) - ((afterLegalKey & afterLegalLength) + (afterLegalKey | afterLegalLength)));
                    afterLegalLength = (afterLegalLength & 1) + (afterLegalLength | 1);
                }
                a.B(urlBuilder, legalUrlValue, '\'', new String(afterLegalChars, 0, afterLegalLength));

                // The OAuth URL is appended last, with no quote or trailing text, and the closing
                // brace ends the returned string.
                result = urlBuilder.append(m_oauthUrl).append('}').toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Handles the static helpers and reading and writing of the configuration file;
     * the route is the id modulo a value obtained at runtime.
     */
    public static Object dispatchStatic(int routeId, Object... routeData) {
        Object result = null;
        // The same runtime divisor as in the instance switch reduces the id, and it is read again
        // on every call.
        switch (routeId % (0xc90034ea ^ SeedCipherState.next())) {
            case 23: {
                SetupConfiguration setupConfiguration = (SetupConfiguration) routeData[0];
                // Route 23 writes the decoded separator only when the builder already holds text,
                // so options A and B give A, separator, B, one option gives its name alone, and an
                // empty list gives an empty string.
                StringBuilder sb = new StringBuilder();
                // The list comes through the getter; a list set to null would make this for-each
                // throw NullPointerException.
                for (StartupOption startupOption : setupConfiguration.getStartupOptions()) {
                    if (sb.length() > 0) {
                        int separatorSeedA = SecureRandomSource3.next();
                        int separatorSeedB = SecureRandomSource3.next();
                        sb.append(BufferCodec.decode("", (short) (~21876 & separatorSeedA | ~separatorSeedA & 0x5574),
                                (short) (~3459 & separatorSeedB | ~separatorSeedB & 0xd83)));
                    }
                    sb.append(startupOption.name());
                }
                result = sb.toString();
                break;
            }
            case 24: {
                String optionsString = (String) routeData[0];
                // Route 24 returns a new empty list for empty input, because splitting an empty
                // string yields one empty part rather than none; a null input throws
                // NullPointerException here.
                if (optionsString.isEmpty()) {
                    result = new ArrayList<StartupOption>();
                    break;
                }

                short delimiterKey = (short) (SeedSource.next() ^ 0xffff9244);
                int delimiterSeed = SeedSource.next();
                short delimiterAdd = (short) ((delimiterSeed | 0xffffa18f) & (~delimiterSeed | ~-24177));
                int[] splitChars = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");
                int splitLength = 0;
                while (iter.hasNext()) {
                    int cp = iter.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int offset = codec.getOffset(cp);

                    // advance starts at the key plus the position, then the two carry loops add
                    // the offset and delimiterAdd; key 2 at position 3 gives 2 + 3 = 5 before the
                    // offset.
                    int advance = (delimiterKey & splitLength) + (delimiterKey | splitLength);
                    while (offset != 0) {
                        int temp = advance ^ offset;
                        offset = (advance & offset) << 1;
                        advance = temp;
                    }

                    int modifier = delimiterAdd;
                    while (modifier != 0) {
                        int temp = advance ^ modifier;
                        modifier = (advance & modifier) << 1;
                        advance = temp;
                    }

                    splitChars[splitLength] = codec.toCodePoint(advance);
                    splitLength = (splitLength & 1) + (splitLength | 1);
                }

                // String.split treats the decoded delimiter as a regular expression and drops
                // trailing empty parts, so input that ends with the delimiter adds no extra part.
                String[] parts = optionsString.split(new String(splitChars, 0, splitLength));
                ArrayList<StartupOption> optionList = new ArrayList<>();
                result = optionList;
                int partCount = parts.length;
                int index = 0;
                while (index < partCount) {
                    String part = parts[index];
                    try {
                        // A part that valueOf rejects throws and is passed over by the catch, so
                        // the list keeps the accepted names in input order, duplicates included.
                        optionList.add(StartupOption.valueOf(part));
                    } catch (Throwable t) {
                        // names that are no startup option are skipped
                    }
                    // Advances the index by one with the carry loop, so every part is visited
                    // exactly once.
                    int carry = 1;
                    while (carry != 0) {
                        int temp = index ^ carry;
                        carry = (index & carry) << 1;
                        index = temp;
                    }
                }
                break;
            }
            case 26: {
                File configFile = (File) routeData[0];
                // Route 26 reads the file; a file that does not exist gives a default instance
                // without an attempt to open it.
                if (!configFile.exists()) {
                    result = new SetupConfiguration();
                    break;
                }

                Properties properties = new Properties();
                // try-with-resources closes the stream whether or not load succeeds.
                try (FileInputStream input = new FileInputStream(configFile)) {
                    properties.load(input);
                } catch (IOException e) {
                    PrintStream firstOut = System.out;
                    int firstSeed = SecureRandomSource2.next();
                    firstOut.println(a.w(CryptoUtils.transformString("",
                            (short) ((firstSeed | 0x42e3) & (~firstSeed | ~17123)))).append(configFile.getAbsolutePath()).toString());

                    PrintStream secondOut = System.out;
                    int secondSeed = SeedGenerator.next();
                    short secondKey = (short) (~-32517 & secondSeed | ~secondSeed & ~0x7f04);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.getOffset(codePoint);
                        int doubled = secondKey + secondKey;
                        // Each value is twice the key plus the position plus the offset, with the
                        // sum formed by (a & b) + (a | b).
                        secondChars[secondLength] = codec.toCodePoint((doubled & secondLength) + (doubled | secondLength) + offset);
                        int carry = 1;
                        while (carry != 0) {
                            int temp = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = temp;
                        }
                    }
                    secondOut.println(new String(secondChars, 0, secondLength));

                    PrintStream thirdOut = System.out;
                    int thirdSeed = SecureRandomSource2.next();
                    short thirdKey = (short) ((thirdSeed | 0x3303) & (~thirdSeed | ~13059));
                    short thirdSub = (short) (SecureRandomSource2.next() ^ 0x4503);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.getOffset(codePoint);
                        // value starts at thirdKey, then the carry loops add the position and the
                        // offset, and thirdSub is subtracted before mapping back.
                        int value = thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int temp = value ^ carry;
                            carry = (value & carry) << 1;
                            value = temp;
                        }
                        while (offset != 0) {
                            int temp = value ^ offset;
                            offset = (value & offset) << 1;
                            value = temp;
                        }
                        thirdChars[thirdLength] = codec.toCodePoint(value - thirdSub);
                        thirdLength++;
                    }
                    thirdOut.println(a.w(new String(thirdChars, 0, thirdLength)).append(e.getMessage()).toString());
                    result = new SetupConfiguration();
                    break;
                }

                int optionKeySeed = NumberSource.next();
                // The options are parsed before the instance exists; because of the empty-string
                // default, a missing key reaches the parser as an empty string and gives an empty
                // list.
                List<StartupOption> startupOptions = getStartupOptions(properties.getProperty(NameDecoder.decodeKey("",
                        (short) ((optionKeySeed | 0xffffd543) & (~optionKeySeed | ~-10941))), ""));
                SetupConfiguration setupConfiguration = new SetupConfiguration();
                // result is set to the new instance now, and the setters below fill that same
                // object.
                result = setupConfiguration;

                short appCompatKey = (short) (ConstantSourceF.next() ^ 0x1065);
                int appCompatSeed = ConstantSourceF.next();
                // Each URL property key is decoded first; a key absent from the file leaves that
                // URL empty through the getProperty default.
                setupConfiguration.setAppCompatUrl(properties.getProperty(KeyDecoder.decodeWithSeeds("",
                        appCompatKey, (short) (~3463 & appCompatSeed | ~appCompatSeed & 0xd87)), ""));

                int shareSeed = ClassHashes.next();
                setupConfiguration.setShareUrl(properties.getProperty(KeyDecoder.decode("",
                        (short) ((shareSeed | 0xffffe08b) & (~shareSeed | ~-8053))), ""));

                short bulkKey = (short) (NumberSource.next() ^ 0xffffe0fd);
                int[] bulkChars = new int["".length()];
                CodePointIterator bulkIterator = new CodePointIterator("");
                int bulkLength = 0;
                while (bulkIterator.hasNext()) {
                    int codePoint = bulkIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.getOffset(codePoint);
                    short[] keys = StringDecryptor.keys;
                    short key = keys[bulkLength % keys.length];
                    int doubled = bulkKey + bulkKey;
                    int sum = (doubled & bulkLength) + (doubled | bulkLength);
                    // The cyclic table key is XORed with twice the key plus the position, and the
                    // carry loop then adds the offset.
                    int value = (key | sum) & (~key | ~sum);
                    while (offset != 0) {
                        int temp = value ^ offset;
                        offset = (value & offset) << 1;
                        value = temp;
                    }
                    bulkChars[bulkLength] = codec.toCodePoint(value);
                    bulkLength = (bulkLength & 1) + (bulkLength | 1);
                }
                setupConfiguration.setBulkDataUrl(properties.getProperty(new String(bulkChars, 0, bulkLength), ""));

                int legalSeed = SecureRandomSource2.next();
                setupConfiguration.setLegalUrl(properties.getProperty(StringDecryptor.decodeText("",
                        (short) ((legalSeed | 0x88e) & (~legalSeed | ~2190))), ""));

                setupConfiguration.setOAuthUrl(properties.getProperty(StringDecryptor.decodeLabel("",
                        (short) (SeedSource.next() ^ 0xffffa6ae)), ""));

                short uamKey = (short) (SeedGenerator.next() ^ 0xffffa298);
                int uamSeed = SeedGenerator.next();
                short uamStep = (short) ((uamSeed | 0xffffee4e) & (~uamSeed | ~-4530));
                int[] uamChars = new int["".length()];
                CodePointIterator uamIterator = new CodePointIterator("");
                int uamLength = 0;
                while (uamIterator.hasNext()) {
                    int codePoint = uamIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.getOffset(codePoint);
                    int step = uamLength * uamStep;
                    // The key is XORed with position times step, and the offset is added to that.
                    uamChars[uamLength] = codec.toCodePoint((~uamKey & step | ~step & uamKey) + offset);
                    int carry = 1;
                    while (carry != 0) {
                        int temp = uamLength ^ carry;
                        carry = (uamLength & carry) << 1;
                        uamLength = temp;
                    }
                }
                setupConfiguration.setUamUrl(properties.getProperty(new String(uamChars, 0, uamLength), ""));

                // The options are applied last, using the list parsed before the instance was
                // built.
                setupConfiguration.setStartupOptions(startupOptions);
                break;
            }
            case 27: {
                File configFile = (File) routeData[0];
                SetupConfiguration config = (SetupConfiguration) routeData[1];
                // Route 27 writes the file; the options are joined first, through the same static
                // switch.
                String optionsStr = getStartupOptionString(config);

                // Properties is a Hashtable, so setProperty throws NullPointerException for a null
                // key or value; every URL field must be non-null before writing.
                Properties props = new Properties();
                String appCompatUrlValue = config.getAppCompatUrl();
                props.setProperty(StringDecryptor.decodeString("",
                        (short) (NumberSource.next() ^ 0xffff978f)), appCompatUrlValue);

                String shareUrlValue = config.getShareUrl();
                int shareSeed = SeedSource.next();
                short shareKey = (short) (~-1520 & shareSeed | ~shareSeed & ~0x5ef);
                short shareStep = (short) (SeedSource.next() ^ 0xffffb1d4);
                int[] shareChars = new int["".length()];
                CodePointIterator shareIterator = new CodePointIterator("");
                int shareLength = 0;
                while (shareIterator.hasNext()) {
                    int cp = shareIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int offset = codec.getOffset(cp);

                    short[] keyArr = StringDecryptor.keys;
                    short keyVal = keyArr[shareLength % keyArr.length];

                    // (k & k) + (k | k) equals k + k, so computed starts at twice the key, and the
                    // carry loop adds position times step to it.
                    int computed = (shareKey & shareKey) + (shareKey | shareKey);
                    int product = shareLength * shareStep;
                    while (product != 0) {
                        int temp = computed ^ product;
                        product = (computed & product) << 1;
                        computed = temp;
                    }

                    // The table key XORed with that sum, plus the offset, gives each value.
                    shareChars[shareLength] = codec.toCodePoint((keyVal ^ computed) + offset);
                    int carry = 1;
                    while (carry != 0) {
                        int temp = shareLength ^ carry;
                        carry = (shareLength & carry) << 1;
                        shareLength = temp;
                    }
                }
                props.setProperty(new String(shareChars, 0, shareLength), shareUrlValue);

                String bulkDataUrlValue = config.getBulkDataUrl();
                int bulkSeed = ClassHashes.next();
                short bulkKey = (short) (~-24323 & bulkSeed | ~bulkSeed & ~0x5f02);
                int[] bulkChars = new int["".length()];
                CodePointIterator bulkIterator = new CodePointIterator("");
                int bulkLength = 0;
                while (bulkIterator.hasNext()) {
                    int cp = bulkIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    // Each value is the key plus the position plus the offset.
                    bulkChars[bulkLength] = codec.toCodePoint(bulkKey + bulkLength + codec.getOffset(cp));
                    int carry = 1;
                    while (carry != 0) {
                        int temp = bulkLength ^ carry;
                        carry = (bulkLength & carry) << 1;
                        bulkLength = temp;
                    }
                }
                props.setProperty(new String(bulkChars, 0, bulkLength), bulkDataUrlValue);

                String legalUrlValue = config.getLegalUrl();
                int legalSeedA = ClassHashes.next();
                short legalKey = (short) ((legalSeedA | 0xffff9bd7) & (~legalSeedA | ~-25641));
                int legalSeedB = ClassHashes.next();
                short legalStep = (short) (~-300 & legalSeedB | ~legalSeedB & ~0x12b);
                int[] legalChars = new int["".length()];
                CodePointIterator legalIterator = new CodePointIterator("");
                int legalLength = 0;
                while (legalIterator.hasNext()) {
                    int cp = legalIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int offset = codec.getOffset(cp);
                    short[] keyArr = StringDecryptor.keys;
                    // By Java precedence, legalLength * legalStep + legalKey is computed before
                    // the XOR with the table entry, and the result is subtracted from the offset.
                    legalChars[legalLength] = codec.toCodePoint(offset - (keyArr[legalLength % keyArr.length] ^ legalLength * legalStep + legalKey));
                    legalLength++;
                }
                props.setProperty(new String(legalChars, 0, legalLength), legalUrlValue);

                String oauthUrlValue = config.getOAuthUrl();
                int oauthSeed = SecureRandomSource2.next();
                short oauthKey = (short) (~28343 & oauthSeed | ~oauthSeed & 0x6eb7);
                int[] oauthChars = new int["".length()];
                CodePointIterator oauthIterator = new CodePointIterator("");
                int oauthLength = 0;
                while (oauthIterator.hasNext()) {
                    int cp = oauthIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    int offset = codec.getOffset(cp);

                    // sum becomes three times the key (twice, plus once more through the carry
                    // loop); then the position and the offset are added, so key 2 at position 1
                    // with offset 10 gives 6, then 7, then 17.
                    int sum = oauthKey + oauthKey;
                    int carry = oauthKey;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    int shifted = (sum & oauthLength) + (sum | oauthLength);
                    oauthChars[oauthLength] = codec.toCodePoint((shifted & offset) + (shifted | offset));
                    oauthLength++;
                }
                props.setProperty(new String(oauthChars, 0, oauthLength), oauthUrlValue);

                String uamUrlValue = config.getUamUrl();
                int uamSeed = SecureRandomSource3.next();
                // The UAM key comes from a decoder that takes two runtime keys, each a seed XOR a
                // constant.
                props.setProperty(ByteCodec.decodeValue("", (short) ((uamSeed | 0x6fc5) & (~uamSeed | ~28613)),
                        (short) (SecureRandomSource3.next() ^ 0x1f9e)), uamUrlValue);

                short optionKey = (short) (SeedSource.next() ^ 0xffff9cc5);
                short optionSub = (short) (SeedSource.next() ^ 0xffffc317);
                int[] optionChars = new int["".length()];
                CodePointIterator optionIterator = new CodePointIterator("");
                int optionLength = 0;
                while (optionIterator.hasNext()) {
                    int cp = optionIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(cp);
                    // Each value is the offset minus the key plus the position, minus optionSub.
                    optionChars[optionLength] = codec.toCodePoint(codec.getOffset(cp) - (optionKey + optionLength) - optionSub);
                    optionLength++;
                }
                // The joined option string from route 23 is stored under its own decoded key, next
                // to the six URLs.
                props.setProperty(new String(optionChars, 0, optionLength), optionsStr);

                // FileOutputStream truncates an existing file, so the stored set replaces the old
                // contents; store with null comments writes only its timestamp comment line before
                // the entries.
                try (FileOutputStream output = new FileOutputStream(configFile)) {
                    props.store(output, null);
                    // A successful store leaves the switch with result still null, which write
                    // discards.
                    break;
                } catch (IOException e) {
                    // A failed open or store becomes an unchecked RuntimeException whose message
                    // ends with the absolute path and whose cause is the IOException.
                    int errorSeed = ClassHashes.next();
                    throw new RuntimeException(a.w(CodecKt.decodeString("",
                            (short) (~-30435 & errorSeed | ~errorSeed & ~0x76e2),
                            (short) (ClassHashes.next() ^ 0xffff8671))).append(configFile.getAbsolutePath()).toString(), e);
                }
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Lets code outside the class send any route id and arguments straight to the instance switch,
     * without the typed accessors and their casts; ids that reach no case give null.
     */
    public Object invoke(int routeId, Object... routeData) {
        return dispatch(routeId, routeData);
    }
}
