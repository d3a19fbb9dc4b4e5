/*
 * Builds a FirebaseInstanceId from the FirebaseApp, Subscriber and UserAgentPublisher looked up in
 * the component container; the private constructor leaves zzct as the only instance of this
 * factory.
 */
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class zzao implements ComponentFactory {
    public static final ComponentFactory zzct = new zzao();

    private zzao() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Each call to create constructs a new instance from the three dependencies.
        FirebaseInstanceId instanceId = new FirebaseInstanceId(
                container.get(FirebaseApp.class),
                container.get(Subscriber.class),
                container.get(UserAgentPublisher.class));
        return instanceId;
    }
}
