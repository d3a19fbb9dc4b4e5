package app.util;

/**
 * The token server's answer to a refresh token request, as read from its JSON body.
 */
public class RefreshTokenResponse {

    public String refresh_token;

    // A response carries usable tokens when it holds a non-empty refresh token
    public boolean isValid() {
        return refresh_token != null && !refresh_token.isEmpty();
    }
}
