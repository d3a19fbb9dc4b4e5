/*
 * Maps Health Platform error statuses to Java exceptions. A static table keys integer error codes
 * to exception class markers. The conversion looks up the status's code, picks the matching
 * exception type and builds it with the status's error message. Both public methods pass an id to
 * invoke, which reduces it modulo a divisor computed from SeedCipherState at run time and runs the
 * selected case: one case returns the table, another builds the exception, and a code with no
 * table entry falls back to UnsupportedOperationException.
 */
package app.util;

import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;

import java.io.IOException;
import java.util.Map;

/** Helps with error code to exception mapping for Health Platform. */
public final class HealthErrorMapper {
    /**
     * Table from error code to exception kind, built once at class load. Codes 1 to 3 map to
     * unsupported operation and 4 to security. Codes 10000 to 10004 map to security, except 10002,
     * which maps to illegal argument. Codes 10005 to 10010 map to remote or I/O failures. There is
     * no entry for 10009, so that code takes the fallback path.
     */
    public static final Map<Integer, BoundMarker<? extends Exception>>
            errorCodeExceptionMap =
                    UtilityHolder5.mapOf(
                            Tuples.to(
                                    1,
                                    Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)),
                            Tuples.to(
                                    2,
                                    Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)),
                            Tuples.to(
                                    3,
                                    Reflection.getOrCreateKotlinClass(UnsupportedOperationException.class)),
                            Tuples.to(
                                    4,
                                    Reflection.getOrCreateKotlinClass(SecurityException.class)),
                            Tuples.to(
                                    10000,
                                    Reflection.getOrCreateKotlinClass(SecurityException.class)),
                            Tuples.to(
                                    10001,
                                    Reflection.getOrCreateKotlinClass(SecurityException.class)),
                            Tuples.to(
                                    10002,
                                    Reflection.getOrCreateKotlinClass(IllegalArgumentException.class)),
                            Tuples.to(
                                    10003,
                                    Reflection.getOrCreateKotlinClass(SecurityException.class)),
                            Tuples.to(
                                    10004,
                                    Reflection.getOrCreateKotlinClass(SecurityException.class)),
                            Tuples.to(
                                    10005,
                                    Reflection.getOrCreateKotlinClass(RemoteException.class)),
                            Tuples.to(
                                    10006,
                                    Reflection.getOrCreateKotlinClass(IOException.class)),
                            Tuples.to(
                                    10007,
                                    Reflection.getOrCreateKotlinClass(RemoteException.class)),
                            Tuples.to(
                                    10008,
                                    Reflection.getOrCreateKotlinClass(RemoteException.class)),
                            Tuples.to(
                                    10010,
                                    Reflection.getOrCreateKotlinClass(RemoteException.class)));

    /**
     * Returns the table through invoke; the raw cast depends on the id landing on the table case.
     */
    public static final Map<Integer, BoundMarker<? extends Exception>> getErrorCodeExceptionMap() {
        return (Map) invoke(509858);
    }

    /**
     * Every branch of the conversion case constructs an exception, so this returns null only if
     * the id lands on the default case.
     */
    public static final Exception toException(final ErrorStatus errorStatus) {
        return (Exception) invoke(260242, errorStatus);
    }

    /**
     * Shared dispatcher for this class. The divisor is 0xc90034ea XOR the seed value, so which
     * case a given id reaches is settled only once the seed is known. Arguments arrive by position
     * in array, and callers cast the result. An id whose remainder matches no case gets null.
     */
    public static Object invoke(final int n, final Object... array) {
        switch (n % (0xc90034ea ^ SeedCipherState.value())) {
            case 2: {
                return HealthErrorMapper.errorCodeExceptionMap;
            }
            case 3: {
                final ErrorStatus errorStatus = (ErrorStatus) array[0];
                // decode the parameter name for the null check
                final short key = (short) (KeySource.value() ^ 0xffffafa4);
                final int[] codePoints = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                // Each code point from the cursor is decoded, shifted up by 3 times the key plus
                // its position, then re-encoded. The built string therefore depends on both the
                // key and the index. The array has one slot per source char, which is enough
                // because there are never more code points than chars.
                while (cursor.hasNext()) {
                    final int next = cursor.next();
                    final CharCodec codec = CharCodec.forChar(next);
                    codePoints[count] = codec.encode(3 * key + count + codec.decode(next));
                    count++;
                }
                // Rejects a null status before any field is read, reporting the built string as
                // the parameter name.
                Intrinsics.checkNotNullParameter(errorStatus, new String(codePoints, 0, count));
                // The code is boxed for the lookup. A code missing from the table gives null and
                // goes to the fallback below.
                final BoundMarker<? extends Exception> classQ = HealthErrorMapper.errorCodeExceptionMap.get(errorStatus.getErrorCode());
                final Exception security;
                if (classQ != null) {
                    // The marker is compared for equality against freshly fetched markers, not
                    // used reflectively, so only these four types are built here. A marker for any
                    // other type, such as UnsupportedOperationException for codes 1 to 3, lands in
                    // the final else.
                    if (Intrinsics.areEqual(classQ, Reflection.getOrCreateKotlinClass(SecurityException.class))) {
                        security = new SecurityException(errorStatus.getErrorMessage());
                    } else if (Intrinsics.areEqual(classQ, Reflection.getOrCreateKotlinClass(RemoteException.class))) {
                        security = new RemoteException(errorStatus.getErrorMessage());
                    } else if (Intrinsics.areEqual(classQ, Reflection.getOrCreateKotlinClass(IllegalArgumentException.class))) {
                        security = new IllegalArgumentException(errorStatus.getErrorMessage());
                    } else if (Intrinsics.areEqual(classQ, Reflection.getOrCreateKotlinClass(IOException.class))) {
                        security = new IOException(errorStatus.getErrorMessage());
                    } else {
                        security = new UnsupportedOperationException(errorStatus.getErrorMessage());
                    }
                } else {
                    // An unmapped code, for example 10009 or 0, still produces an exception
                    // carrying the status message.
                    security = new UnsupportedOperationException(errorStatus.getErrorMessage());
                }
                return security;
            }
            default: {
                return null;
            }
        }
    }
}
