/*
 * Builds BleCommunicationService under Robolectric and starts the communication through its
 * binder. The tests then inspect the service's controller, foreground notification, and error
 * flag. Listener callbacks go to a dynamic proxy that records each method name in m_events.
 */
package com.fendaria.cgm.tx.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.util.ConnectionController;
import app.util.ConnectionEventListener;
import app.util.LocalBinder;

// The transmitter link's service as BleCommunicationManager uses it: bound, then told to start the
// communication, it runs the connection controller in the foreground; destroyed, it stops it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleCommunicationServiceTest {
    /**
     * Each test instance gets its own list, so the listener's calls start empty in every test.
     */
    private final List<String> m_events = new ArrayList<>();
    private final ConnectionEventListener m_listener = (ConnectionEventListener) Proxy.newProxyInstance(
            ConnectionEventListener.class.getClassLoader(), new Class<?>[] { ConnectionEventListener.class },
            (proxy, method, args) -> {
                m_events.add(method.getName());
                return null;
            });

    @Test
    public void boundServiceRunsTheConnectionInTheForegroundUntilDestroyed() {
        // create runs onCreate; the controller is kept so destroy can be run later.
        ServiceController<BleCommunicationService> controller = Robolectric.buildService(BleCommunicationService.class).create();
        BleCommunicationService service = controller.get();

        ((LocalBinder) service.onBind(new Intent())).startCommunication(null, m_listener, 7, new Notification());
        // The controller that startCommunication created, kept so it can be checked after the
        // service clears its field.
        ConnectionController connection = service.m_controller;

        assertTrue(connection.m_isRunning);
        // The 7 passed to startCommunication becomes the foreground notification id.
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(m_events.isEmpty());
        // Destroying the service stops the controller and clears the service's reference to it.
        controller.destroy();
        assertFalse(connection.m_isRunning);
        assertNull(service.m_controller);
    }

    @Test
    public void restartWithoutAnIntentIsReportedAsAServiceErrorOnce() {
        BleCommunicationService service = Robolectric.buildService(BleCommunicationService.class).create().get();

        // A start with a null intent returns START_STICKY and sets the service error flag read by
        // the next startCommunication.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        ((LocalBinder) service.onBind(new Intent())).startCommunication(null, m_listener, 7, new Notification());

        // The error is reported to the listener exactly once; the flag is then cleared, so a later
        // start would report nothing.
        assertEquals(List.of("evServiceError"), m_events);
        assertFalse(service.m_isServiceError);
    }
}
