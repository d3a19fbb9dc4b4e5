/*
 * Stores tech support log records, deletes those older than a cutoff, and reads them over a time
 * range. Each public method sends a fixed code to the private handler, which reduces it to an
 * operation number. A write swallows runtime failures and returns null. A delete passes a built
 * selection string and the cutoff in seconds to deleteRecords. A range read builds a column name
 * and returns the list from readRecordsBasedOnTime. Numbers matching no case go to the base
 * table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.TechSupportLogRecord;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.OffsetSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SystemClock2;
import app.util.TechSupportLogDao;

public class TechSupportLogTable extends BaseTable implements TechSupportLogDao {

    private static final boolean ALLOW_DELETE = true;

    public TechSupportLogTable() {
        super(TechSupportLogRecord.class, ALLOW_DELETE);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        List records = null;
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 800:
                {
                    TechSupportLogRecord techSupportLogRecord = (TechSupportLogRecord) args[0];
                    // A failed write of a log entry is ignored.
                    try {
                        createOrUpdateRecord(techSupportLogRecord);
                        break;
                    }
                    catch (RuntimeException e) {
                        // Only RuntimeException is caught, so checked failures are not involved
                        // and either way the case ends with records still null.
                        break;
                    }
                }
            case 866:
                {
                    // The cutoff is the clock's whole seconds written in decimal, which becomes
                    // the single selection argument for deleteRecords.
                    String[] values = {Long.toString(((SystemClock2) args[0]).getTimeInSeconds())};
                    // Decode the embedded selection string.
                    int seed = OffsetSource.value();
                    // ~-28585 is 28584, which is 0x6fa8, so this keeps the bits where seed and
                    // 0x6fa8 agree, which is the complement of seed ^ 0x6fa8, cut to 16 bits.
                    short base = (short) (~-28585 & seed | ~seed & ~0x6fa8);
                    int shiftSeed = OffsetSource.value();
                    short shift = (short) (~-15323 & shiftSeed | ~shiftSeed & ~0x3bda);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = base;
                        int carry = index;
                        // Adds index to base using XOR for the carry-free sum and a shifted AND
                        // for the carries until none remain; for example, base 6 and index 3 give
                        // 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each character becomes decoded - (base + index) + shift.
                        codePoints[index] = codec.encode(decoded - sum + shift);
                        index++;
                    }
                    deleteRecords(new String(codePoints, 0, index), values);
                    break;
                }
            case 3518:
                {
                    SystemClock2 startTime = (SystemClock2) args[0];
                    SystemClock2 endTime = (SystemClock2) args[1];
                    long startSeconds = startTime.getTimeInSeconds();
                    long endSeconds = endTime.getTimeInSeconds();
                    // Decode the embedded column string.
                    int seed = SecureRandomSource2.value();
                    // ~c & x | ~x & c is x ^ c, with c = 0x3ede (16094).
                    short base = (short) (~16094 & seed | ~seed & 0x3ede);
                    short shift = (short) (SecureRandomSource2.value() ^ 0x240);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = base;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Unlike the delete case, shift is subtracted here: decoded - (base +
                        // index) - shift.
                        codePoints[index] = codec.encode(decoded - sum - shift);
                        // (i & 1) + (i | 1) is i + 1.
                        index = (index & 1) + (index | 1);
                    }
                    records = readRecordsBasedOnTime(new String(codePoints, 0, index), startSeconds, endSeconds);
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        // The value is null after a write or a delete and holds the record list after a range
        // read.
        return records;
    }

    @Override
    public void createTechSupportLogRecord(TechSupportLogRecord techSupportLogRecord) {
        handle(245106, techSupportLogRecord);
    }

    @Override
    public void deleteTechSupportLogsBeforeTime(SystemClock2 sysClock) {
        handle(112397, sysClock);
    }

    @Override
    public List<TechSupportLogRecord> readTechSupportLogRecords(SystemClock2 startTime, SystemClock2 endTime) {
        return (List<TechSupportLogRecord>) handle(40695, startTime, endTime);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
