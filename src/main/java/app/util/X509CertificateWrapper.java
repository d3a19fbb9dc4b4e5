/*
 * X509Certificate that forwards each method it overrides to a wrapped certificate held in a final
 * field, so it reports the same data as the certificate it was built from while being an instance
 * of its own class. Each override returns or throws exactly what the wrapped certificate does,
 * with no caching or checks of its own. Arrays, dates and sets come back as the wrapped object
 * provides them. Methods not overridden here keep the X509Certificate base implementations.
 */
package app.util;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

class X509CertificateWrapper extends X509Certificate {
    /**
     * Set once in the constructor and never reassigned; it is not checked for null, so a null here
     * would make every forwarding call throw NullPointerException.
     */
    private final X509Certificate certificate;

    X509CertificateWrapper(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Checks the wrapped certificate against the current time and lets its expired or
        // not-yet-valid exception propagate unchanged.
        this.certificate.checkValidity();
    }

    @Override
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.certificate.checkValidity(date);
    }

    @Override
    public int getBasicConstraints() {
        // Returns the wrapped certificate's path length constraint; under the X509Certificate
        // contract, -1 means it is not a CA.
        return this.certificate.getBasicConstraints();
    }

    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return this.certificate.getCriticalExtensionOIDs();
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        // Encoding comes from the wrapped certificate, so two wrappers of one certificate give the
        // same DER bytes.
        return this.certificate.getEncoded();
    }

    @Override
    public byte[] getExtensionValue(String oid) {
        // Gives the wrapped certificate's DER-encoded extension value for this OID, or null when
        // it has no such extension.
        return this.certificate.getExtensionValue(oid);
    }

    @Override
    public Principal getIssuerDN() {
        return this.certificate.getIssuerDN();
    }

    @Override
    public boolean[] getIssuerUniqueID() {
        return this.certificate.getIssuerUniqueID();
    }

    @Override
    public boolean[] getKeyUsage() {
        return this.certificate.getKeyUsage();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return this.certificate.getNonCriticalExtensionOIDs();
    }

    @Override
    public Date getNotAfter() {
        return this.certificate.getNotAfter();
    }

    @Override
    public Date getNotBefore() {
        return this.certificate.getNotBefore();
    }

    @Override
    public PublicKey getPublicKey() {
        return this.certificate.getPublicKey();
    }

    @Override
    public BigInteger getSerialNumber() {
        return this.certificate.getSerialNumber();
    }

    @Override
    public String getSigAlgName() {
        return this.certificate.getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return this.certificate.getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return this.certificate.getSigAlgParams();
    }

    @Override
    public byte[] getSignature() {
        return this.certificate.getSignature();
    }

    @Override
    public Principal getSubjectDN() {
        return this.certificate.getSubjectDN();
    }

    @Override
    public boolean[] getSubjectUniqueID() {
        return this.certificate.getSubjectUniqueID();
    }

    @Override
    public byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.certificate.getTBSCertificate();
    }

    @Override
    public int getVersion() {
        return this.certificate.getVersion();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        // Reports the wrapped certificate's own answer, so a critical extension it cannot handle
        // stays visible through the wrapper.
        return this.certificate.hasUnsupportedCriticalExtension();
    }

    @Override
    public String toString() {
        // Text form is the wrapped certificate's, so logs show the underlying certificate rather
        // than this wrapper's class.
        return this.certificate.toString();
    }

    @Override
    public void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        // The signature check runs on the wrapped certificate with the given key, and any
        // exception it throws propagates unchanged.
        this.certificate.verify(key);
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException, SignatureException {
        // Same as the one-argument form, but the named signature provider is passed through as
        // well.
        this.certificate.verify(key, sigProvider);
    }
}
