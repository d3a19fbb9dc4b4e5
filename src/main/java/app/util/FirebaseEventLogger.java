/*
 * Turns app actions into analytics events sent through FirebaseAnalytics. The log methods fill a
 * Bundle with typed parameters, get the event name and parameter keys by running stored text
 * through a per-character shift loop or a helper decoder, and pass both to logEvent. logEvent
 * builds a new Bundle with scrubbed keys and String values, keeps only String, Integer and Long
 * values, and posts it only when the analytics field is non-null. Alert events get their names
 * from two switch helpers, one that throws and one that returns null for kinds it does not map.
 * dispatch sends numeric call ids to the same methods through invokeById.
 */
package app.util;

import android.os.Bundle;
import android.support.v4.media.a;

import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.SensorCalibrationState;
import com.fendaria.cgm.model.enums.SessionLogType;
import com.fendaria.cgm.model.enums.TrendArrow;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

// Event names and parameter keys are kept encoded and decoded at runtime.
public class FirebaseEventLogger implements AnalyticsLogger
{
    /**
     * Read by logEvent on every post. It is public and the constructor does not check it, so it
     * can be null or be replaced later. When it is null, events are dropped without any error.
     */
    public FirebaseAnalytics m_firebaseAnalytics;

    /**
     * Stores the instance as given. A logger built with null still builds names and parameters,
     * but logEvent sends nothing.
     */
    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics)
    {
        m_firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logManualTransmitterEntryDuration(long durationInMs)
    {
        // The duration goes in as a Long. That type survives logEvent's copy, which keeps only
        // String, Integer and Long values.
        Bundle properties = new Bundle();
        properties.putLong(MixDecoder.decode("", (short) (TokenKey.get() ^ 0xffff80e0), (short) ~(TokenKey.get() ^ 0x2431)), durationInMs);
        // The cast to short keeps only the low 16 bits of the XOR result. The key widens back to
        // int in the arithmetic below, so the sums cannot overflow a short.
        short eventKey = (short) (WordKey.get() ^ 0xffffa55b);
        // The output array has one slot per char of the stored text. Each pass reads one code
        // point, turns it into a value with the codec chosen for it, adds (eventKey ^ index) and
        // turns it back. The String is then built from only the first eventIndex slots, so any
        // unfilled slots are ignored. For example, with eventKey 0x10, index 3 adds 0x13.
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            eventCodes[eventIndex] = codec.fromValue((eventKey ^ eventIndex) + codec.toValue(codePoint));
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    @Override
    public void logSetupWizardDuration(long durationInMs)
    {
        Bundle properties = new Bundle();
        // The key and the event name both come from helper decoders. Each decoder gets a pair of
        // shorts derived from DispatchKey or WordKey.
        properties.putLong(OffsetDecoder.decodePair("", (short) (DispatchKey.get() ^ 0x2f8a), (short) (DispatchKey.get() ^ 0x51ac)), durationInMs);
        logEvent(ShortDecoder.decode("", (short) (WordKey.get() ^ 0xffffd059)), properties);
    }

    @Override
    public void logTotalWizardDuration(long durationInMs, String wizardName)
    {
        Bundle properties = new Bundle();
        // durationKey is a fixed base and durationStep grows with position. Character i is lowered
        // by table[i % length] ^ (i * durationStep + durationKey). The modulo makes positions past
        // the table's end reuse its entries from the start. At index 0 the amount is table[0] ^
        // durationKey.
        short durationKey = (short) (LabelKey.get() ^ 0xdf1);
        short durationStep = (short) (LabelKey.get() ^ 0x5256);
        int[] durationCodes = new int["".length()];
        CodePointIterator durationIterator = new CodePointIterator("");
        int durationIndex = 0;
        while (durationIterator.hasNext())
        {
            int codePoint = durationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.TABLE;
            short tableKey = table[durationIndex % table.length];
            int offset = durationIndex * durationStep;
            durationCodes[durationIndex] = codec.fromValue(value - (tableKey ^ (offset + durationKey)));
            durationIndex++;
        }
        properties.putLong(new String(durationCodes, 0, durationIndex), durationInMs);
        short nameKey = (short) (DispatchKey.get() ^ 0x2d21);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext())
        {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is three times nameKey plus the index. The sum is done in int, so tripling
            // a 16-bit key cannot overflow before fromValue receives it.
            nameCodes[nameIndex] = codec.fromValue(nameKey + nameKey + nameKey + nameIndex + codec.toValue(codePoint));
            nameIndex++;
        }
        // The wizard name is a String value, so logEvent also passes it through scrubFirebaseName,
        // not just its key.
        properties.putString(new String(nameCodes, 0, nameIndex), wizardName);
        logEvent(StepDecoder.decode("", (short) (LabelKey.get() ^ 0x1aea), (short) (LabelKey.get() ^ 0x5917)), properties);

    }

    @Override
    public void logWatchConnectivity(String connectivity)
    {
        Bundle properties = new Bundle();
        short key = (short) (EventKey.get() ^ 0xffffe4c8);
        // step is the bitwise complement of an XOR with EventKey, so it is a different value from
        // key even though both come from the same source.
        short step = (short) ~(EventKey.get() ^ 0x695);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Character i is lowered by key + i and then by step. For example, with key 5 and step
            // 2, index 1 is lowered by 8.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
            index++;
        }
        properties.putString(new String(codes, 0, index), connectivity);
        // The connectivity text is scrubbed by logEvent before it is sent, like every String
        // value.
        logEvent(MixDecoder.decode("", (short) (DispatchKey.get() ^ 0x3eee), (short) (DispatchKey.get() ^ 0x655a)), properties);
    }

    @Override
    public void logSignalLossDuration(long durationInMs)
    {
        Bundle properties = new Bundle();
        short durationKey = (short) (EventKey.get() ^ 0xffffca22);
        short durationStep = (short) (EventKey.get() ^ 0xffffdc75);
        int[] durationCodes = new int["".length()];
        CodePointIterator durationIterator = new CodePointIterator("");
        int durationIndex = 0;
        while (durationIterator.hasNext())
        {
            int codePoint = durationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.TABLE;
            short tableKey = table[durationIndex % table.length];
            // The table entry for position i is XORed with twice the key plus i times step, and
            // the result is added. For i = 0 the added amount is table[0] ^ (2 * durationKey).
            int mixed = tableKey ^ (durationKey + durationKey + durationIndex * durationStep);
            durationCodes[durationIndex] = codec.fromValue(mixed + value);
            durationIndex++;
        }
        properties.putLong(new String(durationCodes, 0, durationIndex), durationInMs);
        // The event name uses its own key from WordKey and a shift of eventKey + i per character.
        short eventKey = (short) ~(WordKey.get() ^ 0x6a82);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            eventCodes[eventIndex] = codec.fromValue(eventKey + eventIndex + codec.toValue(codePoint));
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    @Override
    public void logAlertSettingsChanged(UserAlertProperties alertProperties)
    {
        // Builds four String parameters: enabled state, threshold, repeat time in minutes and
        // sound. It then looks up the event name from the alert type.
        Bundle properties = new Bundle();
        String enabledValue;
        // The enabled state is stored as one of two decoded texts. A Boolean value would be
        // dropped by logEvent, which copies only String, Integer and Long values.
        if (alertProperties.isEnabled())
        {
            enabledValue = ShiftDecoder.decode("", (short) (LabelKey.get() ^ 0xdd0));
        }
        else
        {
            enabledValue = ShortDecoder.decodePair("", (short) (TextKey.get() ^ 0xfc1), (short) (TextKey.get() ^ 0x22c1));
        }
        short enabledKey = (short) (DispatchKey.get() ^ 0x72f3);
        int[] enabledCodes = new int["".length()];
        CodePointIterator enabledIterator = new CodePointIterator("");
        int enabledIndex = 0;
        while (enabledIterator.hasNext())
        {
            int codePoint = enabledIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Character i is lowered by twice enabledKey plus i.
            enabledCodes[enabledIndex] = codec.fromValue(codec.toValue(codePoint) - (enabledKey + enabledKey + enabledIndex));
            enabledIndex++;
        }
        properties.putString(new String(enabledCodes, 0, enabledIndex), enabledValue);

        // The threshold becomes text through Integer.toString, so 70 becomes "70". That text also
        // passes through scrubbing in logEvent.
        properties.putString(ShiftDecoder.decodePair("", (short) ~(WordKey.get() ^ 0x4eda), (short) ~(WordKey.get() ^ 0x5b95)), Integer.toString(alertProperties.getThreshold()));
        // The repeat time is reduced to its total minutes before it is turned into text.
        String durationValue = Integer.toString(alertProperties.getRepeatTime().getTotalMinutes());
        short durationKey = (short) (DispatchKey.get() ^ 0x5f3b);
        int[] durationCodes = new int["".length()];
        CodePointIterator durationIterator = new CodePointIterator("");
        int durationIndex = 0;
        while (durationIterator.hasNext())
        {
            int codePoint = durationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            durationCodes[durationIndex] = codec.fromValue(durationKey + durationIndex + codec.toValue(codePoint));
            durationIndex++;
        }
        properties.putString(new String(durationCodes, 0, durationIndex), durationValue);
        String soundValue = alertProperties.getAlertSound().getAlertSoundString();
        properties.putString(SumDecoder.decode("", (short) (LabelKey.get() ^ 0x6338), (short) (LabelKey.get() ^ 0x3616)), soundValue);

        // getAlertLogString throws IllegalArgumentException for kinds it does not map. This call
        // runs after the Bundle is filled, so in that case the filled Bundle is discarded and no
        // event is logged.
        String alertLogString = getAlertLogString(alertProperties.getAlertType());
        logEvent(alertLogString, properties);
    }

    @Override
    public void logAlertScheduleStatusChanged(boolean activated)
    {
        Bundle properties = new Bundle();
        String enable;
        // activated chooses between two decoded texts. true uses a shift of key + i per character,
        // and false uses a table-based decoder.
        if (activated)
        {
            short key = (short) (LabelKey.get() ^ 0x94e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                index++;
            }
            enable = new String(codes, 0, index);
        }
        else
        {
            enable = CipherTable.decodeMasked("", (short) (SymbolKey.get() ^ 0xffff8cae));
        }
        short nameKey = (short) (DispatchKey.get() ^ 0x520b);
        short nameStep = (short) (DispatchKey.get() ^ 0x143e);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext())
        {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift for character i is (i * nameStep) ^ nameKey, so at index 0 it is nameKey
            // alone.
            nameCodes[nameIndex] = codec.fromValue(((nameIndex * nameStep) ^ nameKey) + codec.toValue(codePoint));
            nameIndex++;
        }
        properties.putString(new String(nameCodes, 0, nameIndex), enable);
        logEvent(ShortDecoder.decode("", (short) (TokenKey.get() ^ 0xfffff6ef)), properties);
    }

    @Override
    public void logApplicationInstalled()
    {
        // Passes null properties. logEvent still sends an empty Bundle in that case.
        logEvent(ShiftDecoder.decodeStepped("", (short) (NameKey.get() ^ 0x59c0)), null);
    }

    @Override
    public void logShareUsed()
    {
        short key = (short) (SymbolKey.get() ^ 0xffff8820);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by twice the key plus i. For example, with key 3, index 2
            // is lowered by 8.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
            index++;
        }
        logEvent(new String(codes, 0, index), null);
    }

    @Override
    public void logShareBackfill(int numShareBackfillRecords)
    {
        Bundle properties = new Bundle();
        // The record count is stored as an Integer, one of the three value types logEvent keeps.
        properties.putInt(ShiftDecoder.decode("", (short) (SymbolKey.get() ^ 0xffff83fe)), numShareBackfillRecords);
        short eventKey = (short) (TextKey.get() ^ 0xe17);
        short eventStep = (short) (TextKey.get() ^ 0x1fc7);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift is key + i - step, so step moves every position by the same amount.
            eventCodes[eventIndex] = codec.fromValue(eventKey + eventIndex + codec.toValue(codePoint) - eventStep);
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    /**
     * Maps each supported AlertKind to its event name by running a decode specific to that case. A
     * null alertType makes the switch throw NullPointerException. Kinds with no case, such as
     * SQLError, reach default, which throws instead of returning. This differs from
     * getNotificationSentString, which returns null for unmapped kinds.
     */
    private String getAlertLogString(AlertKind alertType)
    {
        String alertLogString = "";
        switch (alertType)
        {
            case UrgentLowGlucose:
            {
                short key = (short) (EventKey.get() ^ 0xfffff107);
                short step = (short) (EventKey.get() ^ 0xffffb8c3);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character gets key + i added and then step subtracted.
                    codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - step);
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case UrgentLowSoonGlucose:
            {
                short key = (short) (DispatchKey.get() ^ 0x4efb);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Twice the key plus i is added to each character.
                    codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case UserSelectLowGlucose:
            {
                alertLogString = ShortDecoder.decode("", (short) (LabelKey.get() ^ 0x1ba2));
                break;
            }
            case UserSelectHighGlucose:
            {
                short key = (short) (NameKey.get() ^ 0xa77);
                short step = (short) (NameKey.get() ^ 0x68be);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Same shape as the schedule-status name: (i * step) ^ key is added, which is
                    // just key at index 0.
                    codes[index] = codec.fromValue(((index * step) ^ key) + codec.toValue(codePoint));
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case RateUpAlarm:
            {
                short key = (short) (TextKey.get() ^ 0x1ae4);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character is lowered by three times the key plus i.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case RateDownAlarm:
            {
                short key = (short) (WordKey.get() ^ 0xffff82f7);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character is lowered by key + i. For example, with key 4, index 0 is
                    // lowered by 4 and index 1 by 5.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case OutOfRange:
            {
                short key = (short) (TokenKey.get() ^ 0xffff9026);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = CipherTable.TABLE;
                    // Table entry i % length is XORed with twice the key plus i, and the result is
                    // added to each character.
                    short tableKey = table[index % table.length];
                    int mixed = tableKey ^ (key + key + index);
                    codes[index] = codec.fromValue(mixed + value);
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            case NoReadings:
            {
                short key = (short) (NameKey.get() ^ 0x46c1);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts key ^ i. At index 0 that is key itself, and at index 1 it is key
                    // with its lowest bit flipped.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                    index++;
                }
                alertLogString = new String(codes, 0, index);
                break;
            }
            default:
            {
                short key = (short) (TextKey.get() ^ 0xe6b);
                short step = (short) (TextKey.get() ^ 0x42bf);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The exception text is decoded like the event names, with a shift of key ^ (i
                    // * step).
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ (index * step)));
                    index++;
                }
                // alertType.name() is appended into the message, so the rejected kind can be
                // identified from the exception.
                throw new IllegalArgumentException(a.w(new String(codes, 0, index)).append(alertType.name()).toString());
            }
        }

        return alertLogString;
    }

    @Override
    public void logNumberOfFollowersChanged(int numFollowers)
    {
        Bundle properties = new Bundle();
        // The follower count goes in as an Integer. Its key and the event name come from the two
        // XorDecoder methods.
        properties.putInt(XorDecoder.decodePair("", (short) (TextKey.get() ^ 0x269b), (short) (TextKey.get() ^ 0x7f0b)), numFollowers);
        logEvent(XorDecoder.decode("", (short) (EventKey.get() ^ 0xffffe5ce)), properties);
    }

    @Override
    public void logEventAdded()
    {
        short key = (short) (DispatchKey.get() ^ 0x3c3a);
        short step = (short) (DispatchKey.get() ^ 0x5fd0);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character gets key + i added and step subtracted. This event carries no
            // parameters.
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - step);
            index++;
        }
        logEvent(new String(codes, 0, index), null);
    }

    @Override
    public void logFAQViewed(String question)
    {
        // The question text is a String value, so scrubFirebaseName rewrites it as well as its
        // key.
        Bundle params = new Bundle();
        short questionKey = (short) (TextKey.get() ^ 0x6f63);
        int[] questionCodes = new int["".length()];
        CodePointIterator questionIterator = new CodePointIterator("");
        int questionIndex = 0;
        while (questionIterator.hasNext())
        {
            int codePoint = questionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            questionCodes[questionIndex] = codec.fromValue(codec.toValue(codePoint) - (questionKey + questionKey + questionIndex));
            questionIndex++;
        }
        params.putString(new String(questionCodes, 0, questionIndex), question);
        short eventKey = (short) (LabelKey.get() ^ 0x1736);
        short eventStep = (short) (LabelKey.get() ^ 0xc98);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.TABLE;
            short tableKey = table[eventIndex % table.length];
            // Adds table[i % length] ^ (2 * eventKey + i * eventStep) to each character. At index
            // 0 this is table[0] ^ (2 * eventKey).
            int mixed = tableKey ^ (eventKey + eventKey + eventIndex * eventStep);
            eventCodes[eventIndex] = codec.fromValue(mixed + value);
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), params);
    }

    @Override
    public void logCalledTechSupport()
    {
        // An event with no parameters. logEvent turns the null into an empty Bundle.
        logEvent(OffsetDecoder.decode("", (short) (NameKey.get() ^ 0x7add)), null);
    }

    @Override
    public void logEmailedTechSupport()
    {
        short key = (short) (LabelKey.get() ^ 0x2ac7);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Twice the key plus i is added rather than subtracted.
            codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
        }
        logEvent(new String(codes, 0, index), null);
    }

    @Override
    public void logBarcodeScanningDuration(long durationInMs)
    {
        Bundle properties = new Bundle();
        short durationKey = (short) (LabelKey.get() ^ 0x7cb6);
        short durationStep = (short) (LabelKey.get() ^ 0x57de);
        int[] durationCodes = new int["".length()];
        CodePointIterator durationIterator = new CodePointIterator("");
        int durationIndex = 0;
        while (durationIterator.hasNext())
        {
            int codePoint = durationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Character i is lowered by durationKey + i and then raised by durationStep.
            durationCodes[durationIndex] = codec.fromValue(codec.toValue(codePoint) - (durationKey + durationIndex) + durationStep);
            durationIndex++;
        }
        properties.putLong(new String(durationCodes, 0, durationIndex), durationInMs);
        // The event name comes from RotationDecoder, with both shorts being complements of XORs
        // with WordKey.
        logEvent(RotationDecoder.decode("", (short) ~(WordKey.get() ^ 0x5645), (short) ~(WordKey.get() ^ 0x56b5)), properties);
    }

    @Override
    public void logNotificationSent(AlertKind alertType)
    {
        // Only kinds that getNotificationSentString maps are logged. For any other kind it returns
        // null, and nothing is sent and no exception is thrown.
        String alertLogString = getNotificationSentString(alertType);
        if (alertLogString != null)
        {
            logEvent(alertLogString, null);
        }
    }

    @Override
    public void logFixedAlertPost(AlertKind alertType)
    {
        // Accepts every AlertKind, unlike the notification path. The decoded prefix is combined
        // with alertType.name(), which gives one event name per kind. A null alertType throws
        // NullPointerException.
        short key = (short) ~(EventKey.get() ^ 0x7fe4);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
            index++;
        }
        logEvent(a.w(new String(codes, 0, index)).append(alertType.name()).toString(), null);
    }

    /**
     * Maps nine kinds, including SQLError, to event names. Any other kind returns null straight
     * from default, which is the signal logNotificationSent checks to skip logging.
     */
    private String getNotificationSentString(AlertKind alertType)
    {
        String str = "";
        switch (alertType)
        {
            case NoReadings:
            {
                // The NoReadings name comes from ShiftDecoder, with one plain and one complemented
                // key from WordKey.
                str = ShiftDecoder.decodePair("", (short) (WordKey.get() ^ 0xffff89d2), (short) ~(WordKey.get() ^ 0x2458));
                break;
            }
            case OutOfRange:
            {
                short key = (short) ~(WordKey.get() ^ 0x6e31);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // key + i is added to each character, where key is a complement of an XOR with
                    // WordKey.
                    codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case RateDownAlarm:
            {
                short key = (short) (TextKey.get() ^ 0x1922);
                short step = (short) (TextKey.get() ^ 0x4d6a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = CipherTable.TABLE;
                    short tableKey = table[index % table.length];
                    int offset = index * step + key;
                    // Subtracts (i * step + key) ^ table[i % length] from each character.
                    codes[index] = codec.fromValue(value - (offset ^ tableKey));
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case RateUpAlarm:
            {
                short key = (short) (TokenKey.get() ^ 0xffff9148);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Three times the key plus i is added to each character.
                    codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case UrgentLowGlucose:
            {
                short key = (short) ~(TokenKey.get() ^ 0xb41);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (i ^ key) is added to each character, so each position flips different low
                    // bits of the key.
                    codes[index] = codec.fromValue((index ^ key) + codec.toValue(codePoint));
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case UrgentLowSoonGlucose:
            {
                str = MixDecoder.decode("", (short) (TokenKey.get() ^ 0xffffe847), (short) (TokenKey.get() ^ 0xffff8fec));
                break;
            }
            case UserSelectHighGlucose:
            {
                short key = (short) (TextKey.get() ^ 0x27a8);
                short step = (short) (TextKey.get() ^ 0x939);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Character i is lowered by key + i and raised by step.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + step);
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case UserSelectLowGlucose:
            {
                short key = (short) ~(EventKey.get() ^ 0x76c5);
                short step = (short) ~(EventKey.get() ^ 0x278c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Character i is lowered by key + i and then by step. Both values are
                    // complements of XORs with EventKey.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            case SQLError:
            {
                short key = (short) (EventKey.get() ^ 0xffffcaff);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext())
                {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each character is lowered by twice the key plus i.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                    index++;
                }
                str = new String(codes, 0, index);
                break;
            }
            default:
            {
                return null;
            }
        }
        return str;
    }

    @Override
    public void logCalibration(int numCalibrations, int calibration)
    {
        Bundle properties = new Bundle();
        // The first Integer is numCalibrations minus calibration, so 5 and 2 give 3. int
        // subtraction wraps on overflow rather than failing. The two raw inputs are stored as
        // separate Integers below.
        properties.putInt(MixDecoder.decode("", (short) (EventKey.get() ^ 0xffffa05f), (short) ~(EventKey.get() ^ 0x7ae1)), numCalibrations - calibration);
        properties.putInt(ShiftDecoder.decodeShifted("", (short) (LabelKey.get() ^ 0x5640)), numCalibrations);
        short calibrationKey = (short) (TextKey.get() ^ 0x5a73);
        short calibrationStep = (short) (TextKey.get() ^ 0x28a9);
        int[] calibrationCodes = new int["".length()];
        CodePointIterator calibrationIterator = new CodePointIterator("");
        int calibrationIndex = 0;
        while (calibrationIterator.hasNext())
        {
            int codePoint = calibrationIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by calibrationKey ^ (i * calibrationStep), which is the
            // key alone at index 0.
            calibrationCodes[calibrationIndex] = codec.fromValue(codec.toValue(codePoint) - (calibrationKey ^ (calibrationIndex * calibrationStep)));
            calibrationIndex++;
        }
        properties.putInt(new String(calibrationCodes, 0, calibrationIndex), calibration);
        short eventKey = (short) (EventKey.get() ^ 0xffffc567);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by eventKey ^ i.
            eventCodes[eventIndex] = codec.fromValue(codec.toValue(codePoint) - (eventKey ^ eventIndex));
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);

    }

    @Override
    public void logCarbsEvent(int carbs, int bg, TrendArrow trendArrow)
    {
        Bundle properties = new Bundle();
        // bg and carbs go in as Integers. The trend arrow is stored by its enum name, so a null
        // trendArrow throws NullPointerException before anything is logged.
        properties.putInt(CipherTable.decode("", (short) (LabelKey.get() ^ 0x399e)), bg);
        String arrowValue = trendArrow.name();
        short arrowKey = (short) (NameKey.get() ^ 0x53bb);
        int[] arrowCodes = new int["".length()];
        CodePointIterator arrowIterator = new CodePointIterator("");
        int arrowIndex = 0;
        while (arrowIterator.hasNext())
        {
            int codePoint = arrowIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by three times arrowKey plus i.
            arrowCodes[arrowIndex] = codec.fromValue(codec.toValue(codePoint) - (arrowKey + arrowKey + arrowKey + arrowIndex));
            arrowIndex++;
        }
        properties.putString(new String(arrowCodes, 0, arrowIndex), arrowValue);
        properties.putInt(OffsetDecoder.decodePair("", (short) (TextKey.get() ^ 0x5962), (short) (TextKey.get() ^ 0x2863)), carbs);
        short eventKey = (short) (NameKey.get() ^ 0x69dd);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.TABLE;
            short tableKey = table[eventIndex % table.length];
            // Subtracts (eventKey + i) ^ table[i % length] from each character.
            eventCodes[eventIndex] = codec.fromValue(value - ((eventKey + eventIndex) ^ tableKey));
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    @Override
    public void logSensorSessionStarted(SessionLogType type, SensorCalibrationState state)
    {
        Bundle properties = new Bundle();
        // Both enums are stored with toString(), which gives the constant's name unless the enum
        // overrides it. A null argument throws NullPointerException.
        String typeValue = type.toString();
        properties.putString(OffsetDecoder.decode("", (short) (LabelKey.get() ^ 0x1781)), typeValue);
        String stateValue = state.toString();
        properties.putString(CipherTable.decode("", (short) (LabelKey.get() ^ 0x6068)), stateValue);
        short eventKey = (short) ~(EventKey.get() ^ 0x49e8);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by three times eventKey plus i.
            eventCodes[eventIndex] = codec.fromValue(codec.toValue(codePoint) - (eventKey + eventKey + eventKey + eventIndex));
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invokeById(id, args);
    }

    @Override
    public void logGlucoseLevelChangesAfterAnAlert(String alertTrigger, int result, List<Integer> deltas)
    {
        // Builds one String parameter for the result and one for each delta. All values are text,
        // so logEvent scrubs them too.
        Bundle properties = new Bundle();
        String prefix = SumDecoder.decode("", (short) (TokenKey.get() ^ 0xffffbeca), (short) ~(TokenKey.get() ^ 0x3e48));
        short suffixKey = (short) (NameKey.get() ^ 0x39a);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixIndex = 0;
        while (suffixIterator.hasNext())
        {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The suffix is built once and reused in the result key and in every delta key below.
            suffixCodes[suffixIndex] = codec.fromValue(suffixKey + suffixKey + suffixKey + suffixIndex + codec.toValue(codePoint));
            suffixIndex++;
        }
        String suffix = new String(suffixCodes, 0, suffixIndex);
        // The key is whatever a.p returns for the decoded prefix, the caller's alertTrigger and
        // the suffix. The result is stored as text, so 3 becomes "3".
        properties.putString(a.p(prefix, alertTrigger, suffix), Integer.toString(result));
        // Runs deltas.size() times, so an empty list adds no delta parameters and a null list
        // throws NullPointerException. Index i goes into a.k with the shared suffix.
        // String.valueOf turns a null element into the text "null".
        for (int i = 0; i < deltas.size(); i++)
        {
            properties.putString(a.k(StepDecoder.decode("", (short) (SymbolKey.get() ^ 0xffffea3e), (short) (SymbolKey.get() ^ 0xffffc3b9)), i, suffix), String.valueOf(deltas.get(i)));
        }
        short eventKey = (short) (EventKey.get() ^ 0xfffffa73);
        short eventStep = (short) (EventKey.get() ^ 0xffffc708);
        int[] eventCodes = new int["".length()];
        CodePointIterator eventIterator = new CodePointIterator("");
        int eventIndex = 0;
        while (eventIterator.hasNext())
        {
            int codePoint = eventIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each character is lowered by eventKey + i and then by eventStep.
            eventCodes[eventIndex] = codec.fromValue(codec.toValue(codePoint) - (eventKey + eventIndex) - eventStep);
            eventIndex++;
        }
        logEvent(new String(eventCodes, 0, eventIndex), properties);
    }

    /**
     * Rewrites a name in two regex passes. Every match of the first decoded pattern is replaced
     * with a decoded replacement, and then every match of a second decoded text is deleted. The
     * order matters, because the second pass also sees text the first pass inserted. replaceAll
     * treats $ and backslash in a replacement specially, and a null input throws
     * NullPointerException.
     */
    private String scrubFirebaseName(String firebaseName)
    {
        String pattern = XorDecoder.decodePair("", (short) (NameKey.get() ^ 0x2005), (short) (NameKey.get() ^ 0x1ab3));
        short replacementKey = (short) (TokenKey.get() ^ 0xffffe097);
        int[] replacementCodes = new int["".length()];
        CodePointIterator replacementIterator = new CodePointIterator("");
        int replacementIndex = 0;
        while (replacementIterator.hasNext())
        {
            int codePoint = replacementIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each replacement character is lowered by replacementKey ^ i.
            replacementCodes[replacementIndex] = codec.fromValue(codec.toValue(codePoint) - (replacementKey ^ replacementIndex));
            replacementIndex++;
        }
        String replaced = firebaseName.replaceAll(pattern, new String(replacementCodes, 0, replacementIndex));
        short removalKey = (short) ~(EventKey.get() ^ 0x3a80);
        int[] removalCodes = new int["".length()];
        CodePointIterator removalIterator = new CodePointIterator("");
        int removalIndex = 0;
        while (removalIterator.hasNext())
        {
            int codePoint = removalIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = CipherTable.TABLE;
            short tableKey = table[removalIndex % table.length];
            // Twice removalKey plus i is XORed with table[i % length] and added to each character.
            int mixed = (removalKey + removalKey + removalIndex) ^ tableKey;
            removalCodes[removalIndex] = codec.fromValue(mixed + value);
            removalIndex++;
        }
        return replaced.replaceAll(new String(removalCodes, 0, removalIndex), "");
    }

    /**
     * The single point where events reach FirebaseAnalytics. Keys and String values are scrubbed,
     * and Integer and Long values are copied unchanged. Any other value type, such as Boolean or
     * Double, is dropped without notice. If two keys scrub to the same text, the later one in
     * keySet order overwrites the earlier.
     */
    private void logEvent(String eventName, Bundle properties)
    {
        Bundle scrubbedProperties = new Bundle();
        // A null Bundle is allowed. The event is then sent with the new, empty Bundle.
        if (properties != null)
        {
            for (String key : properties.keySet())
            {
                Object value = properties.get(key);
                String scrubbedKey = scrubFirebaseName(key);
                if (value instanceof String)
                {
                    scrubbedProperties.putString(scrubbedKey, scrubFirebaseName((String) value));
                }
                else if (value instanceof Integer)
                {
                    scrubbedProperties.putInt(scrubbedKey, (Integer) value);
                }
                else if (value instanceof Long)
                {
                    scrubbedProperties.putLong(scrubbedKey, (Long) value);
                }
            }
        }
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field is reassigned between them.
        FirebaseAnalytics firebaseAnalytics = m_firebaseAnalytics;
        if (firebaseAnalytics != null)
        {
            // The event name is scrubbed like the keys. A null name throws NullPointerException
            // here, and only when analytics is set.
            firebaseAnalytics.logEvent(scrubFirebaseName(eventName), scrubbedProperties);
        }
    }

    // Routes a numeric call id to the logger method it stands for.
    private Object invokeById(int id, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative id gives a negative remainder,
        // falls to default and returns null. Cases 2 to 5 reach the private helpers, and the
        // public log methods start at 2570. Numbers with no case, such as 2578 or 2588, also
        // return null.
        switch (id % (0xc90034ea ^ DispatchKey.get())) {
            case 2:
                // Each argument is cast to the type the target expects. A wrong type throws
                // ClassCastException. A null in a position that is unboxed to Long, Integer or
                // Boolean throws NullPointerException.
                return getAlertLogString((AlertKind) args[0]);
            case 3:
                return getNotificationSentString((AlertKind) args[0]);
            case 4:
                // This path can pass a null Bundle, which logEvent accepts.
                logEvent((String) args[0], (Bundle) args[1]);
                return null;
            case 5:
                return scrubFirebaseName((String) args[0]);
            case 2570:
                logAlertScheduleStatusChanged((Boolean) args[0]);
                return null;
            case 2571:
                logAlertSettingsChanged((UserAlertProperties) args[0]);
                return null;
            case 2572:
                logApplicationInstalled();
                return null;
            case 2573:
                logBarcodeScanningDuration((Long) args[0]);
                return null;
            case 2574:
                logCalibration((Integer) args[0], (Integer) args[1]);
                return null;
            case 2575:
                logCalledTechSupport();
                return null;
            case 2576:
                logCarbsEvent((Integer) args[0], (Integer) args[1], (TrendArrow) args[2]);
                return null;
            case 2577:
                logEmailedTechSupport();
                return null;
            case 2581:
                logEventAdded();
                return null;
            case 2585:
                logFAQViewed((String) args[0]);
                return null;
            case 2586:
                logFixedAlertPost((AlertKind) args[0]);
                return null;
            case 2587:
                // The List is cast as a raw type, so its element types are not checked at this
                // point.
                logGlucoseLevelChangesAfterAnAlert((String) args[0], (Integer) args[1], (List) args[2]);
                return null;
            case 2589:
                logManualTransmitterEntryDuration((Long) args[0]);
                return null;
            case 2590:
                logNotificationSent((AlertKind) args[0]);
                return null;
            case 2591:
                logNumberOfFollowersChanged((Integer) args[0]);
                return null;
            case 2592:
                logSensorSessionStarted((SessionLogType) args[0], (SensorCalibrationState) args[1]);
                return null;
            case 2593:
                logSetupWizardDuration((Long) args[0]);
                return null;
            case 2594:
                logShareBackfill((Integer) args[0]);
                return null;
            case 2595:
                logShareUsed();
                return null;
            case 2596:
                logSignalLossDuration((Long) args[0]);
                return null;
            case 2597:
                logTotalWizardDuration((Long) args[0], (String) args[1]);
                return null;
            case 2598:
                logWatchConnectivity((String) args[0]);
                return null;
            // Methods that return void, and ids with no case, all give null to the caller.
            default:
                return null;
        }
    }
}
