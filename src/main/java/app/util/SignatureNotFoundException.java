package app.util;

/**
 * The APK holds no signing block that ApkSignatureUtils can read.
 */
public class SignatureNotFoundException extends Exception {

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
