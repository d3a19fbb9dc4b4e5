package com.fendaria.cgm.model;

/**
 * A transmitter's serial number. Stored as text (toString()) and made again from that text.
 */
public class TransmitterId {
	private static final TransmitterId DEFAULT_ID = new TransmitterId("000000");

	public final String m_id;

	public TransmitterId(String id) {
		m_id = id;
	}

	// the id shown where no transmitter has been paired
	public static TransmitterId getDefaultId() {
		return DEFAULT_ID;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TransmitterId && m_id.equals(((TransmitterId) other).m_id);
	}

	@Override
	public int hashCode() {
		return m_id.hashCode();
	}

	@Override
	public String toString() {
		return m_id;
	}
}
