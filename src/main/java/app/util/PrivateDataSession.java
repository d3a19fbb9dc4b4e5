/*
 * Downloads a private data stream from a CGM transmitter over a BLE connection and records the
 * result on a shared AuthContext. The callbacks run in this order: start picks a time window, or
 * skips the download when the feature flag is off or too little time has passed. Enabling
 * notifications on Exchange triggers a stream request on the control point, and the request write
 * is acknowledged. Exchange notifications then feed packets into the assembler. Finally a
 * control-point response is checked for code, status, stream id and CRC before the stream is
 * stored. Progress is tracked only through the AuthContext connect step, and every hard failure
 * adds a warning and aborts the connection.
 */
package app.util;

import android.support.v4.media.a;

import java.util.concurrent.TimeUnit;

public final class PrivateDataSession extends BaseCharacteristicCallback {
	/**
	 * Minimum gap of 28800 seconds (8 hours) between the last stored end time and the
	 * transmitter's current time before a new stream is requested.
	 */
	public static final long MAX_DURATION_SECONDS = TimeUnit.HOURS.toSeconds(8);
	/**
	 * Collects every Exchange notification payload for this session; its stream id and CRC are
	 * later compared with the control-point response.
	 */
	public final PacketAssembler packetAssembler;
	public final AuthContext transmitter;
	/**
	 * Set in start to transmitter time minus one second; stored as the new end time when the
	 * response reports no packets.
	 */
	public ElapsedTime privateDataEndTime;
	public ElapsedTime privateDataStartTime;
	/**
	 * Assigned only in start's download branch, and read when notifications become enabled, so
	 * start must reach that branch first.
	 */
	public TimeWindow timeWindow;

	public PrivateDataSession(AuthContext transmitter) {
		this.packetAssembler = new PacketAssembler();
		this.transmitter = transmitter;
	}

	/**
	 * Seconds between the transmitter's current clock and the stored end of the last private data;
	 * e.g. clock 40000 and end 20000 give 20000.
	 */
	private long getDuration() {
		return this.transmitter.getTransmitterSyncTime().getTransmitterTime().getTimeInSeconds()
				- this.transmitter.getPrivateDataEndTime();
	}

	@Override
	public boolean isComplete() {
		// Done once the step reaches PrivateDataEnd, which every non-failing path sets, including
		// the skip paths in start.
		return this.transmitter.getConnectStep() == ConnectStep.PrivateDataEnd;
	}

	@Override
	public void onCharacteristicChanged(BleConnection bleConnection, CgmCharacteristic characteristic, byte[] data) {
		switch (characteristic) {
			case Exchange:
				try {
					if (false) {
						throw (BleOperationException) null;
					}
					// Each packet is appended as it arrives; validation happens only when the
					// control-point response comes.
					this.transmitter.setConnectStep(ConnectStep.PrivateDataStreamPacketReceived);
					this.packetAssembler.append(data);
					return;
				} catch (BleOperationException e) {
					this.transmitter.addWarning(e.getMessage());
					((CgmGattManager) bleConnection).abort();
					return;
				}
			case CgmControlPoint:
				// Only response code 81 continues; any other code adds a warning with the code and
				// returns without aborting or ending the step.
				byte b = CgmRequests.getResponseCode(data);
				if (b != 81) {
					AuthContext authContext = this.transmitter;
					int firstSeed = KeyOffset.value();
					int secondSeed = KeyOffset.value();
					authContext.addWarning(TextDecoder.decodePair("", (short) (firstSeed ^ 0x255C), (short) (secondSeed ^ 0x6655)) + b);
					return;
				} else {
					this.transmitter.setConnectStep(ConnectStep.PrivateDataStreamEnd);
					StreamResponse streamResponse = new StreamResponse(data);
					// A stream status other than 1 is fatal: the status code is reported and the
					// connection aborted.
					if (streamResponse.getStreamStatusCode() != 1) {
						AuthContext authContext2 = this.transmitter;
						authContext2.addWarning(a.w(CharsetMalformedException.decodeStringB("", (short) (KeyMask.value() ^ ~0x3F87))).append(streamResponse.getStreamStatusCode()).toString());
						((CgmGattManager) bleConnection).abort();
						return;
					}
					// A positive total length means packets were sent, so the assembled data must
					// match the response before it is kept.
					if (streamResponse.getTotalPacketLength() > 0) {
						byte streamId = streamResponse.getStreamId();
						byte assembledStreamId = this.packetAssembler.getStreamId();
						int firstSeed = KeySalt.value();
						int secondSeed = KeySalt.value();
						// This decoded piece sits between the reported and assembled values in
						// both mismatch warnings.
						String decryptString = ApkSignatureUtils.decryptString("", (short) (firstSeed ^ 0x7046), (short) (secondSeed ^ 0x13B4));
						// A stream id that differs from the assembled one aborts, reporting both
						// ids.
						if (streamId != assembledStreamId) {
							AuthContext authContext3 = this.transmitter;
							short key = (short) (KeyShift.value() ^ 0x6384);
							// Decode the stored text one character at a time.
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.of(ch);
								int value = codec.decode(ch);
								codes[index] = codec.encode(key + key + key + index + value);
								index++;
							}
							authContext3.addWarning(a.w(new String(codes, 0, index)).append(streamResponse.getStreamId()).append(decryptString).append(this.packetAssembler.getStreamId()).toString());
							((CgmGattManager) bleConnection).abort();
							return;
						} else if (streamResponse.getStreamCrc() != this.packetAssembler.getStreamCrc()) {
							AuthContext authContext4 = this.transmitter;
							int crcSeed = KeyMask.value();
							authContext4.addWarning(a.w(StringDecryptor.decodeStringB("", (short) (crcSeed ^ 0xFFFF9A93), (short) (KeyMask.value() ^ 0xFFFFBEFD))).append(streamResponse.getStreamCrc()).append(decryptString).append(this.packetAssembler.getStreamCrc()).toString());
							((CgmGattManager) bleConnection).abort();
							return;
						} else {
							// The assembler itself is handed over as the stored stream, and the
							// start time chosen in start is stored with it.
							this.transmitter.setPrivateDataStream(this.packetAssembler);
							this.transmitter.setPrivateDataStreamStart(this.privateDataStartTime);
							this.transmitter.setPrivateDataStreamEnd(new ElapsedTime(streamResponse.getTimeRangeEnd()));
							this.transmitter.setPrivateDataEndTime(new ElapsedTime(streamResponse.getTimeRangeEnd()));
							// A zero range end sets the flag that makes the next start resume from
							// the stored end time plus one instead of from 0.
							if (streamResponse.getTimeRangeEnd() == 0) {
								this.transmitter.setValidPrivateDataZeroResponse(true);
							}
						}
					} else {
						// With no packets, the window end computed in start becomes the stored end
						// time, so the next duration check counts from it.
						this.transmitter.setPrivateDataEndTime(this.privateDataEndTime);
						int messageSeed = KeySalt.value();
						String message = StringUnmasker.unmask("", (short) (messageSeed ^ 0x380A), (short) (KeySalt.value() ^ 0x6809));
						String fullMessage = message + this.privateDataEndTime;
						short tagKey = (short) (KeySeed.value() ^ 0x54E0);
						int tagSeed = KeySeed.value();
						String tag = ContainerWrapper.decodeString("", tagKey, (short) (tagSeed ^ 0x46F8));
						Logger3.i(tag, fullMessage);
						Logger3.i(tag, message + this.privateDataEndTime);
					}
					this.transmitter.setConnectStep(ConnectStep.PrivateDataEnd);
					return;
				}
			default:
				return;
		}
	}

	@Override
	public void onCharacteristicWrite(BleConnection bleConnection, CgmCharacteristic characteristic, byte[] data, int status) {
		CgmGattManager cgmGattManager = (CgmGattManager) bleConnection;
		// A failed write adds a warning with the status and aborts; success only advances the step
		// to the write ack.
		if (!cgmGattManager.isNotificationEnabled(status)) {
			AuthContext authContext = this.transmitter;
			short key = (short) (KeySalt.value() ^ 0x3BE2);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				short[] table = CharsetMalformedException.keyTable;
				short mask = table[index % table.length];
				codes[index] = codec.encode((mask ^ (key + key + index)) + value);
				index++;
			}
			a.z(status, a.w(new String(codes, 0, index)), authContext);
			cgmGattManager.abort();
			return;
		}
		this.transmitter.setConnectStep(ConnectStep.PrivateDataStreamStartWriteAck);
	}

	@Override
	public void onCharacteristicChangedEnabled(BleConnection bleConnection, CgmCharacteristic characteristic, int status) {
		String tag = TextDecoder.decode("", (short) (KeyShift.value() ^ 0x2C88));
		short mask = (short) (KeySalt.value() ^ 0x254);
		short step = (short) (KeySalt.value() ^ 0x54E1);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.encode(codec.decode(ch) - (index * step ^ mask));
			index++;
		}
		Logger3.v(tag, new String(codes, 0, index));
		CgmGattManager cgmGattManager = (CgmGattManager) bleConnection;
		// On failure the status is reported and the connection aborted before any request is sent.
		if (!cgmGattManager.isNotificationEnabled(status)) {
			AuthContext authContext = this.transmitter;
			a.z(status, a.w(PrivateKeyCodec.decodeCompat("", (short) (KeyOffset.value() ^ 0x1FAC))), authContext);
			cgmGattManager.abort();
			return;
		}
		this.transmitter.setConnectStep(ConnectStep.PrivateDataExchangeNotificationsEnabled);
		// The request carries only the window end; the start bound stays in privateDataStartTime
		// for storing later.
		byte[] createPrivateStreamRequest = CgmRequests.createPrivateStreamRequest(this.timeWindow.getEnd());
		cgmGattManager.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, createPrivateStreamRequest);
		this.transmitter.setConnectStep(ConnectStep.PrivateDataStreamStart);
	}

	@Override
	public void start(BleConnection bleConnection) {
		short tagKey = (short) (KeyBias.value() ^ 0xFFFFBF73);
		int[] tagCodes = new int["".length()];
		StringCursor tagCursor = new StringCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int ch = tagCursor.next();
			CharCodec codec = CharCodec.of(ch);
			tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength));
			tagLength++;
		}
		String decodePair = new String(tagCodes, 0, tagLength);
		Logger3.v(decodePair, CharsetMalformedException.decodeText("", (short) (KeyStep.value() ^ 0xFFFFF222)));
		this.transmitter.setConnectStep(ConnectStep.PrivateDataStart);
		// Bit 0 of the feature flags enables the download; if the details are unavailable the
		// value is 0 and the download is skipped.
		int i = this.transmitter.isTransmitterInfoDetailsAvailable() ? this.transmitter.getTransmitterInfo().getFeatureFlags() & 1 : 0;
		if (i == 0) {
			short key = (short) (KeyMask.value() ^ 0xFFFFF9F9);
			short step = (short) (KeyMask.value() ^ 0xFFFFD637);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				codes[index] = codec.encode((key ^ (index * step)) + value);
				index++;
			}
			Logger3.v(decodePair, new String(codes, 0, index));
			this.transmitter.setConnectStep(ConnectStep.PrivateDataEnd);
		} else if (getDuration() < MAX_DURATION_SECONDS) {
			long elapsedSeconds = MAX_DURATION_SECONDS - getDuration();
			StringBuilder builder = a.w(BaseResolver.transformString("", (short) (KeySeed.value() ^ 0x5A13))).append(elapsedSeconds / 60);
			short key = (short) (KeyStep.value() ^ ~0x4D73);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				codes[index] = codec.encode(key + key + index + value);
				index++;
			}
			builder.append(new String(codes, 0, index)).append(elapsedSeconds % 60);
			short firstKey = (short) (KeyShift.value() ^ 0x5D40);
			short secondKey = (short) (KeyShift.value() ^ 0x3EFC);
			Logger3.v(decodePair, builder.append(BaseResolver.transformBytes("", firstKey, secondKey)).toString());
			this.transmitter.setConnectStep(ConnectStep.PrivateDataEnd);
		} else {
			// The start bound resumes one second after the previous stored end when a stream end
			// exists and the end time is nonzero, or when the last response had a zero range end.
			if (this.transmitter.getPrivateDataStreamEnd() != null && this.transmitter.getPrivateDataEndTime() != 0) {
				this.privateDataStartTime = new ElapsedTime(this.transmitter.getPrivateDataEndTime() + 1);
			} else if (this.transmitter.isValidPrivateDataZeroResponse()) {
				this.privateDataStartTime = new ElapsedTime(this.transmitter.getPrivateDataEndTime() + 1);
				// The zero-response flag is consumed here so it affects only one session.
				this.transmitter.setValidPrivateDataZeroResponse(false);
			} else {
				// With no usable history the window starts at 0.
				this.privateDataStartTime = new ElapsedTime(0);
			}
			short key = (short) (KeyShift.value() ^ 0x940);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
				index++;
			}
			Logger3.v(decodePair, new StringBuilder().append(new String(codes, 0, index)).append(this.privateDataStartTime).toString());
			// E.g. clock 50000 and stored end 20000 give a duration of 30000 ≥ 28800, so the
			// window is 20001 to 49999.
			long timeInSeconds = this.transmitter.getTransmitterSyncTime().getTransmitterTime().getTimeInSeconds() - 1;
			this.privateDataEndTime = new ElapsedTime(timeInSeconds);
			this.timeWindow = new TimeWindow(this.privateDataStartTime.getTimeInSeconds(), this.privateDataEndTime.getTimeInSeconds());
			// The step is set before enabling notifications because the enable callback continues
			// the sequence.
			this.transmitter.setConnectStep(ConnectStep.PrivateDataExchangeEnableNotifications);
			((CgmGattManager) bleConnection).enableNotifications(CgmCharacteristic.Exchange);
		}
	}
}
