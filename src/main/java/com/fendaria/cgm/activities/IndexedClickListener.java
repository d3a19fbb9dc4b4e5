/*
 * Click listener shared by four classes, where kind selects which static onIndexedClick receives
 * target, argument and the clicked view. onClick passes a fixed code to handle, which reduces it
 * modulo a runtime-derived value. Only a result of 2813 performs the routing; any other result
 * returns null without effect.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import com.fendaria.cgm.activities.event_entry.EventHistoryActivity;
import com.fendaria.cgm.activities.setupwizard.SensorCodeSetupWizardFragment;

import app.util.ConstantsHolder;

public final class IndexedClickListener implements View.OnClickListener {
   /**
    * Values 0 to 2 select SensorCodeEntry, SensorCodeScanActivity or EventHistoryActivity, and
    * every other value goes to SensorCodeSetupWizardFragment.
    */
   public final int kind;
   /**
    * Cast to the class that kind selects, so a mismatched pair throws ClassCastException at click
    * time.
    */
   public final Object target;
   /**
    * Forwarded unchanged to the chosen handler.
    */
   public final int argument;

   public IndexedClickListener(Object target, int argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 2813: {
         View v = (View) args[0];
         switch(this.kind) {
         case 0:
            SensorCodeEntry.onIndexedClick((SensorCodeEntry)this.target, this.argument, v);
            break;
         case 1:
            SensorCodeScanActivity.onIndexedClick((SensorCodeScanActivity)this.target, this.argument, v);
            break;
         case 2:
            EventHistoryActivity.onIndexedClick((EventHistoryActivity)this.target, this.argument, v);
            break;
         default:
            SensorCodeSetupWizardFragment.onIndexedClick((SensorCodeSetupWizardFragment)this.target, this.argument, v);
            break;
         }
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      handle(496736, view);
   }

   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }
}
