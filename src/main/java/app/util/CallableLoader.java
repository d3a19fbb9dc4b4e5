/*
 * Wraps one typeface fetch as a Callable so that an executor can run it. call passes the four
 * values given to the constructor, unchanged, to TypefaceLoader.fetchFont and returns its result.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.Callable;

/** Fetches the typeface of a font request (on the executor that runs it). */
public class CallableLoader implements Callable<ResultValue> {
    private final String cacheKey;
    private final Context context;
    private final FontRequest request;
    private final int style;

    public CallableLoader(String cacheKey, Context context, FontRequest request, int style) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public ResultValue call() {
        return TypefaceLoader.fetchFont(cacheKey, context, request, style);
    }
}
