package app.util;

import java.util.Set;

/**
 * Makes the activity result contracts that ask the user to grant health data permissions. The
 * contract asks the given provider, by default the platform's health data provider.
 */
public final class Companion {
    public static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }

    public ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContract() {
        return new PermissionRequestContract();
    }

    public ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContract(
            String providerPackageName) {
        return new PermissionRequestContract(providerPackageName);
    }

    public ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContractLegacy() {
        return createRequestPermissionResultContract();
    }

    public ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContractLegacy(
            String providerPackageName) {
        return createRequestPermissionResultContract(providerPackageName);
    }
}
