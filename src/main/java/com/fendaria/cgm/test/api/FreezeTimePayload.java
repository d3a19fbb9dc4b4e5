/*
 * Carries a freeze switch together with a seconds value to freeze at.
 */
package com.fendaria.cgm.test.api;

public class FreezeTimePayload {

    public boolean m_shouldFreezeTime;
    public long m_secondsToFreezeAt;

    /**
     * The seconds value is stored even when shouldFreezeTime is false; nothing here ties the two
     * together.
     */
    public FreezeTimePayload(boolean shouldFreezeTime, long secondsToFreezeAt) {
        m_shouldFreezeTime = shouldFreezeTime;
        m_secondsToFreezeAt = secondsToFreezeAt;
    }

    public long getSecondsToFreezeAt(){
        return m_secondsToFreezeAt;
    }

    public boolean shouldFreezeTime(){
        return m_shouldFreezeTime;
    }

}
