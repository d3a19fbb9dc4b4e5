/*
 * Converts one Glucose reading into a flat record for bulk data posting, storing its recorded and
 * system times as both local and Zulu ISO 8601 strings. The constructor fills every field in one
 * pass: times through setGlucoseTime and the inherited setTransmitterTime, the status through
 * calculateStatus, and the value and predicted value after range checks against the GlucoseValues
 * limits. calculateStatus picks at most one status text from an ordered chain of checks, the last
 * two using wasEgvOutOfCal and wasEgvInSensorNoise. A reading that matches none of them leaves
 * Status null.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostTransmittedRecord;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.GlucoseValues;
import com.fendaria.cgm.model.enums.SpecialTrendRateValues;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.MaskSource;
import app.util.OffsetSource;
import app.util.PadSource;
import app.util.SeedCipherState;
import app.util.ShiftSource;
import app.util.TextDecoder;

public class DataPostGlucoseRecord extends DataPostTransmittedRecord {

    public String RecordedDisplayTime;

    private String RecordedSystemTime;

    public String GlucoseDisplayTime;

    public String GlucoseSystemTime;

    private long SessionStartTime;

    /**
     * Fixed record version text, produced by TextDecoder from a literal and two keys derived from
     * OffsetSource.key(); it is set at construction and never changed.
     */
    private String RecordVersion = TextDecoder.decode("", (short) (OffsetSource.key() ^ 0xffffeec7),
            (short) (OffsetSource.key() ^ 0xffff9b76));

    /**
     * Stays at the default 0.0 when the source trend rate is the NotComputable marker, so that
     * marker is never posted.
     */
    private double TrendRate;

    private boolean IsBackfilled;

    private String Status;

    private String InternalStatus;

    private String TrendArrow;

    private int Value;

    /**
     * Boxed so that an out-of-range prediction can be posted as null instead of a number.
     */
    private Integer PredictedValue;

    public DataPostGlucoseRecord(Glucose glucose) {
        RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(glucose.getRecordedTimeStamp().getTimeInSeconds());
        RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(glucose.getRecordedTimeStamp().getTimeInSeconds());

        // Glucose times come from the system time stamp, while the Recorded times above come from
        // the recorded time stamp; the two can differ.
        setGlucoseTime(glucose.getSystemTimeStamp().getTimeInSeconds());

        TransmitterId = glucose.getTransmitterID().toString();

        // Compares within a tolerance of about 0.001 rather than with ==, because the trend rate
        // is a floating value. For example, a rate equal to the NotComputable value fails this
        // test and TrendRate is left unset.
        if (Math.abs(glucose.getTrendRate() - SpecialTrendRateValues.NotComputable.getValue()) >= 0.0010000000474974513) {
            TrendRate = glucose.getTrendRate();
        }

        setTransmitterTime(glucose.getTransmitterTimeStamp().getTimeInSeconds());

        IsBackfilled = glucose.wasBackfilled();

        Status = calculateStatus(glucose);

        // Posts the numeric algorithm state as text, next to the human-readable Status derived
        // from the same state.
        InternalStatus = Integer.toString(glucose.getAlgorithmState().getValue());

        TrendArrow = glucose.getTrendArrow().name();

        // Kept as raw seconds, unlike the other times, which are converted to ISO 8601 strings.
        SessionStartTime = glucose.getSessionStartTime().getTimeInSeconds();

        Value = glucose.getGlucoseValue();

        // A reading outside the valid range is posted as 0. calculateStatus has already run on the
        // unclamped value from glucose, so a reading below the lowest limit still gets its status.
        if (Value < GlucoseValues.LowestValidGlucoseValue.getValue() ||
                Value > GlucoseValues.HighestValidGlucoseValue.getValue()) {
            Value = 0;
        }

        // Here the out-of-range case is posted as null, not 0; the range limits are the same as
        // for Value.
        PredictedValue = glucose.getPredictedGlucoseValue();
        if (PredictedValue < GlucoseValues.LowestValidGlucoseValue.getValue() ||
            PredictedValue > GlucoseValues.HighestValidGlucoseValue.getValue()) {
            PredictedValue = null;
        }
    }

    /**
     * Converts one instant twice, so GlucoseSystemTime and GlucoseDisplayTime always name the same
     * moment in Zulu and local form.
     */
    private void setGlucoseTime(long timeInSeconds) {
        GlucoseSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(timeInSeconds);
        GlucoseDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(timeInSeconds);
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }

    /**
     * Returns the status text for the first matching case, in order: value at the lowest limit,
     * value at the highest limit, sensor warmup, out of calibration, then sensor noise. The order
     * matters: a value exactly at the lowest limit takes the first branch even when the state is
     * TemporarySensorIssue, and warmup wins over any calibration state.
     */
    private String calculateStatus(Glucose glucose) {

        String status = null;

        // Each branch builds its text by mapping every code point of a literal with a key-based
        // shift, through CharCodec decode and encode.
        if (glucose.getGlucoseValue() == GlucoseValues.LowestValidGlucoseValue.getValue()){
            short key = (short) (SeedCipherState.key() ^ 0xd6);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                index++;
            }
            status = new String(codePoints, 0, index);
        }
        else if (glucose.getGlucoseValue() == GlucoseValues.HighestValidGlucoseValue.getValue()){
            status = BinaryUtils.decode("", (short) (MaskSource.key() ^ 0xffff9bad));
        }
        else if (glucose.getAlgorithmState() == AlgorithmState.SensorWarmup) {
            // The key is the bitwise complement of the MaskSource value, and each shift adds the
            // code point index to it.
            short key = (short) ~(MaskSource.key() ^ 0x1428);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                index++;
            }
            status = new String(codePoints, 0, index);
        }
        else if (wasEgvOutOfCal(glucose)) {
            // Here each shift is three times the key plus the index.
            short key = (short) (PadSource.key() ^ 0xadf);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
                index++;
            }
            status = new String(codePoints, 0, index);
        }
        else if (wasEgvInSensorNoise(glucose)) {
            // This branch adds instead of subtracting: the index times step, XORed with key.
            short key = (short) (ShiftSource.key() ^ 0x7c2f);
            short step = (short) (ShiftSource.key() ^ 0x5bd3);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) + ((index * step) ^ key));
                index++;
            }
            status = new String(codePoints, 0, index);
        }

        // Null when no case matched, such as a reading in normal range with a calibrated algorithm
        // state.
        return status;
    }

    /**
     * Determine if the EGV was reported in an algorithm state that needs calibration
     * or follows a calibration error - which makes it out of calibration
     *
     * @param   glucose
     *          Glucose object to verify success of calibration
     *
     * @return  True if the provided glucose value is out of calibration
     */
    private boolean wasEgvOutOfCal(Glucose glucose) {
        // Six algorithm states count as out of calibration; every other state falls to the default
        // branch and returns false.
        boolean wasOutOfCal = false;
        switch (glucose.getAlgorithmState()) {
            case FirstOfTwoBGsNeeded:
            case SecondOfTwoBGsNeeded:
            case CalibrationError0:
            case CalibrationError1:
            case OutOfCalDueToOutlier:
            case CalibrationLinearityFitFailure:
                wasOutOfCal = true;
                break;

            default:
                break;
        }

        return wasOutOfCal;
    }

    /**
     * Determine if the EGV glucose value was received during a temporary sensor issue
     * or below the lowest valid glucose value
     *
     * @param   glucose
     *          Glucose object to check
     *
     * @return  True if the provided glucose value meets either criterion
     */
    private boolean wasEgvInSensorNoise(Glucose glucose) {
        // The second condition is what sends readings below the lowest valid value to the sensor
        // noise status, since an exactly lowest value is caught earlier by calculateStatus.
        return (glucose.getAlgorithmState() == AlgorithmState.TemporarySensorIssue ||
                glucose.getGlucoseValue() < GlucoseValues.LowestValidGlucoseValue.getValue());
    }
}
