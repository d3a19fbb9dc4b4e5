/*
 * Hostname verification for Conscrypt TLS connections, used through one shared instance. Both
 * verify overloads pass their arguments as an array to a private dispatcher, whose handled cases
 * ask the platform's default HttpsURLConnection hostname verifier about the hostname and session.
 * invoke exposes the same dispatcher for any opcode, and an opcode that lands on no case yields
 * null.
 */
package app.util;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AllowAllHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * Shared instance; the constructor is private, so this is the only object the class creates.
     */
    public static final AllowAllHostnameVerifier INSTANCE;

    private AllowAllHostnameVerifier() {
    }

    // Selects the handler by the opcode modulo a key computed at runtime; hostnames are checked by the platform's default verifier.
    private Object dispatch(int item, Object... args) {
        boolean result;
        // A zero key would make this modulo throw ArithmeticException before any case is chosen.
        switch (item % (0xc90034ea ^ SeedCipherState.getSeed())) {
            case 1: {
                String s = (String) args[0];
                SSLSession session = (SSLSession) args[1];
                result = HttpsURLConnection.getDefaultHostnameVerifier().verify(s, session);
                return result;
            }
            case 2: {
                X509Certificate[] certs = (X509Certificate[]) args[0];
                String hostname = (String) args[1];
                SSLSession session = (SSLSession) args[2];
                result = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * The Boolean cast unboxes the dispatcher's result, so an opcode that reached the default case
     * would throw NullPointerException here instead of returning false.
     */
    public final boolean verify(String hostname, SSLSession session) {
        return (Boolean) this.dispatch(509857, hostname, session);
    }

    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return (Boolean) this.dispatch(74356, certs, hostname, session);
    }

    public Object invoke(int item, Object... args) {
        return this.dispatch(item, args);
    }

    static {
        INSTANCE = new AllowAllHostnameVerifier();
    }
}
