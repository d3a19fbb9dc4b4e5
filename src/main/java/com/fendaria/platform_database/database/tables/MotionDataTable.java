/*
 * Stores motion data records in batches and reads them back either by time window or as the latest
 * record for one transmitter. For time-window reads, getTimeColumn maps MotionQueryOptions to a
 * column name and throws IllegalArgumentException for options it does not handle. Every column
 * name, selection and sort text is rebuilt on each call. Each is built by shifting code points
 * with masks from static value sources, and some of these shifts also mix in the shared
 * KeyTable.keys array.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterId;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantPoolB;
import app.util.IntSourceB;
import app.util.KeyTable;
import app.util.MotionDataStore;
import app.util.MotionQueryOptions;
import app.util.NumberSource;
import app.util.SeedGenerator;
import app.util.SystemClock2;

public class MotionDataTable extends BaseTable implements MotionDataStore {

    public MotionDataTable() {
        super(MotionDataRecord.class, true);
    }

    @Override
    public void createMotionDataRecords(List<MotionDataRecord> motionDataRecords) {
        // Records are written in list order, one call each; an empty list writes nothing.
        for (MotionDataRecord record: motionDataRecords) {
            createOrUpdateRecord(record);
        }
    }

    @Override
    public List<MotionDataRecord> readMotionDataRecords(
            SystemClock2 startTime, SystemClock2 endTime, TransmitterId transmitterId,
            MotionQueryOptions timeColumn) {
        // The column is resolved first, so an unsupported option throws before any read; both
        // bounds go on as whole seconds.
        return readRecordsBasedOnTime(
                getTimeColumn(timeColumn), startTime.getTimeInSeconds(), endTime.getTimeInSeconds());
    }

    @Override
    public MotionDataRecord readLatestMotionData(TransmitterId transmitterId) {
        // The transmitter's toString form is the only bound argument to the selection.
        String[] selectionArgs = new String[]{ transmitterId.toString() };

        // the selection is stored encoded
        short selectionMask = (short) (ConstantPoolB.value() ^ 0xc69);
        // This loop adds instead of subtracting: each code point is raised by (position × step)
        // XOR mask. With step 3 and mask 1, position 2 is raised by 6 ^ 1 = 7.
        short selectionStep = (short) (ConstantPoolB.value() ^ 0x3667);
        int[] selectionCodePoints = new int["".length()];
        CodePointIterator selectionIterator = new CodePointIterator("");
        int selectionIndex = 0;
        while (selectionIterator.hasNext()) {
            int codePoint = selectionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            selectionCodePoints[selectionIndex] = codec.fromValue(
                    ((selectionIndex * selectionStep) ^ selectionMask) + codec.toValue(codePoint));
            selectionIndex++;
        }
        String selection = new String(selectionCodePoints, 0, selectionIndex);

        // the sort column is stored encoded
        short orderMask = (short) (SeedGenerator.value() ^ 0xfffff8a8);
        // Each code point is lowered by the KeyTable.keys entry for its position, cycled by modulo
        // and XORed with orderMask plus position. This is the same scheme
        // KeyValueTable.readKeyValue uses for its selection.
        int[] orderCodePoints = new int["".length()];
        CodePointIterator orderIterator = new CodePointIterator("");
        int orderIndex = 0;
        while (orderIterator.hasNext()) {
            int codePoint = orderIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            orderCodePoints[orderIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.keys[orderIndex % KeyTable.keys.length] ^ (orderMask + orderIndex)));
            orderIndex++;
        }
        String orderBy = new String(orderCodePoints, 0, orderIndex);

        // The limit of 1 asks for a single row: the first one after sorting by the decoded column.
        List<MotionDataRecord> records = readRecords(
                selection,
                selectionArgs,
                orderBy,
                1);
        // A null result and an empty result both give null, so callers see a single "no data"
        // value.
        return ((records == null) || (records.isEmpty())) ? null : records.get(0);
    }

    // helpers
    private String getTimeColumn(MotionQueryOptions timeColumn) {
        // A null option throws NullPointerException when the switch reads its ordinal.
        switch (timeColumn) {
            case EgvSystemTime: {
                // the column name is stored encoded
                short mask = (short) (NumberSource.value() ^ 0xffffac08);
                // This branch adds the KeyTable.keys entry for each position, XORed with twice the
                // mask plus position. With mask 4, position 0 adds keys[0] ^ 8.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(
                            (KeyTable.keys[index % KeyTable.keys.length] ^ (mask + mask + index))
                                    + codec.toValue(codePoint));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            case RecordedSystemTime: {
                // the column name is stored encoded
                short mask = (short) (IntSourceB.value() ^ 0xffffb7c1);
                // The formula matches MeterTable's RecordedSystemTime branch, three times the mask
                // plus position, but here the mask comes from IntSourceB.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(
                            codec.toValue(codePoint) - (mask + mask + mask + index));
                    index++;
                }
                return new String(codePoints, 0, index);
            }
            default: {
                // the message prefix is stored encoded
                short mask = (short) (ConstantPoolB.value() ^ 0x3cc8);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index));
                    index++;
                }
                // The message is the decoded prefix followed by the option's string form.
                throw new IllegalArgumentException(new String(codePoints, 0, index) + timeColumn);
            }
        }
    }

}
