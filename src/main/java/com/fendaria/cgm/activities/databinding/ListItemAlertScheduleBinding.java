/*
 * Abstract data-binding base for an alert schedule list item: it holds the switch view and two
 * bindable variables, a scheduled day and a click callback. Their setters are left to a subclass.
 * The getters and the static inflate/bind family all go through dispatch methods that choose a
 * case by taking the argument modulo a value derived from SeedCipherState.seed(). Instance cases
 * it does not handle are forwarded to BaseDataBinding.dispatch. The factories that take no
 * component supply DefaultComponents.getDefaultComponent(), and every inflate and bind case uses
 * R.layout.list_item_alert_schedule.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.data.AlertScheduleDay;
import com.fendaria.cgm.activities.view.callbacks.AlertScheduleCallback;

import app.util.BaseDataBinding;
import app.util.DefaultComponents;
import app.util.SeedCipherState;

public abstract class ListItemAlertScheduleBinding extends BaseDataBinding {
  public final SwitchCompat alertScheduleSwitch;

  /**
   * Written by the subclass setter and read back by the getter's dispatch case; it stays null
   * until a day is set.
   */
  public AlertScheduleDay mScheduledDay;

  /**
   * Read when the switch is toggled; it stays null until a listener is set.
   */
  public AlertScheduleCallback mClickListener;

  protected ListItemAlertScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCcount, SwitchCompat alertScheduleSwitch) {
    super(_bindingComponent, _root, _localFieldCcount);
    this.alertScheduleSwitch = alertScheduleSwitch;
  }

  public abstract void setScheduledDay(AlertScheduleDay scheduledDay);

  public AlertScheduleDay getScheduledDay() {
    return (AlertScheduleDay)instanceDispatch(499236);
  }

  public abstract void setClickListener(AlertScheduleCallback clickListener);

  public AlertScheduleCallback getClickListener() {
    return (AlertScheduleCallback)instanceDispatch(270862);
  }

  private Object instanceDispatch(int m, Object... args) {
    // The reduced value, not the raw m, is computed once so that the default case hands the same
    // op to the superclass's dispatch.
    int op = m % (0xc90034ea ^ SeedCipherState.seed());
    switch (op) {
      case 1: {
        return mClickListener;
      }
      case 2: {
        return mScheduledDay;
      }
      default: {
        // Any op other than the two getter cases is left to BaseDataBinding, whose result is
        // returned unchanged.
        return super.dispatch(op, args);
      }
    }
  }

  public static Object staticDispatch(int m, Object... args) {
    switch (m % (0xc90034ea ^ SeedCipherState.seed())) {
      case 36: {
        View root = (View)args[0];
        // Binding without a component substitutes the default component and re-enters the
        // component-taking overload.
        return bind(root, DefaultComponents.getDefaultComponent());
      }
      case 37: {
        View root = (View)args[0];
        Object component = args[1];
        // Delegates to BaseDataBinding.bind with this item's layout id and casts the result to
        // this type.
        return (ListItemAlertScheduleBinding)BaseDataBinding.bind(component, root, R.layout.list_item_alert_schedule);
      }
      case 38: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        // Like the bind case, this fills in the default component and re-enters the
        // component-taking overload.
        return inflate(inflater, DefaultComponents.getDefaultComponent());
      }
      case 39: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        ViewGroup root = (ViewGroup)args[1];
        // Unboxes the flag that the public overloads box; a null in this slot would throw
        // NullPointerException.
        boolean attachToRoot = ((Boolean)args[2]).booleanValue();
        return inflate(inflater, root, attachToRoot, DefaultComponents.getDefaultComponent());
      }
      case 40: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        ViewGroup root = (ViewGroup)args[1];
        boolean attachToRoot = ((Boolean)args[2]).booleanValue();
        Object component = args[3];
        // Passes root and attachToRoot through, so attaching is decided by inflateInternal.
        return (ListItemAlertScheduleBinding)BaseDataBinding.inflateInternal(inflater, R.layout.list_item_alert_schedule, root, attachToRoot, component);
      }
      case 41: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        Object component = args[1];
        // Uses a null root and false, so the inflated item is never attached.
        return (ListItemAlertScheduleBinding)BaseDataBinding.inflateInternal(inflater, R.layout.list_item_alert_schedule, null, false, component);
      }
      default: {
        return null;
      }
    }
  }

  public static ListItemAlertScheduleBinding inflate(LayoutInflater inflater) {
    return (ListItemAlertScheduleBinding)staticDispatch(366497,inflater);
  }

  public static ListItemAlertScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed because staticDispatch takes Object varargs and unboxes it again with
    // booleanValue().
    return (ListItemAlertScheduleBinding)staticDispatch(520517,inflater, root, Boolean.valueOf(attachToRoot));
  }

  public static ListItemAlertScheduleBinding bind(View view) {
    return (ListItemAlertScheduleBinding)staticDispatch(95634,view);
  }

  /**
   * The deprecated overloads let a caller pass its own component instead of the default.
   */
  @Deprecated
  public static ListItemAlertScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListItemAlertScheduleBinding)staticDispatch(185925,inflater, root, Boolean.valueOf(attachToRoot), component);
  }

  @Deprecated
  public static ListItemAlertScheduleBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListItemAlertScheduleBinding)staticDispatch(254969,inflater, component);
  }

  @Deprecated
  public static ListItemAlertScheduleBinding bind(View view, Object component) {
    return (ListItemAlertScheduleBinding)staticDispatch(302764,view, component);
  }

  @Override
  public Object dispatch(int m, Object... args) {
    return instanceDispatch(m, args);
  }
}
