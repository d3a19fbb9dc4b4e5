/*
 * Writes glucose records one at a time or as a list, and reads them back. A range read takes two
 * clock points and compares them on the column EgvQueryOptions picks; another read returns the
 * latest record.
 */
package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;

import java.util.List;

public interface EgvStore {
    void createEGVRecord(Glucose glucose);

    void createEGVRecords(List<Glucose> list);

    List<Glucose> readEGVRecords(SystemClock2 from, SystemClock2 to, EgvQueryOptions egvQueryOptions);

    List<Glucose> readEGVRecordsWithSequenceNumber(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, int sequenceNumber);

    Glucose readLatestEGVRecord();
}
