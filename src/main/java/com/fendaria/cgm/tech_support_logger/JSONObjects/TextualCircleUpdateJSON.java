/*
 * Logs a text-only glucose circle state: the circle state's constant name, the displayed text and
 * the indicator list.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.tech_support_logger.TechSupportLogger;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class TextualCircleUpdateJSON extends JSONHelperBase
{
    @SerializedName("State")
    private String m_state;

    @SerializedName("Text")
    private String m_text;

    @SerializedName("Indicators")
    private List<String> m_indicators;

    public TextualCircleUpdateJSON(TechSupportLogger.CircleStateLogType state, String text, List<String> indicators)
    {
        super();
        // name() always yields the declared constant name, even if toString is overridden.
        m_state = state.name();
        m_text = text;
        // The list reference is stored as given, not copied.
        m_indicators = indicators;
    }
}
