/*
 * Groups one set of transmitter battery readings into an immutable value whose fields are
 * serialized by Gson under the short names given in the annotations.
 */
package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * All the transmitter battery infomration in one place.
 */
public class TransmitterBattery
{
	/**
	 * Sentinel for m_resistance; the constructor does not check for it, so a caller passes it
	 * directly when no resistance is known.
	 */
	public final static int RESISTANCE_UNDEFINED = -1;
	
	@SerializedName("SV")
	public final int m_staticVoltage;		// static voltage
	
	@SerializedName("DV")
	public final int m_dynamicVoltage;

	@SerializedName("Temp")
	public final int m_temperature;

	@SerializedName("Res")
	public final int m_resistance;

	/**
	 * Counted in days, as the name says; no range is checked.
	 */
	@SerializedName("Runtime")
	public final int m_runTimeDays;

	public TransmitterBattery(int staticVoltage, int dynamicVoltage, int temperature, int resistance, int runTimeDays)
	{
		m_staticVoltage = staticVoltage;
		m_dynamicVoltage = dynamicVoltage;
		m_temperature = temperature;
		m_resistance = resistance;
		m_runTimeDays = runTimeDays;
	}

	public int getDynamicVoltage()
	{
		return m_dynamicVoltage;
	}

	public int getResistance()
	{
		return m_resistance;
	}

	public int getRunTimeDays()
	{
		return m_runTimeDays;
	}

	public int getStaticVoltage()
	{
		return m_staticVoltage;
	}

	public int getTemperature()
	{
		return m_temperature;
	}
}
