/*
 * Uploads a patient DataPost to the server and turns failures into typed web-service exceptions.
 * postPatientData2 validates the share service state, signs the body through ShareService, sends
 * it with a synchronous Retrofit call, and maps error responses and HTTP errors to an exception
 * type. checkFendariaException then throws for that type. The static side builds the Retrofit API
 * with a logging interceptor and RequestHeaderInterceptor, which calls back into interceptRequest
 * to add a header to each request. Instance and static work both go through switch-based dispatch
 * methods keyed by an id modulo a value from SeedCipherState.
 */
package com.fendaria.cgm.bulkdata.webservice;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceException;
import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceExceptionType;
import com.fendaria.cgm.bulkdata.webservice.exceptions.IntegrityCheckFailedWSException;
import com.fendaria.cgm.bulkdata.webservice.exceptions.UnknownWSException;
import com.fendaria.cgm.bulkdata.webservice.jsonobjects.PostPatientDataBody2;
import com.fendaria.cgm.bulkdata.webservice.jsonobjects.SignedRequestBody;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.FendariaServerWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;

import java.io.IOException;
import java.net.URL;
import java.util.UUID;

import javax.annotation.Nullable;

import app.util.SeedCipherState;
import app.util.CharCodec;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.TokenManager2;
import app.util.SecureRandomSource3;
import app.util.NameDecoder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BulkDataWebserviceComponent implements BulkDataWebservice {

    /**
     * Starts true. When false, the exception-mapping case logs and reports every error type as
     * ServerUnreachableWSException.
     */
    public boolean m_communicationsEnabled;

    /**
     * Public and mutable; the second constructor lets a caller supply any API implementation
     * instead of one built from a ServerConfiguration.
     */
    public BulkDataWebserviceAPI m_api;

    public final ShareService m_shareService;

    private final TokenManager2 m_tokenUtil;

    private final String m_phoneSourceStream;

    public BulkDataWebserviceComponent(ServerConfiguration serverConfiguration, ShareService shareService, String phoneSourceStream, TokenManager2 tokenUtil) {
        // Builds the Retrofit API from the configuration, then delegates to the constructor that
        // takes an API directly.
        this(createBulkDataWebserviceAPI(serverConfiguration), shareService, phoneSourceStream, tokenUtil);
    }

    public BulkDataWebserviceComponent(BulkDataWebserviceAPI api, ShareService shareService, String phoneSourceStream, TokenManager2 tokenUtil) {
        this.m_communicationsEnabled = true;

        this.m_api = api;
        this.m_shareService = shareService;
        this.m_phoneSourceStream = phoneSourceStream;
        this.m_tokenUtil = tokenUtil;
    }

    /**
     * Called from RequestHeaderInterceptor; goes through dispatchStatic to interceptChain, which
     * goes through dispatchStatic again.
     */
    public static Response interceptRequest(Interceptor.Chain chain) {
        return (Response) dispatchStatic(116845, chain);
    }

    private void checkFendariaException(FendariaWebserviceExceptionType exceptionType) {
        // The exception-mapping case throws in every branch, so a call that reaches it never
        // returns normally.
        dispatchInternal(477994, exceptionType);
    }

    @Override
    public @Nullable UUID postPatientData2(DataPost dataPost) {
        return (UUID) dispatchInternal(321976, dataPost);
    }

    @Override
    public void setCommunicationsEnabled(boolean enabled) {
        dispatchInternal(391559, enabled);
    }

    private Object dispatchInternal(int apiid, Object... arguments) {
        switch (apiid % (0xc90034ea ^
                SeedCipherState.value())) {
            case 4: {
                FendariaWebserviceExceptionType exceptionType = (FendariaWebserviceExceptionType) arguments[0];
                // Known types get their own exception classes; any other type is wrapped in
                // FendariaWebserviceException carrying the type.
                if (m_communicationsEnabled) {
                    switch (exceptionType) {
                        case ServerUnreachable:
                            throw new ServerUnreachableWSException();
                        case ServiceUnavailable:
                            throw new ServiceUnavailableWSException();
                        case IntegrityCheckFailed:
                            throw new IntegrityCheckFailedWSException();
                        default:
                            throw new FendariaWebserviceException(exceptionType);
                    }
                } else {
                    // With communication disabled, the real error type is dropped: a decoded
                    // message is logged under the class's simple name and the server is reported
                    // unreachable.
                    String simpleName = getClass().getSimpleName();
                    // Decode the log message
                    short messageKey = (short) (SeedCipherState.value() ^ 0x1e9f);
                    short messageStep = (short) (SeedCipherState.value() ^ 0x5c7f);
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Each position's offset is its index times the step, XOR the key.
                        int offset = (messageLength * messageStep) ^ messageKey;
                        messageChars[messageLength] = codec.encode(offset + value);
                        messageLength++;
                    }
                    Logger3.i(simpleName, new String(messageChars, 0, messageLength));
                    throw new ServerUnreachableWSException();
                }
            }
            case 3316: {
                DataPost dataPost = (DataPost) arguments[0];
                UUID bulkUploadId = null;


                // Both checks run before the body is built or signed, so their failures propagate
                // without being mapped by the catch blocks below.
                m_shareService.validatePatientId();
                m_shareService.validatePublisherDeviceKey();

                try {
                    try {
                        PostPatientDataBody2 bulkBody = new PostPatientDataBody2();
                        bulkBody.DataPost = dataPost;

                        // The signed token alone is sent; SignedRequestBody wraps it as the
                        // request payload.
                        String token = m_shareService.signRequest(bulkBody, false);

                        SignedRequestBody postDataObj = new SignedRequestBody(token);

                        // execute() is synchronous, so this blocks the calling thread until the
                        // server answers or the call fails.
                        retrofit2.Response<UUID> response = m_api.postPatientData2(postDataObj).execute();

                        if (response.isSuccessful()) {
                            // If the success body is null, null is returned, as the @Nullable
                            // return type allows.
                            bulkUploadId = response.body();
                        } else {
                            // Reading the error body can throw IOException, which the outer catch
                            // turns into UnknownWSException.
                            FendariaWebserviceExceptionType exceptionType = FendariaWebserviceException.getTypeByJson(response.errorBody().string());
                            checkFendariaException(exceptionType);
                        }
                    } catch (HttpException e) {
                        FendariaWebserviceExceptionType exceptionType = FendariaWebserviceException.parseHTTPError(e);
                        checkFendariaException(exceptionType);
                    }
                } catch (IntegrityCheckFailedWSException e) {
                    // The device key is invalidated before the same exception is rethrown, so the
                    // caller still sees the integrity failure.
                    m_shareService.invalidateDeviceKey();
                    throw e;
                } catch(FendariaWebserviceException dwe) {
                    if (FendariaWebserviceExceptionType.DuplicatePostSequence == dwe.getTypeByException()) {
                        // A duplicate post sequence is answered with a fixed id instead of an error
                        bulkUploadId = UUID.fromString(StringDecryptor.decode("", (short) (SecureRandomSource3.value() ^ 0x63b)));
                    } else {
                        // Any other mapped type, server exception or I/O failure becomes
                        // UnknownWSException, and the original exception is not attached.
                        throw new UnknownWSException();
                    }
                } catch (FendariaServerWSException e) {
                    throw new UnknownWSException();
                } catch (IOException e) {
                    throw new UnknownWSException();
                }

                return bulkUploadId;
            }
            case 3856:
                // The argument is unboxed, so it must be a non-null Boolean.
                m_communicationsEnabled = (Boolean) arguments[0];
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int apiid, Object... arguments) {
        switch (apiid % (0xc90034ea ^
                SeedCipherState.value())) {
            case 3:
                return interceptChain((Interceptor.Chain) arguments[0]);
            case 5: {
                ServerConfiguration serverConfig = (ServerConfiguration) arguments[0];
                URL shareServiceUrl = serverConfig.getUrl();
                UUID applicationIdUUID = serverConfig.getApplicationId();

                // Decode the log tag
                short tagKey = (short) (NumberSource.value() ^ 0xffff8b06);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = StringDecryptor.TABLE;
                    short tableKey = table[tagLength % table.length];
                    // Each code point is reduced by a table entry (position modulo table length)
                    // XOR the key plus the position.
                    tagChars[tagLength] = codec.encode(value - (tableKey ^ (tagKey + tagLength)));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                // Decode the start of the log message
                short prefixKey = (short) (SecureRandomSource3.value() ^ 0x1f85);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The offset is twice the key plus the position.
                    int offset = prefixKey + prefixKey + prefixLength;
                    prefixChars[prefixLength] = codec.encode(offset + value);
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);

                // The log line is the decoded prefix, the service URL, a decoded separator and the
                // application id.
                Logger3.i(tag, prefix + shareServiceUrl + CryptoUtils.decode("", (short) ~(NumberSource.value() ^ 0x6562), (short) ~(NumberSource.value() ^ 0x4a4d)) + applicationIdUUID);


                //Logging
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new FendariaRetrofitLogger());
                // BASIC level logs only request and response lines, not headers or bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                //add headers to all
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addInterceptor(logging);
                // Application interceptors run in the order added, so the logging interceptor sees
                // each request before the header interceptor changes it.
                httpClient.addInterceptor(RequestHeaderInterceptor.INSTANCE);

                // Retrofit requires a base URL whose path ends in a slash, and Gson converts the
                // SignedRequestBody and the UUID response.
                return new Retrofit.Builder().baseUrl(shareServiceUrl.toString()).addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build().create(BulkDataWebserviceAPI.class);
            }
            case 6: {
                Interceptor.Chain chain = (Interceptor.Chain) arguments[0];

                // newBuilder copies the original request, so the header is added to a copy and the
                // chain proceeds with that copy.
                Request.Builder requestBuilder = chain.request().newBuilder();

                String headerName = StringDecryptor.decodeAlternate("", (short) (NumberSource.value() ^ 0xffffb8fe));
                short valueKeyA = (short) (SeedGenerator.value() ^ 0xffffbd0d);
                short valueKeyB = (short) (SeedGenerator.value() ^ 0xffff9cb6);

                try {
                    // header() replaces any existing header of the same name instead of adding a
                    // second one.
                    return chain.proceed(requestBuilder.header(headerName, NameDecoder.decode("", valueKeyA, valueKeyB)).build());
                } catch (IOException e) {
                    // The method returns Object without declaring IOException, so the checked
                    // exception is rethrown unchecked.
                    throw sneakyThrow(e);
                }
            }
            default:
                return null;
        }
    }

    private static BulkDataWebserviceAPI createBulkDataWebserviceAPI(ServerConfiguration serverConfig) {
        return (BulkDataWebserviceAPI) dispatchStatic(515172, serverConfig);
    }

    private static Response interceptChain(Interceptor.Chain chain) {
        return (Response) dispatchStatic(74360, chain);
    }

    @Override
    public Object dispatch(int apiid, Object... arguments) {
        // Forwards to the same switch used by the instance methods.
        return dispatchInternal(apiid, arguments);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception propagates undeclared; the return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
