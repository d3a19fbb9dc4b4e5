/*
 * Holds a transmitter's id, its unrecoverable-error flag and a raw status byte, all final, with
 * getters and toString that each pass a fixed opcode to dispatchImpl. The opcode is reduced modulo
 * a ConstantsHolder-derived value, and the switch either returns one field or builds the text
 * form. Cases the switch does not handle return null.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.TransmitterId;

public class TransmitterStatus {

    public final TransmitterId m_transmitterId;
    public final boolean m_isTransmitterUnrecoverableError;
    public final byte m_transmitterStatusCode;

    private TransmitterStatus(TransmitterId transmitterId, boolean isTransmitterUnrecoverableError, byte statusCode) {
        m_transmitterId = transmitterId;
        m_isTransmitterUnrecoverableError = isTransmitterUnrecoverableError;
        m_transmitterStatusCode = statusCode;
    }

    /**
     * The marker argument is accepted but not stored; the three values go to the private
     * constructor.
     */
    public TransmitterStatus(TransmitterId transmitterId, boolean isTransmitterUnrecoverableError, byte statusCode,
            AccessMarker marker) {
        this(transmitterId, isTransmitterUnrecoverableError, statusCode);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1:
                return m_transmitterId;
            case 2:
                // Boxed for the generic return type; the getter unboxes it back to a byte.
                return Byte.valueOf(m_transmitterStatusCode);
            case 3:
                // Autoboxed to Boolean so it fits the Object return type.
                return m_isTransmitterUnrecoverableError;
            case 4422: {
                int seed = IntSourceB.value();
                // The first key passed to StringDecoderB is seed exclusive-or the constant,
                // truncated to short; the second comes from a fresh read of IntSourceB.value().
                StringBuilder builder = a.w(StringDecoderB.decode("",
                        (short) ((seed | 0xfffffb36) & (~seed | ~-1226)), (short) (IntSourceB.value() ^ 0xffffde5d)))
                        .append(m_transmitterId)
                        .append(TextDecoder.decode("",
                        (short) (IntSourceC.value() ^ 0xfffffb46))).append(m_isTransmitterUnrecoverableError);
                // decode the obfuscated label before the status code
                int codeSeed = ConstantPoolF.value();
                // Key is codeSeed exclusive-or 11985 as a short; shift comes from a second read of
                // ConstantPoolF.value().
                short key = (short) ((codeSeed | 0x2ed1) & (~codeSeed | ~11985));
                short shift = (short) (ConstantPoolF.value() ^ 0x3c12);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    int sum = key;
                    int carry = index;
                    // adds index to key using xor and carry
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = decoder.decode(offset - sum + shift);
                    index++;
                }
                // The decoded label is appended after the flag, and the builder goes to a.q with
                // the status byte and a closing brace; whatever a.q returns is the string.
                return a.q(builder.append(new String(codePoints, 0, index)), m_transmitterStatusCode, '}');
            }
            default:
                break;
        }
        return null;
    }

    public TransmitterId getTransmitterId() {
        return (TransmitterId) dispatchImpl(228374);
    }

    public byte getTransmitterStatusCode() {
        return ((Byte) dispatchImpl(74356)).byteValue();
    }

    public boolean isTransmitterUnrecoverableError() {
        return ((Boolean) dispatchImpl(355840)).booleanValue();
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(227484);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
