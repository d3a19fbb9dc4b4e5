/*
 * Records a dialog closing: a transition string from CryptoUtils.decrypt, the duration passed in
 * and the displayed text.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

import app.util.CryptoUtils;
import app.util.SecureRandomSource3;

@SuppressWarnings("unused")
public class DialogDisappearingJSON extends JSONHelperBase
{
    @SerializedName("Transition")
    private String m_transition;

    @SerializedName("Duration")
    private long m_duration;

    @SerializedName("DisplayedText")
    private String m_displayedText;

    public DialogDisappearingJSON(String displayedText, long duration)
    {
        super();
        int seed = SecureRandomSource3.nextSeed();
        // (seed | C) & (~seed | ~C) with C = 0x3088 = 12424 is seed xor C; the 16-bit result is
        // the key handed to decrypt.
        m_transition = CryptoUtils.decrypt("", (short) ((seed | 0x3088) & (~seed | ~12424)));
        m_duration = duration;
        m_displayedText = displayedText;
    }
}
