/*
 * Bundles the twenty values passed to its constructor into one session record and hands them back
 * through getters, a keyed dispatch switch and toString. Four optional ElapsedTime bounds, for the
 * private-data and motion-data streams, are flattened to seconds at construction and rebuilt as
 * fresh ElapsedTime objects on each read. Ten fields are final; the diagnostics, calibration type,
 * battery, motion records and the four stream times are public and mutable, so later writes show
 * through every accessor. Lists and model objects are stored by reference, so callers share them
 * with this record.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.CalibrationType;

import java.util.List;

public class TransmitterSession {
    public final TransmitterInfo m_transmitterInfo;
    public final BluetoothDeviceRecord m_deviceRecord;
    public final TimeSyncPair m_transmitterSyncTime;
    public final ElapsedTime m_sessionSignature;
    public final Glucose m_glucose;
    public final CalBounds m_calBounds;
    public final CommandResponseList m_commandResponses;
    public final List<Glucose> m_backfillGlucose;
    /**
     * Final, unlike m_transmitterBattery, so this flag keeps its construction-time value even if
     * the battery object is later replaced.
     */
    public final boolean m_isTransmitterLowBattery;

    /**
     * A stored 0 cannot be told apart from a real start of 0 seconds; both read back as
     * ElapsedTime(0).
     */
    public long m_privateDataStreamStart;
    public long m_privateDataStreamEnd;
    public String m_diagnosticManifest;
    public String m_diagnosticEncryptionInfo;

    public CalibrationType m_calType;
    public TransmitterBattery m_transmitterBattery;

    public String m_diagnosticData;

    /**
     * Unlike the stream bounds, this is kept as the ElapsedTime object itself, so it may be null
     * and is returned by reference.
     */
    public final ElapsedTime m_backfillMinStartTime;

    public long m_motionDataStreamStart;
    public long m_motionDataStreamEnd;
    /**
     * Assigned straight from the constructor argument with no null check, so it may be null.
     */
    public List<MotionDataRecord> m_motionDataRecords;

    /**
     * Assigns the reference fields directly, then converts each of the four optional time bounds
     * to seconds. For example, a privateDataStart of 300 s with a null privateDataEnd leaves
     * m_privateDataStreamStart = 300 and m_privateDataStreamEnd = 0.
     */
    private TransmitterSession(final TransmitterInfo transmitterInfo, final BluetoothDeviceRecord deviceRecord,
        final TimeSyncPair transmitterSyncTime, final ElapsedTime sessionSignature, final Glucose glucose,
        final CalBounds calBounds, final CommandResponseList commandResponses, final List<Glucose> backfillGlucose,
        final String diagnosticManifest, final String diagnosticEncryptionInfo, final ElapsedTime privateDataStart,
        final ElapsedTime privateDataEnd, final String diagnosticData, final ElapsedTime backfillMinStartTime,
        final ElapsedTime motionDataStart, final ElapsedTime motionDataEnd, final List<MotionDataRecord> motionDataRecords, final boolean isTransmitterLowBattery, CalibrationType calType, TransmitterBattery transmitterBattery) {
        m_transmitterInfo = transmitterInfo;
        m_deviceRecord = deviceRecord;
        m_transmitterSyncTime = transmitterSyncTime;
        m_sessionSignature = sessionSignature;
        m_glucose = glucose;
        m_calBounds = calBounds;
        m_commandResponses = commandResponses;
        m_backfillGlucose = backfillGlucose;
        m_backfillMinStartTime = backfillMinStartTime;
        m_isTransmitterLowBattery = isTransmitterLowBattery;
        m_diagnosticManifest = diagnosticManifest;
        m_diagnosticEncryptionInfo = diagnosticEncryptionInfo;
        m_calType = calType;
        m_transmitterBattery = transmitterBattery;
        m_diagnosticData = diagnosticData;

        // Null maps to 0, so the primitive long field can hold the absent case without a null
        // check on later reads.
        if(privateDataStart == null) {
            m_privateDataStreamStart = 0;
        } else {
            m_privateDataStreamStart = privateDataStart.getTimeInSeconds();
        }

        if(privateDataEnd == null) {
            m_privateDataStreamEnd = 0;
        } else {
            m_privateDataStreamEnd = privateDataEnd.getTimeInSeconds();
        }
        m_motionDataRecords = motionDataRecords;

        if(motionDataStart == null) {
            m_motionDataStreamStart = 0;
        } else {
            m_motionDataStreamStart = motionDataStart.getTimeInSeconds();
        }

        if(motionDataEnd == null) {
            m_motionDataStreamEnd = 0;
        } else {
            m_motionDataStreamEnd = motionDataEnd.getTimeInSeconds();
        }
    }

    /**
     * The ConstructorMarker is never read; it only gives this overload a parameter list distinct
     * from the private one, which receives all twenty values unchanged.
     */
    public TransmitterSession(final TransmitterInfo transmitterInfo, final BluetoothDeviceRecord deviceRecord,
        final TimeSyncPair transmitterSyncTime, final ElapsedTime sessionSignature, final Glucose glucose,
        final CalBounds calBounds, final CommandResponseList commandResponses, final List<Glucose> backfillGlucose,
        final String diagnosticManifest, final String diagnosticEncryptionInfo, final ElapsedTime privateDataStart,
        final ElapsedTime privateDataEnd, final String diagnosticData, final ElapsedTime backfillMinStartTime,
        final ElapsedTime motionDataStart, final ElapsedTime motionDataEnd, final List<MotionDataRecord> motionDataRecords, final boolean isTransmitterLowBattery, CalibrationType calType, TransmitterBattery transmitterBattery, ConstructorMarker marker) {
        this(transmitterInfo, deviceRecord, transmitterSyncTime, sessionSignature, glucose, calBounds,
                commandResponses, backfillGlucose, diagnosticManifest, diagnosticEncryptionInfo, privateDataStart,
                privateDataEnd, diagnosticData, backfillMinStartTime, motionDataStart, motionDataEnd,
                motionDataRecords, isTransmitterLowBattery, calType, transmitterBattery);
    }

    /**
     * Switches on key modulo (0xc90034ea ^ SeedCipherState.value()); Java's % keeps the key's
     * sign, so a non-negative key gives a remainder from 0 up to one less than the modulus's
     * magnitude. Cases 1 to 20 each return one field, and no case reads params.
     */
    private Object invoke(int key, Object... params) {
        Object result;
        switch (key % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                result = m_backfillGlucose;
                break;
            case 2:
                result = m_backfillMinStartTime;
                break;
            case 3:
                result = m_calBounds;
                break;
            case 4:
                result = m_calType;
                break;
            case 5:
                result = m_commandResponses;
                break;
            case 6:
                result = m_deviceRecord;
                break;
            case 7:
                result = m_diagnosticData;
                break;
            case 8:
                result = m_diagnosticEncryptionInfo;
                break;
            case 9:
                result = m_diagnosticManifest;
                break;
            case 10:
                result = m_glucose;
                break;
            case 11:
                result = m_motionDataRecords;
                break;
            case 12:
                // Rebuilt from the stored seconds, so the caller gets a new object and changing it
                // cannot touch the session's long field.
                result = new ElapsedTime(m_motionDataStreamEnd);
                break;
            case 13:
                result = new ElapsedTime(m_motionDataStreamStart);
                break;
            case 14:
                result = new ElapsedTime(m_privateDataStreamEnd);
                break;
            case 15:
                result = new ElapsedTime(m_privateDataStreamStart);
                break;
            case 16:
                result = m_sessionSignature;
                break;
            case 17:
                result = m_transmitterBattery;
                break;
            case 18:
                result = m_transmitterInfo;
                break;
            case 19:
                result = m_transmitterSyncTime;
                break;
            case 20:
                // The boolean is autoboxed to Boolean to fit the Object result.
                result = m_isTransmitterLowBattery;
                break;
            // Produces the text form: decoded labels interleaved with the sync time, session
            // signature, transmitter info, device record, glucose, calibration bounds, command
            // responses and low-battery flag, closed by '}'.
            case 4422: {
                // The labels of the text are stored encoded and decoded at runtime.
                int seed = CipherSeed.value();
                // The key (seed | 0xffffffc4) & (~seed | ~-60) is seed ^ -60, because 0xffffffc4
                // is -60 and (x | c) & (~x | ~c) always equals x ^ c. Every later append returns
                // this same builder, so withSignature, withInfo and the rest are all one object.
                StringBuilder builder = a.w(StringDecoder.decode("",
                        (short) ((seed | 0xffffffc4) & (~seed | ~-60)))).append(m_transmitterSyncTime);
                // The cast keeps only the low 16 bits of the XOR, read as a signed short.
                short shift = (short) (CipherSalt.value() ^ 0xffffa1cd);
                // length counts the code points actually written, and the later new
                // String(codePoints, 0, length) takes only that many.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    // The carry loop adds carry to sum, using XOR for each digit and a
                    // left-shifted AND for the carry; starting both at shift gives 2 * shift, e.g.
                    // shift 3: (3,3) to (0,6) to (6,0), which yields 6.
                    int sum = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts sum + shift + length, that is 3 * shift plus the index; with shift
                    // 3 at index 2 the offset is 11, taken off before re-encoding through the same
                    // mapper.
                    codePoints[length] = mapper.encode(decoded - (sum + shift + length));
                    // The same carry addition with increment 1 raises length by one per code
                    // point: for length 5 (101) it passes through 4 and ends at 6 (110).
                    int increment = 1;
                    while (increment != 0) {
                        int next = length ^ increment;
                        increment = (length & increment) << 1;
                        length = next;
                    }
                }
                StringBuilder withSignature = builder.append(new String(codePoints, 0, length)).append(m_sessionSignature);
                int firstSalt = CipherSalt.value();
                int secondSalt = CipherSalt.value();
                // Each key comes from its own CipherSalt.value() read; with c = ~-14915 = 0x3a42,
                // (c & s) | (~s & ~c) sets the bits where s and c agree, which is ~(s ^ c), and
                // the second key has the same form with 0x3243.
                StringBuilder withInfo = withSignature.append(PairDecoder.decode("",
                        (short) (~-14915 & firstSalt | ~firstSalt & ~0x3a42),
                        (short) (~-12868 & secondSalt | ~secondSalt & ~0x3243)))
                        .append(m_transmitterInfo);
                int state = SeedCipherState.value();
                // Since 0x74b3 is 29875, (~c & s) | (~s & c) is simply state ^ 0x74b3.
                short tableShift = (short) (~29875 & state | ~state & 0x74b3);
                int[] maskedPoints = new int["".length()];
                CodePointIterator maskedIterator = new CodePointIterator("");
                int maskedLength = 0;
                while (maskedIterator.hasNext()) {
                    int codePoint = maskedIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] table = StringDecoder.KEY_TABLE;
                    // The key table is read cyclically by index modulo its length, so position 7
                    // of a 5-entry table uses entry 2.
                    short tableValue = table[maskedLength % table.length];
                    // This carry loop adds the index to tableShift, so sum ends as tableShift +
                    // maskedLength.
                    int sum = tableShift;
                    int carry = maskedLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (t | sum) & (~t | ~sum) is t ^ sum; t = 5 with sum = 3 gives 7 & ~1 = 6,
                    // which is subtracted before re-encoding.
                    maskedPoints[maskedLength] = mapper.encode(decoded - ((tableValue | sum) & (~tableValue | ~sum)));
                    // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5, and 5 gives 1 + 5.
                    maskedLength = (maskedLength & 1) + (maskedLength | 1);
                }
                StringBuilder withDevice = withInfo.append(new String(maskedPoints, 0, maskedLength)).append(m_deviceRecord);
                // Same ~(salt ^ c) key form as the pair keys above, here with c = ~-24313 =
                // 0x5ef8.
                int deviceSalt = CipherSalt.value();
                StringBuilder withGlucose = withDevice.append(TextDecoder.decodeSingle("",
                        (short) (~-24313 & deviceSalt | ~deviceSalt & ~0x5ef8))).append(m_glucose);
                int glucoseOffset = CipherOffset.value();
                // With c = 0xfda = 4058, the first key is offset ^ 0xfda; the second key and the
                // masked decode each take a fresh CipherOffset.value() read.
                StringBuilder withCommands = withGlucose.append(LabelDecoder.decode("",
                        (short) (~4058 & glucoseOffset | ~glucoseOffset & 0xfda),
                        (short) (CipherOffset.value() ^ 0x6804))).append(m_calBounds)
                        .append(StringDecoder.decodeMasked("", (short) (CipherOffset.value() ^ 0x73a2)))
                        .append(m_commandResponses);
                // Both keys are XORs: the first is offset ^ 0x1dd8 (7640), and the second is mask
                // ^ 0x7634, since 0x7634 is 30260.
                int lowBatteryOffset = CipherOffset.value();
                int lowBatteryMask = CipherOffset.value();
                // The flag appends as true or false, and the closing brace ends the text.
                result = withCommands.append(TextDecoder.decodePair("",
                        (short) (~7640 & lowBatteryOffset | ~lowBatteryOffset & 0x1dd8),
                        (short) ((lowBatteryMask | 0x7634) & (~lowBatteryMask | ~30260))))
                        .append(m_isTransmitterLowBattery).append('}').toString();
                break;
            }
            default:
                // Unmatched remainders return null here directly rather than through the shared
                // return below.
                return null;
        }
        return result;
    }

    public TransmitterInfo getTransmitterInfo() {
        return m_transmitterInfo;
    }

    public BluetoothDeviceRecord getDeviceRecord() {
        return m_deviceRecord;
    }

    public TimeSyncPair getTransmitterSyncTime() {
        return m_transmitterSyncTime;
    }

    public ElapsedTime getSessionSignature() {
        return m_sessionSignature;
    }

    public Glucose getGlucose() {
        return m_glucose;
    }

    public CalBounds getCalBounds() {
        return m_calBounds;
    }

    public CommandResponseList getCommandResponses() {
        return m_commandResponses;
    }

    /**
     * This is the constructor's own list reference, so changes made through it reach this session.
     */
    public List<Glucose> getBackfillGlucose() {
        return m_backfillGlucose;
    }

    public String getDiagnosticManifest() {
        return m_diagnosticManifest;
    }

    public String getDiagnosticEncryptionInfo() {
        return m_diagnosticEncryptionInfo;
    }

    /**
     * Each call builds a separate ElapsedTime from the stored seconds, so a null start given to
     * the constructor comes back as ElapsedTime(0), not null.
     */
    public ElapsedTime getPrivateDataStreamStart() {
        return new ElapsedTime(m_privateDataStreamStart);
    }

    public ElapsedTime getPrivateDataStreamEnd() {
        return new ElapsedTime(m_privateDataStreamEnd);
    }

    public String getDiagnosticData() {
        return m_diagnosticData;
    }

    /**
     * Returned by reference and possibly null, unlike the four stream-bound getters.
     */
    public ElapsedTime getBackfillMinStartTime() {
        return m_backfillMinStartTime;
    }

    public ElapsedTime getMotionDataStreamStart() {
        return new ElapsedTime(m_motionDataStreamStart);
    }

    public ElapsedTime getMotionDataStreamEnd() {
        return new ElapsedTime(m_motionDataStreamEnd);
    }

    public List<MotionDataRecord> getMotionDataRecords() {
        return m_motionDataRecords;
    }

    public boolean isTransmitterLowBattery() {
        return m_isTransmitterLowBattery;
    }

    public CalibrationType getCalType() {
        return m_calType;
    }

    public TransmitterBattery getTransmitterBattery() {
        return m_transmitterBattery;
    }

    @Override
    public String toString() {
        // Passes a fixed key to invoke and casts the result to String, so the text comes from
        // whichever case that key's remainder selects.
        return (String) invoke(222173);
    }

    /**
     * Exposes the same switch to any key; depending on the remainder, the result is a field, a new
     * ElapsedTime, the session text or null.
     */
    public Object dispatch(final int key, final Object... params) {
        return invoke(key, params);
    }
}
