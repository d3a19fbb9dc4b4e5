package com.fendaria.cgm.activities.health_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.util.HealthConnectHelper;
import com.fendaria.cgm.model.Glucose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.util.CgmProvider;
import app.util.SystemClock2;

// The writer listens to the CGM provider and writes readings only where Health Connect is available
// with the write permission. Health Connect is a host program: at SDK 35 it is the platform service
// "healthconnect", which Robolectric does not publish, so the job stops at the availability check.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthConnectWriterTest {

    @Test
    public void writerStopsWhereHealthConnectIsNotAvailable() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ScreenTestSupport support = new ScreenTestSupport();
        CgmProvider provider = (CgmProvider) support.components.getCgmProvider();
        support.readings.add(new Glucose(null, 110, 112, 0.0, SystemClock2.getCurrentSystemTime().subtractSeconds(4 * 3600), null, null, false));
        HealthConnectHelper.HealthConn.setWritingPermissionFromHealthConnect(context, true);

        int listeners = provider.m_cgmDataCallbacks.size();
        HealthConnectWriter writer = new HealthConnectWriter(context, provider);
        assertEquals(listeners + 1, provider.m_cgmDataCallbacks.size());
        assertFalse(HealthConnectHelper.HealthConn.isHealthConnectInstalled(context));

        writer.writeEgvAsync().get(10, TimeUnit.SECONDS);
        assertEquals(0L, provider.getKeyValues().getLastHealthConnectEgvTimestamp());
    }
}
