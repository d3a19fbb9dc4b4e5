/*
 * Verifies one signer record of an APK Signature Scheme v2 block and returns its certificate
 * chain. read takes the signer's three length-prefixed fields, picks the strongest supported
 * signature and verifies it over the whole signed data. It then walks the signed data for its
 * digests and certificates. The chosen digest is stored in the shared contentDigests map under 1
 * (SHA-256) or 2 (SHA-512), so signers read in turn must agree on it. A malformed length raises
 * IOException, and a failed check raises SecurityException.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Reads one signer of an APK signing block (APK Signature Scheme v2): checks the signer's
 * strongest signature over its signed data with its public key, records the content digests it
 * vouches for, and returns its certificates, the first of which must hold that public key.
 */
public final class CertificateReader {
    private static final int RSA_PSS_SHA256 = 0x0101;
    private static final int RSA_PSS_SHA512 = 0x0102;
    private static final int RSA_PKCS1_SHA256 = 0x0103;
    private static final int RSA_PKCS1_SHA512 = 0x0104;
    private static final int ECDSA_SHA256 = 0x0201;
    private static final int ECDSA_SHA512 = 0x0202;
    private static final int DSA_SHA256 = 0x0301;

    private CertificateReader() {
    }

    public static X509Certificate[] read(ByteBuffer signer, CertificateFactory certFactory,
            Map<Integer, byte[]> contentDigests) throws IOException, SecurityException {
        // The fields must come in this order, because each slice moves signer past the field it
        // reads.
        ByteBuffer signedData = slice(signer);
        ByteBuffer signatures = slice(signer);
        byte[] publicKeyBytes = bytes(signer);

        int bestAlgorithm = -1;
        byte[] bestSignature = null;
        List<Integer> algorithms = new ArrayList<>();
        while (signatures.hasRemaining()) {
            ByteBuffer signature = slice(signatures);
            // A record needs at least a 4-byte algorithm id and a 4-byte length prefix for its
            // signature bytes.
            if (signature.remaining() < 8) {
                throw new SecurityException("Signature record too short");
            }
            int algorithm = signature.getInt();
            algorithms.add(algorithm);
            // Every id is recorded, supported or not, so that the list can be compared with the
            // digest list later. Among supported ids, a SHA-512 one replaces a SHA-256 one, and an
            // id of equal strength never replaces the first. For example, ids 0x0103, 0x0104 and
            // 0x0201 pick 0x0104.
            if (isSupported(algorithm) && (bestAlgorithm == -1 || isStronger(algorithm, bestAlgorithm))) {
                bestAlgorithm = algorithm;
                bestSignature = bytes(signature);
            }
        }
        if (bestAlgorithm == -1) {
            throw new SecurityException(algorithms.isEmpty() ? "No signatures found" : "No supported signatures found");
        }

        try {
            PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm(bestAlgorithm))
                    .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            Signature verifier = Signature.getInstance(signatureAlgorithm(bestAlgorithm));
            verifier.initVerify(publicKey);
            if (bestAlgorithm == RSA_PSS_SHA256 || bestAlgorithm == RSA_PSS_SHA512) {
                verifier.setParameter(pssParameters(bestAlgorithm));
            }
            // duplicate leaves signedData's position at its start, so the digests and certificates
            // can still be read from it afterwards.
            verifier.update(signedData.duplicate());
            if (!verifier.verify(bestSignature)) {
                throw new SecurityException(signatureAlgorithm(bestAlgorithm) + " signature did not verify");
            }
        } catch (GeneralSecurityException e) {
            // An unknown algorithm, a malformed key or bad PSS parameters raise
            // GeneralSecurityException and are wrapped here. The SecurityException for a failed
            // verify is not one of these, so it passes out unchanged.
            throw new SecurityException("Failed to verify " + signatureAlgorithm(bestAlgorithm) + " signature", e);
        }

        // The digests field comes first in the signed data, and it is read only after the
        // signature has been verified.
        ByteBuffer digests = slice(signedData);
        List<Integer> digestAlgorithms = new ArrayList<>();
        byte[] contentDigest = null;
        while (digests.hasRemaining()) {
            ByteBuffer digest = slice(digests);
            if (digest.remaining() < 8) {
                throw new IOException("Record too short");
            }
            int algorithm = digest.getInt();
            digestAlgorithms.add(algorithm);
            // Only the digest under the chosen id is kept, and if that id appears twice the later
            // one wins. The list comparison below ensures that the id is present.
            if (algorithm == bestAlgorithm) {
                contentDigest = bytes(digest);
            }
        }
        // Both lists must hold the same ids in the same order. For example, signatures [0x0103,
        // 0x0104] against digests [0x0104, 0x0103] are rejected.
        if (!algorithms.equals(digestAlgorithms)) {
            throw new SecurityException("Signature algorithms don't match between digests and signatures records");
        }
        int digestAlgorithm = digestAlgorithm(bestAlgorithm);
        // The first signer stores its digest, and a later signer of the same digest kind must
        // match it byte for byte.
        byte[] previous = contentDigests.put(digestAlgorithm, contentDigest);
        if (previous != null && !Arrays.equals(previous, contentDigest)) {
            throw new SecurityException("Digest mismatch between signers");
        }

        // The certificates field follows the digests, and each certificate inside it has its own
        // length prefix.
        ByteBuffer certificates = slice(signedData);
        List<X509Certificate> certs = new ArrayList<>();
        while (certificates.hasRemaining()) {
            byte[] encoded = bytes(certificates);
            try {
                certs.add((X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(encoded)));
            } catch (CertificateException e) {
                // certs.size() is the zero-based index of the certificate that failed to decode.
                throw new SecurityException("Failed to decode certificate #" + certs.size(), e);
            }
        }
        if (certs.isEmpty()) {
            throw new SecurityException("No certificates listed");
        }
        // The signing key must equal the first certificate's public key, compared as encoded
        // bytes.
        if (!Arrays.equals(publicKeyBytes, certs.get(0).getPublicKey().getEncoded())) {
            throw new SecurityException("Public key mismatch between certificate and signature record");
        }
        return certs.toArray(new X509Certificate[0]);
    }

    private static boolean isSupported(int algorithm) {
        switch (algorithm) {
            case RSA_PSS_SHA256:
            case RSA_PSS_SHA512:
            case RSA_PKCS1_SHA256:
            case RSA_PKCS1_SHA512:
            case ECDSA_SHA256:
            case ECDSA_SHA512:
            case DSA_SHA256:
                return true;
            default:
                return false;
        }
    }

    // SHA-512 is preferred to SHA-256.
    private static boolean isStronger(int algorithm, int than) {
        // Equal digest kinds return false, so the earlier record keeps its place.
        return digestAlgorithm(algorithm) == 2 && digestAlgorithm(than) == 1;
    }

    // 1: SHA-256 (chunked), 2: SHA-512 (chunked).
    private static int digestAlgorithm(int algorithm) {
        return algorithm == RSA_PSS_SHA512 || algorithm == RSA_PKCS1_SHA512 || algorithm == ECDSA_SHA512 ? 2 : 1;
    }

    private static String keyAlgorithm(int algorithm) {
        switch (algorithm) {
            case ECDSA_SHA256:
            case ECDSA_SHA512:
                return "EC";
            case DSA_SHA256:
                return "DSA";
            default:
                return "RSA";
        }
    }

    private static String signatureAlgorithm(int algorithm) {
        switch (algorithm) {
            case RSA_PSS_SHA256:
                return "SHA256withRSA/PSS";
            case RSA_PSS_SHA512:
                return "SHA512withRSA/PSS";
            case RSA_PKCS1_SHA256:
                return "SHA256withRSA";
            case RSA_PKCS1_SHA512:
                return "SHA512withRSA";
            case ECDSA_SHA256:
                return "SHA256withECDSA";
            case ECDSA_SHA512:
                return "SHA512withECDSA";
            default:
                return "SHA256withDSA";
        }
    }

    /**
     * The salt length equals the digest size, 32 or 64 bytes, and the trailer field is 1.
     */
    private static PSSParameterSpec pssParameters(int algorithm) {
        return algorithm == RSA_PSS_SHA256
                ? new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
                : new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1);
    }

    // A little-endian uint32 length followed by that many bytes.
    private static ByteBuffer slice(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException("Remaining buffer too short to contain length of length-prefixed field");
        }
        // Setting little-endian order is a lasting change to the caller's buffer, so later reads
        // from it use that order too.
        int length = source.order(ByteOrder.LITTLE_ENDIAN).getInt();
        // A negative value means the top bit of the length was set, because it is read as a signed
        // int. For example, bytes 05 00 00 00 give 5.
        if (length < 0 || length > source.remaining()) {
            throw new IOException("Length-prefixed field longer than remaining buffer");
        }
        try {
            // The slice starts at the field's first byte and shares its content with source. Its
            // limit cuts it to length, and source then skips past the field.
            ByteBuffer result = source.slice();
            result.limit(length);
            result.order(ByteOrder.LITTLE_ENDIAN);
            source.position(source.position() + length);
            return result;
        } catch (BufferUnderflowException e) {
            throw new IOException(e);
        }
    }

    private static byte[] bytes(ByteBuffer source) throws IOException {
        ByteBuffer field = slice(source);
        byte[] result = new byte[field.remaining()];
        field.get(result);
        return result;
    }
}
