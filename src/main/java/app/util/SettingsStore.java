/*
 * Keeps app settings and state as text in a key value store, one fixed key per setting, and reads
 * them back by parsing that text. Private helpers write values as toString text. They parse
 * booleans, longs and UUIDs back, using a default or null when the store returns null for a key.
 * Most getters and setters pair on one key. isAppInAutoCal reads the key that
 * setCalibrationEnabled writes. The key strings are the stored format, so renaming one leaves
 * values stored under the old name unread.
 */
package app.util;

import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.UUID;

/**
 * The app's settings and state, kept as key values of the database: each setting is stored as
 * text under its own name. A setting that was never stored reads as its default.
 */
public class SettingsStore {

    /**
     * Graph height returned only when no GraphHeight value was ever stored.
     */
    private static final int DEFAULT_GRAPH_HEIGHT = 400;

    /**
     * Backing store. Every getter asks it again on each call, so this class caches nothing.
     */
    private final KeyValueStore m_store;

    public SettingsStore(KeyValueStore store) {
        m_store = store;
    }

    /**
     * Returns whatever the store holds for the key. The helpers below treat null as never stored.
     */
    private String read(String key) {
        return m_store.readKeyValue(key);
    }

    /**
     * Values are saved as their toString text: true becomes "true", 1700000000L becomes
     * "1700000000", and a UUID is kept in its canonical form. A null value is passed on as null,
     * not as the text "null".
     */
    private void write(String key, Object value) {
        m_store.createOrUpdateKeyValue(key, value == null ? null : value.toString());
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case. Any other stored text
     * reads as false rather than as the default.
     */
    private boolean readBoolean(String key, boolean defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * Long.parseLong throws NumberFormatException when the stored text is not a whole number. Only
     * a missing value falls back to the default.
     */
    private long readLong(String key, long defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /**
     * Reverses the UUID toString that write stores. Text that is not a UUID throws
     * IllegalArgumentException, and a missing value gives null.
     */
    private UUID readUUID(String key) {
        String value = read(key);
        return value == null ? null : UUID.fromString(value);
    }

    // Share and account

    public boolean getShareEnabled() {
        return readBoolean("ShareEnabled", false);
    }

    public void setShareEnabled(boolean enabled) {
        write("ShareEnabled", enabled);
    }

    public void setShareAlwaysEnabled(boolean enabled) {
        write("ShareAlwaysEnabled", enabled);
    }

    public void setLastShareEGVTimeStamp(long timeInSeconds) {
        write("LastShareEGVTimeStamp", timeInSeconds);
    }

    /**
     * Returns 0 when nothing was stored.
     */
    public long getEgvBackFillStartTime() {
        return readLong("EgvBackFillStartTime", 0L);
    }

    /**
     * Null when the store has no value for this key.
     */
    public UUID getPublisherID() {
        return readUUID("PublisherID");
    }

    public void setPublisherID(UUID publisherId) {
        write("PublisherID", publisherId);
    }

    /**
     * Stored as the enum's integer from getValue and mapped back with fromValue; for example a
     * stored "2" is read through fromValue(2). A missing key reads as NonApplicable, and
     * Integer.parseInt throws on non-numeric text.
     */
    public DataConsentStatus getDataConsentStatus() {
        String value = read("DataConsentStatus");
        return value == null ? DataConsentStatus.NonApplicable : DataConsentStatus.fromValue(Integer.parseInt(value));
    }

    /**
     * A null status throws NullPointerException at getValue, so nothing is written.
     */
    public void setDataConsentStatus(DataConsentStatus dataConsentStatus) {
        write("DataConsentStatus", dataConsentStatus.getValue());
    }

    public long getTimeOfLastConsentQuery() {
        return readLong("TimeOfLastConsentQuery", 0L);
    }

    public void setTimeOfLastConsentQuery(long timeInSeconds) {
        write("TimeOfLastConsentQuery", timeInSeconds);
    }

    // The transmitter last registered with the Share server; empty when none is
    public String getLastRegisteredTransmitterId() {
        String value = read("LastRegisteredTransmitterId");
        return value == null ? "" : value;
    }

    public void setLastRegisteredTransmitterId(String transmitterId) {
        write("LastRegisteredTransmitterId", transmitterId);
    }

    public void setLoginProcessDone(boolean done) {
        write("LoginProcessDone", done);
    }

    /**
     * These string getters return the stored text as it is, or null when nothing was stored. No
     * default is substituted.
     */
    public String getUserEmail() {
        return read("UserEmail");
    }

    public void setUserEmail(String email) {
        write("UserEmail", email);
    }

    public String getUserDisplayName() {
        return read("UserDisplayName");
    }

    public void setUserDisplayName(String displayName) {
        write("UserDisplayName", displayName);
    }

    public String getUsername() {
        return read("Username");
    }

    public void setUsername(String username) {
        write("Username", username);
    }

    public String getCountryCode() {
        return read("CountryCode");
    }

    public void setCountryCode(String countryCode) {
        write("CountryCode", countryCode);
    }

    /**
     * Kept as a JSON array through Gson: a list of "en-US" and "fr-FR" is stored as
     * ["en-US","fr-FR"] and parsed back into a List<String>. The TypeToken supplies the element
     * type Gson needs for that.
     */
    public List<String> getValidCultureCodes() {
        String value = read("ValidCultureCodes");
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Gson writes a null list as the text null, which fromJson parses back to null. That matches
     * the null returned for a key never stored.
     */
    public void setValidCultureCodes(List<String> cultureCodes) {
        write("ValidCultureCodes", new Gson().toJson(cultureCodes));
    }

    // Servers and tokens

    public String getUamUrl() {
        return read("UamUrl");
    }

    public void setUamUrl(String url) {
        write("UamUrl", url);
    }

    public String getOAuthUrl() {
        return read("OAuthUrl");
    }

    public void setOAuthUrl(String url) {
        write("OAuthUrl", url);
    }

    /**
     * Stored as UUID text through write and parsed back by readUUID.
     */
    public UUID getOAuthClientID() {
        return readUUID("OAuthClientID");
    }

    public void setOAuthClientID(UUID clientId) {
        write("OAuthClientID", clientId);
    }

    public String getRedirectUri() {
        return read("RedirectUri");
    }

    public void setRedirectUri(String redirectUri) {
        write("RedirectUri", redirectUri);
    }

    public void setProfileBaseUrl(String url) {
        write("ProfileBaseUrl", url);
    }

    public String getCodeChallenge() {
        return read("CodeChallenge");
    }

    public void setCodeChallenge(String codeChallenge) {
        write("CodeChallenge", codeChallenge);
    }

    public String getAccessToken() {
        return read("AccessToken");
    }

    public void setAccessToken(String accessToken) {
        write("AccessToken", accessToken);
    }

    /**
     * Returned in whatever unit setAccessTokenExpiryTime was given, or 0 when nothing was stored.
     */
    public long getAccessTokenExpiryTime() {
        return readLong("AccessTokenExpiryTime", 0L);
    }

    public void setAccessTokenExpiryTime(long expiryTime) {
        write("AccessTokenExpiryTime", expiryTime);
    }

    public String getIdToken() {
        return read("IdToken");
    }

    public void setIdToken(String idToken) {
        write("IdToken", idToken);
    }

    public String getRefreshToken() {
        return read("RefreshToken");
    }

    public void setRefreshToken(String refreshToken) {
        write("RefreshToken", refreshToken);
    }

    /**
     * True only after setRefreshTokenExpired(true) was stored. A missing key reads as not expired.
     */
    public boolean hasRefreshTokenExpired() {
        return readBoolean("RefreshTokenExpired", false);
    }

    public void setRefreshTokenExpired(boolean expired) {
        write("RefreshTokenExpired", expired);
    }

    public void setOnDuoAuthAccepted(boolean accepted) {
        write("OnDuoAuthAccepted", accepted);
    }

    // App and device

    public String getSoftwareNumber() {
        return read("SoftwareNumber");
    }

    public void setSoftwareNumber(String softwareNumber) {
        write("SoftwareNumber", softwareNumber);
    }

    public boolean isPhoneIn24HourMode() {
        return readBoolean("IsPhoneIn24HourMode", false);
    }

    public void setIsPhoneIn24HourMode(boolean is24HourMode) {
        write("IsPhoneIn24HourMode", is24HourMode);
    }

    public void setShuttingDownBoolean(boolean shuttingDown) {
        write("ShuttingDown", shuttingDown);
    }

    public void setNewUser(boolean newUser) {
        write("NewUser", newUser);
    }

    public boolean hasCompletedInitialSetupWizard() {
        return readBoolean("CompletedInitialSetupWizard", false);
    }

    public void setCompletedInitialSetupWizard(boolean completed) {
        write("CompletedInitialSetupWizard", completed);
    }

    public void setShowGeminiSetupWizard(boolean show) {
        write("ShowGeminiSetupWizard", show);
    }

    public void setLocalizationEnabled(boolean enabled) {
        write("LocalizationEnabled", enabled);
    }

    public void setFendariaProSettings(boolean enabled) {
        write("FendariaProSettings", enabled);
    }

    public void setClinicalTrialModeEnabled(boolean enabled) {
        write("ClinicalTrialModeEnabled", enabled);
    }

    public void setCalibrationEnabled(boolean enabled) {
        write("CalibrationEnabled", enabled);
    }

    /**
     * Inverts the CalibrationEnabled key, so with nothing stored it returns true.
     * setCalibrationEnabled(true) makes it false, and setCalibrationEnabled(false) makes it true.
     */
    public boolean isAppInAutoCal() {
        return !readBoolean("CalibrationEnabled", false);
    }

    public void setSensorWarmupDuration(long seconds) {
        write("SensorWarmupDuration", seconds);
    }

    public void setSessionStoppedTimeInSeconds(long timeInSeconds) {
        write("SessionStoppedTimeInSeconds", timeInSeconds);
    }

    /**
     * Written as an int, then read through readLong and narrowed back to int. For example "520"
     * reads as 520, and a missing key reads as 400.
     */
    public int getGraphHeight() {
        return (int) readLong("GraphHeight", DEFAULT_GRAPH_HEIGHT);
    }

    public void setGraphHeight(int graphHeight) {
        write("GraphHeight", graphHeight);
    }

    public boolean getPersistentNotification() {
        return readBoolean("PersistentNotification", false);
    }

    public void setPersistentNotification(boolean enabled) {
        write("PersistentNotification", enabled);
    }

    /**
     * The stored key is NeverAskAgainLocation, the same key its setter writes.
     */
    public boolean hasSelectedNeverAskAgainLocation() {
        return readBoolean("NeverAskAgainLocation", false);
    }

    public void setHasSelectedNeverAskAgainLocation(boolean selected) {
        write("NeverAskAgainLocation", selected);
    }

    public boolean hasSelectedNeverAskAgainNearbyDevices() {
        return readBoolean("NeverAskAgainNearbyDevices", false);
    }

    public void setHasSelectedNeverAskAgainNearbyDevices(boolean selected) {
        write("NeverAskAgainNearbyDevices", selected);
    }

    public long getTransmitterBatteryLogTimeStamp() {
        return readLong("TransmitterBatteryLogTimeStamp", 0L);
    }

    public void setTransmitterBatteryLogTimeStamp(long timeInSeconds) {
        write("TransmitterBatteryLogTimeStamp", timeInSeconds);
    }

    // Alerts

    public boolean shouldShowWarmupCompleteAlert() {
        return readBoolean("ShouldShowWarmupCompleteAlert", false);
    }

    public void setShouldShowWarmupCompleteAlert(boolean show) {
        write("ShouldShowWarmupCompleteAlert", show);
    }

    public void setInitialCgmStartUpPeriod(boolean initialPeriod) {
        write("InitialCgmStartUpPeriod", initialPeriod);
    }

    /**
     * Boxed so that a missing key can be told apart from 0. Null means nothing was stored;
     * otherwise Long.valueOf parses the stored seconds.
     */
    public Long getUrgentLowSoonStartTime() {
        String value = read("UrgentLowSoonStartTime");
        return value == null ? null : Long.valueOf(value);
    }

    /**
     * Accepts null, which write passes on as null instead of text.
     */
    public void setUrgentLowSoonStartTime(Long timeInSeconds) {
        write("UrgentLowSoonStartTime", timeInSeconds);
    }

    /**
     * Rebuilt from stored seconds. With nothing stored the result is a SystemClock2 at 0 seconds,
     * not null.
     */
    public SystemClock2 getStartOfHoldingPeriodForUrgentLowSoonAndUserLow() {
        return new SystemClock2(readLong("StartOfHoldingPeriodForUrgentLowSoonAndUserLow", 0L));
    }

    /**
     * A null start throws at getTimeInSeconds before anything is written.
     */
    public void setStartOfHoldingPeriodForUrgentLowSoonAndUserLow(SystemClock2 start) {
        write("StartOfHoldingPeriodForUrgentLowSoonAndUserLow", start.getTimeInSeconds());
    }

    public void setHasShownWhatsNewInfo(boolean shown) {
        write("HasShownWhatsNewInfo", shown);
    }

    public boolean isRealertTimeSetTo30Seconds() {
        return readBoolean("RealertTimeSetTo30Seconds", false);
    }

    // Bulk data posts

    public long getLastBulkDataPostTime() {
        // Returns 0 when nothing was stored.
        return readLong("LastBulkDataPostTime", 0L);
    }

    public void setLastBulkDataPostTime(long time) {
        write("LastBulkDataPostTime", time);
    }

    /**
     * Defaults to false, so with nothing stored the last post reads as unsuccessful.
     */
    public boolean wasLastBulkDataPostSuccessful() {
        return readBoolean("LastBulkDataPostSuccessful", false);
    }

    public void setWasLastBulkDataPostSuccessful(boolean successful) {
        write("LastBulkDataPostSuccessful", successful);
    }

    // Health Connect

    /** The time in seconds of the last reading written to Health Connect; 0 when none was. */
    public long getLastHealthConnectEgvTimestamp() {
        return readLong("LastHealthConnectEgvTimestamp", 0L);
    }

    public void setLastHealthConnectEgvTimestamp(long timeInSeconds) {
        write("LastHealthConnectEgvTimestamp", timeInSeconds);
    }
}
