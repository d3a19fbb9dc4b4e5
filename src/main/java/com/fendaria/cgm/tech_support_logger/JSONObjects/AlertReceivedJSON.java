/*
 * Captures an alert that was raised, for the tech support log. It records the kind, sound, volume
 * settings, alert count, speaker port and transmitter time under the same keys used for a failed
 * alert. Only the kind and sound are converted to strings.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.model.enums.SpeakerType;
import com.google.gson.annotations.SerializedName;

import app.util.SystemClock2;

@SuppressWarnings("unused")
public class AlertReceivedJSON extends JSONHelperBase
{
    @SerializedName("Name")
    private String m_name;

    @SerializedName("Sound")
    private String m_sound;

    @SerializedName("Volume")
    private int m_volume;

    @SerializedName("MaxVolume")
    private int m_maxVolume;

    @SerializedName("AlertCount")
    private int m_alertCount;

    /**
     * Holds the transmitter time passed in, despite the "EgvTime" key.
     */
    @SerializedName("EgvTime")
    private SystemClock2 m_transmitterTime;

    @SerializedName("Port")
    private SpeakerType m_port;

    public AlertReceivedJSON(AlertKind name, AlertSound sound, int volume, int maxVolume, int alertCount, SpeakerType port, SystemClock2 transmitterTime)
    {
        super();
        m_name = name.toString();
        // A null sound or kind throws NullPointerException here before the other fields are set.
        m_sound = sound.getAlertSoundString();
        m_volume = volume;
        m_maxVolume = maxVolume;
        m_alertCount = alertCount;
        m_transmitterTime = transmitterTime;
        m_port = port;
    }
}
