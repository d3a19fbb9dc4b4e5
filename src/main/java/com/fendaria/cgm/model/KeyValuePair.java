package com.fendaria.cgm.model;

/**
 * One row of the key/value table: the key is the primary key, so writing a key again replaces its value.
 */
public class KeyValuePair {
	@DatabasePrimaryKey
	@DatabaseColumn("key")
	public String m_key;

	@DatabaseColumn("value")
	public String m_value;

	private KeyValuePair() {
	}

	public KeyValuePair(String key, String value) {
		m_key = key;
		m_value = value;
	}

	public String getValue() {
		return m_value;
	}
}
