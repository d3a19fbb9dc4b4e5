/*
 * Fills a callout layout that summarises the user events (carbs, insulin, exercise, health) around
 * one moment in time. doEvents is the entry point: it walks the event list, hands each matching
 * event to a per-type setup method that shows that type's row, writes the row text and bumps a
 * per-type counter, and keeps running carb and dose sums. After the loop, either the no-events
 * label is shown or each multiple*Events method turns any row with more than one event into a
 * total plus a count badge. The counters and the m_noEvents flag are instance fields shared across
 * these methods and only ever move one way within this class.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventSubType;
import com.fendaria.cgm.model.enums.UserEventType;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.util.CarbFormatSeed;
import app.util.CarbTotalSeed;
import app.util.CharCodec;
import app.util.CipherSeed;
import app.util.CodePointIterator;
import app.util.DoseFormatSeed;
import app.util.LongTotalSeed;
import app.util.PairKeyDecoder;
import app.util.StringDecoder;
import app.util.StringTable;

public class CalloutViewHelper
{
    public LinearLayout m_calloutView;
    public Resources m_resources;
    /**
     * Starts true and is cleared by every setup method that makes a row visible; doEvents reads it
     * after the loop to choose between the no-events label and the per-type summaries.
     */
    public boolean m_noEvents = true;
    /**
     * Per-type counts of events shown; a count above one makes the matching multiple*Events method
     * replace the single-event text with a total and a badge.
     */
    public int m_numberOfCarbsEvents;
    public int m_numberOfFastDoseEvents;
    public int m_numberOfLongDoseEvents;
    public int m_numberOfExerciseEvents;
    public int m_numberOfHealthEvents;

    public CalloutViewHelper(Context context, LinearLayout calloutView)
    {
        m_resources = context.getResources();
        m_calloutView = calloutView;
    }

    /**
     * eventTime is compared against event times in seconds, so it and range are in seconds; carbs,
     * health and insulin events count only if they fall within range of eventTime on either side,
     * inclusive.
     */
    public void doEvents(final List<UserEvent> events, long eventTime, int range)
    {
        final TextView tv1 = (TextView) m_calloutView.findViewById(R.id.callout_health_text);
        int totalCarbs = 0;
        float fastActingDoseTotal = 0f;
        float longActingDoseTotal = 0f;

        // Exercise is handled before the window test because it uses its own window that stretches
        // over the exercise duration.
        for (final UserEvent evt : events)
        {
            if (evt.getEventType() == UserEventType.Exercise)
            {
                setupExerciseEventsToDisplay(evt, eventTime, range);
            }

            // Example: eventTime 1000 and range 300 accept events timed from 700 to 1300,
            // including both ends.
            if ((evt.getEventTime().getTimeInSeconds() <= eventTime + range) && (evt.getEventTime().getTimeInSeconds() >= eventTime - range))
            {
                if (evt.getEventType() == UserEventType.Carbs)
                {
                    totalCarbs = setupCarbEventsToDisplay(totalCarbs, evt);
                }

                if (evt.getEventType() == UserEventType.Health)
                {
                    setupHealthEventsToDisplay(tv1, evt);
                }

                if (evt.getEventType() == UserEventType.Insulin)
                {
                    this.m_noEvents = false;

                    // Any insulin subtype other than the fast one is treated as long-acting.
                    if (evt.getEventSubType() == UserEventSubType.InsulinSubTypeFast)
                    {
                        fastActingDoseTotal = getFastActingDoseTotal(fastActingDoseTotal, evt);
                    }
                    else
                    {
                        longActingDoseTotal = getLongActingDoseTotal(longActingDoseTotal, evt);
                    }
                }
            }
        }

        // The summaries run only after the loop because they need the final counts and sums.
        if (this.m_noEvents)
        {
            m_calloutView.findViewById(R.id.callout_no_events_text).setVisibility(View.VISIBLE);
        }
        else
        {
            multipleCarbsEvents(this.m_numberOfCarbsEvents, totalCarbs);
            multipleFastDoseEvents(this.m_numberOfFastDoseEvents, fastActingDoseTotal);
            multipleLongDoseEvents(this.m_numberOfLongDoseEvents, longActingDoseTotal);
            multipleExerciseEvents(this.m_numberOfExerciseEvents);
            multipleHealthEvents(this.m_numberOfHealthEvents);
        }
    }

    /**
     * Each health event overwrites the same text view, so with one event it shows that subtype's
     * label; a subtype not listed in the switch leaves the text as it was.
     */
    private void setupHealthEventsToDisplay(final TextView tv1, final UserEvent evt) {
        this.m_noEvents = false;
        this.m_numberOfHealthEvents++;

        m_calloutView.findViewById(R.id.callout_health_layout).setVisibility(View.VISIBLE);

        switch(evt.getEventSubType())
        {
            case HealthSubTypeAlcohol:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_alcohol));
                break;
            case HealthSubTypeCycle:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_cycle));
                break;
            case HealthSubTypeHighSymptoms:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_feel_high));
                break;
            case HealthSubTypeIllness:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_illness));
                break;
            case HealthSubTypeLowSymptoms:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_feel_low));
                break;
            case HealthSubTypeStress:
                tv1.setText(m_resources.getString(R.string.dex_event_entry_health_stress));
                break;
        }
    }

    /**
     * An exercise with a duration is shown if eventTime lies from range seconds before its start
     * up to its end; a zero-duration one is shown only if its end (its start) is within range of
     * eventTime.
     */
    private void setupExerciseEventsToDisplay(final UserEvent evt,long eventTime, int range)
    {
        final TextView tv2 = (TextView) m_calloutView.findViewById(R.id.callout_exercise_text);
        boolean displayExercise =false;
        // the event value is the exercise duration in minutes
        long exerciseEndTime = evt.getEventTime().getTimeInSeconds() + TimeUnit.MINUTES.toSeconds(evt.getEventValue());

        if (evt.getEventValue() == 0)
        {
            // Example: a zero-duration event at 1000 with range 300 is shown for eventTime 700
            // through 1300.
            if((eventTime + range >= exerciseEndTime) && (eventTime - range <= exerciseEndTime))
            {
                displayExercise = true;
            }
        }
        else
        {
            // Example: start 1000, value 30 gives end 1000 + 1800 = 2800; with range 300 it is
            // shown for eventTime 700 through 2800, with no extra range after the end.
            if((eventTime <= exerciseEndTime) && (eventTime >= evt.getEventTime().getTimeInSeconds() - range))
            {
                displayExercise = true;
            }
        }

        if(displayExercise)
        {
            this.m_numberOfExerciseEvents++;
            this.m_noEvents = false;
            m_calloutView.findViewById(R.id.callout_exercise_layout).setVisibility(View.VISIBLE);
            // Subtypes not listed keep the text view's previous content.
            switch(evt.getEventSubType()) {
                case ExerciseSubTypeLight:
                    tv2.setText(m_resources.getString(R.string.dex_event_entry_exercise_intensity_light));
                    break;
                case ExerciseSubTypeMedium:
                    tv2.setText(m_resources.getString(R.string.dex_event_entry_exercise_intensity_medium));
                    break;
                case ExerciseSubTypeHeavy:
                    tv2.setText(m_resources.getString(R.string.dex_event_entry_exercise_intensity_heavy));
                    break;
            }
        }
    }

    /**
     * Writes this event's own amount into the carbs row, so later events overwrite earlier text;
     * the running sum is returned for doEvents to pass on to multipleCarbsEvents.
     */
    private int setupCarbEventsToDisplay(int totalCarbs, final UserEvent evt)
    {
        this.m_numberOfCarbsEvents++;

        totalCarbs += evt.getEventValue();
        this.m_noEvents = false;
        m_calloutView.findViewById(R.id.callout_carbs_layout).setVisibility(View.VISIBLE);
        m_calloutView.findViewById(R.id.carbs_spacer).setVisibility(View.VISIBLE);

        TextView tv = (TextView) m_calloutView.findViewById(R.id.callout_carbs_text);
        // The format pattern is produced by StringTable.decode from a key derived from
        // CarbFormatSeed and is applied with the western-numbers locale so digits stay Latin.
        tv.setText(m_resources.getString(R.string.dex_landscape_callout_carbs, String.format(LocationUtil.getWesternNumbersLocale(), StringTable.decode("", (short) (CarbFormatSeed.value() ^ 0xffff94cb)), evt.getEventValue())));

        return totalCarbs;
    }

    /**
     * Dose values are held in hundredths of a unit: the sum is kept raw and scaled only for
     * display, so a value of 250 shows as 2.5.
     */
    private float getLongActingDoseTotal(float longActingDoseTotal,final UserEvent evt)
    {
        this.m_numberOfLongDoseEvents++;
        longActingDoseTotal += evt.getEventValue();

        m_calloutView.findViewById(R.id.callout_long_dose_layout).setVisibility(View.VISIBLE);
        m_calloutView.findViewById(R.id.long_dose_spacer).setVisibility(View.VISIBLE);

        TextView tv3 = (TextView) m_calloutView.findViewById(R.id.callout_long_dose_text);
        // Same per-event overwrite as the carbs row; the pattern comes from StringDecoder with a
        // key derived from DoseFormatSeed.
        tv3.setText(m_resources.getString(R.string.last_insulin_amount_text, String.format(LocationUtil.getWesternNumbersLocale(), StringDecoder.decode("", (short) (DoseFormatSeed.value() ^ 0xffff995a)), evt.getEventValue() / 100.0f)));

        return longActingDoseTotal;
    }

    private float getFastActingDoseTotal(float fastActingDoseTotal,final UserEvent evt)
    {
        this.m_numberOfFastDoseEvents++;
        fastActingDoseTotal += evt.getEventValue();

        m_calloutView.findViewById(R.id.callout_fast_dose_layout).setVisibility(View.VISIBLE);
        m_calloutView.findViewById(R.id.fast_dose_spacer).setVisibility(View.VISIBLE);

        TextView tv2 = (TextView) m_calloutView.findViewById(R.id.callout_fast_dose_text);
        Locale locale = LocationUtil.getWesternNumbersLocale();
        // Key that seeds the per-character mask in the loop below.
        short key = (short) (CipherSeed.value() ^ 0x195d);

        // decode the format string one code point at a time
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is decoded by its CharCodec, shifted down by (key + index) XOR a key
        // taken cyclically from StringTable.KEYS, then re-encoded; index ends as the number of
        // code points filled, which is the length passed to new String.
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = StringTable.KEYS;
            short tableKey = table[index % table.length];
            int mask = key + index;
            codePoints[index] = codec.encode(decoded - (mask ^ tableKey));
            index++;
        }

        // The built pattern formats the dose scaled from hundredths, as in the long-acting path.
        tv2.setText(m_resources.getString(R.string.last_insulin_amount_text, String.format(locale, new String(codePoints, 0, index), evt.getEventValue() / 100.0f)));

        return fastActingDoseTotal;
    }

    /**
     * With several health events the last subtype label would be misleading, so it is replaced by
     * the generic health label and a count badge.
     */
    private void multipleHealthEvents(int numberOfHealthEvents) {
        if (numberOfHealthEvents > 1)
        {
            TextView healthText = (TextView) m_calloutView.findViewById(R.id.callout_health_text);
            healthText.setText(m_resources.getString(R.string.dex_event_entry_health));
            setTopNumber(numberOfHealthEvents,R.id.callout_health_multiple_text);
        }
    }

    private void multipleExerciseEvents(int numberOfExerciseEvents) {
        if (numberOfExerciseEvents > 1)
        {
            TextView exerciseText = (TextView) m_calloutView.findViewById(R.id.callout_exercise_text);
            exerciseText.setText(m_resources.getString(R.string.dex_event_entry_exercise));
            setTopNumber(numberOfExerciseEvents,R.id.callout_exercise_multiple_text);
        }
    }

    /**
     * Replaces the last single-dose text with the scaled long-acting total, adds the badge and
     * hides the spacer shown by the single-event path.
     */
    private void multipleLongDoseEvents(int numberOfLongDoseEvents, float longActingDoseTotal) {
        if (numberOfLongDoseEvents > 1)
        {
            setTopNumber(numberOfLongDoseEvents,R.id.callout_long_dose_multiple_text);
            TextView tv = (TextView) m_calloutView.findViewById(R.id.callout_long_dose_text);
            Locale locale = LocationUtil.getWesternNumbersLocale();
            short key = (short) (LongTotalSeed.value() ^ 0x4b36);
            short step = (short) (LongTotalSeed.value() ^ 0x1e12);

            // decode the format string one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringTable.KEYS;
                short tableKey = table[index % table.length];
                // Unlike the fast-dose paths, the mask here uses twice the key plus index times a
                // second seed-derived step, and it is added to the decoded value instead of
                // subtracted.
                int mask = key + key + index * step;
                codePoints[index] = codec.encode((mask ^ tableKey) + decoded);
                index++;
            }

            tv.setText(m_resources.getString(R.string.dex_callout_insulin_total, String.format(locale, new String(codePoints, 0, index), longActingDoseTotal / 100.0f)));
            tv.setVisibility(View.VISIBLE);
            m_calloutView.findViewById(R.id.long_dose_spacer).setVisibility(View.GONE);
        }
    }

    private void multipleFastDoseEvents(int numberOfFastDoseEvents, float fastActingDoseTotal) {
        if (numberOfFastDoseEvents > 1)
        {
            setTopNumber(numberOfFastDoseEvents,R.id.callout_fast_dose_multiple_text);
            TextView tv1 = (TextView) m_calloutView.findViewById(R.id.callout_fast_dose_text);
            Locale locale = LocationUtil.getWesternNumbersLocale();
            // The key is the bitwise complement of the seed mix, and this loop uses no table key:
            // each code point is lowered by twice the key plus its index.
            short key = (short) ~(DoseFormatSeed.value() ^ 0xa2c);

            // decode the format string one code point at a time
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int mask = key + key + index;
                codePoints[index] = codec.encode(decoded - mask);
                index++;
            }

            tv1.setText(m_resources.getString(R.string.dex_callout_insulin_total, String.format(locale, new String(codePoints, 0, index), fastActingDoseTotal / 100.0f)));
            tv1.setVisibility(View.VISIBLE);
            m_calloutView.findViewById(R.id.fast_dose_spacer).setVisibility(View.GONE);
        }
    }

    /**
     * The carbs total is an integer sum of raw values with no scaling; the pattern comes from
     * PairKeyDecoder using two keys derived from CarbTotalSeed.
     */
    private void multipleCarbsEvents(int numberOfCarbEvents, int totalCarbs) {
        if (numberOfCarbEvents > 1)
        {
            setTopNumber(numberOfCarbEvents,R.id.callout_carbs_multiple_text);
            TextView carbTotal = (TextView) m_calloutView.findViewById(R.id.callout_carbs_text);
            carbTotal.setText(m_resources.getString(R.string.dex_landscape_callout_carbs_total, String.format(LocationUtil.getWesternNumbersLocale(), PairKeyDecoder.decode("", (short) (CarbTotalSeed.value() ^ 0x1519), (short) (CarbTotalSeed.value() ^ 0x321a)), totalCarbs)));
            m_calloutView.findViewById(R.id.carbs_spacer).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the badge for a row; counts up to 9 are printed as digits, so 3 shows "3", while 10 or
     * more shows a fixed greater-than-nine string resource.
     */
    private void setTopNumber(int count, int resId)
    {
        TextView topNumber = (TextView) m_calloutView.findViewById(resId);
        topNumber.setVisibility(View.VISIBLE);
        if (count > 9)
        {
            topNumber.setText(m_resources.getString(R.string.dex_landscape_callout_top_number_greater_than_nine));
        }
        else
        {
            topNumber.setText(Integer.toString(count));
        }
    }
}
