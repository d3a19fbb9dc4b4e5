/*
 * Maps a one-byte meter entry code to its MeterEntryType constant. getMeterEntryType boxes the
 * byte and passes it to dispatch with key 2. dispatch picks a case from the remainder of that key
 * divided by 0xc90034ea XOR SeedCipherState.value(). Case 2 translates codes 0 to 17 and throws
 * IllegalArgumentException for any other byte. Every other remainder returns null.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.MeterEntryType;

public final class MeterEntryTypeKt {

    /**
     * Returns enum member value.
     *
     * @param b      the byte code of a [MeterEntryType] entry.
     * @throws IllegalArgumentException if the byte code cannot be parsed as [MeterEntryType] entry.
     */
    public static MeterEntryType getMeterEntryType(byte b) {
        // The byte is boxed because dispatch takes Object varargs, and the result is cast back. If
        // the key's remainder is not 2, dispatch returns null and so does this method.
        return (MeterEntryType) dispatch(2, Byte.valueOf(b));
    }

    public static Object dispatch(int i, Object... objArr) {
        // Java gives a remainder the sign of its dividend, so a negative key can only reach the
        // default branch. A divisor of zero would throw ArithmeticException here.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2:
                byte byteValue = ((Byte) objArr[0]).byteValue();
                // The byte is signed, so only 0 to 17 are mapped. Both 18 to 127 and -128 to -1
                // fall to the default branch and throw.
                switch (byteValue) {
                    case 0:
                        return MeterEntryType.SentToTransmitterCalibrationSuccess;
                    case 1:
                        return MeterEntryType.SentToTransmitterCalibrationError0;
                    case 2:
                        return MeterEntryType.SentToTransmitterCalibrationError1;
                    case 3:
                        return MeterEntryType.SentToTransmitterCalibrationLinearityFitFailure;
                    case 4:
                        return MeterEntryType.SentToTransmitterOutlierCalibrationFailure;
                    case 5:
                        return MeterEntryType.SentToTransmitterBGOutsideOf40to400Fail;
                    case 6:
                        return MeterEntryType.SentToTransmitterSecondStartupBGRequired;
                    case 7:
                        return MeterEntryType.SentToTransmitterBGOutsideOf40to400Pass;
                    case 8:
                        return MeterEntryType.SentToTransmitterOutlierCalibrationRequest;
                    case 9:
                        return MeterEntryType.SentToTransmitterBGUnmatched;
                    case 10:
                        return MeterEntryType.SentToTransmitterBGOutsideOf20to600;
                    case 11:
                        return MeterEntryType.SentToTransmitterNotInSession;
                    case 12:
                        return MeterEntryType.SentToTransmitterBGTimestampInTheFuture;
                    case 13:
                        return MeterEntryType.SentToTransmitterBGIsDuplicate;
                    case 14:
                        return MeterEntryType.SentToTransmitterBGTimestampTooEarly;
                    case 15:
                        return MeterEntryType.SentToTransmitterBGTimestampEarlierThanSessionStartCommandReceived;
                    case 16:
                        return MeterEntryType.SentToTransmitterBGNotInChronologicalOrder;
                    case 17:
                        return MeterEntryType.SentToTransmitterCalibrationAlreadyDoneWithOtherDevice;
                    default:
                        int seed;
                        // The message text comes from StringDecoder.decode with two shorts derived
                        // from ErrorSeed. It is passed to a.j together with the rejected byte
                        // value.
                        throw new IllegalArgumentException(a.j(StringDecoder.decode("",
                                (short) (ErrorSeed.value() ^ 0x905),
                                (short) (((seed = ErrorSeed.value()) | 0x35fa) & (~seed | ~13818))), byteValue));
                }
            // Unmatched remainders produce null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private MeterEntryTypeKt() {
    }
}
