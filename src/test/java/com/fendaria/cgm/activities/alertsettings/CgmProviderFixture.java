package com.fendaria.cgm.activities.alertsettings;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.UserAlertProperties;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CgmService2;

/**
 * Test fixture: a CGM provider that keeps alert settings and schedules in memory, handed to the
 * screens through ActivitiesConnections.
 */
public final class CgmProviderFixture {
    public final Map<Integer, AlertSettings> settings = new HashMap<>();
    public final Map<Integer, DexAlertSchedule> schedules = new HashMap<>();
    public final List<UserAlertProperties> savedProperties = new ArrayList<>();
    public final List<DexAlertSchedule> savedSchedules = new ArrayList<>();
    public final CgmService2 provider;

    public CgmProviderFixture() {
        provider = (CgmService2) Proxy.newProxyInstance(CgmService2.class.getClassLoader(),
                new Class<?>[] { CgmService2.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAlertSettings":
                            return settingsFor((Integer) args[0]);
                        case "getActiveAlertSettings":
                            return settingsFor(0);
                        case "updateAlertSettings": {
                            UserAlertProperties properties = (UserAlertProperties) args[0];
                            savedProperties.add(properties);
                            settingsFor(properties.getAlertScheduleIndex()).updateAlertProperties(properties);
                            return null;
                        }
                        case "getAlertSchedule":
                            return schedules.get((Integer) args[0]);
                        case "updateAlertSchedule": {
                            DexAlertSchedule schedule = (DexAlertSchedule) args[0];
                            savedSchedules.add(schedule);
                            schedules.put(schedule.getAlertScheduleIndex(), schedule);
                            return null;
                        }
                        default:
                            return null;
                    }
                });
    }

    /** The settings of a schedule, the defaults until changed. */
    public AlertSettings settingsFor(int scheduleIndex) {
        return settings.computeIfAbsent(scheduleIndex, index -> {
            AlertSettings defaults = AlertSettings.getDefaultAlertSettings();
            for (UserAlertProperties properties : defaults.getAllUserAlertProperties()) {
                defaults.updateAlertProperties(new UserAlertProperties.Builder(properties).setAlertScheduleIndex(index).build());
            }
            return defaults;
        });
    }

    /** Hands the provider to the screens. */
    public CgmProviderFixture install() {
        ActivitiesConnections connections = ActivitiesConnections.instance();
        connections.m_cgmProvider = provider;
        connections.m_conditionVariable.open();
        return this;
    }

    public UserAlertProperties lastSaved() {
        return savedProperties.get(savedProperties.size() - 1);
    }
}
