/*
 * Event handler singleton whose handle call and public invoke both go through one integer-coded
 * dispatch, which can forward the event to AnalyticsConnectorImpl.zza.
 */
package com.google.firebase.analytics.connector;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.util.SeedCipherState;

public final class zza implements EventHandler {
   public static final EventHandler zzace = new zza();

   private zza() {
   }

   // Routes a call by its operation code
   private Object dispatch(int op, Object... args) {
      // The divisor is fetched from SeedCipherState on each call; any remainder other than 2103
      // does nothing and returns null.
      switch(op % (0xc90034ea ^ SeedCipherState.nextInt())) {
      case 2103:
         AnalyticsConnectorImpl.zza((Event)args[0]);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void handle(Event event) {
      this.dispatch(294208, event);
   }

   public Object invoke(int op, Object... args) {
      return this.dispatch(op, args);
   }
}
