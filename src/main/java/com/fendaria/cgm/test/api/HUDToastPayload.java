/*
 * Pairs a toast message string with one boolean type flag, read back through getToastmessage and
 * toastTypeBoolean. The constructor assigns both without checks.
 */
package com.fendaria.cgm.test.api;

public class HUDToastPayload {

    public String m_toastMesssage;
    public boolean m_toastTypeBoolean;

    public HUDToastPayload(String toastMesssage, boolean toastTypeBoolean) {
        m_toastTypeBoolean = toastTypeBoolean;
        m_toastMesssage = toastMesssage;
    }

    public String getToastmessage() {
        return m_toastMesssage;
    }

    public boolean toastTypeBoolean() {
        return m_toastTypeBoolean;
    }
}
