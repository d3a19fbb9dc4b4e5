/*
 * Talks to a remote message service over HTTP through a Retrofit interface and keeps two flags for
 * whether the last call reached the internet and the server. The constructor builds the OkHttp
 * client and the MessageApi from a ServerConfiguration. Each public method passes a fixed id and
 * its arguments to run or runStatic, which choose a case body by that id modulo a value from
 * SeedCipherState.mask(). The request cases lock the instance, set both flags to true, run the
 * call synchronously and hand any error to checkFendariaException. Throwables leave run unwrapped
 * through rethrow.
 */
package app.util;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.ValidityResult;

import java.io.IOException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

// Encapsulates the Retrofit API client and holds the last known internet and server state.
public final class ApiClient implements MessageSource {

	/**
	 * Retrofit interface built by the client-setup case from the configured base URL, and replaced
	 * under the instance lock whenever a new client is built.
	 */
	public MessageApi m_api;
	/**
	 * Application ID taken from the ServerConfiguration and passed as the first argument of each
	 * MessageApi call made here.
	 */
	public UUID m_applicationID;

	/**
	 * Both flags start true and are set back to true at the start of each request case, so they
	 * describe only the latest call; they turn false on an IOException or a matching ServerError.
	 */
	public boolean m_lastKnownInternetState = true;
	public boolean m_lastKnownServerState = true;

	public ApiClient(ServerConfiguration serverConfig) {
		createNewClient(serverConfig);
	}

	// Network interceptor that adds a header to every request made by the client.
	public static Response interceptWithHeaders(Interceptor.Chain chain) {
		// The client-setup case registers this as a network interceptor, so it runs for each
		// request the OkHttp client sends over the network.
		return (Response) runStatic(37179, chain);
	}

	@Override
	public ValidityResult checkValidity(AppRuntimeInfo appRuntimeInfo) {
		return (ValidityResult) run(340555, appRuntimeInfo);
	}

	@Override
	public boolean lastKnownInternetState() {
		return (Boolean) run(199050);
	}

	@Override
	public boolean lastKnownServerState() {
		return (Boolean) run(469912);
	}

	private void checkFendariaException(ServerError errorBody) {run(143400, errorBody);
	}

	private void createNewClient(ServerConfiguration serverConfig) {run(339908, serverConfig);
	}

	@Override
	public GetMessageResult getMessage(UUID userID, String messagelID) {
		return (GetMessageResult) run(415925, userID, messagelID);
	}

	private static Response headerInterceptor(Interceptor.Chain chain) {
		return (Response) runStatic(430196, chain);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		// Lets other code reach a case body by id; the id goes through the same reduction as the
		// ids used by this class's own methods.
		return run(i, os);
	}

	// Runs the member body selected by id.
	private Object run(int id, Object... args) {
		// The case is chosen by the id modulo a value derived from SeedCipherState.mask(). An id
		// that matches no case returns null, and any throwable is passed on unchanged through
		// rethrow.
		try {
			switch (id % (0xc90034ea ^ SeedCipherState.mask())) {
				case 3: {
					ServerError error = (ServerError) args[0];
					// Maps a ServerError to an exception. Unreachable clears the internet flag,
					// service unavailable clears the server flag, and any other value throws
					// DefaultParserAdapter. Every branch throws, so this case never returns.
					switch (error) {
						case ServerUnreachable:
							m_lastKnownInternetState = false;
							throw new ServerUnreachableWSException();
						case ServiceUnavailable:
							m_lastKnownServerState = false;
							throw new ServiceUnavailableWSException();
						default:
							throw new DefaultParserAdapter();
					}
				}
				case 4: {
					ServerConfiguration configuration = (ServerConfiguration) args[0];
					// m_applicationID and m_api are replaced while this lock is held. The request
					// cases lock the same instance, so they never pair the ID of one configuration
					// with the API of another.
					synchronized (this) {
						URL url = configuration.getUrl();
						m_applicationID = configuration.getApplicationId();

						// Decodes the log message prefix.
						int keySeed = CipherKeys.seed();
						// The two keys come from CipherKeys.seed(). The loop rebuilds each code
						// point from the encoded string, its position and both keys, and length
						// counts how many code points were written.
						short offset = (short) (~-5064 & keySeed | ~keySeed & ~0x13c7);
						short shift = (short) (CipherKeys.seed() ^ 0xffffe05b);
						String encoded = "";
						int[] codePoints = new int[encoded.length()];
						CodePointReader reader = new CodePointReader(encoded);
						int length = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.forChar(codePoint);
							codePoints[length] = codec.toChar(offset + length + codec.codeOf(codePoint) + shift);
							length++;
						}
						int messageSeed = SecureRandomSource2.seed();

						// The logged line joins the decoded prefix, the base URL, a second decoded
						// piece and the application ID.
						Logger3.i(ApiClient.class.getSimpleName(), new String(codePoints, 0, length) + url + StringDecoder.decode("", (short) (~24318 & messageSeed | ~messageSeed & 0x5efe)) + m_applicationID);

						// Create OkHttp client with logging interceptor, timeouts and header interceptor.
						HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new LogcatLogger());
						// At OkHttp's BASIC level the interceptor logs the request and response
						// lines without headers or bodies.
						interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
						OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(interceptor);
						TimeUnit seconds = TimeUnit.SECONDS;
						// Connect, read and write each get a 5 second limit. A timeout surfaces as
						// an IOException, which the request cases treat as lost internet.
						client.connectTimeout(5,seconds);
						client.readTimeout(5, seconds);
						client.writeTimeout(5, seconds);
						// As a network interceptor rather than an application interceptor, it sets
						// the header on each request that actually goes out, including redirects.
						client.networkInterceptors().add(ApiClient::interceptWithHeaders);

						// Create the Retrofit wrapper with the endpoint and the OkHttp client.
						OkHttpClient myClient = client.build();
						// Gson converts the JSON bodies into the result types, and the base URL is
						// the configuration's URL as a string.
						m_api = new RetrofitBuilder().baseUrl(url.toString()).addConverterFactory(GsonConverterFactory.create()).client(myClient).build().create(MessageApi.class);
						break;
					}
				}
				case 651:
					synchronized (this) {
						AppRuntimeInfo appRuntimeInfo = (AppRuntimeInfo) args[0];
						ValidityResult result = null;
						try {
							// Both flags are reset before the call, so a success after an earlier
							// failure reports the connection as up again.
							m_lastKnownInternetState = true;
							m_lastKnownServerState = true;
							// execute() runs on the calling thread while the instance lock is
							// held. Concurrent calls on one client therefore run one at a time,
							// and each may wait up to the timeouts.
							ApiCall<ValidityResult> call = m_api.checkValidity(m_applicationID, appRuntimeInfo).execute();
							if (call.isSuccessful()) {
								result = call.body();
							} else {
								// A non-success response carries a JSON error body, which is
								// parsed into a ServerError and handed to checkFendariaException.
								// result stays null unless the call succeeds.
								checkFendariaException(ServerWSError.parseJSONError(call.errorBody().string()));
							}
						} catch (HttpException e) {
							checkFendariaException(ServerWSError.parseHTTPError(e));
						} catch (IOException e) {
							// Any I/O failure, timeouts included, counts as lost internet; the
							// server flag stays true.
							m_lastKnownInternetState = false;
							throw new DefaultParserAdapter();
						}
						return result;
					}
				case 1667:
					synchronized (this) {
						UUID userID = (UUID) args[0];
						String messagelID = (String) args[1];
						GetMessageResult result = null;
						try {
							m_lastKnownInternetState = true;
							m_lastKnownServerState = true;

							// A freshly constructed MessageRequest is sent as the request body.
							MessageRequest messageRequest = new MessageRequest();
							// Follows the same flow as the validity request, with the user and
							// message IDs added to the call.
							ApiCall<GetMessageResult> call = m_api.getMessage(m_applicationID, userID, messagelID, messageRequest).execute();
							if (call.isSuccessful()) {
								result = call.body();
							} else {
								checkFendariaException(ServerWSError.parseJSONError(call.errorBody().string()));
							}
						} catch (HttpException e) {
							checkFendariaException(ServerWSError.parseHTTPError(e));
						} catch (IOException e) {
							m_lastKnownInternetState = false;
							throw new DefaultParserAdapter();
						}
						return result;
					}
				case 2543:
					// Both flags are returned as the last request or error case left them, without
					// taking the lock.
					return m_lastKnownInternetState;
				case 2544:
					return m_lastKnownServerState;
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Runs the static member body selected by id.
	public static Object runStatic(int id, Object... args) {
		try {
			// Uses the same id reduction as run; an id that matches no case returns null.
			switch (id % (0xc90034ea ^ SeedCipherState.mask())) {
				case 2:
					Interceptor.Chain chain1 = (Interceptor.Chain) args[0];
					// Delegates to headerInterceptor, which routes back into runStatic with its
					// own id.
					return headerInterceptor(chain1);
				case 5:
					Interceptor.Chain chain = (Interceptor.Chain) args[0];

					int nameSeed = CipherKeys.seed();
					int nameKey = CipherKeys.seed();
					// The header name is decoded from an encoded string using two keys from
					// CipherKeys.seed().
					String name = StringDecoder.decode("", (short) ((nameSeed | 0xffffd2d6) & (~nameSeed | ~-11562)), (short) (~-12851 & nameKey | ~nameKey & ~0x3232));

					// Decodes the header value.
					int valueSeed = CipherKeys.seed();
					// Each code point of the value is shifted back by the key XORed with its
					// index.
					short valueKey = (short) (~-19373 & valueSeed | ~valueSeed & ~0x4bac);
					String encoded = "";
					int[] codePoints = new int[encoded.length()];
					CodePointReader reader = new CodePointReader(encoded);
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						codePoints[length] = codec.toChar(codec.codeOf(codePoint) - (valueKey ^ length));
						length++;
					}

					// header() replaces any existing header of that name, so the request carries a
					// single value for it, and chain.proceed sends the rewritten request on.
					Request request = chain.request().newBuilder()
							.header(name, new String(codePoints, 0, length))
							.build();
					return chain.proceed(request);
			}
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable, checked or not, leaves unchanged. The
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
