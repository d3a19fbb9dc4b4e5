/*
 * Holds what is known of the paired transmitter as a database row. The constructor stamps the
 * phone's current time and stores the remaining time as a count of seconds. calculateAb adds that
 * count to the stamp to give the end time, and getTransmitterRemainingTime turns the count back
 * into a TimeSpan.
 */
package com.fendaria.cgm.model;

import app.util.SystemClock2;
import app.util.TimeSpan;

/**
 * What the app knows of the paired transmitter: its id and, once the transmitter has reported them
 * (isDetailsAvailable()), its versions, activation time, remaining life and feature flags.
 */
public class TransmitterInfo {
	@DatabaseColumn("record_id")
	@DatabasePrimaryKey
	public Integer m_recordID;

	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	@DatabaseColumn("transmitter_id")
	public TransmitterId m_transmitterId;

	@DatabaseColumn("details_available")
	public boolean m_detailsAvailable;

	@DatabaseColumn("transmitter_version")
	public String m_transmitterVersion;

	@DatabaseColumn("software_number")
	public String m_softwareNumber;

	@DatabaseColumn("activated_on")
	public SystemClock2 m_activatedOn;

	/**
	 * The remaining time as it was when the record was made; it does not count down by itself.
	 */
	@DatabaseColumn("remaining_time_seconds")
	public long m_remainingTimeSeconds;

	@DatabaseColumn("feature_flags")
	public int m_featureFlags;

	private TransmitterInfo() {
	}

	public TransmitterInfo(TransmitterId transmitterId, boolean detailsAvailable, String transmitterVersion, String softwareNumber,
			SystemClock2 activatedOn, TimeSpan remainingTime, int featureFlags) {
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_transmitterId = transmitterId;
		m_detailsAvailable = detailsAvailable;
		m_transmitterVersion = transmitterVersion;
		m_softwareNumber = softwareNumber;
		m_activatedOn = activatedOn;
		// remainingTime must not be null, since getSeconds() is called on it.
		m_remainingTimeSeconds = remainingTime.getSeconds();
		m_featureFlags = featureFlags;
	}

	// the time the transmitter runs out: its remaining time counted from when this record was made
	public static SystemClock2 calculateAb(TransmitterInfo transmitterInfo) {
		// Adds seconds to seconds: a record stamped at 1,000,000 with 3,600 seconds remaining
		// gives 1,003,600. The stamp is the one set in the constructor, so a later copy of the
		// same transmitter's details gives a fresh end time.
		return new SystemClock2(transmitterInfo.m_recordedTimeStamp.getTimeInSeconds() + transmitterInfo.m_remainingTimeSeconds);
	}

	public TransmitterId getTransmitterId() {
		return m_transmitterId;
	}

	public boolean isDetailsAvailable() {
		return m_detailsAvailable;
	}

	public String getTransmitterVersion() {
		return m_transmitterVersion;
	}

	public String getSoftwareNumber() {
		return m_softwareNumber;
	}

	public SystemClock2 getActivatedOn() {
		return m_activatedOn;
	}

	/**
	 * Makes a new TimeSpan from the stored seconds on each call.
	 */
	public TimeSpan getTransmitterRemainingTime() {
		return new TimeSpan(m_remainingTimeSeconds);
	}

	public int getFeatureFlags() {
		return m_featureFlags;
	}
}
