/*
 * Loads Typefaces from a font provider, using a cache keyed by request id and style, a
 * single-thread background executor, and merging of concurrent asynchronous requests. fetchFont
 * does the blocking work: cache check, provider fetch, mapping of result codes, Typeface creation
 * and cache insert. loadFontAsync keeps a callback list per key under the lock, so only the first
 * request for a key schedules a fetch. loadFontWithTimeout either fetches on the caller's thread
 * or waits a bounded time on the shared executor.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TypefaceLoader {

    /**
     * Guards pendingRequests; the async path checks and updates the map only while holding it.
     */
    public static final Object lock = new Object();

    /**
     * Maps a cache key to the callbacks waiting for it; while a key is present, later async
     * requests join its list instead of scheduling another fetch.
     */
    public static final TagMap<String, ArrayList<ValueCallback<ResultValue>>> pendingRequests = new TagMap<>();
    public static final ExecutorService executor;

    /**
     * Constructed with 16 and shared by every load path; a hit skips the provider entirely.
     */
    public static final LruCache<String, Typeface> fontCache = new LruCache<>(16);

    private static Object dispatch(int key, Object... args) {
        switch (key % (0xc90034ea ^ DispatchKey.next())) {
            case 2:
                FontRequest fontRequest = (FontRequest) args[0];
                int w = (Integer) args[1];
                String id = fontRequest.getId();
                int hash = ClassHashes.next();
                // The key joins the request id, a decoded string and the style; id "abc" with
                // style 700 gives "abc", then that string, then "700".
                return id + CompatUtils.decodeWithKey("", (short) ((hash | 0xffffa9dc) & (~hash | ~-22052))) + w;
            case 3:
                String cacheKey = (String) args[0];
                Context context = (Context) args[1];
                FontRequest fontRequest2 = (FontRequest) args[2];
                int w2 = (Integer) args[3];
                // A cached Typeface is returned before any provider call is made.
                Typeface typefaceLoadFontInfo = fontCache.get(cacheKey);
                if (typefaceLoadFontInfo != null) {
                    return new ResultValue(typefaceLoadFontInfo);
                }
                try {
                    FontsResult fontsResultFetchFonts = FontProvider.fetchFonts(context, fontRequest2, null);
                    int statusCode = fontsResultFetchFonts.getStatusCode();
                    int result = 1;
                    // A nonzero status maps to -2 when it is 1 and to -3 for any other value.
                    if (statusCode != 0) {
                        result = fontsResultFetchFonts.getStatusCode() == 1 ? -2 : -3;
                    } else {
                        FontInfo[] fonts = fontsResultFetchFonts.getFonts();
                        // With status 0 but a null or empty font list, result stays 1 and is
                        // returned as the failure code.
                        if (fonts != null && fonts.length != 0) {
                            result = 0;
                            int fontCount = fonts.length;
                            int index = 0;
                            while (true) {
                                if (index >= fontCount) {
                                    break;
                                }
                                FontInfo fontInfo = fonts[index];
                                int resultCode = fontInfo.getResultCode();
                                // The first font with a nonzero code decides the result: a
                                // positive code passes through and a negative one becomes -3.
                                // Codes {0, 2, -1} give 2, because the loop stops at index 1.
                                if (resultCode != 0) {
                                    if (resultCode >= 0) {
                                        result = resultCode;
                                    } else {
                                        result = -3;
                                    }
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                    // Only result 0, meaning every font reported 0, reaches Typeface creation.
                    if (result != 0) {
                        return new ResultValue(result);
                    }
                    // A null Typeface from creation is reported as -3 and is not cached.
                    Typeface typefaceCreateFromFontInfo = TypefaceCompat.createFromFontInfo(context, null, fontsResultFetchFonts.getFonts(), w2);
                    if (typefaceCreateFromFontInfo != null) {
                        fontCache.put(cacheKey, typefaceCreateFromFontInfo);
                        return new ResultValue(typefaceCreateFromFontInfo);
                    }
                    return new ResultValue(-3);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing provider package is reported as -1.
                    return new ResultValue(-1);
                }
            case 4:
                Context context2 = (Context) args[0];
                FontRequest fontRequest3 = (FontRequest) args[1];
                int w3 = (Integer) args[2];
                Executor executor = (Executor) args[3];
                Dispatcher dispatcher = (Dispatcher) args[4];
                String cacheKeyBuildCacheKey = buildCacheKey(fontRequest3, w3);
                Typeface typefaceLoadFontInfo2 = fontCache.get(cacheKeyBuildCacheKey);
                // On a cache hit the callback runs at once on the caller's thread and the Typeface
                // is also returned.
                if (typefaceLoadFontInfo2 != null) {
                    dispatcher.onResult(new ResultValue(typefaceLoadFontInfo2));
                    return typefaceLoadFontInfo2;
                }
                ThrowableConsumer throwableConsumer = new ThrowableConsumer(dispatcher);
                // A request for a key that already has a list only adds its consumer and returns
                // null; the first request creates the list and goes on to schedule the load. The
                // check and the insert must stay in one locked block, or two callers could both
                // schedule a fetch.
                synchronized (lock) {
                    TagMap<String, ArrayList<ValueCallback<ResultValue>>> requestMap = pendingRequests;
                    ArrayList<ValueCallback<ResultValue>> orDefault = requestMap.get(cacheKeyBuildCacheKey);
                    if (orDefault != null) {
                        orDefault.add(throwableConsumer);
                        return null;
                    }
                    ArrayList<ValueCallback<ResultValue>> arrayList = new ArrayList<>();
                    arrayList.add(throwableConsumer);
                    requestMap.put(cacheKeyBuildCacheKey, arrayList);
                }
                CallableLoader callableLoader = new CallableLoader(cacheKeyBuildCacheKey, context2, fontRequest3, w3);
                // A null executor falls back to the shared single-thread pool.
                if (executor == null) {
                    executor = TypefaceLoader.executor;
                }
                // Wraps the loader with the handler from HandlerProvider and a
                // RequestResultCallback for this key; on a miss this method itself returns null.
                executor.execute(new CallableResultPoster(HandlerProvider.get(), callableLoader, new RequestResultCallback(cacheKeyBuildCacheKey)));
                return null;
            case 5:
                Context context3 = (Context) args[0];
                FontRequest fontRequest4 = (FontRequest) args[1];
                Dispatcher dispatcher2 = (Dispatcher) args[2];
                int w4 = (Integer) args[3];
                int i = (Integer) args[4];
                String cacheKeyBuildCacheKey2 = buildCacheKey(fontRequest4, w4);
                Typeface typefaceLoadFontInfo3 = fontCache.get(cacheKeyBuildCacheKey2);
                if (typefaceLoadFontInfo3 != null) {
                    dispatcher2.onResult(new ResultValue(typefaceLoadFontInfo3));
                    return typefaceLoadFontInfo3;
                }
                // A timeout of -1 means no wait limit: the font is fetched on the caller's thread
                // and its result is delivered before the value is returned.
                if (i == -1) {
                    ResultValue resultValueFetchFont = fetchFont(cacheKeyBuildCacheKey2, context3, fontRequest4, w4);
                    dispatcher2.onResult(resultValueFetchFont);
                    return resultValueFetchFont.value;
                }
                CallableLoader fontFetchTask = new CallableLoader(cacheKeyBuildCacheKey2, context3, fontRequest4, w4);
                try {
                    try {
                        // Any other timeout submits the task to the shared executor and waits at
                        // most i milliseconds. With one worker, that wait also covers any async
                        // loads queued ahead of it.
                        ResultValue resultValue = (ResultValue) TypefaceLoader.executor.submit(fontFetchTask).get(i, TimeUnit.MILLISECONDS);
                        dispatcher2.onResult(resultValue);
                        return resultValue.value;
                    } catch (InterruptedException e) {
                        // Rethrown so the outer catch handles it.
                        throw e;
                    } catch (ExecutionException e) {
                        // A failure inside the loader escapes as a RuntimeException and never
                        // reaches the callback.
                        throw new RuntimeException(e);
                    } catch (TimeoutException e) {
                        // Decodes the message of the interruption that reports the timeout
                        short seed = (short) (NumberSource.next() ^ 0xffff86bc);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                            int value = charCodec.lengthOf(codePoint);
                            short[] keys = KeyTable.keys;
                            short keyValue = keys[index % keys.length];
                            // doubledSeed is 2*seed, since (s&s)+(s|s)=s+s. mask is the key entry
                            // XOR (doubledSeed+index), because '+' binds tighter than '^', and the
                            // carry loop then adds value to mask.
                            int doubledSeed = (seed & seed) + (seed | seed);
                            int mask = keyValue ^ (doubledSeed & index) + (doubledSeed | index);
                            while (value != 0) {
                                int sum = mask ^ value;
                                value = (mask & value) << 1;
                                mask = sum;
                            }
                            codePoints[index] = charCodec.encode(mask);
                            index++;
                        }
                        // The timeout is raised as an InterruptedException so that it reaches the
                        // same handler as a real interruption.
                        throw new InterruptedException(new String(codePoints, 0, index));
                    }
                } catch (InterruptedException e) {
                    // Both interruption and timeout report -3 to the callback and return null; the
                    // submitted task is not cancelled.
                    dispatcher2.onResult(new ResultValue(-3));
                    return null;
                }
            default:
                // Keys matching no case return null.
                return null;
        }
    }

    static {
        int next = ClassHashes.next();
        String strDecodeString = CompatUtils.decodeString("", (short) ((next | 0xffffc78b) & (~next | ~-14453)), (short) (ClassHashes.next() ^ 0xffffe17d));
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(strDecodeString, 10);
        // No core threads, at most one worker and an unbounded queue, so tasks run one at a time
        // in order. allowCoreThreadTimeOut lets idle threads end after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), priorityThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    private static String buildCacheKey(FontRequest fontRequest, int style) {
        return (String) dispatch(228375, fontRequest, Integer.valueOf(style));
    }

    public static Typeface loadFontWithTimeout(Context context, FontRequest fontRequest, Dispatcher dispatcher, int style, int timeoutInMs) {
        return (Typeface) dispatch(435507, context, fontRequest, dispatcher, Integer.valueOf(style), Integer.valueOf(timeoutInMs));
    }

    public static ResultValue fetchFont(String cacheKey, Context context, FontRequest font, int style) {
        return (ResultValue) dispatch(159333, cacheKey, context, font, Integer.valueOf(style));
    }

    public static Typeface loadFontAsync(Context context, FontRequest request, int style, Executor executor, Dispatcher callback) {
        return (Typeface) dispatch(440817, context, request, Integer.valueOf(style), executor, callback);
    }
}
