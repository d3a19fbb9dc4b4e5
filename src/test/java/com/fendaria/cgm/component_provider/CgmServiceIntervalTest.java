package com.fendaria.cgm.component_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.tech_support_logger.TransmitterBatteryMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.util.IntervalNotifier;
import app.util.IntervalServiceConnection;
import app.util.InMemorySettings;
import app.util.SettingsStore;

// The interval chain as CgmApplication.registerComponents joins it: the notifier with the
// transmitter battery monitor, handed to CgmService's binder when the service is bound, then a
// heartbeat of the service.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmServiceIntervalTest {

    @Test
    public void heartbeatLogsTransmitterBatteryOncePerDay() {
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        TransmitterBatteryMonitor monitor = new TransmitterBatteryMonitor(keyValues);
        IntervalNotifier notifier = new IntervalNotifier(null);
        notifier.registerIntervalListener(monitor);

        CgmService service = Robolectric.buildService(CgmService.class).get();
        // onCreate takes its wake lock from a system service under a hidden name
        service.m_wakeLock = ((PowerManager) service.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        new IntervalServiceConnection(notifier, null).onServiceConnected(null, service.onBind(new Intent()));

        monitor.setTransmitterBattery(new TransmitterBattery(300, 280, 30, 1200, 40));
        service.m_heartbeatTask.run();
        long logged = keyValues.getTransmitterBatteryLogTimeStamp();
        assertTrue(logged > 0L);

        keyValues.setTransmitterBatteryLogTimeStamp(logged - 60L);
        service.m_heartbeatTask.run();
        assertEquals(logged - 60L, keyValues.getTransmitterBatteryLogTimeStamp());
    }
}
