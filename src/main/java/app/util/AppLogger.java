/*
 * Logging facade whose static debug, error and warning methods pass their tag, message and
 * optional throwable to route with a fixed integer opcode. Route reduces that opcode modulo a
 * value mixed from SeedCipherState.nextValue() and a constant, so the case that runs depends on
 * that runtime value. Each case casts its arguments back out of the Object array and checks each
 * one non-null through Intrinsics, using a parameter name built at run time. It then asks
 * Log.isLoggable about the tag at a level matching the entry point (3 for debug, 6 for error, 5
 * for warning) and returns null.
 */
package app.util;

import android.util.Log;

public final class AppLogger {
    /**
     * Singleton instance; every logging method is static, so callers never need it.
     */
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    /**
     * The sum 328084 + 149909 = 477993 is the opcode that route reduces before choosing a case;
     * tag and message go in that order, matching the args[0] and args[1] casts.
     */
    public static final void debug(String tag, String message) {
        route(328084 + 149909, tag, message);
    }

    /**
     * The two-argument error call sends only tag and message, so the case it reaches must not read
     * args[2] or it fails with an index exception.
     */
    public static final void error(String tag, String message) {
        route(212332 + 101021, tag, message);
    }

    /**
     * This overload adds the throwable as args[2], which cases 5 and 7 cast to Throwable.
     */
    public static final void error(String tag, String message, Throwable throwable) {
        route(51085 + 416288, tag, message, throwable);
    }

    /**
     * The opcode here is 101913 - 32864 = 69049; as with debug, only tag and message travel in
     * args.
     */
    public static final void warning(String tag, String message) {
        route(101913 - 32864, tag, message);
    }

    /**
     * The opcode is 285180 + (-115221) = 169959, and the throwable goes third, so the receiving
     * case must read three entries.
     */
    public static final void warning(String tag, String message, Throwable throwable) {
        route(285180 + (-115221), tag, message, throwable);
    }

    /**
     * Because args is an untyped varargs array, a wrong count or type fails at the casts at run
     * time rather than at compile time.
     */
    public static Object route(int opcode, Object... args) {
        // The divisor is -922733334 XOR SeedCipherState.nextValue() and is read again on every
        // call. Java's % keeps the dividend's sign, and any remainder outside 3 to 7 falls to
        // default.
        switch (opcode % (-922733334 ^ SeedCipherState.nextValue())) {
            case 3:
                String tag = (String) args[0];
                String message = (String) args[1];
                // Each parameter name comes from a decoder given a key XORed with a runtime value,
                // so the name in a null-check message exists only at run time.
                Intrinsics.checkNotNullParameter(tag, CodecKt.decodeString("", (short) (14846 ^ SecureRandomSource3.nextValue()), (short) (SecureRandomSource3.nextValue() ^ 15939)));
                Intrinsics.checkNotNullParameter(message, NameDecoder.decode("", (short) (NumberSource.nextValue() ^ (-1364))));
                // Level 3 is Log.DEBUG.
                Log.isLoggable(tag, 3);
                return null;
            case 4:
                String tag2 = (String) args[0];
                String message2 = (String) args[1];
                // Parameter names are decoded character by character
                short tagKey4 = (short) (ConstantSourceF.nextValue() ^ 29485);
                // Key and step are two separate reads of ConstantSourceF, each XORed with its own
                // constant.
                short tagStep4 = (short) (ConstantSourceF.nextValue() ^ 1730);
                // The code array is sized to the source string's length and gets one entry per
                // loop pass; the String is built from only the first tagLength4 entries.
                int[] tagCodes4 = new int["".length()];
                CodePointIterator tagChars4 = new CodePointIterator("");
                int tagLength4 = 0;
                while (tagChars4.hasNext()) {
                    int ch = tagChars4.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each position subtracts (index * step) XOR key in the codec's integer space;
                    // for example, with step 3 and key 5, index 2 subtracts 6 ^ 5 = 3.
                    tagCodes4[tagLength4] = codec.fromCode(codec.toCode(ch) - ((tagLength4 * tagStep4) ^ tagKey4));
                    tagLength4++;
                }
                Intrinsics.checkNotNullParameter(tag2, new String(tagCodes4, 0, tagLength4));
                short messageKey4 = (short) (SecureRandomSource2.nextValue() ^ 3406);
                int[] messageCodes4 = new int["".length()];
                CodePointIterator messageChars4 = new CodePointIterator("");
                int messageLength4 = 0;
                while (messageChars4.hasNext()) {
                    int ch = messageChars4.next();
                    CharCodec codec = CharCodec.of(ch);
                    // This subtracts the index XOR the key, so neighbouring positions shift by
                    // different amounts; with key 4, index 1 subtracts 5.
                    messageCodes4[messageLength4] = codec.fromCode(codec.toCode(ch) - (messageLength4 ^ messageKey4));
                    messageLength4++;
                }
                Intrinsics.checkNotNullParameter(message2, new String(messageCodes4, 0, messageLength4));
                // Level 6 is Log.ERROR.
                if (Log.isLoggable(tag2, 6)) {
                }
                return null;
            case 5:
                String tag3 = (String) args[0];
                String message3 = (String) args[1];
                Throwable throwable = (Throwable) args[2];
                short tagKey5 = (short) (SecureRandomSource3.nextValue() ^ 18319);
                int[] tagCodes5 = new int["".length()];
                CodePointIterator tagChars5 = new CodePointIterator("");
                int tagLength5 = 0;
                while (tagChars5.hasNext()) {
                    int ch = tagChars5.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The mask index wraps modulo the table length, so with a 4-entry table, index
                    // 5 reads table[1].
                    short mask = StringDecryptor.table[tagLength5 % StringDecryptor.table.length];
                    // Here the offset ((2 * key + index) XOR mask) is added rather than
                    // subtracted.
                    tagCodes5[tagLength5] = codec.fromCode(((tagKey5 + tagKey5 + tagLength5) ^ mask) + code);
                    tagLength5++;
                }
                Intrinsics.checkNotNullParameter(tag3, new String(tagCodes5, 0, tagLength5));
                short messageKey5 = (short) (ClassHashes.nextValue() ^ (-22726));
                int[] messageCodes5 = new int["".length()];
                CodePointIterator messageChars5 = new CodePointIterator("");
                int messageLength5 = 0;
                while (messageChars5.hasNext()) {
                    int ch = messageChars5.next();
                    CharCodec codec = CharCodec.of(ch);
                    // This subtracts the key plus the index, a shift that grows by one per
                    // position.
                    messageCodes5[messageLength5] = codec.fromCode(codec.toCode(ch) - (messageKey5 + messageLength5));
                    messageLength5++;
                }
                Intrinsics.checkNotNullParameter(message3, new String(messageCodes5, 0, messageLength5));
                short throwableKey5 = (short) (NumberSource.nextValue() ^ (-29475));
                int[] throwableCodes5 = new int["".length()];
                CodePointIterator throwableChars5 = new CodePointIterator("");
                int throwableLength5 = 0;
                while (throwableChars5.hasNext()) {
                    int ch = throwableChars5.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // This subtracts three times the key plus the index.
                    throwableCodes5[throwableLength5] = codec.fromCode(code - (throwableKey5 + throwableKey5 + throwableKey5 + throwableLength5));
                    throwableLength5++;
                }
                Intrinsics.checkNotNullParameter(throwable, new String(throwableCodes5, 0, throwableLength5));
                // This uses the same Log.ERROR level as case 4 and takes the three-argument form.
                if (Log.isLoggable(tag3, 6)) {
                }
                return null;
            case 6:
                String tag4 = (String) args[0];
                String message4 = (String) args[1];
                short tagKey6 = (short) (ConstantSourceF.nextValue() ^ 7739);
                short tagStep6 = (short) (ConstantSourceF.nextValue() ^ 11190);
                int[] tagCodes6 = new int["".length()];
                CodePointIterator tagChars6 = new CodePointIterator("");
                int tagLength6 = 0;
                while (tagChars6.hasNext()) {
                    int ch = tagChars6.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // This adds key XOR (index * step): the same terms as case 4, with the sign
                    // reversed.
                    tagCodes6[tagLength6] = codec.fromCode((tagKey6 ^ (tagLength6 * tagStep6)) + code);
                    tagLength6++;
                }
                Intrinsics.checkNotNullParameter(tag4, new String(tagCodes6, 0, tagLength6));
                short messageKey6 = (short) (SeedSource.nextValue() ^ (-5095));
                int[] messageCodes6 = new int["".length()];
                CodePointIterator messageChars6 = new CodePointIterator("");
                int messageLength6 = 0;
                while (messageChars6.hasNext()) {
                    int ch = messageChars6.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short mask = StringDecryptor.table[messageLength6 % StringDecryptor.table.length];
                    // The table mask XORed with (key + index) is subtracted, combining the
                    // indexed-table and running-index schemes.
                    messageCodes6[messageLength6] = codec.fromCode(code - (mask ^ (messageKey6 + messageLength6)));
                    messageLength6++;
                }
                Intrinsics.checkNotNullParameter(message4, new String(messageCodes6, 0, messageLength6));
                // Level 5 is Log.WARN.
                if (Log.isLoggable(tag4, 5)) {
                }
                return null;
            case 7:
                String tag5 = (String) args[0];
                String message5 = (String) args[1];
                Throwable throwable2 = (Throwable) args[2];
                // Like case 6 this uses warning level, but it takes three arguments and builds
                // each name with one decoder call.
                Intrinsics.checkNotNullParameter(tag5, NameDecoder.decodeName("", (short) (SecureRandomSource3.nextValue() ^ 459)));
                Intrinsics.checkNotNullParameter(message5, CryptoUtils.decode("", (short) (NumberSource.nextValue() ^ (-9645)), (short) (NumberSource.nextValue() ^ (-23850))));
                Intrinsics.checkNotNullParameter(throwable2, StringDecryptor.decodeStringA("", (short) (SeedGenerator.nextValue() ^ (-27911))));
                if (Log.isLoggable(tag5, 5)) {
                }
                return null;
            default:
                // Remainders with no case do nothing and return null.
                return null;
        }
    }
}
