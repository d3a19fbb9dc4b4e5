/*
 * Holds an access token, its expiry time and a refresh token as public fields, each read back
 * through its own getter.
 */
package com.fendaria.cgm.test.api;

public class AccessTokenPayload {

    public String m_refreshToken;
    public String m_accessToken;
    public int m_accessTokenExpiryTime;

    /**
     * The arguments run access token, expiry, refresh token, which differs from the field order,
     * so passing the two strings swapped still compiles.
     */
    public AccessTokenPayload(String accessToken, int accessTokenExpiryTime, String refreshToken){

        m_accessToken = accessToken;
        m_accessTokenExpiryTime = accessTokenExpiryTime;
        m_refreshToken = refreshToken;
    }

    public String getRefreshToken(){
        return m_refreshToken;
    }

    public String getAccessToken(){
        return m_accessToken;
    }

    public int getAccessTokenExpiryTime(){
        return m_accessTokenExpiryTime;
    }
}
