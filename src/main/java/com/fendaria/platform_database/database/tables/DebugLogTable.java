/*
 * Stores debug log records one at a time, reads them back within a time window, and deletes those
 * older than a cutoff, all through BaseTable helpers. Both time-based operations convert their
 * SystemClock2 arguments to whole seconds first. Each also rebuilds its column or selection text
 * on every call, from a 16-bit mask taken from a static value source.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.DebugLogRecord;

import java.util.List;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DebugLogStore;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SystemClock2;

public class DebugLogTable extends BaseTable implements DebugLogStore {

    public DebugLogTable() {
        super(DebugLogRecord.class, true);
    }

    @Override
    public void createDebugLogRecord(DebugLogRecord debugLogRecord) {
        createOrUpdateRecord(debugLogRecord);
    }

    @Override
    public List<DebugLogRecord> readDebugLogRecords(SystemClock2 startTime, SystemClock2 endTime) {
        // Both bounds reach readRecordsBasedOnTime as seconds, start before end.
        long startTimeInSeconds = startTime.getTimeInSeconds();
        long endTimeInSeconds = endTime.getTimeInSeconds();
        // the column name is stored encoded
        short mask = (short) (SecureRandomSource3.value() ^ 0x4da2);
        // Each code point is lowered by the mask plus its position, so the shift grows by one per
        // character: with a mask of 10, the first code point drops by 10 and the third by 12.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        // index counts the decoded code points and also serves as the length given to new String,
        // so only the filled part of the array is used.
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index));
            index++;
        }
        String timeColumn = new String(codePoints, 0, index);
        return readRecordsBasedOnTime(timeColumn, startTimeInSeconds, endTimeInSeconds);
    }

    @Override
    public void deleteDebugLogsBeforeTime(SystemClock2 earliestDebugLogToKeepTime) {
        // The cutoff, in seconds as a decimal string, is the only bound argument to the selection.
        String[] selectionArgs = new String[
                ]{Long.toString(earliestDebugLogToKeepTime.getTimeInSeconds())};
        int seed = NumberSource.value();
        // The decode key is NumberSource.value() XORed with a constant, and the cast keeps only
        // its low 16 bits.
        String selection = BinaryUtils.decode("", (short) (seed ^ 0xfffffb93));
        deleteRecords(selection, selectionArgs);
    }

}
