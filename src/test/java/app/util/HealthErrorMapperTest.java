/*
 * Checks how StatusCallback.onError turns a Health Connect ErrorStatus code into the exception
 * that fails its future. The status message is kept as the exception message, and codes with no
 * mapping, such as 1 and 99, give UnsupportedOperationException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;

import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HealthErrorMapperTest {

    private static Throwable failureOf(int code) throws InterruptedException {
        SettableFuture<Unit> future = SettableFuture.create();
        // The future is read only after onError has run, so get() is expected to throw
        // ExecutionException whose cause is the mapped exception.
        new StatusCallback(future).onError(new ErrorStatus(code, "status " + code));
        try {
            future.get();
            // Reached only if the future completed normally; the catch below handles only
            // ExecutionException, so this AssertionError fails the test.
            throw new AssertionError("the future did not fail");
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void eachErrorCodeFailsTheFutureWithItsExceptionAndUnknownCodesWithUnsupported() throws Exception {
        Throwable cause = failureOf(10006);
        assertTrue(cause instanceof IOException);
        assertEquals("status 10006", cause.getMessage());
        assertTrue(failureOf(4) instanceof SecurityException);
        assertTrue(failureOf(10002) instanceof IllegalArgumentException);
        assertTrue(failureOf(10010) instanceof RemoteException);
        assertTrue(failureOf(1) instanceof UnsupportedOperationException);
        assertTrue(failureOf(99) instanceof UnsupportedOperationException);
    }
}
