/*
 * Runnable that reports the outcome of one finished transmitter connection held in an AuthContext.
 * On kind 0 it turns the connection's responses into a TransmitterSession: battery, device record,
 * current and backfill glucose, calibration bounds, optional diagnostic and motion streams. It
 * drops the reading as a duplicate when it matches the last glucose kept by
 * BleCommunicationManager. Otherwise it logs a success event and hands the session to every
 * callback. Any other kind builds a TransmitterStatus and an error event, then notifies the
 * callbacks. Both paths log the connection duration, so the connect and disconnect timestamps must
 * already be set.
 */
package app.util;

import android.util.Base64;

import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.BluetoothEventError;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.BluetoothEventSuccess;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.GsonFactory;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConnectionEventTask implements Runnable {
    /**
     * Chooses the path taken in processConnection: 0 reports success, and every other value
     * reports an error.
     */
    public final int kind;

    public final TransmitterEventDispatcher owner;

    /**
     * Source of every value reported; read only, never changed here.
     */
    public final AuthContext connection;

    public ConnectionEventTask(TransmitterEventDispatcher dispatcher,
                               AuthContext authContext, int i) {
        kind = i;
        owner = dispatcher;
        connection = authContext;
    }

    // routes the call by its selector; kind 0 reports a successful connection, any other kind an error
    private Object processConnection(int perm0, Object... parms0) {
        // Cases are matched on the remainder of the selector, not on the selector itself, so a new
        // entry point must pass a value whose remainder lands on 3724.
        switch (perm0 % (0xc90034ea ^ SwitchSeed.get())) {
            case 3724: {
                final int kind = this.kind;
                int tagSeed = TagSeed.get();
                // Used as the log tag for the duration line written on both paths.
                String message = StringDecoder.decode("", (short) ((tagSeed | 0xffffffbe) & (~tagSeed | ~-66)));

                // decode the prefix of the connection duration log line
                short shift = (short) (TagSeed.get() ^ 0xffffdb92);
                short offset = (short) (TagSeed.get() ^ 0xffffd450);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Since (a & b) + (a | b) equals a + b, each code loses shift plus its index
                    // and gains offset; with shift 3 and index 2, (3 & 2) + (3 | 2) = 2 + 3 = 5.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)) + offset);
                    index++;
                }
                String durationPrefix = new String(codes, 0, index);
                switch (kind) {

                    // handle success
                    case 0: {
                        final TransmitterEventDispatcher owner = this.owner;
                        final AuthContext connection = this.connection;
                        // Fails with NullPointerException before any logging or shared state is
                        // touched.
                        Objects.requireNonNull(owner);

                        // A battery event is logged only when a reading exists, but the same
                        // possibly null value is still put into the session below.
                        final TransmitterBattery transmitterBattery = connection.getTransmitterBattery();
                        if (transmitterBattery != null) {
                            BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.Battery, transmitterBattery);
                        }

                        // The success path calls the advertising sync without a null check, unlike
                        // the error path, so it must be present here.
                        final long operatingIntervalMilliseconds = connection.getAdvertisingSync().getOperatingIntervalMilliseconds();

                        final TimeSyncPair transmitterSyncTime = connection.getTransmitterSyncTime();
                        final TransmitterInfo transmitterInfo = connection.getTransmitterInfo();

                        final BluetoothDeviceRecord bluetoothDeviceRecord = new BluetoothDeviceRecord.Builder()
                            .setRecordSystemTime(SystemClock2.getCurrentSystemTime())
                            .setTransmitterId(connection.getTransmitterId())
                            .setDeviceAddress(connection.getDeviceAddress())
                            .setOperatingIntervalMs(operatingIntervalMilliseconds)
                            .setAppAuthenticationPrimaryKey(connection.getAppAuthenticationPrimaryKey())
                            .setAppAuthenticationSecondaryKey(connection.getAppAuthenticationSecondaryKey())
                            .setAppAuthenticationTimestamp(connection.getAppAuthenticationTimestamp())
                            .build();
                        final ElapsedTime sessionSignature = connection.getSessionSignature();

                        // the predictive EGV response is used when the transmitter reports the 0x02 feature flag
                        Glucose glucose;
                        // The short-circuit reads feature flags only when details are available;
                        // flags 0x03 give 0x03 & 2 = 2 and choose the predictive response, while
                        // 0x01 gives 0 and falls back to the plain EGV response.
                        if (connection.isTransmitterInfoDetailsAvailable() && (connection.getTransmitterInfo().getFeatureFlags() & 2) != 0) {
                            glucose = GlucoseFactory2.createWithPredictiveEgvResponse(connection.getTransmitterId(), transmitterSyncTime, sessionSignature, connection.getPredictiveEgvResponse());
                        } else {
                            glucose = GlucoseFactory2.createWithEgvResponse(connection.getTransmitterId(), transmitterSyncTime, sessionSignature, connection.getEgvResponse());
                        }

                        // A reading with the same timestamp as the last one from the same
                        // transmitter is logged as a duplicate. The break then skips the session,
                        // the success event, the callbacks and the update of the last glucose. A
                        // different transmitter is only logged as an incorrect timestamp, and
                        // processing goes on.
                        if (BleCommunicationManager.getLastGlucose() != null
                                && BleCommunicationManager.isSameTimeStampAsLastGlucose(owner.callback, glucose)) {
                            if (BleCommunicationManager.isSameTransmitterAsLastGlucose(owner.callback, transmitterInfo)) {
                                BleCommunicationManager.logDuplicateEgv(owner.callback, connection);
                                break;
                            }
                            BleCommunicationManager.logIncorrectEgvTimeStamp(owner.callback, connection);
                        }

                        // Stored before the session is built, so the next connection is compared
                        // against this reading even if a later step throws.
                        BleCommunicationManager.setLastGlucose(glucose);
                        final CalBounds calBounds = CalBoundsFactory.create(connection.getCalBoundsResponse(), transmitterSyncTime);
                        final CommandResponseList commandResponses = connection.getCommandResponses();

                        // Its size is reported later in the success event as the backfill count.
                        final ArrayList<Glucose> backfillGlucose = GlucoseFactory2.createWithBackfillStream(connection.getTransmitterId(), transmitterSyncTime, connection.getSessionSignature(), connection.getBackfillStream());
                        final boolean isTransmitterLowBattery = CgmRequests.isTransmitterLowBattery(connection.getTransmitterStatusCode());

                        final boolean isDebugLoggingEnabled = BleCommunicationManager.isDebugLoggingEnabled();

                        // decode the tag of the diagnostic log lines
                        int diagnosticSeed = MessageSeed.get();
                        // (s | c) & (~s | ~c) is s XOR c, so the shift is the seed XOR 0x105; the
                        // offset below is built the same way with 0x1754.
                        short diagnosticShift = (short) ((diagnosticSeed | 0x105) & (~diagnosticSeed | ~261));
                        int diagnosticOffsetSeed = MessageSeed.get();
                        short diagnosticOffset = (short) ((diagnosticOffsetSeed | 0x1754) & (~diagnosticOffsetSeed | ~5972));
                        int[] diagnosticCodes = new int["".length()];
                        CodePointReader diagnosticReader = new CodePointReader("");
                        int diagnosticIndex = 0;
                        while (diagnosticReader.hasNext()) {
                            int codePoint = diagnosticReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = diagnosticShift;
                            int carry = diagnosticIndex;
                            // adds the index to the shift bit by bit
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code loses both the index-shifted amount and the offset.
                            diagnosticCodes[diagnosticIndex] = codec.fromCode(code - sum - diagnosticOffset);
                            diagnosticIndex++;
                        }
                        String diagnosticTag = new String(diagnosticCodes, 0, diagnosticIndex);

                        String diagnosticManifest;
                        // Starts as null because the branch without debug logging never assigns
                        // it, while the other two are set on every branch.
                        String diagnosticEncryptionKey = null;
                        String diagnosticData;

                        // The diagnostic streams are encoded and logged only while debug logging
                        // is on; otherwise the session gets null for them.
                        if (isDebugLoggingEnabled) {
                            final PacketAssembler privateDataStream = connection.getPrivateDataStream();
                            if (privateDataStream != null) {
                                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
                                // array() returns the wrapped bytes whatever the byte order, so
                                // LITTLE_ENDIAN does not change the encoded text.
                                diagnosticData = Base64.encodeToString(ByteBuffer.wrap(privateDataStream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).array(), 2);

                                int dataSeed = MessageSeed.get();
                                int dataOffsetSeed = MessageSeed.get();
                                // Both shorts come from fresh MessageSeed reads, and the Base64
                                // data is appended after the decoded prefix.
                                Logger3.d(diagnosticTag, PairKeyDecoder.decode("",
                                        (short) (~-16372 & dataSeed | ~dataSeed & ~0x3ff3),
                                        (short) ((dataOffsetSeed | 0xffffe2b7) & (~dataOffsetSeed | ~-7497))) + diagnosticData);
                            } else {
                                diagnosticData = null;
                            }

                            final PacketAssembler manifestPacketStream = connection.getManifest();
                            if (manifestPacketStream != null) {
                                // The buffer is kept because it is appended to the log line below,
                                // while the session gets the Base64 text.
                                ByteBuffer buffer = ByteBuffer.wrap(manifestPacketStream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
                                diagnosticManifest = Base64.encodeToString(buffer.array(), 2);

                                StringBuilder manifestLine = new StringBuilder();
                                int manifestSeed = SwitchSeed.get();
                                // (~c & s) | (~s & c) is s XOR c, so the key is the seed XOR
                                // 0x7187.
                                short manifestKey = (short) (~29063 & manifestSeed | ~manifestSeed & 0x7187);
                                int[] manifestCodes = new int["".length()];
                                CodePointReader manifestReader = new CodePointReader("");
                                int manifestIndex = 0;
                                while (manifestReader.hasNext()) {
                                    int codePoint = manifestReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // The key is manifestKey XOR the index, and (key & code) +
                                    // (key | code) adds the key to the code.
                                    int key = (manifestKey | manifestIndex) & (~manifestKey | ~manifestIndex);
                                    manifestCodes[manifestIndex] = codec.fromCode((key & code) + (key | code));
                                    // increments the index bit by bit
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = manifestIndex ^ carry;
                                        carry = (manifestIndex & carry) << 1;
                                        manifestIndex = partial;
                                    }
                                }

                                // Appending a ByteBuffer adds its toString summary of position,
                                // limit and capacity, not its bytes.
                                Logger3.d(diagnosticTag, manifestLine.append(new String(manifestCodes, 0, manifestIndex)).append(buffer).toString());
                            } else {
                                diagnosticManifest = null;
                            }

                            final PacketAssembler encryptionPacketStream =
                                connection.getEncryptionInfoStream();
                            // Without an encryption stream the key stays at its initial null.
                            if (encryptionPacketStream != null) {
                                diagnosticEncryptionKey = Base64.encodeToString(ByteBuffer.wrap(encryptionPacketStream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).array(), 2);

                                int encryptionSeed = MessageSeed.get();
                                int encryptionOffsetSeed = MessageSeed.get();
                                Logger3.d(diagnosticTag, PairKeyDecoder.decode("",
                                        (short) (~32500 & encryptionSeed | ~encryptionSeed & 0x7ef4),
                                        (short) (~18429 & encryptionOffsetSeed | ~encryptionOffsetSeed & 0x47fd)) + diagnosticEncryptionKey);
                            }
                        } else {
                            // Turning debug logging off clears both values that the debug branch
                            // would otherwise set.
                            diagnosticData = null;
                            diagnosticManifest = null;
                        }
                        // Starts empty, so the session gets an empty list rather than null when
                        // motion data is off or missing.
                        List<MotionDataRecord> motionDataRecordList = new ArrayList<>();

                        // Motion records are parsed only when private data upload is on and the
                        // connection captured a motion stream.
                        if (BleCommunicationManager.isPrivateDataUploadEnabled()) {
                            PacketAssembler motionDataStream = connection.getMotionDataStream();
                            if (motionDataStream != null) {
                                String transmitterIdText = connection.getTransmitterId().toString();
                                ElapsedTime motionDataStreamEnd = connection.getMotionDataStreamEnd();
                                long seconds = connection.getMotionDataStreamEnd().getTimeInSeconds();

                                // The last argument is the transmitter activation time plus the
                                // stream end time, both in seconds; this needs transmitter info to
                                // be present.
                                motionDataRecordList = MotionDataParser.motionDataRecordsFromDataStream(transmitterIdText, motionDataStreamEnd, motionDataStream,
                                        connection.getTransmitterInfo().getActivatedOn().getTimeInSeconds() + seconds);
                            }
                        }

                        // Diagnostic data and motion data are passed with their stream start and
                        // end times, so the session can place them in time.
                        TransmitterSession transmitterSession = new RecordBuilder()
                            .setTransmitterInfo(transmitterInfo)
                            .setDeviceRecord(bluetoothDeviceRecord)
                            .setTransmitterSyncTime(transmitterSyncTime)
                            .setSessionSignature(sessionSignature)
                            .setGlucose(glucose)
                            .setCalBounds(calBounds)
                            .setCommandResponses(commandResponses)
                            .setBackfillGlucose(backfillGlucose)
                            .setBackfillMinStartTime(connection.getBackfillMinStartTime())
                            .setIsTransmitterLowBattery(isTransmitterLowBattery)
                            .setDiagnosticManifest(diagnosticManifest)
                            .setDiagnosticEncryptionInfo(diagnosticEncryptionKey)
                            .setDiagnosticData(diagnosticData, connection.getPrivateDataStreamStart(), connection.getPrivateDataStreamEnd())
                            .setMotionData(motionDataRecordList, connection.getMotionDataStreamStart(), connection.getMotionDataStreamEnd())
                            .setSessionCalType(BleCommunicationManager.getCalibrationType(owner.callback, connection))
                            .setTransmitterBattery(transmitterBattery).build();

                        // Stored as the success record's payloadLong and also inside the event.
                        long absoluteTimeMilliseconds = connection.getAdvertisingSync().getAbsoluteTimeMilliseconds();

                        long realtime = connection.getDisconnectTimestamp().getRealtime();

                        // Duration is disconnect minus connect realtime; connect 9500 and
                        // disconnect 12000 give 2500.
                        long timeDuration = realtime - connection.getConnectTimestamp().getRealtime();
                        StringBuilder append = new StringBuilder().append(durationPrefix).append(Long.toString(timeDuration));
                        Logger3.d(message, append.toString());

                        // Both timestamps come from the glucose set into the session, the same
                        // object as glucose above.
                        ElapsedTime transmitterTimeStamp = transmitterSession.getGlucose().getTransmitterTimeStamp();
                        SystemClock2 systemTimeStamp = transmitterSession.getGlucose().getSystemTimeStamp();

                        BluetoothEventSuccess bluetoothEventSuccess = new BluetoothEventSuccess(transmitterSession.getTransmitterInfo().getTransmitterId(), systemTimeStamp, transmitterTimeStamp, sessionSignature, connection.getConnectStep().name(), connection.getDisconnectStatus(), absoluteTimeMilliseconds, timeDuration, connection.getRssi(), connection.getTransmitterStatusCode(), backfillGlucose.size(), connection.getConnectionLog(), connection.getWarnings());

                        // The event is serialized to JSON with the shared Gson instance and kept
                        // as the record's payload string.
                        String json = GsonFactory.get().toJson(bluetoothEventSuccess);
                        BluetoothEventRecord bluetoothEventRecord = new BluetoothEventRecord.Builder()
                            .setRecordSystemTime(SystemClock2.getCurrentSystemTime())
                            .setRecordRtcTime(ClockFacade.elapsedRealtime())
                            .setGlucoseTime(transmitterTimeStamp)
                            .setBluetoothEventType(BluetoothEventType.ConnectionSuccess)
                            .setPayloadLong(absoluteTimeMilliseconds)
                            .setPayloadString(json)
                            .build();

                        // The record is written before any callback runs, so an exception in a
                        // callback cannot stop the logging.
                        BleCommunicationManager.getLogger(owner.callback).log(bluetoothEventRecord);
                        StringBuilder builder = new StringBuilder();

                        // decode the prefix of the event payload log line
                        short jsonKey = (short) (MessageSeed.get() ^ 0xffffa21e);
                        int[] jsonCodes = new int["".length()];
                        CodePointReader jsonReader = new CodePointReader("");
                        int jsonIndex = 0;
                        while (jsonReader.hasNext()) {
                            int codePoint = jsonReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // (~i & k) | (~k & i) is i XOR k, so each code loses the key XOR its
                            // index.
                            jsonCodes[jsonIndex] = codec.fromCode(codec.toCode(codePoint) - (~jsonIndex & jsonKey | ~jsonKey & jsonIndex));
                            // (i & 1) + (i | 1) equals i + 1; from 2 it gives 0 + 3 = 3.
                            jsonIndex = (jsonIndex & 1) + (jsonIndex | 1);
                        }

                        Logger3.d(diagnosticTag, builder.append(new String(jsonCodes, 0, jsonIndex)).append(json).toString());
                        // Callbacks run in the order the manager returns them; if one throws, the
                        // later ones are not called.
                        for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext();) {
                            CommunicationCallback communicationCallback = (CommunicationCallback) iterator.next();
                            communicationCallback.evConnectionSuccess(transmitterSession);
                        }
                        // Leaves the inner switch only; the method then returns null.
                        break;
                    }
                    default: {
                        // handle error
                        final TransmitterEventDispatcher owner = this.owner;
                        final AuthContext connection = this.connection;
                        Objects.requireNonNull(owner);

                        byte transmitterStatusCode = connection.getTransmitterStatusCode();
                        // The unrecoverable flag comes only from the status code, which is also
                        // stored in the status.
                        boolean isTransmitterUnrecoverableError = CgmRequests.isUnrecoverableError(transmitterStatusCode);
                        EvConnectionErrorBuilder evConnectionErrorBuilder = new EvConnectionErrorBuilder();

                        TransmitterStatus transmitterStatus = evConnectionErrorBuilder.setTransmitterId(connection.getTransmitterId()).setIsTransmitterUnrecoverableError(isTransmitterUnrecoverableError).setTransmitterStatusCode(transmitterStatusCode).createEvConnectionError();

                        AdvertisingTiming advSync = connection.getAdvertisingSync();
                        // -1 stands in for the absolute time when the connection has no
                        // advertising sync.
                        long advSyncMs = -1;
                        if (advSync != null) {
                            advSyncMs = advSync.getAbsoluteTimeMilliseconds();
                        }

                        // Same duration rule as the success path, disconnect realtime minus
                        // connect realtime.
                        long timeDuration = connection.getDisconnectTimestamp().getRealtime() - connection.getConnectTimestamp().getRealtime();
                        Logger3.d(message, durationPrefix + Long.toString(timeDuration));
                        BluetoothEventError bluetoothEventError = new BluetoothEventError(
                                transmitterStatus.getTransmitterId(),
                                connection.getConnectStep().name(),
                                connection.getDisconnectStatus(),
                                advSyncMs,
                                timeDuration,
                                connection.getRssi(),
                                transmitterStatus.getTransmitterStatusCode(),
                                connection.getFailure(),
                                connection.getFailureException(),
                                connection.getWarnings(),
                                connection.getConnectionLog());

                        // The error event goes through logEvent, unlike the success path, which
                        // builds its BluetoothEventRecord by hand.
                        BleCommunicationManager.logEvent(owner.callback, BluetoothEventType.ConnectionError, bluetoothEventError);
                        // Each callback receives the same TransmitterStatus instance.
                        for (Iterator iterator = BleCommunicationManager.getCallbacks(owner.callback).iterator(); iterator.hasNext();) {
                            CommunicationCallback communicationCallback = (CommunicationCallback) iterator.next();
                            communicationCallback.evConnectionError(transmitterStatus);
                        }
                        break;
                    }
                }
                // Both paths return null, so callers of invoke get nothing back from this case.
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // The result is discarded; the selector must land on the reporting case or run does
        // nothing.
        processConnection(131188);
    }

    /**
     * Passes any selector straight through; processConnection reads no element of parms0.
     */
    public Object invoke(int perm0, Object ... parms0) {
         return processConnection(perm0, parms0);
    }
}
