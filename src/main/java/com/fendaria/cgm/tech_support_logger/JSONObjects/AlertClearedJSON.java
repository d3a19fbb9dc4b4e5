/*
 * Holds the name of a cleared alert as a Gson-serializable log payload under the "Name" key.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.enums.AlertKind;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AlertClearedJSON extends JSONHelperBase
{
    @SerializedName("Name")
    private String m_name;

    public AlertClearedJSON(AlertKind name)
    {
        super();
        // A null kind throws NullPointerException here.
        m_name = name.toString();
    }
}
