/*
 * Sets up the whole app when the process starts. onCreate makes one reflective static call and
 * runs five task classes. It then records the launch time in seconds and calls initialize.
 * initialize clears any earlier registrations and hands performInitialization to a new InitTask
 * thread. That thread reads a SetupConfiguration, opens the database, builds the
 * CgmServiceContext, and wires the providers, callbacks, services and crash handler. It then
 * writes default settings and marks the AppInitializationMonitor complete. The fields it fills
 * (m_components, m_dal, the interceptors and the analytics logger) are what getComponent later
 * hands out by type, so they must be set before that lookup is used.
 */
package com.fendaria.cgm;

import android.app.ActivityManager;
import android.app.Application;
import android.app.BackgroundServiceStartNotAllowedException;
import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.a;
import android.text.format.DateFormat;
import android.webkit.WebView;

import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.AlertLifecycleCallbacks;
import com.fendaria.cgm.activities.AndroidDatabaseLogProxy;
import com.fendaria.cgm.activities.notifications.NotificationSystem;
import com.fendaria.cgm.component_provider.CgmService;
import com.fendaria.cgm.activities.AndroidLogProxy;
import com.fendaria.cgm.activities.AppCompatabilityActivity;
import com.fendaria.cgm.activities.AppInitializationMonitor;
import com.fendaria.cgm.activities.ForegroundLifecycleCallbacks;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.SecureScreenLifecycleCallbacks;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.health_connect.HealthConnectWriter;
import com.fendaria.cgm.activities.notifications.NotificationChannelManager;
import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;
import com.fendaria.cgm.activities.wear.DataService;
import com.fendaria.cgm.bulkdata.BulkDataService;
import com.fendaria.cgm.model.PhoneInformation;
import com.fendaria.cgm.model.SupportedLanguage;
import com.fendaria.cgm.model.enums.G6Feature;
import com.fendaria.cgm.share.PostRealtimeEventService;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;
import com.fendaria.cgm.test.TestService;
import com.fendaria.cgm.test.TestBulkDataProxy;
import com.fendaria.cgm.test.TestCgmProxy;
import com.fendaria.cgm.test.ShareWSInterceptor;
import com.fendaria.cgm.test.SimulatorConnection;
import com.fendaria.cgm.test.api.SetupConfiguration;
import com.fendaria.cgm.test.api.StartupOption;
import com.fendaria.platform_database.database.CgmDatabaseComponent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.util.AlertDisplayController;
import app.util.AnalyticsLogger;
import app.util.AppCompatibilityChecker;
import app.util.AppConfig4;
import app.util.AppContextHolder;
import app.util.ApplicationStartRunnable;
import app.util.BleCommunicationManager;
import app.util.BulkDataGateway;
import app.util.CgmDataEventHandler;
import app.util.GlucoseStore;
import app.util.CgmDatabase;
import app.util.CgmService2;
import app.util.CgmProvider;
import app.util.IntervalNotifier;
import app.util.IntervalServiceConnection;
import app.util.CgmServiceContext;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.ClockFacade;
import app.util.CodePointIterator;
import app.util.ComponentProvider;
import app.util.ConstantSource;
import app.util.CrashHandler;
import app.util.DataAccessLayer;
import app.util.DataCorruptionRunnable;
import app.util.DeferredAction;
import app.util.DelayedWorkTask;
import app.util.FeatureConfigLoader;
import app.util.FirebaseEventLogger;
import app.util.G6FeatureConfig;
import app.util.G6FeatureFilter;
import app.util.InitTask;
import app.util.JitterTask;
import app.util.JobRunner;
import app.util.LabelDecoder;
import app.util.LogProvider;
import app.util.Logger3;
import app.util.MaskSource;
import app.util.MemoryTrimListener;
import app.util.MessageDecoder;
import app.util.MessageGateway;
import app.util.MmolDisplayModeSource;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.PayloadDecoder;
import app.util.ProtoEventListener;
import app.util.RefreshTask;
import app.util.ResourceDecoder;
import app.util.RuntimeInfoUpdater;
import app.util.SaltSource;
import app.util.ScheduledTask;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.ServiceConfigBuilder;
import app.util.SettingsStore;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.SystemHealthChecker;
import app.util.TagDecoder;
import app.util.TaskRunner2;
import app.util.TextDecoder;

/**
 * As the ComponentProvider, getComponent resolves a requested type against the objects built
 * during initialization. Because of this, the component fields must be filled before any lookup.
 */
public class CgmApplication extends Application implements ComponentProvider {
    /**
     * When false, several things are skipped: the TestService start, WebView debugging, and
     * reading the setup file from the Documents folder. It also makes
     * SecureScreenLifecycleCallbacks receive true.
     */
    public static final boolean IS_TEST_ENABLED = false;
    /**
     * Assigned in performInitialization from createComponents and null before that.
     * onRegisterComponents, registerComponents and getComponent dereference it without a null
     * check.
     */
    public CgmServiceContext m_components;
    /**
     * This and the next three interceptors are created in performInitialization before
     * createComponents. They are passed into the ServiceConfigBuilder, and getComponent also
     * returns them.
     */
    public SimulatorConnection m_txInterceptor;
    public ShareWSInterceptor m_shareWSInterceptor;
    public TestBulkDataProxy m_bulkDataWSInterceptor;
    public MessageGateway m_appCompatWSInterceptor;
    /**
     * Set by initFirebase at the start of initialize. registerComponents later wraps it in
     * FirebaseEventLogger, so initFirebase must run first.
     */
    public FirebaseAnalytics m_firebaseAnalytics;
    /**
     * Assigned inside createComponents before the builder chain runs. getOAuthClientID reads it
     * while that chain is being evaluated.
     */
    public DataAccessLayer m_dal;
    public HealthConnectWriter m_healthConnectWriter;
    /**
     * Created in registerComponents and checked last in getComponent, so it only matches types
     * that no earlier field satisfies.
     */
    public AnalyticsLogger m_businessAnalytics;
    /**
     * Holds every lifecycle callback registered by registerComponents. initialize unregisters and
     * clears them, so a second initialization does not register duplicates.
     */
    public ArrayList<Application.ActivityLifecycleCallbacks> m_lifecycleCallbacks;
    /**
     * Filled in registerComponents and registered with the CGM provider in list order. initialize
     * clears it before each run.
     */
    public ArrayList<ProtoEventListener> m_cgmDataCallbacks;
    /**
     * Holds seconds, not milliseconds: onCreate divides System.currentTimeMillis() by 1000, so
     * 5,999 ms becomes 5. createComponents passes it to the builder's build call.
     */
    public static long m_launchStartTimeMs;
    private String m_phoneSourceStream;
    private long THREAD_DELAY;
    /**
     * Starts at -1 and changes only through the static setOldNightModeFlags entry point.
     */
    public int oldNightModeFlags;
    private static final String CLASS_NAME;

    static {
        // Mixes two constants with XOR to form the key that is combined with SeedSource.value()
        // below. The result therefore depends on that value at class load.
        int classNameKey = 0x6d7db9b7 ^ 0x19d48aa6;
        CLASS_NAME = StringDecryptor.decode("",
                (short) (SeedSource.value() ^ (~-1957261476 & classNameKey | ~classNameKey & 0x8b568f5c)));
    }

    /**
     * Creates both callback lists here so initialize can iterate and clear them on first use
     * without null checks.
     */
    public CgmApplication() {
        super();
        THREAD_DELAY = 2000L;
        m_cgmDataCallbacks = new ArrayList<ProtoEventListener>();
        m_lifecycleCallbacks = new ArrayList<Application.ActivityLifecycleCallbacks>();
        int streamSeed = SeedSource.value();
        m_phoneSourceStream = StringDecryptor.decodeShifted("",
                (short) ((streamSeed | 0xfffff8c2) & (~streamSeed | ~-1854)));
        // -1 until setOldNightModeFlags stores a value.
        oldNightModeFlags = -1;
    }

    // Entry points for the callback classes created by this application
    public static void runInitCallback(CgmApplication application, InitTask task) {
        application.onInitialized(task);
    }

    public static PhoneInformation getPhoneInformation(CgmApplication application, Context context) {
        return application.getPhoneInformation(context);
    }

    public static int getOldNightModeFlags(CgmApplication application) {
        return application.oldNightModeFlags;
    }

    /**
     * Returns the value it just stored, because the assignment expression yields flags.
     */
    public static int setOldNightModeFlags(CgmApplication application, int flags) {
        return application.oldNightModeFlags = flags;
    }

    public static void runPerformInitializationCallback(CgmApplication application) {
        application.onPerformInitialization();
    }

    public static void runRegisterComponentsCallback(CgmApplication application) {
        application.onRegisterComponents();
    }

    /**
     * Reads the supported languages from the share service and copies each culture code into a new
     * list, keeping service order and any duplicates. It stores that list in settings, so an empty
     * reply stores an empty list. On BaseWSException the stored codes are left as they were and
     * only a warning is logged. Any other exception propagates to performInitialization.
     */
    private void retrieveAndStoreValidCultureCodes(ShareService shareService, SettingsStore settingsStore) {
        try {
            List<SupportedLanguage> supportedLanguages = shareService.readSupportedLanguages();
            ArrayList<String> supportedLanguagesCultureCodes = new ArrayList<String>();

            for (SupportedLanguage supportedLanguage : supportedLanguages) {
                supportedLanguagesCultureCodes.add(supportedLanguage.getCultureCode());
            }
            settingsStore.setValidCultureCodes(supportedLanguagesCultureCodes);

        } catch (BaseWSException ex) {
            Logger3.w(ResourceDecoder.decode("",
                    (short) (SeedGenerator.value() ^ 0xffff8772),
                    (short) (SeedGenerator.value() ^ 0xffff9c3f)),
                    MessageDecoder.decodeWithOffset("", (short) (SeedCipherState.value() ^ 0x41a4)), ex);
        }
    }

    private void initFirebase() {
        m_firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Builds the service context in a fixed order. First it opens the database and creates m_dal
     * and TechSupportLogger. Next it loads feature configurations and filters them into G6Feature
     * values. It then feeds URLs, IDs, version, device data, startup-option flags, interceptors,
     * the database and the foreground notification into ServiceConfigBuilder. Finally it calls
     * build. NameNotFoundException is wrapped in RuntimeException; every other throwable is
     * rethrown as is.
     */
    private CgmServiceContext createComponents(
            SetupConfiguration setupConfiguration,
            SimulatorConnection txInterceptor,
            ShareWSInterceptor shareWSInterceptor,
            BulkDataGateway bulkDataWSInterceptor,
            MessageGateway appCompatWSInterceptor) {

        int labelSeed = NumberSource.value();
        int labelSeed2 = NumberSource.value();
        String message = LabelDecoder.decode("",
                (short) ((labelSeed | 0x5a86) & (~labelSeed | ~23174)),
                (short) (~27643 & labelSeed2 | ~labelSeed2 & 0x6bfb)) + setupConfiguration;
        Logger3.d(TagDecoder.decode("", (short) (ClassHashes.value() ^ 0x2d7)), message);
        // Startup options switch builder features off by being present in the list; see the
        // setDataPublishEnabled and setAppCompatibilityEnabled calls below.
        List<StartupOption> startupOptions = setupConfiguration.getStartupOptions();
        boolean databaseIsCorrupted = CgmDatabaseComponent.s_databaseIsCorrupted;

        // Builds a text one code point at a time. Each CharCodec maps the point to an offset,
        // which is shifted by twice the key plus the index and mapped back.
        int resetSeed = NumberSource.value();
        short resetKey = (short) ((resetSeed | 0x15a3) & (~resetSeed | ~5539));
        int[] resetCodePoints = new int["".length()];
        CodePointIterator resetIterator = new CodePointIterator("");
        int resetIndex = 0;
        while (resetIterator.hasNext()) {
            int codePoint = resetIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            resetCodePoints[resetIndex] = codec.fromOffset(resetKey + resetKey + resetIndex + offset);
            resetIndex++;
        }
        // Boolean.valueOf yields true only for the text "true" in any letter case. Any other text,
        // including an empty result, gives false, and the database is then opened without reset.
        boolean resetDatabase = Boolean.valueOf(new String(resetCodePoints, 0, resetIndex));
        CgmDatabase database = new CgmDatabaseComponent(this, resetDatabase);
        // Attached before m_dal wraps the database, so corruption found during later access
        // already goes to DataCorruptionRunnable.
        database.setDatabaseCorruptionHandler(DataCorruptionRunnable.INSTANCE);
        // Must come before the builder chain: getOAuthClientID, evaluated inside it, writes the
        // client ID through m_dal.
        m_dal = DataAccessLayer.create(database);
        TechSupportLogger.init(m_dal);

        ArrayList<G6FeatureConfig> featureConfigurations;
        // Any throwable, checked ones included, leaves through rethrowUnchecked with its original
        // type.
        try {
            featureConfigurations = FeatureConfigLoader.getFeatureConfigurations(false, getApplicationContext());
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
        int featureSeed = ConstantSource.value();
        short featureKey = (short) (~-13782 & featureSeed | ~featureSeed & ~0x35d5);
        int featureSeed2 = ConstantSource.value();
        short featureKey2 = (short) (~-28753 & featureSeed2 | ~featureSeed2 & ~0x7050);
        int[] featureCodePoints = new int["".length()];
        CodePointIterator featureIterator = new CodePointIterator("");
        int featureIndex = 0;
        while (featureIterator.hasNext()) {
            int codePoint = featureIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each code point is shifted by featureKey plus its index minus featureKey2 before
            // mapping back.
            featureCodePoints[featureIndex] = codec.fromOffset(featureKey + featureIndex + offset - featureKey2);
            featureIndex++;
        }
        String featureSource = new String(featureCodePoints, 0, featureIndex);
        // The built text is the filter's source. The resulting feature list is passed to
        // setFeatures in the builder chain.
        List<G6Feature> features = new G6FeatureFilter(featureSource).getFeatures(featureConfigurations);

        try {
            // Each URL getter prefers an override from the setup configuration and otherwise uses
            // the AppConfig4 default. Both legal URLs share one override but have different
            // defaults.
            ServiceConfigBuilder builder = new ServiceConfigBuilder()
                    .setShareServer(getShareURL(setupConfiguration),
                            AppConfig4.getShareApplicationID(),
                            getShareServiceKey())
                    .setBulkData(getBulkURL(setupConfiguration),
                            AppConfig4.getBulkDataApplicationID())
                    .setAppCompat(getAppCompatibilityURL(setupConfiguration),
                            AppConfig4.getShareApplicationID())
                    .setLegal(getLegalServicesURL(setupConfiguration),
                            getLegalWebviewURL(setupConfiguration),
                            getOAuthURL(setupConfiguration),
                            getOAuthClientID(),
                            AppConfig4.getCodeChallenge())
                    .setFeatures(features);
            PackageManager packageManager = getApplicationContext().getPackageManager();
            String packageName = getPackageName();

            // The package info is looked up reflectively
            Class<?> managerClass = Class.forName(StringDecryptor.decodeMixed("",
                    (short) (SaltSource.value() ^ 0x554e)));
            Class<?>[] parameterTypes = new Class<?>[2];
            short typeKey = (short) (NumberSource.value() ^ 0x249b);
            int typeSeed = NumberSource.value();
            parameterTypes[0] = Class.forName(MessageDecoder.decodeWithTwoKeys("", typeKey,
                    (short) (~2011 & typeSeed | ~typeSeed & 0x7db)));
            parameterTypes[1] = int.class;
            // Arguments match the parameter types: the package name first and flag value 0 second.
            Object[] arguments = new Object[]{packageName, 0};
            int methodSeed = MaskSource.value();
            String methodName = StringDecryptor.decodeIndexed("",
                    (short) (~-24690 & methodSeed | ~methodSeed & ~0x6071));
            Method method = managerClass.getMethod(methodName, parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps the reflective wrapper so the outer catches see the real cause. A
                // NameNotFoundException then reaches its own handler instead of the generic one.
                throw invocationTargetException.getCause();
            }
            // The invoked method's result is cast to PackageInfo, so a different return type ends
            // here with ClassCastException.
            String versionName = ((PackageInfo) result).versionName;

            String softwareName = ResourceDecoder.decode("",
                    (short) (SaltSource.value() ^ 0x1d25),
                    (short) (SaltSource.value() ^ 0x1815));
            builder = builder
                    .setSoftwareInfo(versionName, softwareName)
                    .setDeviceInfo(Build.MODEL, Build.VERSION.RELEASE)
                    .setDataPublishEnabled(!startupOptions.contains(StartupOption.DataPublishDisabled))
                    .setAppCompatibilityEnabled(!startupOptions.contains(StartupOption.AppCompatibilityDisabled))
                    .setMotionDataEnabled(AppConfig4.isMotionDataSupported())
                    .setTransmitterMediatorInterceptor(txInterceptor)
                    .setShareWebserviceInterceptor(shareWSInterceptor)
                    .setBulkDataWebserviceInterceptor(bulkDataWSInterceptor)
                    .setAppCompatWebserviceInterceptor(appCompatWSInterceptor)
                    .setDatabase(database)
                    .setForegroundNotification(PersistentNotificationBuilder.getAppRunningNotification())
                    .setForegroundNotificationId(100)
                    .setIsAlertSystemNeeded(true);

            int streamSeed = MaskSource.value();
            short streamKey = (short) (~-20713 & streamSeed | ~streamSeed & ~0x50e8);
            int[] streamCodePoints = new int["".length()];
            CodePointIterator streamIterator = new CodePointIterator("");
            int streamIndex = 0;
            while (streamIterator.hasNext()) {
                int codePoint = streamIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Each code point is shifted by three times the key plus its index.
                streamCodePoints[streamIndex] = codec.fromOffset(streamKey + streamKey + streamKey + streamIndex + offset);
                streamIndex++;
            }
            String phoneSourceStream = new String(streamCodePoints, 0, streamIndex);

            return builder
                    .setPhoneSourceStream(phoneSourceStream)
                    .setIsMmolDisplayModeProvider(MmolDisplayModeSource.INSTANCE)
                    .build(this, m_launchStartTimeMs);
        } catch (PackageManager.NameNotFoundException ex) {
            // Only this exception type is wrapped; anything else thrown inside the try leaves
            // through rethrowUnchecked unwrapped.
            throw new RuntimeException(ex);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Starts a service after trying to run pending jobs, ignoring any failure of that attempt. On
     * API 31 or later, a BackgroundServiceStartNotAllowedException is logged, written to the
     * tech-support log as JSON, and swallowed. Any other IllegalStateException or Exception is
     * logged under the computed tag and rethrown.
     */
    private static void safeStartService(Context context, Intent intent) {
        short tagKey = (short) (SeedGenerator.value() ^ 0xffffbe81);
        int tagSeed = SeedGenerator.value();
        String tag = NameDecoder.decode("", tagKey, (short) (~-23877 & tagSeed | ~tagSeed & ~0x5d44));
        try {
            JobRunner.runPending();
        } catch (Exception ignored) {
        }
        try {
            context.startService(intent);
        } catch (IllegalStateException ex) {
            // The version test comes first because BackgroundServiceStartNotAllowedException
            // exists only from API level 31 (S).
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT && ex instanceof BackgroundServiceStartNotAllowedException) {
                int restrictedSeed = ClassHashes.value();
                int restrictedSeed2 = ClassHashes.value();
                String restrictedTag = TextDecoder.decode("",
                        (short) ((restrictedSeed | 0x6df0) & (~restrictedSeed | ~28144)),
                        (short) (~14337 & restrictedSeed2 | ~restrictedSeed2 & 0x3801));
                int messageSeed = NumberSource.value();
                Logger3.e(restrictedTag,
                        MessageDecoder.decode("", (short) ((messageSeed | 0x2a4) & (~messageSeed | ~676))));
                Gson gson = new Gson();
                int payloadSeed = ClassHashes.value();
                TechSupportLogger.logBackgroundServiceException(gson.toJson(PayloadDecoder.decode("",
                        (short) (~21680 & payloadSeed | ~payloadSeed & 0x54b0),
                        (short) (ClassHashes.value() ^ 0x65b8))));
                // Returning here means the caller continues as if the start succeeded, even though
                // the service did not start.
                return;
            }
            short messageKey = (short) (SeedCipherState.value() ^ 0x1c72);
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point's offset is reduced by the key XOR its index.
                messageCodePoints[messageIndex] = codec.fromOffset(codec.toOffset(codePoint) - (messageKey ^ messageIndex));
                messageIndex++;
            }
            Logger3.e(tag, new String(messageCodePoints, 0, messageIndex));
            // This rethrow is not caught by the following catch clause, because sibling catch
            // clauses never see exceptions thrown from each other.
            throw ex;
        } catch (Exception ex) {
            short messageKey = (short) (ConstantSource.value() ^ 0xffffc0fa);
            short messageKey2 = (short) (ConstantSource.value() ^ 0xffff999a);
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                messageCodePoints[messageIndex] = codec.fromOffset(offset - (messageKey + messageIndex) - messageKey2);
                messageIndex++;
            }
            Logger3.e(tag, new String(messageCodePoints, 0, messageIndex));
            throw ex;
        }
    }

    /**
     * Delegates unchanged to safeStartService, as does backgroundNotRestrictedStartService. The
     * restriction check in localStartService therefore picks a path, but both paths behave the
     * same.
     */
    private static void backgroundRestrictedStartService(Context context, Intent intent) {
        safeStartService(context, intent);
    }

    private static void backgroundNotRestrictedStartService(Context context, Intent intent) {
        safeStartService(context, intent);
    }

    private static boolean isBackgroundRestricted(ActivityManager activityManager) {
        return activityManager.isBackgroundRestricted();
    }

    /**
     * quitSafely follows performInitialization, so it also runs after the caught database error.
     * If performInitialization throws anything else, it is not reached.
     */
    private void onInitialized(InitTask task) {
        performInitialization();
        task.quitSafely();
    }

    /**
     * The text built below is used only as the tech-support log payload in the test branch.
     * Outside that branch, the method just starts CgmService through localStartService.
     */
    private void onPerformInitialization() {
        int messageSeed = SeedSource.value();
        short messageKey = (short) (~-24052 & messageSeed | ~messageSeed & ~0x5df3);
        int[] messageCodePoints = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageIndex = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            messageCodePoints[messageIndex] = codec.fromOffset(offset - (messageKey + messageIndex));
            messageIndex++;
        }
        String message = new String(messageCodePoints, 0, messageIndex);
        if (IS_TEST_ENABLED) {
            Intent testServiceIntent = new Intent(this, TestService.class);
            // From API 31, foreground and background start refusals are logged instead of thrown.
            // Below that, startService exceptions propagate.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                try {
                    JobRunner.runPending();
                } catch (Exception ignored) {
                }
                try {
                    startService(testServiceIntent);
                } catch (ForegroundServiceStartNotAllowedException ex) {
                    TechSupportLogger.logForegroundServiceException((new Gson()).toJson(message));
                } catch (BackgroundServiceStartNotAllowedException ex) {
                    TechSupportLogger.logBackgroundServiceException((new Gson()).toJson(message));
                }
            } else {
                try {
                    JobRunner.runPending();
                } catch (Exception ignored) {
                }
                startService(testServiceIntent);
            }
            // Failures enabling WebView debugging are swallowed so they cannot stop the CgmService
            // start below.
            try {
                WebView.setWebContentsDebuggingEnabled(true);
            } catch (Throwable t) {
                // best effort
            }
        }
        localStartService(this, new Intent(this, CgmService.class));
    }

    /**
     * Dereferences m_components, so it must not run before performInitialization has built the
     * components.
     */
    private void onRegisterComponents() {
        m_components.getShareService().onTransmitterCommunicationEvent();
        m_components.getBulkDataService().onTransmitterCommunicationEvent();
    }

    /**
     * Looks up the system service under a computed name and casts it to ActivityManager. A
     * different service type would fail the cast here.
     */
    private static void localStartService(Context context, Intent intent) {
        int serviceSeed = NumberSource.value();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                StringDecryptor.decodeShifted("", (short) (~18390 & serviceSeed | ~serviceSeed & 0x47d6)));
        if (isBackgroundRestricted(activityManager)) {
            backgroundRestrictedStartService(context, intent);
        } else {
            backgroundNotRestrictedStartService(context, intent);
        }
    }

    /**
     * Runs on the InitTask thread. The context, clock and logger are set first so that everything
     * after them can log. Components are built and registered before ActivitiesConnections is read
     * for the settings store, and AppInitializationMonitor is marked complete only at the very
     * end. A DBInitFailException skips every remaining step and only sets the database error flag.
     * Other exceptions propagate to onInitialized.
     */
    private void performInitialization() {
        TheApplicationContext.initialize(this);

        // register a provider of clock time
        ClockFacade.setProvider(new LogProvider(null));
        // register proxy to allow access to the Android logger from
        // non-Android code
        Logger3.initialize(new AndroidLogProxy(false));

        short tagKey = (short) (SaltSource.value() ^ 0x7ee5);
        int tagSeed = SaltSource.value();
        short tagStep = (short) (~20355 & tagSeed | ~tagSeed & 0x4f83);
        int[] tagCodePoints = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each code point is shifted by the index times tagStep, XOR tagKey.
            tagCodePoints[tagIndex] = codec.fromOffset((tagIndex * tagStep ^ tagKey) + offset);
            tagIndex++;
        }
        // This tag is reused for the DataService log lines and as the JSON payload of the
        // tech-support log when a service start is refused.
        String tag = new String(tagCodePoints, 0, tagIndex);
        Logger3.d(tag, TagDecoder.decode("", (short) (SeedCipherState.value() ^ 0x5adb)));

        // With IS_TEST_ENABLED false, this returns a fresh default SetupConfiguration without
        // touching storage.
        SetupConfiguration setupConfiguration = getSetupConfiguration(IS_TEST_ENABLED);

        MmolUtil.setUsesMmol(true);

        // These must exist before createComponents, which passes them into the builder, and before
        // getComponent is used.
        m_txInterceptor = new SimulatorConnection();
        m_shareWSInterceptor = new ShareWSInterceptor();
        m_bulkDataWSInterceptor = new TestBulkDataProxy();
        m_appCompatWSInterceptor = new TestCgmProxy();
        // Both notification channels are created before any component is built.
        NotificationChannelManager.createQuickGlanceChannel(this);
        NotificationChannelManager.createAlertsChannel(this);
        try {

            m_components = createComponents(
                    setupConfiguration,
                    m_txInterceptor,
                    m_shareWSInterceptor,
                    m_bulkDataWSInterceptor,
                    m_appCompatWSInterceptor);
            // registerComponents reads m_components as well as its parameter, so the field must be
            // assigned first, as it is on the line above.
            registerComponents(m_components);
            TechSupportLogger.logAppLaunched(getPhoneInformation(getApplicationContext()));
            // From API 31, an already running DataService is only logged, and refused starts are
            // logged rather than thrown. Below API 31 the service is started unconditionally and
            // failures propagate.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                try {
                    if (DataService.isRunning()) {
                        int runningSeed = ClassHashes.value();
                        short runningKey = (short) ((runningSeed | 0x7bbe) & (~runningSeed | ~31678));
                        int runningSeed2 = ClassHashes.value();
                        short runningKey2 = (short) (~19334 & runningSeed2 | ~runningSeed2 & 0x4b86);
                        int[] runningCodePoints = new int["".length()];
                        CodePointIterator runningIterator = new CodePointIterator("");
                        int runningIndex = 0;
                        while (runningIterator.hasNext()) {
                            int codePoint = runningIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            runningCodePoints[runningIndex] = codec.fromOffset(runningKey + runningIndex
                                    + codec.toOffset(codePoint) - runningKey2);
                            runningIndex++;
                        }
                        Logger3.d(tag, new String(runningCodePoints, 0, runningIndex));
                    } else {
                        Intent dataServiceIntent = new Intent(getApplicationContext(), DataService.class);
                        try {
                            JobRunner.runPending();
                        } catch (Exception ignored) {
                        }
                        startService(dataServiceIntent);
                        int startedSeed = ConstantSource.value();
                        short startedKey = (short) ((startedSeed | 0xffffbc23) & (~startedSeed | ~-17373));
                        int[] startedCodePoints = new int["".length()];
                        CodePointIterator startedIterator = new CodePointIterator("");
                        int startedIndex = 0;
                        while (startedIterator.hasNext()) {
                            int codePoint = startedIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            startedCodePoints[startedIndex] = codec.fromOffset(startedKey + startedKey + startedIndex + offset);
                            startedIndex++;
                        }
                        Logger3.d(tag, new String(startedCodePoints, 0, startedIndex));
                    }
                } catch (ForegroundServiceStartNotAllowedException ex) {
                    TechSupportLogger.logForegroundServiceException(new Gson().toJson(tag));
                } catch (BackgroundServiceStartNotAllowedException ex) {
                    TechSupportLogger.logBackgroundServiceException(new Gson().toJson(tag));
                }
            } else {
                Intent dataServiceIntent = new Intent(getApplicationContext(), DataService.class);
                try {
                    JobRunner.runPending();
                } catch (Exception ignored) {
                }
                startService(dataServiceIntent);
            }

            Looper mainLooper = getMainLooper();
            // This code runs on the init thread, so posting through a Handler on the main looper
            // moves the DeferredAction onto the main thread. It runs there after work already
            // queued.
            new Handler(mainLooper).post(new DeferredAction(this, 1));
            registerComponentCallbacks(new MemoryTrimListener(this, null));

            // The provider comes from ActivitiesConnections, which registerComponents filled
            // through setComponents. This read must follow that call.
            SettingsStore androidStorage = ActivitiesConnections.instance().getCGMProvider().getKeyValues();
            androidStorage.setCalibrationEnabled(true);
            androidStorage.setIsPhoneIn24HourMode(DateFormat.is24HourFormat(this));
            Boolean uploadEnabled = Boolean.TRUE;
            // The same Boolean.TRUE is applied again in the branch below, so both paths end with
            // upload enabled.
            setPrivateDataUploadEnabled(uploadEnabled);

            short softwareKey = (short) (MaskSource.value() ^ 0xffffaccc);
            int[] softwareCodePoints = new int["".length()];
            CodePointIterator softwareIterator = new CodePointIterator("");
            int softwareIndex = 0;
            while (softwareIterator.hasNext()) {
                int codePoint = softwareIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Each offset is reduced by twice the key plus the index.
                softwareCodePoints[softwareIndex] = codec.fromOffset(offset - (softwareKey + softwareKey + softwareIndex));
                softwareIndex++;
            }
            String softwareVersion = new String(softwareCodePoints, 0, softwareIndex);
            androidStorage.setSoftwareNumber(softwareVersion);
            // Uses the same override-or-default resolution that the builder received for the OAuth
            // URL.
            androidStorage.setOAuthUrl(getOAuthURL(setupConfiguration));

            int redirectSeed = ConstantSource.value();
            short redirectKey = (short) ((redirectSeed | 0xffffc5db) & (~redirectSeed | ~-14885));
            short redirectStep = (short) (ConstantSource.value() ^ 0xfffff6f2);
            int[] redirectCodePoints = new int["".length()];
            CodePointIterator redirectIterator = new CodePointIterator("");
            int redirectIndex = 0;
            while (redirectIterator.hasNext()) {
                int codePoint = redirectIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // The table key cycles through StringDecryptor.KEYS by index modulo its length, so
                // index KEYS.length reuses the first entry.
                short tableKey = StringDecryptor.KEYS[redirectIndex % StringDecryptor.KEYS.length];
                int mixed = redirectKey + redirectKey + redirectIndex * redirectStep;
                redirectCodePoints[redirectIndex] = codec.fromOffset((tableKey ^ mixed) + offset);
                redirectIndex++;
            }
            String redirectUri = new String(redirectCodePoints, 0, redirectIndex);
            androidStorage.setRedirectUri(redirectUri);
            androidStorage.setUamUrl(getUamUrl(setupConfiguration));
            androidStorage.setProfileBaseUrl(getProfileBaseURL());
            androidStorage.setCodeChallenge(AppConfig4.getCodeChallenge());
            androidStorage.setSensorWarmupDuration(ActivitiesConfig.getSensorWarmupDurationInSeconds());

            // Sets base defaults that the branch below partly overrides. For example, calibration
            // ends true in the base case and false when isFendariaPro returns true.
            androidStorage.setClinicalTrialModeEnabled(false);
            androidStorage.setShowGeminiSetupWizard(true);
            androidStorage.setLocalizationEnabled(true);
            androidStorage.setFendariaProSettings(false);
            androidStorage.setShareAlwaysEnabled(true);

            // Fendaria Pro settings
            if (AppConfig4.isFendariaPro()) {
                // Stores the current system time in seconds as the session-stopped time.
                androidStorage.setSessionStoppedTimeInSeconds(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
                androidStorage.setShareAlwaysEnabled(true);
                androidStorage.setCalibrationEnabled(false);
                androidStorage.setFendariaProSettings(true);
                setPrivateDataUploadEnabled(uploadEnabled);
                androidStorage.setOnDuoAuthAccepted(false);
                androidStorage.setNewUser(true);
            }

            // Runs the web service call on this init thread. Only its BaseWSException is absorbed;
            // other failures skip setComplete.
            retrieveAndStoreValidCultureCodes(ActivitiesConnections.instance().getShareComponent(), ActivitiesConnections.instance().getCGMProvider().getKeyValues());

            // Reached only when every step above succeeded, so observers of the monitor see
            // completion only after a full initialization.
            AppInitializationMonitor.instance().setComplete();
        } catch (CgmDatabaseComponent.DBInitFailException ex) {
            // On this error, the monitor is never marked complete and the rest of the setup is
            // skipped.
            AppCompatabilityActivity.setDatabaseError(true);
        }

    }

    /**
     * Wires the built components into the app in order. It sets up the alert and notification
     * systems and swaps the logger to a database-backed proxy. It registers data callbacks, binds
     * CgmService for interval listeners, and publishes the components through
     * ActivitiesConnections. It then registers lifecycle callbacks, starts transmitter and BLE
     * activity, and installs the crash handler.
     */
    private void registerComponents(CgmServiceContext components) {
        Object alertSystemInstance = AlertLifecycleCallbacks.s_alertSystem;
        AlertDisplayController alertSystem = components.getAlertSystem();
        AlertLifecycleCallbacks alertCallbacks = new AlertLifecycleCallbacks(alertSystem);
        NotificationSystem.initialize(alertSystem);
        Object databaseLogLevel = AndroidDatabaseLogProxy.DATABASE_LOG_LEVEL;
        // Reads m_components instead of the components parameter. From performInitialization both
        // refer to the same object.
        GlucoseStore cgmDal = m_components.getCgmDal();
        boolean databaseLogFlag = Boolean.valueOf(StringDecryptor.decodeIndexed("",
                (short) (MaskSource.value() ^ 0xffffef06)));
        // From here on, Logger3 goes through the database-backed proxy, replacing the Android
        // proxy installed at the start of performInitialization.
        Logger3.initialize(new AndroidDatabaseLogProxy(cgmDal, databaseLogFlag));

        // Registered only when the builder enabled data publishing, which depends on the absence
        // of DataPublishDisabled in the startup options.
        if (m_components.getIsDataPublished()) {
            m_components.getCgmProvider().registerCgmDataUpdateCallback(new CgmDataEventHandler(this, 0));
        }

        CgmService2 cgmProvider = components.getCgmProvider();
        // CgmService's heartbeat drives the interval listeners once it is bound
        IntervalNotifier intervalNotifier = new IntervalNotifier(null);
        intervalNotifier.registerIntervalListener(components.getDeviceBatteryLevelMonitor());
        // Casts the provider to CgmProvider to reach its transmitter battery monitor field. Any
        // other provider type fails here with ClassCastException.
        intervalNotifier.registerIntervalListener(((CgmProvider) cgmProvider).m_transmitterBatteryMonitor);
        // BIND_AUTO_CREATE creates CgmService if it is not running. The connection receives the
        // notifier and the provider's communication callback.
        bindService(new Intent(this, CgmService.class),
                new IntervalServiceConnection(intervalNotifier, cgmProvider.getCommunicationCallback()), BIND_AUTO_CREATE);
        m_healthConnectWriter = new HealthConnectWriter(this, cgmProvider);

        ActivitiesConnections connections = ActivitiesConnections.instance();
        // Wraps m_firebaseAnalytics, which initFirebase set in initialize before the init thread
        // started.
        m_businessAnalytics = new FirebaseEventLogger(m_firebaseAnalytics);
        // Publishes the components through the ActivitiesConnections singleton. Later code in
        // performInitialization reads the share service and provider through it.
        connections.setComponents(
                components.getCgmProvider(), components.getShareService(), components.getAppCompatibilityService(),
                components.getBulkDataService(), components.getFendariaLegalServices(),
                components.getSystemHealthChecker(), m_businessAnalytics, components.getFeatureManager(),
                alertCallbacks, components.getTokenUtil());

        // When app compatibility is off, casts the service to AppCompatibilityChecker to disable
        // it, failing with ClassCastException for another type.
        if (!m_components.getIsAppCompatibilityEnabled()) {
            ((AppCompatibilityChecker) m_components.getAppCompatibilityService()).disableAppCompatibility();
        }

        // initialize cleared this list, so after this add it holds exactly this one callback on
        // each run.
        m_cgmDataCallbacks.add(new PersistentNotificationBuilder(this));

        int count = 0;
        // Registers callbacks by index in list order.
        while (count < m_cgmDataCallbacks.size()) {
            components.getCgmProvider().registerCgmDataUpdateCallback(m_cgmDataCallbacks.get(count++));
        }

        PostRealtimeEventService.init(this);
        // With IS_TEST_ENABLED false, the callbacks receive true.
        m_lifecycleCallbacks.add(new SecureScreenLifecycleCallbacks(!IS_TEST_ENABLED));
        m_lifecycleCallbacks.add(alertCallbacks);
        ShareService shareService = components.getShareService();
        BulkDataService bulkDataService = components.getBulkDataService();
        SystemHealthChecker systemHealthChecker = components.getSystemHealthChecker();
        m_lifecycleCallbacks.add(new ForegroundLifecycleCallbacks(shareService, bulkDataService, systemHealthChecker));

        // Registers every collected callback. initialize unregisters this same list before
        // clearing it.
        for (Application.ActivityLifecycleCallbacks callbacks : m_lifecycleCallbacks) {
            registerActivityLifecycleCallbacks(callbacks);
        }

        components.getTxMediator().enableDndLoop();
        components.getCgmProvider().updateBatteryModeListener();
        components.getCgmProvider().startBleCommServiceAndCheckPermissions();
        final GlucoseStore dataTracker = components.getCgmDal();
        Context applicationContext = getApplicationContext();
        CrashHandler handler;
        try {
            // Checked exceptions from the constructor leave through rethrowUnchecked with their
            // original type.
            handler = new CrashHandler(dataTracker, applicationContext);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
        // Replaces the process-wide default handler, so uncaught exceptions on any thread without
        // its own handler go to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Starts a separate thread and returns immediately, without waiting for the update.
        updateRuntimeInfo();
        DexDialogBuilder.setkVAC(m_dal.getKeyValues());
    }

    /**
     * Resolves this app's PackageInfo reflectively, as createComponents does, then copies the
     * package name, version, OS release and build fields, and the process ID into a
     * PhoneInformation. NameNotFoundException is wrapped in RuntimeException; other throwables are
     * rethrown with their original type.
     */
    private PhoneInformation getPhoneInformation(Context context) {

        PhoneInformation.Builder builder = new PhoneInformation.Builder();
        PackageInfo packageInfo;

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            // The package info is looked up reflectively
            int classSeed = SeedGenerator.value();
            Class<?> managerClass = Class.forName(NameDecoder.decode("",
                    (short) (~-9573 & classSeed | ~classSeed & ~0x2564),
                    (short) (SeedGenerator.value() ^ 0xffffbfc1)));
            Class<?>[] parameterTypes = new Class<?>[2];

            short typeKey = (short) (SeedGenerator.value() ^ 0xffffddb6);
            int typeSeed = SeedGenerator.value();
            short typeKey2 = (short) (~-10379 & typeSeed | ~typeSeed & ~0x288a);
            int[] typeCodePoints = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each offset is reduced by typeKey plus the index, then by typeKey2.
                typeCodePoints[typeIndex] = codec.fromOffset(codec.toOffset(codePoint) - (typeKey + typeIndex) - typeKey2);
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeIndex));
            parameterTypes[1] = int.class;
            // Same argument order as the signature: package name, then flag value 0.
            Object[] arguments = new Object[]{packageName, 0};

            String methodName = TextDecoder.decode("",
                    (short) (ConstantSource.value() ^ 0xffffa5d1),
                    (short) (ConstantSource.value() ^ 0xffff9aab));
            Method method = managerClass.getMethod(methodName, parameterTypes);
            try {
                method.setAccessible(true);
                packageInfo = (PackageInfo) method.invoke(packageManager, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps the reflective wrapper so the catches below see the underlying
                // exception.
                throw invocationTargetException.getCause();
            }
        } catch (PackageManager.NameNotFoundException ex) {
            throw new RuntimeException(ex);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }

        builder.setAppPackageName(packageInfo.packageName);
        builder.setAppVersion(packageInfo.versionName);

        builder.setOsVersionSdkInt(Build.VERSION.SDK_INT);
        builder.setOsVersionRelease(Build.VERSION.RELEASE);
        builder.setOsVersionIncremental(Build.VERSION.INCREMENTAL);

        builder.setBuildProduct(Build.PRODUCT);
        builder.setBuildDevice(Build.DEVICE);
        builder.setBuildBoard(Build.BOARD);

        builder.setBuildManufacturer(Build.MANUFACTURER);
        builder.setBuildBrand(Build.BRAND);
        builder.setBuildModel(Build.MODEL);
        builder.setBuildBootloader(Build.BOOTLOADER);

        builder.setBuildHardware(Build.HARDWARE);
        builder.setBuildRadioVersion(Build.getRadioVersion());
        // Records the calling process's own PID via android.os.Process.myPid.
        builder.setPid(android.os.Process.myPid());

        return builder.build();

    }

    /**
     * Forwards the flag to BleCommunicationManager's static setter.
     */
    private static void setPrivateDataUploadEnabled(Boolean enabled) {
        BleCommunicationManager.setPrivateDataUploadEnabled(enabled);
    }

    /**
     * Runs before any component exists. Any failure of the reflective static call leaves onCreate
     * through rethrowUnchecked. The five task classes run before the launch time is taken and
     * before super.onCreate and initialize.
     */
    @Override
    public void onCreate() {
        // initialize the application context holder
        AppContextHolder.context = this;

        try {
            int classSeed = SeedGenerator.value();
            Class<?> targetClass = Class.forName(StringDecryptor.decode("",
                    (short) ((classSeed | 0xffffcd21) & (~classSeed | ~-13023))));
            // The single int parameter type matches the one argument, 10, passed to a static
            // method, so invoke receives null as its target.
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {10};
            int methodSeed = MaskSource.value();
            short methodKey = (short) ((methodSeed | 0xffff94d0) & (~methodSeed | ~-27440));
            int[] methodCodePoints = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Each offset is reduced by three times the key plus the index.
                methodCodePoints[methodIndex] = codec.fromOffset(offset - (methodKey + methodKey + methodKey + methodIndex));
                methodIndex++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }

        JitterTask.run();
        TaskRunner2.run();
        DelayedWorkTask.run();
        ScheduledTask.run();
        RefreshTask.run();

        // Integer division truncates, so 5,999 ms gives 5 seconds.
        m_launchStartTimeMs = System.currentTimeMillis() / 1000L;
        super.onCreate();
        initialize();

    }

    /**
     * Public and re-runnable. It first tears down ActivitiesConnections, resets the monitor,
     * unregisters and clears both callback lists, and stops DataService, so a second run starts
     * from a clean state. It then posts the start runnable to a new InitTask and sleeps the
     * calling thread for two seconds.
     */
    public void initialize() {
        initFirebase();
        ActivitiesConnections.teardown();
        AppInitializationMonitor.instance().reset();
        // Unregistering must happen before the clear below; otherwise the registrations would stay
        // with the framework after their references were dropped.
        for (Application.ActivityLifecycleCallbacks callbacks : m_lifecycleCallbacks) {
            unregisterActivityLifecycleCallbacks(callbacks);
        }
        m_cgmDataCallbacks.clear();
        m_lifecycleCallbacks.clear();
        Context applicationContext = getApplicationContext();
        stopService(new Intent(applicationContext, DataService.class));

        int nameSeed = MaskSource.value();
        short nameKey = (short) ((nameSeed | 0xffffb2f5) & (~nameSeed | ~-19723));
        int[] nameCodePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = StringDecryptor.KEYS[nameIndex % StringDecryptor.KEYS.length];
            // The table key cycles through KEYS by index, XORed with twice nameKey plus the index.
            nameCodePoints[nameIndex] = codec.fromOffset((tableKey ^ (nameKey + nameKey + nameIndex)) + offset);
            nameIndex++;
        }
        String threadName = new String(nameCodePoints, 0, nameIndex);

        // Initialization runs on its own handler thread, which quits once it is done
        InitTask initTask = new InitTask(this, threadName);
        initTask.handler.post(new ApplicationStartRunnable(this, initTask));
        try {
            // The calling thread only pauses for 2000 ms and does not wait for the init thread to
            // finish. A longer initialization continues after this returns. An interruption is
            // printed and swallowed.
            Thread.sleep(2000L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    private void updateRuntimeInfo() {
        RuntimeInfoUpdater runtimeInfoUpdater = new RuntimeInfoUpdater(this);
        new Thread(runtimeInfoUpdater).start();
    }

    /**
     * Returns the first field whose class is assignable to the requested type, checked in a fixed
     * order, and returns null for a null type or no match. Object.class returns m_components,
     * because it is checked first and every class is assignable to Object. The fields are
     * dereferenced without checks, so a call before initialization throws NullPointerException.
     */
    @Override
    public <T> T getComponent(Class<T> type) {

        if (type == null) {
            return null;
        }
        if (type.isAssignableFrom(m_components.getClass())) {
            return (T) m_components;
        } else if (type.isAssignableFrom(m_dal.getClass())) {
            return (T) m_dal;
        } else if (type.isAssignableFrom(m_dal.getKeyValues().getClass())) {
            return (T) m_dal.getKeyValues();
        } else if (type.isAssignableFrom(m_components.getShareService().getClass())) {
            return (T) m_components.getShareService();
        } else if (type.isAssignableFrom(m_shareWSInterceptor.getClass())) {
            return (T) m_shareWSInterceptor;
        } else if (type.isAssignableFrom(m_txInterceptor.getClass())) {
            return (T) m_txInterceptor;
        } else if (type.isAssignableFrom(m_bulkDataWSInterceptor.getClass())) {
            return (T) m_bulkDataWSInterceptor;
        } else if (type.isAssignableFrom(m_appCompatWSInterceptor.getClass())) {
            return (T) m_appCompatWSInterceptor;
        } else if (type.isAssignableFrom(m_businessAnalytics.getClass())) {
            return (T) m_businessAnalytics;
        }
        return null;

    }

    /**
     * Returns the override when the setup configuration has one set; otherwise it returns the
     * AppConfig4 default.
     */
    private String getShareURL(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isShareUrlSet() ? setupConfiguration.getShareUrl() : AppConfig4.getShareUrl();
    }

    private String getBulkURL(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isBulkDataUrlSet() ? setupConfiguration.getBulkDataUrl() : AppConfig4.getBulkDataUrl();
    }

    private String getAppCompatibilityURL(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isAppCompatUrlSet() ? setupConfiguration.getAppCompatUrl() : AppConfig4.getAppCompatUrl();
    }

    private String getLegalServicesURL(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isLegalUrlSet() ? setupConfiguration.getLegalUrl() : AppConfig4.getLegalServicesUrl();
    }

    private String getLegalWebviewURL(SetupConfiguration setupConfiguration) {
        // Uses the same legal override as getLegalServicesURL, but falls back to a different
        // default when no override is set.
        return setupConfiguration.isLegalUrlSet() ? setupConfiguration.getLegalUrl() : AppConfig4.getLegalAgreementsUrl();
    }

    private String getOAuthURL(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isOAuthUrlSet() ? setupConfiguration.getOAuthUrl() : AppConfig4.getOuthServerUrl();
    }

    private String getUamUrl(SetupConfiguration setupConfiguration) {
        return setupConfiguration.isUamUrlSet() ? setupConfiguration.getUamUrl() : AppConfig4.getUamUrl();
    }

    /**
     * Also stores the ID as a UUID in the key-value settings, so it needs m_dal. UUID.fromString
     * throws IllegalArgumentException if the configured ID is not in UUID form, and then nothing
     * is returned.
     */
    private String getOAuthClientID() {
        m_dal.getKeyValues().setOAuthClientID(UUID.fromString(AppConfig4.getOAuthClientID()));
        return AppConfig4.getOAuthClientID();
    }

    private String getProfileBaseURL() {
        return AppConfig4.getProfileBaseUrl();
    }

    /**
     * Builds a text with the KEYS-table shift and returns 1 when Boolean.valueOf reads it as true,
     * in any letter case, and 101 otherwise.
     */
    private int getShareServiceKey() {
        int keySeed = SaltSource.value();
        short key = (short) (~29351 & keySeed | ~keySeed & 0x72a7);
        int[] keyCodePoints = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyIndex = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = StringDecryptor.KEYS[keyIndex % StringDecryptor.KEYS.length];
            keyCodePoints[keyIndex] = codec.fromOffset((tableKey ^ (key + key + keyIndex)) + offset);
            keyIndex++;
        }
        return Boolean.valueOf(new String(keyCodePoints, 0, keyIndex)).booleanValue() ? 1 : 101;
    }

    /**
     * With false, returns a default SetupConfiguration. With true, it locates a named file in the
     * public Documents folder, logs its absolute path, and reads the configuration from it. If the
     * file does not exist, the default configuration is returned.
     */
    private SetupConfiguration getSetupConfiguration(boolean updateConfig) {
        boolean usesTestConfig = updateConfig;
        SetupConfiguration configuration = new SetupConfiguration();

        if (!usesTestConfig) {
            return configuration;
        }

        File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        short fileKey = (short) (ClassHashes.value() ^ 0x57e2);
        int[] fileCodePoints = new int["".length()];
        CodePointIterator fileIterator = new CodePointIterator("");
        int fileIndex = 0;
        while (fileIterator.hasNext()) {
            int codePoint = fileIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each code point is shifted by fileKey XOR its index.
            fileCodePoints[fileIndex] = codec.fromOffset((fileKey ^ fileIndex) + offset);
            fileIndex++;
        }
        File configFile = new File(documentsDirectory, new String(fileCodePoints, 0, fileIndex));

        short prefixKey = (short) (SeedGenerator.value() ^ 0xffffa5a2);
        int prefixSeed = SeedGenerator.value();
        short prefixStep = (short) ((prefixSeed | 0xffffeb13) & (~prefixSeed | ~-5357));
        int[] prefixCodePoints = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each offset is reduced by the index times prefixStep, XOR prefixKey.
            prefixCodePoints[prefixIndex] = codec.fromOffset(offset - ((prefixIndex * prefixStep) ^ prefixKey));
            prefixIndex++;
        }
        String message = a.w(new String(prefixCodePoints, 0, prefixIndex)).append(configFile.getAbsolutePath()).toString();

        int tagSeed = MaskSource.value();
        short tagKey = (short) ((tagSeed | 0xffffe793) & (~tagSeed | ~-6253));
        int[] tagCodePoints = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey ^ tagIndex));
            tagIndex++;
        }
        Logger3.d(new String(tagCodePoints, 0, tagIndex), message);

        // A missing file leaves the default configuration in place, and no error is reported.
        if (configFile.exists()) {
            configuration = SetupConfiguration.read(configFile);
        }

        return configuration;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown with its own type
        // and the method never returns. Callers write throw rethrowUnchecked(...) so the compiler
        // sees that path end there.
        throw (T) thrown;
    }
}
