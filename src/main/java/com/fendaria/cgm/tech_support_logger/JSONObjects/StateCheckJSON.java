/*
 * Wraps a free-form state-check message, serialized under "m_message".
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class StateCheckJSON extends JSONHelperBase
{
    public StateCheckJSON(String message)
    {
        super();
        m_message = message;
    }

    /**
     * Declaring the field after the constructor has no effect on serialization.
     */
    @SerializedName("m_message")
    private String m_message;
}
