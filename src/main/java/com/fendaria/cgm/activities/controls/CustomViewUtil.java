package com.fendaria.cgm.activities.controls;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fendaria.cgm.activities.ActionRunnable;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Click wiring shared by the custom controls. A click is handed on after the view has drawn its
 * pressed state: the handler runs as a task posted to the view.
 */
public final class CustomViewUtil {

    private CustomViewUtil() {
    }

    /**
     * The listener gets the given view, not the view that was clicked.
     */
    public static void assignOnClick(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new ControlClickListener(listener, view, 0));
    }

    /**
     * Calls the public method of that name on the context with the view, as android:onClick does.
     * A view without a method name reacts to no click.
     */
    public static void assignOnClick(Context context, View view, String methodName) {
        if (methodName == null || methodName.isEmpty()) {
            view.setOnClickListener(CustomViewClickListener.instance);
            return;
        }
        view.setOnClickListener(clicked -> view.post(new ActionRunnable(view, context, methodName, 3)));
    }

    public static void onWrappedViewClick(View.OnClickListener listener, View view, View clicked) {
        view.post(new app.util.ActionRunnable(view, listener, 3));
    }

    public static void dispatchClick(View view, View.OnClickListener listener) {
        listener.onClick(view);
    }

    public static void onViewClick(View view) {
    }

    public static void runWithView(View view, Context context, String methodName) {
        try {
            Method method = context.getClass().getMethod(methodName, View.class);
            method.invoke(context, view);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /**
     * The repeat time of an alert, e.g. 90 as one hour and thirty minutes.
     */
    public static String formatAlertRepeatValue(Context context, int minutes) {
        return DexFollowerSettingsList.getDelayString(context, minutes);
    }

    /**
     * Lays the snackbar across the bottom of the activity's screen.
     */
    public static void styleSnackBarViewLocation(Snackbar snackbar, Activity activity) {
        snackbar.getView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
