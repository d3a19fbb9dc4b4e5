/*
 * Connects the app's local glucose store with the remote share web service. It logs the user in
 * from the stored access token, starts and stops the remote monitoring session, manages followers,
 * uploads named settings, and passes saved glucose, alert and motion records to
 * PostRealtimeEventService as real-time events. The constructor builds the web service client and
 * the named value helper, then registers record-saved listeners on the store. Several entry points
 * start a new thread running a ShareServiceTask. The foreground and transmitter handlers lock this
 * instance, so those two never overlap. Access token claims are read by base64-decoding the
 * token's second segment as JSON.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.AccountInfo;
import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.Exceptions.RenewAccessTokenException;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.SupportedLanguage;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.model.enums.FollowerState;
import com.fendaria.cgm.share.NamedValueHelpers.NamedValueHelper;
import com.fendaria.cgm.share.NamedValueHelpers.NamedValues;
import com.fendaria.cgm.share.webservice.ShareWebservice;
import com.fendaria.cgm.share.webservice.ShareWebserviceComponent;
import com.fendaria.cgm.share.webservice.UamWebService;
import com.fendaria.cgm.share.webservice.jsonobjects.DateTimeType;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerInvitationBody2;
import com.fendaria.cgm.share.webservice.jsonobjects.ListFollowersFollowerEx;
import com.fendaria.cgm.share.webservice.jsonobjects.RuntimeInfo;
import com.fendaria.cgm.share.webservice.jsonobjects.UserAccountInfo;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;
import com.fendaria.cgm.share.webservice_exceptions.IntegrityCheckFailedWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoredReceiverNotAssignedWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoredReceiverSerialNumberDoesNotMatchWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoringSessionAlreadyActiveWSException;
import com.fendaria.cgm.share.webservice_exceptions.MonitoringSessionNotActiveWSException;
import com.fendaria.cgm.share.webservice_exceptions.SerialNumberAssignedToSomeoneElseWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.fendaria.cgm.share.webservice_exceptions.TokenWSException;
import com.fendaria.cgm.share.webservice_exceptions.UnknownWSException;
import com.google.common.io.BaseEncoding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.util.AlertList;
import app.util.AlertEvent;
import app.util.AlertStateListener;
import app.util.CgmService2;
import app.util.CharCodec;
import app.util.CharDecoder;
import app.util.ClockTime;
import app.util.CodePointIterator;
import app.util.EventCallback;
import app.util.GlucoseSaveListener;
import app.util.GlucoseStore;
import app.util.KeySeed;
import app.util.KeyTable;
import app.util.LabelDecoder;
import app.util.LegalAgreementsClient;
import app.util.Logger3;
import app.util.MaskSource;
import app.util.MessageDecoder;
import app.util.MeterRecordSavedCallback;
import app.util.MotionRecordSavedCallback;
import app.util.NumberSource;
import app.util.OffsetSource;
import app.util.PairDecoder;
import app.util.SaltSource;
import app.util.SeedGenerator;
import app.util.SeparatorDecoder;
import app.util.ServerTime;
import app.util.SettingsStore;
import app.util.StringTable;
import app.util.SystemClock2;
import app.util.TextDecoder;
import app.util.TimeSnapshot;
import app.util.TokenManager2;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareServiceComponent implements ShareService {
    /**
     * Client used for every share call made here. setShareWebservice can replace it, but the named
     * value helper keeps the instance made in the constructor.
     */
    public ShareWebservice m_webservice;
    public GlucoseStore m_dal;
    public final TokenManager2 m_tokenUtil;
    public NamedValueHelper m_namedValueHelper;
    public CgmService2 m_cgmProvider;
    public LegalAgreementsClient m_legalServices;

    public ShareServiceComponent(GlucoseStore glucoseStore, CgmService2 cgmProvider, ServerConfiguration serverConfig, LegalAgreementsClient legalServices, TokenManager2 tokenUtil) {
        // The client reads settings from the store's key values and the server config's public key
        // index, and it shares the token manager with this class.
        ShareWebserviceComponent webserviceComponent = new ShareWebserviceComponent(serverConfig, glucoseStore.getKeyValues(), serverConfig.getPublicKeyIndex(), tokenUtil);
        m_webservice = webserviceComponent;
        m_dal = glucoseStore;
        m_tokenUtil = tokenUtil;
        // The helper is given the concrete component rather than m_webservice, so it keeps this
        // instance even after setShareWebservice swaps the field.
        m_namedValueHelper = new NamedValueHelper(webserviceComponent, glucoseStore, cgmProvider);
        m_cgmProvider = cgmProvider;
        m_legalServices = legalServices;
        // Java runs field initialisers before the constructor body, so the listener fields
        // declared further down already hold their values when they are registered here.
        m_dal.registerGlucoseRecordCallback(this.m_glucoseRecordSavedCallback);
        m_dal.registerMeterRecordCallback(this.m_meterRecordSavedCallback);
        m_dal.registerUserEventRecordCallback(this.m_userEventRecordSavedCallback);
        m_dal.registerMotionRecordCallback(this.m_motionRecordSavedCallback);
    }

    @Override
    public boolean isShareEnabled() {
        return this.m_dal.getKeyValues().getShareEnabled();
    }

    @Override
    public boolean isRemoteMonitoringSessionActive() {
        return this.m_webservice.isRemoteMonitoringSessionActive2();
    }

    @Override
    public boolean hasActiveFollowers() {
        // Reads the locally stored follower list, not the server, so the answer is only as fresh
        // as the last listFollowersFromServer call. It returns true at the first Active follower
        // and false for an empty list.
        for (Follower follower : listFollowers()) {
            if (follower.getState() == FollowerState.Active) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSharingEnabled(final boolean enabled) {
        // When the session state already matches the request, only the local flag is written: no
        // server call and no ShareEnabled upload. For example, enabled=true with a session already
        // active just stores true.
        if (isRemoteMonitoringSessionActive() == enabled) {
            this.m_dal.getKeyValues().setShareEnabled(enabled);
            return;
        }
        // Only reached when the flags differ. Transmitter info must be present, because
        // getTransmitterId is called on it with no null check.
        final TransmitterId transmitterId = this.m_dal.getTransmitterInfo().getTransmitterId();
        if (enabled) {
            startRemoteMonitoringSession(transmitterId);
            // After a session starts, the last shared EGV timestamp is reset to the current time
            // in seconds.
            long timeInSeconds = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
            this.m_dal.getKeyValues().setLastShareEGVTimeStamp(timeInSeconds);
        } else {
            try {
                this.m_webservice.stopRemoteMonitoringSession2();
            } catch (MonitoringSessionNotActiveWSException unused) {
                // nothing to stop
            }
        }
        // The flag is stored and uploaded only after the server call returns. A start or stop
        // error that is thrown leaves both untouched.
        this.m_dal.getKeyValues().setShareEnabled(enabled);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.ShareEnabled);
    }

    @Override
    public void onApplicationCameToForeground() {
        // Hands task code 2 to a new thread. The caller returns at once, and errors stay on that
        // thread.
        new Thread(new ShareServiceTask(this, 2)).start();
    }

    private void dispatchAlerts(ArrayList<AlertInstanceInformation> arrayList) {
        // Expects m_shareAlertUpdateCallback to have been registered, since it is called here
        // without a null check.
        AlertList alertDataList = AlertList.createAlertList(arrayList);
        this.m_shareAlertUpdateCallback.evAlertData(alertDataList);
    }

    @Override
    public void login(final DataConsentStatus dataConsentStatus) {
        // The steps run in a fixed order. The publisher ID is stored first, so isUserLoggedIn
        // reports true from here on even if a later step throws. setLoginProcessDone is written
        // last, so it only marks a login that got through every step.
        String storedAccessToken = this.m_tokenUtil.getStoredAccessToken();
        this.m_dal.getKeyValues().setPublisherID(getPublisherId(storedAccessToken));
        this.m_dal.getKeyValues().setDataConsentStatus(dataConsentStatus);
        this.m_webservice.registerOAuthPublisherDeviceKey(true);
        try {
            readAndStoreUserAccountInfo(storedAccessToken);
        } catch (UnknownWSException | ServiceUnavailableWSException | ServerUnreachableWSException e) {
            // When isSnapshot() returns false, the web service error propagates and the rest of
            // login is skipped. Otherwise the string built below fills the account fields.
            if (!isSnapshot()) {
                throw e;
            }
            SettingsStore keyValues = this.m_dal.getKeyValues();
            // placeholder account data for snapshot builds
            int seed = SeedGenerator.key();
            short key = (short) (~-10948 & seed | ~seed & ~0x2ac3);
            // The array is sized by the literal's length in chars, which is never less than its
            // number of code points. Each code point is decoded by its own CharCodec, shifted by a
            // key-and-index term, and re-encoded.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(decoded - (key + key + index));
                index++;
            }
            // The same string fills the email, display name and username.
            String placeholder = new String(codePoints, 0, index);
            keyValues.setUserEmail(placeholder);
            this.m_dal.getKeyValues().setUserDisplayName(placeholder);
            this.m_dal.getKeyValues().setUsername(placeholder);
            this.m_dal.getKeyValues().setCountryCode(CharDecoder.decodePair("", (short) (NumberSource.key() ^ 0xffffc328),
                    (short) (NumberSource.key() ^ 0xffffcc9b)));
        }
        // Opted-out users skip the follower fetch, so login does not refresh their stored follower
        // list.
        if (dataConsentStatus != DataConsentStatus.OptedOut) {
            listFollowersFromServer();
        }
        // Sharing is switched on only locally here. Starting a monitoring session is left to
        // setSharingEnabled.
        this.m_dal.getKeyValues().setShareEnabled(true);
        this.m_namedValueHelper.loadAllNamedValues(dataConsentStatus);
        this.m_dal.getKeyValues().setLoginProcessDone(true);
    }

    @Override
    public boolean getServerStatus() {
        return this.m_webservice.lastKnownServerState();
    }

    @Override
    public boolean getInternetStatus() {
        return this.m_webservice.lastKnownInternetState();
    }

    @Override
    public boolean getPhoneStatus() {
        // True only when sharing is enabled locally and at least one stored follower is Active.
        return isShareEnabled() && hasActiveFollowers();
    }

    @Override
    public void invalidateDeviceKey() {
        this.m_webservice.invalidateDeviceKey();
    }

    @Override
    public void saveGraphHeightSetting() {
        new Thread(new ShareServiceTask(this, 1)).start();
    }

    @Override
    public void onTransmitterCommunicationEvent() {
        new Thread(new ShareServiceTask(this, 3)).start();
    }

    @Override
    public void saveAlertSchedule() {
        new Thread(new ShareServiceTask(this, 0)).start();
    }

    @Override
    public void saveAlertSettings(final boolean includeScheduledAlerts) {
        if (this.m_dal.databaseIsCorrupted()) {
            return;
        }
        // A corrupted database stops the upload before any thread starts. The task used here is
        // the activities-package ShareServiceTask, given the flag and code 1.
        new Thread(new com.fendaria.cgm.activities.share.ShareServiceTask(this, includeScheduledAlerts, 1)).start();
    }

    public static void applyAlertSettings(ShareServiceComponent component, boolean includeScheduledAlerts) {
        // Static entry that lets code outside this class run the private alert-settings upload.
        component.lambdaSaveAlertSettings(includeScheduledAlerts);
    }

    @Override
    public void addFollower(Follower follower, String countryCode) {
        String userDisplayName = this.m_dal.getKeyValues().getUserDisplayName();
        try {
            // Integrity-check failures are rethrown as UnknownWSException, as in every follower
            // call below, so callers handle one generic error. Other web service exceptions pass
            // through unchanged.
            this.m_webservice.createFollowerInvitation2(follower, FollowerInvitationBody2.fromFollower(follower, userDisplayName), countryCode);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public void updateFollowerName(UUID contactId, String name, String email) {
        try {
            this.m_webservice.updateContact(contactId, name, email);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public void removeFollower(UUID contactId) {
        try {
            this.m_webservice.deleteContact2(contactId);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public void pauseFollower(UUID subscriptionId) {
        try {
            this.m_webservice.pauseSubscription2(subscriptionId);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public void resumeFollower(UUID subscriptionId) {
        try {
            this.m_webservice.resumeSubscription2(subscriptionId);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public void updateFollowerTrendGraphPermission(UUID subscriptionId, boolean hasTrendPermission) {
        try {
            this.m_webservice.updateSubscriptionPermissions2(subscriptionId, hasTrendPermission);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public List<Follower> listFollowers() {
        // Returns the list cached in the store; nothing is fetched from the server.
        return this.m_dal.getFollowers();
    }

    @Override
    public List<Follower> listFollowersFromServer() {
        ArrayList<Follower> arrayList = new ArrayList<>();
        try {
            // Each server entry becomes one Follower. The store is written only after every entry
            // has been mapped, so an exception midway leaves the cached list as it was. An empty
            // response writes an empty list.
            for (ListFollowersFollowerEx listFollowersFollowerEx : this.m_webservice.listPublisherAccountSubscriptionsEx2()) {
                Follower.Builder builder = new Follower.Builder();
                builder.setContactID(listFollowersFollowerEx.ContactId);
                builder.setSubscriptionID(listFollowersFollowerEx.SubscriptionId);
                builder.setName(listFollowersFollowerEx.ContactName);
                builder.setEmail(listFollowersFollowerEx.ContactInfo.Email);
                builder.setState(FollowerState.fromStateNumber(listFollowersFollowerEx.State));
                // Any positive permissions value grants trend access: 0 gives false, while 1 or 3
                // give true.
                builder.setHasTrendPermission(listFollowersFollowerEx.Permissions > 0);
                // FixedLowAlert fills the urgent-low fields; the other alert settings map to the
                // fields of the same name.
                builder.setUrgentLowEnabled(listFollowersFollowerEx.AlertSettings.FixedLowAlert.isEnabled());
                builder.setLowEnabled(listFollowersFollowerEx.AlertSettings.LowAlert.isEnabled());
                builder.setHighEnabled(listFollowersFollowerEx.AlertSettings.HighAlert.isEnabled());
                builder.setNoDataEnabled(listFollowersFollowerEx.AlertSettings.NoDataAlert.isEnabled());
                builder.setUrgentLowThreshold(listFollowersFollowerEx.AlertSettings.FixedLowAlert.getThreshold());
                builder.setLowThreshold(listFollowersFollowerEx.AlertSettings.LowAlert.getThreshold());
                builder.setHighThreshold(listFollowersFollowerEx.AlertSettings.HighAlert.getThreshold());
                // Delays are taken in minutes as the server sends them. No delay is read for the
                // urgent-low alert.
                builder.setLowDelay(listFollowersFollowerEx.AlertSettings.LowAlert.getDelayInMinutes());
                builder.setHighDelay(listFollowersFollowerEx.AlertSettings.HighAlert.getDelayInMinutes());
                builder.setNoDataDelay(listFollowersFollowerEx.AlertSettings.NoDataAlert.getDelayInMinutes());
                arrayList.add(builder.build());
            }
            this.m_dal.writeFollowers(arrayList);
            return arrayList;
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    @Override
    public List<SupportedLanguage> readSupportedLanguages() {
        return this.m_webservice.readSupportedLanguages();
    }

    @Override
    public void validatePatientId() {
        this.m_webservice.validatePatientID();
    }

    @Override
    public void validatePublisherDeviceKey() {
        this.m_webservice.validatePublisherDeviceKey();
    }

    @Override
    public void updateRuntimeInfo(String appName, String appNumber, String appVersion, String deviceManufacturer, String deviceModel, String deviceOsName, String deviceOsVersion) {
        // Nothing is sent before login, meaning while no publisher ID is stored.
        if (!isUserLoggedIn()) {
            return;
        }
        try {
            this.m_webservice.updateRuntimeInfo2(new RuntimeInfo(appName, appNumber, appVersion, deviceManufacturer, deviceModel, deviceOsName, deviceOsVersion));
        } catch (UnknownWSException | ServerUnreachableWSException | ServiceUnavailableWSException | IntegrityCheckFailedWSException | TokenWSException unused) {
            // runtime info upload is best effort
        }
    }

    @Override
    public Single<AccountInfo> getAndSaveAccountInfo() {
        // Single.create defers the fetch until subscription, and each subscriber triggers its own
        // fetch and store write.
        return Single.create(this::lambdaFetchAccountInfo);
    }

    /**
     * Reads the publisher ID from the token payload under the claim name built below. A JSON
     * failure is logged and becomes UnknownWSException. A value that is not a UUID makes
     * UUID.fromString throw IllegalArgumentException, which is not caught here.
     */
    private UUID getPublisherId(String accessToken) {
        try {
            JSONObject accessTokenPayload = getAccessTokenPayload(accessToken);
            // decode the publisher id claim name
            short key = (short) (SeedGenerator.key() ^ 0xffffc2a0);
            int seed = SeedGenerator.key();
            short step = (short) ((seed | 0xfffffc7d) & (~seed | ~-899));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringTable.KEYS;
                codePoints[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + decoded);
                index++;
            }
            return UUID.fromString(accessTokenPayload.getString(new String(codePoints, 0, index)));
        } catch (JSONException e) {
            String simpleName = getClass().getSimpleName();
            int seed = KeySeed.key();
            Logger3.e(simpleName, StringTable.decode("", (short) ((seed | 0x7428) & (~seed | ~29736))), e);
            throw new UnknownWSException();
        }
    }

    /**
     * Splits the token with String.split, which treats its argument as a regular expression, and
     * base64-decodes the second segment into JSON. Fewer than two segments throws
     * ArrayIndexOutOfBoundsException, invalid base64 throws IllegalArgumentException, and null
     * throws NullPointerException. None of these is a JSONException, so the callers' catch blocks
     * do not handle them.
     */
    private JSONObject getAccessTokenPayload(String accessToken) throws JSONException {
        // decode the token part separator
        short key = (short) (NumberSource.key() ^ 0xffffedf3);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[index] = codec.encode(decoded - (key + key + index));
            index++;
        }
        String payload = accessToken.split(new String(codePoints, 0, index))[1];
        // The decoded bytes become text with the platform default charset, since no charset is
        // given.
        return new JSONObject(new String(BaseEncoding.base64().decode(payload)));
    }

    private DataConsentStatus getConsentStatusFromServer() {
        // The status is read from the claims of the valid access token supplied by the token
        // manager, not from a separate request.
        return getConsentStatusFromAccessToken();
    }

    @Override
    public void registerTransmitterID(final TransmitterId transmitterId) {
        // Opted-out users skip the server call, but the CGM provider and the stored
        // last-registered ID are still updated. Local state therefore treats the transmitter as
        // registered either way.
        if (this.m_dal.getKeyValues().getDataConsentStatus() != DataConsentStatus.OptedOut) {
            this.m_webservice.replacePublisherAccountMonitoredReceiver2(transmitterId);
        }
        this.m_cgmProvider.setTransmitterId(transmitterId);
        this.m_dal.getKeyValues().setLastRegisteredTransmitterId(transmitterId.toString());
    }

    private void readAndStoreUserAccountInfo(String accessToken) {
        String uamUrl = this.m_dal.getKeyValues().getUamUrl();
        String publisherId = getPublisherId(accessToken).toString();
        // The UAM base URL comes from stored settings, and the fetched account info is saved
        // before this method returns.
        saveAccountInfo(new UamWebService(uamUrl).loadUserAccountInfo(publisherId, accessToken));
    }

    private void saveAccountInfo(UserAccountInfo userAccountInfo) {
        this.m_dal.getKeyValues().setUserEmail(userAccountInfo.getEmail());
        this.m_dal.getKeyValues().setUserDisplayName(userAccountInfo.getDisplayName());
        this.m_dal.getKeyValues().setUsername(userAccountInfo.getUserName());
        this.m_dal.getKeyValues().setCountryCode(userAccountInfo.getCountry());
        // The country code is also passed to the legal agreements client, so both hold the value
        // from the same account record.
        this.m_legalServices.setCountryCode(userAccountInfo.getCountry());
    }

    @Override
    public boolean doesFollowerExistByName(String name) {
        try {
            return this.m_webservice.readContactByName(name);
        } catch (IntegrityCheckFailedWSException unused) {
            throw new UnknownWSException();
        }
    }

    /**
     * Starts a session for the transmitter; an already active session counts as success.
     */
    private void startRemoteMonitoringSession(TransmitterId transmitterId) {
        try {
            this.m_webservice.startRemoteMonitoringSession2(transmitterId);
        } catch (MonitoringSessionAlreadyActiveWSException unused) {
            // session is already running
        } catch (MonitoredReceiverNotAssignedWSException | MonitoredReceiverSerialNumberDoesNotMatchWSException e) {
            // register the receiver again and retry once
            try {
                // The stored last-registered ID is cleared before registerTransmitterIfNeeded,
                // which compares against that stored value when deciding whether to register.
                this.m_dal.getKeyValues().setLastRegisteredTransmitterId(null);
                registerTransmitterIfNeeded(transmitterId);
                this.m_webservice.startRemoteMonitoringSession2(transmitterId);
            } catch (MonitoringSessionAlreadyActiveWSException unused) {
                // session is already running
            } catch (MonitoredReceiverNotAssignedWSException | MonitoredReceiverSerialNumberDoesNotMatchWSException e2) {
                // A second receiver error is logged with the transmitter ID and the first error's
                // message, then surfaces as UnknownWSException.
                String simpleName = getClass().getSimpleName();
                StringBuilder builder = new StringBuilder();
                int seed = SeedGenerator.key();
                short key = (short) (~-12326 & seed | ~seed & ~0x3025);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
                    index++;
                }
                builder.append(new String(codePoints, 0, index)).append(transmitterId);
                int seed1 = MaskSource.key();
                Logger3.e(simpleName, builder.append(LabelDecoder.decodeSingle("", (short) ((seed1 | 0x5021) & (~seed1 | ~20513))))
                        .append(e.getMessage()).toString());
                throw new UnknownWSException();
            } catch (IntegrityCheckFailedWSException unused2) {
                // Integrity failures during the retry are also reported as UnknownWSException.
                throw new UnknownWSException();
            }
        }
    }

    private void registerTransmitterIfNeeded(TransmitterId transmitterId) {
        // Registers only when transmitter details are available and the stored last-registered ID
        // differs from this one. If the stored ID equals this transmitter's string, no call is
        // made.
        TransmitterInfo transmitterInfo = this.m_dal.getTransmitterInfo();
        if (transmitterInfo != null && transmitterInfo.isDetailsAvailable()
                && !this.m_dal.getKeyValues().getLastRegisteredTransmitterId().equals(transmitterId.toString())) {
            try {
                registerTransmitterID(transmitterId);
            } catch (SerialNumberAssignedToSomeoneElseWSException e) {
                String simpleName = getClass().getSimpleName();
                StringBuilder builder = new StringBuilder();
                int seed = KeyTable.key();
                short key = (short) (~9342 & seed | ~seed & 0x247e);
                int seed1 = KeyTable.key();
                short offset = (short) (~10985 & seed1 | ~seed1 & 0x2ae9);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
                    index++;
                }
                builder.append(new String(codePoints, 0, index)).append(transmitterId);
                int seed2 = SaltSource.key();
                int seed3 = SaltSource.key();
                Logger3.e(simpleName, builder.append(MessageDecoder.decode("",
                        (short) (~-13787 & seed2 | ~seed2 & ~0x35da),
                        (short) ((seed3 | 0xffffb871) & (~seed3 | ~-18319)))).toString());
                throw new UnknownWSException();
            }
        }
    }

    private void lambdaFetchAccountInfo(SingleEmitter<AccountInfo> singleEmitter) {
        try {
            // A valid access token is obtained first, then the account info is fetched and saved.
            // The emitted values are read back from the store, so they match what was persisted.
            readAndStoreUserAccountInfo(this.m_tokenUtil.getValidAccessToken());
            String userDisplayName = this.m_dal.getKeyValues().getUserDisplayName();
            String username = this.m_dal.getKeyValues().getUsername();
            String userEmail = this.m_dal.getKeyValues().getUserEmail();
            singleEmitter.onSuccess(new AccountInfo(userDisplayName, username, userEmail));
        } catch (ServerUnreachableWSException | ServiceUnavailableWSException | UnknownWSException e) {
            short key = (short) (MaskSource.key() ^ 0x42ab);
            short offset = (short) (MaskSource.key() ^ 0x2fb5);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(decoded - (key + index) + offset);
                index++;
            }
            Logger3.e(new String(codePoints, 0, index), e.getMessage());
            singleEmitter.onError(e);
        }
    }

    @Override
    public String signRequest(Object payload, boolean isZip) {
        // Delegates to whichever client m_webservice currently holds.
        return this.m_webservice.signRequest(payload, isZip);
    }

    private void lambdaForegroundResumed() {
        // Locking this instance means foreground and transmitter work started on separate threads
        // never run at the same time. Everything after the time base setup needs a valid refresh
        // token.
        synchronized (this) {
            initializeTimeBaseIfNeeded();
            if (this.m_tokenUtil.isRefreshTokenStillValid()) {
                this.m_namedValueHelper.uploadNamedValuesIfNeeded();
                // Queued real-time events are posted before the consent check runs.
                PostRealtimeEventService.postEvents();
                handleDataConsentAlert();
            }
        }
    }

    private void lambdaTransmitterEvent() {
        synchronized (this) {
            // Uses the same lock as the foreground handler.
            initializeTimeBaseIfNeeded();
            if (this.m_tokenUtil.isRefreshTokenStillValid()) {
                this.m_namedValueHelper.uploadNamedValuesIfNeeded();
                TransmitterInfo transmitterInfo = this.m_dal.getTransmitterInfo();
                // Both stored transmitter info and an ID are required. Without them nothing after
                // the named value upload runs, not even the consent check.
                if (transmitterInfo != null) {
                    TransmitterId transmitterId = transmitterInfo.getTransmitterId();
                    if (transmitterId != null) {
                        try {
                            // A web service error during registration also skips posting, because
                            // postEvents comes after it in the same try block.
                            registerTransmitterIfNeeded(transmitterId);
                            PostRealtimeEventService.postEvents();
                        } catch (BaseWSException unused) {
                            // retried on the next communication event
                        }
                        // The consent check runs whether or not registration succeeded.
                        handleDataConsentAlert();
                    }
                }
            }
        }
    }

    private void lambdaSaveGraphHeight() {
        // Opted-out users upload nothing; the same guard starts the two upload routines below.
        if (this.m_dal.getKeyValues().getDataConsentStatus() == DataConsentStatus.OptedOut) {
            return;
        }
        NamedValueHelper namedValueHelper = this.m_namedValueHelper;
        namedValueHelper.uploadNamedValue(NamedValues.TrendMaxRange);
    }

    private void lambdaSaveAlertSchedule() {
        if (this.m_dal.getKeyValues().getDataConsentStatus() == DataConsentStatus.OptedOut) {
            return;
        }
        this.m_namedValueHelper.uploadNamedValue(NamedValues.AlertSchedule);
    }

    /**
     * The eight immediate alert values are always uploaded. The six scheduled variants (urgent
     * low, urgent low soon, low, high, rise and fall) are uploaded only when
     * includeScheduledAlerts is true.
     */
    private void lambdaSaveAlertSettings(boolean includeScheduledAlerts) {
        if (this.m_dal.getKeyValues().getDataConsentStatus() == DataConsentStatus.OptedOut) {
            return;
        }
        this.m_namedValueHelper.uploadNamedValue(NamedValues.UrgentLowAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.UrgentLowSoonAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.LowAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.HighAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.RiseRateAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.FallRateAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.NoDataAlert);
        this.m_namedValueHelper.uploadNamedValue(NamedValues.NoReadingDataAlert);
        if (includeScheduledAlerts) {
            this.m_namedValueHelper.uploadNamedValue(NamedValues.UrgentLowAlertScheduled);
            this.m_namedValueHelper.uploadNamedValue(NamedValues.UrgentLowSoonAlertScheduled);
            this.m_namedValueHelper.uploadNamedValue(NamedValues.LowAlertScheduled);
            this.m_namedValueHelper.uploadNamedValue(NamedValues.HighAlertScheduled);
            this.m_namedValueHelper.uploadNamedValue(NamedValues.RiseRateAlertScheduled);
            this.m_namedValueHelper.uploadNamedValue(NamedValues.FallRateAlertScheduled);
        }
    }

    private boolean shouldQueryServerForConsentChange() {
        boolean shouldQuery = false;
        // The server is queried only when consent applies and more than one hour has passed since
        // the last query. With the last query at 1000 s, a check at 4600 s gives 4600 > 4600,
        // which is false; at 4601 s it is true.
        if (this.m_dal.getKeyValues().getDataConsentStatus() != DataConsentStatus.NonApplicable) {
            long timeInSeconds = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
            if (timeInSeconds > this.m_dal.getKeyValues().getTimeOfLastConsentQuery() + TimeUnit.HOURS.toSeconds(1L)) {
                shouldQuery = true;
            }
        }
        return shouldQuery;
    }

    private void handleDataConsentAlert() {
        if (shouldQueryServerForConsentChange()) {
            // The local status is read first so it can be compared with the server value.
            DataConsentStatus dataConsentStatus = this.m_dal.getKeyValues().getDataConsentStatus();
            DataConsentStatus consentStatusFromServer;
            try {
                consentStatusFromServer = getConsentStatusFromServer();
            } catch (RenewAccessTokenException | UnknownWSException e) {
                short key = (short) (KeySeed.key() ^ 0x1bfc);
                int seed = KeySeed.key();
                String tag = TextDecoder.decode("", key, (short) ((seed | 0x12e) & (~seed | ~302)));
                int seed1 = NumberSource.key();
                Logger3.e(tag, CharDecoder.decode("", (short) (~-21685 & seed1 | ~seed1 & ~0x54b4)), e);
                return;
            }
            // Statuses are compared by numeric value. A change to OptedOut raises
            // ConsentDeclinedViaWeb, and a change to any other server status raises
            // ConsentAcceptedViaWeb.
            if (dataConsentStatus.getValue() != consentStatusFromServer.getValue()) {
                ArrayList<AlertInstanceInformation> arrayList = new ArrayList<>();
                if (consentStatusFromServer == DataConsentStatus.OptedOut) {
                    arrayList.add(new AlertInstanceInformation(AlertKind.ConsentDeclinedViaWeb));
                } else {
                    arrayList.add(new AlertInstanceInformation(AlertKind.ConsentAcceptedViaWeb));
                }
                dispatchAlerts(arrayList);
            }
            // The query time is stored whether or not the status changed, which starts the next
            // one-hour wait.
            this.m_dal.getKeyValues().setTimeOfLastConsentQuery(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
        }
    }

    /**
     * Both constants are built once, when the class loads, in the static block below.
     */
    private static final String ACCESS_TOKEN_CLAIM_IS_DATA_CONSENT_REQUIRED;
    private static final String ACCESS_TOKEN_CLAIM_DATA_CONSENT;

    static {
        int mask = ~-268023056 & 0xff9e6ce | ~268035790 & 0xf0064af0;
        int seed = SeedGenerator.key();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[index] = codec.encode(key + key + index + decoded);
            index++;
        }
        ACCESS_TOKEN_CLAIM_IS_DATA_CONSENT_REQUIRED = new String(codePoints, 0, index);

        int mask1 = 0x6b89a9ba ^ 0x6bdeaa6f ^ 0xffa8b8f8;
        int seed1 = NumberSource.key();
        short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
        short offset = (short) (NumberSource.key() ^ (0x3d8e975 | 0xfc27577c) & (~64547189 | ~-64530564));
        int[] codePoints1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints1[index1] = codec.encode(key1 + index1 + decoded - offset);
            index1++;
        }
        ACCESS_TOKEN_CLAIM_DATA_CONSENT = new String(codePoints1, 0, index1);
    }

    @Override
    public boolean getIsConsentRequiredFromAccessToken(String accessToken) {
        try {
            JSONObject accessTokenPayload = getAccessTokenPayload(accessToken);
            short key = (short) (KeySeed.key() ^ 0x58);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[index] = codec.encode(key + key + index + decoded);
                index++;
            }
            return Boolean.valueOf(accessTokenPayload.getString(new String(codePoints, 0, index)));
        } catch (JSONException e) {
            String simpleName = getClass().getSimpleName();
            int seed = SeedGenerator.key();
            int seed1 = SeedGenerator.key();
            Logger3.e(simpleName, PairDecoder.decode("", (short) (~-4443 & seed | ~seed & ~0x115a),
                    (short) ((seed1 | 0xffff97f3) & (~seed1 | ~-26637))), e);
            return false;
        }
    }

    @Override
    public DataConsentStatus getConsentStatusFromAccessToken() {
        try {
            JSONObject accessTokenPayload = getAccessTokenPayload(this.m_tokenUtil.getValidAccessToken());
            String claim = LabelDecoder.decode("", (short) (SaltSource.key() ^ 0xffffeff0), (short) (SaltSource.key() ^ 0xffff8d62));
            return DataConsentStatus.fromValue(Integer.parseInt(accessTokenPayload.getString(claim)));
        } catch (JSONException e) {
            String simpleName = getClass().getSimpleName();
            int seed = SaltSource.key();
            short key = (short) ((seed | 0xffffc5d6) & (~seed | ~-14890));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringTable.KEYS;
                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
                index++;
            }
            Logger3.e(simpleName, new String(codePoints, 0, index), e);
            return DataConsentStatus.OptedOut;
        }
    }

    @Override
    public String getAccessTokenWithNewConsentStatus(DataConsentStatus dataConsentStatus, String accessToken) {
        try {
            JSONObject accessTokenPayload = getAccessTokenPayload(accessToken);
            // decode the consent claim name
            int seed = MaskSource.key();
            short key = (short) (~24252 & seed | ~seed & 0x5ebc);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                index++;
            }
            accessTokenPayload.put(new String(codePoints, 0, index), Integer.toString(dataConsentStatus.getValue()));
            String encode = BaseEncoding.base64().encode(accessTokenPayload.toString().getBytes(StandardCharsets.UTF_8));
            return replaceAccessTokenPayload(accessToken, encode);
        } catch (JSONException e) {
            String simpleName = getClass().getSimpleName();
            int seed = OffsetSource.key();
            Logger3.e(simpleName, StringTable.decodeMasked("", (short) ((seed | 0x154) & (~seed | ~340))), e);
            return accessToken;
        }
    }

    /**
     * Splits on the separator, replaces the second segment and rejoins the parts with a separator
     * between each pair but none after the last. Parts P0, P1, P2 give P0, separator, new payload,
     * separator, P2. String.split drops trailing empty segments.
     */
    private String replaceAccessTokenPayload(String accessToken, String payload) {
        int seed = KeySeed.key();
        String[] parts = accessToken.split(CharDecoder.decodeShifted("", (short) ((seed | 0x63f) & (~seed | ~1599))));
        parts[1] = payload;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            builder.append(parts[i]);
            if (i != parts.length - 1) {
                int seed1 = SaltSource.key();
                builder.append(SeparatorDecoder.decode("\n", (short) (~-3936 & seed1 | ~seed1 & ~0xf5f),
                        (short) (SaltSource.key() ^ 0xffffc5d2)));
            }
        }
        return builder.toString();
    }

    private TimeSnapshot getServerUTCTime() {
        // A single server UTC reading feeds both the SystemClock2 and the ServerTime in the
        // snapshot, so the two agree.
        DateTimeType systemUtcTime = this.m_webservice.systemUtcTime();
        ServerTime serverTime = new ServerTime(systemUtcTime.getSecondsSince1970());
        return new TimeSnapshot(new SystemClock2(systemUtcTime.getSecondsSince1970()), serverTime);
    }

    private void initializeTimeBaseIfNeeded() {
        // Runs only while time sync is enabled and ClockTime reports that the base is not set. The
        // server time in seconds becomes the base, and a web service failure leaves it unset for
        // the next caller.
        if (this.m_timeSyncEnabled && ClockTime.needToInitializeTimeBase()) {
            try {
                ClockTime.initializeTimeBase(getServerUTCTime().getServerTime().getTimeInSeconds());
            } catch (BaseWSException unused) {
                // retried on the next call
            }
        }
    }

    private static boolean isSnapshot() {
        return false;
    }

    private GlucoseSaveListener m_glucoseRecordSavedCallback = new GlucoseSaveListener() {
        @Override
        public void onGlucoseRecordSaved(List<Glucose> list) {
            // Sorts the caller's list in place before queuing, so events are queued in comparator
            // order.
            Collections.sort(list, GlucoseComparator.INSTANCE);
            long egvBackFillStartTime = ShareServiceComponent.this.m_dal.getKeyValues().getEgvBackFillStartTime();
            for (Glucose glucose : list) {
                // Queues only readings that meet all of these: at or after the backfill start
                // time, a value from 39 to 401 inclusive, not display-only, and not generated on
                // the transmitter. A value of 38 or 402 is dropped. Events are queued here, not
                // posted.
                if (glucose.getSystemTimeStamp().getTimeInSeconds() >= egvBackFillStartTime && glucose.getGlucoseValue() >= 39 && glucose.getGlucoseValue() <= 401 && !glucose.isDisplayOnly() && !glucose.isBgGeneratedOnTx()) {
                    PostRealtimeEventService.queueEvent(glucose);
                }
            }
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return null;
        }
    };
    private MeterRecordSavedCallback m_meterRecordSavedCallback = MeterRecordSavedListener.INSTANCE;
    private EventCallback m_userEventRecordSavedCallback = UserEventRecordSavedListener.INSTANCE;
    private MotionRecordSavedCallback m_motionRecordSavedCallback = MotionRecordSavedListener.INSTANCE;
    /**
     * Defaults to true. setTimeSyncEnabled(false) stops initializeTimeBaseIfNeeded from contacting
     * the server.
     */
    public boolean m_timeSyncEnabled = true;

    public AlertStateListener m_alertStateChangeCallback = new AlertStateListener() {
        @Override
        public void evAlertStateChange(AlertEvent alertEvent) {
            // Alert state changes are queued and posted at once, unlike glucose and motion
            // records, which are only queued.
            PostRealtimeEventService.queueEvent(alertEvent);
            PostRealtimeEventService.postEvents();
        }

        @Override
        public Object invoke(int op, Object... args) {
            return null;
        }
    };

    public ShareWebservice getWebservice() {
        return this.m_webservice;
    }

    public void setShareWebservice(ShareWebservice shareWebservice) {
        // Replaces the client only for calls made through m_webservice; the named value helper
        // keeps its own.
        this.m_webservice = shareWebservice;
    }

    public void setTimeSyncEnabled(boolean enabled) {
        this.m_timeSyncEnabled = enabled;
    }

    /**
     * Null until registerShareAlertUpdateCallback is called, and set back to null by
     * unregisterShareAlertUpdateCallback.
     */
    public ShareService.ShareAlertUpdateCallback m_shareAlertUpdateCallback = null;

    @Override
    public boolean isUserLoggedIn() {
        // Login state is judged only by whether a publisher ID is stored, which login writes as
        // its first step.
        return this.m_dal.getKeyValues().getPublisherID() != null;
    }

    public AlertStateListener getAlertStateChangeCallback() {
        return this.m_alertStateChangeCallback;
    }

    @Override
    public void registerShareAlertUpdateCallback(ShareService.ShareAlertUpdateCallback shareAlertUpdateCallback) {
        this.m_shareAlertUpdateCallback = shareAlertUpdateCallback;
    }

    @Override
    public void unregisterShareAlertUpdateCallback() {
        this.m_shareAlertUpdateCallback = null;
    }

    static int compareBySequence(Glucose glucose, Glucose glucose1) {
        // Three-way comparison of sequence numbers without subtraction. 5 against 7 gives -1, 7
        // against 5 gives 1, and equal numbers give 0.
        return glucose.getSequenceNumber() == glucose1.getSequenceNumber() ? 0
                : glucose.getSequenceNumber() > glucose1.getSequenceNumber() ? 1 : -1;
    }

    // Run by CallbackAdapter when the account info is subscribed to
    public static void fetchAccountInfo(ShareServiceComponent component, SingleEmitter<AccountInfo> singleEmitter) {
        component.lambdaFetchAccountInfo(singleEmitter);
    }

    // Run by ShareServiceTask on its own thread
    static void syncAccountData(ShareServiceComponent component) {
        component.lambdaSaveAlertSchedule();
    }

    static void onGraphHeightSaved(ShareServiceComponent component) {
        component.lambdaSaveGraphHeight();
    }

    static void onForegroundResumed(ShareServiceComponent component) {
        component.lambdaForegroundResumed();
    }

    static void onTransmitterEventHandled(ShareServiceComponent component) {
        component.lambdaTransmitterEvent();
    }

    static void queueMotionRecords(List<MotionDataRecord> list) {
        // Queues each motion record in list order without posting; an empty list does nothing.
        for (MotionDataRecord motionDataRecord : list) {
            PostRealtimeEventService.queueEvent(motionDataRecord);
        }
    }
}
