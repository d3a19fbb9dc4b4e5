/*
 * Declares the operations a media service host exposes: binding, sending named commands to a
 * caller, tracking the session token and extras, and dispatching calls by numeric id.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

public interface MediaServiceCallbacks {
   IBinder onBind(Intent intent);

   void sendCommand(CallerHandle caller, String name, Bundle extras);

   CallerHandle getCaller();

   Object dispatch(int id, Object... args);

   void setSessionToken(MediaSessionCompat.Token token);

   Bundle getExtras();

   void putExtras(String name, Bundle extras);
}
