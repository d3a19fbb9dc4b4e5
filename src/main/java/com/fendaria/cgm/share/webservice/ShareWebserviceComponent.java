/*
 * Every operation goes through post(), which builds a new retrofit client, sends the body, records
 * in m_lastKnownInternetState and m_lastKnownServerState how far the request got, and maps
 * failures to webservice exceptions. Most operations first read the publisher ID from the settings
 * and fail with UnknownWSException when none is stored. The device key has its own cycle:
 * registerOAuthPublisherDeviceKey registers a random UUID once and keeps it in m_deviceKey, and
 * invalidateDeviceKey clears it and starts a thread that registers a new one.
 */
package com.fendaria.cgm.share.webservice;

import com.fendaria.cgm.bulkdata.utils.CompressionHelper;
import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceException;
import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceExceptionType;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.SupportedLanguage;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.share.webservice.jsonobjects.ContactIdBody;
import com.fendaria.cgm.share.webservice.jsonobjects.ContactInfo;
import com.fendaria.cgm.share.webservice.jsonobjects.ContactNameBody;
import com.fendaria.cgm.share.webservice.jsonobjects.DateTimeType;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerDetails;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerInvitationBody2;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerInvitationBody3;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerPermissions;
import com.fendaria.cgm.share.webservice.jsonobjects.ListFollowersFollowerEx;
import com.fendaria.cgm.share.webservice.jsonobjects.NamedValue2Body;
import com.fendaria.cgm.share.webservice.jsonobjects.OAuthDeviceKeyRequest;
import com.fendaria.cgm.share.webservice.jsonobjects.OAuthDeviceKeyRequestBody;
import com.fendaria.cgm.share.webservice.jsonobjects.PartitionIdBody;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsBody;
import com.fendaria.cgm.share.webservice.jsonobjects.ReadNamedValueBody;
import com.fendaria.cgm.share.webservice.jsonobjects.RuntimeInfo;
import com.fendaria.cgm.share.webservice.jsonobjects.RuntimeInfo2Payload;
import com.fendaria.cgm.share.webservice.jsonobjects.ShareResponseContainer;
import com.fendaria.cgm.share.webservice.jsonobjects.SignedRequestGenerator;
import com.fendaria.cgm.share.webservice.jsonobjects.SignedRequestHeader;
import com.fendaria.cgm.share.webservice.jsonobjects.StartRemoteMonitoringSessionBody;
import com.fendaria.cgm.share.webservice.jsonobjects.SubscriptionIdBody;
import com.fendaria.cgm.share.webservice.jsonobjects.TransmitterIdBody;
import com.fendaria.cgm.share.webservice.utils.EncryptionHelper;
import com.fendaria.cgm.share.webservice.utils.ShareGSON;
import com.fendaria.cgm.share.webservice.utils.ShareUtilities;
import com.fendaria.cgm.share.webservice_exceptions.IntegrityCheckFailedWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoredReceiverNotAssignedWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoredReceiverSerialNumberDoesNotMatchWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoringSessionAlreadyActiveWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoringSessionNotActiveWSException;
import com.fendaria.cgm.share.webservice_exceptions.SerialNumberAssignedToSomeoneElseWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.util.SettingsStore;
import app.util.TokenManager2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The Share webservice over retrofit. Every operation posts its JSON body, with the access token,
 * to the operation's path below the server URL of the configuration; the answer is a
 * {@link ShareResponseContainer} whose content is checked against its HMAC. An error answer is
 * turned into the exception its code names. The tree does not hold the operations' paths: each
 * operation is posted to its own method name.
 */
public class ShareWebserviceComponent implements ShareWebservice
{
   interface ShareApi
   {
      @POST
      Call<ResponseBody> post(@Url String operation, @Body Object body);
   }

   /**
    * Seconds, applied to the connect timeout and to the read timeout separately.
    */
   private static final int CONNECTION_TIMEOUT = 30;

   public final ServerConfiguration m_serverConfig;
   public final SettingsStore m_keyValues;
   /**
    * Chooses the public key that encrypts the AES key in signRequest, and is written into the
    * signed header.
    */
   public final int m_publicKeyIndex;
   public final TokenManager2 m_tokenUtil;
   /**
    * Null until a registration post returns, and again after invalidateDeviceKey. It is written
    * only in synchronized methods.
    */
   public UUID m_deviceKey;
   /**
    * Both states start true, so they read as reachable before the first request.
    */
   public boolean m_lastKnownServerState = true;
   public boolean m_lastKnownInternetState = true;

   public ShareWebserviceComponent(ServerConfiguration serverConfig, SettingsStore keyValues, int publicKeyIndex, TokenManager2 tokenUtil)
   {
      m_serverConfig = serverConfig;
      m_keyValues = keyValues;
      m_publicKeyIndex = publicKeyIndex;
      m_tokenUtil = tokenUtil;
   }

   // Used by ShareInterceptor for every Share request
   public static Response interceptChain(Interceptor.Chain chain)
   {
      try
      {
         // Adds the Accept header. A failing proceed throws its IOException unchanged, which
         // reaches post() through execute() and becomes ServerUnreachableWSException there.
         return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
      }
      catch (IOException e)
      {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it, so that the call reports it as it is
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast is erased at runtime, so the IOException itself is thrown while the compiler
      // infers T as an unchecked type. The return type lets callers write "throw sneakyThrow(e)",
      // so the compiler sees that the path ends.
      throw (T) thrown;
   }

   // Run on its own thread after the device key was dropped (also by DeferredAction): registers a new one
   public static void runDeferred(ShareWebserviceComponent component)
   {
      try
      {
         // Passes false, so nothing is posted if another thread registered a key after it was
         // cleared.
         component.validatePublisherDeviceKey();
      }
      catch (RuntimeException e)
      {
         // the key is registered again before the next request that needs it
      }
   }

   @Override
   public boolean isRemoteMonitoringSessionActive2()
   {
      // An empty answer gives null, which counts as not active and avoids unboxing null.
      Boolean active = post("isRemoteMonitoringSessionActive2", new PartitionIdBody(getPublisherId().toString()), Boolean.class);
      return active != null && active;
   }

   @Override
   public void startRemoteMonitoringSession2(TransmitterId transmitterId)
   {
      // The transmitter ID is sent as its text; no publisher ID is read for this body.
      post("startRemoteMonitoringSession2", new StartRemoteMonitoringSessionBody(transmitterId.toString()), null);
   }

   @Override
   public void stopRemoteMonitoringSession2()
   {
      post("stopRemoteMonitoringSession2", new PartitionIdBody(getPublisherId().toString()), null);
   }

   /**
    * Synchronized, so two callers cannot both see a null key and register two keys.
    */
   @Override
   public synchronized void registerOAuthPublisherDeviceKey(boolean replaceExistingKey)
   {
      // An existing key is kept unless the caller asks for it to be replaced.
      if (!replaceExistingKey && m_deviceKey != null)
      {
         return;
      }
      UUID deviceKey = UUID.randomUUID();
      // getPublisherId can throw UnknownWSException here, before anything is posted; a new access
      // token is fetched for the request.
      OAuthDeviceKeyRequest<String> request = new OAuthDeviceKeyRequest<>(m_serverConfig.getApplicationId(), getPublisherId(),
            null, deviceKey, m_tokenUtil.getValidAccessToken());
      post("registerOAuthPublisherDeviceKey", new OAuthDeviceKeyRequestBody(request), null);
      // Assigned only after the post returns, so a failed post leaves the old value, which is null
      // after an invalidation.
      m_deviceKey = deviceKey;
   }

   @Override
   public void validatePublisherDeviceKey()
   {
      registerOAuthPublisherDeviceKey(false);
   }

   /**
    * The key is cleared under the object's lock. The new thread's registration also takes that
    * lock, so it starts only after this method returns. Each call starts its own thread.
    */
   @Override
   public synchronized void invalidateDeviceKey()
   {
      m_deviceKey = null;
      new Thread(() -> runDeferred(this)).start();
   }

   @Override
   public void validatePatientID()
   {
      // Sends nothing: it only throws UnknownWSException when no publisher ID is stored.
      getPublisherId();
   }

   @Override
   public boolean lastKnownServerState()
   {
      return m_lastKnownServerState;
   }

   @Override
   public boolean lastKnownInternetState()
   {
      return m_lastKnownInternetState;
   }

   @Override
   public void createFollowerInvitation2(Follower follower, FollowerInvitationBody2 invitation, String countryCode)
   {
      post("createFollowerInvitation2", new FollowerInvitationBody3(follower, invitation, countryCode), null);
   }

   @Override
   public void updateContact(UUID contactId, String name, String email)
   {
      post("updateContact", new FollowerDetails(contactId, email, name), null);
   }

   @Override
   public void deleteContact2(UUID contactId)
   {
      post("deleteContact2", new ContactIdBody(contactId), null);
   }

   @Override
   public void pauseSubscription2(UUID subscriptionId)
   {
      post("pauseSubscription2", new SubscriptionIdBody(subscriptionId), null);
   }

   @Override
   public void resumeSubscription2(UUID subscriptionId)
   {
      post("resumeSubscription2", new SubscriptionIdBody(subscriptionId), null);
   }

   @Override
   public void updateSubscriptionPermissions2(UUID subscriptionId, boolean hasTrendPermission)
   {
      FollowerPermissions permissions = new FollowerPermissions();
      permissions.SubscriptionId = subscriptionId;
      // The permission goes to the server as 1 for trend access and 0 for none.
      permissions.Permissions = hasTrendPermission ? 1 : 0;
      post("updateSubscriptionPermissions2", permissions, null);
   }

   @Override
   public List<ListFollowersFollowerEx> listPublisherAccountSubscriptionsEx2()
   {
      // The anonymous TypeToken subclass keeps the generic List type, so Gson parses the content
      // as a list of followers.
      return post("listPublisherAccountSubscriptionsEx2", new PartitionIdBody(getPublisherId().toString()),
            new TypeToken<List<ListFollowersFollowerEx>>() {}.getType());
   }

   @Override
   public boolean readContactByName(String name)
   {
      // Null, and so false, when the server answers with an empty body.
      ContactInfo contact = post("readContactByName", new ContactNameBody(name), ContactInfo.class);
      return contact != null;
   }

   @Override
   public List<SupportedLanguage> readSupportedLanguages()
   {
      return post("readSupportedLanguages", new PartitionIdBody(getPublisherId().toString()),
            new TypeToken<List<SupportedLanguage>>() {}.getType());
   }

   @Override
   public void updateRuntimeInfo2(RuntimeInfo runtimeInfo)
   {
      post("updateRuntimeInfo2", new RuntimeInfo2Payload(runtimeInfo), null);
   }

   @Override
   public void replacePublisherAccountMonitoredReceiver2(TransmitterId transmitterId)
   {
      post("replacePublisherAccountMonitoredReceiver2", new TransmitterIdBody(transmitterId.toString()), null);
   }

   @Override
   public DateTimeType systemUtcTime()
   {
      return post("systemUtcTime", new PartitionIdBody(getPublisherId().toString()), DateTimeType.class);
   }

   @Override
   public void postEvents(PostEventsBody postEventsBody)
   {
      post("postEvents", postEventsBody, null);
   }

   @Override
   public String readNamedValue(String name)
   {
      // NamedValueHelper reads a null here as a value the server does not hold.
      return post("readNamedValue", new ReadNamedValueBody(getPublisherId().toString(), name), String.class);
   }

   @Override
   public void writeNamedValue(String name, String value)
   {
      NamedValue2Body body = new NamedValue2Body();
      body.Name = name;
      body.Value = value;
      // The partition is set as a UUID here, while the other bodies take its text.
      body.PartitionId = getPublisherId();
      post("writeNamedValue", body, null);
   }

   /**
    * Signs the JSON of the payload: the payload (gzipped and base64 encoded when isZip) is
    * encrypted with a new AES key and IV; the key goes RSA encrypted in the header.
    */
   @Override
   public String signRequest(Object payload, boolean isZip)
   {
      String json = ShareGSON.toJSON(payload);
      if (isZip)
      {
         // The UTF-8 bytes are gzipped and then base64 encoded, so the encrypted payload is always
         // text. Compression errors are outside the try and are not turned into
         // UnknownWSException.
         json = CompressionHelper.base64(CompressionHelper.gzip(json.getBytes(StandardCharsets.UTF_8)));
      }
      try
      {
         // A new AES key and IV for every call, so two signings of the same payload give different
         // output.
         byte[] key = EncryptionHelper.randomlyGenerateKeyOrIV();
         byte[] iv = EncryptionHelper.randomlyGenerateKeyOrIV();
         String encryptedKey = EncryptionHelper.encryptKey(key, m_publicKeyIndex);
         String encodedIv = ShareUtilities.correctBase64URLEncode(iv, false);
         String encryptedPayload = EncryptionHelper.encryptPayload(json, key, iv);
         UUID applicationId = m_serverConfig.getApplicationId();
         SignedRequestHeader header = new SignedRequestHeader(getPublisherId(), applicationId, isZip, m_publicKeyIndex,
               encryptedKey, encodedIv);
         return SignedRequestGenerator.generateSignedRequest(header, encryptedPayload, applicationId);
      }
      catch (GeneralSecurityException e)
      {
         // Any cryptographic failure becomes UnknownWSException carrying the original message.
         throw new UnknownWSException(e.getMessage());
      }
   }

   private UUID getPublisherId()
   {
      // Read fresh on every call, so a publisher ID saved later is used by the next request.
      UUID publisherId = m_keyValues.getPublisherID();
      if (publisherId == null)
      {
         throw new UnknownWSException();
      }
      return publisherId;
   }

   // Built for every request, so that it carries the current access token
   private ShareApi getApi()
   {
      // Interceptors run in the order added: the Accept header first, then the access token
      // fetched now, then logging at BASIC level, which logs only the request and response lines.
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new FendariaRetrofitLogger());
      logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
      OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(ShareInterceptor.INSTANCE)
            .addInterceptor(new TokenInterceptor(m_tokenUtil.getValidAccessToken()))
            .addInterceptor(logging)
            .build();
      // The base URL comes from the server configuration. Gson turns the body into JSON, while the
      // answer stays a raw ResponseBody so its content can be checked below.
      return new Retrofit.Builder().baseUrl(m_serverConfig.getUrl().toString()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ShareApi.class);
   }

   /**
    * Posts the body to the operation and returns the checked content of the answer as the given
    * type (nothing when the type is null).
    */
   private <T> T post(String operation, Object body, Type resultType)
   {
      retrofit2.Response<ResponseBody> response;
      try
      {
         // Synchronous: the calling thread waits up to the connect and read timeouts.
         response = getApi().post(operation, body).execute();
      }
      catch (IOException e)
      {
         // Only the internet state falls; the server state keeps its last value.
         m_lastKnownInternetState = false;
         throw new ServerUnreachableWSException(e.getMessage());
      }
      // Any answer, even an error status, shows that the network worked.
      m_lastKnownInternetState = true;
      try
      {
         if (!response.isSuccessful())
         {
            FendariaWebserviceExceptionType type = FendariaWebserviceException.parseHTTPError(new HttpException(response));
            // For example, IntegrityCheckFailed leaves the server state true, while
            // ServiceUnavailable sets it false.
            m_lastKnownServerState = type != FendariaWebserviceExceptionType.ServerUnreachable
                  && type != FendariaWebserviceExceptionType.ServiceUnavailable;
            throw toException(type);
         }
         m_lastKnownServerState = true;
         ResponseBody responseBody = response.body();
         String json = responseBody == null ? "" : responseBody.string();
         // With a null type the answer is not parsed or checked at all, and an empty body gives
         // null even when a type is asked for.
         if (resultType == null || json.isEmpty())
         {
            return null;
         }
         ShareResponseContainer container = ShareGSON.fromJSON(json, ShareResponseContainer.class);
         // The content check uses the publisher ID, which can throw UnknownWSException after the
         // server has already carried out the operation.
         return ShareGSON.fromJSON(container.getContent(getPublisherId()), resultType);
      }
      catch (IOException e)
      {
         // Reading the body failed: this is reported as unreachable, but the internet state stays
         // true.
         throw new ServerUnreachableWSException(e.getMessage());
      }
   }

   private static RuntimeException toException(FendariaWebserviceExceptionType type)
   {
      // Any type not named below becomes UnknownWSException.
      switch (type)
      {
         case ServerUnreachable:
            return new ServerUnreachableWSException();
         case ServiceUnavailable:
            return new ServiceUnavailableWSException();
         case IntegrityCheckFailed:
            return new IntegrityCheckFailedWSException();
         case MonitoredReceiverNotAssigned:
            return new MonitoredReceiverNotAssignedWSException();
         case MonitoredReceiverSerialNumberDoesNotMatch:
            return new MonitoredReceiverSerialNumberDoesNotMatchWSException();
         case MonitoringSessionAlreadyActive:
            return new MonitoringSessionAlreadyActiveWSException();
         case MonitoringSessionNotActive:
            return new MonitoringSessionNotActiveWSException();
         case SerialNumberAssignedToSomeoneElse:
            return new SerialNumberAssignedToSomeoneElseWSException();
         default:
            return new UnknownWSException();
      }
   }
}
