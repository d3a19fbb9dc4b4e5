/*
 * A companion object with no state. The public constructor takes a marker only so that it can
 * reach the private one.
 */
package app.util;

/**
 * The companion of {@link CertificateChainCleaner}.
 */
public final class CertificateChainCleanerCompanion {
    private CertificateChainCleanerCompanion() {
    }

    public CertificateChainCleanerCompanion(ConstructorMarker2 marker) {
        this();
    }
}
