/*
 * Factory that wraps the container's FirebaseInstanceId in a new Registrar.zza; the private
 * constructor leaves zzct as its only instance.
 */
package com.google.firebase.iid;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class zzap implements ComponentFactory {
    public static final ComponentFactory zzct = new zzap();

    private zzap() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new Registrar.zza(container.get(FirebaseInstanceId.class));
    }
}
