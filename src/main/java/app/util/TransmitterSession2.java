/*
 * Gathers the state of one transmitter session: transmitter and sensor code info, the command
 * list, backfill, diagnostic and motion criteria, app authentication keys and timestamp, a fusion
 * flag and a GlucoseStore. The constructor fills every field once, the getters hand back the
 * stored references, and dispatch() returns the same values under codes 1 to 13. toString()
 * interleaves selected fields with texts decoded by per-character key loops.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.SensorCodeInfo;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;

import java.util.List;

public class TransmitterSession2 {

    public final TransmitterInfo m_transmitterInfo;
    public final SensorCodeInfo m_sensorCodeInfo;
    /**
     * Stored by reference, so getCommandQueue() gives callers the very list the session holds and
     * any change to it is shared.
     */
    public final List<CgmCommand> m_commands;
    public final GlucoseBackfillRequest m_backfillCriteria;
    public final TxDataState m_diagnosticDataCriteria;
    public final MotionDataCriteria m_motionDataCriteria;
    public final String m_appAuthenticationPrimaryKey;
    public final String m_appAuthenticationSecondaryKey;
    public final SystemClock2 m_appAuthenticationTimestamp;
    /**
     * m_isFusionMode and m_dal are the only non-final fields, yet nothing in this class reassigns
     * them after construction.
     */
    public boolean m_isFusionMode;
    public final String m_deviceAddress;
    public GlucoseStore m_dal;

    /**
     * No argument is checked and nulls are stored as given; note deviceAddress comes seventh,
     * after motionDataCriteria and before the two keys.
     */
    public TransmitterSession2(TransmitterInfo info, SensorCodeInfo codeInfo, List<CgmCommand> commands,
            GlucoseBackfillRequest backfillCriteria, TxDataState diagnosticDataCriteria, MotionDataCriteria motionDataCriteria,
            String deviceAddress, String appAuthenticationPrimaryKey, String appAuthenticationSecondaryKey,
            SystemClock2 appAuthenticationTimestamp, boolean isFusionMode, GlucoseStore dal) {
        m_deviceAddress = deviceAddress;
        m_transmitterInfo = info;
        m_sensorCodeInfo = codeInfo;
        m_commands = commands;
        m_backfillCriteria = backfillCriteria;
        m_diagnosticDataCriteria = diagnosticDataCriteria;
        m_motionDataCriteria = motionDataCriteria;
        m_appAuthenticationPrimaryKey = appAuthenticationPrimaryKey;
        m_appAuthenticationSecondaryKey = appAuthenticationSecondaryKey;
        m_appAuthenticationTimestamp = appAuthenticationTimestamp;
        m_isFusionMode = isFusionMode;
        m_dal = dal;
    }

    public GlucoseStore getDal() {
        return m_dal;
    }

    public String getDeviceAddress() {
        return m_deviceAddress;
    }

    public String getAppAuthenticationPrimaryKey() {
        return m_appAuthenticationPrimaryKey;
    }

    public String getAppAuthenticationSecondaryKey() {
        return m_appAuthenticationSecondaryKey;
    }

    public SystemClock2 getAppAuthenticationTimestamp() {
        return m_appAuthenticationTimestamp;
    }

    public GlucoseBackfillRequest getBackfillCriteria() {
        return m_backfillCriteria;
    }

    public List<CgmCommand> getCommandQueue() {
        return m_commands;
    }

    public TxDataState getDiagnosticDataCriteria() {
        return m_diagnosticDataCriteria;
    }

    public MotionDataCriteria getMotionDataCriteria() {
        return m_motionDataCriteria;
    }

    public boolean isFusionModeSupported() {
        return m_isFusionMode;
    }

    public SensorCodeInfo getSensorCodeInfo() {
        return m_sensorCodeInfo;
    }

    public TransmitterId getTransmitterId() {
        // Delegates to the stored TransmitterInfo, so a session built with null info throws
        // NullPointerException here and in dispatch code 11.
        return m_transmitterInfo.getTransmitterId();
    }

    public TransmitterInfo getTransmitterInfo() {
        return m_transmitterInfo;
    }

    @Override
    public String toString() {
        int k1 = SecureRandomSource2.value();
        int k2 = SecureRandomSource2.value();
        // The builder comes from a.w, given a text from NameDecoder.decodeNamePair keyed by two
        // SecureRandomSource2 values.
        StringBuilder sb = a.w(NameDecoder.decodeNamePair("",
                (short) ((k1 | 0x861) & (~k1 | ~2145)), (short) (~30509 & k2 | ~k2 & 0x772d)));
        short key1 = (short) (SeedGenerator.nextInt() ^ 0xffffef1d);
        int[] shifts = new int["".length()];
        CodePointIterator iter = new CodePointIterator("");
        int idx = 0;
        while (iter.hasNext()) {
            int cp = iter.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            int pos = desc.offset(cp);
            int k = key1;
            int i = idx;
            while (i != 0) {
                int prev = k;
                k = k ^ i;
                i = (prev & i) << 1;
            }
            // k is key1 + idx from the carry loop; unlike the other loops this shift is added to
            // the offset rather than subtracted.
            shifts[idx] = desc.encode(k + pos);
            idx++;
        }
        // m_deviceAddress goes to a.B together with a single-quote character and the text just
        // built.
        a.B(sb, m_deviceAddress, '\'', new String(shifts, 0, idx));
        sb.append(m_transmitterInfo);
        int k3 = SeedGenerator.nextInt();
        short key2 = (short) (~-27669 & k3 | ~k3 & ~0x6c14);
        int k4 = SeedGenerator.nextInt();
        short key3 = (short) (~-23871 & k4 | ~k4 & ~0x5d3e);
        int[] shifts2 = new int["".length()];
        CodePointIterator iter2 = new CodePointIterator("");
        int idx2 = 0;
        while (iter2.hasNext()) {
            int cp = iter2.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            int pos = desc.offset(cp);
            short mask = StringDecryptor.keys[idx2 % StringDecryptor.keys.length];
            int step = idx2 * key3;
            // Since + binds tighter than ^, this is mask XOR (step + key2), because (step & key2)
            // + (step | key2) equals step + key2; at idx2 0, step is 0 and the shift is mask ^
            // key2.
            shifts2[idx2] = desc.encode(pos - (mask ^ (step & key2) + (step | key2)));
            idx2++;
        }
        sb.append(new String(shifts2, 0, idx2));
        sb.append(m_commands);
        int k5 = ConstantSourceF.value();
        short key4 = (short) ((k5 | 0xbb) & (~k5 | ~187));
        int[] shifts3 = new int["".length()];
        CodePointIterator iter3 = new CodePointIterator("");
        int idx3 = 0;
        while (iter3.hasNext()) {
            int cp = iter3.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            // (key4 & key4) + (key4 | key4) + key4 is 3 * key4, so with key4 10 and idx3 2 the
            // amount added to the offset is 32.
            shifts3[idx3] = desc.encode((key4 & key4) + (key4 | key4) + key4 + idx3 + desc.offset(cp));
            idx3 = (idx3 & 1) + (idx3 | 1);
        }
        sb.append(new String(shifts3, 0, idx3));
        short key5 = (short) (SeedGenerator.nextInt() ^ 0xffff9235);
        short key6 = (short) (SeedGenerator.nextInt() ^ 0xffffcde6);
        int[] shifts4 = new int["".length()];
        CodePointIterator iter4 = new CodePointIterator("");
        int idx4 = 0;
        while (iter4.hasNext()) {
            int cp = iter4.nextCodePoint();
            CharCodec desc = CharCodec.forCodePoint(cp);
            int pos = desc.offset(cp);
            int k = key5;
            int i = idx4;
            while (i != 0) {
                int prev = k;
                k = k ^ i;
                i = (prev & i) << 1;
            }
            // The shift is key6 minus (key5 + idx4), the sum again formed by the carry loop.
            shifts4[idx4] = desc.encode(pos - k + key6);
            idx4 = (idx4 & 1) + (idx4 | 1);
        }
        // Both authentication keys go to a.B the same way as the device address, each followed by
        // its own decoded text.
        a.B(sb, m_appAuthenticationPrimaryKey, '\'', new String(shifts4, 0, idx4));
        a.B(sb, m_appAuthenticationSecondaryKey, '\'', TextCodec.decodeText("",
                (short) (ClassHashes.value() ^ 0xffffb90e), (short) (ClassHashes.value() ^ 0xffff9da2)));
        return sb.append(m_appAuthenticationTimestamp).append('}').toString();
    }

    /** Returns a property of this session selected by an operation code. */
    public Object dispatch(int op, Object... args) {
        // Same modulo reduction as the other dispatch methods; codes 1 to 13 follow the getters in
        // alphabetical order of their names, 4422 returns toString(), and anything else returns
        // null.
        switch (op % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1:
                return m_appAuthenticationPrimaryKey;
            case 2:
                return m_appAuthenticationSecondaryKey;
            case 3:
                return m_appAuthenticationTimestamp;
            case 4:
                return m_backfillCriteria;
            case 5:
                return m_commands;
            case 6:
                return m_dal;
            case 7:
                return m_deviceAddress;
            case 8:
                return m_diagnosticDataCriteria;
            case 9:
                return m_motionDataCriteria;
            case 10:
                return m_sensorCodeInfo;
            case 11:
                return m_transmitterInfo.getTransmitterId();
            case 12:
                return m_transmitterInfo;
            case 13:
                // The flag is returned boxed as a Boolean.
                return m_isFusionMode;
            case 4422:
                return toString();
            default:
                return null;
        }
    }
}
