/*
 * Handles the user's responses to alert notifications. Static factory methods build PendingIntents
 * for the tap, swipe, acknowledge, pair and meter-entry actions, and onReceive dispatches the
 * broadcasts that come back. Action names, extra keys and class names are built at run time by
 * keyed, per-character transforms whose keys come from the app.util seed sources. getPendingIntent
 * sends one action straight to MeterEntryActivity and wraps the others as broadcasts scoped to
 * this package, each carrying the alert kind's name. setup stores the AlertDisplayController and
 * registers the single static receiver, and it must run before any acknowledging broadcast
 * arrives, because s_alertSystem stays null until then.
 */
package com.fendaria.cgm.activities.notifications;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.fendaria.cgm.activities.MeterEntryActivity;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.TransmitterSnScanActivity;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.AlertDisplayController;
import app.util.AlertUserAction;
import app.util.BaseSource;
import app.util.CharCodec;
import app.util.CharDecoder;
import app.util.CodePointIterator;
import app.util.ConstantDecoder;
import app.util.DualKeyDecoder;
import app.util.JobRunner;
import app.util.KeySource;
import app.util.LiteralDecoder;
import app.util.MaskSource;
import app.util.NumberSource;
import app.util.OffsetSource;
import app.util.SaltSource;
import app.util.SeedSource;
import app.util.ShiftSource;
import app.util.StringDecoder;
import app.util.SymbolDecoder;
import app.util.TableDecoder;
import app.util.TextDecoder;

public class NotificationCallbackReceiver extends BroadcastReceiver {
    /**
     * Public action names; each is assigned exactly once in the static initializer below and is
     * final from then on.
     */
    public static final String ACTION_NOTIFICATION_TAPPED;
    public static final String ACTION_NOTIFICATION_SWIPED;
    public static final String ACTION_NOTIFICATION_ACKNOWLEDGED;
    public static final String ACTION_JUMP_TO_METER_ENTRY;
    private static final String INTERNALCHECK;
    private static final String ACTION_PAIR;
    private static final String ALERT_KIND_EXTRA;
    /**
     * The one receiver instance, created in the static initializer; setup registers this object,
     * so every broadcast lands on the same instance and shares its m_alertIntent field.
     */
    public static NotificationCallbackReceiver s_notificationCallbackReceiver;
    /**
     * Set only by setup. onReceiveTap, onReceiveAcknowledge and setAlertAcknowledged call into it
     * without a null check, so they depend on setup having run first.
     */
    public static AlertDisplayController s_alertSystem;
    /**
     * Starts FALSE and becomes TRUE when getPendingIntent builds the meter-entry activity intent;
     * nothing in this class sets it back.
     */
    public static Boolean s_meterEntryCalled;

    /**
     * Holds the most recent broadcast; onReceive stores it before dispatching, and onReceiveSwipe
     * reads the alert kind from this field instead of from a parameter.
     */
    public Intent m_alertIntent;

    // The string constants are decoded when the class is loaded.
    static {
        {
            // Each block derives a 16-bit key by combining a seed-source value bitwise with a
            // fixed constant, then narrowing the result to short so only the low 16 bits remain.
            int keySeed = SeedSource.value();
            short key = (short) (~-16325 & keySeed | ~keySeed & ~0x3fc4);
            int stepSeed = SeedSource.value();
            short step = (short) (~-3348 & stepSeed | ~stepSeed & ~0xd13);
            // The output array is sized by the encoded string's char count, and a string never has
            // more code points than chars, so there is always room; only the first length entries
            // become part of the result.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The per-position offset grows with the index. With step s, the character at
                // index 3 uses offset 3*s, so equal input characters at different positions are
                // shifted by different amounts.
                int offset = length * step;
                // The codec picked for this code point turns it into a working value, subtracts
                // key XOR offset, and encodes the result with the same codec.
                codes[length] = codec.encode(value - (key ^ offset));
                length++;
            }
            INTERNALCHECK = new String(codes, 0, length);
        }
        {
            int keySeed = NumberSource.value();
            short key = (short) (~-21338 & keySeed | ~keySeed & ~0x5359);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // In this variant the offset is just the index XORed with the key, with no
                // separate step.
                codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            ALERT_KIND_EXTRA = new String(codes, 0, length);
        }
        {
            int keySeed = KeySource.value();
            // ACTION_PAIR comes from a helper decoder that takes only the encoded text and one
            // derived key.
            ACTION_PAIR = LiteralDecoder.decode("", (short) ((keySeed | 0xfffffdb6) & (~keySeed | ~-586)));
        }
        {
            int keySeed = MaskSource.value();
            ACTION_NOTIFICATION_TAPPED = TableDecoder.decode("", (short) ((keySeed | 0x762e) & (~keySeed | ~30254)));
        }
        {
            short key = (short) (MaskSource.value() ^ 0x5846);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Here the subtracted amount is three times the key plus the index, so at index 2
                // it is 3*key + 2.
                codes[length] = codec.encode(value - (key + key + key + length));
                length++;
            }
            ACTION_NOTIFICATION_SWIPED = new String(codes, 0, length);
        }
        {
            short key = (short) (KeySource.value() ^ 0xffffe82b);
            int stepSeed = KeySource.value();
            short step = (short) ((stepSeed | 0xffff8b6d) & (~stepSeed | ~-29843));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = length * step;
                // Unlike the blocks above, this one adds the keyed offset to the value instead of
                // subtracting it.
                codes[length] = codec.encode((key ^ offset) + value);
                length++;
            }
            ACTION_NOTIFICATION_ACKNOWLEDGED = new String(codes, 0, length);
        }
        ACTION_JUMP_TO_METER_ENTRY = TextDecoder.decode("", (short) (NumberSource.value() ^ 0xffffa90a));
        // The flag is initialised before the receiver instance is created, so it is already FALSE
        // when any factory method runs.
        s_meterEntryCalled = Boolean.FALSE;
        s_notificationCallbackReceiver = new NotificationCallbackReceiver();
    }

    /**
     * Builds the PendingIntent that a notification fires for the given action and alert kind. One
     * specific action becomes an explicit activity launch; every other action becomes a broadcast
     * back to this receiver. The request code is the alert kind's ordinal, or -1 when the kind is
     * null. Android identifies a PendingIntent by action, component, data and request code but not
     * by extras, so separate ordinals keep one alert's intent from being reused for another, while
     * every null-kind intent for the same action shares code -1.
     */
    private static PendingIntent getPendingIntent(String action, AlertKind alertKind) {
        short key = (short) (SaltSource.value() ^ 0x4b65);
        int stepSeed = SaltSource.value();
        short step = (short) ((stepSeed | 0x53a2) & (~stepSeed | ~21410));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = TableDecoder.KEYS;
            // The table key cycles through TableDecoder.KEYS by position; if the table held 4
            // keys, index 5 would use keys[1].
            short tableKey = keys[length % keys.length];
            int mix = key + key + length * step;
            codes[length] = codec.encode((tableKey ^ mix) + value);
            length++;
        }
        // Only this one action name takes the meter-entry path below; any other string falls
        // through to the broadcast branch.
        boolean equals = action.equals(new String(codes, 0, length));
        if (equals) {
            s_meterEntryCalled = Boolean.TRUE;
            // An explicit component means the intent opens MeterEntryActivity directly and never
            // reaches onReceive.
            Intent intent = new Intent(action, null, TheApplicationContext.getApplicationContext(), MeterEntryActivity.class);
            short extraKey = (short) (OffsetSource.value() ^ 0x6cc3);
            int[] extraCodes = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                extraCodes[extraLength] = codec.encode(extraKey + extraLength + value);
                extraLength++;
            }
            // Adds a boolean extra under a key built at run time, so the activity can tell it was
            // opened from this path.
            intent.putExtra(new String(extraCodes, 0, extraLength), true);
            if (alertKind != null) {
                // The acknowledgement is logged while the PendingIntent is being built, not when
                // the user later fires it.
                TechSupportLogger.logAlertAcknowledged(alertKind);
            }
            // FLAG_IMMUTABLE stops the holder of the PendingIntent from filling in or changing the
            // intent's fields.
            return PendingIntent.getActivity(TheApplicationContext.getApplicationContext(), alertKind != null ? alertKind.ordinal() : -1, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        Intent intent = new Intent(action);
        // Setting the package keeps the broadcast inside this app, which matches the not-exported
        // registration in setup.
        intent.setPackage(TheApplicationContext.getApplicationContext().getPackageName());
        // A null kind is sent as the name of AlertKind.None, so onReceive always finds a string
        // extra that valueOf can parse.
        String alertKindStrOrDefault = alertKind != null ? alertKind.name() : AlertKind.None.toString();
        int extraKeySeed = OffsetSource.value();
        short extraKey = (short) (~4968 & extraKeySeed | ~extraKeySeed & 0x1368);
        int extraStepSeed = OffsetSource.value();
        short extraStep = (short) (~23709 & extraStepSeed | ~extraStepSeed & 0x5c9d);
        int[] extraCodes = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = TableDecoder.KEYS;
            short tableKey = keys[extraLength % keys.length];
            int mix = extraLength * extraStep + extraKey;
            extraCodes[extraLength] = codec.encode(value - (tableKey ^ mix));
            extraLength++;
        }
        // onReceive, onReceiveTap, onReceiveSwipe and onReceiveAcknowledge each rebuild this
        // extra's key independently to read the alert kind name back.
        intent.putExtra(new String(extraCodes, 0, extraLength), alertKindStrOrDefault);
        return PendingIntent.getBroadcast(TheApplicationContext.getApplicationContext(), alertKind != null ? alertKind.ordinal() : -1, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getTapIntent(AlertKind alertKind) {
        // The tap action name is built from two derived keys and handed to getPendingIntent, which
        // decides between an activity launch and a broadcast.
        return getPendingIntent(DualKeyDecoder.decode("", (short) (SaltSource.value() ^ 0x59ca), (short) (SaltSource.value() ^ 0x603d)), alertKind);
    }

    public static PendingIntent getSwipeIntent(AlertKind alertKind) {
        int keySeed = SaltSource.value();
        // Same as getTapIntent, except the swipe action name is built with a single-key decoder.
        return getPendingIntent(SymbolDecoder.decode("", (short) (~14159 & keySeed | ~keySeed & 0x374f)), alertKind);
    }

    public static PendingIntent getAcknowledgeIntent(AlertKind alertKind) {
        int keySeed = SaltSource.value();
        short key = (short) (~23633 & keySeed | ~keySeed & 0x5c51);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The added amount is twice the key plus the index, so at index 4 each value grows by
            // 2*key + 4.
            codes[length] = codec.encode(key + key + length + value);
            length++;
        }
        return getPendingIntent(new String(codes, 0, length), alertKind);
    }

    public static PendingIntent getPairIntent(AlertKind alertKind) {
        int keySeed = SeedSource.value();
        short key = (short) (~-2651 & keySeed | ~keySeed & ~0xa5a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // This inverse transform subtracts twice the key plus the index, so index 1 subtracts
            // 2*key + 1.
            codes[length] = codec.encode(value - (key + key + length));
            length++;
        }
        return getPendingIntent(new String(codes, 0, length), alertKind);
    }

    public static PendingIntent getMeterEntryIntent(AlertKind alertKind) {
        short key = (short) (SaltSource.value() ^ 0x6162);
        int stepSeed = SaltSource.value();
        short step = (short) ((stepSeed | 0x4686) & (~stepSeed | ~18054));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The key and the index are added and a fixed step is subtracted; the resulting action
            // name is the one getPendingIntent checks for when it chooses the meter-entry activity
            // path.
            codes[length] = codec.encode(key + length + value - step);
            length++;
        }
        return getPendingIntent(new String(codes, 0, length), alertKind);
    }

    /**
     * Stores the controller and registers the static receiver for five action names, each built at
     * run time. Calling it again replaces s_alertSystem and calls registerReceiver again with the
     * same instance.
     */
    public static void setup(AlertDisplayController alertSystem) {
        s_alertSystem = alertSystem;
        IntentFilter filter = new IntentFilter();

        int firstSeed = ShiftSource.value();
        short firstKey = (short) (~11511 & firstSeed | ~firstSeed & 0x2cf7);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Subtracts twice the key plus the index from each value before adding the first
            // action to the filter.
            firstCodes[firstLength] = codec.encode(value - (firstKey + firstKey + firstLength));
            firstLength++;
        }
        filter.addAction(new String(firstCodes, 0, firstLength));

        short secondKey = (short) (ShiftSource.value() ^ 0x456c);
        int secondSeed = ShiftSource.value();
        short secondStep = (short) (~29205 & secondSeed | ~secondSeed & 0x7215);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = TableDecoder.KEYS;
            short tableKey = keys[secondLength % keys.length];
            // Mixes twice the key with the index times the step, then XORs in the cycling table
            // key.
            int mix = secondKey + secondKey + secondLength * secondStep;
            secondCodes[secondLength] = codec.encode((tableKey ^ mix) + value);
            secondLength++;
        }
        filter.addAction(new String(secondCodes, 0, secondLength));

        int thirdSeed = OffsetSource.value();
        short thirdKey = (short) ((thirdSeed | 0x2720) & (~thirdSeed | ~10016));
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The third action adds the key plus the index to each value.
            thirdCodes[thirdLength] = codec.encode(thirdKey + thirdLength + value);
            thirdLength++;
        }
        filter.addAction(new String(thirdCodes, 0, thirdLength));

        int fourthKeySeed = OffsetSource.value();
        int fourthStepSeed = OffsetSource.value();
        // The fourth and fifth actions come from helper decoders; both keys are derived from seed
        // sources in the same way as above.
        filter.addAction(ConstantDecoder.decode("", (short) (~15700 & fourthKeySeed | ~fourthKeySeed & 0x3d54), (short) ((fourthStepSeed | 0x160a) & (~fourthStepSeed | ~5642))));
        filter.addAction(SymbolDecoder.decode("", (short) (MaskSource.value() ^ 0x4d2e)));
        // From API 33 (TIRAMISU), a runtime-registered receiver must say whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TheApplicationContext.getApplicationContext().registerReceiver(s_notificationCallbackReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            TheApplicationContext.getApplicationContext().registerReceiver(s_notificationCallbackReceiver, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first, so onReceiveSwipe sees the current intent when it is dispatched below.
        m_alertIntent = intent;
        int extraKeySeed = SaltSource.value();
        int extraStepSeed = SaltSource.value();
        // Reads the alert kind name from the same run-time-built extra key that getPendingIntent
        // writes.
        String alertKindName = intent.getStringExtra(DualKeyDecoder.decode("", (short) ((extraKeySeed | 0x5c50) & (~extraKeySeed | ~23632)), (short) (~32600 & extraStepSeed | ~extraStepSeed & 0x7f58)));
        AlertKind alertKind;
        try {
            // valueOf throws NullPointerException when the extra is absent and
            // IllegalArgumentException for an unknown name; either way the broadcast is dropped
            // with no notification cleared and no sound stopped.
            alertKind = AlertKind.valueOf(alertKindName);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        // Not every alert kind has a system notification type; a null result skips the clearing
        // step.
        NotificationResources.NotificationType sysNotificationType = NotificationResources.NotificationType.fromAlertKind(alertKind);
        if (sysNotificationType != null) {
            NotificationManager.clearNotification(sysNotificationType);
        }

        // The phone is re-muted and the alert sound stopped for every valid alert kind, before the
        // action is even identified.
        VolumeManipulator.remutePhoneImmediately();
        VolumeManipulator.stopSound();

        String action = intent.getAction();
        // The action names are decoded at run time, so they are matched by hash and then by equality.
        int actionIndex = -1;
        // Each case constant is the hash of one expected action name; equals then confirms the
        // match, because different strings can share a hash.
        switch (action.hashCode()) {
            case -1751426498: {
                int keySeed = ShiftSource.value();
                if (action.equals(StringDecoder.decode("", (short) (~2151 & keySeed | ~keySeed & 0x867)))) {
                    actionIndex = 0;
                }
                break;
            }
            case -1742906272: {
                int keySeed = OffsetSource.value();
                if (action.equals(StringDecoder.decodeWithStep("", (short) ((keySeed | 0x26e2) & (~keySeed | ~9954)), (short) (OffsetSource.value() ^ 0x406b)))) {
                    actionIndex = 1;
                }
                break;
            }
            case -1624277586: {
                // This case builds the expected name inline, adding key XOR index to each value.
                short key = (short) (SeedSource.value() ^ 0xffffde6d);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    codes[length] = codec.encode((key ^ length) + value);
                    length++;
                }
                if (action.equals(new String(codes, 0, length))) {
                    actionIndex = 2;
                }
                break;
            }
            case 220162076: {
                int keySeed = KeySource.value();
                int stepSeed = KeySource.value();
                if (action.equals(CharDecoder.decode("", (short) (~-26739 & keySeed | ~keySeed & ~0x6872), (short) (~-9496 & stepSeed | ~stepSeed & ~0x2517)))) {
                    actionIndex = 3;
                }
                break;
            }
            case 246151848: {
                int keySeed = SaltSource.value();
                short key = (short) (~4884 & keySeed | ~keySeed & 0x1314);
                int stepSeed = SaltSource.value();
                short step = (short) (~13403 & stepSeed | ~stepSeed & 0x345b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts the key plus the index and then the step, so index 2 subtracts key
                    // + 2 + step.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - step);
                    length++;
                }
                if (action.equals(new String(codes, 0, length))) {
                    actionIndex = 4;
                }
                break;
            }
            default:
                break;
        }

        // Index 0 only logs a cancellation, while indexes 1 and 4 both open the app. Index 2
        // acknowledges and then starts pairing, and index 3 only acknowledges.
        switch (actionIndex) {
            case 0:
                onReceiveSwipe();
                break;
            case 1:
            case 4:
                onReceiveTap(intent);
                break;
            case 2:
                onReceiveAcknowledge(intent);
                onReceivePair();
                break;
            case 3:
                onReceiveAcknowledge(intent);
                break;
            default: {
                int keySeed = KeySource.value();
                short key = (short) (~-22522 & keySeed | ~keySeed & ~0x57f9);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = TableDecoder.KEYS;
                    short tableKey = keys[length % keys.length];
                    int mix = key + key + length;
                    codes[length] = codec.encode((tableKey ^ mix) + value);
                    length++;
                }
                // Any other action, including one whose hash matched but whose text did not,
                // throws with a built prefix followed by the action, so the failure shows which
                // action was received.
                throw new RuntimeException(new String(codes, 0, length) + intent.getAction());
            }
        }
    }

    /**
     * Opens the app for a tapped alert. The launch intent comes from a method found by reflection
     * on the PackageManager, called with this package's name, and gets a string extra added before
     * the activity starts. Any Throwable is passed to rethrow unchanged, so checked exceptions
     * from the reflection reach the caller without being declared.
     */
    private void onReceiveTap(Intent intent) {
        try {
            Context applicationContext = TheApplicationContext.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            int keySeed = SaltSource.value();
            short key = (short) ((keySeed | 0x4ff9) & (~keySeed | ~20473));
            int stepSeed = SaltSource.value();
            short step = (short) (~21559 & stepSeed | ~stepSeed & 0x5437);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // The offset is the index times the step, XORed with the key, and it is subtracted
                // from each value.
                codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                length++;
            }
            String strAlertKind = intent.getStringExtra(new String(codes, 0, length));
            // Unlike onReceive, this call is not guarded; a missing or unknown name throws and
            // leaves through the outer catch.
            AlertKind alertKind = AlertKind.valueOf(strAlertKind);
            int ordinal = alertKind.ordinal();

            int valueSeed = KeySource.value();
            short valueKey = (short) (~-5712 & valueSeed | ~valueSeed & ~0x164f);
            int[] valueCodes = new int["".length()];
            CodePointIterator valueIterator = new CodePointIterator("");
            int valueLength = 0;
            while (valueIterator.hasNext()) {
                int codePoint = valueIterator.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (valueLength ^ valueKey));
                valueLength++;
            }
            // The extra's value and key are built before the switch, because both branches attach
            // the same pair to the launch intent.
            String extraValue = new String(valueCodes, 0, valueLength);
            int extraKeySeed = BaseSource.value();
            String extraKey = LiteralDecoder.decode("", (short) (~-4159 & extraKeySeed | ~extraKeySeed & ~0x103e));

            Intent launchIntent;
            // Alert kinds with ordinals 7, 6 and 12 are acknowledged before the launch.
            switch (ordinal) {
                case 7:
                case 6:
                case 12:
                    // These kinds are acknowledged and logged and then share the launch code of
                    // case 11.
                    s_alertSystem.setUserAction(alertKind, AlertUserAction.Acknowledged);
                    TechSupportLogger.logAlertAcknowledged(AlertKind.valueOf(strAlertKind));
                    // fall through
                case 11: {
                    String packageName = applicationContext.getPackageName();
                    int classSeed = SeedSource.value();
                    // The class to reflect on is looked up by a name built at run time.
                    Class<?> managerClass = Class.forName(TextDecoder.decode("", (short) ((classSeed | 0xffff8907) & (~classSeed | ~-30457))));
                    Class<?>[] parameterTypes = new Class<?>[1];
                    int typeSeed = NumberSource.value();
                    short typeKey = (short) ((typeSeed | 0xffff8c2b) & (~typeSeed | ~-29653));
                    int[] typeCodes = new int["".length()];
                    CodePointIterator typeIterator = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeIterator.hasNext()) {
                        int codePoint = typeIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        typeCodes[typeLength] = codec.encode(typeKey + typeKey + typeLength + value);
                        typeLength++;
                    }
                    // The method takes exactly one parameter, whose type is also resolved by name;
                    // the package name string is passed as the argument.
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] arguments = {packageName};
                    int nameKeySeed = SeedSource.value();
                    short nameKey = (short) ((nameKeySeed | 0xffffbca6) & (~nameKeySeed | ~-17242));
                    int nameStepSeed = SeedSource.value();
                    short nameStep = (short) (~-31361 & nameStepSeed | ~nameStepSeed & ~0x7a80);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The key and the index are added and the step is subtracted to build the
                        // method name.
                        nameCodes[nameLength] = codec.encode(nameKey + nameLength + value - nameStep);
                        nameLength++;
                    }
                    Method intentMethod = managerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        // setAccessible is called before invoke, so access checks on the looked-up
                        // method do not block the call.
                        intentMethod.setAccessible(true);
                        result = intentMethod.invoke(packageManager, arguments);
                    } catch (InvocationTargetException ex) {
                        // The wrapper is removed so the caller sees the exception thrown by the
                        // invoked method itself.
                        throw ex.getCause();
                    }
                    // The result is cast directly; the code relies on the method returning an
                    // Intent.
                    launchIntent = (Intent) result;
                    Bundle bundle = new Bundle();
                    bundle.putString(extraKey, extraValue);
                    launchIntent.putExtras(bundle);
                    break;
                }
                // Other kinds launch the same way but without acknowledgement, and the class and
                // parameter type names come from different decoder calls.
                default: {
                    String packageName = applicationContext.getPackageName();
                    Class<?> managerClass = Class.forName(TableDecoder.decode("", (short) (KeySource.value() ^ 0xffffdfb0)));
                    Class<?>[] parameterTypes = {Class.forName(TableDecoder.decodeClassName("", (short) (BaseSource.value() ^ 0xffffbdb6)))};
                    Object[] arguments = {packageName};
                    int nameKeySeed = SeedSource.value();
                    short nameKey = (short) (~-12796 & nameKeySeed | ~nameKeySeed & ~0x31fb);
                    short nameStep = (short) (SeedSource.value() ^ 0xfffff493);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int offset = nameLength * nameStep;
                        // The offset here is the index times the step, XORed with the key and
                        // added, so index 3 adds (3*step) XOR key.
                        nameCodes[nameLength] = codec.encode((offset ^ nameKey) + value);
                        nameLength++;
                    }
                    Method intentMethod = managerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        intentMethod.setAccessible(true);
                        result = intentMethod.invoke(packageManager, arguments);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    launchIntent = (Intent) result;
                    Bundle bundle = new Bundle();
                    bundle.putString(extraKey, extraValue);
                    launchIntent.putExtras(bundle);
                    break;
                }
            }
            // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TASK also empties the existing task so the launched screen becomes its root.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                // Failures from pending jobs are swallowed so they cannot stop the activity from
                // starting.
                JobRunner.runPending();
            } catch (Exception e) {
                // ignore
            }
            applicationContext.startActivity(launchIntent);
        } catch (Throwable thrown) {
            // rethrow throws before its return value is used, and the throw keyword tells the
            // compiler this path ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Handles a dismissed notification by logging a cancellation for the alert kind; it does not
     * record a user action on s_alertSystem.
     */
    private void onReceiveSwipe() {
        Intent intent = m_alertIntent;
        int keySeed = SaltSource.value();
        short key = (short) ((keySeed | 0x47f4) & (~keySeed | ~18420));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The extra key is rebuilt by adding key XOR index to each value.
            codes[length] = codec.encode((key ^ length) + value);
            length++;
        }
        TechSupportLogger.logAlertCancelled(AlertKind.valueOf(intent.getStringExtra(new String(codes, 0, length))));
    }

    /**
     * Opens TransmitterSnScanActivity in a fresh task with a boolean extra; it runs only after
     * onReceiveAcknowledge on the same broadcast.
     */
    private void onReceivePair() {
        Context applicationContext = TheApplicationContext.getApplicationContext();
        Intent intent = new Intent(applicationContext, TransmitterSnScanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        short key = (short) (ShiftSource.value() ^ 0x5ca1);
        int stepSeed = ShiftSource.value();
        short step = (short) ((stepSeed | 0x1b9f) & (~stepSeed | ~7071));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Adds the key, the index and the step to each value to form the extra's key.
            codes[length] = codec.encode(key + length + value + step);
            length++;
        }
        intent.putExtra(new String(codes, 0, length), true);
        try {
            // As in onReceiveTap, a failure from pending jobs is ignored so the scan screen still
            // opens.
            JobRunner.runPending();
        } catch (Exception e) {
            // ignore
        }
        applicationContext.startActivity(intent);
    }

    /**
     * Marks the intent's alert kind as Acknowledged on the shared controller and logs the
     * acknowledgement; it throws if the extra is missing or names no AlertKind.
     */
    private void onReceiveAcknowledge(Intent intent) {
        short key = (short) (ShiftSource.value() ^ 0x4182);
        int stepSeed = ShiftSource.value();
        short step = (short) ((stepSeed | 0x39bf) & (~stepSeed | ~14783));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts the key plus the index and then the step, so index 1 subtracts key + 1 +
            // step.
            codes[length] = codec.encode(codec.decode(codePoint) - (key + length) - step);
            length++;
        }
        String strAlertKind = intent.getStringExtra(new String(codes, 0, length));
        AlertKind alertKind = AlertKind.valueOf(strAlertKind);
        s_alertSystem.setUserAction(alertKind, AlertUserAction.Acknowledged);
        TechSupportLogger.logAlertAcknowledged(AlertKind.valueOf(strAlertKind));
    }

    /**
     * Lets other code acknowledge an alert without a broadcast; it needs setup to have stored a
     * controller first.
     */
    public static void setAlertAcknowledged(AlertKind kind) {
        s_alertSystem.setUserAction(kind, AlertUserAction.Acknowledged);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable,
        // checked or not, propagates unchanged. The RuntimeException return type exists only so
        // callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
