package com.fendaria.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.AppCompatabilityActivity;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.bulkdata.BulkDataComponent;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponent;
import com.fendaria.cgm.test.SimulatorConnection;
import com.fendaria.cgm.test.TestBulkDataProxy;
import com.fendaria.cgm.test.TestCgmProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.ApiClient;
import app.util.AppCompatibilityChecker;
import app.util.BleCommunicationManager;
import app.util.CgmProvider;
import app.util.CgmServiceContext;
import app.util.SystemHealthMonitor;

// The start: CgmApplication.onCreate stops at its first hidden class name, before createComponents;
// the components are built as createComponents chains the ServiceConfigBuilder (ScreenTestSupport,
// with the test hooks and server addresses in place of the hidden ones).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmApplicationStartTest {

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
        CgmServiceContext components = new ScreenTestSupport().components;

        // the transmitter link goes through the simulator to the Bluetooth manager; the provider uses it
        assertTrue(components.getTxMediator() instanceof SimulatorConnection);
        assertTrue(((SimulatorConnection) components.getTxMediator()).m_target instanceof BleCommunicationManager);
        assertTrue(components.getCgmProvider() instanceof CgmProvider);
        // the web service hooks stand before the real web services
        Object bulkData = ((BulkDataComponent) components.getBulkDataService()).getWebservice();
        assertTrue(((TestBulkDataProxy) bulkData).m_target instanceof BulkDataWebserviceComponent);
        Object appCompat = ((AppCompatibilityChecker) components.getAppCompatibilityService()).getWebservice();
        assertTrue(((TestCgmProxy) appCompat).m_target instanceof ApiClient);
        // the alert system listens to the system health checker
        assertNotNull(components.getAlertSystem());
        assertFalse(((SystemHealthMonitor) components.getSystemHealthChecker()).m_alertUpdateCallbacks.isEmpty());
    }

    @After
    public void tearDown() {
        ActivitiesConnections.teardown();
    }
}
