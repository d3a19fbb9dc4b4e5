/*
 * Implements the bulk data service's storage interface by handing each call straight to the
 * database or the settings store. Sequence numbers, post JSON and cutoff times go through
 * unchanged. The only work done here is reading the transmitter ID out of the latest transmitter
 * info record, and wrapping cutoff times in SystemClock2 for the log deletions that take that
 * type.
 */
package com.fendaria.cgm.bulkdata;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.DataConsentStatus;

import java.util.List;
import java.util.UUID;

import app.util.BulkDataDal;
import app.util.CgmDatabase;
import app.util.SettingsStore;
import app.util.SystemClock2;

/**
 * The bulk data service's data access: the data posts and records live in the database, the
 * patient, consent and last post state in the settings.
 */
public class BulkDataDalComponent implements BulkDataDal
{
	public final CgmDatabase m_database;
	public final SettingsStore m_keyValues;

	public BulkDataDalComponent(CgmDatabase database, SettingsStore keyValues)
	{
		m_database = database;
		m_keyValues = keyValues;
	}

	@Override
	public UUID getPatientID()
	{
		return m_keyValues.getPublisherID();
	}

	@Override
	public TransmitterId getTransmitterID()
	{
		TransmitterInfo transmitterInfo = m_database.readLatestTransmitterInfoRecord();
		// Returns null when no transmitter info record has been stored yet, so callers must handle
		// a missing transmitter.
		return transmitterInfo == null ? null : transmitterInfo.getTransmitterId();
	}

	@Override
	public DataConsentStatus getDataConsentStatus()
	{
		return m_keyValues.getDataConsentStatus();
	}

	@Override
	public void addDataPost(long sequenceNumber, String postJson)
	{
		m_database.createDataPost(sequenceNumber, postJson);
	}

	@Override
	public List<String> readDataPosts()
	{
		return m_database.readDataPosts();
	}

	@Override
	public void deleteDataPost(long sequenceNumber)
	{
		m_database.deleteDataPost(sequenceNumber);
	}

	@Override
	public long getLastPostTime()
	{
		return m_keyValues.getLastBulkDataPostTime();
	}

	@Override
	public void setLastPostTime(long time)
	{
		m_keyValues.setLastBulkDataPostTime(time);
	}

	@Override
	public boolean wasLastPostSuccessful()
	{
		return m_keyValues.wasLastBulkDataPostSuccessful();
	}

	@Override
	public void setWasLastPostSuccessful(boolean successful)
	{
		m_keyValues.setWasLastBulkDataPostSuccessful(successful);
	}

	@Override
	public void deleteTechSupportLogsBeforeTime(long time)
	{
		// The long cutoff is wrapped in a SystemClock2 because these database deletions take that
		// type; the debug, crash and Bluetooth deletions below do the same.
		m_database.deleteTechSupportLogsBeforeTime(new SystemClock2(time));
	}

	@Override
	public void deleteDebugLogsBeforeTime(long time)
	{
		m_database.deleteDebugLogsBeforeTime(new SystemClock2(time));
	}

	@Override
	public void deleteCrashLogsBeforeTime(long time)
	{
		m_database.deleteCrashLogsBeforeTime(new SystemClock2(time));
	}

	@Override
	public void deleteBluetoothLogsBeforeTime(long time)
	{
		// Bluetooth logs are removed through the Bluetooth event records call, which takes its
		// cutoff the same way.
		m_database.deleteBluetoothEventRecords(new SystemClock2(time));
	}

	@Override
	public void deleteAlertStateHistoryRecordsBeforeTime(long time)
	{
		// Unlike the log deletions, this database call takes the raw long, so no SystemClock2 is
		// built.
		m_database.deleteAlertStateHistoryRecordsBeforeTime(time);
	}
}
