/*
 * Gathers server settings, app and device details, optional interceptors, the database and the
 * foreground notification through chained setters, then build turns them into one
 * CgmServiceContext. build parses the three server settings first, opens the data access layer
 * over the database, and then creates the Bluetooth mediator, the CGM provider and the share,
 * alert, bulk data and app compatibility services, each after the parts it takes. One TokenUtil
 * and one settings store are handed to every component that takes them. Each interceptor that is
 * set is pointed at the real component it wraps and then put in that component's place.
 */
package app.util;

import android.app.Notification;
import android.content.Context;

import com.fendaria.cgm.bulkdata.BulkDataBundleBuilder;
import com.fendaria.cgm.bulkdata.BulkDataComponent;
import com.fendaria.cgm.bulkdata.BulkDataDalComponent;
import com.fendaria.cgm.bulkdata.BulkDataRecordReader;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponent;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.enums.G6Feature;
import com.fendaria.cgm.share.ShareServiceComponent;
import com.fendaria.cgm.test.ShareWSInterceptor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Collects the configuration of the app's components (servers, software and device, the test
 * hooks, the database, the foreground notification) and build creates and joins them into the
 * CgmServiceContext.
 */
public class ServiceConfigBuilder {
    // Length of a sensor session in days, as reported with the bulk data sensor session records
    private static final long SENSOR_SESSION_DAYS = 10L;

    /**
     * Share server settings. The key index goes into its ServerConfiguration, while build gives
     * the bulk data and app compatibility servers index 0.
     */
    private String m_shareUrl;
    private String m_shareApplicationId;
    private int m_sharePublicKeyIndex;
    private String m_bulkDataUrl;
    private String m_bulkDataApplicationId;
    private String m_appCompatUrl;
    private String m_appCompatApplicationId;
    private String m_legalUrl;
    private String m_legalWebviewUrl;
    private String m_oAuthUrl;
    private String m_oAuthClientId;
    private String m_codeChallenge;
    /**
     * Handed unchanged to the FeatureManager of the built context.
     */
    private List<G6Feature> m_features;
    private String m_softwareVersion;
    private String m_softwareNumber;
    private String m_deviceModel;
    private String m_osVersion;
    /**
     * Passed through to CgmServiceContext as given; each is false when its setter was never
     * called.
     */
    private boolean m_isDataPublishEnabled;
    private boolean m_isAppCompatibilityEnabled;
    private boolean m_isMotionDataEnabled;
    /**
     * Optional wrappers. When one is non-null, build calls setTarget on it with the real component
     * and then uses it in that component's place; null keeps the real component.
     */
    private DeviceConnectionController m_txInterceptor;
    private BulkDataGateway m_bulkDataWSInterceptor;
    private MessageGateway m_appCompatWSInterceptor;
    private CgmDatabase m_database;
    /**
     * Given to the BLE communication manager. The id stays 0 unless setForegroundNotificationId is
     * called.
     */
    private Notification m_foregroundNotification;
    private int m_foregroundNotificationId;
    /**
     * When false, build passes null as the alert system, so anything reading it from the context
     * must allow for null.
     */
    private boolean m_isAlertSystemNeeded;
    /**
     * Given to the bulk data bundle builder, its web service component and the context.
     */
    private String m_phoneSourceStream;
    /**
     * Handed to the bulk data record reader, which can call it when it reads.
     */
    private BooleanSupplier m_isMmolDisplayModeProvider;

    /**
     * Each setter stores its arguments without checking them and returns this for chaining.
     * Malformed values only fail later, when build parses them.
     */
    public ServiceConfigBuilder setShareServer(String url, String applicationId, int publicKeyIndex) {
        m_shareUrl = url;
        m_shareApplicationId = applicationId;
        m_sharePublicKeyIndex = publicKeyIndex;
        return this;
    }

    public ServiceConfigBuilder setBulkData(String url, String applicationId) {
        m_bulkDataUrl = url;
        m_bulkDataApplicationId = applicationId;
        return this;
    }

    public ServiceConfigBuilder setAppCompat(String url, String applicationId) {
        m_appCompatUrl = url;
        m_appCompatApplicationId = applicationId;
        return this;
    }

    /**
     * The OAuth client id must be UUID text, because build parses it with UUID.fromString before
     * creating the legal agreements client.
     */
    public ServiceConfigBuilder setLegal(String legalUrl, String legalWebviewUrl, String oAuthUrl,
                                         String oAuthClientId, String codeChallenge) {
        m_legalUrl = legalUrl;
        m_legalWebviewUrl = legalWebviewUrl;
        m_oAuthUrl = oAuthUrl;
        m_oAuthClientId = oAuthClientId;
        m_codeChallenge = codeChallenge;
        return this;
    }

    public ServiceConfigBuilder setFeatures(List<G6Feature> features) {
        m_features = features;
        return this;
    }

    public ServiceConfigBuilder setSoftwareInfo(String softwareVersion, String softwareNumber) {
        m_softwareVersion = softwareVersion;
        m_softwareNumber = softwareNumber;
        return this;
    }

    public ServiceConfigBuilder setDeviceInfo(String deviceModel, String osVersion) {
        m_deviceModel = deviceModel;
        m_osVersion = osVersion;
        return this;
    }

    public ServiceConfigBuilder setDataPublishEnabled(boolean enabled) {
        m_isDataPublishEnabled = enabled;
        return this;
    }

    public ServiceConfigBuilder setAppCompatibilityEnabled(boolean enabled) {
        m_isAppCompatibilityEnabled = enabled;
        return this;
    }

    public ServiceConfigBuilder setMotionDataEnabled(boolean enabled) {
        m_isMotionDataEnabled = enabled;
        return this;
    }

    /**
     * Every call of build calls setTarget on this same instance with that build's new BLE manager.
     */
    public ServiceConfigBuilder setTransmitterMediatorInterceptor(DeviceConnectionController interceptor) {
        m_txInterceptor = interceptor;
        return this;
    }

    // The Share interceptor is no Share web service: no component takes it
    public ServiceConfigBuilder setShareWebserviceInterceptor(ShareWSInterceptor interceptor) {
        return this;
    }

    public ServiceConfigBuilder setBulkDataWebserviceInterceptor(BulkDataGateway interceptor) {
        m_bulkDataWSInterceptor = interceptor;
        return this;
    }

    public ServiceConfigBuilder setAppCompatWebserviceInterceptor(MessageGateway interceptor) {
        m_appCompatWSInterceptor = interceptor;
        return this;
    }

    public ServiceConfigBuilder setDatabase(CgmDatabase database) {
        m_database = database;
        return this;
    }

    public ServiceConfigBuilder setForegroundNotification(Notification notification) {
        m_foregroundNotification = notification;
        return this;
    }

    public ServiceConfigBuilder setForegroundNotificationId(int notificationId) {
        m_foregroundNotificationId = notificationId;
        return this;
    }

    public ServiceConfigBuilder setIsAlertSystemNeeded(boolean needed) {
        m_isAlertSystemNeeded = needed;
        return this;
    }

    public ServiceConfigBuilder setPhoneSourceStream(String phoneSourceStream) {
        m_phoneSourceStream = phoneSourceStream;
        return this;
    }

    public ServiceConfigBuilder setIsMmolDisplayModeProvider(BooleanSupplier provider) {
        m_isMmolDisplayModeProvider = provider;
        return this;
    }

    /**
     * Builds one server entry from URL text and UUID text. A malformed URL throws
     * MalformedURLException, and malformed id text throws IllegalArgumentException from
     * UUID.fromString.
     */
    private static ServerConfiguration serverConfiguration(String url, String applicationId, int publicKeyIndex)
            throws MalformedURLException {
        return new ServerConfiguration(new URL(url), UUID.fromString(applicationId), publicKeyIndex);
    }

    /**
     * bootTimeMillis is stored in the context untouched. The three servers are parsed before
     * anything else is created, so a bad setting fails before any component is built.
     */
    public CgmServiceContext build(Context context, long bootTimeMillis) throws MalformedURLException {
        ServerConfiguration shareServer = serverConfiguration(m_shareUrl, m_shareApplicationId, m_sharePublicKeyIndex);
        ServerConfiguration bulkDataServer = serverConfiguration(m_bulkDataUrl, m_bulkDataApplicationId, 0);
        ServerConfiguration appCompatServer = serverConfiguration(m_appCompatUrl, m_appCompatApplicationId, 0);

        // This one data access layer and its settings store are shared by the Bluetooth logger,
        // the provider, the share and bulk data services, the alert manager and TokenUtil.
        DataAccessLayer dal = DataAccessLayer.create(m_database);
        SettingsStore keyValues = dal.getKeyValues();
        LegalAgreementsClient legalServices = new LegalAgreementsClient(m_legalUrl, m_legalWebviewUrl, m_oAuthUrl,
                UUID.fromString(m_oAuthClientId), m_softwareNumber, m_softwareVersion, m_codeChallenge);
        // This single TokenUtil is also given to the share service, the bulk data web service, the
        // bulk data component and the context, so they all hold the same instance.
        TokenUtil tokenUtil = new TokenUtil(keyValues, legalServices);

        CommunicationLoopControl txMediator = new BleCommunicationManager(context, new BluetoothEventLogger(dal),
                m_foregroundNotification, m_foregroundNotificationId);
        // Order matters here. The interceptor gets the real manager as its target before it
        // replaces txMediator, and the provider is built afterwards, so the provider and the
        // context both receive the interceptor instead of the manager.
        if (m_txInterceptor != null) {
            m_txInterceptor.setTarget(txMediator);
            txMediator = m_txInterceptor;
        }
        CgmService2 cgmProvider = new CgmProvider(context, dal, txMediator);

        // Created before the alert manager and the bulk data web service component, because both
        // take it as an argument.
        ShareServiceComponent shareService = new ShareServiceComponent(dal, cgmProvider, shareServer, legalServices, tokenUtil);
        SystemHealthChecker systemHealthChecker = new SystemHealthMonitor();
        AlertDisplayController alertSystem = m_isAlertSystemNeeded
                ? AlertManager.create(cgmProvider, dal, systemHealthChecker, shareService) : null;

        // The reader is given the raw database and settings store rather than the data access
        // layer, together with the fixed ten-day session length.
        BulkDataRecordReader recordReader = new BulkDataRecordReader(m_database, keyValues, new WearableNodeLister(context),
                m_isMmolDisplayModeProvider, SENSOR_SESSION_DAYS, m_softwareVersion, m_deviceModel, m_osVersion);
        // The bundle builder gets the bulk data server's application id, which is the same UUID
        // parsed at the start of build.
        BulkDataComponent bulkDataService = new BulkDataComponent(new BulkDataDalComponent(m_database, keyValues),
                new BulkDataBundleBuilder(recordReader, bulkDataServer.getApplicationId(), m_phoneSourceStream),
                new BulkDataWebserviceComponent(bulkDataServer, shareService, m_phoneSourceStream, tokenUtil), tokenUtil);
        // The component's own web service is fetched and set as the target before it is replaced.
        // Swapping these two calls would make the interceptor's target itself.
        if (m_bulkDataWSInterceptor != null) {
            m_bulkDataWSInterceptor.setTarget(bulkDataService.getWebservice());
            bulkDataService.setBulkDataWebservice(m_bulkDataWSInterceptor);
        }

        AppCompatibilityChecker appCompatibilityService = new AppCompatibilityChecker(appCompatServer);
        // Same swap as for bulk data: the interceptor wraps the checker's original web service and
        // then takes its place.
        if (m_appCompatWSInterceptor != null) {
            m_appCompatWSInterceptor.setTarget(appCompatibilityService.getWebservice());
            appCompatibilityService.setWebservice(m_appCompatWSInterceptor);
        }

        // The context receives the possibly wrapped txMediator, the possibly null alert system,
        // and null as its last argument.
        return new CgmServiceContext(context, cgmProvider, alertSystem, m_database, dal, txMediator, shareService,
                bulkDataService, appCompatibilityService, systemHealthChecker, new BatteryLevelLogger(context),
                legalServices, new FeatureManager(m_features), m_isDataPublishEnabled, m_isAppCompatibilityEnabled,
                m_isMotionDataEnabled, m_phoneSourceStream, bootTimeMillis, tokenUtil, null);
    }
}
