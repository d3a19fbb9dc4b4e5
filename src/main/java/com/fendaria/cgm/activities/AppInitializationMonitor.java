package com.fendaria.cgm.activities;

import java.util.ArrayList;
import java.util.List;

import app.util.SeedCipherState;

/**
 * Tracks the initialization state of the app and notifies listeners
 * if the app has already initialized or as soon as it completes.
 */
public class AppInitializationMonitor {

    public interface OnAppInitListener {
        /**
         * Called when the app initialization is complete.
         */
        void onAppInit();

        Object dispatch(int seed, Object... objects);
    }

    public static AppInitializationMonitor s_instance;

    public List<OnAppInitListener> m_listeners = new ArrayList<>();

    public volatile boolean m_isComplete = false;

    public static AppInitializationMonitor instance() {
        return (AppInitializationMonitor) dispatchStatic(525795);
    }

    /***************************************************************************
     * Public methods
     **************************************************************************/

    /**
     * @param listener If this is called before the app initialization is complete,
     *                 the listener will be notified later when the app init is done.
     *                 If called after the app init is complete, the listener will be notified immediately.
     */
    public void register(OnAppInitListener listener) {
        dispatchLocal(345217 , listener);
    }

    /**
     * Notify any callbacks that the app is done initializing
     */
    public void setComplete() {
        dispatchLocal(339908);
    }

    public boolean isComplete() {
        return (boolean) dispatchLocal(21245);
    }

    /**
     * Resets the init state back to uninitialized. And clears all the listeners.
     * It is the user's responsibility to set the new state back to initialized.
     */
    public void reset() {
        dispatchLocal(515170);
    }

    private Object dispatchLocal(int seed, Object... hk) {
        int r;

        Object value = null;

        r = seed % (0xC90034EA ^ SeedCipherState.value());
        switch (r) {


            case 1: {

                synchronized (this) {
                    value = m_isComplete;
                }

                break;
            }


            case 2: {
                OnAppInitListener listener = (OnAppInitListener) hk[0];

                synchronized (this) {
                    if (isComplete()) {
                        listener.onAppInit();
                    }
                    else if (!m_listeners.contains(listener)) {
                        m_listeners.add(listener);
                    }
                }

                break;
            }


            case 3: {
                synchronized (this) {
                    m_isComplete = false;
                    m_listeners.clear();
                }

                break;
            }


            case 4: {
                synchronized (this) {
                    m_isComplete = true;

                    for (OnAppInitListener listener : m_listeners) {
                        listener.onAppInit();
                    }

                    m_listeners.clear();
                }

                break;
            }
        }
        return value;
    }

    public static Object dispatchStatic(int seed, Object... hk) {
        int r;

        Object value = null;

        r = seed % (0xC90034EA ^ SeedCipherState.value());
        switch (r) {


            case 6: {

                if (s_instance == null) {
                    s_instance = new AppInitializationMonitor();
                }
                value = s_instance;

                break;
            }
        }
        return value;
    }

    /***************************************************************************
     * Dispatch
     **************************************************************************/

    public Object dispatch(int seed, Object... objects) {
        return dispatchLocal(seed, objects);
    }
}
