package app.util;

/**
 * Keeps the account's access token and when it expires.
 */
public interface AccessTokenStore {

    void setAccessToken(String token);

    void saveNewAccessToken(String token, String idToken, long expiryTimeSec);

    void setAccessTokenTimeExpired();

    String getAccessToken();

    boolean isAccessTokenStillValid();

    Object dispatch(int code, Object... args);
}
