package app.util;

/** Keeps the refresh token of the user's account and whether the server still takes it. */
public interface TokenStorage {
    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    boolean isRefreshTokenStillValid();

    void setRefreshTokenExpired();

    void setRefreshTokenValid();

    Object dispatch(int caseId, Object... args);
}
