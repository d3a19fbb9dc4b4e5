package app.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A token server request that trades a refresh token for new tokens of the given scope, sent as
 * an OAuth 2.0 form body (RFC 6749, section 6).
 */
public class RefreshTokenRequest {

    public final String scope;
    public final String refreshToken;

    public RefreshTokenRequest(String scope, String refreshToken) {
        this.scope = scope;
        this.refreshToken = refreshToken;
    }

    public byte[] toBytes() {
        String form = "grant_type=refresh_token&refresh_token=" + URLEncoder.encode(refreshToken, StandardCharsets.UTF_8)
                + "&scope=" + URLEncoder.encode(scope, StandardCharsets.UTF_8);
        return form.getBytes(StandardCharsets.UTF_8);
    }
}
