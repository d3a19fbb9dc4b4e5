package com.fendaria.cgm.activities.data_consent;

/**
 * Holds the screen to tell when the user opts in to data sharing on the web. Nothing in the first
 * commit reports such an opt-in yet, so the listener is only kept.
 */
public final class OptedInViaWebMonitor
{
    public interface OptedInViaWebListener
    {
        void onOptInViaWeb();

        Object invoke(int i, Object... args);
    }

    private static final OptedInViaWebMonitor s_instance = new OptedInViaWebMonitor();

    public OptedInViaWebListener m_listener;

    private OptedInViaWebMonitor()
    {
    }

    public static OptedInViaWebMonitor instance()
    {
        return s_instance;
    }

    public void registerListener(OptedInViaWebListener listener)
    {
        m_listener = listener;
    }
}
