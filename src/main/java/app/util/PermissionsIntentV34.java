package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.health.connect.client.permission.platform.HealthPermissionsRequestModuleContract;

import java.util.Set;

/**
 * Asks the platform (Android 14 and later) to grant health permissions; the result is the set of
 * permissions granted. Hands the work to the served library's contract.
 */
public final class PermissionsIntentV34 extends ActivityResultContractBase<Set<String>, Set<String>> {
    private final HealthPermissionsRequestModuleContract delegate = new HealthPermissionsRequestModuleContract();

    @Override
    public Intent createIntent(Context context, Set<String> input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Set<String> parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public ValueWrapper<Set<String>> getSynchronousResult(Context context, Set<String> input) {
        ActivityResultContract.SynchronousResult<Set<String>> result = delegate.getSynchronousResult(context, input);
        return result == null ? null : new ValueWrapper<>(result.getValue());
    }
}
