/*
 * Runs one step of a BLE session that pulls a window of stored motion data from a CGM transmitter
 * and hands it to the shared AuthContext. Every public callback forwards its arguments to route,
 * which selects a case from the reduced index and casts the arguments in that case's expected
 * shape. The window is computed first; then notifications on the Exchange characteristic are
 * enabled and a stream request is written to the control point. Incoming Exchange packets
 * accumulate in packetAssembler until the control-point response is checked against them. The
 * timeWindow, streamStart and streamEnd fields carry state between these callbacks, so the
 * window-setup case has to run before the notification-enabled case.
 */
package app.util;

import android.support.v4.media.a;

import java.util.concurrent.TimeUnit;

/**
 * Progress is reported only through connection.setConnectStep, and isComplete reads that same
 * value back. Failures are recorded with addWarning and usually end with a disconnect on the
 * GattCallback.
 */
public final class MotionDataExchange extends BaseCharacteristicCallback {
    /**
     * Start of the requested window. It is written by the setup case and later published to the
     * connection once the stream succeeds.
     */
    public ElapsedTime streamStart;
    /**
     * End of the requested window, set to one second before the transmitter's current time when
     * the window is built.
     */
    public ElapsedTime streamEnd;
    /**
     * Shared session state: connect step, warnings, transmitter info and sync time, and the last
     * stored motion-data stream and its bounds.
     */
    public final AuthContext connection;
    /**
     * Collects every Exchange packet of this exchange. The control-point response compares its
     * stream id and CRC with this object before the object is handed to the connection.
     */
    public final PacketAssembler packetAssembler = new PacketAssembler();
    /**
     * Equal to 120 seconds. If a previous stream exists and ended less recently than this, the
     * exchange is skipped.
     */
    public static final long MIN_STREAM_INTERVAL = TimeUnit.MINUTES.toSeconds(2);
    /**
     * Equal to 1800 seconds. The window-setup case skips the exchange when the computed duration
     * falls below this.
     */
    public static final long MIN_STREAM_DURATION = TimeUnit.MINUTES.toSeconds(30);
    /**
     * Built in the setup case and read when the request is created after notifications are
     * enabled. It is null until setup has run.
     */
    public TimeWindow timeWindow;

    public MotionDataExchange(AuthContext connection) {
        this.connection = connection;
    }

    /**
     * Seconds from the previous stream's end to the transmitter's current time, computed in case
     * 12. This needs a non-null getMotionDataStreamEnd, which every caller in this class checks
     * first.
     */
    private long getTimeSinceLastStream() {
        return ((Long) route(276184)).longValue();
    }

    @Override
    public boolean isComplete() {
        // True only when the connect step is MotionDataEnd or MotionDataSkipEnd, so both a
        // finished stream and a skipped one count as done.
        return ((Boolean) route(79666)).booleanValue();
    }

    @Override
    public void onCharacteristicChanged(BleConnection connection, CgmCharacteristic characteristic, byte[] value) {
        route(371773, connection, characteristic, value);
    }

    @Override
    public void onCharacteristicChangedEnabled(BleConnection connection, CgmCharacteristic characteristic, int status) {
        route(5316, connection, characteristic, Integer.valueOf(status));
    }

    @Override
    public void onCharacteristicWrite(BleConnection connection, CgmCharacteristic characteristic, byte[] value, int status) {
        route(90294, connection, characteristic, value, Integer.valueOf(status));
    }

    @Override
    public void start(BleConnection connection) {
        route(15942, connection);
    }

    // Maps the call index onto the callback it stands for; unknown indexes go to the superclass.
    private Object route(int secret, Object... args) {
        boolean complete = false;
        // The case is the remainder of secret divided by a value derived from SeedCipherState's
        // current state, so the case a given secret reaches depends on that state. Java's % keeps
        // the dividend's sign, so a negative secret gives a non-positive index.
        int index = secret % (0xc90034ea ^ SeedCipherState.currentValue());
        switch (index) {
            // Returns false for every step except the two terminal ones.
            case 1:
                ConnectStep connectStep = this.connection.getConnectStep();
                if (connectStep == ConnectStep.MotionDataEnd || connectStep == ConnectStep.MotionDataSkipEnd) {
                    complete = true;
                }

                return complete;

            // This case takes a connection, a characteristic and a notification payload, and the
            // characteristic decides between packet collection and the final response.
            case 3: {
                BleConnection bleConnection = (BleConnection) args[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                byte[] value = (byte[]) args[2];
                switch (characteristic) {
                    case CgmControlPoint:
                        // Each of these loops builds a string by shifting the code points of its
                        // literal with keys taken from seed state. The result serves only as a log
                        // tag, message or warning prefix and plays no part in any decision.
                        short tagShift = (short) (KeySeed.currentValue() ^ 0xffff9834);
                        int[] tagChars = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            tagChars[tagLength] = codec.fromValue(tagShift + tagLength + codec.toValue(codePoint));
                            tagLength++;
                        }
                        String logTag = new String(tagChars, 0, tagLength);

                        short messageOffset = (short) (MaskSeed.currentValue() ^ 0x9ab);
                        short messageStep = (short) (MaskSeed.currentValue() ^ 0x5f1a);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int raw = codec.toValue(codePoint);
                            short[] keys = KeyTable.keys;
                            short key = keys[messageLength % keys.length];
                            messageChars[messageLength] =
                                    codec.fromValue(raw - ((messageLength * messageStep + messageOffset) ^ key));
                            messageLength++;
                        }
                        Logger3.v(logTag, new String(messageChars, 0, messageLength));

                        // Any response code other than 81 is recorded as a warning with the code
                        // appended. The method then returns without disconnecting and leaves the
                        // step unchanged.
                        byte readResponseCode = CgmRequests.getResponseCode(value);
                        if (readResponseCode != 81) {
                            this.connection.addWarning(StringDecoder.decodeWithKey("",
                                    (short) (MaskSeed.currentValue() ^ 0x463a)) + (int) readResponseCode);
                            return null;
                        }
                        // The step is advanced before the stream status is checked, so a later
                        // failure leaves the session at MotionDataStreamEnd and not at
                        // MotionDataEnd.
                        this.connection.setConnectStep(ConnectStep.MotionDataStreamEnd);
                        StreamResponse streamResponse = new StreamResponse(value);

                        // Any stream status other than 1 aborts the exchange with a warning and a
                        // disconnect.
                        if (streamResponse.getStreamStatusCode() != 1) {
                            AuthContext con = this.connection;
                            con.addWarning(a.w(TwoKeyDecoder.decode("",
                                    (short) (ShiftSeed.currentValue() ^ 0xfffffb7a),
                                    (short) (ShiftSeed.currentValue() ^ ~0x74c)))
                                    .append(streamResponse.getStreamStatusCode()).toString());
                            ((GattCallback) bleConnection).disconnect();
                            return null;
                        }
                        // The id and CRC checks run only when the response reports a positive
                        // total packet length. With a length of 0, the assembler is published as
                        // it is without any check.
                        if (streamResponse.getTotalPacketLength() > 0L) {
                            byte currentStreamId = streamResponse.getStreamId();
                            byte wipStreamId = packetAssembler.getStreamId();

                            // Joins the device value and the local value in both mismatch warnings
                            // below.
                            short separatorOffset = (short) (SaltSeed.currentValue() ^ 0x6cd);
                            short separatorShift = (short) (SaltSeed.currentValue() ^ 0x7a95);
                            int[] separatorChars = new int["".length()];
                            CodePointIterator separatorIterator = new CodePointIterator("");
                            int separatorLength = 0;
                            while (separatorIterator.hasNext()) {
                                int codePoint = separatorIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                separatorChars[separatorLength] = codec.fromValue(
                                        codec.toValue(codePoint) - (separatorOffset + separatorLength) - separatorShift);
                                separatorLength++;
                            }
                            String separator = new String(separatorChars, 0, separatorLength);

                            // A stream id in the response that differs from the one the assembler
                            // collected means the packets belong to another stream, so the
                            // exchange is dropped with a disconnect.
                            if (currentStreamId != wipStreamId) {
                                AuthContext connection = this.connection;
                                short mismatchOffset = (short) (ShiftSeed.currentValue() ^ 0xfffff185);
                                short mismatchShift = (short) (ShiftSeed.currentValue() ^ 0xffff9ae8);
                                int[] mismatchChars = new int["".length()];
                                CodePointIterator mismatchIterator = new CodePointIterator("");
                                int mismatchLength = 0;
                                while (mismatchIterator.hasNext()) {
                                    int codePoint = mismatchIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    mismatchChars[mismatchLength] = codec.fromValue(
                                            mismatchOffset + mismatchLength + codec.toValue(codePoint) + mismatchShift);
                                    mismatchLength++;
                                }
                                connection.addWarning(a.w(new String(mismatchChars, 0, mismatchLength))
                                        .append(streamResponse.getStreamId())
                                        .append(separator)
                                        .append(packetAssembler.getStreamId()).toString());
                                ((GattCallback) bleConnection).disconnect();
                                return null;
                            } else if (streamResponse.getStreamCrc() != packetAssembler.getStreamCrc()) {
                                AuthContext connection2 = this.connection;
                                connection2.addWarning(a.w(StringDecoder.decodeWithMask("",
                                        (short) (MaskSeed.currentValue() ^ 0x5b8a)))
                                        .append(streamResponse.getStreamCrc())
                                        .append(separator)
                                        .append(packetAssembler.getStreamCrc()).toString());
                                ((GattCallback) bleConnection).disconnect();
                                return null;
                            }
                        }

                        // Publishes the assembler together with the window bounds, which sets the
                        // connection's stream end. Case 12 measures time since that end and uses
                        // it to rate-limit the next exchange.
                        connection.setMotionDataStream(packetAssembler);
                        connection.setMotionDataStreamStart(streamStart);
                        connection.setMotionDataStreamEnd(streamEnd);
                        // Marks the exchange finished, so isComplete now returns true.
                        connection.setConnectStep(ConnectStep.MotionDataEnd);

                        return null;

                    // Each Exchange notification is appended in arrival order, and the step is set
                    // to MotionDataStreamPacketReceived again for every packet.
                    case Exchange:
                        try {
                            connection.setConnectStep(ConnectStep.MotionDataStreamPacketReceived);
                            packetAssembler.append(value);
                        } catch (BleOperationException e) {
                            // If append throws BleOperationException, its message becomes the
                            // warning and the link is dropped. No later response can complete the
                            // stream.
                            connection.addWarning(e.getMessage());
                            ((GattCallback) bleConnection).disconnect();
                        }
                        return null;
                }
                return null;
            }

            // This case takes a connection, a characteristic and an int status, and sends the
            // stream request only when the status reports success.
            case 5: {
                BleConnection bleConnection = (BleConnection) args[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                int status = ((Integer) args[2]).intValue();

                short tagKey = (short) (ShiftSeed.currentValue() ^ 0xffff8e72);
                short tagStep = (short) (ShiftSeed.currentValue() ^ 0xffffe42f);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - ((tagLength * tagStep) ^ tagKey));
                    tagLength++;
                }
                String logTag = new String(tagChars, 0, tagLength);

                short messageKey = (short) (MaskSeed.currentValue() ^ 0x3d7f);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageLength ^ messageKey));
                    messageLength++;
                }
                Logger3.v(logTag, new String(messageChars, 0, messageLength));

                GattCallback gattManager = (GattCallback) bleConnection;
                // A failed status goes to the warning through the helper call with the status,
                // then the session disconnects without writing a request.
                if (!gattManager.isStatusSuccess(status)) {
                    AuthContext con = connection;
                    short warningKey = (short) (SeedCipherState.currentValue() ^ 0x2035);
                    int[] warningChars = new int["".length()];
                    CodePointIterator warningIterator = new CodePointIterator("");
                    int warningLength = 0;
                    while (warningIterator.hasNext()) {
                        int codePoint = warningIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int raw = codec.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[warningLength % keys.length];
                        warningChars[warningLength] =
                                codec.fromValue(((warningKey + warningKey + warningLength) ^ key) + raw);
                        warningLength++;
                    }
                    a.z(status, a.w(new String(warningChars, 0, warningLength)), con);

                    gattManager.disconnect();
                    return null;
                }
                // The order of these steps matters: the step is marked as notifications enabled,
                // the request is written, and only then is the step set to MotionDataStreamStart.
                connection.setConnectStep(ConnectStep.MotionDataExchangeNotificationsEnabled);
                // The request takes the window's end first and its start second. timeWindow must
                // already be set by the setup case, or this line throws.
                byte[] request = CgmRequests.createMotionDataStreamRequest(
                        timeWindow.getEnd(), timeWindow.getStart());
                gattManager.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
                connection.setConnectStep(ConnectStep.MotionDataStreamStart);
                return null;
            }

            // This case takes a connection, a characteristic, the written bytes and an int status.
            // Only the status is used.
            case 7: {
                BleConnection bleConnection = (BleConnection) args[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                byte[] value = (byte[]) args[2];
                int status = ((Integer) args[3]).intValue();

                GattCallback gattManager = (GattCallback) bleConnection;
                // A failed write ends the exchange the same way a failed notification enable does:
                // the status is reported, then the session disconnects.
                if (!gattManager.isStatusSuccess(status)) {
                    AuthContext con = connection;
                    short warningOffset = (short) (SeedCipherState.currentValue() ^ 0x7c7c);
                    int[] warningChars = new int["".length()];
                    CodePointIterator warningIterator = new CodePointIterator("");
                    int warningLength = 0;
                    while (warningIterator.hasNext()) {
                        int codePoint = warningIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        warningChars[warningLength] =
                                codec.fromValue(codec.toValue(codePoint) - (warningOffset + warningLength));
                        warningLength++;
                    }
                    a.z(status, a.w(new String(warningChars, 0, warningLength)), con);

                    gattManager.disconnect();
                    return null;
                }
                // On success it only records the acknowledgement. The data itself arrives later
                // through Exchange notifications and the control-point response.
                connection.setConnectStep(ConnectStep.MotionDataStreamStartWriteAck);
                return null;
            }

            // This case takes only the connection and decides whether to skip the exchange or
            // build the window and enable notifications.
            case 9: {
                BleConnection bleConnection = (BleConnection) args[0];
                String logTag = KeyTable.decode("", (short) (MaskSeed.currentValue() ^ 0x5546));

                short introKey = (short) (OffsetSeed.currentValue() ^ 0x6ae7);
                short introStep = (short) (OffsetSeed.currentValue() ^ 0x516);
                int[] introChars = new int["".length()];
                CodePointIterator introIterator = new CodePointIterator("");
                int introLength = 0;
                while (introIterator.hasNext()) {
                    int codePoint = introIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    introChars[introLength] =
                            codec.fromValue((introKey ^ (introLength * introStep)) + codec.toValue(codePoint));
                    introLength++;
                }
                Logger3.v(logTag, new String(introChars, 0, introLength));

                // Recorded before any check, so even a skipped exchange passes through
                // MotionDataStart.
                connection.setConnectStep(ConnectStep.MotionDataStart);
                // Skip unless fusion mode is on and bit 0 of the feature flags is set.
                if (!(connection.isTransmitterInfoDetailsAvailable() &&
                        connection.isFusionMode() &&
                        (connection.getTransmitterInfo().getFeatureFlags() & 1) != 0)) {
                    // The skip also applies when transmitter info details are not yet available,
                    // whatever the fusion mode and flags are.
                    short skipKey = (short) (PadSeed.currentValue() ^ 0xffffffee);
                    int[] skipChars = new int["".length()];
                    CodePointIterator skipIterator = new CodePointIterator("");
                    int skipLength = 0;
                    while (skipIterator.hasNext()) {
                        int codePoint = skipIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int raw = codec.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[skipLength % keys.length];
                        skipChars[skipLength] = codec.fromValue(raw - ((skipKey + skipLength) ^ key));
                        skipLength++;
                    }
                    Logger3.v(logTag, new String(skipChars, 0, skipLength));
                    connection.setConnectStep(ConnectStep.MotionDataSkipEnd);
                    return null;
                } else if (connection.getMotionDataStreamEnd() != null
                        && getTimeSinceLastStream() < MIN_STREAM_INTERVAL) {
                    // Seconds still to wait, split into minutes and seconds for the log. For
                    // example, if 45 seconds have passed since the last stream, remaining = 120 -
                    // 45 = 75, logged as 1 and 15.
                    long remaining = MIN_STREAM_INTERVAL - getTimeSinceLastStream();
                    StringBuilder waitMessage = a.w(StringDecoder.decodeWithOffset("",
                            (short) (PadSeed.currentValue() ^ 0xfffff9af))).append(remaining / 60L);

                    short minutesShift = (short) (MixSeed.currentValue() ^ 0xffffe368);
                    short minutesKey = (short) (MixSeed.currentValue() ^ 0xffff86c0);
                    int[] minutesChars = new int["".length()];
                    CodePointIterator minutesIterator = new CodePointIterator("");
                    int minutesLength = 0;
                    while (minutesIterator.hasNext()) {
                        int codePoint = minutesIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        minutesChars[minutesLength] =
                                codec.fromValue(minutesShift + minutesLength + codec.toValue(codePoint) - minutesKey);
                        minutesLength++;
                    }
                    waitMessage.append(new String(minutesChars, 0, minutesLength)).append(remaining % 60L);

                    short secondsShift = (short) (OffsetSeed.currentValue() ^ 0x1686);
                    int[] secondsChars = new int["".length()];
                    CodePointIterator secondsIterator = new CodePointIterator("");
                    int secondsLength = 0;
                    while (secondsIterator.hasNext()) {
                        int codePoint = secondsIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondsChars[secondsLength] =
                                codec.fromValue(codec.toValue(codePoint) - (secondsShift + secondsShift + secondsLength));
                        secondsLength++;
                    }
                    Logger3.v(logTag, waitMessage.append(new String(secondsChars, 0, secondsLength)).toString());
                    // Rate-limiting counts as a skip, so isComplete returns true and no request is
                    // sent.
                    connection.setConnectStep(ConnectStep.MotionDataSkipEnd);
                    return null;
                } else {

                    // When a stream was stored before, the new window begins one second after it.
                    // For example, a previous end of 5000 gives a start of 5001, so no second is
                    // fetched twice.
                    if (connection.getMotionDataStreamEnd() != null) {
                        streamStart = new ElapsedTime(connection.getMotionDataStreamEnd().getTimeInSeconds() + 1);
                    } else {
                        // With no previous stream, the window reaches back one day (86400 seconds)
                        // from the transmitter's current time.
                        long deviceTime = connection.getTransmitterSyncTime().getTransmitterTime().getTimeInSeconds() - TimeUnit.DAYS.toSeconds(1);

                        // Clamps the start to 0 for young transmitters. For example, a transmitter
                        // time of 50000 gives 50000 - 86400 = -36400, so the start is 0, while a
                        // time of 100000 gives a start of 13600.
                        if (deviceTime < 0) {
                            streamStart = new ElapsedTime(0);
                        } else {
                            streamStart = new ElapsedTime(deviceTime);
                        }
                    }

                    StringBuilder startMessage = new StringBuilder();
                    short fromShift = (short) (KeySeed.currentValue() ^ 0xffffe9b5);
                    short fromStep = (short) (KeySeed.currentValue() ^ ~0x4569);
                    int[] fromChars = new int["".length()];
                    CodePointIterator fromIterator = new CodePointIterator("");
                    int fromLength = 0;
                    while (fromIterator.hasNext()) {
                        int codePoint = fromIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int raw = codec.toValue(codePoint);
                        short[] keys = KeyTable.keys;
                        short key = keys[fromLength % keys.length];
                        int mixed = key ^ (fromShift + fromShift + fromLength * fromStep);
                        fromChars[fromLength] = codec.fromValue(mixed + raw);
                        fromLength++;
                    }
                    Logger3.v(logTag, startMessage.append(new String(fromChars, 0, fromLength))
                            .append(streamStart).toString());

                    // The end is one second before the transmitter's current time.
                    streamEnd = new ElapsedTime(connection.getTransmitterSyncTime().getTransmitterTime().getTimeInSeconds() - 1);

                    // TimeWindow is built from start and end in that order. The rest of this class
                    // reads it only through getStart and getEnd.
                    timeWindow = new TimeWindow(streamStart.getTimeInSeconds(), streamEnd.getTimeInSeconds());
                    // Computed as the getStart value minus the getEnd value. This number is both
                    // logged and compared with MIN_STREAM_DURATION below.
                    long duration = timeWindow.getStart() - timeWindow.getEnd();

                    short windowShift = (short) (MaskSeed.currentValue() ^ 0xbe4);
                    int[] windowChars = new int["".length()];
                    CodePointIterator windowIterator = new CodePointIterator("");
                    int windowLength = 0;
                    while (windowIterator.hasNext()) {
                        int codePoint = windowIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        windowChars[windowLength] = codec.fromValue(windowShift + windowLength + codec.toValue(codePoint));
                        windowLength++;
                    }
                    StringBuilder windowMessage = a.w(new String(windowChars, 0, windowLength))
                            .append(timeWindow.getEnd());
                    windowMessage.append(SplitKeyDecoder.decode("",
                            (short) (SeedCipherState.currentValue() ^ 0x3f49),
                            (short) (SeedCipherState.currentValue() ^ 0x10fa)))
                            .append(timeWindow.getStart());

                    short durationShift = (short) (KeySeed.currentValue() ^ 0xfffff133);
                    int[] durationChars = new int["".length()];
                    CodePointIterator durationIterator = new CodePointIterator("");
                    int durationLength = 0;
                    while (durationIterator.hasNext()) {
                        int codePoint = durationIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        durationChars[durationLength] = codec.fromValue(
                                durationShift + durationShift + durationShift + durationLength + codec.toValue(codePoint));
                        durationLength++;
                    }
                    Logger3.d(logTag, windowMessage.append(new String(durationChars, 0, durationLength))
                            .append(duration).toString());

                    // Windows shorter than MIN_STREAM_DURATION end as a skip, so notifications are
                    // never enabled for them.
                    if (duration < MIN_STREAM_DURATION) {
                        Logger3.d(logTag, TwoKeyDecoder.decode("",
                                (short) (ShiftSeed.currentValue() ^ 0xffffc1ab),
                                (short) (ShiftSeed.currentValue() ^ ~0x2cf5)));
                        connection.setConnectStep(ConnectStep.MotionDataSkipEnd);
                        return null;
                    }
                    // Enabling notifications is asynchronous, and the request is written only when
                    // the enable callback reports success.
                    connection.setConnectStep(ConnectStep.MotionDataExchangeEnableNotifications);
                    ((GattCallback) bleConnection).enableNotifications(CgmCharacteristic.Exchange);
                    return null;
                }
            }

            // Returns a Long that getTimeSinceLastStream unboxes. It throws if the connection has
            // no stored stream end, which is why callers check for null first.
            case 12:
                return connection.getTransmitterSyncTime().getTransmitterTime().getTimeInSeconds()
                        - connection.getMotionDataStreamEnd().getTimeInSeconds();

            // Indexes that match none of the cases are passed to the superclass's invoke. It
            // receives the reduced index, not the original secret.
            default:
                return super.invoke(index, args);
        }
    }

    /**
     * Routes calls made through the shared invoke entry point by the same reduction as the typed
     * callbacks above, so one secret selects the same case through either path.
     */
    @Override
    public Object invoke(int secret, Object... args) {
        return route(secret, args);
    }
}
