/*
 * Holds the SDK extension versions for the R, S and TIRAMISU releases and for identifier
 * 1_000_000. The values are read into static constants, so the first use of any constant runs all
 * four getExtensionVersion calls during class initialization.
 */
package app.util;

import android.os.Build;
import android.os.ext.SdkExtensions;

final class SdkExtensionVersions {
    /**
     * {@code SdkExtensions.getExtensionVersion(VERSION_CODES.R)}
     */
    static final int EXTENSION_VERSION_R = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    /**
     * {@code SdkExtensions.getExtensionVersion(VERSION_CODES.S)}
     */
    static final int EXTENSION_VERSION_S = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    /**
     * {@code SdkExtensions.getExtensionVersion(VERSION_CODES.TIRAMISU)}
     */
    static final int EXTENSION_VERSION_T = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    /**
     * {@code SdkExtensions.getExtensionVersion(1000000)}
     */
    static final int EXTENSION_VERSION_SDK_1000000 = SdkExtensions.getExtensionVersion(1_000_000);
}
