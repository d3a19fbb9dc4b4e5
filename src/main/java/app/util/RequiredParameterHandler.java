/*
 * Handles one method parameter that must be present: a non-null value is added to the request
 * builder as headers, and a null value raises a parameter error tied to the method and parameter
 * index. write and dispatch both go through handleRequest, which picks its branch from the code's
 * remainder.
 */
package app.util;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;

public final class RequiredParameterHandler extends ResultCallback {
    public final Method method;
    public final int parameterIndex;

    RequiredParameterHandler(Method method, int parameterIndex) {
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public void write(MapWriter builder, @Nullable Object value) {
        // value is cast to Headers, so a non-null value of another type throws ClassCastException.
        handleRequest(148709, builder, value);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleRequest(i, args);
    }

    private Object handleRequest(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
            MapWriter requestBuilder = (MapWriter) args[0];
                Headers headers = (Headers) args[1];
                // Only a non-null value reaches the builder; a null value never returns normally
                // from this branch.
                if (headers != null) {
                    requestBuilder.addHeaders(headers);
                    break;
                } else {
                    Method method2 = method;
                    int i2 = parameterIndex;
                    // The error message is passed with an empty argument array.
                    Object[] objArr = new Object[0];
                    int seed = SeedCipherState.value();
                    // Both shorts mix seeds from SeedCipherState with fixed constants and stay
                    // constant across the loop.
                    short mask = (short) (~25113 & seed | ~seed & 0x6219);
                    short value = (short) (SeedCipherState.value() ^ 0x6a9d);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int i3 = 0;
                    while (codePoints.hasNext()) {
                        int ch = codePoints.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (mask & i3) + (mask | i3) equals mask + i3, so each code point becomes
                        // width + mask + i3 - value; for mask = 4 and i3 = 2 that is 0 + 6 = 6.
                        iArr[i3] = codec.encode((mask & i3) + (mask | i3) + codec.width(ch) - value);
                        // increments i3 by one
                        int i6 = 1;
                        while (i6 != 0) {
                            int i7 = i3 ^ i6;
                            i6 = (i3 & i6) << 1;
                            i3 = i7;
                        }
                    }
                    // The exception returned by Utils.parameterError is thrown here, so the null
                    // return below is never reached from this branch.
                    throw Utils.parameterError(method2, i2, new String(iArr, 0, i3), objArr);
                }
            default:
                break;
        }
        // Reached after headers are added and for any unmatched remainder.
        return null;
    }}
