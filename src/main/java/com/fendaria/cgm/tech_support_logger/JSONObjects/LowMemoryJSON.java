/*
 * Logs the trim level passed in, under the key "m_lastTrimLevel", which matches the field name.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LowMemoryJSON extends JSONHelperBase
{
    @SerializedName("m_lastTrimLevel")
    private int m_lastTrimLevel;

    public LowMemoryJSON(int trimLevel)
    {
        super();
        m_lastTrimLevel = trimLevel;
    }
}
