/*
 * Gives the lazy view-model delegate the owning activity's ViewModelStore on each invoke, so the
 * view model lives in that store and survives configuration changes.
 */
package com.fendaria.cgm.activities.batteryoptimization;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.owner = activity;
    }

    @Override
    public Object invoke() {
        return invokeTyped();
    }

    public final ViewModelStore invokeTyped() {
        // The owner's store is read on each call rather than cached.
        return this.owner.getViewModelStore();
    }
}
