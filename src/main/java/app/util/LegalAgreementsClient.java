/*
 * Builds the legal-agreements webview URLs and makes the matching server calls for acceptance
 * status, implicit acceptance and popup text, while an OAuthClient supplies access and refresh
 * tokens. The constructor sets the API proxy, the webview base URL and the app identifiers, and
 * seeds m_countryCode. setCountryCode can replace m_countryCode, and every later URL or request
 * reads its value at call time. Fixed text such as URL fragments, path prefixes, keys and error
 * messages is produced at run time by loops that shift each character code by a key built from a
 * seed value and the character position. invoke dispatches to these operations by a numeric code.
 */
package app.util;

import android.support.v4.media.a;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.converter.gson.GsonConverterFactory;

public class LegalAgreementsClient {

    /**
     * Created once in the constructor. Every server request in readLegalPopupStrings,
     * implicitlyAcceptLegalAgreements and areLegalAgreementsAccepted goes through it and runs
     * synchronously through execute().
     */
    public final LegalApi m_api;
    /**
     * All three token methods forward to it unchanged; it holds the clientId, deviceId and
     * clientSecret given at construction.
     */
    public final OAuthClient m_oAuthHandler;
    /**
     * Base of both webview URL builders; every URL they return starts with this value.
     */
    public final String m_legalWebviewURL;
    public final String m_appNumber;
    public final String m_appVersion;
    /**
     * Not final: the constructor seeds it with a decoded value and setCountryCode replaces it. The
     * URL builders, AppInfo and the acceptance status request read its current value each time
     * they run.
     */
    public String m_countryCode;

    /**
     * Maximum tag length kept by getCultureCode, which is enough for a language plus region tag
     * such as "en-US".
     */
    private static final int LANGUAGE_AND_REGION_LENGTH = 5;

    /**
     * Nothing here contacts the server; the API proxy and the OAuth client are only created.
     */
    public LegalAgreementsClient(String endpoint, String webviewURL, String clientId, UUID deviceId, String appNumber, String appVersion, String clientSecret) {

        // Gson handles conversion of the request and response bodies for every call made through
        // m_api.
        m_api = new RetrofitBuilder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LegalApi.class);

        m_oAuthHandler = new OAuthClient(clientId, deviceId, clientSecret);

        // Decode the initial value.
        int seed = AlphaSeed.value();
        // (s | c) & (~s | ~c) equals s ^ c, so base and step are each a seed value XORed with a
        // fixed constant and then cut to 16 bits by the short cast.
        short base = (short) ((seed | 0xa62) & (~seed | ~2658));
        int stepSeed = AlphaSeed.value();
        short step = (short) ((stepSeed | 0x20c8) & (~stepSeed | ~8392));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character's code is mapped to a number by its CharCodec, offset, and mapped back.
        // Only the first index entries of codes are used to build the string.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = CipherTable.KEYS;
            // The keys repeat by position: with a four-entry table, position 5 uses KEYS[1].
            short key = keys[index % keys.length];
            int sum = base;
            int carry = base;
            // This loop adds carry to sum without using +. XOR gives the bits without carries, and
            // AND shifted left gives the carries, repeated until no carry is left. Starting both
            // at base doubles it: for base 3 the first pass gives 0 with carry 6, and the second
            // pass gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset = 2*base + index*step. The next line's (key | offset) & (~key | ~offset) is
            // key XOR offset.
            int offset = sum + index * step;
            int mixed = (key | offset) & (~key | ~offset);
            // The same carry addition, now giving mixed + code as the new character value.
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codes[index] = codec.fromCode(mixed);
            index++;
        }
        m_countryCode = new String(codes, 0, index);
        m_appNumber = appNumber;
        m_appVersion = appVersion;
        m_legalWebviewURL = webviewURL;
    }

    /**
     * Sets the country code
     */
    public void setCountryCode(String countryCode) {
        // No check is made on the value; it takes effect for every later URL and request.
        m_countryCode = countryCode;
    }

    /**
     * Gets an oauth access token from the server
     */
    public AccessTokenResponse getAccessToken(String deviceId, String clientId) {

        // The deviceId and clientId given here are passed per call, separate from the ones given
        // to the constructor.
        return m_oAuthHandler.getAccessToken(deviceId, clientId);
    }

    /**
     * Gets an oauth refresh token from the server
     */
    public RefreshTokenResponse getRefreshToken(String deviceId, String clientId) {

        return m_oAuthHandler.getRefreshToken(deviceId, clientId);
    }

    /**
     * Gets a renewed oauth access token from the server
     */
    public AccessTokenResponse getRenewedAccessToken(String refreshToken) {

        return m_oAuthHandler.getRenewedAccessToken(refreshToken);
    }

    /**
     * Gets the URL to the legal documents web view
     */
    public String getLegalWebviewURL(boolean allowsBack, AccessTokenResponse accessTokenResponse) {

        // Preconditions: a back-enabled URL needs a token, and a token must not be given without
        // allowsBack. Either mismatch throws IllegalArgumentException with a decoded message.
        if (allowsBack && accessTokenResponse == null) {
            int seed = ThetaSeed.value();
            String message = AlphaCipher.decode("", (short) (~23757 & seed | ~seed & 0x5ccd));
            throw new IllegalArgumentException(message);
        }
        if (!allowsBack && accessTokenResponse != null) {
            String message = BetaCipher.decode("", (short) (GammaSeed.value() ^ 0x7513));
            throw new IllegalArgumentException(message);
        }

        // Parts are added in a fixed order: base, optional back segment, app number, app version,
        // country code, language code, a closing fragment, a mode fragment chosen by allowsBack,
        // and for allowsBack a suffix followed by the access token.
        String url = m_legalWebviewURL;
        // Only back-enabled URLs get this extra segment directly after the base.
        if (allowsBack) {
            short first = (short) (DeltaSeed.value() ^ 0x2853);
            int second = DeltaSeed.value();
            url = a.o(url, AlphaCipher.decodeWithKey("", first, (short) ((second | 0x728c) & (~second | ~29324))));
        }

        String part;
        {
            int seed = ThetaSeed.value();
            // (~c & s | ~s & c) is also s XOR c, so base is the seed XORed with a constant.
            short base = (short) (~27517 & seed | ~seed & 0x6b7d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The doubling loop runs again, so each character becomes code - (2*base + index).
                // For base 10 at index 1, 21 is subtracted.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(code - (sum + index));
                index++;
            }
            part = new String(codes, 0, index);
        }
        // m_appNumber is appended after the decoded fragment, so the fragment always precedes the
        // number.
        url = a.y(url, part).append(m_appNumber).toString();

        int versionSeed = GammaSeed.value();
        url = a.y(url, BetaCipher.decodeWithKey("", (short) (~13379 & versionSeed | ~versionSeed & 0x3443),
                (short) (GammaSeed.value() ^ 0x7377))).append(m_appVersion).toString();

        {
            short base = (short) (DeltaSeed.value() ^ 0x1b09);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Each character becomes code + base + index; the inner loop does the addition
                // with XOR and shifted carries.
                int sum = base + index;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum);
                // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3 = 3, and index 3
                // gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            part = new String(codes, 0, index);
        }
        // m_countryCode is read here, so setCountryCode must run before this call for a new value
        // to appear.
        url = a.y(url, part).append(m_countryCode).toString();
        // The language code comes from the default Locale at call time, not at construction.
        url = a.y(url, ZetaCipher.decodeWithKey("", (short) (ThetaSeed.value() ^ 0x661d),
                (short) (ThetaSeed.value() ^ 0x3114))).append(getLanguageCode()).toString();

        {
            short base = (short) (DeltaSeed.value() ^ 0x61f0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the doubling loop sum is 2*base, so total starts at 3*base + index and the
                // next loop adds the character code.
                int total = sum + base + index;
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                codes[index] = codec.fromCode(total);
                index = (index & 1) + (index | 1);
            }
            part = new String(codes, 0, index);
        }
        StringBuilder builder = a.y(url, part);

        // The mode fragment depends on allowsBack. Both branches apply position-dependent shifts
        // keyed by different seeds.
        String mode;
        if (allowsBack) {
            short base = (short) (DeltaSeed.value() ^ 0x19de);
            int seed = DeltaSeed.value();
            short shift = (short) ((seed | 0x27d4) & (~seed | ~10196));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // value = code - (base + index). The next line's (value & shift) + (value | shift)
                // equals value + shift.
                int value = codec.toCode(ch) - (base + index);
                codes[index] = codec.fromCode((value & shift) + (value | shift));
                index++;
            }
            mode = new String(codes, 0, index);
        }
        else {
            int seed = ThetaSeed.value();
            short base = (short) ((seed | 0x3c18) & (~seed | ~15384));
            short shift = (short) (ThetaSeed.value() ^ 0x60f0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Here shift is subtracted instead, giving code - base - index - shift.
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) - shift);
                index++;
            }
            mode = new String(codes, 0, index);
        }
        url = builder.append(mode).toString();

        // The token is appended only for allowsBack; the check at the top guarantees
        // accessTokenResponse is non-null here.
        if (allowsBack) {
            int baseSeed = AlphaSeed.value();
            short base = (short) (~27077 & baseSeed | ~baseSeed & 0x69c5);
            int shiftSeed = AlphaSeed.value();
            short shift = (short) (~72 & shiftSeed | ~shiftSeed & 0x48);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // (base & index) + (base | index) equals base + index; the character code and then
                // shift are added to it.
                int sum = (base & index) + (base | index);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode((sum & shift) + (sum | shift));
                index++;
            }
            String withSuffix = a.o(url, new String(codes, 0, index));
            int tokenSeed = GammaSeed.value();
            url = a.y(withSuffix, BetaCipher.decodeVariant("", (short) ((tokenSeed | 0x7877) & (~tokenSeed | ~30839))))
                    .append(accessTokenResponse.getAccessToken()).toString();
        }
        return url;
    }

    /**
     * Gets the URL to the legal documents web view
     */
    public String getHybridOAuthLegalWebviewURL(boolean allowsBack, String token) {

        // Same preconditions as getLegalWebviewURL, with the token as a raw String. Each mismatch
        // throws with its own decoded message.
        if (allowsBack && token == null) {
            short base = (short) (GammaSeed.value() ^ 0x3a01);
            int stepSeed = GammaSeed.value();
            short step = (short) ((stepSeed | 0x68b3) & (~stepSeed | ~26803));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = CipherTable.KEYS;
                short key = keys[index % keys.length];
                // offset = index*step + base, and the value subtracted from the code is offset XOR
                // the repeating key.
                int scaled = index * step;
                int offset = (scaled & base) + (scaled | base);
                codes[index] = codec.fromCode(code - (~offset & key | ~key & offset));
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        if (!allowsBack && token != null) {
            int seed = AlphaSeed.value();
            short base = (short) (~26445 & seed | ~seed & 0x674d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2*base, so tripled is 3*base and offset is 3*base + index, which is added
                // to the code.
                int tripled = sum + base;
                int offset = (tripled & index) + (tripled | index);
                codes[index] = codec.fromCode((offset & code) + (offset | code));
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }

        // Parts follow the same order as in getLegalWebviewURL. The fragment keys differ, and at
        // the end the token is passed to a.p together with a decoded fragment.
        String url = m_legalWebviewURL;
        if (allowsBack) {
            int first = DeltaSeed.value();
            int second = DeltaSeed.value();
            url = a.o(url, EpsilonCipher.decodeWithKey("", (short) (~4590 & first | ~first & 0x11ee),
                    (short) ((second | 0x24cb) & (~second | ~9419))));
        }

        String part;
        {
            int seed = EpsilonSeed.value();
            // ~-5018 is 0x1399, so base equals ~(seed ^ 0x1399): bits set where seed and the
            // constant agree.
            short base = (short) (~-5018 & seed | ~seed & ~0x1399);
            short shift = (short) (EpsilonSeed.value() ^ 0xfffff536);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // sum = base + index through carry addition, and each character becomes code - sum
                // - shift.
                int sum = base;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(code - sum - shift);
                // Adds 1 to index with the same carry technique, so index advances by one per
                // character.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            part = new String(codes, 0, index);
        }
        url = a.y(url, part).append(m_appNumber).toString();

        {
            short base = (short) (EpsilonSeed.value() ^ 0xffffa308);
            int seed = EpsilonSeed.value();
            short shift = (short) (~-25792 & seed | ~seed & ~0x64bf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character becomes base + index + code + shift, using the (a & b) + (a | b)
                // = a + b identity.
                codes[index] = codec.fromCode((base & index) + (base | index) + codec.toCode(ch) + shift);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            part = new String(codes, 0, index);
        }
        url = a.y(url, part).append(m_appVersion).toString();

        {
            int seed = ZetaSeed.value();
            short base = (short) (~-26660 & seed | ~seed & ~0x6823);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // base XOR index, not base plus index, is added: base 6 at index 3 adds 5.
                codes[index] = codec.fromCode((base ^ index) + codec.toCode(ch));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            part = new String(codes, 0, index);
        }
        url = a.y(url, part).append(m_countryCode).toString();

        {
            int seed = GammaSeed.value();
            short base = (short) (~1321 & seed | ~seed & 0x529);
            short step = (short) (GammaSeed.value() ^ 0x4868);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int scaled = index * step;
                // Subtracts base XOR (index * step) from each character code.
                codes[index] = codec.fromCode(code - (~base & scaled | ~scaled & base));
                index = (index & 1) + (index | 1);
            }
            part = new String(codes, 0, index);
        }
        url = a.y(url, part).append(getLanguageCode()).toString();

        int separatorSeed = DeltaSeed.value();
        // A decoded fragment goes between the language code and the mode fragment, keyed from a
        // DeltaSeed value.
        StringBuilder builder = a.y(url,
                DeltaCipher.decode("", (short) ((separatorSeed | 0x2932) & (~separatorSeed | ~10546))));

        String mode;
        if (allowsBack) {
            int seed = GammaSeed.value();
            mode = GammaCipher.decode("", (short) (~24663 & seed | ~seed & 0x6057));
        }
        else {
            int seed = DeltaSeed.value();
            short base = (short) (~29605 & seed | ~seed & 0x73a5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character becomes code - (base + index).
                codes[index] = codec.fromCode(codec.toCode(ch) - ((base & index) + (base | index)));
                index = (index & 1) + (index | 1);
            }
            mode = new String(codes, 0, index);
        }
        url = builder.append(mode).toString();

        // Only for allowsBack, which the check at the top ties to a non-null token.
        if (allowsBack) {
            int seed = BetaSeed.value();
            short base = (short) (~-7963 & seed | ~seed & ~0x1f1a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (base & base) + (base | base) is 2*base, so the value subtracted is 3*base +
                // index.
                codes[index] = codec.fromCode(codec.toCode(ch)
                        - ((base & base) + (base | base) + base + index));
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            String withSuffix = a.o(url, new String(codes, 0, index));
            short first = (short) (EtaSeed.value() ^ 0xfffff69e);
            int second = EtaSeed.value();
            url = a.p(withSuffix, GammaCipher.decodeWithKey("", first, (short) (~-6616 & second | ~second & ~0x19d7)),
                    token);
        }

        return url;
    }

    private String getCultureCode() {
        // Tags longer than five characters are cut: "en-US-u-va-posix" gives "en-US", while "en"
        // or "en-US" is returned whole.
        if (Locale.getDefault().toLanguageTag().length() > LANGUAGE_AND_REGION_LENGTH) {
            return Locale.getDefault().toLanguageTag().substring(0, LANGUAGE_AND_REGION_LENGTH);
        }
        else {
            return Locale.getDefault().toLanguageTag();
        }
    }

    /**
     * Gets the language code
     */
    private String getLanguageCode() {
        // Keeps the first two characters of the tag: "fr-CA" gives "fr". A tag shorter than two
        // characters makes substring throw.
        return Locale.getDefault().toLanguageTag().substring(0, 2);
    }

    /**
     * Gets the popup strings
     */
    public DialogStrings readLegalPopupStrings() throws ProtoException {

        // Three keys are decoded first (cancel, OK and body) and sent together so that one request
        // returns all three values for the current culture code.
        int cancelSeed = AlphaSeed.value();
        String cancelKey = DeltaCipher.decode("", (short) ((cancelSeed | 0x241d) & (~cancelSeed | ~9245)));

        String okKey;
        {
            int seed = AlphaSeed.value();
            short base = (short) ((seed | 0x4b61) & (~seed | ~19297));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = CipherTable.KEYS;
                short key = keys[index % keys.length];
                // 2*base plus index through carry addition, XORed with the repeating key, and then
                // added to the character code.
                int sum = (base & base) + (base | base);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = ~sum & key | ~key & sum;
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                codes[index] = codec.fromCode(mixed);
                index = (index & 1) + (index | 1);
            }
            okKey = new String(codes, 0, index);
        }

        String bodyKey;
        {
            short base = (short) (BetaSeed.value() ^ 0xfffff9f8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character becomes code - (base + index).
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index));
                index = (index & 1) + (index | 1);
            }
            bodyKey = new String(codes, 0, index);
        }

        // Read the popup strings from the server.
        try {
            // The response is matched by key, not by position, so the order of this list does not
            // affect matching.
            List<String> commaSeparatedPopupStrings = Arrays.asList(bodyKey, okKey, cancelKey);

            // The group name is decoded, and the request also carries getCultureCode(), so the
            // results follow the default Locale.
            String group = CipherTable.decode("", (short) (ZetaSeed.value() ^ 0xffffedc6));
            ApiCall<List<KeyValue>> apiCall = m_api
                    .readLegalPopupStrings(commaSeparatedPopupStrings, group, getCultureCode())
                    .execute();
            // A non-success status is passed to ApiErrorHandler wrapped in an HttpException.
            if (!apiCall.isSuccessful()) {
                ApiErrorHandler.throwApiException(new HttpException(apiCall));
            }

            // Match the returned values to their keys.
            String bodyString = null;
            String okString = null;
            String cancelString = null;
            // Each entry is compared with the body, OK and cancel keys in that order. A repeated
            // key overwrites the earlier value, and unknown keys are ignored.
            for (KeyValue keyValue : apiCall.body()) {
                String key = keyValue.getKey();
                if (key.equals(bodyKey)) {
                    bodyString = keyValue.getValue();
                }
                else if (key.equals(okKey)) {
                    okString = keyValue.getValue();
                }
                else if (key.equals(cancelKey)) {
                    cancelString = keyValue.getValue();
                }
            }

            // All three values are required. If any is missing, a ProtoException with a decoded
            // message is thrown rather than returning partial strings.
            if ((bodyString == null) || (okString == null) || (cancelString == null)) {
                int seed = ThetaSeed.value();
                short base = (short) ((seed | 0x5c75) & (~seed | ~23669));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int doubled = base + base;
                    // doubled is 2*base, so each character becomes 2*base + index + code.
                    codes[index] = codec.fromCode((doubled & index) + (doubled | index) + code);
                    index = (index & 1) + (index | 1);
                }
                throw new ProtoException(new String(codes, 0, index));
            }

            // Reformat the popup body string.
            int firstSeed = AlphaSeed.value();
            int secondSeed = AlphaSeed.value();
            // The placeholder is decoded with two seed-derived keys; String.replace then swaps
            // every occurrence of it in the body.
            String placeholder = GammaCipher.decodeWithKey("", (short) (~9681 & firstSeed | ~firstSeed & 0x25d1),
                    (short) ((secondSeed | 0x1e3e) & (~secondSeed | ~7742)));
            String replacement;
            {
                short base = (short) (EtaSeed.value() ^ 0xffffc5ad);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = CipherTable.KEYS;
                    short key = keys[index % keys.length];
                    int offset = base + index;
                    // Subtracts (base + index) XOR the repeating key from each character code.
                    codes[index] = codec.fromCode(code - (~offset & key | ~key & offset));
                    index = (index & 1) + (index | 1);
                }
                replacement = new String(codes, 0, index);
            }
            bodyString = bodyString.replace(placeholder, replacement);

            return new DialogStrings(
                    bodyString,
                    okString,
                    cancelString);
        }
        catch (IOException e) {
            // Network failures surface here as LegalException, while the other request methods
            // pass an IOException to ApiErrorHandler.
            throw new LegalException();
        }
    }

    /**
     * Registers the given device as having accepted the legal agreements
     */
    public void implicitlyAcceptLegalAgreements(String deviceId) throws ProtoException {

        // AppInfo takes the current country code, app number, version and culture code when the
        // call starts.
        AppInfo appInfo = new AppInfo(m_countryCode, m_appNumber, m_appVersion, getCultureCode());
        // The request path is a decoded prefix followed directly by deviceId.
        String pathPrefix = DeltaCipher.decodeWithKey("", (short) (ZetaSeed.value() ^ 0xffffdfe2),
                (short) (ZetaSeed.value() ^ 0xffffd478));

        try {
            ApiCall<Void> apiCall = m_api
                    .autoAcceptLegalAgreements(pathPrefix + deviceId, appInfo)
                    .execute();
            if (!apiCall.isSuccessful()) {
                ApiErrorHandler.throwApiException(new HttpException(apiCall));
            }
        }
        catch (IOException e) {
            ApiErrorHandler.throwApiException(e);
        }
    }

    /**
     * Checks whether the given deviceId has accepted the legal agreements
     */
    public boolean areLegalAgreementsAccepted(String deviceId) throws ProtoException {

        int seed = BetaSeed.value();
        // base equals ~(seed ^ 0x339d); each character becomes base + index + code.
        short base = (short) (~-13214 & seed | ~seed & ~0x339d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((base & index) + (base | index) + codec.toCode(ch));
            index = (index & 1) + (index | 1);
        }
        String pathPrefix = new String(codes, 0, index);

        try {
            ApiCall<AcceptanceStatus> apiCall = m_api
                    .readAcceptanceStatus(pathPrefix + deviceId,
                                          m_countryCode, m_appNumber, m_appVersion)
                    .execute();
            // On success the answer is whether the server reports that all agreements are
            // accepted.
            if (apiCall.isSuccessful()) {
                return apiCall.body().areAllAccepted();
            }

            ApiErrorHandler.throwApiException(new HttpException(apiCall));
            // false is reached only if throwApiException returns without throwing.
            return false;
        }
        catch (IOException e) {
            ApiErrorHandler.throwApiException(e);
            return false;
        }
    }

    /**
     * Runs the operation selected by the given code
     */
    public Object invoke(int operation, Object... args) throws ProtoException {
        // The operation code is reduced by a remainder against a seed-derived divisor. Java's
        // remainder keeps the sign of the dividend, so a negative code gives a value of zero or
        // below and falls to default, which returns null.
        switch (operation % (0xc90034ea ^ DeltaSeed.value())) {
            case 1:
                // Arguments are cast without checks. A wrong type throws ClassCastException, and
                // too few arguments throw ArrayIndexOutOfBoundsException.
                return areLegalAgreementsAccepted((String) args[0]);
            case 2:
                return getAccessToken((String) args[0], (String) args[1]);
            case 3:
                // A null in args[0] throws NullPointerException when the Boolean is unboxed.
                return getHybridOAuthLegalWebviewURL((Boolean) args[0], (String) args[1]);
            case 4:
                return getLegalWebviewURL((Boolean) args[0], (AccessTokenResponse) args[1]);
            case 5:
                return getRefreshToken((String) args[0], (String) args[1]);
            case 6:
                return getRenewedAccessToken((String) args[0]);
            case 7:
                implicitlyAcceptLegalAgreements((String) args[0]);
                // Void operations return null, the same result as an unknown code.
                return null;
            case 8:
                return readLegalPopupStrings();
            case 9:
                setCountryCode((String) args[0]);
                return null;
            // There is no case 10, so a remainder of 10 reaches default and returns null.
            case 11:
                return getCultureCode();
            case 12:
                return getLanguageCode();
            default:
                return null;
        }
    }
}
