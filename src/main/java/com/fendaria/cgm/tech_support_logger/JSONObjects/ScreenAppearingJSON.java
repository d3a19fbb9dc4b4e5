/*
 * Logs a screen being shown, with its name, its hint and a transition string from StringDecryptor.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

import app.util.ConstantSourceF;
import app.util.StringDecryptor;

@SuppressWarnings("unused")
public class ScreenAppearingJSON extends JSONHelperBase
{
    @SerializedName("Transition")
    private String m_transition;

    @SerializedName("ScreenName")
    private String m_screenName;

    @SerializedName("ScreenHint")
    private String m_screenHint;

    public ScreenAppearingJSON(String screenName, String screenHint)
    {
        super();
        int seed = ConstantSourceF.nextSeed();
        // (seed | C) & (~seed | ~C) with C = 0x7854 = 30804 is seed xor C, used as a 16-bit key.
        m_transition = StringDecryptor.decrypt("", (short) ((seed | 0x7854) & (~seed | ~30804)));
        m_screenName = screenName;
        m_screenHint = screenHint;
    }
}
