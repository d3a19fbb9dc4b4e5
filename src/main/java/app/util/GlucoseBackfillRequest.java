/*
 * Bundles glucose records with a minimum start time and a backfill window in seconds. create
 * gathers the records from a GlucoseStore through a static keyed switch, and the getters read the
 * fields back through a second keyed switch. Both switches reduce their key modulo 0xc90034ea XOR
 * SeedCipherState.key().
 */
package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;

import java.util.List;

public class GlucoseBackfillRequest {

    public final List<Glucose> m_records;

    public final ElapsedTime m_minStartTime;

    public final long m_maxBackfillSeconds;

    public GlucoseBackfillRequest(final List<Glucose> records, final ElapsedTime minStartTime, final long maxBackfillSeconds) {
        this.m_records = records;
        this.m_minStartTime = minStartTime;
        this.m_maxBackfillSeconds = maxBackfillSeconds;
    }

    public static GlucoseBackfillRequest create(GlucoseStore store, TransmitterId transmitterId, ElapsedTime minStartTime, long maxBackfillSeconds) {
        return (GlucoseBackfillRequest) dispatchCreate(286799, new Object[]{store, transmitterId, minStartTime, Long.valueOf(maxBackfillSeconds)} );
    }

    /**
     * Remainder 5 builds the request; any other remainder returns null, and create then returns
     * null too.
     */
    public static Object dispatchCreate(int i, Object... args) {
        switch(i % (0xc90034ea ^ SeedCipherState.key())) {
            case 5:
                GlucoseStore glucoseStore = (GlucoseStore) args[0];
                TransmitterId transmitterId = (TransmitterId) args[1];
                ElapsedTime minStartTime = (ElapsedTime) args[2];
                long maxBackfillSeconds = (Long) args[3];
                // The window runs from now minus maxBackfillSeconds up to now; with 3600 seconds
                // it covers the last hour.
                final SystemClock2 utcTime = SystemClock2.getCurrentSystemTime();
                final SystemClock2 startTime = utcTime.subtractSeconds(maxBackfillSeconds);
                final List<Glucose> records = glucoseStore.getGlucoseRecords(startTime, utcTime);
                // Records from the sequence-number query, bounded by one second before the window
                // start and SystemClock2.Min for this transmitter, are inserted at index 0 ahead
                // of the window's records, so the list returned by getGlucoseRecords must accept
                // addAll.
                records.addAll(0, glucoseStore.getGlucoseRecordsWithSequenceNumber(
                        startTime.subtractSeconds(1L), SystemClock2.Min, transmitterId, 1));
                return new GlucoseBackfillRequest(records, minStartTime, maxBackfillSeconds);
        }
        return null;
    }

    public long getMaxBackfillSeconds() {
        return (Long) dispatchField(196508);
    }

    public ElapsedTime getMinStartTime() {
        return (ElapsedTime) dispatchField(106222);
    }

    public List<Glucose> getRecords() {
        return (List<Glucose>) dispatchField(408950);
    }

    private Object dispatchField(int key, Object... args) {
        Object obj;
        // Remainder 1 yields the backfill seconds boxed as a Long, 2 the minimum start time and 3
        // the records; other remainders give null, which makes getMaxBackfillSeconds throw when
        // unboxing.
        switch (key % (SeedCipherState.key() ^ 0xc90034ea)) {
            case 1:
                obj = Long.valueOf(this.m_maxBackfillSeconds);
                break;
            case 2:
                obj = this.m_minStartTime;
                break;
            case 3:
                obj = this.m_records;
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchField(key, args);
    }
}
