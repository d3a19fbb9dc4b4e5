/*
 * Snapshots the glucose circle for the log. It holds a state string from StringDecryptor, the
 * current EGV as an integer, the trend arrow's string form and the caller's indicator list.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.DisplayGlucose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util.ClassHashes;
import app.util.StringDecryptor;

@SuppressWarnings("unused")
public class EGVCircleUpdateJSON extends JSONHelperBase
{
    @SerializedName("State")
    private String m_state;

    /**
     * The keys in this payload contain spaces, such as "EGV Value".
     */
    @SerializedName("EGV Value")
    private int m_egvValue;

    @SerializedName("Trend Arrow")
    private String m_trendArrow;

    @SerializedName("Indicators")
    private List<String> m_indicators;

    public EGVCircleUpdateJSON(DisplayGlucose displayGlucose, List<String> indicators)
    {
        super();
        int seed = ClassHashes.nextSeed();
        // ~-26968 is 26967 = 0x6957, so the key is seed xor ~0x6957, kept to 16 bits.
        m_state = StringDecryptor.decrypt("", (short) (~-26968 & seed | ~seed & ~0x6957));
        m_egvValue = displayGlucose.getEgv();
        m_trendArrow = displayGlucose.getTrendArrow().toString();
        // The list reference is stored, not copied, so changes the caller makes before
        // serialization show up in the JSON.
        m_indicators = indicators;
    }
}
