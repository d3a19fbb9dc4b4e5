/*
 * Runs the backfill step of a CGM transmitter connection: it decides whether backfill can run and
 * which time window is missing, asks the transmitter over BLE to stream that window, collects the
 * streamed packets and hands them to the shared connection. Every public entry point forwards to
 * one private dispatcher, which picks a case from a number; each case casts its extra arguments
 * back to the types its callback passed. The flow goes from start, to enabling Exchange
 * notifications, to writing the stream request once they are enabled, to the write
 * acknowledgement. Exchange packets then arrive and are appended, and a control point reply
 * closes, checks and stores the stream. Progress and failures go onto the shared AuthContext as
 * connect steps and warnings, and isComplete reads that step back.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.activities.notifications.MessageBuilder;
import com.fendaria.cgm.model.Glucose;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one backfill run: window and assembler are filled during the run, while connection is
 * shared with the rest of the connection sequence and receives the results.
 */
public final class BackfillOperation extends BaseCharacteristicCallback {
    /**
     * Backfill range in transmitter seconds. It stays null until the start case finds a range, and
     * is reset to null when that range is empty or inverted. The notifications-enabled case reads
     * it without a check, so that case relies on the start case having set it.
     */
    public TimeWindow window;
    /**
     * Collects Exchange packets in arrival order; its stream id and CRC are compared with the
     * closing control point reply before it is handed to the connection.
     */
    public final PacketAssembler assembler = new PacketAssembler();
    /**
     * Shared connection state: connect step, warnings, transmitter info, EGV responses and
     * backfill criteria are read from or written to it.
     */
    public final AuthContext connection;

    /**
     * The connection is kept for the life of the operation; window stays null until the start case
     * runs.
     */
    public BackfillOperation(AuthContext connection) {
        this.connection = connection;
    }

    /**
     * Central switch for all behaviour; result stays null except in the completion case, so only
     * that case returns a non-null value.
     */
    private Object dispatchBranch(int __branch, Object... __extra) {
        Boolean result = null;
        // The case is the remainder of the caller's number divided by a seed-derived value; any
        // remainder not listed below goes to the parent class's dispatch.
        int branch = __branch % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (branch) {
            case 1:
                // Complete once the backfill either stored a stream or was skipped; the failing
                // paths that only warn or disconnect leave this false.
                result = connection.getConnectStep() == ConnectStep.BackfillEnd || connection.getConnectStep() == ConnectStep.BackfillSkipEnd;
                break;
            // Notification handler; the arguments gatt, characteristic and value come in the order
            // onCharacteristicChanged passes them. Only Exchange and CgmControlPoint are acted on,
            // and every other characteristic reaches the default and is ignored.
            case 3: {
                BleConnection gatt = (BleConnection) __extra[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) __extra[1];
                byte[] value = (byte[]) __extra[2];
                switch (characteristic) {
                    case Exchange:
                        try {
                            // makes the catch below legal for the checked exception
                            if (false) {
                                throw (BleOperationException) null;
                            }
                            // Each data packet sets the step to received before it is appended, so
                            // the step reflects the latest packet even if appending fails.
                            connection.setConnectStep(ConnectStep.BackfillStreamPacketReceived);
                            assembler.append(value);
                            break;
                        } catch (BleOperationException e) {
                            // Any BleOperationException from the try block becomes a connection
                            // warning and ends the link, and the partial stream in the assembler
                            // is not stored.
                            connection.addWarning(e.getMessage());
                            ((CgmGattManager) gatt).disconnect();
                            break;
                        }
                    case CgmControlPoint: {
                        // The control point reply closes the stream; response code 81 is the only
                        // value that lets handling continue.
                        byte responseCode = CgmRequests.getResponseCode(value);
                        // Any other code produces a warning with the code appended, then stops
                        // handling this reply without changing the step or disconnecting.
                        if (responseCode != 81) {
                            StringBuilder builder = new StringBuilder();
                            int seed = RandomSource.nextRandom();
                            // (~c & s) | (~s & c) is s XOR c, so the key changes with the seed;
                            // each position below subtracts key + key + count from the character
                            // code.
                            short key = (short) (~27740 & seed | ~seed & 0x6c5c);
                            // decode the warning text
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int count = 0;
                            while (chars.hasNext()) {
                                int ch = chars.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
                                count++;
                            }
                            connection.addWarning(builder.append(new String(codes, 0, count)).append(responseCode)
                                    .toString());
                            break;
                        }
                        // The step is set before parsing, so a failed check below still leaves it
                        // at stream end.
                        connection.setConnectStep(ConnectStep.BackfillStreamEnd);
                        StreamResponse streamResponse = new StreamResponse(value);
                        // Stream status 1 is the only accepted value; any other status is put into
                        // the warning and the link is closed.
                        if (streamResponse.getStreamStatusCode() != 1) {
                            int seed = SeedGenerator.seedValue();
                            // (s | c) & (~s | ~c) is s XOR c; 0xffffb51a and -19174 are the same
                            // int, so both halves use one constant.
                            short key = (short) ((seed | 0xffffb51a) & (~seed | ~-19174));
                            int stepSeed = SeedGenerator.seedValue();
                            short step = (short) ((stepSeed | 0xffffbbca) & (~stepSeed | ~-17462));
                            // decode the warning text
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int count = 0;
                            while (chars.hasNext()) {
                                int ch = chars.nextChar();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] table = StringDecryptor.KEY_TABLE;
                                short mask = table[count % table.length];
                                // (k & k) + (k | k) is k + k, and the loop adds count * step bit
                                // by bit: each pass keeps the carry-free sum and shifts the
                                // carries left until none remain. Example 5 + 3: (6, carry 2), (4,
                                // carry 4), (0, carry 8), (8, carry 0), giving 8.
                                int sum = (key & key) + (key | key);
                                int addend = count * step;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                // (m | s) & (~m | ~s) is m XOR s, so each position mixes in the
                                // table entry picked by count modulo the table length.
                                codes[count] = codec.fromCode(((mask | sum) & (~mask | ~sum)) + code);
                                // The carry loop adds one to count, for example 3 to 2 with carry
                                // 2, then 0 with carry 4, then 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = count ^ carry;
                                    carry = (count & carry) << 1;
                                    count = partial;
                                }
                            }
                            connection.addWarning(a.w(new String(codes, 0, count)).append(streamResponse.getStreamStatusCode())
                                    .toString());
                            ((CgmGattManager) gatt).disconnect();
                            break;
                        }
                        // Stream id and CRC are only compared when the reply reports packet data;
                        // with a total length of 0 the assembler is stored without these checks.
                        if (streamResponse.getTotalPacketLength() > 0L) {
                            byte streamId = streamResponse.getStreamId();
                            byte assembledStreamId = assembler.getStreamId();
                            int separatorSeed = SeedCipherState.seedValue();
                            // Separator placed between the reply's value and the assembler's value
                            // in both mismatch warnings below.
                            String separator = StringDecryptor.decipher("", (short) (~14387 & separatorSeed | ~separatorSeed & 0x3833));
                            // A reply stream id that differs from the assembled one is reported
                            // with both ids, and the link is closed.
                            if (streamId != assembledStreamId) {
                                int seed = SeedSource.seedInt();
                                connection.addWarning(a.w(StringDecoder.decode("",
                                        (short) ((seed | 0x498e) & (~seed | ~18830)),
                                        (short) (SeedSource.seedInt() ^ 0x6628))).append(streamResponse.getStreamId())
                                        .append(separator).append(assembler.getStreamId()).toString());
                                ((CgmGattManager) gatt).disconnect();
                                break;
                            }
                            // The same check for the CRC; both CRCs go into the warning before the
                            // link is closed.
                            if (streamResponse.getStreamCrc() != assembler.getStreamCrc()) {
                                int seed = SeedSource.seedInt();
                                short key = (short) ((seed | 0x64af) & (~seed | ~25775));
                                // decode the warning text
                                int[] codes = new int["".length()];
                                CodePointIterator chars = new CodePointIterator("");
                                int count = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    // sum starts as key + key, and the loop adds key again, giving
                                    // 3 * key.
                                    int sum = (key & key) + (key | key);
                                    int addend = key;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    // (s & n) + (s | n) is s + n, so each character is shifted by
                                    // 3 * key + count.
                                    codes[count] = codec.fromCode((sum & count) + (sum | count) + code);
                                    // (n & 1) + (n | 1) is n + 1: for n = 2 it is 0 + 3 = 3, and
                                    // for n = 3 it is 1 + 3 = 4.
                                    count = (count & 1) + (count | 1);
                                }
                                connection.addWarning(a.w(new String(codes, 0, count)).append(streamResponse.getStreamCrc())
                                        .append(separator).append(assembler.getStreamCrc()).toString());
                                ((CgmGattManager) gatt).disconnect();
                                break;
                            }
                        }
                        // Only reached when the status is 1 and any id and CRC checks pass. The
                        // assembler goes to the connection, finishStream moves the minimum start
                        // past the latest reading, and the step becomes BackfillEnd, which
                        // isComplete accepts.
                        connection.setBackfillStream(assembler);
                        finishStream();
                        connection.setConnectStep(ConnectStep.BackfillEnd);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Notifications-enabled handler; the arguments gatt, characteristic and status come in
            // the order onCharacteristicChangedEnabled passes them. The characteristic is not
            // inspected.
            case 5: {
                BleConnection gatt = (BleConnection) __extra[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) __extra[1];
                int status = (Integer) __extra[2];
                CgmGattManager client = (CgmGattManager) gatt;
                // On failure, the status, the result of a.w on the message and the connection are
                // passed to a.z, and then the client disconnects, so the stream request is never
                // written.
                if (!client.isStatusSuccess(status)) {
                    int seed = SeedProvider.seedInt();
                    int seed2 = SeedProvider.seedInt();
                    a.z(status,
                            a.w(TextDecoder.decode("",
                            (short) (~-26279 & seed | ~seed & ~0x66a6), (short) ((seed2 | 0xffffb0ba) & (~seed2 | ~-20294)))),
                            connection);
                    client.disconnect();
                    break;
                }
                connection.setConnectStep(ConnectStep.BackfillExchangeNotificationsEnabled);

                // window must be non-null here; the start case sets it and enables notifications
                // only when a window remains.
                long startTime = window.getStart();
                long endTime = window.getEnd();

                // decode the log text pieces
                short key = (short) (SeedCipherState.seedValue() ^ 0xf72);
                int offsetSeed = SeedCipherState.seedValue();
                short offset = (short) ((offsetSeed | 0x9db) & (~offsetSeed | ~2523));
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = key;
                    int addend = count;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.fromCode(code - sum - offset);
                    count++;
                }
                String startLabel = new String(codes, 0, count);
                int key2Seed = RandomSource.nextRandom();
                short key2 = (short) ((key2Seed | 0x293) & (~key2Seed | ~659));
                int offset2Seed = RandomSource.nextRandom();
                short offset2 = (short) (~17976 & offset2Seed | ~offset2Seed & 0x4638);
                int[] codes2 = new int["".length()];
                CodePointIterator chars2 = new CodePointIterator("");
                int count2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int shift = key2 + count2;
                    codes2[count2] = codec.fromCode((shift & code) + (shift | code) + offset2);
                    count2++;
                }
                // The message joins its text pieces with start, end and the duration end - start;
                // with start 6400 and end 9000 the duration is 2600.
                StringBuilder builder = MessageBuilder.buildMessage(startLabel, startTime, new String(codes2, 0, count2)).append(endTime);
                int durationSeed = HashSeed.hashInt();
                StringBuilder builder2 = builder.append(CharDecoder.decode("",
                        (short) (~-28924 & durationSeed | ~durationSeed & ~0x70fb))).append(endTime - startTime);
                int key3Seed = RandomSource.nextRandom();
                short key3 = (short) ((key3Seed | 0x63aa) & (~key3Seed | ~25514));
                int step3Seed = RandomSource.nextRandom();
                short step3 = (short) ((step3Seed | 0x5799) & (~step3Seed | ~22425));
                int[] codes3 = new int["".length()];
                CodePointIterator chars3 = new CodePointIterator("");
                int count3 = 0;
                while (chars3.hasNext()) {
                    int ch = chars3.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // * binds tighter than ^, so each position subtracts (count3 * step3) XOR
                    // key3.
                    codes3[count3] = codec.fromCode(codec.toCode(ch) - (count3 * step3 ^ key3));
                    count3++;
                }
                String message = builder2.append(new String(codes3, 0, count3)).toString();
                int tagSeed = SeedProvider.seedInt();
                short key4 = (short) (~-27783 & tagSeed | ~tagSeed & ~0x6c86);
                int[] codes4 = new int["".length()];
                CodePointIterator chars4 = new CodePointIterator("");
                int count4 = 0;
                while (chars4.hasNext()) {
                    int ch = chars4.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes4[count4] = codec.fromCode(codec.toCode(ch) - (key4 ^ count4));
                    // Adds one to count4 by the identity (a & b) + (a | b) = a + b.
                    count4 = (count4 & 1) + (count4 | 1);
                }
                Logger3.v(new String(codes4, 0, count4), message);
                // The request carries the same window bounds as the message; the step then waits
                // for the write acknowledgement.
                byte[] backfillStreamRequest = CgmRequests.createBackfillStreamRequest(window.getStart(), window.getEnd());
                client.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, backfillStreamRequest);
                connection.setConnectStep(ConnectStep.BackfillStreamStart);
                break;
            }
            // Write-acknowledgement handler; the arguments gatt, characteristic, value and status
            // come in the order onCharacteristicWrite passes them. Only the status is checked, so
            // any successful write moves the step to BackfillStreamStartWriteAck.
            case 7: {
                BleConnection gatt = (BleConnection) __extra[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) __extra[1];
                byte[] value = (byte[]) __extra[2];
                int status = (Integer) __extra[3];
                CgmGattManager client = (CgmGattManager) gatt;
                if (!client.isStatusSuccess(status)) {
                    short key = (short) (HashSeed.hashInt() ^ 0xffffee52);
                    // decode the warning text
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = StringDecryptor.KEY_TABLE;
                        short mask = table[count % table.length];
                        int shift = key + key + count;
                        int sum = ~shift & mask | ~mask & shift;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromCode(sum);
                        count++;
                    }
                    a.z(status, a.w(new String(codes, 0, count)), connection);
                    client.disconnect();
                    break;
                }
                connection.setConnectStep(ConnectStep.BackfillStreamStartWriteAck);
                break;
            }
            // Entry case with only the gatt argument, as start passes it: it decides whether to
            // backfill, computes the window, and either enables Exchange notifications or skips.
            case 9: {
                BleConnection gatt = (BleConnection) __extra[0];
                connection.setConnectStep(ConnectStep.BackfillStart);
                // Backfill only when the transmitter reports feature flag 4
                int featureFlags;
                boolean backfillSupported = connection.isTransmitterInfoDetailsAvailable()
                        && (featureFlags = connection.getTransmitterInfo().getFeatureFlags()) + 4 - (featureFlags | 4) != 0;
                int tagSeed = SeedSource.seedInt();
                String tag = StringDecryptor.decrypt("", (short) (~29905 & tagSeed | ~tagSeed & 0x74d1));
                // Unsupported transmitters pass the tag and a message to Logger3.d and end with
                // BackfillSkipEnd; finishStream is not called, so the minimum start time is left
                // as it was.
                if (!backfillSupported) {
                    int skipSeed = HashSeed.hashInt();
                    Logger3.d(tag, StringDecryptor.unscramble("", (short) ((skipSeed | 0xfffffeb5) & (~skipSeed | ~-331))));
                    connection.setConnectStep(ConnectStep.BackfillSkipEnd);
                    break;
                }
                GlucoseBackfillRequest backfillCriteria = connection.getBackfillCriteria();
                // The records are copied into a new list, so adding the latest reading does not
                // change the criteria's own list.
                List<Glucose> backfill = new ArrayList<>(backfillCriteria.getRecords());

                // Add latest glucose record to the backfill list
                if (FeatureSupport.isPredictiveEgvSupported(connection)) {
                    // Either way the latest reading ends up as the list's last element, and the
                    // steps below rely on that.
                    backfill.add(GlucoseFactory2.createWithPredictiveEgvResponse(connection.getTransmitterId(), connection.getTransmitterSyncTime(), connection.getSessionSignature(), connection.getPredictiveEgvResponse()));
                } else {
                    backfill.add(GlucoseFactory2.createWithEgvResponse(connection.getTransmitterId(), connection.getTransmitterSyncTime(), connection.getSessionSignature(), connection.getEgvResponse()));
                }

                // Get max backfill in seconds.
                long maxBackfillSeconds = backfillCriteria.getMaxBackfillSeconds();
                // If this equals ElapsedTime.Unknown, it is replaced below by the latest reading's
                // session start.
                ElapsedTime minBackfillStartTime = backfillCriteria.getMinStartTime();

                if (backfill.isEmpty()) {
                    int emptySeed = SeedCipherState.seedValue();
                    throw new IllegalArgumentException(StringDecryptor.decipher("", (short) (~18274 & emptySeed | ~emptySeed & 0x4762)));
                }

                // Lower bound: the latest reading's transmitter time minus the maximum span, or 0
                // when the span reaches back further. A latest time of 10000 s with a maximum of
                // 3600 s gives 6400; a latest time of 3000 s gives 0.
                long minBackfillSeconds = ((Glucose) backfill.get(backfill.size() - 1)).getTransmitterTimeStamp().getTimeInSeconds();
                if (minBackfillSeconds > maxBackfillSeconds) {
                    minBackfillSeconds = minBackfillSeconds - maxBackfillSeconds;
                } else {
                    minBackfillSeconds = 0L;
                }

                // Find the min and max contiguous time values for this backfill.
                GlucoseRangeScanner glucoseRangeScanner = new GlucoseRangeScanner(backfill, minBackfillSeconds);
                // -1 marks that no range was found. The loop keeps the first range's start and the
                // last range's end, so the window covers every range the scanner yields and
                // anything between them.
                long start = -1L;
                long end = -1L;
                while (glucoseRangeScanner.hasRange()) {
                    if (start == -1L) {
                        start = glucoseRangeScanner.getRangeStart();
                    }
                    end = glucoseRangeScanner.getRangeEnd();
                    glucoseRangeScanner.scanNext();
                }

                // The lower bounds below are applied only when a range was found; otherwise window
                // stays null.
                if (start != -1L && end != -1L) {
                    if (minBackfillStartTime.equals(ElapsedTime.Unknown)) {
                        // Falls back to the latest reading's session start time.
                        minBackfillStartTime = ((Glucose) backfill.get(backfill.size() - 1)).getSessionStartTime();
                    }

                    // Never start before the minimum start time
                    if (minBackfillStartTime.getTimeInSeconds() > minBackfillSeconds) {
                        minBackfillSeconds = minBackfillStartTime.getTimeInSeconds();
                    }

                    // Limit the backfill to the time after the last record from a previous transmitter.
                    Glucose glucose = (Glucose) backfill.get(backfill.size() - 1);
                    Glucose lastGlucoseFromPreviousTransmitter = null;
                    // Keeps the last record, in list order, whose transmitter ID differs from the
                    // latest reading's.
                    for (Glucose prev : backfill) {
                        if (!glucose.getTransmitterID().equals(prev.getTransmitterID())) {
                            lastGlucoseFromPreviousTransmitter = prev;
                        }
                    }
                    if (lastGlucoseFromPreviousTransmitter != null) {
                        // That record's system time is converted to the current transmitter's
                        // clock, using the latest reading's system and transmitter timestamps as
                        // the sync pair. One second is added so the window starts after that
                        // record.
                        long staleTime = TimeSyncPair.convertTransmitterTime(new TimeSyncPair(glucose.getSystemTimeStamp(), glucose.getTransmitterTimeStamp()), lastGlucoseFromPreviousTransmitter.getSystemTimeStamp()).getTimeInSeconds();
                        if (staleTime + 1 > minBackfillSeconds) {
                            minBackfillSeconds = staleTime + 1;
                        }
                    }

                    // New backfill start time is the maximum of the previously
                    // determined minimums and the start time of the new gap range
                    if (minBackfillSeconds > start) {
                        start = minBackfillSeconds;
                    }

                    // Nullify backfill window if there's no gap
                    if (minBackfillSeconds > end) {
                        end = start = -1L;
                    }
                }

                // A -1 in either bound leaves no window.
                window = (start != -1L && end != -1L) ? new TimeWindow(start, end) : null;

                // Drop a backfill window that starts after it ends
                boolean invalidWindow = window != null && window.getStart() > window.getEnd();
                // The warning holds both bounds around a separator; the window is then dropped and
                // the skip path below runs.
                if (invalidWindow) {
                    int warnSeed = RandomSource.nextRandom();
                    int warnSeed2 = RandomSource.nextRandom();
                    StringBuilder builder = a.w(StringUnmasker.unmask("",
                            (short) ((warnSeed | 0x7762) & (~warnSeed | ~30562)), (short) (~19747 & warnSeed2 | ~warnSeed2 & 0x4d23)))
                            .append(window.getStart());
                    int separatorSeed = SeedCipherState.seedValue();
                    connection.addWarning(builder.append(StringUnscrambler.unscramble("", (short) (~12117 & separatorSeed | ~separatorSeed & 0x2f55)))
                            .append(window.getEnd()).toString());
                    window = null;
                }

                // With a window, the tag and a text with start, end and duration go to Logger3.d,
                // and Exchange notifications are enabled; the notifications-enabled case continues
                // from there.
                if (window != null) {
                    // decode the log text pieces
                    short key = (short) (RandomSource.nextRandom() ^ 0x500e);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // sum starts at 2 * key, and the two carry loops then add count and the
                        // character code.
                        int sum = (key & key) + (key | key);
                        int addend = count;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    StringBuilder builder = a.w(new String(codes, 0, count)).append(window.getStart());
                    int key2Seed = SeedGenerator.seedValue();
                    short key2 = (short) (~-14565 & key2Seed | ~key2Seed & ~0x38e4);
                    int offsetSeed = SeedGenerator.seedValue();
                    short offset = (short) ((offsetSeed | 0xffff858c) & (~offsetSeed | ~-31348));
                    int[] codes2 = new int["".length()];
                    CodePointIterator chars2 = new CodePointIterator("");
                    int count2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // (k & n) + (k | n) is k + n, and the next line adds the code the same way
                        // before subtracting offset.
                        int shift = (key2 & count2) + (key2 | count2);
                        codes2[count2] = codec.fromCode((shift & code) + (shift | code) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count2 ^ carry;
                            carry = (count2 & carry) << 1;
                            count2 = partial;
                        }
                    }
                    StringBuilder builder2 = builder.append(new String(codes2, 0, count2)).append(window.getEnd());
                    int key3Seed = SeedSource.seedInt();
                    short key3 = (short) ((key3Seed | 0xf6b) & (~key3Seed | ~3947));
                    int[] codes3 = new int["".length()];
                    CodePointIterator chars3 = new CodePointIterator("");
                    int count3 = 0;
                    while (chars3.hasNext()) {
                        int ch = chars3.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // The two carry loops make sum key3 + key3 + count3, which is subtracted
                        // from the code.
                        int sum = key3;
                        int addend = key3;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int addend2 = count3;
                        while (addend2 != 0) {
                            int partial = sum ^ addend2;
                            addend2 = (sum & addend2) << 1;
                            sum = partial;
                        }
                        codes3[count3] = codec.fromCode(code - sum);
                        count3 = (count3 & 1) + (count3 | 1);
                    }
                    Logger3.d(tag,
                            builder2.append(new String(codes3, 0, count3)).append(window.getEnd() - window.getStart()).toString());
                    // The step is set before the enable call, so it already shows the request if
                    // the enable callback reports a failure.
                    connection.setConnectStep(ConnectStep.BackfillExchangeEnableNotifications);
                    CgmCharacteristic exchange = CgmCharacteristic.Exchange;
                    ((CgmGattManager) gatt).enableNotifications(exchange);
                    break;
                }
                // Skip the exchange
                int keySeed = RandomSource.nextRandom();
                short key = (short) ((keySeed | 0x14f1) & (~keySeed | ~5361));
                int stepSeed = RandomSource.nextRandom();
                short step = (short) ((stepSeed | 0x2afa) & (~stepSeed | ~11002));
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = StringDecryptor.KEY_TABLE;
                    short mask = table[count % table.length];
                    int sum = key + key;
                    int addend = count * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.fromCode((~sum & mask | ~mask & sum) + code);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = count ^ carry;
                        carry = (count & carry) << 1;
                        count = partial;
                    }
                }
                // Without a window, the tag and a message still go to Logger3.d.
                Logger3.d(tag, new String(codes, 0, count));
                // Even on skip, the minimum start time moves past the latest reading, and
                // BackfillSkipEnd makes isComplete true.
                finishStream();
                connection.setConnectStep(ConnectStep.BackfillSkipEnd);
                break;
            }
            // Reached through finishStream: it records a minimum start for later backfills one
            // second after the latest reading, preferring the predictive EGV's transmitter time.
            case 11: {
                EgvRecord legacyEgv = connection.getEgvResponse();
                EgvReading predictiveEgv = connection.getPredictiveEgvResponse();
                long transmitterTime;
                if (predictiveEgv != null) {
                    transmitterTime = predictiveEgv.getTransmitterTime();
                } else {
                    // The plain EGV response is used only when no predictive one exists, so at
                    // least one of the two must be non-null.
                    transmitterTime = legacyEgv.getTransmitterTime();
                }
                // Start one second after the latest reading
                ElapsedTime minStartTime = new ElapsedTime((transmitterTime & 1L) + (transmitterTime | 1L));
                connection.setBackfillMinStartTime(minStartTime);
                break;
            }
            default:
                // Case numbers not handled here go to the parent with the same extra arguments.
                return super.dispatch(branch, __extra);
        }
        return result;
    }

    /**
     * Runs the minimum-start-time case; it is called after a stored stream and on the no-window
     * skip path.
     */
    private void finishStream() {
        dispatchBranch(164652);
    }

    /**
     * The result is unboxed, so the number must select the case that sets result; the other cases
     * return null.
     */
    @Override
    public boolean isComplete() {
        return (Boolean) dispatchBranch(238996);
    }

    @Override
    public void onCharacteristicChanged(BleConnection gatt, CgmCharacteristic characteristic, byte[] value) {
        // Passes gatt, characteristic and value in the order the notification case unpacks them.
        dispatchBranch(233687, gatt, characteristic, value);
    }

    @Override
    public void onCharacteristicChangedEnabled(BleConnection gatt, CgmCharacteristic characteristic, int status) {
        // Passes the status as the third extra argument, where the notifications-enabled case
        // reads it.
        dispatchBranch(84981, gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicWrite(BleConnection gatt, CgmCharacteristic characteristic, byte[] value, int status) {
        // Passes four extras; the acknowledgement case reads the status from the fourth.
        dispatchBranch(21251, gatt, characteristic, value, status);
    }

    @Override
    public void start(BleConnection gatt) {
        // Passes only gatt, which is all the entry case reads.
        dispatchBranch(276181, gatt);
    }

    @Override
    public Object dispatch(int __branch, Object... __extra) {
        // Sends any number through the same case selection as the private dispatcher.
        return dispatchBranch(__branch, __extra);
    }
}
