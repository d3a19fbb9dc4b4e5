/*
 * Runnable that sends one action with its extras to every connection record in the owner's
 * state.mConnections map. Action, extras and owner are fixed at construction, and each run walks
 * the map's keys and calls owner.sendToRecord once per record.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;

import java.util.Iterator;

public class ConnectionBroadcastTask implements Runnable {
  public final ServiceConnectionHost owner;
  public final String action;
  /**
   * One Bundle instance is passed unchanged to every record in the loop.
   */
  public final Bundle extras;

  public ConnectionBroadcastTask(ServiceConnectionHost serviceConnectionHost, String str, Bundle bundle) {
    this.owner = serviceConnectionHost;
    this.action = str;
    this.extras = bundle;
  }

  private Object dispatchTask(int i, Object... objArr) {
    switch (i % (0xc90034ea ^ SeedCipherState.constantSeed())) {
      case 3724:
        // Records are visited in the map's key order, each looked up by its IBinder key before
        // sending.
        Iterator<IBinder> it = this.owner.state.mConnections.keySet().iterator();
        while (it.hasNext()) {
          ConnectionRecord connectionRecord = this.owner.state.mConnections.get(it.next());
          this.owner.sendToRecord(connectionRecord, this.action, this.extras);
        }
        return null;
      default:
        return null;
    }
  }

  @Override // java.lang.Runnable
  public void run() {
    dispatchTask(327695, new Object[0]);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchTask(i, objArr);
  }
}
