/*
 * Collects a transmitter id, an unrecoverable-error flag and a status code through setters that
 * each return the builder, so calls can be chained, then turns them into a TransmitterStatus. A
 * setter that was never called leaves its default: a null id, false, or 0.
 */
package app.util;

import com.fendaria.cgm.model.TransmitterId;

/**
 * Builds the TransmitterStatus that a failed connection reports to the communication callbacks.
 */
public class EvConnectionErrorBuilder {
    public TransmitterId m_transmitterId;
    public boolean m_isTransmitterUnrecoverableError;
    public int m_transmitterStatusCode;

    public EvConnectionErrorBuilder setTransmitterId(TransmitterId transmitterId) {
        m_transmitterId = transmitterId;
        return this;
    }

    public EvConnectionErrorBuilder setIsTransmitterUnrecoverableError(boolean isTransmitterUnrecoverableError) {
        m_isTransmitterUnrecoverableError = isTransmitterUnrecoverableError;
        return this;
    }

    public EvConnectionErrorBuilder setTransmitterStatusCode(int transmitterStatusCode) {
        m_transmitterStatusCode = transmitterStatusCode;
        return this;
    }

    public TransmitterStatus createEvConnectionError() {
        // The status code is cast to a byte, which keeps only its low 8 bits, so 300 becomes 44;
        // the fourth argument is always null.
        return new TransmitterStatus(m_transmitterId, m_isTransmitterUnrecoverableError, (byte) m_transmitterStatusCode, null);
    }
}
