/*
 * Holds a stored sensor code with its record id; the annotations map the two fields to the
 * record_id primary key and the sensor_code column. Builder sets only the code text, so built
 * instances have a null m_recordId. getSensorCode wraps the stored text in a new SensorCode on
 * every call.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import app.util.CharCodec;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.ConstantPoolC;
import app.util.ClassNameDecoder;

public class SensorCodeInfo {
	@DatabasePrimaryKey @DatabaseColumn(value = "record_id") public Integer m_recordId;
	@DatabaseColumn(value = "sensor_code") public String m_sensorCode;

	private SensorCodeInfo() {}

	private SensorCodeInfo(String aSensorCode) {
		m_sensorCode = aSensorCode;
	}

	public SensorCode getSensorCode() {
		return new SensorCode(m_sensorCode);
	}

	@Override
	public String toString() {
		// The label is a decoded prefix, then the record id, a decoded separator and the code.
		// Each prefix code point is raised by twice offset plus its index.
		short offset = (short) (NumberSource.value() ^ 0xffffb7a8);
		int[] decoded = new int["".length()];
		CodePointIterator it = new CodePointIterator("");
		int i = 0;
		while (it.hasNext()) {
			int cp = it.next();
			CharCodec codec = CharCodec.forCodePoint(cp);
			int value = codec.toValue(cp);
			decoded[i] = codec.toCodePoint(offset + offset + i + value);
			i++;
		}
		StringBuilder builder = a.w(new String(decoded, 0, i)).append(m_recordId);
		int first = ConstantPoolC.value();
		int second = ConstantPoolC.value();
		return builder.append(ClassNameDecoder.decode("", (short) ~(first ^ 0x1c2e), (short) ~(second ^ 0x5493)))
				.append(m_sensorCode).toString();
	}

	@Override
	public int hashCode() {
		// A null id counts as 17, and id 2 gives 74 before the code's hash is added. m_sensorCode
		// must be non-null.
		int hashCode = ( m_recordId != null ? m_recordId.hashCode() : 17 ) * 37;

		hashCode += m_sensorCode.hashCode();

		return hashCode;

	}

	@Override
	public boolean equals(Object obj) {
		if ( !( obj instanceof SensorCodeInfo ) ) { return false; }

		SensorCodeInfo code = (SensorCodeInfo) obj;

		// Two null ids compare by code alone. A null id never equals a non-null one.
		if ( code.m_recordId == null ) {
			if ( m_recordId != null ) {
				return false;
			}

			return code.m_sensorCode.equals( m_sensorCode );
		}

		return ( code.m_recordId.equals( m_recordId )
				&& code.m_sensorCode.equals( m_sensorCode ) );
	}

	public static class Builder {
		public String m_sensorCode;

		public Builder setSensorCode(SensorCode aSensorCode) {
			m_sensorCode = aSensorCode.getSensorCode();
			return this;
		}

		public Builder setSensorCode(String aSensorCode) {
			m_sensorCode = aSensorCode;
			return this;
		}

		public SensorCodeInfo build() {
			return new SensorCodeInfo(m_sensorCode);
		}
	}
}
