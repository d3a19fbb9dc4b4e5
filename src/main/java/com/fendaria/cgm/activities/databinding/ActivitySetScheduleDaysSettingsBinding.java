/*
 * Data binding for activity_set_schedule_days_settings. It finds the button bar and the day list
 * in the inflated views and gives the list a vertical layout manager. The layout binds no
 * variables, so the binding hooks do nothing and report no pending work.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.cgm.activities.controls.DualButton;

import app.util.BaseDataBinding;
import app.util.BindingComponent;

/**
 * The data binding of activity_set_schedule_days_settings: the list of days and the button bar.
 * The layout binds no variables.
 */
public class ActivitySetScheduleDaysSettingsBinding extends BaseDataBinding {
    public final DualButton dualButtonLayout;
    public final RecyclerView rvAlertsSchedule;

    public ActivitySetScheduleDaysSettingsBinding(BindingComponent bindingComponent, View root) {
        // The private constructor reads indices 1 and 2 of the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivitySetScheduleDaysSettingsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dualButtonLayout = (DualButton) bindings[1];
        this.rvAlertsSchedule = (RecyclerView) bindings[2];
        // The layout manager is attached here, so every inflation gets a vertical list without the
        // activity having to set one.
        this.rvAlertsSchedule.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Because the layout declares no variables, every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
