/*
 * A Runnable that sends one permission or mode event to every CommunicationCallback registered on
 * the owner's callback. The kind field chooses which event. run passes a fixed id to execute, and
 * the kind switch runs only when that id's remainder modulo a SeedCipherState-derived value
 * matches its case. For the location and nearby-devices kinds it first logs a granted or needed
 * BluetoothEventType and then notifies listeners. The battery-mode and DND kinds notify without
 * logging.
 */
package app.util;

import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.Iterator;

public final class PermissionEventNotifier implements Runnable {
   /**
    * Selects the event: 0 is battery mode, 1 is coarse location, 2 is DND access, and any other
    * value is nearby devices.
    */
   public final int kind;
   public final TransmitterEventDispatcher owner;
   /**
    * Passed unchanged to each listener. For the logging kinds it also decides whether the granted
    * or the needed event type is logged.
    */
   public final boolean granted;

   /**
    * Arguments arrive as owner, flag, kind, which is not the order of the fields.
    */
   public PermissionEventNotifier(TransmitterEventDispatcher owner, boolean z, int i) {
      this.kind = i;
      this.owner = owner;
      this.granted = z;
   }

   private Object execute(int i, Object... os) {
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 3724:
            switch (kind) {
               case 0: {
                  TransmitterEventDispatcher owner = this.owner;
                  boolean granted = this.granted;
                  // Listeners are fetched when the task runs, not when it is created.
                  for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext(); ) {
                     CommunicationCallback listener = (CommunicationCallback) iterator.next();
                     listener.evBatteryModeChange(granted);
                  }
                  break;
               }
               case 1: {
                  TransmitterEventDispatcher owner = this.owner;
                  boolean granted = this.granted;
                  if (granted) {
                     // The event is logged before any listener is notified.
                     BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.BluetoothLocationPermissionGranted);
                  } else {
                     BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.BluetoothLocationPermissionNeeded);
                  }
                  for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext(); ) {
                     CommunicationCallback listener = (CommunicationCallback) iterator.next();
                     listener.evCoarseLocationPermission(granted);
                  }
                  break;
               }
               case 2: {
                  TransmitterEventDispatcher owner = this.owner;
                  boolean granted = this.granted;
                  for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext(); ) {
                     CommunicationCallback listener = (CommunicationCallback) iterator.next();
                     listener.evDndAccessPermission(granted);
                  }
                  break;
               }
               // Every kind outside 0 to 2 lands here, so an unexpected value is handled as a
               // nearby-devices event.
               default: {
                  TransmitterEventDispatcher owner = this.owner;
                  boolean granted = this.granted;
                  if (granted) {
                     BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.NearbyDevicesPermissionGranted);
                  } else {
                     BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.NearbyDevicesPermissionNeeded);
                  }
                  for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext(); ) {
                     CommunicationCallback listener = (CommunicationCallback) iterator.next();
                     listener.evNearbyDevicesPermission(granted);
                  }
                  break;
               }
            }
      }
      return null;
   }

   @Override
   public final void run() {
      execute(465781);
   }

   public Object dispatchById(int i, Object... os) {
      return execute(i, os);
   }
}
