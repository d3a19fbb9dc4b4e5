/*
 * Drives ShareServiceComponent.onForegroundResumed with collaborators made as dynamic proxies. The
 * token manager fails to give an access token, and the test checks the settings and alert
 * callbacks afterwards. The consent status, the time of the last consent query, and the alerts
 * passed to the callback show whether the failed check left a trace.
 */
package com.fendaria.cgm.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendaria.cgm.model.Exceptions.RenewAccessTokenException;
import com.fendaria.cgm.model.ServerConfiguration;
import com.fendaria.cgm.model.enums.DataConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.util.AlertList;
import app.util.CgmService2;
import app.util.GlucoseStore;
import app.util.InMemorySettings;
import app.util.SettingsStore;
import app.util.TokenManager2;

// The Share service's hourly check of the data consent that the user may have changed on the web,
// run when the app comes to the foreground.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareServiceComponentTest {

    /**
     * Wraps a handler in a dynamic proxy of one interface. Any method the handler leaves at null
     * returns null.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
    }

    @Test
    public void consentCheckThatCannotRenewTheTokenRaisesNoAlertAndIsTriedAgain() throws Exception {
        // Settings held in a plain map, with consent set to OptedIn so a change would show.
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        keyValues.setDataConsentStatus(DataConsentStatus.OptedIn);
        // The store answers only getKeyValues, with the map-backed settings above.
        GlucoseStore store = proxy(GlucoseStore.class, (p, method, args) -> method.getName().equals("getKeyValues") ? keyValues : null);
        TokenManager2 tokens = proxy(TokenManager2.class, (p, method, args) -> {
            if (method.getName().equals("getValidAccessToken")) {
                throw new RenewAccessTokenException();
            }
            // TRUE is boxed because the proxy must return an object. A refresh token that is still
            // valid while getting the access token fails is the renew-failure case.
            return method.getName().equals("isRefreshTokenStillValid") ? Boolean.TRUE : null;
        });
        // The CgmService2 proxy answers null to every call, and the server URL points at
        // localhost.
        ShareServiceComponent component = new ShareServiceComponent(store, proxy(CgmService2.class, (p, method, args) -> null),
                new ServerConfiguration(new URL("http://localhost/"), UUID.randomUUID(), 0), null, tokens);
        component.setTimeSyncEnabled(false);
        List<AlertList> alerts = new ArrayList<>();
        // Each alert list the component publishes is collected, so an empty list means no alert
        // was raised.
        component.registerShareAlertUpdateCallback(alerts::add);

        ShareServiceComponent.onForegroundResumed(component);

        assertTrue(alerts.isEmpty());
        // The last consent query time stays 0, so the failed check leaves no record and the next
        // foreground visit queries again.
        assertEquals(0L, keyValues.getTimeOfLastConsentQuery());
        // The stored consent is not changed by the failed check.
        assertEquals(DataConsentStatus.OptedIn, keyValues.getDataConsentStatus());
    }
}
