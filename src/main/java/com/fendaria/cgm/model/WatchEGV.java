/*
 * Holds one glucose reading: its time, trend arrow, value and the pValue given at construction.
 * The getters and toString route through dispatchInstance, which maps each call code to a field or
 * to JSON output.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.SeedCipherState;

public class WatchEGV
{
	public long m_time;
	public TrendArrow m_trend;
	public int m_value;
	public int m_pValue;
	
	public WatchEGV( long time, TrendArrow trend, int value, int pValue)
	{
		m_time = time;
		m_trend = trend;
		m_value = value;
		m_pValue = pValue;
	}

	public long getUnixTimestamp() {
		return (long)dispatchInstance(63736);
	}

	public int getGlucoseValue() {
		return (int)dispatchInstance(414259);
	}

	public int getPredictiveGlucoseValue() {
		return (int)dispatchInstance(472681);
	}

	public TrendArrow getTrendArrow() {
		return (TrendArrow)dispatchInstance(47802);
	}

	// Selects the member by the call code modulo a divisor derived from SeedCipherState.
	private Object dispatchInstance(final int code, final Object... args)
	{
		// Each getter's fixed code is reduced by the same runtime-derived divisor used by the
		// other model classes.
		switch (code % (0xc90034ea ^ SeedCipherState.seed())) {
			case 1:
				return m_value;
			case 2:
				return m_pValue;
			case 3:
				return m_trend;
			case 4:
				return m_time;
			case 4422:
				// The toString output is JSON produced by the shared instance from
				// GsonFactory.get().
				return GsonFactory.get().toJson(this);
		}
		return null;

	}

	@Override
	public String toString()
	{
		return (String)dispatchInstance(328393);
	}


	/**
	 * Public entry to the instance cases; it passes the code and arguments through unchanged.
	 */
	public Object dispatch(final int code, final Object... args)
	{
		return dispatchInstance(code, args);
	}
}
