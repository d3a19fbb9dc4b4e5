/*
 * Holds the identifying fields of an upload: patient, transmitter and receiver identifiers, a
 * sequence number and a source stream name. The constructor keeps PatientId as a UUID but stores
 * the other two identifiers as strings. Both getters read their fields through dispatchHeader,
 * where the runtime-reduced token selects the case.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.model.TransmitterId;

import java.util.UUID;

import app.util.DispatchSeed;

public class PostHeader extends Jsonifiable {
	private final String Tag = "";
	public UUID PatientId;
	private String TransmitterNumber;
	private String ReceiverNumber;
	public long SequenceNumber;
	private String SourceStream;

	public PostHeader(UUID patientId, TransmitterId transmitterId, UUID receiverId, long sequenceNumber, String sourceStream) {
		PatientId = patientId;
		// Calling toString() on a null transmitterId or receiverId throws a NullPointerException,
		// so both are required.
		TransmitterNumber = transmitterId.toString();
		ReceiverNumber = receiverId.toString();
		SequenceNumber = sequenceNumber;
		SourceStream = sourceStream;
	}

	public UUID getPatientId() {
		return (UUID) dispatchHeader(462058);
	}

	public long getSequenceNumber() {
		return (long) dispatchHeader(26557);
	}

	// The token is reduced by a runtime key before it selects a case
	private Object dispatchHeader(int protectedToken, Object... params) {
		// The divisor depends on DispatchSeed, so the same token can select a different case if
		// the seed changes.
		int reducedToken = protectedToken % (0xc90034ea ^ DispatchSeed.value());
		Object result;
		switch (reducedToken) {
			case 1:
				result = PatientId;
				break;
			case 2:
				result = SequenceNumber;
				break;
			default:
				// Unmatched remainders reach the superclass dispatch with the reduced token.
				return super.dispatch(reducedToken, params);
		}
		return result;
	}

	@Override
	public Object dispatch(int protectedToken, Object... params) {
		return dispatchHeader(protectedToken, params);
	}
}
