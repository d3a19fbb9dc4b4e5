/*
 * Supplies ConfigProvider's eight string settings, each decoded from a literal with short keys
 * built at runtime from several value-source classes and fixed masks. Each getter passes its own
 * call id to dispatchString, which reduces the id by a modulus from SeedCipherState and runs the
 * matching decode branch. A remainder with no case yields null, so any getter can return null.
 * Separately, the static initializer decodes eight constant fields once at class load, using the
 * same bit-mixing steps with other decoder classes.
 */
package app.util;

public class ApiConfig implements ConfigProvider {

    /**
     * Assigned once by the static initializer; the getters below decode again through
     * dispatchString rather than returning these fields.
     */
    private static final String UAM_HOST;
    private static final String SHARE_GUID;
    private static final String PROFILE_HOST;
    private static final String OAUTH_CLIENT_ID;
    private static final String DATA_HOST;
    private static final String DATA_GUID;
    private static final String CODE_CHALLENGE;
    private static final String APP_GUID;

    // Routes a call id to the code that decodes the matching value.
    private Object dispatchString(int fp, Object... vals) {
        String result;
        // fp is always positive in the shown calls, so the remainder is never negative; a zero
        // divisor would throw ArithmeticException here.
        switch (fp % (0xc90034ea ^ SeedCipherState.value())) {

            case 1178:
                {
                    int seed = KeySource.value();
                    // (a|b)&(~a|~b) is a XOR b, so the key is seed XOR a constant, and the short
                    // cast passes only the low 16 bits to the decoder.
                    result = ScrambleDecoder.decode("",
                            (short) ((seed | 0x16f1) & (~seed | ~5873)));
                    break;
                }
            case 1285:
                {
                    int seed = ShiftSource.value();
                    // ~-8726 equals 0x2215, so this is seed XOR the complement of 0x2215.
                    result = ScrambleDecoder.decodeReverse("",
                            (short) (~-8726 & seed | ~seed & ~0x2215));
                    break;
                }
            case 1343:
                {
                    int seed = SaltSource.value();
                    short offset = (short) (~17122 & seed | ~seed & 0x42e2);
                    int salt = SaltSource.value();
                    // offset and step come from two separate SaltSource reads, each XORed with its
                    // own constant.
                    short step = (short) ((salt | 0x21a7) & (~salt | ~8615));
                    // One slot per UTF-16 unit of the literal is enough, since each code point
                    // read consumes at least one unit and fills one slot.
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int product = length * step;
                        // The per-position key is (length*step) XOR offset; with step 2 and offset
                        // 5 at position 3, the product 6 XOR 5 gives 3.
                        int sum = (product | offset) & (~product | ~offset);
                        // adds code to sum with carries instead of the + operator
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        // Writing at index length and only then advancing keeps codes and length
                        // in step.
                        codes[length] = mapper.fromCode(sum);
                        // (x&1)+(x|1) equals x+1, because (a&b)+(a|b) is a+b; for length 2 it
                        // gives 0+3=3.
                        length = (length & 1) + (length | 1);
                    }
                    // Only the first length slots form the string, so any unfilled slots at the
                    // end are dropped.
                    result = new String(codes, 0, length);
                    break;
                }
            case 1344:
                {
                    int seed = ShiftSource.value();
                    result = CryptoUtils.transformString("",
                            (short) ((seed | 0xffffd1d6) & (~seed | ~-11818)));
                    break;
                }
            case 1729:
                {
                    int seed = ShiftSource.value();
                    short offset = (short) ((seed | 0xffff93bf) & (~seed | ~-27713));
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // (offset&offset)+(offset|offset) is twice offset, so the key is 2*offset
                        // plus the position; offset 4 at position 1 gives 9.
                        int sum = (offset & offset) + (offset | offset) + length;
                        // adds code to sum with carries instead of the + operator
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = mapper.fromCode(sum);
                        length = (length & 1) + (length | 1);
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 1808:
                {
                    int seed = ShiftSource.value();
                    int salt = ShiftSource.value();
                    // Two separate ShiftSource reads feed the two keys of transformKeyed, in this
                    // order.
                    result = CryptoUtils.transformKeyed("",
                            (short) (~-12484 & seed | ~seed & ~0x30c3), (short) (~-20534 & salt | ~salt & ~0x5035));
                    break;
                }
            case 1893:
                {
                    int seed = SeedCipherState.value();
                    result = ScrambleDecoder.decodeMixed("",
                            (short) ((seed | 0xac8) & (~seed | ~2760)));
                    break;
                }
            case 2009:
                {
                    int seed = ShiftSource.value();
                    int salt = ShiftSource.value();
                    result = NameDecoder.decodeKeyed("",
                            (short) (~-6848 & seed | ~seed & ~0x1abf), (short) ((salt | 0xffffad33) & (~salt | ~-21197)));
                    break;
                }
            // Returning here skips result, so an unmatched id reaches the caller as null.
            default: return null;
        }
        return result;
    }

    @Override
    public String getAppGuid() {
        // Every branch stores a String and the default returns null, so this cast never fails.
        return (String) dispatchString(197685);
    }

    @Override
    public String getCodeChallenge() {
        return (String) dispatchString(394299);
    }

    @Override
    public String getDataGuid() {
        return (String) dispatchString(415601);
    }

    @Override
    public String getDataHost() {
        return (String) dispatchString(335937);
    }

    @Override
    public String getOauthClientId() {
        return (String) dispatchString(309767);
    }

    @Override
    public String getProfileHost() {
        return (String) dispatchString(405444);
    }

    @Override
    public String getShareGuid() {
        return (String) dispatchString(55003);
    }

    @Override
    public String getUamHost() {
        return (String) dispatchString(501243);
    }

    @Override
    public Object dispatch(int fp, Object... vals) {
        // No branch reads vals; only fp selects the value.
        return dispatchString(fp, vals);
    }

    static {
        int seed = SeedCipherState.value();
        // ~922742610 is the complement of 0x36ffef52, so mask is seed XOR that constant, and the
        // key is salt XOR mask.
        int mask = ~922742610 & seed | ~seed & 0x36ffef52;
        int salt = NumberSource.value();
        short key = (short) ((salt | mask) & (~salt | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // key+key+key+length is three times the key plus the position; key 2 at position 1
            // gives 7.
            int sum = key + key + key + length;
            // adds code to sum with carries instead of the + operator
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromCode(sum);
            int increment = 1;
            // The carry loop with 1 as the addend advances length by one.
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }
        UAM_HOST = new String(codes, 0, length);

        int shareBase = 0x39224be4 ^ 0xaafb1d3;
        // shareMask is built from literals only, so it is the same on every load; the keys vary
        // only through MaskSource and NumberSource.
        int shareMask = ~-864917731 & shareBase | ~shareBase & 0xcc72671d;
        int shareSeed = MaskSource.value();
        int shareStepBase = 0x1c68a358 ^ 0xf4236719;
        int shareStepMask = (shareSeed | shareStepBase) & (~shareSeed | ~shareStepBase);
        int shareSalt = NumberSource.value();
        int shareStepSalt = NumberSource.value();
        // The two NumberSource reads happen in order, salt first, then step salt.
        SHARE_GUID = KeyedDecoder.decode("",
                (short) (~shareMask & shareSalt | ~shareSalt & shareMask), (short) ((shareStepSalt | shareStepMask) & (~shareStepSalt | ~shareStepMask)));

        // In Java & binds tighter than ^, so OffsetSource's value is XORed with the result of the
        // whole AND of the two OR groups.
        int profileMask = OffsetSource.value() ^ (0x79fc191d | 0xb3f97cbd) & (~2046564637 | ~-1275495235);
        short profileKey = (short) (ShiftSource.value() ^ (~-545547767 & 0x20844582 | ~545539458 & 0xdf7b9a09));
        int profileSeed = ShiftSource.value();
        // PairDecoder gets profileKey first and profileSeed XOR profileMask second.
        PROFILE_HOST = PairDecoder.decode("", profileKey,
                (short) (~profileMask & profileSeed | ~profileSeed & profileMask));

        int oauthSeed = ShiftSource.value();
        int oauthMask = ~-230867064 & 0xdc2b688 | ~230864520 & 0xf23d3f88;
        // OffsetSource is read twice, first for oauthKey and then for oauthSalt.
        short oauthKey = (short) (OffsetSource.value() ^ (~-916360730 & oauthSeed | ~oauthSeed & 0xc96171e6));
        int oauthSalt = OffsetSource.value();
        OAUTH_CLIENT_ID = CompatUtils.decode("",
                oauthKey, (short) ((oauthSalt | oauthMask) & (~oauthSalt | ~oauthMask)));

        int dataHostBase = ~1621358354 & 0x274c49a | ~41206938 & 0x60a3f712;
        int dataHostMask = (dataHostBase | 0x62d75033) & (~dataHostBase | ~1658277939);
        int dataHostSeed = SeedCipherState.value();
        DATA_HOST = NameDecoder.decodeShifted("",
                (short) ((dataHostSeed | dataHostMask) & (~dataHostSeed | ~dataHostMask)));

        int dataGuidSeed = SaltSource.value();
        int dataGuidMask = (dataGuidSeed | 0x9958b43a) & (~dataGuidSeed | ~-1722239942);
        int dataGuidStepBase = ~630439144 & 0x60da327 | ~101557031 & 0x2593bce8;
        int dataGuidStepMask = ~-597564715 & dataGuidStepBase | ~dataGuidStepBase & 0xdc61e2d5;
        int dataGuidSalt = SeedSource.value();
        int dataGuidStepSalt = SeedSource.value();
        // The two SeedSource reads supply the first and second keys in that order.
        DATA_GUID = StringDecoder.decodeKeyed("",
                (short) (~dataGuidMask & dataGuidSalt | ~dataGuidSalt & dataGuidMask), (short) ((dataGuidStepSalt | dataGuidStepMask) & (~dataGuidStepSalt | ~dataGuidStepMask)));

        // As in profileMask, the source value is XORed with the result of the AND.
        int challengeMask = SeedCipherState.value() ^ (0x7afb7ffa | 0xb3fb4577) & (~2063302650 | ~-1275378313);
        int challengeSeed = KeySource.value();
        CODE_CHALLENGE = StringDecoder.decode("",
                (short) (~challengeMask & challengeSeed | ~challengeSeed & challengeMask));

        int appGuidMask = ~-902522614 & 0x35cb7d7f | ~902528383 & 0xca34990a;
        int appGuidSeed = SeedSource.value();
        // If any decoder call in this block throws, class initialization fails with
        // ExceptionInInitializerError and the class cannot be used.
        APP_GUID = TextDecoder.decode("",
                (short) ((appGuidSeed | appGuidMask) & (~appGuidSeed | ~appGuidMask)));
    }

}
