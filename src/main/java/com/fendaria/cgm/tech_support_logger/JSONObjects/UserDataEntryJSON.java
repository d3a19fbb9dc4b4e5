/*
 * Pairs the screen where the user entered data with the entered text, serialized under
 * "ScreenName" and "Data".
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserDataEntryJSON extends JSONHelperBase
{
    @SerializedName("ScreenName")
    private String m_screenName;

    @SerializedName("Data")
    private String m_data;

    /**
     * Both strings are stored as given, with no null checks.
     */
    public UserDataEntryJSON(String screenName, String data)
    {
        super();
        m_screenName = screenName;
        m_data = data;
    }
}
