/*
 * Copies transmitter battery readings into a log payload: static and dynamic voltage, runtime in
 * days, temperature and, when one is reported, resistance.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.TransmitterBattery;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TransmitterBatteryStatusJSON extends JSONHelperBase {

    @SerializedName("Resistance")
    private Integer m_resistance = null;

    @SerializedName("SV")
    private int m_sv;

    @SerializedName("DV")
    private int m_dv;

    @SerializedName("Runtime")
    private int m_runtime;

    @SerializedName("Temp")
    private int m_temp;

    public TransmitterBatteryStatusJSON(TransmitterBattery transmitterBattery)
    {
        super();
        m_sv = transmitterBattery.getStaticVoltage();
        m_dv = transmitterBattery.getDynamicVoltage();

        int resistance = transmitterBattery.getResistance();
        // A value of -1 means there is no resistance reading: -1 leaves the field null, while 250
        // would be stored.
        if( resistance != -1 )
        {
            m_resistance = transmitterBattery.getResistance();
        }

        m_runtime = transmitterBattery.getRunTimeDays();
        m_temp = transmitterBattery.getTemperature();
    }
}
