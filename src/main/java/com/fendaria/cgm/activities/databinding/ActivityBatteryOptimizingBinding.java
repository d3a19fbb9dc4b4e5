/*
 * Wraps an inflated activity_battery_optimizing layout, whose root must be a LinearLayout, and
 * returns that root as the binding's root view. Inflation and binding both go through bind.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendaria.cgm.activities.R;

import app.util.ViewBinding;

/**
 * The views of activity_battery_optimizing.
 */
public final class ActivityBatteryOptimizingBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ActivityBatteryOptimizingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Returns null for every code.
        return null;
    }

    public static ActivityBatteryOptimizingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBatteryOptimizingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand below. The parent, if
        // given, still supplies the layout params. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_battery_optimizing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBatteryOptimizingBinding bind(View rootView) {
        // Throws ClassCastException if the root view is not a LinearLayout.
        return new ActivityBatteryOptimizingBinding((LinearLayout) rootView);
    }
}
