/*
 * Holds one immutable reading: a sequence number, transmitter time, egv, algorithm state and rate,
 * each set once by the constructor. The public constructor takes an extra marker argument and
 * forwards to the private one. Each getter reads its field through valueFor, which selects a field
 * by id remainder and returns it boxed, and the getter then unboxes it by cast.
 */
package app.util;

public final class SyncSample {

    public final long m_sequenceNumber;
    public final long m_transmitterTime;
    public final int m_egv;
    public final byte m_algorithmState;
    public final double m_rate;

    private SyncSample(long sequence, long timestamp, int egv, byte algorithmState, double rate) {
        m_sequenceNumber = sequence;
        m_transmitterTime = timestamp;
        m_egv = egv;
        m_algorithmState = algorithmState;
        m_rate = rate;
    }

    public SyncSample(long sequence, long timestamp, int egv, byte algorithmState, double rate,
            ConstructorMarker marker) {
        this(sequence, timestamp, egv, algorithmState, rate);
    }

    // field values are looked up by case id
    private Object valueFor(int caseId, Object... args) {
        Number number;
        // Assigning each field to Number autoboxes it to its own wrapper type, so a getter's cast
        // works only when its id lands on the matching field; a mismatch throws
        // ClassCastException.
        switch (caseId % (0xc90034ea ^ SeedCipherState.mask())) {
            case 1:
                number = m_algorithmState;
                break;
            case 2:
                number = m_egv;
                break;
            case 3:
                number = m_rate;
                break;
            case 4:
                number = m_sequenceNumber;
                break;
            case 5:
                number = m_transmitterTime;
                break;
            default:
                return null;
        }
        return number;
    }

    public long getSequenceNumber() {
        // If the remainder matches no case, valueFor returns null and unboxing it throws
        // NullPointerException.
        return (Long) valueFor(233688);
    }

    public int getEgv() {
        return (Integer) valueFor(403638);
    }

    public double getRate() {
        return (Double) valueFor(382395);
    }

    public long getTransmitterTime() {
        return (Long) valueFor(5);
    }

    public byte getAlgorithmState() {
        return (Byte) valueFor(58422);
    }

    public Object dispatch(int caseId, Object... args) {
        return valueFor(caseId, args);
    }
}
