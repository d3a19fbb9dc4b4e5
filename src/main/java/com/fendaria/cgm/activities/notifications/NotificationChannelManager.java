/*
 * Creates and queries Android notification channels: a low-importance channel without badges, and
 * a high-importance, silent channel that vibrates and bypasses Do Not Disturb. It also reports
 * whether that second channel is switched off. Public entry points pass a fixed code and arguments
 * to dispatch, which switches on the code's remainder against a divisor derived from
 * SeedCipherState.seedValue(). Channel ids, the log tag and system service names are rebuilt at
 * run time by codec helpers keyed with values from NumberSource, ClassHashes,
 * SecureRandomSource2/3, ConstantSourceF and SeedSource. NotificationChannel needs API level 26 or
 * higher.
 */
package com.fendaria.cgm.activities.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TheApplicationContext;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.CodePointIterator;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public final class NotificationChannelManager {

    private static final String TAG;

    public static final String PERSISTENT_NOTIFICATION_CHANNEL;
    @Deprecated
    public static final String ALERTS_NOTIFICATION_CHANNEL_V1;

    public static final String ALERTS_NOTIFICATION_CHANNEL;
    /**
     * The alerts vibration pattern is {0, 1500}: no initial delay, then one 1500 ms pulse.
     */
    private static final long VIBRATION_TIME_IN_MILLISECONDS = 1500L;

    // Decodes the obfuscated constants
    static {
        // Each decoder loop walks its source's code points, maps each through a CharCodec chosen
        // for that code point, shifts it by a position-dependent key and stores the result. The
        // array is sized by the source's char count, which is never less than its code-point
        // count, so the write index cannot overrun.
        int tagSeed = NumberSource.value() ^ 0x6f1af0ac;
        int tagKeySource = SecureRandomSource3.value();
        short tagOffset = (short) (tagSeed ^ SecureRandomSource2.value());
        short tagShift = (short) (SecureRandomSource2.value() ^ (tagKeySource ^ 0x5e605f15));
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            // The tag shift at position i is tagOffset + i - tagShift; for example, with tagOffset
            // 10 and tagShift 3, position 2 gains 9.
            tagChars[tagLength] = codec.fromInt(tagOffset + tagLength + value - tagShift);
            tagLength++;
        }
        // Only the first tagLength entries are used, so array slots left over from surrogate pairs
        // are dropped.
        TAG = new String(tagChars, 0, tagLength);

        // The 16-bit key that StringDecryptor uses for this channel id comes from combining this
        // constant with NumberSource.value() and truncating the result.
        int persistentKey = 0x70de4397 ^ 0x8f21db9b;
        PERSISTENT_NOTIFICATION_CHANNEL = StringDecryptor.deobfuscate("",
                (short) (NumberSource.value() ^ persistentKey));

        int legacyKey = 0x3c75c4d5 ^ 0xc38a04dc;
        int legacySeed = NumberSource.value();
        short legacyOffset = (short) (legacyKey ^ ClassHashes.value());
        short legacyStep = (short) (ClassHashes.value() ^ (legacySeed ^ 0x90e50984));
        int[] legacyChars = new int["".length()];
        CodePointIterator legacyIterator = new CodePointIterator("");
        int legacyLength = 0;
        while (legacyIterator.hasNext()) {
            int codePoint = legacyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            short[] keyTable = StringDecryptor.keyTable;
            short key = keyTable[legacyLength % keyTable.length];
            // Position i uses keyTable[i % keyTable.length], XORed with 2*legacyOffset +
            // i*legacyStep, so the table keys repeat once i passes the table length.
            int mixed = (legacyOffset + legacyOffset + legacyLength * legacyStep) ^ key;
            legacyChars[legacyLength] = codec.fromInt(mixed + value);
            legacyLength++;
        }
        ALERTS_NOTIFICATION_CHANNEL_V1 = new String(legacyChars, 0, legacyLength);

        int alertsSeed = SecureRandomSource3.value() ^ (0x76679d8c ^ 0xd7f8016f);
        short alertsOffset = (short) (ClassHashes.value() ^ alertsSeed);
        int[] alertsChars = new int["".length()];
        CodePointIterator alertsIterator = new CodePointIterator("");
        int alertsLength = 0;
        while (alertsIterator.hasNext()) {
            int codePoint = alertsIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            // The shift here is only alertsOffset plus the position; for example, offset 5 at
            // position 3 adds 8.
            alertsChars[alertsLength] = codec.fromInt(alertsOffset + alertsLength + value);
            alertsLength++;
        }
        ALERTS_NOTIFICATION_CHANNEL = new String(alertsChars, 0, alertsLength);
    }

    private NotificationChannelManager() {
    }

    /**
     * If a channel with the same id already exists, Android updates only its name and description
     * and keeps the user's importance and other settings.
     */
    public static void createQuickGlanceChannel(Context context) {
        dispatch(164645, context);
    }

    public static void createAlertsChannel(Context context) {
        dispatch(10625, context);
    }

    /**
     * Looks up the alerts channel through the NotificationManager of the application context.
     * getNotificationChannel returns null when no channel with that id has been created yet.
     */
    private static NotificationChannel getAlertsChannel() {
        Context context = TheApplicationContext.getApplicationContext();
        short serviceKey = (short) ~(ClassHashes.value() ^ 0x2651);
        int[] serviceChars = new int["".length()];
        CodePointIterator serviceIterator = new CodePointIterator("");
        int serviceLength = 0;
        while (serviceIterator.hasNext()) {
            int codePoint = serviceIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key for position i is i XOR serviceKey, and it is subtracted here instead of
            // added as in the other loops.
            serviceChars[serviceLength] = codec.fromInt(codec.toInt(codePoint) - (serviceLength ^ serviceKey));
            serviceLength++;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(new String(serviceChars, 0, serviceLength));
        return notificationManager.getNotificationChannel(
                BinaryUtils.decodeText("",
                        (short) (NumberSource.value() ^ 0xffff976d)));
    }

    /**
     * True unless the user has set the alerts channel's importance to none, which is how turning
     * it off in system settings is reported.
     */
    public static boolean isAlertsChannelEnabled() {
        return (Boolean) dispatch(398331);
    }

    // Routes an encoded call code to the matching channel operation
    public static Object dispatch(int $opcode, java.lang.Object... $args){switch ($opcode % (0xc90034ea ^ SeedCipherState.seedValue()))
    {
        // Builds the low-importance channel with no launcher badge and full content on the lock
        // screen. Its label comes from a string resource, so it follows the device locale.
        case 0x4:
        {
            Context context = (android.content.Context) $args[0];
            short serviceKey = (short) (SeedSource.value() ^ 0xfffff430);
            int[] serviceChars = new int["".length()];
            CodePointIterator serviceIterator = new CodePointIterator("");
            int serviceLength = 0;
            while (serviceIterator.hasNext()) {
                int codePoint = serviceIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                // The key for position i is serviceKey XOR i, added to each code point's value.
                serviceChars[serviceLength] = codec.fromInt((serviceKey ^ serviceLength) + value);
                serviceLength++;
            }
            NotificationManager notificationManager = (android.app.NotificationManager) context
                    .getSystemService(new String(serviceChars, 0, serviceLength));
            CharSequence channelName = context.getString(R.string.dex_settings_persistent_notifications_title);
            short channelKey = (short) (ClassHashes.value() ^ 0xffffbbb9);
            int channelSeed = ClassHashes.value();
            // The channel id comes from CompatUtils.decodeWithStep, with both the key and the step
            // derived from ClassHashes.value().
            NotificationChannel channel = new NotificationChannel(
                    CompatUtils.decodeWithStep("", channelKey,
                            (short) (channelSeed ^ 0xffff8ad2)),
                    channelName,
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
        return null;
        case 0x6:
        {
            NotificationChannel channel = getAlertsChannel();
            // Any importance other than IMPORTANCE_NONE counts as enabled, including
            // IMPORTANCE_MIN.
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        case 0x3:
        {
            Context context = (android.content.Context) $args[0];
            NotificationManager notificationManager = (android.app.NotificationManager) context
                    .getSystemService(
                            ApkSignatureUtils.decryptString("",
                                    (short) (NumberSource.value() ^ 0xffffb8f3),
                                    (short) (NumberSource.value() ^ 0xffff9cfb)));
            String oldChannelName = NameDecoder.decodeStr("",
                    (short) (ConstantSourceF.value() ^ 0x480d));
            // Deletes the channel under the older id only if it exists, logging first. When it is
            // absent, nothing is logged or deleted, so repeated calls stay quiet.
            if (notificationManager.getNotificationChannel(oldChannelName) != null) {
                String tag = ByteCodec.decodeBytes("",
                        (short) (ConstantSourceF.value() ^ 0x59f),
                        (short) (ConstantSourceF.value() ^ 0x6a48));
                Logger3.i(tag,
                        BufferCodec.decodeLookupString("",
                                (short) (SeedCipherState.seedValue() ^ 0x75ff),
                                (short) (SeedCipherState.seedValue() ^ 0x4c15)));
                notificationManager.deleteNotificationChannel(oldChannelName);
            }

            String name = context.getString(R.string.alerts_notification_channel_name);
            String Alerts_Notification_Channel = CodecKt.decodeString("",
                    (short) (ConstantSourceF.value() ^ 0x4bf6),
                    (short) (ConstantSourceF.value() ^ 0x39e1));
            // High importance allows heads-up display. setSound(null, null) removes the channel
            // sound, leaving the vibration pattern, the light color and the Do Not Disturb bypass
            // as its other signals.
            NotificationChannel Alerts_Notification_Channels = new NotificationChannel(
                    Alerts_Notification_Channel, name, NotificationManager.IMPORTANCE_HIGH);
            Alerts_Notification_Channels.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            Alerts_Notification_Channels.setBypassDnd(true);
            Alerts_Notification_Channels.setLightColor(context.getColor(R.color.dex_green));
            Alerts_Notification_Channels.setSound(null, null);
            Alerts_Notification_Channels.setVibrationPattern(
                    new long[] { 0L, VIBRATION_TIME_IN_MILLISECONDS });

            // Android applies sound, vibration and light settings only when the id is first
            // created; for an existing id they stay unchanged, so changing them needs a different
            // id.
            notificationManager.createNotificationChannel(Alerts_Notification_Channels);
        }
            return null;
        default:
            return null;
    }
    }

}
