package com.fendaria.cgm.activities.wear;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.WatchData;
import com.fendaria.cgm.model.WatchEGV;
import com.fendaria.cgm.model.enums.EGVDisplayState;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.util.CgmDataEventHandler;
import app.util.CgmService2;
import app.util.ProtoEventListener;
import app.util.SystemClock2;

/**
 * Hands the glucose readings to the connected watches: on start and on each new reading it sends
 * the readings of the trend graph, the current glucose and the alert levels as watch data.
 */
public class DataService extends Service {
    /** The watch shows the readings of the last three hours. */
    private static final long WATCH_GRAPH_SECONDS = TimeUnit.HOURS.toSeconds(3);

    public static volatile boolean s_isRunning;

    public ExecutorService m_executor;
    public WearableUtilities m_wearableUtilities;
    public ProtoEventListener m_cgmDataCallback;
    public CgmService2 m_cgmProvider;
    public int m_watchCount;

    public static boolean isRunning() {
        return s_isRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        s_isRunning = true;
        m_executor = Executors.newSingleThreadExecutor();
        m_wearableUtilities = new WearableUtilities(this);
        m_cgmDataCallback = new CgmDataEventHandler(this, 1);
        m_executor.execute(new DataServiceRunnable(this, 0));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            s_isRunning = false;
            if (m_cgmProvider != null) {
                m_cgmProvider.unregisterCgmDataUpdateCallback(m_cgmDataCallback);
            }
            m_executor.shutdown();
            m_wearableUtilities.shutdown();
        }
        super.onDestroy();
    }

    /** Listens for new readings and sends the current data (on the service's thread). */
    public static void runPrimaryTask(DataService service) {
        synchronized (service) {
            if (service.m_executor.isShutdown()) {
                return;
            }
            service.m_cgmProvider = ActivitiesConnections.instance().getCGMProvider();
            service.m_cgmProvider.registerCgmDataUpdateCallback(service.m_cgmDataCallback);
        }
        runDefaultTask(service);
    }

    /** Sends the current data to the watches (on the service's thread). */
    public static void runDefaultTask(DataService service) {
        WatchData watchData = buildWatchData(service.m_cgmProvider, SystemClock2.getCurrentSystemTime());
        byte[] data = new Gson().toJson(watchData).getBytes(StandardCharsets.UTF_8);
        synchronized (service) {
            if (service.m_executor.isShutdown()) {
                return;
            }
            service.m_wearableUtilities.sendMessage(WearableUtilities.WATCH_DATA_PATH, data, count -> service.m_watchCount = count);
        }
    }

    /** A new reading: the data is sent again. */
    public static void handleCgmData(DataService service) {
        if (!service.m_executor.isShutdown()) {
            service.m_executor.execute(new DataServiceRunnable(service, 1));
        }
    }

    /**
     * The watch data at the given time: the readings of the last three hours, the current glucose
     * where there is one to show, the trend graph height and the low and high alerts.
     */
    public static WatchData buildWatchData(CgmService2 cgmProvider, SystemClock2 now) {
        List<WatchEGV> watchEgvs = new ArrayList<>();
        Glucose latest = null;
        for (Glucose glucose : cgmProvider.getCgmDataInInterval(now.subtractSeconds(WATCH_GRAPH_SECONDS), now).getGlucoseValues()) {
            watchEgvs.add(new WatchEGV(glucose.getSystemTimeStamp().getTimeInSeconds(), glucose.getTrendArrow(),
                    glucose.getGlucoseValue(), glucose.getPredictedGlucoseValue()));
            latest = glucose;
        }
        DisplayGlucose display = cgmProvider.getCurrentDisplayGlucoseRecord();
        boolean showGlucose = display != null && display.getDisplayState() == EGVDisplayState.EGVAvailable;
        WatchEGV displayEgv = showGlucose ? new WatchEGV(latest != null ? latest.getSystemTimeStamp().getTimeInSeconds() : now.getTimeInSeconds(),
                display.getTrendArrow(), display.getEgv(), display.getPredictiveEgv()) : null;
        AlertSettings alertSettings = cgmProvider.getActiveAlertSettings();
        return new WatchData(watchEgvs, displayEgv, cgmProvider.getKeyValues().getGraphHeight(),
                alertSettings.getUserLow().getThreshold(), alertSettings.getUserHigh().getThreshold(),
                alertSettings.getUserHigh().isEnabled(), alertSettings.getUrgentLowSoon().isEnabled(),
                now.getTimeInSeconds(), !showGlucose);
    }
}
