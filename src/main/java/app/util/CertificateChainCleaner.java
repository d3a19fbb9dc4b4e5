/*
 * Abstract base for cleaning a certificate chain for a hostname into a list of certificates, with
 * a selector-based dispatch entry point.
 */
package app.util;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainCleaner {
   public static final CertificateChainCleanerCompanion Companion = new CertificateChainCleanerCompanion(null);

   public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname);

   public abstract Object dispatch(int selector, Object... args);
}
