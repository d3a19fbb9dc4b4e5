/*
 * Defines an API for permission work: callers get or revoke permissions through instance methods
 * that take callbacks, and obtain permission-request result contracts from static factories. Every
 * static factory and every case of dispatchStatic forwards to the shared Companion instance held
 * in the interface constant Companion, and returns its contract unchanged. Standard and legacy
 * factories each come with and without a String argument.
 */
package app.util;

import java.util.Set;

public interface PermissionContracts {
    static
    ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContract() {
        ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContract();
        return resultContract;
    }
    static
    ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContract(final String value) {
        ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContract(value);
        return resultContract;
    }
    static
    ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContractLegacy() {
        ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContractLegacy();
        return resultContract;
    }
    static
    ActivityResultContractBase<Set<String>, Set<String>> createRequestPermissionResultContractLegacy(final String value) {
        ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContractLegacy(value);
        return resultContract;
    }

    /**
     * Both instance methods take a completion callback and return Object; what the returned value
     * holds is left to the implementation.
     */
    Object getGrantedPermissions(ResumableCallback<? super Set<String>> completionCallback);
    Object revokeAllPermissions(ResumableCallback<? super Unit> completionCallback);

    /**
     * Interface fields are implicitly static and final, so all callers share this single Companion
     * reference.
     */
    Companion Companion = app.util.Companion.$$INSTANCE;

    Object dispatch(int method, Object... args);

    // Routes an encoded call id to the matching static factory.
    static Object dispatchStatic(int method, Object... args) {
        // Ids that reduce to 2 and 3 give the standard contract without and with the String, and 4
        // and 5 give the legacy ones; other ids return null.
        switch (method % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 2 -> {
                ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContract();
                return resultContract;
            }
            case 3 -> {
                String value = (String)args[0];
                ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContract(
                        value
                );
                return resultContract;
            }
            case 4 -> {
                ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContractLegacy();
                return resultContract;
            }
            case 5 -> {
                String value = (String)args[0];
                ActivityResultContractBase<Set<String>, Set<String>> resultContract = Companion.createRequestPermissionResultContractLegacy(
                        value
                );
                return resultContract;
            }
            default -> {
                return null;
            }
        }
    }

}
