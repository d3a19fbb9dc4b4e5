/*
 * Concrete binding for the alert schedule list item. It keeps a long of dirty bits: 0x1 for the
 * scheduled day, 0x2 for the click listener and 0x4 for full invalidation. On execution it pushes
 * the day's text and enabled state onto the switch and attaches a checked-change callback. Setters
 * set their bit under the lock, notify the property change and request a rebind; execution takes
 * and clears the bits under the same lock before reading fields. Toggling the switch comes back
 * through _internalCallbackOnCheckedChanged, which forwards the day and new checked state to the
 * click listener. Each override goes through implDispatch's seed-modulo case selection.
 */
package com.fendaria.cgm.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.fendaria.cgm.activities.BR;
import com.fendaria.cgm.activities.data.AlertScheduleDay;
import com.fendaria.cgm.activities.generated.callback.OnCheckedChangeListener;
import com.fendaria.cgm.activities.view.callbacks.AlertScheduleCallback;

import app.util.BindingComponent;
import app.util.CheckedBindings;
import app.util.LayoutIncludes;
import app.util.SeedCipherState;
import app.util.TextBindings;

public class ListItemAlertScheduleBindingImpl extends ListItemAlertScheduleBinding implements OnCheckedChangeListener.Listener {

    private static final LayoutIncludes sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    public final CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Starts with every bit set; the full-invalidation case later replaces it with exactly 0x4.
     */
    public long mDirtyFlags = -1L;
    @Override
    public Object dispatch(int m, Object... args){
      return implDispatch(m, args);
    }
    private Object implDispatch(int m, Object... args){
      int op = m % (0xc90034ea ^ SeedCipherState.seed());
      switch(op){
        case 3:{
            // Only sets bit 0x2; no view update depends on that bit, because the listener field is
            // read when the switch fires.
            this.mClickListener = (AlertScheduleCallback) args[0];
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.clickListener);
            super.requestRebind();
          return null;
        }
        case 4:{
            this.mScheduledDay = (AlertScheduleDay) args[0];
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.scheduledDay);
            super.requestRebind();
          return null;
        }
        case 9:{
          String scheduledDayDay = null;
          long dirtyFlags;
          synchronized(this) {
                // Taking and clearing the bits in one locked step means a setter that runs during
                // execution marks the next pass rather than being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean scheduledDayEnabled = false;
            AlertScheduleDay scheduledDay = mScheduledDay;
            // Mask 5 is 0x1 | 0x4: flags of 0x2 alone skip both blocks, while 0x4 runs this block
            // and also attaches the listener.
            if ((dirtyFlags & 5L) != 0) {
                // A null day leaves the text null and the switch unchecked.
                if(scheduledDay != null){
                    // read scheduledDay.day
                    scheduledDayDay = scheduledDay.getDay();
                    // read scheduledDay.enabled
                    scheduledDayEnabled = scheduledDay.getEnabled();
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                CheckedBindings.setChecked(this.alertScheduleSwitch, scheduledDayEnabled);
                TextBindings.setText(this.alertScheduleSwitch, scheduledDayDay);
            }
            if ((dirtyFlags & 4L) != 0) {
                // Attached only on full invalidation, since mCallback1 is final and never needs
                // replacing.
                CheckedBindings.setListeners(this.alertScheduleSwitch, mCallback1, null);
            }
          break;
        }
        case 15:{
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }
        case 16:{
            synchronized(this) {
                // Replaces the flags with exactly 0x4, dropping other bits, because the 0x4 path
                // reapplies everything they would.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
          return null;
        }
        case 17:{
            // The constructor registers no observed fields, so every field change is reported as
            // not handled.
            return false;
        }
        case 25:{
          boolean variableSet = true;
            // Unboxes the id; a null id would throw NullPointerException.
            int variableId = (Integer) args[0];
            Object variable = args[1];

            if (BR.scheduledDay == variableId) {
                setScheduledDay((AlertScheduleDay) variable);
            } else if (BR.clickListener == variableId) {
                setClickListener((AlertScheduleCallback) variable);
            } else {
                variableSet = false;
            }
            // Returns true only when the id matches one of the two BR variables, in which case the
            // matching setter ran.
            return variableSet;
        }
        case 350:{
          // args[2] is the new checked state, matching the order sourceId, button, checked used by
          // _internalCallbackOnCheckedChanged.
          boolean callbackArg_1 = (Boolean) args[2];
          // Copies both fields into locals so the null check and the call see the same values; if
          // either is null the toggle is ignored.
          AlertScheduleDay scheduledDay = mScheduledDay;
          AlertScheduleCallback clickListener = mClickListener;
          if ((clickListener != null) && (scheduledDay != null)) {
              clickListener.onClick(scheduledDay.getDay(), callbackArg_1);
          }
          break;
        }
        default:{
          return super.dispatch(op, args);
        }
      }
      return null;
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
      implDispatch(133125,sourceId,callbackArg_0, callbackArg_1);
    }
    @Override
    public void setScheduledDay(AlertScheduleDay ScheduledDay) {
      implDispatch(53114,ScheduledDay);
    }
    @Override
    public void setClickListener(AlertScheduleCallback ClickListener) {
      implDispatch(90290,ClickListener);
    }
    @Override
    protected void executeBindings() {
      implDispatch(318669);
    }
    @Override
    public boolean hasPendingBindings() {
      return (boolean) implDispatch(116857);
    }
    @Override
    public void invalidateAll() {
      implDispatch(424896);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (boolean) implDispatch(472696,localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
      return (boolean) implDispatch(302752,variableId, variable);
    }
    public ListItemAlertScheduleBindingImpl(BindingComponent bindingComponent, View root) {
      // Maps two view slots from the root: index 0 is the CardView root and index 1 is the switch.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAlertScheduleBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            );
        // Clears the tags on the mapped views, and setRootTag then ties the root to this binding.
        this.alertScheduleSwitch.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // Ends construction with a full invalidation so the first execution applies the text,
        // checked state and listener.
        invalidateAll();
    }

}
