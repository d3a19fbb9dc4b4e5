package com.fendaria.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fendaria.cgm.activities.AppCompatabilityActivity;
import com.fendaria.cgm.bulkdata.BulkDataComponent;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponent;
import com.fendaria.cgm.model.enums.G6Feature;
import com.fendaria.cgm.test.ShareWSInterceptor;
import com.fendaria.cgm.test.SimulatorConnection;
import com.fendaria.cgm.test.TestBulkDataProxy;
import com.fendaria.cgm.test.TestCgmProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import app.util.ApiClient;
import app.util.AppCompatibilityChecker;
import app.util.BleCommunicationManager;
import app.util.CgmDatabase;
import app.util.CgmProvider;
import app.util.CgmServiceContext;
import app.util.MmolDisplayModeSource;
import app.util.ServiceConfigBuilder;
import app.util.SystemHealthMonitor;

// The start: CgmApplication.onCreate stops at its first hidden class name, before createComponents;
// the components are built as createComponents chains the ServiceConfigBuilder, with the test hooks
// and server addresses in place of the hidden ones, on an empty database (the database component's
// SQL names its tables and columns by hidden names).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmApplicationStartTest {

    // no records: lists are empty, the rest null, false or 0
    private static CgmDatabase emptyDatabase() {
        return (CgmDatabase) Proxy.newProxyInstance(CgmDatabase.class.getClassLoader(), new Class[]{CgmDatabase.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type.isAssignableFrom(ArrayList.class)) {
                        return new ArrayList<>();
                    }
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) Integer.valueOf(0)
                            : type == long.class ? Long.valueOf(0L) : null;
                });
    }

    // as the phone does: the manifest's application is created and started, then the launcher opens
    @Test
    public void startStopsAtHiddenClassName() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        PackageManager packageManager = host.getPackageManager();
        Application application = new CgmApplication();
        assertThrows(ClassNotFoundException.class, application::onCreate);
        Intent launch = packageManager.getLaunchIntentForPackage(host.getPackageName());
        assertEquals(AppCompatabilityActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void buildJoinsComponentsAndTestHooks() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SimulatorConnection txInterceptor = new SimulatorConnection();
        TestBulkDataProxy bulkDataInterceptor = new TestBulkDataProxy();
        TestCgmProxy appCompatInterceptor = new TestCgmProxy();
        String server = "http://localhost/";
        String id = UUID.randomUUID().toString();
        CgmServiceContext components = new ServiceConfigBuilder()
                .setShareServer(server, id, 1)
                .setBulkData(server, id)
                .setAppCompat(server, id)
                .setLegal(server, server, server, id, "")
                .setFeatures(Collections.singletonList(G6Feature.whatsNewSettingsScreen))
                .setSoftwareInfo("1.0", "")
                .setDeviceInfo("model", "15")
                .setDataPublishEnabled(true)
                .setAppCompatibilityEnabled(false)
                .setMotionDataEnabled(false)
                .setTransmitterMediatorInterceptor(txInterceptor)
                .setShareWebserviceInterceptor(new ShareWSInterceptor())
                .setBulkDataWebserviceInterceptor(bulkDataInterceptor)
                .setAppCompatWebserviceInterceptor(appCompatInterceptor)
                .setDatabase(emptyDatabase())
                .setForegroundNotification(new Notification())
                .setForegroundNotificationId(100)
                .setIsAlertSystemNeeded(true)
                .setPhoneSourceStream("")
                .setIsMmolDisplayModeProvider(MmolDisplayModeSource.INSTANCE)
                .build(context, 0L);

        // the transmitter link goes through the simulator to the Bluetooth manager; the provider uses it
        assertSame(txInterceptor, components.getTxMediator());
        assertTrue(txInterceptor.m_target instanceof BleCommunicationManager);
        assertTrue(components.getCgmProvider() instanceof CgmProvider);
        // the web service hooks stand before the real web services
        assertSame(bulkDataInterceptor, ((BulkDataComponent) components.getBulkDataService()).getWebservice());
        assertTrue(bulkDataInterceptor.m_target instanceof BulkDataWebserviceComponent);
        assertSame(appCompatInterceptor, ((AppCompatibilityChecker) components.getAppCompatibilityService()).getWebservice());
        assertTrue(appCompatInterceptor.m_target instanceof ApiClient);
        // the alert system listens to the system health checker
        assertTrue(components.getAlertSystem() != null);
        assertFalse(((SystemHealthMonitor) components.getSystemHealthChecker()).m_alertUpdateCallbacks.isEmpty());
        assertTrue(components.getFeatureManager().isFeatureEnabled(G6Feature.whatsNewSettingsScreen));
        assertTrue(components.getIsDataPublished());
        assertFalse(components.getIsAppCompatibilityEnabled());
    }
}
