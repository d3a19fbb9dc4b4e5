/*
 * Gets and refreshes tokens over HTTP by posting request bodies of one shared media type to a
 * single URL with OkHttp and parsing the JSON replies with Gson. Each method hands a numeric id
 * and its arguments to dispatch, which reduces the id modulo a divisor from SeedCipherState and
 * runs one case. Cases call back into the private send, parse and basic methods, so a request
 * passes from a public method through a send case, the client built by getClient and a parse case.
 * IOExceptions and JsonSyntaxExceptions become default or specially filled response objects, and
 * the password and refresh cases return null for responses that fail isValid.
 */
package app.util;

import android.support.v4.media.a;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OAuthClient {

    /**
     * This is the endpoint every request is posted to, and it is fixed at construction along with
     * the client id and secret.
     */
    public final String URL;
    public final UUID CLIENT_ID;
    public final String SECRET;

    /**
     * This is set once when the class loads, from a string decoded with a key from
     * StaticKeySource.
     */
    public static final MediaType FORM_URL_ENCODED;

    public OAuthClient(String url, UUID clientId, String secret) {
        URL = url;
        CLIENT_ID = clientId;
        SECRET = secret;
    }

    static {
        int key = StaticKeySource.constant();
        FORM_URL_ENCODED = MediaType.parse(StringCodec.decodeStringA("", (short) (key ^ 0xffffdd73)));
    }

    /**
     * Each call builds a new OkHttpClient with its own logging interceptor, so requests share no
     * client state.
     */
    private OkHttpClient getClient() {
        return (OkHttpClient) dispatch(525796);
    }

    // Routes a call id to the matching request, parsing or helper operation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            // This case posts a TokenRequest built from the stored client id and secret plus the
            // caller's username and password, and returns null when the response fails isValid.
            case 1: {
                String username = (String) args[0];
                String password = (String) args[1];
                AccessTokenResponse response = this.sendPost(new TokenRequest(this.CLIENT_ID, this.SECRET, username, password));
                if (!response.isValid()) {
                    return null;
                }
                return response;
            }
            // This case follows the same null-on-invalid rule as the password case, but the send
            // method also adds a credential header.
            case 2: {
                String scope = (String) args[0];
                String refreshToken = (String) args[1];
                RefreshTokenResponse response = this.sendRefreshTokenPost(new RefreshTokenRequest(scope, refreshToken));
                if (!response.isValid()) {
                    return null;
                }
                return response;
            }
            // The refresh token is wrapped in a LabeledText, and its text becomes the posted body.
            case 3: {
                String refreshToken = (String) args[0];
                return this.sendAccessTokenPost(new LabeledText(refreshToken));
            }
            case 6: {
                String clientId = (String) args[0];
                String clientSecret = (String) args[1];
                // The client id, a decoded separator and the secret go to a.p, and the UTF-8 bytes
                // of the result are base64-encoded with ByteString2 before being passed to a.o
                // with a decoded prefix.
                String encoded = ByteString2.of(a.p(clientId,
                        StringCodec.decodeJoiner("", (short) (TokenKeySource.constant() ^ 0xffffc5c1)), clientSecret)
                        .getBytes(StandardCharsets.UTF_8)).base64();
                short prefixKey = (short) (SecureRandomSource3.constant() ^ 0x5398);
                int prefixSeed = SecureRandomSource3.constant();
                return a.o(ByteDecoder.decodeBytes("", prefixKey, (short) (prefixSeed ^ 0x6441)), encoded);
            }
            case 7: {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // The BASIC level logs only request and response lines, leaving headers and bodies
                // out.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(interceptor);
                return builder.build();
            }
            case 8: {
                String dataString = (String) args[0];
                try {
                    return new Gson().fromJson(dataString, AccessTokenResponse.class);
                } catch (JsonSyntaxException e) {
                    AccessTokenResponse fallback = new AccessTokenResponse();
                    fallback.setAccessToken(StringTransformer.transformString("", (short) (TokenKeySource.constant() ^ 0xffffee68)));
                    return fallback;
                }
            }
            case 9: {
                String dataString = (String) args[0];
                try {
                    return new Gson().fromJson(dataString, RefreshTokenResponse.class);
                } catch (JsonSyntaxException e) {
                    return new RefreshTokenResponse();
                }
            }
            case 10: {
                LabeledText request = (LabeledText) args[0];
                try {
                    // The LabeledText's text is posted as its UTF-8 bytes, with no further
                    // encoding here.
                    RequestBody body = RequestBody.create(FORM_URL_ENCODED, request.text().getBytes(StandardCharsets.UTF_8));
                    // UUID.toString gives lowercase hex, so the id is upper-cased before it goes
                    // into the credential value.
                    String credentials = basic(this.CLIENT_ID.toString().toUpperCase(), this.SECRET);
                    Request.Builder builder = new Request.Builder().url(this.URL);
                    String headerName = NameDecoder.decodeNameA("", (short) (ConstantSourceF.constant() ^ 0x5AC));
                    Request httpRequest = builder.header(headerName, credentials).post(body).build();
                    // execute() blocks until the reply arrives, so on Android this path has to run
                    // off the main thread.
                    Response response = this.getClient().newCall(httpRequest).execute();
                    // The body is read into a string before the status check, because an OkHttp
                    // body can be consumed only once and both branches need it.
                    String responseBody = response.body().string();
                    // Only status codes from 400 to 499 inclusive reach the marker check, and
                    // every other code, 5xx included, goes straight to JSON parsing.
                    if (response.code() >= 400 && response.code() <= 499) {
                        short markerKey = (short) (TokenKeySource.constant() ^ 0xffffde6d);
                        int markerSeed = TokenKeySource.constant();
                        String marker = StringTransformer.decodeKeyed("", markerKey, (short) ~(markerSeed ^ 0x61ED));
                        // A 4xx body that contains the decoded marker yields a built response, and
                        // any other 4xx body is parsed as JSON.
                        if (responseBody.contains(marker)) {
                            AccessTokenResponse result = new AccessTokenResponse();
                            int seed = SecureRandomSource3.constant();
                            short shift = (short) (seed ^ 0x461);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toCode(codePoint);
                                // Each code point is lowered by twice the shift plus its position,
                                // so at position 3 it drops by shift + shift + 3.
                                decoded[length] = mapper.fromCode(code - (shift + shift + length));
                                length++;
                            }
                            result.setAccessToken(new String(decoded, 0, length));
                            return result;
                        }
                    }
                    return this.parseJSONResponse(responseBody);
                } catch (IOException e) {
                    AccessTokenResponse result = new AccessTokenResponse();
                    short base = (short) (TokenKeySource.constant() ^ 0xfffffa61);
                    int seed = TokenKeySource.constant();
                    short step = (short) ~(seed ^ 0x268A);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] table = StringCodec.keyTable;
                        // The key for each position is twice the base plus position times step,
                        // XORed with a table entry picked by position modulo table length, and it
                        // is then added to the code. With a four-entry table, position 5 would
                        // reuse entry 1.
                        short tableKey = table[length % table.length];
                        int mix = base + base + length * step;
                        decoded[length] = mapper.fromCode((tableKey ^ mix) + code);
                        length++;
                    }
                    result.setAccessToken(new String(decoded, 0, length));
                    return result;
                }
            }
            case 11: {
                TokenRequest request = (TokenRequest) args[0];
                try {
                    RequestBody body = RequestBody.create(FORM_URL_ENCODED, request.toBytes());
                    // Unlike the other two posts, this one adds no credential header, and the
                    // client id and secret reach the request only through the TokenRequest
                    // constructor.
                    Request httpRequest = new Request.Builder().url(this.URL).post(body).build();
                    return this.parseJSONResponse(this.getClient().newCall(httpRequest).execute().body().string());
                } catch (IOException e) {
                    // An IO failure yields a default AccessTokenResponse, which the password case
                    // then passes to isValid.
                    return new AccessTokenResponse();
                }
            }
            case 12: {
                RefreshTokenRequest request = (RefreshTokenRequest) args[0];
                try {
                    RequestBody body = RequestBody.create(FORM_URL_ENCODED, request.toBytes());
                    // This uses the same upper-cased id credential as the access-token post, but
                    // the header name comes from a different decoder.
                    String credentials = basic(this.CLIENT_ID.toString().toUpperCase(), this.SECRET);
                    Request.Builder builder = new Request.Builder().url(this.URL);
                    String headerName = StringCodec.decodeStringB("", (short) (SecureRandomSource2.constant() ^ 0x6322));
                    Request httpRequest = builder.header(headerName, credentials).post(body).build();
                    return this.parseRefreshTokenJSONResponse(this.getClient().newCall(httpRequest).execute().body().string());
                } catch (IOException e) {
                    // An IO failure yields a default RefreshTokenResponse, which the refresh case
                    // then checks with isValid.
                    return new RefreshTokenResponse();
                }
            }
            default:
                return null;
        }
    }

    private AccessTokenResponse sendPost(TokenRequest request) {
        return (AccessTokenResponse) dispatch(393025, request);
    }

    private RefreshTokenResponse sendRefreshTokenPost(RefreshTokenRequest request) {
        return (RefreshTokenResponse) dispatch(37189, request);
    }

    private AccessTokenResponse sendAccessTokenPost(LabeledText bdayString) {
        return (AccessTokenResponse) dispatch(5321, bdayString);
    }

    private RefreshTokenResponse parseRefreshTokenJSONResponse(String dataString) {
        return (RefreshTokenResponse) dispatch(69052, dataString);
    }

    private AccessTokenResponse parseJSONResponse(String dataString) {
        return (AccessTokenResponse) dispatch(138094, dataString);
    }

    private String basic(String clientId, String clientSecret) {
        return (String) dispatch(302733, clientId, clientSecret);
    }

    public RefreshTokenResponse getRefreshToken(String scope, String refreshToken) {
        return (RefreshTokenResponse) dispatch(424882, scope, refreshToken);
    }

    public AccessTokenResponse getRenewedAccessToken(String refreshToken) {
        return (AccessTokenResponse) dispatch(350529, refreshToken);
    }

    public AccessTokenResponse getAccessToken(String username, String password) {
        return (AccessTokenResponse) dispatch(462058, username, password);
    }

    /**
     * This opens dispatch to any id, including those that reach the private helpers. The arguments
     * must match the types that the reached case casts to, or a ClassCastException is thrown.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
