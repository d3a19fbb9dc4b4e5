/*
 * Asks a message source whether the running app version is still valid and then either fetches a
 * server message by its ID or builds a fallback message from the default texts passed in. Every
 * public and private method forwards a numeric code and its arguments to one switch. The cases of
 * that switch read and write the shared fields m_webservice, m_validityResult, m_getMessageResult
 * and m_disableAppCompatibility. The server round-trip case is the one in this class that assigns
 * the stored validity and message results, so reads of them give null until it has run. Once
 * compatibility is disabled, the validity case returns a freshly built result instead of the
 * stored one.
 */
package app.util;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.ValidityResult;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class AppCompatibilityChecker implements AppCompatibilityService {

    /**
     * The static initializer below fills these four constants once, at class load, from keys read
     * at that moment; being final, they do not change afterwards.
     */
    private static final String VALID_ENV_WARN;
    private static final String VALID_ENV;
    private static final String NULL_GUID;
    public static final String MORE_INFO_URL_DEFAULT;
    private String invalidUnsuportedEnviromentDefaultMessage;
    /**
     * Holds the message produced by the last round trip, either fetched by ID or built from the
     * defaults.
     */
    public GetMessageResult m_getMessageResult;
    public MessageSource m_webservice;
    /**
     * Holds the validity answer stored by the round trip. The comparison case checks its validity
     * text, and the getter case returns it unless compatibility is disabled.
     */
    public ValidityResult m_validityResult;
    /**
     * Case 1 sets this to true and no shown code sets it back; while it is true, the validity
     * getter case ignores m_validityResult.
     */
    public boolean m_disableAppCompatibility = false;
    private String unsoportedEnviromentDefaultMessage;
    private String validEnviromentWarnDefaultMessage;

    // Decodes the string constants at class load time.
    static {
        // The pattern (a | b) & (~c | ~d) with matching constants is an XOR of a and b. Each
        // decode step pairs a fixed mask with a runtime seed to get a short key.
        int warnMask = (0x7019418e | 0x8fe6eedd) & (~1880703374 | ~-1880690979);
        int warnSeed = ClassHashes.getValue();
        VALID_ENV_WARN = TextDecoder.decode("", (short) (~warnMask & warnSeed | ~warnSeed & warnMask));
        int envMask = 0x8910ec3 ^ 0x8914c9f;
        int envSeed = KeySource.getValue();
        short envKey = (short) (~envMask & envSeed | ~envSeed & envMask);
        // The array is sized by the source's char count. A code point can span two chars, so
        // envPos may end below that length, which is why the String is built only from the filled
        // prefix.
        int[] envCodes = new int["".length()];
        CodePointIterator envIterator = new CodePointIterator("");
        int envPos = 0;
        while (envIterator.hasNext()) {
            int codePoint = envIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecryptor.keyTable;
            short tableKey = table[envPos % table.length];
            // (k & k) + (k | k) equals 2k, from the identity a + b = (a & b) + (a | b), so shift
            // is 2*envKey + envPos.
            int doubledKey = (envKey & envKey) + (envKey | envKey);
            int shift = (doubledKey & envPos) + (doubledKey | envPos);
            // ~a & b | ~b & a is a ^ b, so the table entry for this position is XORed with the
            // shift and then added to the character code.
            int mixed = ~shift & tableKey | ~tableKey & shift;
            envCodes[envPos] = mapper.fromCode((mixed & code) + (mixed | code));
            // (p & 1) + (p | 1) is p + 1, which advances one slot per code point.
            envPos = (envPos & 1) + (envPos | 1);
        }
        VALID_ENV = new String(envCodes, 0, envPos);
        int guidMask = (0x16089605 | 0x8a3a106) & (~369661445 | ~144941318) ^ 0xe154ff96;
        int guidSeed = NumberSource.getValue();
        NULL_GUID = StringDecryptor.decodeStringB("", (short) ((guidSeed | guidMask) & (~guidSeed | ~guidMask)));
        int urlSeed = SeedCipherState.getValue();
        int urlMask = (urlSeed | 0x36ff8d4f) & (~urlSeed | ~922717519);
        int urlSeed2 = NumberSource.getValue();
        short urlKey = (short) (~urlMask & urlSeed2 | ~urlSeed2 & urlMask);
        int[] urlCodes = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlPos = 0;
        while (urlIterator.hasNext()) {
            int codePoint = urlIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = urlKey;
            int carry = urlKey;
            // The carry loop adds sum and carry without the + operator. Starting both at urlKey,
            // it yields 2*urlKey, so the next step subtracts 3*urlKey + urlPos. For key 2 at
            // position 1, that is 7.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            urlCodes[urlPos] = mapper.fromCode(code - (sum + urlKey + urlPos));
            urlPos = (urlPos & 1) + (urlPos | 1);
        }
        MORE_INFO_URL_DEFAULT = new String(urlCodes, 0, urlPos);
    }

    // Routes each call code to its implementation.
    private Object dispatchByCode(int code, Object... args) {
        Object result = null;
        // The case is chosen by the remainder of code against a divisor computed from
        // SeedCipherState on each call. A remainder that matches no case returns null.
        switch (code % (0xc90034ea ^ SeedCipherState.getValue())) {
            case 1:
                // This switch has no way back to false.
                this.m_disableAppCompatibility = true;
                break;
            case 2:
                result = this.m_webservice;
                break;
            case 3:
                // Replaces the message source that cases 6 and 7 call.
                this.m_webservice = (MessageSource) args[0];
                break;
            case 6:
                AppRuntimeInfo info = (AppRuntimeInfo) args[0];
                // This delegates to the current message source, so a null source set through case
                // 3 makes it throw NullPointerException.
                ValidityResult validResult = this.m_webservice.checkValidity(info);
                result = validResult;
                break;
            case 7:
                UUID id = (UUID) args[0];
                String amsCulture = (String) args[1];
                GetMessageResult messageResult = this.m_webservice.getMessage(id, amsCulture);
                result = messageResult;
                break;
            case 8: {
                // Builds the fallback message from the environment text. A null environment keeps
                // the empty message and the derived URL.
                String environment = (String) args[0];
                DefaultMessages defaults = (DefaultMessages) args[1];
                String message = "";
                int urlSeed1 = ClassHashes.getValue();
                // The pattern m & s | ~s & ~m keeps the seed's bits where the mask is set and
                // flips the others. Each output character then gets (urlKey ^ urlPos*urlStep)
                // added to its code.
                short urlKey = (short) (~-13952 & urlSeed1 | ~urlSeed1 & ~0x367f);
                int urlSeed2 = ClassHashes.getValue();
                short urlStep = (short) (~-20783 & urlSeed2 | ~urlSeed2 & ~0x512e);
                int[] urlCodes = new int["".length()];
                CodePointIterator urlIterator = new CodePointIterator("");
                int urlPos = 0;
                while (urlIterator.hasNext()) {
                    int codePoint = urlIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int charCode = mapper.toCode(codePoint);
                    int offset = urlPos * urlStep;
                    int mixed = ~urlKey & offset | ~offset & urlKey;
                    urlCodes[urlPos] = mapper.fromCode((mixed & charCode) + (mixed | charCode));
                    // The carry loop increments urlPos by exactly 1.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = urlPos ^ carry;
                        carry = (urlPos & carry) << 1;
                        urlPos = partial;
                    }
                }
                String url = new String(urlCodes, 0, urlPos);
                if (environment != null) {
                    // Upper-casing with Locale.ROOT keeps the match independent of the device
                    // locale, for example the Turkish dotted i.
                    String upperEnvironment = environment.toUpperCase(Locale.ROOT);
                    int envSeed = SecureRandomSource3.getValue();
                    // A match with the first decoded name gives the warning default. Any value
                    // other than the second decoded name gives the invalid or unsupported default.
                    // The second name clears the URL and leaves the message empty.
                    if (upperEnvironment.contentEquals(CryptoUtils.transformString("", (short) (~5887 & envSeed | ~envSeed & 0x16ff)))) {
                        message = defaults.getValidEnviromentWarnDefaultMessage();
                    } else if (!environment.toUpperCase(Locale.ROOT).contentEquals(NameDecoder.decodeNameSimple("", (short) (SecureRandomSource3.getValue() ^ 0x3540)))) {
                        message = defaults.getInvalidUnsuportedEnviromentDefaultMessage();
                    } else {
                        // The message-building case turns an empty URL into a null more-info URL.
                        url = "";
                    }
                }
                // defaults is dereferenced only when environment is non-null and is not the
                // accepted name, so a null defaults fails only on those paths.
                GetMessageResult messageResult2 = setMessageResult(message, url);
                result = messageResult2;
                break;
            }
            case 9:
                String message2 = (String) args[0];
                String moreInfoUrl = (String) args[1];
                // The result has no upgrade URL or culture, one display at most and a display
                // frequency of 2. moreInfoUrl must be non-null, because isEmpty is called on it.
                GetMessageResult myMessageResult = new GetMessageResult();
                result = myMessageResult;
                myMessageResult.setAppUpgradeURL(null);
                myMessageResult.setCulture(null);
                myMessageResult.setMaxMessageDisplays(1);
                myMessageResult.setMessageDisplayFrequency(2);
                myMessageResult.setMoreInfoURL(moreInfoUrl.isEmpty() ? null : moreInfoUrl);
                myMessageResult.setMessage(message2);
                break;
            case 1670:
                result = this.m_getMessageResult;
                break;
            case 2040:
                // When disabled, this builds a new result whose validity is a decoded constant;
                // the stored result is left untouched.
                if (this.m_disableAppCompatibility) {
                    ValidityResult myValidityResult = new ValidityResult();
                    result = myValidityResult;
                    myValidityResult.setValidity(CryptoUtils.decryptString("", (short) (SeedGenerator.getValue() ^ 0xffff82c2), (short) (SeedGenerator.getValue() ^ 0xffffd1f9)));
                    break;
                }
                result = this.m_validityResult;
                break;
            case 2360: {
                // Gives true only when a stored result with a non-null validity equals the decoded
                // text, ignoring case; otherwise it gives false.
                ValidityResult validityResult = this.m_validityResult;
                boolean equalsIgnoreCase = false;
                if (validityResult != null && validityResult.getValidity() != null) {
                    String validity = this.m_validityResult.getValidity();
                    int validSeed = SecureRandomSource3.getValue();
                    // (s | M) & (~s | ~M) is s ^ M.
                    short validKey = (short) ((validSeed | 0x6166) & (~validSeed | ~24934));
                    int[] validCodes = new int["".length()];
                    CodePointIterator validIterator = new CodePointIterator("");
                    int validPos = 0;
                    while (validIterator.hasNext()) {
                        int codePoint = validIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code is lowered by 2*validKey + validPos. For key 3 at position 2,
                        // that is 8.
                        validCodes[validPos] = mapper.fromCode(mapper.toCode(codePoint) - ((validKey & validKey) + (validKey | validKey) + validPos));
                        validPos++;
                    }
                    equalsIgnoreCase = validity.equalsIgnoreCase(new String(validCodes, 0, validPos));
                }
                result = equalsIgnoreCase;
                break;
            }
            case 3271: {
                // Runs the round trip. It asks for validity, then fetches the message by its ID or
                // falls back to the defaults, and stores both results before reporting.
                AppRuntimeInfo appVersionInfo = (AppRuntimeInfo) args[0];
                String amsCulture2 = (String) args[1];
                CallbackListener2 callbackListener = (CallbackListener2) args[2];
                DefaultMessages defaultMessages = (DefaultMessages) args[3];
                this.m_validityResult = checkValidity(appVersionInfo);
                // An ID other than the decoded sentinel goes to UUID.fromString, which throws
                // IllegalArgumentException on malformed text; a null validity result throws
                // NullPointerException here.
                if (!Objects.equals(this.m_validityResult.getMessageId(), NameDecoder.decodeName("", (short) (SeedGenerator.getValue() ^ 0xffffcb30), (short) (SeedGenerator.getValue() ^ 0xffffcf80)))) {
                    this.m_getMessageResult = getMessage(UUID.fromString(this.m_validityResult.getMessageId()), amsCulture2);
                } else {
                    this.m_getMessageResult = setDefaultMessageResult(this.m_validityResult.getValidity(), defaultMessages);
                }
                // With a listener, the listener is told after both fields are set. Without one,
                // the fields are still set and an IllegalArgumentException carrying a decoded
                // message is thrown.
                if (callbackListener != null) {
                    callbackListener.serverCallFinished();
                    break;
                } else {
                    int errorSeed = NumberSource.getValue();
                    short errorKey = (short) (~-19909 & errorSeed | ~errorSeed & ~0x4dc4);
                    int[] errorCodes = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorPos = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int charCode = mapper.toCode(codePoint);
                        // shift is errorKey + errorPos, and the next line adds it to the character
                        // code.
                        int shift = (errorKey & errorPos) + (errorKey | errorPos);
                        errorCodes[errorPos] = mapper.fromCode((shift & charCode) + (shift | charCode));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = errorPos ^ carry;
                            carry = (errorPos & carry) << 1;
                            errorPos = partial;
                        }
                    }
                    String errorMessage = new String(errorCodes, 0, errorPos);
                    throw new IllegalArgumentException(errorMessage);
                }
            }
        }
        return result;
    }

    /**
     * Starts with an ApiClient built from the configuration as the message source; case 3 can
     * replace it.
     */
    public AppCompatibilityChecker(ServerConfiguration serverConfiguration) {
        this.m_webservice = new ApiClient(serverConfiguration);
    }

    @Override // app.util.AppCompatibilityService
    public boolean isAppInvalid() {
        return (Boolean) dispatchByCode(193556);
    }

    public void setWebservice(MessageSource webservice) {
        dispatchByCode(196510, webservice);
    }

    public MessageSource getWebservice() {
        return (MessageSource) dispatchByCode(345217);
    }

    public void disableAppCompatibility() {
        dispatchByCode(265551);
    }

    @Override // app.util.AppCompatibilityService
    public ValidityResult getValidity() {
        return (ValidityResult) dispatchByCode(71083);
    }

    @Override // app.util.AppCompatibilityService
    public GetMessageResult getMessageResult() {
        return (GetMessageResult) dispatchByCode(6981);
    }

    @Override // app.util.AppCompatibilityService
    public void performAppCompatibilityServerIO(AppRuntimeInfo appVersionInfo, String amsCulture, CallbackListener2 callbackListener, DefaultMessages defaultMessages) {
        dispatchByCode(136046, appVersionInfo, amsCulture, callbackListener, defaultMessages);
    }

    private ValidityResult checkValidity(AppRuntimeInfo appVersionInfo) {
        return (ValidityResult) dispatchByCode(265556, appVersionInfo);
    }

    private GetMessageResult getMessage(UUID messageId, String amsCulture) {
        return (GetMessageResult) dispatchByCode(339911, messageId, amsCulture);
    }

    private GetMessageResult setDefaultMessageResult(String validationReturn, DefaultMessages defaultMessages) {
        return (GetMessageResult) dispatchByCode(106228, validationReturn, defaultMessages);
    }

    private GetMessageResult setMessageResult(String message, String moreInfoURL) {
        return (GetMessageResult) dispatchByCode(228382, message, moreInfoURL);
    }

    /**
     * Public entry into the same switch, so callers can pass a code directly.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchByCode(code, args);
    }
}
