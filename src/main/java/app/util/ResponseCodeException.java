/*
 * Unchecked exception that carries an ApiCall's status code, its message and the call itself. The
 * constructor builds the exception text through the static dispatcher, then copies the code and
 * message from the call. The instance getters and the static message builder each pass a fixed
 * selector, which is reduced modulo a value derived from SeedCipherState to pick a case.
 */
package app.util;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseCodeException extends RuntimeException {
    public final int code;
    public final String message;
    /**
     * Marked transient, so serialization leaves the call out and it reads as null after
     * deserialization, which matches the Nullable getter.
     */
    public final transient ApiCall<?> response;

    public ResponseCodeException(ApiCall<?> apiCall) {
        // The message builder has to be static because it runs inside super(...) before the
        // instance can be used. Its null check also runs before apiCall.code() is called below.
        super(getMessage(apiCall));
        this.code = apiCall.code();
        this.message = apiCall.message();
        this.response = apiCall;
    }

    private static String getMessage(ApiCall<?> apiCall) {
        return (String) dispatchStatic(175268, apiCall);
    }

    private Object handle(int seedInit, Object... args) {
        Object result = null;
        switch (seedInit % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                result = this.code;
                break;
            }
            case 2: {
                result = this.message;
                break;
            }
            case 3: {
                result = this.response;
                break;
            }
        }
        return result;
    }

    public static Object dispatchStatic(int seedInit, Object... args) {
        Object result = null;
        switch (seedInit % (0xc90034ea ^ SeedCipherState.value())) {
            case 5: {
                ApiCall<?> apiCall = (ApiCall<?>) args[0];
                int h0 = ClassHashes.value();
                short h1 = (short) ((h0 | 0xffffe77a) & (~h0 | ~-6278));
                int[] nullMessageChars = new int["".length()];
                CodePointIterator nullMessageCodePoints = new CodePointIterator("");
                int n = 0;
                while (nullMessageCodePoints.hasNext()) {
                    int codePoint = nullMessageCodePoints.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(codePoint);
                    int length = forCodePoint.lengthOf(codePoint);
                    // (h1 | n) & (~h1 | ~n) is h1 XOR n, so each position gets its own key.
                    int key = (h1 | n) & (~h1 | ~n);
                    // (key & length) + (key | length) equals key + length.
                    nullMessageChars[n] = forCodePoint.encode((key & length) + (key | length));
                    n = (n & 1) + (n | 1);
                }
                // A null apiCall fails here with a NullPointerException before any message is
                // built, and the exception text is decoded from key h1.
                Objects.requireNonNull(apiCall, new String(nullMessageChars, 0, n));

                // Message is built as prefix + code + separator + response message.
                StringBuilder sb = new StringBuilder();
                int h = SeedCipherState.value();

                short h2 = (short) (~30346 & h | ~h & 0x768a);
                int h3 = SeedCipherState.value();
                short h4 = (short) (~30579 & h3 | ~h3 & 0x7773);

                int[] iArr = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int i = 0;
                while (codePoints.hasNext()) {
                    int codePoint = codePoints.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(codePoint);
                    int length = forCodePoint.lengthOf(codePoint);
                    int i2 = i * h4;
                    iArr[i] = forCodePoint.encode(length - (~h2 & i2 | ~i2 & h2));

                    int i3 = 1;
                    // Adds 1 to i by XOR and carry. For i = 3: 3^1 = 2 with carry 2, then 2^2 = 0
                    // with carry 4, then 0^4 = 4 with carry 0, which gives 4.
                    while (i3 != 0) {
                        int i4 = i ^ i3;
                        i3 = (i & i3) << 1;
                        i = i4;
                    }
                }
                StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(apiCall.code());
                int h5 = ConstantSourceF.value();
                // The separator between the code and the call's message is decoded with a key
                // derived from ConstantSourceF.
                result = sb2.append(StringDecryptor.decodeStringB("", (short) ((h5 | 0x5da5) & (~h5 | ~23973)))).append(apiCall.message()).toString();
                break;
            }
        }
        return result;
    }

    public int code() {
        return (Integer) this.handle(159331);
    }

    public String message() {
        return (String) this.handle(180576);
    }

    @Nullable
    public ApiCall<?> response() {
        return (ApiCall<?>) this.handle(408950);
    }

    public Object dispatch(int seedInit, Object... args) {
        return handle(seedInit, args);
    }
}
