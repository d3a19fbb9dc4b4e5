/*
 * Pairs a sequence number, the database primary key, with a JSON post body; only the public
 * constructor sets the key.
 */
package com.fendaria.cgm.model;

public class DataPostKeyValuePair {
	@DatabasePrimaryKey
	@DatabaseColumn("sequence_number")
	private Long m_sequenceNumber;
	
	@DatabaseColumn("post_json")
	public String m_postJSON;
	
	public String getPostJSON() {
		return m_postJSON;
	}
	
	private DataPostKeyValuePair() {
	}
	
	public DataPostKeyValuePair(long sequenceNumber, String postJSON) {
		m_sequenceNumber = sequenceNumber;
		m_postJSON = postJSON;
	}
}
