/*
 * Stores meter records and reads them back either by time window or as the single top record. The
 * caller chooses which time column bounds the window through MeterQueryOptions. getTimeColumn maps
 * that option to a column name built on each call. An option it does not handle raises
 * IllegalArgumentException before any query runs. Both reads pass times as whole seconds from
 * SystemClock2.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.Meter;

import java.util.List;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantPoolB;
import app.util.ConstantPoolC;
import app.util.MeterStore;
import app.util.MeterQueryOptions;
import app.util.SystemClock2;

public class MeterTable extends BaseTable implements MeterStore {

    public MeterTable() {
        super(Meter.class, true);
    }

    @Override
    public void createMeterRecord(Meter meterRecord) {
        createOrUpdateRecord(meterRecord);
    }

    @Override
    public List<Meter> readMeterRecords(SystemClock2 startTime, SystemClock2 endTime,
                                        MeterQueryOptions timeColumn) {
        // getTimeColumn is evaluated before the read, so an unsupported option throws and no query
        // is made.
        return readRecordsBasedOnTime(
                getTimeColumn(timeColumn), startTime.getTimeInSeconds(), endTime.getTimeInSeconds());
    }

    @Override
    public Meter readLatestMeterRecord() {
        // Both keys come from ConstantPoolC.value() XORed with different constants and cut to 16
        // bits. They feed decodeWithKeys, which builds the text readTopRecord uses, and the result
        // is cast to Meter.
        short firstMask = (short) (ConstantPoolC.value() ^ 0xfffff9c8);
        int seed = ConstantPoolC.value();
        return (Meter) readTopRecord(BinaryUtils.decodeWithKeys("", firstMask,
                (short) (seed ^ 0xffff9207)));
    }

    // helpers
    private String getTimeColumn(MeterQueryOptions timeColumn) {
        // Switching on a null option throws NullPointerException, since Java switches on an enum's
        // ordinal.
        switch (timeColumn) {
            case MeterSystemTime:
                return BinaryUtils.decode("", (short) (ConstantPoolB.value() ^ 0x37ac));
            case RecordedSystemTime: {
                // the column name is stored encoded
                short mask = (short) (ConstantPoolB.value() ^ 0x497);
                // This branch lowers each code point by three times the mask plus its position:
                // with a mask of 2, the first code point drops by 6 and the second by 7.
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
                short mask = (short) (ConstantPoolC.value() ^ 0xffff8a91);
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
