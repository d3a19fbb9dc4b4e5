/*
 * Immutable snapshot of the private transmitter data stored for one transmitter: whether its
 * encryption and manifest messages are present, and a minimum start time one second after the last
 * downloaded record ends, or zero if there is none. create reads the header record and the last
 * download record from GlucoseStore; the getters and toString read the three final fields through
 * dispatchState. Both dispatchers pick a case from the opcode's remainder against a mask-derived
 * modulus and return null for remainders they do not handle.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDataHeaderRecord;
import com.fendaria.cgm.model.TxDownloadRecord;

public class TxDataState {
    public final boolean m_isEncryptionDataPopulated;
    public final boolean m_isManifestPopulated;
    /**
     * Zero when the store has no download record for the transmitter.
     */
    public final ElapsedTime m_minStartTime;

    private TxDataState(boolean isEncryptionDataPopulated, boolean isManifestPopulated, ElapsedTime minStartTime) {
        this.m_isEncryptionDataPopulated = isEncryptionDataPopulated;
        this.m_isManifestPopulated = isManifestPopulated;
        this.m_minStartTime = minStartTime;
    }

    /**
     * Returns null if the opcode's remainder does not reach the building case.
     */
    public static TxDataState create(GlucoseStore glucoseStore, TransmitterId transmitterId) {
        return (TxDataState) dispatchStatic(393019, glucoseStore, transmitterId);
    }

    public static Object dispatchStatic(int i, Object... vArgs) {
        switch (i % (0xc90034ea ^ SeedCipherState.getKeyMask())) {
            case 5: {
                GlucoseStore glucoseStore = (GlucoseStore) vArgs[0];
                TransmitterId transmitterId = (TransmitterId) vArgs[1];

                boolean manifestPopulated;
                boolean encryptionPopulated = false;
                TxDataHeaderRecord txPrivateDataHeaderRecord = glucoseStore.getTxPrivateDataHeaderRecord(transmitterId);
                // Without a header record both flags are false. Each message counts only when
                // non-null and non-empty; for example, an empty manifest with a non-empty
                // encryption message gives manifest false and encryption true.
                if (txPrivateDataHeaderRecord != null) {
                    manifestPopulated = !(txPrivateDataHeaderRecord.getManifestMessage() == null || txPrivateDataHeaderRecord.getManifestMessage().isEmpty());
                    if (!(txPrivateDataHeaderRecord.getEncryptionMessage() == null || txPrivateDataHeaderRecord.getEncryptionMessage().isEmpty())) {
                        encryptionPopulated = true;
                    }
                } else {
                    manifestPopulated = false;
                }
                // A null download record yields a minimum start time of 0 instead of the
                // one-second offset.
                TxDownloadRecord lastTxPrivateDataRecord = glucoseStore.getLastTxPrivateDataRecord(transmitterId);
                // One second past the end of the last downloaded record.
                return new TxDataState(encryptionPopulated, manifestPopulated, new ElapsedTime((lastTxPrivateDataRecord != null ? lastTxPrivateDataRecord.getEndTimeTicks().getTimeInSeconds() + 1 : 0L)));
            }
            default:
                return null;
        }
    }


    public ElapsedTime getMinStartTime() {
        return (ElapsedTime) dispatchState(164642);
    }

    public boolean isEncryptionDataPopulated() {
        return (Boolean) dispatchState(297418);
    }

    public boolean isManifestPopulated() {
        return (Boolean) dispatchState(58424);
    }

    @Override
	public String toString() {
        return (String) dispatchState(121264);
    }

    /**
     * Reads only final fields, so each getter returns the same value for the object's whole life.
     */
    private Object dispatchState(int i, Object... vArgs) {
        switch (i % (0xc90034ea ^ SeedCipherState.getKeyMask())) {
            case 1:
                return this.m_minStartTime;
            case 2:
                return Boolean.valueOf(this.m_isEncryptionDataPopulated);
            case 3:
                return Boolean.valueOf(this.m_isManifestPopulated);
            case 4422: {
                // Each code point of the source text is mapped to an index by its GlyphCodec,
                // shifted down by prefixKey plus its position, shifted up by prefixOffset, and
                // mapped back; the output array is sized from the source length.
                short prefixKey = (short) (SeedCipherState.getKeyMask() ^ 0x5d0d);
                short prefixOffset = (short) (SeedCipherState.getKeyMask() ^ 0x1cc4);
                int[] prefix = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    prefix[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixLength) + prefixOffset);
                    prefixLength++;
                }
                // The result reads: prefix, encryption flag, separator, manifest flag, suffix,
                // minimum start time, then a closing brace.
                StringBuilder builder = a.w(new String(prefix, 0, prefixLength)).append(this.m_isEncryptionDataPopulated);

                short separatorKey = (short) (SaltCipherState.getKeyMask() ^ 0x71b3);
                short separatorOffset = (short) (SaltCipherState.getKeyMask() ^ 0x26d6);
                builder.append(StringCodec.decode("", separatorKey, separatorOffset)).append(this.m_isManifestPopulated);

                short suffixKey = (short) (MaskCipherState.getKeyMask() ^ 0x4283);
                short suffixOffset = (short) (MaskCipherState.getKeyMask() ^ 0x2ab9);
                int[] suffix = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // The suffix shift runs the other way from the prefix, adding the key, the
                    // position and the offset.
                    suffix[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) + suffixKey + suffixLength + suffixOffset);
                    suffixLength++;
                }
                return builder.append(new String(suffix, 0, suffixLength)).append(this.m_minStartTime).append('}').toString();
            }
            default:
                return null;
        }
    }


    /**
     * Exposes the instance dispatcher, so any caller can reach the getter or toString cases by
     * opcode.
     */
    public Object dispatch(int opcode, Object... vArgs){
        return dispatchState(opcode, vArgs);
    }
}
