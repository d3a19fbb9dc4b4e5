/*
 * Logs the device's battery state and charge percentage, throttled by a countdown. Each evInterval
 * call decrements the countdown, and only when it is no longer positive does it reset to 12 and
 * call logBatteryState. That method reads the sticky Intent for an action decoded at runtime and
 * extracts three int extras whose names are also decoded at runtime. It maps the status extra to a
 * log subtype and sends the percentage to TechSupportLogger.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.fendaria.cgm.tech_support_logger.TechSupportLogSubtype;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

public class BatteryLevelLogger implements IntervalListener {
//---------------------------------------------------------------------------------------
    private static final int COUNT = 12;

    public final Context m_appContext;

    /**
     * Starts at 0, so the first call logs at once (0 becomes -1). The next 11 calls count 12 down
     * to 1, and the 12th call reaches 0 and logs, giving logs on calls 1, 13, 25 and so on.
     */
    public int m_countDown = 0;

//---------------------------------------------------------------------------------------
    public BatteryLevelLogger(Context appContext) {
        m_appContext = appContext;
    }
//---------------------------------------------------------------------------------------
    @Override
    public void evInterval() {
        if (--m_countDown > 0) {  // extra counter so log entry is only added every 12th time
            return;
        }

        m_countDown = COUNT;

        logBatteryState();
    }
//---------------------------------------------------------------------------------------
    private TechSupportLogSubtype getBatteryStatus(int status) {
        TechSupportLogSubtype logEntry;

        switch (status) {
            case BatteryManager.BATTERY_STATUS_FULL:
                logEntry = TechSupportLogSubtype.FullyCharged;
                break;

            case BatteryManager.BATTERY_STATUS_CHARGING:
                logEntry = TechSupportLogSubtype.Charging;
                break;

            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                logEntry = TechSupportLogSubtype.Discharging;
                break;

            default:
                logEntry = TechSupportLogSubtype.Unknown;
                break;
        }

        return logEntry;
    }
//---------------------------------------------------------------------------------------
    private void logBatteryState() {
        // Uses the application context so that registerReceiver is not tied to a shorter-lived
        // context.
        Context context = m_appContext.getApplicationContext();

        // The action string is rebuilt one code point at a time. Each point is decoded by its
        // CharCodec, reduced by twice actionKey plus its index, and re-encoded. The arithmetic
        // runs in int because the short keys are promoted.
        short actionKey = (short) (MaskSeed.value() ^ 0xffff805f);
        int[] actionCodes = new int["@NETRMI\u0014PV]OY`\u001bORdZaa\"77KL>LT[@F@NHGG".length()];
        CodePointCursor actionCursor = new CodePointCursor("@NETRMI\u0014PV]OY`\u001bORdZaa\"77KL>LT[@F@NHGG");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            actionCodes[actionLength] = codec.encode(decoded - (actionKey + actionKey + actionLength));
            actionLength++;
        }

        // Passing a null receiver returns the current sticky Intent matching the filter, or null,
        // and registers no receiver.
        Intent intent = context.registerReceiver(null, new IntentFilter(new String(actionCodes, 0, actionLength)));

        if (intent == null) {
            return;
        }

        int status, current, scale;

        // The extra name is rebuilt one code point at a time. Each decoded point has mask XOR
        // tableKey added to it, where mask is 2*statusKey + index*statusStep and tableKey cycles
        // through KeyTable.values by index modulo its length.
        short statusKey = (short) (ShiftSeed.value() ^ 0xffff94d8);
        short statusStep = (short) (ShiftSeed.value() ^ 0xffff845c);
        int[] statusCodes = new int["\\s~S}d".length()];
        CodePointCursor statusCursor = new CodePointCursor("\\s~S}d");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int codePoint = statusCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.values[statusLength % KeyTable.values.length];
            int mask = statusKey + statusKey + statusLength * statusStep;
            statusCodes[statusLength] = codec.encode((mask ^ tableKey) + decoded);
            statusLength++;
        }

        // All three extras default to -1 when absent, and the check below relies on that value.
        status = intent.getIntExtra(new String(statusCodes, 0, statusLength), -1);
        current = intent.getIntExtra(KeyTable.decode("LDTBH", (short) (MaskSeed.value() ^ 0xffffed14)), -1);

        // Same scheme as the status name, except mask is index*scaleStep + scaleKey and mask XOR
        // tableKey is subtracted instead of added.
        short scaleKey = (short) (OffsetSeed.value() ^ 0xffff97a7);
        short scaleStep = (short) (OffsetSeed.value() ^ 0xfffffe34);
        int[] scaleCodes = new int["AP#\u007f-".length()];
        CodePointCursor scaleCursor = new CodePointCursor("AP#\u007f-");
        int scaleLength = 0;
        while (scaleCursor.hasNext()) {
            int codePoint = scaleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = KeyTable.values[scaleLength % KeyTable.values.length];
            int mask = scaleLength * scaleStep + scaleKey;
            scaleCodes[scaleLength] = codec.encode(decoded - (mask ^ tableKey));
            scaleLength++;
        }

        scale = intent.getIntExtra(new String(scaleCodes, 0, scaleLength), -1);

        // current >= 0 skips a missing value, and scale > 0 prevents division by zero.
        if ((current >= 0) && (scale > 0)) {
            // Integer division truncates, so current 45 with scale 60 gives 4500/60 = 75, and
            // current 1 with scale 3 gives 33.
            int percent = (current * 100) / scale;  // convert to percentage

            TechSupportLogger.logDeviceBatteryLevel(getBatteryStatus(status), percent);
        }
    }
//---------------------------------------------------------------------------------------

    @Override
    public Object invoke(int arg, Object... param) {
        return null;
    }
//---------------------------------------------------------------------------------------

}
