/*
 * Classifies each authentication reply from a BLE connection and forwards it to the shared
 * AuthenticationHandler. A reply to a challenge and an authentication-status message each record
 * their connect step in the handler's auth context before the matching handler method runs. Any
 * other message is logged as a warning that carries a hex dump of the bytes.
 */
package app.util;

import android.support.v4.media.a;

public class ChallengeHandler implements AuthResponseListener {
    public final AuthenticationHandler handler;

    ChallengeHandler(AuthenticationHandler authenticationHandler, ConnectionConfig connectionConfig) {
        this.handler = authenticationHandler;
    }

    @Override
    public void onResponse(BleConnection bleConnection, byte[] byArray) {
        if (AuthMessages.isReplyToChallenge(byArray)) {
            // The connect step is recorded before the reply is handled. The early return keeps a
            // message that matched here from also reaching the status check.
            AuthenticationHandler.authContext(this.handler).setConnectStep(ConnectStep.AuthenticationReceiveReplyToChallenge);
            AuthenticationHandler.handleChallengeResponse(this.handler, bleConnection, byArray);
            return;
        }
        if (AuthMessages.isAuthenticationStatus(byArray)) {
            AuthenticationHandler.authContext(this.handler).setConnectStep(ConnectStep.AuthenticationReceiveAuthenticationStatus);
            AuthenticationHandler.handleAuthenticationStatus(this.handler, bleConnection, byArray);
            return;
        }
        AuthContext authContext = AuthenticationHandler.authContext(this.handler);
        // Unrecognised messages fall through to here. The warning text is a decoded prefix
        // followed by toHexWithLength of the raw bytes, so an empty array still logs its length as
        // 0.
        int n = SeedSource.get();
        authContext.addWarning(a.w(DualKeyDecryptor.decodeStringD("", (short)(n ^ 0xffffca82), (short)(SeedSource.get() ^ 0xffff948b))).append(HexStrings.toHexWithLength(byArray)).toString());
    }

    // Routes an encoded member id to the matching member.
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.get())) {
            case 5310:
                onResponse((BleConnection) args[0], (byte[]) args[1]);
                return null;
            default:
                return null;
        }
    }
}
