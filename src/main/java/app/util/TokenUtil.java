package app.util;

import com.fendaria.cgm.model.Exceptions.RenewAccessTokenException;

/**
 * The OAuth tokens of the signed-in user (CgmServiceContext's token util): the access token and the
 * refresh token kept in the key values (through AccessTokenStoreImpl and RefreshTokenStore), renewed
 * through the legal services' OAuth server once the access token has expired.
 */
public class TokenUtil implements TokenManager2 {
    // OpenID Connect scope under which the OAuth server hands out a refresh token
    private static final String REFRESH_TOKEN_SCOPE = "offline_access";

    public final SettingsStore m_keyValues;
    public final LegalAgreementsClient m_legalServices;
    public final AccessTokenStore m_accessTokenStore;
    public final TokenStorage m_refreshTokenStore;

    public TokenUtil(SettingsStore keyValues, LegalAgreementsClient legalServices) {
        m_keyValues = keyValues;
        m_legalServices = legalServices;
        m_accessTokenStore = new AccessTokenStoreImpl(keyValues);
        m_refreshTokenStore = new RefreshTokenStore(keyValues);
    }

    @Override
    public String getValidAccessToken() {
        renewTokensIfNeeded();
        return m_keyValues.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        m_accessTokenStore.setAccessToken(accessToken);
    }

    @Override
    public void setAccessTokenTimeExpired() {
        m_accessTokenStore.setAccessTokenTimeExpired();
    }

    // Trades the stored refresh token for a new one; a refused refresh token is marked expired
    @Override
    public void saveRefreshTokenFromLegalServices() {
        RefreshTokenResponse response = m_legalServices.getRefreshToken(REFRESH_TOKEN_SCOPE,
                m_refreshTokenStore.getRefreshToken());
        if (response == null) {
            m_refreshTokenStore.setRefreshTokenExpired();
            return;
        }
        m_refreshTokenStore.setRefreshToken(response.refresh_token);
        m_refreshTokenStore.setRefreshTokenValid();
    }

    @Override
    public void setRefreshTokenValid() {
        m_refreshTokenStore.setRefreshTokenValid();
    }

    @Override
    public void saveTokenInfo(String accessToken, String refreshToken, long expiryTimeMillis) {
        m_keyValues.setAccessToken(accessToken);
        m_keyValues.setAccessTokenExpiryTime(expiryTimeMillis / 1000L);
        m_refreshTokenStore.setRefreshToken(refreshToken);
        m_refreshTokenStore.setRefreshTokenValid();
    }

    @Override
    public boolean isRefreshTokenStillValid() {
        return m_refreshTokenStore.isRefreshTokenStillValid();
    }

    // Renews the access token when it has expired; without a valid refresh token or a new token
    // from the server the renewal fails
    @Override
    public void renewTokensIfNeeded() {
        if (m_accessTokenStore.isAccessTokenStillValid()) {
            return;
        }
        if (!m_refreshTokenStore.isRefreshTokenStillValid()) {
            throw new RenewAccessTokenException();
        }
        AccessTokenResponse response = m_legalServices.getRenewedAccessToken(m_refreshTokenStore.getRefreshToken());
        if (response == null || !response.isValid()) {
            throw new RenewAccessTokenException();
        }
        m_keyValues.setAccessToken(response.getAccessToken());
    }

    @Override
    public String getStoredAccessToken() {
        return m_keyValues.getAccessToken();
    }

    // Nothing is routed through the token util by code
    @Override
    public Object dispatchCall(int id, Object... args) {
        return null;
    }
}
