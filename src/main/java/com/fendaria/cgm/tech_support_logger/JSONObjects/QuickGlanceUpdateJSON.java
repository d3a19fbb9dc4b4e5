/*
 * Copies the display state, glucose value and trend arrow from a DisplayGlucose into strings for a
 * quick-glance log entry.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.DisplayGlucose;
import com.google.gson.annotations.SerializedName;

public class QuickGlanceUpdateJSON extends JSONHelperBase
{
    @SerializedName("State")
    private String m_state;

    @SerializedName("EGV")
    private String m_egv;

    @SerializedName("TrendArrow")
    private String m_trendArrow;

    public QuickGlanceUpdateJSON(DisplayGlucose displayGlucose)
    {
        super();
        m_state = displayGlucose.getDisplayState().toString();
        // The EGV is kept as a decimal string, unlike the integer in the circle-update payload.
        m_egv = String.valueOf(displayGlucose.getEgv());
        m_trendArrow = displayGlucose.getTrendArrow().toString();
    }
}
