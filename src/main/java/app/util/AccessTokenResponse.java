package app.util;

/**
 * The token server's answer to a token request, as read from its JSON body.
 */
public class AccessTokenResponse {

    public String access_token;

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String accessToken) {
        this.access_token = accessToken;
    }

    // A response carries a usable token when it holds a non-empty one
    public boolean isValid() {
        return access_token != null && !access_token.isEmpty();
    }
}
