/*
 * Stores one downloaded transmitter data block as a database row: its type, the transmitter tick
 * range it covers, the transmitter ID, the message text and the time it was recorded. The
 * transmitter ID column name is built once at class load, and toString gives the row as
 * pretty-printed JSON.
 */
package com.fendaria.cgm.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.ElapsedTime;
import app.util.NameDecoder;
import app.util.SeedGenerator;
import app.util.ClassHashes;
import app.util.SystemClock2;

@DatabaseTable(createVersion = 10)
public class TxDownloadRecord
{
	public final static String TRANSMITTER_ID_COL;
	
	@DatabasePrimaryKey
	@DatabaseColumn("record_id")
	private Long m_recordID;

	@DatabaseColumn("Type")
	public String m_recordType;

	/**
	 * Start and end of the covered range are kept in transmitter ticks, not system time.
	 */
	@DatabaseColumn("TxStartTicks")
	public ElapsedTime m_startTimeTicks;
	
	@DatabaseColumn("TxEndTicks")
	public ElapsedTime m_EndTimeTicks ;
	
	@DatabaseColumn("transmitter_id")
	public String m_transmitterId;

	@DatabaseColumn("Data")
	public String m_message;

	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	static
	{
		// The column name is kept encoded and decoded once when the class loads.
		int firstSeed = SeedGenerator.value() ^ (0x41c3c516 ^ 0x8bc6f777);
		int secondSeed = ClassHashes.value();
		TRANSMITTER_ID_COL = NameDecoder.decode("", (short)(firstSeed ^ secondSeed));
	}
	
	private TxDownloadRecord()
	{
	}
	
	/**
	 * The argument order differs from the field order: the transmitter ID comes second here.
	 */
	public TxDownloadRecord(String recordType, String transmitterId, ElapsedTime startTimeTicks, ElapsedTime endTimeTicks, String message)
	{
		m_recordType = recordType;
		m_startTimeTicks = startTimeTicks;
		m_EndTimeTicks = endTimeTicks;
		m_transmitterId = transmitterId;
		m_message = message;
		// Taken when the object is built, not from the download data.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
	}
	
	public ElapsedTime getEndTimeTicks()
	{
		return m_EndTimeTicks;
	}

	public String getMessage()
	{
		return m_message;
	}

	public String getRecordType()
	{
		return m_recordType;
	}

	public SystemClock2 getRecordedTimeStamp()
	{
		return m_recordedTimeStamp;
	}

	public ElapsedTime getStartTimeTicks()
	{
		return m_startTimeTicks;
	}

	public String getTransmitterId()
	{
		return m_transmitterId;
	}

	@Override
	public String toString()
	{
		// Gson reads private fields too, but leaves out m_recordID while it is null, since null
		// fields are omitted by default.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		Gson gson = gsonBuilder.create();
		return gson.toJson(this);
	}
	
}
