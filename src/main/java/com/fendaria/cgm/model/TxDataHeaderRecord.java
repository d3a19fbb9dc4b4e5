/*
 * Stores one header row per transmitter ID holding its manifest and encryption message strings,
 * the time they belong to, and the time the row was made. The transmitter ID column name is built
 * once in a static initializer, and toString prints the whole row as pretty-printed JSON.
 */
package com.fendaria.cgm.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.ConstantSourceF;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SystemClock2;

 @DatabaseTable(createVersion = 10)
public class TxDataHeaderRecord
{
	/**
	 * Assigned only in the static block below, so it is ready before any instance exists.
	 */
	public final static String TRANSMITTER_ID_COL;

	@DatabaseColumn("Timestamp")
	public SystemClock2 m_timeStamp;

	 @DatabasePrimaryKey
	 @DatabaseColumn("TxId")
	public String m_transmitterID;

	@DatabaseColumn("ManifestData")
	public String m_manifestMessage;


	@DatabaseColumn("EncryptionData") 
	public String m_encryptionMessage;
	
	@DatabaseColumn("recorded_time_stamp")
	public SystemClock2 m_recordedTimeStamp;

	static
	{
		// The column name is kept encoded and decoded once when the class loads.
		int firstSeed = ConstantSourceF.value() ^ (0x5d91425c ^ 0x3b3632f4);
		short key = (short)(ConstantSourceF.value() ^ firstSeed);
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext())
		{
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Subtracts the key plus the character's index from each code point.
			chars[length] = codec.fromInt(codec.toInt(codePoint) - (key + length));
			length++;
		}
		TRANSMITTER_ID_COL = new String(chars, 0, length);
	}
	
	/**
	 * Leaves every field null.
	 */
	private TxDataHeaderRecord()
	{
	}
	 
	public TxDataHeaderRecord(SystemClock2 systemTime, String transmitterID, String manifest, String cipherData)
	{
		m_timeStamp = systemTime;
		m_transmitterID = transmitterID;
		m_manifestMessage = manifest;
		m_encryptionMessage = cipherData;
		// m_timeStamp is the caller's time, while this records when the object was created.
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
	}
	
	public String getEncryptionMessage()
	{
		return m_encryptionMessage;
	}
	
	public String getManifestMessage()
	{
		return m_manifestMessage;
	}
	
	public SystemClock2 getRecordedTimeStamp()
	{
		return m_recordedTimeStamp;
	}
	
	public SystemClock2 getTimeStamp()
	{
		return m_timeStamp;
	}
	
	public String getTransmitterId()
	{
		return m_transmitterID;
	}
	@Override
	public String toString()
	{
		// Gson skips static fields, so the column-name constant never appears in the JSON, and it
		// leaves out null fields because serializeNulls is not set.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		Gson gson = gsonBuilder.create();
		return gson.toJson(this);
	}
}
