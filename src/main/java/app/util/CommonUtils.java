/*
 * Static helpers for rounding, stream copying, string truncation and encoding, hex and hashing,
 * thread checks, permission and intent queries, and query-string parsing share one implementation.
 * Each public method passes its arguments to dispatch with a fixed id. Dispatch picks a switch
 * case by that id modulo 5311 and returns an Object, which the wrapper casts back to its declared
 * type. Some cases call other public methods, so control re-enters dispatch: truncate goes through
 * truncateTo, readStreamBytes through copyStream, and parseParams through urlDecode. Any exception
 * raised inside a case, checked or not, leaves dispatch unwrapped through rethrow.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommonUtils {

    // Log tag passed to Logger by the permission, charset, encoding and digest cases; it is public
    // and not final, so any caller can reassign it.
    public static String TAG = "".replaceAll("", "");


    // The id gives 456749 % 5311 = 3, the first case in dispatch; the other wrappers map to their
    // cases the same way.
    public static double roundDecimal(double decimal, int places) {
        return (double) dispatch(456749, decimal, places);
    }

    // Neither stream is closed here; the caller keeps ownership of both.
    public static long copyStream(InputStream inputStream, OutputStream outputStream) {
        return (long) dispatch(84980, inputStream, outputStream);
    }

    public static String resolveUri(String uri) {
        return (String) dispatch(462062, uri);
    }

    public static String truncateTo(String val, int maxLength) {
        return (String) dispatch(260245, val, maxLength);
    }

    public static String toHex(byte[] bytes) {
        return (String) dispatch(239002, bytes);
    }

    public static void assertMainThread() {
        dispatch(175271);
    }

    public static void closeQuietly(Closeable closeable) {
        dispatch(456755, closeable);
    }

    /**
     * @return true if the epoch time is zero (no expiry) or has not yet elapsed
     */
    public static boolean isNotExpired(long expiredAt) {
        return (boolean) dispatch(493933, expiredAt);
    }

    public static boolean hasPermission(Context context, String permission) {
        return (boolean) dispatch(509867, context, permission);
    }

    public static boolean canResolveIntent(Intent intent) {
        return (boolean) dispatch(207141, intent);
    }

    public static byte[] readStreamBytes(InputStream inputStream) {
        return (byte[]) dispatch(196520, inputStream);
    }

    // Applies a fixed limit of 255 characters by calling truncateTo, so one call passes through
    // dispatch twice.
    public static String truncate(String val) {
        return (String) dispatch(403650, val);
    }

    public static String bytesToString(byte[] bytes) {
        return (String) dispatch(302742, bytes);
    }

    public static void assertNotMainThread() {
        dispatch(414274);
    }

    public static String urlEncode(String val) {
        return (String) dispatch(493940, val);
    }

    public static String urlDecode(String val) {
        return (String) dispatch(408965, val);
    }

    public static byte[] getBytes(String str) {
        return (byte[]) dispatch(297435, str);
    }

    public static byte[] digestBytes(String str) {
        return (byte[]) dispatch(424900, str);
    }

    public static String stripChars(String value) {
        return (String) dispatch(345236, value);
    }

    public static Map<String, String> parseParams(String attribution) {
        return (Map<String, String>) dispatch(58443, attribution);
    }

    public static long hashLong(String str) {
        return (long) dispatch(15956, str);
    }

    // Every public method above routes through here; the id modulo 5311 selects the case.
    public static Object dispatch(int methodId, Object... args) {

        // Stays null for the cases that return nothing and for ids whose remainder matches no
        // case.
        Object result = null;
        try {
            // Locals declared in one case stay in scope for every later case of this switch block,
            // so later cases reuse them. The truncate case declares value, which truncateTo and
            // stripChars reassign. toHex declares bytes, reused by bytesToString, getBytes and
            // digestBytes. mainThread, input, length, enc and str are shared the same way.
            // Deleting a declaring case means moving its declaration.
            switch (methodId % 5311) {
                case 3:           //roundDecimal(2)
                    double decimal = (double) args[0];
                    int decimals = (int) args[1];
                    double d = decimal;
                    // Scales by 10 to the power places, rounds to the nearest whole number and
                    // scales back: 1.2345 with 2 places becomes 123.45, then 123, then 1.23. A
                    // negative places rounds to tens, hundreds and so on, so 1234 with -1 gives
                    // 1230.
                    d = Math.round(d * Math.pow(10d, decimals));
                    d = d / Math.pow(10d, decimals);
                    result = d;
                    break;

                case 4:           //copyStream(2)
                    InputStream in = (InputStream) args[0];
                    OutputStream out = (OutputStream) args[1];
                    // Copies in 1024-byte chunks until read reports end of stream with -1; a
                    // zero-length read just repeats the loop. An IOException from either stream
                    // escapes through rethrow, and the count copied so far is lost.
                    byte[] buffer = new byte[1024];
                    int len;
                    long bytesCopied = 0;
                    while ((len = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, len);
                        bytesCopied += len;
                    }
                    result = bytesCopied;
                    break;

                case 14:          //truncate(1)
                    String value = (String) args[0];
                    result = truncateTo(value, 255);
                    break;

                case 6:           //truncateTo(2)
                    value = (String) args[0];
                    int length = (int) args[1];
                    // A null value yields an empty string rather than null, and a string of
                    // exactly length characters is returned unchanged.
                    String truncated = value == null ? "" :
                            (value.length() > length ? value.substring(0, length) : value);
                    result = truncated;
                    break;

                case 7:           //toHex(1)
                    byte[] bytes = (byte[]) args[0];
                    // Each byte gives two hex digits, so the builder is sized exactly; bytes must
                    // not be null.
                    StringBuilder sb = new StringBuilder(2 * bytes.length);
                    char[] hexMap = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    for (byte b : bytes) {
                        // The byte is widened to a signed int, so masking with 0xf0 before the
                        // shift drops the sign bits. Byte -1 masks to 0xf0, which shifts to 15,
                        // and its low nibble is also 15, giving ff.
                        sb
                                .append(hexMap[(b & 0xf0) >> 4])
                                .append(hexMap[b & 0x0f]);
                    }
                    result = sb.toString();
                    break;

                case 8:           //assertMainThread(0)
                    //@formatter:off
                    boolean mainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
                    // The main thread is the one that owns the main Looper; any other thread gets
                    // an IllegalStateException, which reaches the caller through rethrow.
                    if (!mainThread) {
                        throw new IllegalStateException(
                                "".replace("", ""));
                    }
                    //@formatter:on
                    break;

                case 9:           //closeQuietly(1)
                    Closeable closeable = (Closeable) args[0];
                    if (closeable == null)
                        break;
                    // Any Throwable from close is swallowed, Errors included; a null closeable is
                    // a no-op.
                    try {
                        closeable.close();
                    } catch (Throwable ignore) {
                    }
                    break;

                case 10:          //isNotExpired(1)
                    long epochTime = (long) args[0];
                    // Times are compared in milliseconds since the epoch. A time equal to now
                    // still counts as not expired, and any nonzero time in the past is expired.
                    result = epochTime == 0 || System.currentTimeMillis() <= epochTime;
                    break;

                case 11:          //hasPermission(2)
                    Context context = (Context) args[0];
                    String permission = (String) args[1];
                    boolean hasPermission = false;
                    // A null context or an empty permission skips the lookup and leaves the result
                    // false.
                    if (context == null || TextUtils.isEmpty(permission)) {
                        // do nothing
                    } else {
                        try {
                            PackageManager pm = context.getPackageManager();
                            String packageName = context.getPackageName();
                            // The class, both parameter types and the method name are all resolved
                            // by name at run time. The method is then invoked on this context's
                            // PackageManager with the permission and the context's own package
                            // name.
                            Class<?> packageManagerClass = Class.forName("".replace("", ""));
                            Class[] permissionParameterTypes = new Class[2];
                            permissionParameterTypes[0] = Class.forName("".replace("", ""));
                            permissionParameterTypes[1] = Class.forName("".replace("", ""));
                            Object[] permissionArgs = {permission, packageName};
                            Method checkPermissionMethod = packageManagerClass.getMethod(
                                    "".replace("", ""),
                                    permissionParameterTypes
                            );
                            Object permissionResult;
                            try {
                                checkPermissionMethod.setAccessible(true);
                                permissionResult = checkPermissionMethod.invoke(pm, permissionArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the invocation failure lets the real cause reach the
                                // catch below. An Exception cause is logged and yields false,
                                // while an Error cause bypasses that catch and leaves dispatch
                                // through rethrow.
                                throw e.getCause();
                            }
                            // The reflected call must return an Integer, and the permission counts
                            // as granted only when it equals PERMISSION_GRANTED.
                            hasPermission = ((int) permissionResult == PackageManager.PERMISSION_GRANTED);
                        } catch (Exception exception) {
                            // Any Exception, from the class lookup to a wrong return type, is
                            // logged at level 6 and the result stays false.
                            Logger.log(6, TAG, "".replace("", "") + exception.getMessage());
                        }
                    }
                    result = hasPermission;
                    break;

                case 12:          //canResolveIntent(1)
                    Intent intent = (Intent) args[0];
                    //@formatter:off
                    PackageManager pm = ServiceRegistry.getInstance().getPackageManager();
                    // Unlike hasPermission, this case has no local catch, so a failed lookup or
                    // invocation propagates to the caller.
                    Class<?> resolverClass = Class.forName("".replace("", ""));
                    Class[] queryParameterTypes = new Class[2];
                    queryParameterTypes[0] = Class.forName("".replace("", ""));
                    queryParameterTypes[1] = int.class;
                    // MATCH_DEFAULT_ONLY is passed as the int argument. The reflected result is
                    // treated as a List, and the answer is true when it has at least one entry.
                    Object[] queryArgs = {intent, PackageManager.MATCH_DEFAULT_ONLY};
                    Method method = resolverClass.getMethod("".replace("", ""), queryParameterTypes);
                    Object resolveInfoList;
                    try {
                        method.setAccessible(true);
                        resolveInfoList = method.invoke(pm, queryArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the cause so callers see the underlying exception rather than
                        // the reflection wrapper.
                        throw e.getCause();
                    }
                    //@formatter:on
                    result = ((List<?>) resolveInfoList).size() > 0;
                    break;

                case 13:          //readStreamBytes(1)
                    InputStream inputStream = (InputStream) args[0];
                    // Null input gives null, not an empty array.
                    if (inputStream == null) {
                        result = null;
                        break;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Buffers the whole stream in memory through copyStream; the input stream is
                    // left open.
                    copyStream(inputStream, byteArrayOutputStream);
                    byte[] readBytes = byteArrayOutputStream.toByteArray();
                    result = readBytes;
                    break;

                case 5:           //resolveUri(1)
                    String uri = (String) args[0];
                    String modifiedUri = uri;
                    // Null or empty input is returned as is. A string that parses with no scheme
                    // gets a fixed prefix, and one that already has a scheme is unchanged.
                    if (!TextUtils.isEmpty(uri)) {
                        Uri validUri = Uri.parse(uri);
                        if (validUri != null && validUri.getScheme() == null) {
                            modifiedUri = "".replace("", "") + uri;
                        }
                    }
                    result = modifiedUri;
                    break;

                case 15:          //bytesToString(1)
                    bytes = (byte[]) args[0];
                    //@formatter:off
                    String readString = null;
                    // Null bytes give null; an unsupported charset is logged at level 5 and also
                    // gives null.
                    if (bytes != null) {
                        String charset = "".replaceAll("", "");
                        try {
                            readString = new String(bytes, charset);
                        } catch (UnsupportedEncodingException e) {
                            Logger.log(5, TAG, "".replace("", "") + e.getMessage());
                        }
                    }
                    result = readString;
                    //@formatter:on
                    break;

                case 16:          //assertNotMainThread(0)
                    //@formatter:off
                    mainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
                    // The reverse of assertMainThread: it throws only when called on the main
                    // thread.
                    if (mainThread) {
                        throw new IllegalStateException(
                                "".replaceAll("", ""));
                    }
                    //@formatter:on
                    break;

                case 17:          //urlEncode(1)
                    String input = (String) args[0];
                    String urlEncoded = input;
                    String enc = "".replaceAll("", "");
                    try {
                        // If the charset is unsupported, the input is logged and an empty string
                        // is returned in place of the input.
                        urlEncoded = URLEncoder.encode(input, enc);
                    } catch (UnsupportedEncodingException e) {
                        Logger.log(5, TAG, "".replaceAll("", "") + input + "".replaceAll("", ""));
                        urlEncoded = "";
                    }
                    result = urlEncoded;
                    break;

                case 18:          //urlDecode(1)
                    input = (String) args[0];
                    String urlDecoded = input;
                    enc = "".replaceAll("", "");
                    try {
                        // Charset handling matches urlEncode. A malformed escape sequence makes
                        // URLDecoder throw IllegalArgumentException, which is not caught here and
                        // escapes through rethrow.
                        urlDecoded = URLDecoder.decode(input, enc);
                    } catch (UnsupportedEncodingException e) {
                        Logger.log(5, TAG, "".replaceAll("", "") + input + "".replaceAll("", ""));
                        urlDecoded = "";
                    }
                    result = urlDecoded;
                    break;

                case 19:          //getBytes(1)
                    String str = (String) args[0];
                    bytes = null;
                    // Null or empty input returns null, not an empty array.
                    if (!TextUtils.isEmpty(str)) {
                        String charset = "".replaceAll("", "");
                        try {
                            bytes = str.getBytes(charset);
                        } catch (UnsupportedEncodingException e) {
                            Logger.log(5, TAG, "".replaceAll("", "") + e.getMessage());
                        }
                    }
                    result = bytes;
                    break;

                case 20:          //digestBytes(1)
                    str = (String) args[0];
                    bytes = null;
                    String algorithm = "".replaceAll("", "");
                    try {
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        // Hashes the string encoded in the platform default charset, not the named
                        // charset that getBytes uses, so non-ASCII text can hash differently
                        // across platforms; str must not be null.
                        digest.update(str.getBytes());
                        bytes = digest.digest();
                    } catch (NoSuchAlgorithmException e) {
                        String exceptionMessage = "".replace("", "") + e.getMessage();
                        // A missing algorithm is logged at level 6 and the result is null.
                        Logger.log(6, TAG, exceptionMessage);
                    }
                    result = bytes;
                    break;

                case 21:          //stripChars(1)
                    value = (String) args[0];
                    // The replacements run in sequence, each on the output of the one before.
                    // Reordering them can change the result when one replacement creates or
                    // removes text that a later one matches; value must not be null.
                    result = value
                            .replace("".replaceAll("", ""), "")
                            .replace("".replaceAll("", ""), "")
                            .replace("".replaceAll("", ""), "")
                            .replace("".replaceAll("", ""), "")
                            .replace("".replaceAll("", ""), "".replaceAll("", ""))
                            .replace("".replaceAll("", ""), "".replaceAll("", ""))
                            .replace("".replaceAll("", ""), "".replaceAll("", ""));
                    break;

                case 22:          //parseParams(1)
                    String attribution = (String) args[0];
                    Map<String, String> attributionData = new HashMap<>();
                    if (!TextUtils.isEmpty(attribution)) {
                        String delimiter = "".replaceAll("", "");
                        String separator = "".replaceAll("", "");
                        // String.split treats the delimiter and the separator as regular
                        // expressions and drops trailing empty pieces.
                        String[] pairs = attribution.split(delimiter);
                        for (String pair : pairs) {
                            // Only the first two pieces of a pair are used, and a key with no
                            // separator maps to an empty string. Key and value are both
                            // URL-decoded, and a repeated key keeps its last value.
                            String property[] = pair.split(separator);
                            // Pairs whose raw key equals this literal are skipped.
                            if (!property[0].equals("".replace("", ""))) {
                                attributionData.put(urlDecode(property[0]), property.length > 1 ? urlDecode(property[1]) : "");
                            }
                        }
                    }
                    result = attributionData;
                    break;

                case 23:          //hashLong(1)
                    input = (String) args[0];
                    long hash = 0L;
                    if (input != null) {
                        long hashFactor = 31L;
                        // A 64-bit polynomial hash with multiplier 31 and this seed, where
                        // overflow wraps silently. Null gives 0 and an empty string gives the
                        // seed; for a the result is 31 × 1125899906842597 + 97 =
                        // 34902897112120604.
                        hash = 1125899906842597L;
                        length = input.length();
                        for (int i = 0; i < length; i++) {
                            hash = hashFactor * hash + input.charAt(i);
                        }
                    }
                    result = hash;
                    break;

                // Unmatched remainders fall through and return null.
                default:
            }

        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(t);
        }
        return result;
    }

    // Because E is erased, the cast to E is unchecked and never fails, so a checked exception can
    // be thrown with no throws clause. The RuntimeException return type only lets callers write
    // throw rethrow(t), so the compiler sees the branch end.
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
