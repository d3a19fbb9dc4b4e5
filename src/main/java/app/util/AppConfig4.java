/*
 * Holds the app's endpoint URLs, identifiers and build-flavor flags. The static initializer builds
 * six URL strings by shifting each code point with a position-dependent key, then calls the flavor
 * checks to choose one ConfigSource implementation and stores it in appConstants. Every public
 * getter forwards a fixed number to dispatch, which reduces it modulo a divisor computed at call
 * time and switches on the remainder. Many cases read host and id values from appConstants, so
 * they depend on the initializer having assigned it; the flavor checks themselves run inside the
 * initializer, before that assignment.
 */
package app.util;

import com.fendaria.cgm.activities.ActivitiesConfig;

public final class AppConfig4 {
    /**
     * Assigned once in the static initializer; it stays null when no branch matches, for example a
     * non-snapshot build where none of the G6 checks hold, and any dispatch case that calls one of
     * its getters then throws NullPointerException.
     */
    public static ConfigSource appConstants;

    private static final String APP_COMPAT_URL;
    private static final String BULK_DATA_URL;
    private static final String LEGAL_AGREEMENTS_URL;
    private static final String LEGAL_SERVICES_URL;
    private static final String SHARE_URL;
    private static final String UAM_URL;

    // Decodes the endpoint strings, then picks the constants for the current build flavor.
    static {
        // Each decode loop reads the source one code point at a time; CharShifter.of picks a
        // shifter for that code point, toCode turns it into a number, a key-dependent offset is
        // applied, and fromCode turns the result back. Here the offset is uamKey XOR position:
        // with uamKey 5, position 0 subtracts 5 and position 1 subtracts 4.
        short uamKey = (short) (IntSourceB.value() ^ 0xffffd886);
        int[] uamChars = new int["".length()];
        CodePointReader uamReader = new CodePointReader("");
        // Counts the entries written so far; the String below uses only this filled prefix of the
        // array.
        int uamLength = 0;
        while (uamReader.hasNext()) {
            int codePoint = uamReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            uamChars[uamLength] = shifter.fromCode(shifter.toCode(codePoint) - (uamKey ^ uamLength));
            uamLength++;
        }
        // This String constructor takes code points, so values above 0xFFFF become surrogate
        // pairs; an invalid code point makes it throw IllegalArgumentException, and class loading
        // fails.
        UAM_URL = new String(uamChars, 0, uamLength);

        short shareKey = (short) (IntProvider.nextInt() ^ ~0x11ef);
        int[] shareChars = new int["".length()];
        CodePointReader shareReader = new CodePointReader("");
        int shareLength = 0;
        while (shareReader.hasNext()) {
            int codePoint = shareReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // The key table repeats every keys.length positions: with four keys, position 5 uses
            // keys[1].
            short tableKey = KeyTable.keys[shareLength % KeyTable.keys.length];
            // Example: shareKey 3, position 1, table key 6 gives 6 ^ (3 + 3 + 1) = 6 ^ 7 = 1,
            // which is added to the code.
            int mask = tableKey ^ (shareKey + shareKey + shareLength);
            shareChars[shareLength] = shifter.fromCode(mask + shifter.toCode(codePoint));
            shareLength++;
        }
        SHARE_URL = new String(shareChars, 0, shareLength);

        // Delegated to KeyTable.decodeString, which receives the source and a single key.
        LEGAL_SERVICES_URL = KeyTable.decodeString("", (short)(ConstantPoolF.value() ^ 0x4934));

        short agreementsKey = (short) (IntProvider.nextInt() ^ 0xffff8127);
        int[] agreementsChars = new int["".length()];
        CodePointReader agreementsReader = new CodePointReader("");
        int agreementsLength = 0;
        while (agreementsReader.hasNext()) {
            int codePoint = agreementsReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Subtracts three times the key plus the position: with key 2, position 4 subtracts
            // 10.
            agreementsChars[agreementsLength] = shifter.fromCode(shifter.toCode(codePoint)
                    - (agreementsKey + agreementsKey + agreementsKey + agreementsLength));
            agreementsLength++;
        }
        LEGAL_AGREEMENTS_URL = new String(agreementsChars, 0, agreementsLength);

        short bulkKey = (short) (ConstantsHolder.value() ^ 0x5b98);
        short bulkStep = (short) (ConstantsHolder.value() ^ 0x70c7);
        int[] bulkChars = new int["".length()];
        CodePointReader bulkReader = new CodePointReader("");
        int bulkLength = 0;
        while (bulkReader.hasNext()) {
            int codePoint = bulkReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Multiplication binds before XOR: with step 3 and key 5, position 2 adds (6 ^ 5) = 3.
            bulkChars[bulkLength] = shifter.fromCode((bulkLength * bulkStep ^ bulkKey) + shifter.toCode(codePoint));
            bulkLength++;
        }
        BULK_DATA_URL = new String(bulkChars, 0, bulkLength);

        short compatKey = (short) (ConstantPoolA.value() ^ 0xffff833c);
        int[] compatChars = new int["".length()];
        CodePointReader compatReader = new CodePointReader("");
        int compatLength = 0;
        while (compatReader.hasNext()) {
            int codePoint = compatReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            short tableKey = KeyTable.keys[compatLength % KeyTable.keys.length];
            // Subtracts (key + position) XOR the cycling table key: key 2, position 1 and table
            // key 1 give 3 ^ 1 = 2 subtracted.
            compatChars[compatLength] = shifter.fromCode(shifter.toCode(codePoint) - ((compatKey + compatLength) ^ tableKey));
            compatLength++;
        }
        APP_COMPAT_URL = new String(compatChars, 0, compatLength);

        // Snapshot builds test the flags in a fixed order and the first true one wins, so a build
        // that reports both E2E and G6 gets DefaultEndpointConfig; non-snapshot builds consider
        // only the G6 regional variants.
        if (isSnapshot()) {
            if (isUSPartnerMode()) {
                appConstants = new USPartnerConfig();
            } else if (isOusPartnerMode()) {
                appConstants = new AppConfig2();
            } else if (isClinicalTrialMode()) {
                appConstants = new ServiceConfig2();
            } else if (isG6OusJapan() || isG6OusSingapore()) {
                appConstants = new ApiConfig2();
            } else if (isE2EMode()) {
                appConstants = new DefaultEndpointConfig();
            } else if (isG7Int1Mode()) {
                appConstants = new AppConfig();
            } else if (isG6Ous()) {
                appConstants = new ServiceConfig();
            } else if (isG6()) {
                appConstants = new AppConfig3();
            }
        } else if (isG6OusJapan() || isG6OusSingapore()) {
            appConstants = new ServerConfig();
        } else if (isG6Ous()) {
            appConstants = new ApiConfig();
        } else if (isG6()) {
            appConstants = new ServiceConfig3();
        }
    }

    /**
     * Only static members are used, so no instances are created.
     */
    private AppConfig4() {
    }

    // Resolves the value behind each getter from its method index.
    public static Object dispatch(int _methodPtr, Object... _args) {
    // The divisor is recomputed from ConstantsHolder on every call; a remainder with no case falls
    // through to null, which the Boolean and Character getters would then unbox into a
    // NullPointerException.
    switch (_methodPtr % (0xc90034ea ^ ConstantsHolder.value())) {
    case 3:
      // Several cases build a URL by appending a decoded path to a host taken from appConstants.
      return appConstants.getDataHost() + StringDecoder.decode("", (short)(ConstantPoolF.value() ^ 0x6b5e));
    case 4:
      return appConstants.getAppGuid();
    case 5:
      return appConstants.getDataGuid();
    case 6:
      return appConstants.getDataHost() + StringDecoderD.decode("", (short)(CharTable.value() ^ 0xffffaf78), (short)(CharTable.value() ^ ~0x1aa5));
    case 7:
      return appConstants.getCodeChallenge();
    case 8:
      return appConstants.getUamHost() + KeyTable.decodeStringA("", (short)(ConstantsHolder.value() ^ 0x3f83));
    case 9: {
      // The host is read before the path is decoded, so a null appConstants fails here first.
      String dataHost = appConstants.getDataHost();
      short key = (short) (IntSourceB.value() ^ 0xffff8f84);
      short step = (short) (IntSourceB.value() ^ 0xffffc73f);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        short tableKey = KeyTable.keys[length % KeyTable.keys.length];
        // Example: key 1, step 2, position 3 and table key 4 give mask 2 + 6 = 8, and 8 ^ 4 = 12
        // is added to the code.
        int mask = key + key + length * step;
        chars[length] = shifter.fromCode((mask ^ tableKey) + shifter.toCode(codePoint));
        length++;
      }
      return dataHost + new String(chars, 0, length);
    }
    case 10:
      return appConstants.getOauthClientId();
    case 11:
      return appConstants.getUamHost() + KeyTable.decodeStringB("", (short)(IntSourceB.value() ^ 0xffffd861));
    case 12:
      return appConstants.getProfileHost();
    case 13:
      return appConstants.getShareGuid();
    case 14: {
      String dataHost = appConstants.getDataHost();
      short key = (short) (ConstantPoolB.value() ^ 0x2396);
      short step = (short) (ConstantPoolB.value() ^ 0x727e);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        short tableKey = KeyTable.keys[length % KeyTable.keys.length];
        // Example: step 2, key 5 and position 3 give mask 11; with table key 1, 1 ^ 11 = 10 is
        // subtracted.
        int mask = length * step + key;
        chars[length] = shifter.fromCode(shifter.toCode(codePoint) - (tableKey ^ mask));
        length++;
      }
      return dataHost + new String(chars, 0, length);
    }
    case 15:
      return appConstants.getUamHost();
    case 16:
      // The value comes from ActivitiesConfig; getValidFirstTxIdChar casts it to Character, so it
      // must box to one.
      return ActivitiesConfig.getValidFirstTxIdChar();
    case 17: {
      short key = (short) (ConstantPoolA.value() ^ 0xffffafe1);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        // Adds three times the key plus the position: with key 1, position 2 adds 5.
        chars[length] = shifter.fromCode(key + key + key + length + shifter.toCode(codePoint));
        length++;
      }
      // parseBoolean returns true only for "true" in any letter case; any other decoded text gives
      // false.
      return Boolean.parseBoolean(new String(chars, 0, length));
    }
    case 18:
      return false;
    case 19:
      return false;
    case 20:
      return Boolean.parseBoolean("");
    case 21:
      return false;
    case 22:
      return true;
    case 23:
      return false;
    case 24:
      return false;
    case 25:
      return Boolean.parseBoolean(ClassNameDecoder.decode("", (short)(ConstantPoolE.value() ^ 0x73ce), (short)(ConstantPoolE.value() ^ 0x48e5)));
    case 26:
      // Reaches another case through isFendariaPro, so this result depends on that getter's own
      // case.
      return Boolean.valueOf(isFendariaPro());
    case 27:
      // && short-circuits, so isG6Ous runs only when the parsed value is true.
      return Boolean.parseBoolean("") && isG6Ous();
    case 28: {
      short key = (short) (CharTable.value() ^ 0xffff9358);
      short offset = (short) (CharTable.value() ^ 0xfffff5a0);
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharShifter shifter = CharShifter.of(codePoint);
        // Subtracts key plus position, then a fixed offset: with key 3 and offset 2, position 1
        // subtracts 6.
        chars[length] = shifter.fromCode(shifter.toCode(codePoint) - (key + length) - offset);
        length++;
      }
      return Boolean.parseBoolean(new String(chars, 0, length));
    }
    case 29:
      // As in the case above, isG6 runs only when the parsed value is true.
      return Boolean.parseBoolean("") && isG6();
    }
    // Remainders without a case return null.
    return null;
    }
    public static String getAppCompatUrl() {
        // The number only selects a case through the modulo in dispatch; the getter casts the
        // result to String.
        return (String) dispatch(138089, new Object[0]);
    }

    public static String getAppGuid() {
        return (String) dispatch(74358, new Object[0]);
    }

    public static String getBulkDataApplicationID() {
        return (String) dispatch(164646, new Object[0]);
    }

    public static String getBulkDataUrl() {
        return (String) dispatch(361154, new Object[0]);
    }

    public static String getCodeChallenge() {
        return (String) dispatch(424887, new Object[0]);
    }

    public static String getLegalAgreementsUrl() {
        return (String) dispatch(292113, new Object[0]);
    }

    public static String getLegalServicesUrl() {
        return (String) dispatch(244315, new Object[0]);
    }

    public static String getOAuthClientID() {
        return (String) dispatch(270871, new Object[0]);
    }

    public static String getOuthServerUrl() {
        return (String) dispatch(446135, new Object[0]);
    }

    public static String getProfileBaseUrl() {
        return (String) dispatch(5323, new Object[0]);
    }

    public static String getShareApplicationID() {
        return (String) dispatch(493936, new Object[0]);
    }

    public static String getShareUrl() {
        return (String) dispatch(377095, new Object[0]);
    }

    public static String getUamUrl() {
        return (String) dispatch(430206, new Object[0]);
    }

    public static char getValidFirstTxIdChar() {
        // The cast fails with ClassCastException if the case returns anything other than a
        // Character, and unboxing null throws NullPointerException.
        return ((Character) dispatch(239011, new Object[0])).charValue();
    }

    public static boolean isClinicalTrialMode() {
        // The flag getters unbox the Boolean returned by dispatch, so their cases must return a
        // non-null Boolean.
        return ((Boolean) dispatch(106237, new Object[0])).booleanValue();
    }

    public static boolean isDebug() {
        return ((Boolean) dispatch(419587, new Object[0])).booleanValue();
    }

    public static boolean isFendariaPro() {
        return ((Boolean) dispatch(138105, new Object[0])).booleanValue();
    }

    public static boolean isE2EMode() {
        return ((Boolean) dispatch(323991, new Object[0])).booleanValue();
    }

    public static boolean isG6() {
        return ((Boolean) dispatch(520499, new Object[0])).booleanValue();
    }

    public static boolean isG6Ous() {
        return ((Boolean) dispatch(297438, new Object[0])).booleanValue();
    }

    public static boolean isG6OusJapan() {
        return ((Boolean) dispatch(440836, new Object[0])).booleanValue();
    }

    public static boolean isG6OusSingapore() {
        return ((Boolean) dispatch(398349, new Object[0])).booleanValue();
    }

    public static boolean isG7Int1Mode() {
        return ((Boolean) dispatch(69068, new Object[0])).booleanValue();
    }

    public static boolean isMotionDataSupported() {
        return ((Boolean) dispatch(276198, new Object[0])).booleanValue();
    }

    public static boolean isOusPartnerMode() {
        return ((Boolean) dispatch(355864, new Object[0])).booleanValue();
    }

    public static boolean isSnapshot() {
        return ((Boolean) dispatch(185913, new Object[0])).booleanValue();
    }

    public static boolean isUSPartnerMode() {
        return ((Boolean) dispatch(499263, new Object[0])).booleanValue();
    }
}
