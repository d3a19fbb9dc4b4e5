/*
 * Forwards switch state changes to PersistentNotificationSettingsActivity.onSwitchChanged,
 * together with the activity and CgmService2 object captured at construction. onCheckedChanged
 * boxes the button and new state into handle under a fixed code. The forwarding happens only when
 * that code, reduced modulo a runtime-derived value, equals 2805.
 */
package com.fendaria.cgm.activities;

import android.widget.CompoundButton;

import app.util.CgmService2;
import app.util.ConstantsHolder;

public final class PersistentNotificationListener implements CompoundButton.OnCheckedChangeListener {
   public final PersistentNotificationSettingsActivity activity;
   public final CgmService2 settings;

   public PersistentNotificationListener(PersistentNotificationSettingsActivity activity, CgmService2 settings) {
      this.activity = activity;
      this.settings = settings;
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 2805: {
         CompoundButton button = (CompoundButton) args[0];
         // Unboxed from the varargs array, so a dispatch call whose args[1] is not a Boolean
         // throws here.
         boolean bool = (Boolean) args[1];
         PersistentNotificationSettingsActivity.onSwitchChanged(this.activity, this.settings, button, bool);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean bool) {
      handle(194001, button, bool);
   }

   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }
}
