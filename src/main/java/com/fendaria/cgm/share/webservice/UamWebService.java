/*
 * Loads a user's account info from a UAM service at the given base URL. loadUserAccountInfo builds
 * a fresh Retrofit client per call with short timeouts, a TokenInterceptor and basic HTTP logging.
 * It then runs the AccountInfoApi request synchronously. The interceptor route through
 * dispatchProceed adds two headers, one of them carrying the access token, before the request
 * proceeds. HTTP failures are classified by FendariaWebserviceException and rethrown as one of
 * three declared web service exceptions.
 */
package com.fendaria.cgm.share.webservice;

import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceExceptionType;
import com.fendaria.cgm.share.webservice.jsonobjects.UserAccountInfo;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UamWebService {

	/**
	 * In seconds, and used for both the read and the connect timeout.
	 */
	private static final int CONNECTION_TIMEOUT = 5;

	/**
	 * Becomes the Retrofit base URL. Retrofit rejects a base URL whose path does not end in '/'.
	 */
	public String m_uamUrl;
	
	// Instantiation
	public UamWebService(String uamUrlParameter)
	{
		m_uamUrl = uamUrlParameter;
	}
	
	// OkHttp Interceptor implementation
	public static Response proceedWithToken(String accessToken, Interceptor.Chain chain)
	{
		// TokenInterceptor calls this for each request.
		return (Response) dispatchProceed(21247, accessToken, chain);	
	}

	
	// -------------------------------------------------------------------------------------------------
	// Network Operations
	
	public UserAccountInfo loadUserAccountInfo(String uamId, String accessToken) throws ServerUnreachableWSException, ServiceUnavailableWSException, UnknownWSException
	{
		// Blocks the calling thread until the response arrives or a timeout expires.
		return (UserAccountInfo) dispatchService(509857, uamId, accessToken);		
	}

	
	
	// -------------------------------------------------------------------------------------------------
	// Supportive methods
	
	private Retrofit buildRetrofit(String access_token) throws ServerUnreachableWSException, ServiceUnavailableWSException, UnknownWSException
	{
		// Builds a new OkHttpClient each time, bound to the given token.
		return (Retrofit) dispatchService(26559, access_token);
	}

	
	

	private static Response lambdaProceedWithToken(String accessToken, Interceptor.Chain chain)
	{
		// Enters the header-adding case of dispatchProceed.
		return (Response) dispatchProceed(509861, accessToken, chain);
	}

	
	
	
	public static Object dispatchProceed(int MSG_, Object... PARAMS_)
	{
		Object RETVALUE_ = null;
		// Which case runs depends on the message number and the key-derived divisor. An unmatched
		// number returns null.
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{

			case 3:
				String accessToken2 = (String)PARAMS_[0];
				Interceptor.Chain chain2 = (Interceptor.Chain)PARAMS_[1];
				// Forwards to lambdaProceedWithToken, which re-enters this switch for the header
				// case.
				RETVALUE_ = lambdaProceedWithToken(accessToken2, chain2);
				break;

				
			case 5:
				String accessToken = (String)PARAMS_[0];
				
				Interceptor.Chain chain = (Interceptor.Chain)PARAMS_[1];


				// OkHttp requests are immutable, so headers are added on a builder copied from the
				// original.
				Request original = chain.request();

				// Request customization: add request headers
				Request.Builder requestBuilder = original.newBuilder();
				// The first header's name is taken from NameDecoder with a key from
				// SeedCipherState.
				String firstHeaderName = NameDecoder.decode("", (short)(SeedCipherState.nextKey() ^ 11289));
				
				// Decode the value of the first header
				short valueOffset = (short) (SeedGenerator.next() ^ 0xffffc791);
				short valueShift = (short) (SeedGenerator.next() ^ 0xffff8007);
				int[] valueChars = new int["".length()];
				CodePointIterator valueIterator = new CodePointIterator("");
				int valueLength = 0;
				while (valueIterator.hasNext())
				{
					int codePoint = valueIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = valueOffset + valueLength + codec.toValue(codePoint);
					valueChars[valueLength] = codec.fromValue(value - valueShift);
					valueLength++;
				}
				// header() replaces any existing value under that name instead of adding a second
				// one.
				requestBuilder = requestBuilder.header(firstHeaderName, new String(valueChars, 0, valueLength));
				
				// The token header value is a decoded prefix followed by the raw access token.
				String tokenHeaderValue = StringDecryptor.decodeStringA("", (short)(SecureRandomSource2.next() ^ 599)) + accessToken;
				
				// Decode the name of the header that carries the token
				short nameOffset = (short) (ClassHashes.next() ^ 0xffffe93c);
				short nameFactor = (short) (ClassHashes.next() ^ 0xffffc8d5);
				int[] nameChars = new int["".length()];
				CodePointIterator nameIterator = new CodePointIterator("");
				int nameLength = 0;
				while (nameIterator.hasNext())
				{
					int codePoint = nameIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					short[] keys = StringDecryptor.keys;
					// Header name characters cycle through StringDecryptor.keys by index modulo
					// its length. Each one is combined with an offset and a per-index factor from
					// ClassHashes.
					short key = keys[nameLength % keys.length];
					int mask = (nameOffset + nameOffset + nameLength * nameFactor) ^ key;
					nameChars[nameLength] = codec.fromValue(mask + codec.toValue(codePoint));
					nameLength++;
				}
				String tokenHeaderName = new String(nameChars, 0, nameLength);
				
				// Method and body are copied from the original, so only the headers change.
				Request request = requestBuilder
						.header(tokenHeaderName, tokenHeaderValue).method(original.method(), original.body())
						.build();
				
				try
				{
					// The modified request continues down the chain, which here includes the
					// logging interceptor.
					RETVALUE_ = chain.proceed(request);
				}
				catch (IOException e)
				{
					// intercept and proceedWithToken declare no checked exceptions. sneakyThrow
					// lets the IOException propagate unchanged, and `throw` tells the compiler the
					// case ends here.
					throw sneakyThrow(e);
				}
				break;
				
		}
		return RETVALUE_;
	}
	

	// Load the user account and build the retrofit account service
	private Object dispatchService(int MSG_, Object... PARAMS_) throws ServerUnreachableWSException, ServiceUnavailableWSException, UnknownWSException
	{
		Object RETVALUE_ = null;
		switch(MSG_ % (0xc90034ea ^ SeedCipherState.nextKey()))
		{

			// Load UAM User Account
			case 1:
				// Expects the UAM user id, then the access token.
				String uamId = (String)PARAMS_[0];
				String accessToken = (String)PARAMS_[1];
				
				UserAccountInfo result = null;
				
				// Sits outside the try, so any exception while building the client or service
				// propagates unmapped.
				AccountInfoApi retrofitService = buildRetrofit(accessToken).create(AccountInfoApi.class);
				try
				{
					// execute() runs synchronously, and timeouts or connection failures surface as
					// exceptions.
					retrofit2.Response<UserAccountInfo> response = retrofitService.getUserAccountInfo(uamId).execute();
					// A non-2xx response is turned into an HttpException so both kinds of failure
					// share the classification below.
					if (!response.isSuccessful())
						throw new HttpException(response);
					result = response.body();
					RETVALUE_ = result;
				}
				catch (HttpException exception)
				{
					// 501 gives ServerUnreachable and 502 to 599 give ServiceUnavailable. Other
					// codes depend on the error body, for example a JSON Code field.
					FendariaWebserviceExceptionType exceptionType = FendariaWebserviceException.getTypeByHttpException(exception);
					switch (exceptionType)
					{
						case ServerUnreachable:
							throw new ServerUnreachableWSException();
						case ServiceUnavailable:
							throw new ServiceUnavailableWSException();
						default:
							throw new UnknownWSException();
					}
				}
				catch (Exception exception)
				{
					// Catches IOExceptions and runtime failures from the call, including the
					// RuntimeException from reading the error body. The exceptions thrown in the
					// HttpException handler above are not caught here, because sibling catch
					// clauses do not see them.
					throw new UnknownWSException();
				}


				break;
				

			// Build Retrofit Service
			case 4:
				String access_token = (String)PARAMS_[0];
				
				OkHttpClient.Builder builder = new OkHttpClient.Builder();

				// Interceptors run in the order added, so the logger sees the request after the
				// token headers are set. At BASIC level it logs only the request and response
				// lines, not the headers.
				OkHttpClient client = builder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
						.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
						.addInterceptor(new TokenInterceptor(access_token))
						.addInterceptor(new HttpLoggingInterceptor(new FendariaRetrofitLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC)).build();

				// Gson converts the JSON response body into UserAccountInfo.
				Retrofit retrofit = new Retrofit.Builder().baseUrl(m_uamUrl).client(client)
						.addConverterFactory(GsonConverterFactory.create()).build();
				
				RETVALUE_ = retrofit;
				break;
				
				
		}
		return RETVALUE_;
	}
	
	
	
	// -------------------------------------------------------------------------------------------------
	// Dispatching methods

	public Object dispatch(int MSG_, Object... PARAMS_) throws ServerUnreachableWSException, ServiceUnavailableWSException, UnknownWSException
	{
		// Exposes the instance cases of dispatchService.
		return dispatchService(MSG_, PARAMS_);
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime. The caller's inferred T of
		// RuntimeException lets the checked exception be thrown unchanged without being declared.
		throw (T) thrown;
	}
}
