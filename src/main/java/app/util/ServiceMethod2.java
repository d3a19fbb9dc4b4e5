/*
 * Captures a recipe for building an HTTP request from a builder: the method, base and relative
 * URL, headers, content type, body flags and one handler per parameter. It then turns call
 * arguments into an OkHttp Request. Each argument is written by its matching handler into a shared
 * MapWriter. The built request is tagged with the reflected method and the list of arguments used.
 */
package app.util;

import android.support.v4.media.a;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;

public final class ServiceMethod2 {
    @Nullable
    public final MediaType body;
    public final HttpUrl baseUrl;
    @Nullable
    public final Headers headers;
    public final String httpMethod;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;
    public final Method method;
    public final ResultCallback<?>[] parameterHandlers;
    @Nullable
    public final String relativeUrl;

    ServiceMethod2(RequestFactoryBuilder requestFactoryBuilder) {
        this.method = requestFactoryBuilder.method;
        // Only the HttpUrl inside the builder's base-URL holder is kept.
        this.baseUrl = requestFactoryBuilder.baseUrl.baseUrl;
        this.httpMethod = requestFactoryBuilder.httpMethod;
        this.relativeUrl = requestFactoryBuilder.relativeUrl;
        this.headers = requestFactoryBuilder.headers;
        this.body = requestFactoryBuilder.body;
        this.hasBody = requestFactoryBuilder.hasBody;
        this.isFormEncoded = requestFactoryBuilder.isFormEncoded;
        this.isMultipart = requestFactoryBuilder.isMultipart;
        // Assigns the builder's array reference, so this object and the builder share the same
        // handler array.
        this.parameterHandlers = requestFactoryBuilder.parameterHandlers;
        this.isSuspend = requestFactoryBuilder.isSuspend;
    }

    public Request toRequest(Object[] objArr) {
        // Wraps the argument array as the single element, so the dispatcher receives it as one
        // argument.
        return (Request) dispatchImpl(488613, new Object[]{objArr});
    }

    // Routes a call by its key, reduced modulo a runtime value.
    private Object dispatchImpl(int i, Object[] objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                Object[] objArr2 = (Object[]) objArr[0];
                ResultCallback<?>[] resultCallbackArr = this.parameterHandlers;
                int length = objArr2.length;
                // The argument count must equal the handler count exactly. Otherwise an
                // IllegalArgumentException is built whose message includes both counts.
                if (length == resultCallbackArr.length) {
                    MapWriter mapWriter = new MapWriter(this.httpMethod, this.baseUrl, this.relativeUrl, this.headers, this.body, this.hasBody, this.isFormEncoded, this.isMultipart);
                    // For a suspend method the last argument is left out of handler writing and of
                    // the tag list. For example, with 3 arguments and 3 handlers, only indices 0
                    // and 1 are processed.
                    if (this.isSuspend) {
                        length--;
                    }
                    ArrayList arrayList = new ArrayList(length);
                    for (int i2 = 0; i2 < length; i2++) {
                        // Each argument is added to the list just before its handler writes it, so
                        // the tag list follows the handler order.
                        arrayList.add(objArr2[i2]);
                        ((ResultCallback) resultCallbackArr[i2]).write(mapWriter, objArr2[i2]);
                    }
                    // The invocation can later be read back from the built request by passing the
                    // MethodInvocation class to its tag lookup.
                    return mapWriter.newBuilder().tag(MethodInvocation.class, new MethodInvocation(this.method, arrayList)).build();
                }
                int seedValue = SeedGenerator.seedValue();
                int seedValue2 = SeedGenerator.seedValue();
                String header = CompatUtils.decodeString("", (short) (~30301 & seedValue | ~seedValue & 0x765d), (short) (~5243 & seedValue2 | ~seedValue2 & 0x147b));
                int seedValue3 = SeedRegistry.seedValue();
                short key = (short) (~31938 & seedValue3 | ~seedValue3 & 0x7cc2);
                // The array is sized by char count, which is never smaller than the code-point
                // count, so it always has enough room.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                // Shifts each code point back by a key mixed with its position.
                while (iterator.hasNextCodePoint()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key is mixed with the position by XOR, written out with OR and AND.
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - ((key | count) & (~key | ~count)));
                    count++;
                }
                // Uses the unreduced argument count, because this path runs only when the counts
                // differ.
                StringBuilder builder = a.x(header, length, new String(codePoints, 0, count));
                int handlerCount = resultCallbackArr.length;
                int seedValue4 = SeedSource.seedInt();
                throw new IllegalArgumentException(a.r(builder, handlerCount, StringUnscrambler.unscramble("", (short) (~-11693 & seedValue4 | ~seedValue4 & ~0x2dac))));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
