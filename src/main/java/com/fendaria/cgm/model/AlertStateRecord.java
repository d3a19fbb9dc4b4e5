/*
 * Holds the stored state of one alert: its kind and state, its trigger, acknowledgement, display
 * and expiration times, its counters, and for glucose alerts the reading and trend arrow. Each
 * field is bound to a named column. The constructor is private, so new records come from the three
 * static factories, the clone method or the static dispatcher, and each of these sets the recorded
 * time from the current system clock except the clone, which keeps the source's. equals, hashCode
 * and toString work over the same fields. Two dispatchers map a numeric call id, reduced by a
 * divisor worked out at runtime, onto the members.
 */
package com.fendaria.cgm.model;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;
import com.fendaria.cgm.model.enums.TrendArrow;

import app.util.BiasSource;
import app.util.CharMapper;
import app.util.CodePointIterator;
import app.util.FragmentDecoder;
import app.util.KeyTableDecoder;
import app.util.LabelDecoder;
import app.util.MaskSource;
import app.util.OffsetSource;
import app.util.SaltSource;
import app.util.SeedCipherState;
import app.util.SegmentDecoder;
import app.util.ShiftSource;
import app.util.SystemClock2;
import app.util.TextDecoder;
import app.util.TokenDecoder;

/**
 * Every field is public and mutable, yet the shown code only assigns them inside this class, in
 * the factories, the clone and the static dispatcher; setEventId is the one public mutator.
 */
public class AlertStateRecord {
    /**
     * Starts at 0 and no code shown here assigns it, so the clone and every factory leave it at
     * that value; equals skips it while hashCode mixes it in.
     */
    @DatabaseColumn("record_id")
    public final Integer m_recordID = 0;
    /**
     * The alert kind is marked as the primary-key column, while the record id above is only an
     * ordinary column.
     */
    @DatabasePrimaryKey
    @DatabaseColumn("alert_type")
    public AlertKind m_alertType;
    @DatabaseColumn("alert_state")
    public AlertState m_alertState;
    @DatabaseColumn("alert_triggered_count")
    public int m_alertTriggeredCount;
    /**
     * Set from the caller in every factory and carried over unchanged by the clone.
     */
    @DatabaseColumn("trigger_time")
    public SystemClock2 m_triggerTime;
    /**
     * Never passed in: the factories stamp it with SystemClock2.getCurrentSystemTime() at the
     * moment of creation, and equals compares it, so two records built from identical arguments at
     * different instants normally differ.
     */
    @DatabaseColumn("recorded_time_stamp")
    public SystemClock2 m_recordedTimeStamp;
    @DatabaseColumn("egv")
    public int m_egv;
    /**
     * Only the glucose factory and the matching dispatcher case overwrite this default, so general
     * and expiration records keep NotComputable.
     */
    @DatabaseColumn("trend_arrow")
    public TrendArrow m_trendArrow = TrendArrow.NotComputable;
    @DatabaseColumn("last_acknowledgement_time")
    public SystemClock2 m_acknowledgementTime;

    @DatabaseColumn("last_displayed_time")
    public SystemClock2 m_lastDisplayTime;

    /**
     * Stays SystemClock2.Unknown unless the expiration factory, its dispatcher case or a clone of
     * such a record sets it.
     */
    @DatabaseColumn("expiration_time")
    public SystemClock2 m_expirationTime = SystemClock2.Unknown;

    /**
     * This display counter differs from m_alertTriggeredCount, which the factories fill from their
     * trigger parameter.
     */
    @DatabaseColumn("alert_count")
    public int m_alertDisplayCount;
    @DatabaseColumn("event_id")
    public String m_eventId;

    /**
     * Leaves every field at its initializer or Java default: 0 for the ints, null for the times,
     * event id and enums, apart from the trend arrow and expiration time defaults above.
     */
    private AlertStateRecord() {

    }

    /**
     * Builds a record for a glucose alert, the only factory that fills m_egv and m_trendArrow;
     * m_expirationTime keeps Unknown. The trigger parameter becomes m_alertTriggeredCount and
     * alertCount becomes the display count.
     */
    public static AlertStateRecord createGlucoseAlertStateRecord(AlertKind alertType, AlertState alertState,
                                                                 SystemClock2 triggerTime, SystemClock2 acknowledgementTime,
                                                                 SystemClock2 lastDisplayTime, int trigger, int egv,
                                                                 TrendArrow trendArrow, int alertCount, String eventId) {
        final AlertStateRecord record = new AlertStateRecord();
        record.m_alertType = alertType;
        record.m_alertState = alertState;
        record.m_triggerTime = triggerTime;
        record.m_acknowledgementTime = acknowledgementTime;
        record.m_lastDisplayTime = lastDisplayTime;
        record.m_alertTriggeredCount = trigger;
        // The recorded time is read here, after the caller's times are copied, so it marks when
        // the record was made and not when the alert fired.
        record.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
        record.m_egv = egv;
        record.m_trendArrow = trendArrow;
        record.m_alertDisplayCount = alertCount;
        // Goes through setEventId rather than a direct write, as the other factories and the clone
        // also do.
        record.setEventId(eventId);
        return record;
    }

    /**
     * Builds a record without reading data, so m_egv stays 0 and m_trendArrow stays NotComputable,
     * and without an expiration, so m_expirationTime stays Unknown.
     */
    public static AlertStateRecord createGeneralAlertStateRecord(AlertKind alertType, AlertState alertState,
                                                                 SystemClock2 triggerTime, SystemClock2 acknowledgementTime,
                                                                 SystemClock2 lastDisplayTime, int trigger, int alertCount, String eventId) {
        final AlertStateRecord record = new AlertStateRecord();
        record.m_alertType = alertType;
        record.m_alertState = alertState;
        record.m_triggerTime = triggerTime;
        record.m_acknowledgementTime = acknowledgementTime;
        record.m_lastDisplayTime = lastDisplayTime;
        record.m_alertTriggeredCount = trigger;
        record.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
        record.m_alertDisplayCount = alertCount;
        record.setEventId(eventId);

        return record;
    }

    /**
     * Same as the general factory but also stores an expiration time. A null expirationTime
     * replaces the Unknown default, and equals and hashCode treat that null as a distinct value.
     */
    public static AlertStateRecord createExpirationAlertStateRecord(AlertKind alertType, AlertState alertState,
                                                                    SystemClock2 triggerTime, SystemClock2 acknowledgementTime,
                                                                    SystemClock2 lastDisplayTime, int trigger, SystemClock2 expirationTime,
                                                                    int alertCount, String eventId) {
        final AlertStateRecord record = new AlertStateRecord();
        record.m_alertType = alertType;
        record.m_alertState = alertState;
        record.m_triggerTime = triggerTime;
        record.m_acknowledgementTime = acknowledgementTime;
        record.m_lastDisplayTime = lastDisplayTime;
        record.m_alertTriggeredCount = trigger;
        record.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
        record.m_expirationTime = expirationTime;
        record.m_alertDisplayCount = alertCount;
        record.setEventId(eventId);
        return record;
    }

    /**
     * Returns a new record rather than changing this one; only the display count and last display
     * time take the given values, and every other field is copied.
     */
    public AlertStateRecord cloneWithNewDisplayedCountAndDisplayTime(int displayedCount, SystemClock2 lastDisplayTime) {
        final AlertStateRecord record = new AlertStateRecord();
        record.m_alertType = m_alertType;
        record.m_alertState = m_alertState;
        record.m_alertTriggeredCount = m_alertTriggeredCount;
        // The recorded time is copied, not refreshed, so the copy keeps the original creation
        // instant. equals then tells the two apart only by the new display count and display time.
        record.m_recordedTimeStamp = m_recordedTimeStamp;
        record.m_triggerTime = m_triggerTime;
        record.m_acknowledgementTime = m_acknowledgementTime;
        record.m_lastDisplayTime = lastDisplayTime;
        record.m_egv = m_egv;
        record.m_trendArrow = m_trendArrow;
        // Copying the expiration time keeps an expiration record's deadline; for other kinds it
        // just carries Unknown across.
        record.m_expirationTime = m_expirationTime;
        record.m_alertDisplayCount = displayedCount;
        record.setEventId(m_eventId);

        return record;
    }

    public SystemClock2 getAcknowledgementTime() {
        return m_acknowledgementTime;
    }

    public AlertState getAlertState() {
        return m_alertState;
    }

    public int getAlertTriggeredCount() {
        return m_alertTriggeredCount;
    }

    public AlertKind getAlertType() {
        return m_alertType;
    }

    public int getDisplayedCount() {
        return m_alertDisplayCount;
    }

    public String getEventId() {
        return m_eventId;
    }

    public SystemClock2 getLastDisplayTime() {
        return m_lastDisplayTime;
    }

    public int getRecordID() {
        return m_recordID;
    }

    public SystemClock2 getRecordedTimeStamp() {
        return m_recordedTimeStamp;
    }

    public SystemClock2 getTriggerTime() {
        return m_triggerTime;
    }

    public void setEventId(String eventID) {
        m_eventId = eventID;
    }

    /**
     * Compares field by field and stops at the first difference, so a record equals another only
     * when every field except m_recordID matches.
     */
    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            // Requires the exact same runtime class, so an instance of a subclass never equals a
            // plain record even with identical fields.
            if (o != null && getClass() == o.getClass()) {
                AlertStateRecord that = (AlertStateRecord) o;

                if (m_alertDisplayCount != that.m_alertDisplayCount) {
                    result = false;
                } else if (m_egv != that.m_egv) {
                    result = false;
                } else if (m_alertTriggeredCount != that.m_alertTriggeredCount) {
                    result = false;
                } else if (m_alertType != that.m_alertType) {
                    result = false;
                } else if (m_alertState != that.m_alertState) {
                    result = false;
                } else if (m_acknowledgementTime != null ? !m_acknowledgementTime.equals(that.m_acknowledgementTime) : that.m_acknowledgementTime != null) {
                    result = false;
                } else if (m_lastDisplayTime != null ? !m_lastDisplayTime.equals(that.m_lastDisplayTime) : that.m_lastDisplayTime != null) {
                    result = false;
                } else if (m_triggerTime != null ? !m_triggerTime.equals(that.m_triggerTime) : that.m_triggerTime != null) {
                    result = false;
                } else if (m_recordedTimeStamp != null ? !m_recordedTimeStamp.equals(that.m_recordedTimeStamp) : that.m_recordedTimeStamp != null) {
                    result = false;
                } else if (m_trendArrow != that.m_trendArrow) {
                    result = false;
                } else if (m_expirationTime != null ? !m_expirationTime.equals(that.m_expirationTime) : that.m_expirationTime != null) {
                    result = false;
                } else {
                    // The double negation yields true when the event ids are both null or equal by
                    // String.equals.
                    result = !(m_eventId != null ? !m_eventId.equals(that.m_eventId) : that.m_eventId != null);

                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Folds in the same fields equals compares, plus m_recordID, in the usual multiply-by-31
     * chain, where int overflow wraps silently; null references contribute 0.
     */
    @Override
    public int hashCode() {
        // Starts from the record id, which the field initializer makes non-null, so this call
        // cannot throw on a record built by this class.
        int result = m_recordID.hashCode();
        result = 31 * result + (m_alertType != null ? m_alertType.hashCode() : 0);
        result = 31 * result + (m_alertState != null ? m_alertState.hashCode() : 0);
        result = 31 * result + (m_acknowledgementTime != null ? m_acknowledgementTime.hashCode() : 0);
        result = 31 * result + (m_lastDisplayTime != null ? m_lastDisplayTime.hashCode() : 0);
        result = 31 * result + (m_triggerTime != null ? m_triggerTime.hashCode() : 0);
        result = 31 * result + m_alertDisplayCount;
        result = 31 * result + (m_recordedTimeStamp != null ? m_recordedTimeStamp.hashCode() : 0);
        result = 31 * result + m_egv;
        result = 31 * result + (m_trendArrow != null ? m_trendArrow.hashCode() : 0);
        result = 31 * result + (m_expirationTime != null ? m_expirationTime.hashCode() : 0);
        result = 31 * result + m_alertTriggeredCount;
        result = 31 * result + (m_eventId != null ? m_eventId.hashCode() : 0);
        return result;
    }

    /**
     * Appends each field's value after a label that is rebuilt on every call, ending with a quote
     * and a closing brace. Each label is produced by a key-driven character shift or one of the
     * decoder helpers.
     */
    @Override
    public String toString() {
        // The labels between the fields are decoded at runtime.
        int mask = MaskSource.mask();
        // The cast to short keeps only the low 16 bits of the runtime mask XORed with the
        // constant, and that value is the key for the first label.
        short recordIdKey = (short) (mask ^ 0xffffe243);
        int[] recordIdLabel = new int["".length()];
        CodePointIterator recordIdIterator = new CodePointIterator("");
        int recordIdLength = 0;
        while (recordIdIterator.hasNext()) {
            int codePoint = recordIdIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each output code point is the input's CharMapper offset moved forward by twice the
            // key plus its index, so equal input characters at different positions map
            // differently. The sum is computed in int, so it can go past the short range of the
            // key.
            recordIdLabel[recordIdLength] = mapper.fromOffset(recordIdKey + recordIdKey + recordIdLength + mapper.toOffset(codePoint));
            recordIdLength++;
        }
        // Only the first label goes through the two-letter helper; the returned builder then takes
        // every later append.
        StringBuilder builder = a.w(new String(recordIdLabel, 0, recordIdLength)).append(m_recordID);

        int salt = SaltSource.salt();
        // The salt source is read twice, and each read, XORed with its own constant, gives one of
        // the two short keys LabelDecoder needs.
        builder.append(LabelDecoder.decode("", (short) (salt ^ 0xffffbf84), (short) (SaltSource.salt() ^ 0xffffe1ba)))
                .append(m_alertType);

        int offset = OffsetSource.offset();
        short alertStateKey = (short) (offset ^ 0x4870);
        int[] alertStateLabel = new int["".length()];
        CodePointIterator alertStateIterator = new CodePointIterator("");
        int alertStateLength = 0;
        while (alertStateIterator.hasNext()) {
            int codePoint = alertStateIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Reverses the direction of the first label: the offset is moved backward by twice the
            // key plus the index.
            alertStateLabel[alertStateLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (alertStateKey + alertStateKey + alertStateLength));
            alertStateLength++;
        }
        builder.append(new String(alertStateLabel, 0, alertStateLength)).append(m_alertState);

        int bias = BiasSource.bias();
        int secondBias = BiasSource.bias();
        // The two bias reads are made into separate variables before the call, so both keys are
        // ready before TokenDecoder runs.
        builder.append(TokenDecoder.decode("", (short) (bias ^ 0xffffddba), (short) (secondBias ^ ~0x6cec)))
                .append(m_acknowledgementTime);

        int lastDisplayOffset = OffsetSource.offset();
        builder.append(KeyTableDecoder.decode("", (short) (lastDisplayOffset ^ 0x2d98))).append(m_lastDisplayTime);

        // The trigger-time label needs two values from the salt source: a base key and a per-index
        // step.
        short triggerTimeKey = (short) (SaltSource.salt() ^ 0xfffff524);
        short triggerTimeStep = (short) (SaltSource.salt() ^ 0xffff852d);
        int[] triggerTimeLabel = new int["".length()];
        CodePointIterator triggerTimeIterator = new CodePointIterator("");
        int triggerTimeLength = 0;
        while (triggerTimeIterator.hasNext()) {
            int codePoint = triggerTimeIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charOffset = mapper.toOffset(codePoint);
            // Picks a table entry in rotation by index modulo the table length; with a four-entry
            // table, for example, index 5 would use entry 1.
            short tableKey = KeyTableDecoder.KEYS[triggerTimeLength % KeyTableDecoder.KEYS.length];
            // The shift for each character is the table entry XORed with step times index plus
            // key, subtracted from its offset, so it changes with both position and the table.
            triggerTimeLabel[triggerTimeLength] = mapper.fromOffset(charOffset - (tableKey ^ (triggerTimeLength * triggerTimeStep + triggerTimeKey)));
            triggerTimeLength++;
        }
        builder.append(new String(triggerTimeLabel, 0, triggerTimeLength)).append(m_triggerTime);

        short displayCountKey = (short) (MaskSource.mask() ^ 0xffff8d91);
        int[] displayCountLabel = new int["".length()];
        CodePointIterator displayCountIterator = new CodePointIterator("");
        int displayCountLength = 0;
        while (displayCountIterator.hasNext()) {
            int codePoint = displayCountIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charOffset = mapper.toOffset(codePoint);
            // Moves forward by three times the key plus the index.
            displayCountLabel[displayCountLength] = mapper.fromOffset(displayCountKey + displayCountKey + displayCountKey + displayCountLength + charOffset);
            displayCountLength++;
        }
        builder.append(new String(displayCountLabel, 0, displayCountLength)).append(m_alertDisplayCount);

        int shift = ShiftSource.shift();
        builder.append(SegmentDecoder.decode("", (short) (shift ^ 0x1e45), (short) (ShiftSource.shift() ^ 0x6129)))
                .append(m_recordedTimeStamp);

        int egvOffset = OffsetSource.offset();
        builder.append(FragmentDecoder.decode("", (short) (egvOffset ^ 0x4e3), (short) (OffsetSource.offset() ^ 0xc95)))
                .append(m_egv);

        // Both keys for the trend-arrow label come from the same seed constant XORed with two
        // different constants, so they differ only through those constants.
        short trendArrowKey = (short) (SeedCipherState.seedConstant() ^ 0x1a91);
        short trendArrowShift = (short) (SeedCipherState.seedConstant() ^ 0x46bb);
        int[] trendArrowLabel = new int["".length()];
        CodePointIterator trendArrowIterator = new CodePointIterator("");
        int trendArrowLength = 0;
        while (trendArrowIterator.hasNext()) {
            int codePoint = trendArrowIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charOffset = mapper.toOffset(codePoint);
            // Adds both keys and the index to each offset, so a character's shift grows by one per
            // position.
            trendArrowLabel[trendArrowLength] = mapper.fromOffset(trendArrowKey + trendArrowLength + charOffset + trendArrowShift);
            trendArrowLength++;
        }
        builder.append(new String(trendArrowLabel, 0, trendArrowLength)).append(m_trendArrow);

        short expirationKey = (short) (BiasSource.bias() ^ 0xffffed97);
        int[] expirationLabel = new int["".length()];
        CodePointIterator expirationIterator = new CodePointIterator("");
        int expirationLength = 0;
        while (expirationIterator.hasNext()) {
            int codePoint = expirationIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // XORs the key with the index before adding it, so the shift follows the index's bit
            // pattern rather than growing steadily.
            expirationLabel[expirationLength] = mapper.fromOffset((expirationKey ^ expirationLength) + mapper.toOffset(codePoint));
            expirationLength++;
        }
        // One chain appends the expiration label and value, then a TextDecoder label and the
        // triggered count, in the same field order the rest of the method keeps.
        builder.append(new String(expirationLabel, 0, expirationLength)).append(m_expirationTime)
                .append(TextDecoder.decodePair("", (short) (BiasSource.bias() ^ 0xffff81bc), (short) (BiasSource.bias() ^ 0xffffe7ed)))
                .append(m_alertTriggeredCount);

        int eventIdOffset = OffsetSource.offset();
        // Appends the event id as its object value, which a StringBuilder writes as null when it
        // is unset, and then closes with a quote and a brace.
        return builder.append(TextDecoder.decodeSingle("", (short) (eventIdOffset ^ 0x6ddb))).append(m_eventId)
                .append('\'').append('}').toString();
    }

    // Routes an encoded call id to the matching instance member.
    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 1:
                // Case 1 unboxes args[0] as the display count and takes args[1] as the display
                // time. A wrong type throws ClassCastException, and a null count throws
                // NullPointerException on unboxing.
                return cloneWithNewDisplayedCountAndDisplayTime(((Integer) args[0]).intValue(), (SystemClock2) args[1]);
            case 2:
                // Cases 2 through 11 read fields directly instead of calling the getters, and box
                // int fields with Integer.valueOf.
                return this.m_acknowledgementTime;
            case 3:
                return this.m_alertState;
            case 4:
                return Integer.valueOf(this.m_alertTriggeredCount);
            case 5:
                return this.m_alertType;
            case 6:
                return Integer.valueOf(this.m_alertDisplayCount);
            case 7:
                return this.m_eventId;
            case 8:
                return this.m_lastDisplayTime;
            case 9:
                // Unboxes and reboxes the record id, giving the same value getRecordID returns.
                return Integer.valueOf(this.m_recordID.intValue());
            case 10:
                return this.m_recordedTimeStamp;
            case 11:
                return this.m_triggerTime;
            case 12:
                // Case 12 sets the event id and returns null, so a caller cannot tell it apart
                // from an unknown id by the result.
                setEventId((String) args[0]);
                return null;
            // The three larger ids route to equals, hashCode and toString; equals takes args[0] as
            // the object to compare.
            case 993:
                return Boolean.valueOf(equals(args[0]));
            case 2223:
                return Integer.valueOf(hashCode());
            case 4422:
                return toString();
            // Any remainder without a case, including ids meant for dispatchStatic, returns null
            // rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Public entry point that passes the id and arguments straight to the private dispatcher.
     */
    public Object invoke(int callId, Object... args) {
        return dispatch(callId, args);
    }

    // Routes an encoded call id to the matching factory.
    public static Object dispatchStatic(int callId, Object... args) {
        switch (callId % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            // Case 14 repeats the expiration factory in its parameter order: kind, state, trigger,
            // acknowledgement and display times, trigger count, expiration time, display count and
            // event id.
            case 14:
                AlertStateRecord record = new AlertStateRecord();
                record.m_alertType = (AlertKind) args[0];
                record.m_alertState = (AlertState) args[1];
                record.m_triggerTime = (SystemClock2) args[2];
                record.m_acknowledgementTime = (SystemClock2) args[3];
                record.m_lastDisplayTime = (SystemClock2) args[4];
                record.m_alertTriggeredCount = ((Integer) args[5]).intValue();
                // Like the factories, the cases stamp the recorded time here instead of taking it
                // from the arguments.
                record.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
                record.m_expirationTime = (SystemClock2) args[6];
                record.m_alertDisplayCount = ((Integer) args[7]).intValue();
                record.setEventId((String) args[8]);
                return record;
            // Case 15 repeats the general factory, with the display count at args[6] and the event
            // id at args[7].
            case 15:
                AlertStateRecord record2 = new AlertStateRecord();
                record2.m_alertType = (AlertKind) args[0];
                record2.m_alertState = (AlertState) args[1];
                record2.m_triggerTime = (SystemClock2) args[2];
                record2.m_acknowledgementTime = (SystemClock2) args[3];
                record2.m_lastDisplayTime = (SystemClock2) args[4];
                record2.m_alertTriggeredCount = ((Integer) args[5]).intValue();
                record2.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
                record2.m_alertDisplayCount = ((Integer) args[6]).intValue();
                record2.setEventId((String) args[7]);
                return record2;
            // Case 16 repeats the glucose factory, adding the reading at args[6] and the trend
            // arrow at args[7] before the display count and event id.
            case 16:
                AlertStateRecord record3 = new AlertStateRecord();
                record3.m_alertType = (AlertKind) args[0];
                record3.m_alertState = (AlertState) args[1];
                record3.m_triggerTime = (SystemClock2) args[2];
                record3.m_acknowledgementTime = (SystemClock2) args[3];
                record3.m_lastDisplayTime = (SystemClock2) args[4];
                record3.m_alertTriggeredCount = ((Integer) args[5]).intValue();
                record3.m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
                record3.m_egv = ((Integer) args[6]).intValue();
                record3.m_trendArrow = (TrendArrow) args[7];
                record3.m_alertDisplayCount = ((Integer) args[8]).intValue();
                record3.setEventId((String) args[9]);
                return record3;
            // Unknown ids return null; a short args array throws ArrayIndexOutOfBoundsException
            // before any record is returned.
            default:
                return null;
        }
    }
}
