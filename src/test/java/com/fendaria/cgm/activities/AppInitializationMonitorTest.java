package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The app's start tells the screens when initialisation is done: a listener that registers before
// hears of it once, at setComplete; one that registers after hears of it at once; reset starts over.
public class AppInitializationMonitorTest {

    private static final class CountingListener implements AppInitializationMonitor.OnAppInitListener {
        int calls;

        @Override
        public void onAppInit() {
            calls++;
        }

        @Override
        public Object dispatch(int seed, Object... objects) {
            return null;
        }
    }

    @Test
    public void listenersHearOfCompletionOnceWhenEverTheyRegister() {
        AppInitializationMonitor monitor = AppInitializationMonitor.instance();
        monitor.reset();
        CountingListener early = new CountingListener();
        monitor.register(early);
        monitor.register(early);
        assertFalse(monitor.isComplete());
        assertEquals(0, early.calls);

        monitor.setComplete();
        assertTrue(monitor.isComplete());
        assertEquals(1, early.calls);

        CountingListener late = new CountingListener();
        monitor.register(late);
        assertEquals(1, late.calls);
        monitor.setComplete();
        assertEquals(1, early.calls);

        monitor.reset();
        assertFalse(monitor.isComplete());
        monitor.setComplete();
        assertEquals(1, early.calls);
    }
}
