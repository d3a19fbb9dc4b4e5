/*
 * Exception carrying a ServerError category, with static helpers that map HTTP failures or JSON
 * error bodies to ServerError values. Every helper forwards to dispatchError, whose case is chosen
 * by the key's remainder modulo 0xc90034ea XOR SeedCipherState.value(). On the HTTP path, status
 * 501 and the range 502 to 599 get dedicated values, and any other status is logged and reported
 * as UnknownException. On the JSON path, the text is checked with a Gson parse, read into
 * JsonErrorBody, and its Code is looked up by constant name. Instance calls go through
 * dispatchInstance, which returns m_type or hands other keys to the superclass.
 */
package app.util;

import com.fendaria.cgm.share.webservice_exceptions.FendariaServerWSException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ServerWSError extends FendariaServerWSException {

    /**
     * Category fixed by the private constructor and returned by getTypeByException().
     */
    public ServerError m_type;

    private ServerWSError(ServerError m_type) {
        this.m_type = m_type;
    }

    public static ServerError parseHTTPError(HttpException exception) {
        return (ServerError) dispatchError(127472, exception);
    }

    public static ServerError parseJSONError(String json) {
        return (ServerError) dispatchError(111540, json);
    }

    private static ServerError getTypeByException(JsonErrorBody JsonErrorBody) {
        return (ServerError) dispatchError(483305, JsonErrorBody);
    }

    public static ServerError getTypeByException(HttpException exception) {
        return (ServerError) dispatchError(276177, exception);
    }

    public static ServerError getTypeByJson(String json) {
        return (ServerError) dispatchError(408953, json);
    }

    private static boolean isJSON(String json) {
        return (boolean) dispatchError(223069, json);
    }

    // Every static method above is routed here by the remainder of its key.
    public static Object dispatchError(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 4:
                JsonErrorBody JsonErrorBody = (JsonErrorBody) objArr[0];
                try {
                    // Enum.valueOf needs an exact, case-sensitive constant name. An unknown name
                    // throws IllegalArgumentException and a null Code throws NullPointerException,
                    // and both become UnknownException.
                    return ServerError.valueOf(JsonErrorBody.Code);
                } catch (IllegalArgumentException | NullPointerException e) {
                    return ServerError.UnknownException;
                }
            case 5:
                // Re-enters dispatchError through parseHTTPError's own key instead of handling the
                // exception inline.
                return parseHTTPError((HttpException) objArr[0]);
            case 8:
                HttpException httpException = (HttpException) objArr[0];
                int code = httpException.code();
                // Status 501 maps to ServerUnreachable and 503 to ServiceUnavailable. Status 500
                // or any 4xx falls through to logging and UnknownException.
                if (501 == code) {
                    return ServerError.ServerUnreachable;
                }
                if (502 <= code && 599 >= code) {
                    return ServerError.ServiceUnavailable;
                }
                String simpleName = ServerWSError.class.getSimpleName();
                StringBuilder builder = new StringBuilder();

                // Text placed before the exception, decoded with the key table.
                int seed = MaskSeed.value();
                // ~-19324 equals 0x4b7b, so this expression and the two like it below evaluate to
                // the complement of the seed XOR the constant.
                short base = (short) (~-19324 & seed | ~seed & ~0x4b7b);
                int seed1 = MaskSeed.value();
                short step = (short) (~-17480 & seed1 | ~seed1 & ~0x4447);
                int[] prefix = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short key = keys[index % keys.length];
                    int sum = index * step;
                    int carry = base;
                    // adds base to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The pattern ~sum & key | ~key & sum is sum XOR key, so each code point is
                    // lowered by the table key XOR (index * step + base).
                    prefix[index] = codec.fromValue(value - (~sum & key | ~key & sum));
                    // Uses a + b = (a & b) + (a | b) with b = 1, which is index + 1. For example,
                    // index 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                // The exception is appended through its toString().
                StringBuilder withException = builder.append(new String(prefix, 0, index)).append(httpException);

                // Text placed between the exception and its message.
                int offsetSeed = OffsetSeed.value();
                // -4060 is 0xfffff024, so this is offsetSeed XOR 0xfffff024, truncated to a short.
                short offset = (short) ((offsetSeed | 0xfffff024) & (~offsetSeed | ~-4060));
                int[] separator = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorIndex = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = (offset & offset) + (offset | offset);
                    // doubled is 2 * offset, so shift starts at 3 * offset + separatorIndex. For
                    // example, offset 2 at index 1 gives 4 + 2 + 1 = 7 before value is added.
                    int shift = (doubled & offset) + (doubled | offset) + separatorIndex;
                    // adds value to shift bit by bit
                    while (value != 0) {
                        int partial = shift ^ value;
                        value = (shift & value) << 1;
                        shift = partial;
                    }
                    separator[separatorIndex] = codec.fromValue(shift);
                    separatorIndex++;
                }
                StringBuilder withMessage = withException.append(new String(separator, 0, separatorIndex)).append(httpException.message());

                // Text placed after the message.
                short suffixBase = (short) (MaskSeed.value() ^ 0xffff98da);
                int seed2 = MaskSeed.value();
                short suffixShift = (short) (~-29910 & seed2 | ~seed2 & ~0x74d5);
                int[] suffix = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by suffixBase plus its index and then raised by
                    // suffixShift.
                    suffix[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixBase + suffixIndex) + suffixShift);
                    suffixIndex++;
                }
                // The composed text is logged as an error under the class's simple name before the
                // generic result is returned.
                Logger3.e(simpleName, withMessage.append(new String(suffix, 0, suffixIndex)).toString());
                return ServerError.UnknownException;
            case 6:
                String str = (String) objArr[0];
                // Non-JSON text maps directly to UnknownException without attempting a typed
                // parse.
                return isJSON(str) ? parseJSONError(str) : ServerError.UnknownException;
            case 7:
                String str2 = (String) objArr[0];
                try {
                    // Succeeds for any text Gson accepts as some JSON value, so a later typed
                    // parse into JsonErrorBody can still fail.
                    new Gson().fromJson(str2, Object.class);
                    return true;
                } catch (JsonSyntaxException unused) {
                    return false;
                }
            case 9:
                String str3 = (String) objArr[0];
                if (!isJSON(str3)) {
                    return ServerError.UnknownException;
                }
                JsonErrorBody JsonErrorBody3;
                try {
                    // The text is parsed a second time, now into the error body type. A syntax
                    // failure at this point also yields UnknownException.
                    JsonErrorBody3 = (JsonErrorBody) new Gson().fromJson(str3, JsonErrorBody.class);
                } catch (JsonSyntaxException unused) {
                    return ServerError.UnknownException;
                }
                // The raw body is logged as a warning before its Code is mapped.
                Logger3.w(ServerWSError.class.getSimpleName(), str3);
                return getTypeByException(JsonErrorBody3);
            default:
                return null;
        }
    }

    // Unknown keys are passed on to the superclass with the reduced value.
    private Object dispatchInstance(int i, Object... objArr) {
        // The reduced index is what goes to the superclass, not the original key.
        int index = i % (0xc90034ea ^ SeedCipherState.value());
        switch (index) {
            case 1:
                return this.m_type;
            default:
                return super.dispatch(index, objArr);
        }
    }

    public ServerError getTypeByException() {
        // Key 1 reduces to 1 whenever the divisor's magnitude exceeds 1, which reaches the case
        // that returns m_type.
        return (ServerError) dispatchInstance(1, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
