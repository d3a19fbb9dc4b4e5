package app.util;

import java.security.cert.X509Certificate;

// A certificate that hands back the bytes it was read from as its encoded form.
class CertificateEntry extends X509CertificateWrapper {
    private final byte[] encoded;

    CertificateEntry(X509Certificate certificate, byte[] encoded) {
        super(certificate);
        this.encoded = encoded;
    }

    @Override
    public byte[] getEncoded() {
        return this.encoded;
    }
}
