/*
 * Declares the Share operations on the publisher's behalf: the sharing switch, remote monitoring
 * and connection status, login with a consent status, saving the graph height, alert schedule and
 * alert settings, managing followers through contact and subscription UUIDs, runtime info,
 * transmitter registration, request signing, and reading or replacing the consent in an access
 * token. Apart from getAndSaveAccountInfo, which returns an RxJava Single, every method returns a
 * plain value or nothing.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.AccountInfo;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.SupportedLanguage;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.DataConsentStatus;

import java.util.List;
import java.util.UUID;

import app.util.AlertList;
import io.reactivex.Single;

/**
 * The Share service: the publisher's account, followers and remote monitoring session on the
 * Share server. Webservice failures come as the exceptions of webservice_exceptions.
 */
public interface ShareService
{
    /**
     * Receives the alerts that the Share service raises (consent changed on the web).
     */
    interface ShareAlertUpdateCallback
    {
        /**
         * Called with the alerts in an AlertList.
         */
        void evAlertData(AlertList alertList);
    }

    boolean isShareEnabled();

    boolean isRemoteMonitoringSessionActive();

    boolean hasActiveFollowers();

    void setSharingEnabled(boolean enabled);

    void onApplicationCameToForeground();

    void login(DataConsentStatus dataConsentStatus);

    boolean getServerStatus();

    boolean getInternetStatus();

    boolean getPhoneStatus();

    void invalidateDeviceKey();

    void saveGraphHeightSetting();

    void onTransmitterCommunicationEvent();

    void saveAlertSchedule();

    /**
     * The flag chooses whether the scheduled alerts are saved along with the others.
     */
    void saveAlertSettings(boolean includeScheduledAlerts);

    void addFollower(Follower follower, String countryCode);

    void updateFollowerName(UUID contactId, String name, String email);

    void removeFollower(UUID contactId);

    /**
     * Pausing and resuming take the subscription UUID, while renaming and removing a follower take
     * the contact UUID.
     */
    void pauseFollower(UUID subscriptionId);

    void resumeFollower(UUID subscriptionId);

    void updateFollowerTrendGraphPermission(UUID subscriptionId, boolean hasTrendPermission);

    List<Follower> listFollowers();

    /**
     * Unlike listFollowers, the name states that this list is read from the server.
     */
    List<Follower> listFollowersFromServer();

    List<SupportedLanguage> readSupportedLanguages();

    void validatePatientId();

    void validatePublisherDeviceKey();

    void updateRuntimeInfo(String appName, String appNumber, String appVersion, String deviceManufacturer,
                           String deviceModel, String deviceOsName, String deviceOsVersion);

    Single<AccountInfo> getAndSaveAccountInfo();

    void registerTransmitterID(TransmitterId transmitterId);

    boolean doesFollowerExistByName(String name);

    /**
     * Same signature as ShareWebservice.signRequest.
     */
    String signRequest(Object payload, boolean isZip);

    boolean getIsConsentRequiredFromAccessToken(String accessToken);

    DataConsentStatus getConsentStatusFromAccessToken();

    /**
     * Returns an access token string that carries the given consent status.
     */
    String getAccessTokenWithNewConsentStatus(DataConsentStatus dataConsentStatus, String accessToken);

    boolean isUserLoggedIn();

    void registerShareAlertUpdateCallback(ShareAlertUpdateCallback shareAlertUpdateCallback);

    /**
     * Takes no argument, unlike register.
     */
    void unregisterShareAlertUpdateCallback();
}
