package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.SystemClock2;

/**
 * A glucose reading after smoothing (GlucoseSmoother): the reading's times, transmitter, predicted
 * value and trend, with the smoothed glucose value.
 */
public class SmoothGlucose {
	public final SystemClock2 m_systemTimeStamp;
	public final int m_glucoseValue;
	public final TransmitterId m_transmitterID;
	public final int m_predictedGlucoseValue;
	public final TrendArrow m_trendArrow;
	public final long m_transmitterTimeStamp;

	// a reading kept as it is
	public SmoothGlucose(Glucose glucose) {
		this(glucose.getSystemTimeStamp(), glucose.getGlucoseValue(), glucose.getTransmitterID(), glucose.getPredictedGlucoseValue(),
				glucose.getTrendArrow(), glucose.getTransmitterTimeStamp().getTimeInSeconds());
	}

	public SmoothGlucose(SystemClock2 systemTimeStamp, int glucoseValue, TransmitterId transmitterID, int predictedGlucoseValue,
			TrendArrow trendArrow, long transmitterTimeStamp) {
		m_systemTimeStamp = systemTimeStamp;
		m_glucoseValue = glucoseValue;
		m_transmitterID = transmitterID;
		m_predictedGlucoseValue = predictedGlucoseValue;
		m_trendArrow = trendArrow;
		m_transmitterTimeStamp = transmitterTimeStamp;
	}
}
