/*
 * A Runnable that registers a client connection with the media service's host. It replaces
 * whatever record is stored under the client's binder with a new ConnectionRecord built from the
 * package name, uid, pid and extras, then links that record to the binder's death. The work goes
 * through one handler that reduces an id modulo a seed-derived value.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class BinderLinker implements Runnable {
  public final EmptyMarker2 client;
  public final Bundle extras;
  public final String packageName;
  public final MediaService service;
  public final int uid;
  public final int pid;
  public BinderLinker(MediaService service, EmptyMarker2 client, String packageName, int uid, int pid, Bundle extras) {
    super();
    this.service = service;
    this.client = client;
    this.packageName = packageName;
    this.uid = uid;
    this.pid = pid;
    this.extras = extras;
  }

  private Object handle(int id, Object... params) {
    switch (id % (0xc90034ea ^ SeedCipherState.seedValue())) {
      case 3724: {
        IBinder binder = ((CallbackBinderHolder)this.client).getBinder();
        // The binder is the map key, so only one record is kept per client binder.
        this.service.host.mConnections.remove(binder);
        ConnectionRecord record = new ConnectionRecord(this.service.host, this.packageName, this.uid, this.pid, this.extras, this.client);
        this.service.host.mConnections.put(binder, record);
        try {
          // The record is the death recipient and the flags are 0; if the remote side is already
          // dead, RemoteException goes to the catch and the record just put stays in the map.
          binder.linkToDeath(record, 0);
        } catch (RemoteException e) {
          // decoded results are discarded
          BufferCodec.decode("", (short) (NumberSource.next() ^ 0xffffadee),
                  (short) (NumberSource.next() ^ 0xffffcb25));
          int firstSeed = ShiftSource.next();
          int secondSeed = ShiftSource.next();
          MessageCodec.decode("",
                  (short) ((firstSeed | 0xffffb3ec) & (~firstSeed | ~-19476)),
                  (short) ((secondSeed | 0xffffcf38) & (~secondSeed | ~-12488)));
        }
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void run() {
    handle(423293);
  }

    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }

}
