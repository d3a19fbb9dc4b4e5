/*
 * Wraps a pressed button's text as a single "ButtonText" entry for Gson.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ButtonTextJSON extends JSONHelperBase
{
    @SerializedName("ButtonText")
    private final String m_buttonText;

    public ButtonTextJSON(String buttonText)
    {
        super();
        m_buttonText = buttonText;
    }
}
