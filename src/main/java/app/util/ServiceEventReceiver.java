package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.fendaria.cgm.component_provider.CgmService;

/**
 * CgmService's receiver of the heartbeat that HeartbeatAlarmReceiver broadcasts in the app: it
 * logs the service's state, runs the service's heartbeat task on the service's thread and sets the
 * alarm for the next heartbeat.
 */
public class ServiceEventReceiver extends BroadcastReceiver {

    // CgmService's heartbeat interval
    private static final long HEARTBEAT_INTERVAL_MS = 300000L;

    public final CgmService service;

    public ServiceEventReceiver(CgmService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CgmService.logCgmServiceInfo(service, "");
        CgmService.getHandler(service).post(CgmService.getHeartbeatTask(service));
        CgmService.createNextHeartbeat(service, SystemClock.elapsedRealtime() + HEARTBEAT_INTERVAL_MS);
    }
}
