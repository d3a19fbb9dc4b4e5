package app.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A token server request that trades a user's name and password for tokens, the client's id and
 * secret in the body, sent as an OAuth 2.0 form body (RFC 6749, sections 4.3 and 2.3.1).
 */
public class TokenRequest {

    public final UUID clientId;
    public final String clientSecret;
    public final String username;
    public final String password;

    public TokenRequest(UUID clientId, String clientSecret, String username, String password) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
    }

    public byte[] toBytes() {
        String form = "grant_type=password&username=" + URLEncoder.encode(username, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8)
                + "&client_id=" + URLEncoder.encode(String.valueOf(clientId), StandardCharsets.UTF_8)
                + "&client_secret=" + URLEncoder.encode(clientSecret, StandardCharsets.UTF_8);
        return form.getBytes(StandardCharsets.UTF_8);
    }
}
