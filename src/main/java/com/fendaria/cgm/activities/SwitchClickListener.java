/*
 * Click listener reused by many screens and views, where argument picks which static click handler
 * receives target and the clicked view. onClick passes a fixed code to handle, which reduces it
 * modulo a runtime-derived value. Only a result of 2813 routes the click; any other result returns
 * null silently. dispatch opens the same path to callers supplying their own code.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.ConstantsHolder;

public final class SwitchClickListener implements View.OnClickListener {
   /**
    * Values 0 to 11 select the handler classes in the switch, and any other value, negatives
    * included, goes to WhatsNewActivity.onCancelClick.
    */
   public final int argument;
   /**
    * Must be an instance of the class that argument selects; otherwise the cast throws
    * ClassCastException when the view is clicked.
    */
   public final Object target;

   public SwitchClickListener(Object target, int argument) {
      this.argument = argument;
      this.target = target;
   }

   private Object handle(int code, Object... args) {
      switch(code % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 2813: {
         View v = (View) args[0];
         // Here argument only picks the handler and is not passed on, unlike IndexedClickListener,
         // which forwards its argument.
         switch(this.argument) {
         case 0:
            OnDuoWebViewActivity$1.onViewClick((OnDuoWebViewActivity$1)this.target, v);
            break;
         case 1:
            OnDuoWebViewActivity.OnDuoWebViewClient.onViewClick((OnDuoWebViewActivity.OnDuoWebViewClient)this.target, v);
            break;
         case 2:
            TransmitterSnEntryActivity$3.onViewClick((TransmitterSnEntryActivity$3)this.target, v);
            break;
         case 3:
            DexListSwitchView.onViewClick((DexListSwitchView)this.target, v);
            break;
         case 4:
            DexWebViewActivity.onViewClick((DexWebViewActivity)this.target, v);
            break;
         case 5:
            DndAccessCheckActivity.onDndSnackBarAction((DndAccessCheckActivity)this.target, v);
            break;
         case 6:
            MenuActivity.onViewClick((MenuActivity)this.target, v);
            break;
         case 7:
            MeterEntryActivity.onViewClick((MeterEntryActivity)this.target, v);
            break;
         case 8:
            NearbyDevicesCheckActivity.onGoToSettingsClicked((NearbyDevicesCheckActivity)this.target, v);
            break;
         case 9:
            PermissionCheckActivity.handleSettingsButtonClick((PermissionCheckActivity)this.target, v);
            break;
         case 10:
            SensorCodeEntry.onViewClick((SensorCodeEntry)this.target, v);
            break;
         case 11:
            SettingsTransmitterActivity.onClickActivityAction((SettingsTransmitterActivity)this.target, v);
            break;
         default:
            WhatsNewActivity.onCancelClick((WhatsNewActivity)this.target, v);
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
      handle(247119, view);
   }

   public Object dispatch(int code, Object... args) {
      return handle(code, args);
   }
}
