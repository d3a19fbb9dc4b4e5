package com.fendaria.cgm.activities.batteryoptimization;

import app.util.ComponentActivity;
import app.util.Function0;
import app.util.Lambda;
import app.util.ViewModelStore;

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
        return this.owner.getViewModelStore();
    }
}
