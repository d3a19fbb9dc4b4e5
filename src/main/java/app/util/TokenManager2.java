/*
 * Declares operations to store, expire, validate and renew an access token and its refresh token,
 * with the expiry given in milliseconds.
 */
package app.util;

public interface TokenManager2 {

    String getValidAccessToken();

    void setAccessToken(String accessToken);

    void setAccessTokenTimeExpired();

    void saveRefreshTokenFromLegalServices();

    void setRefreshTokenValid();

    void saveTokenInfo(String accessToken, String refreshToken, long expiryTimeMillis);

    boolean isRefreshTokenStillValid();

    void renewTokensIfNeeded();

    String getStoredAccessToken();

    Object dispatchCall(int id, Object... args);

}
