/*
 * Maps each AlertSound to a raw audio resource and to a display string resource, turns a sound
 * into a Uri, and measures how long that sound plays. The duration path runs from
 * getDurationOfSoundInSeconds(AlertSound) through getAlertSoundURI and getAlertSoundFile to the
 * resource entry name, then reads that Uri's metadata. Both the Uri and the duration read the
 * Context from TheApplicationContext, so TheApplicationContext.initialize must run before they are
 * called. Any constant without a case in a switch ends in IllegalArgumentException.
 */
package com.fendaria.cgm.activities;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.fendaria.cgm.model.enums.AlertSound;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

/**
 * A static-only helper; the private constructor keeps it from being instantiated.
 */
public final class SoundHelper {

    private SoundHelper() {
    }

    /**
     * Gives the R.raw id of the sound's audio file. VibrateOnly has no case here, though
     * getAlertSoundId has one, so passing it reaches the default and throws.
     */
    private static int getAlertSoundFile(AlertSound alertSound) {
        switch (alertSound) {
            case BabyCry:
                return R.raw.baby_cry;
            case Beep:
                return R.raw.beep;
            case BlamoDings:
                return R.raw.blamo_dings;
            case LowAlert:
                return R.raw.low_alert;
            case Tacataca:
                return R.raw.tacataca;
            case Dinging:
                return R.raw.dinging;
            case Doorbell:
                return R.raw.door_bell;
            case HighAlert:
                return R.raw.high_alert;
            case NerdAlert:
                return R.raw.nerd_alert;
            case UrgentLow:
                return R.raw.urgent_low;
            case UrgentLowSoon:
                return R.raw.urgent_low_soon;
            case UrgentLowAlarm:
                return R.raw.urgent_low_alarm;
            case SignalLossAlert:
                return R.raw.signal_loss_alert;
            case RiseRate:
                return R.raw.rise_rate;
            case FallRate:
                return R.raw.fall_rate;
            case High:
                return R.raw.high;
            case Low:
                return R.raw.low;
            case BuzzerAlarmClock:
                return R.raw.buzzer_alarm_clock_long;
            case FiveOhSiren:
                return R.raw.five_oh_siren;
            case ShortBeeps:
                return R.raw.short_beeps;
            case SonarHorn:
                return R.raw.sonar_hort_horn;
            case TruckSiren:
                return R.raw.truck_siren;
            case UhOh:
                return R.raw.uh_oh;
            default: {
                // decode the message prefix
                short offset = (short) (SecureRandomSource3.key() ^ 0x1503);
                short shift = (short) (SecureRandomSource3.key() ^ 0x4d06);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is turned into its codec value, moved by offset plus its
                    // index minus shift, and turned back; length counts the filled slots so the
                    // String is built only from those.
                    codes[length] = codec.fromValue(offset + length + codec.toValue(codePoint) - shift);
                    length++;
                }
                // The message is the decoded prefix followed by the constant's name(), for example
                // the prefix plus "VibrateOnly".
                throw new IllegalArgumentException(new String(codes, 0, length) + alertSound.name());
            }
        }
    }

    /**
     * Gives the R.string id used to show the sound's name. It covers every constant that
     * getAlertSoundFile handles, plus VibrateOnly.
     */
    public static int getAlertSoundId(AlertSound alertSound) {
        switch (alertSound) {
            case BabyCry:
                return R.string.baby_cry;
            case Beep:
                return R.string.beep;
            case BlamoDings:
                return R.string.blamo_dings;
            case LowAlert:
                return R.string.low_alert_sound;
            case Tacataca:
                return R.string.tacataca;
            case Dinging:
                return R.string.dinging;
            case Doorbell:
                return R.string.door_bell;
            case HighAlert:
                return R.string.high_alert_sound;
            case NerdAlert:
                return R.string.nerd_alert;
            case UrgentLow:
                return R.string.urgent_low;
            case UrgentLowSoon:
                return R.string.urgent_low_soon_alert;
            case UrgentLowAlarm:
                return R.string.urgent_low_alarm;
            case SignalLossAlert:
                return R.string.signal_loss_alert;
            case RiseRate:
                return R.string.rise_rate;
            case FallRate:
                return R.string.fall_rate;
            case High:
                return R.string.high;
            case Low:
                return R.string.low;
            case BuzzerAlarmClock:
                return R.string.buzzer_alarm_clock;
            case FiveOhSiren:
                return R.string.five_o_siren;
            case ShortBeeps:
                return R.string.short_beeps;
            case SonarHorn:
                return R.string.sonar_horn;
            case TruckSiren:
                return R.string.truck_siren;
            case UhOh:
                return R.string.uh_oh;
            case VibrateOnly:
                return R.string.vibrate_only;
            default:
                // Unlike getAlertSoundFile, this message appends getAlertSoundString() rather than
                // name().
                throw new IllegalArgumentException(
                        StringDecryptor.decodeMasked("", (short) ~(SeedSource.key() ^ 0xa1f))
                                + alertSound.getAlertSoundString());
        }
    }

    /**
     * The Uri text joins four parts in order: a decoded prefix, the app's package name, a second
     * decoded segment, and the entry name of the raw resource. A constant with no raw file makes
     * getAlertSoundFile throw before the Uri is parsed.
     */
    public static Uri getAlertSoundURI(AlertSound alertSound) {
        // decode the Uri prefix
        short base = (short) (SeedGenerator.key() ^ 0xffffe378);
        short step = (short) ~(SeedGenerator.key() ^ 0x4142);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keyTable = StringDecryptor.keyTable;
            // The mask for each position XORs a keyTable entry, picked by the index modulo the
            // table length, with twice base plus the index times step. For index 3 that is
            // keyTable[3 % keyTable.length] ^ (base + base + 3 * step), and the mask is added to
            // the code value.
            int mask = keyTable[length % keyTable.length] ^ (base + base + length * step);
            codes[length] = codec.fromValue(mask + value);
            length++;
        }
        // getResourceEntryName gives the bare resource name, such as "beep" for R.raw.beep, so the
        // Uri ends with the file's resource name rather than its numeric id.
        return Uri.parse(new String(codes, 0, length) + TheApplicationContext.getApplicationContext().getPackageName() +
                StringDecryptor.decodeKeyed("", (short) (SeedSource.key() ^ 0xffff8fd7)) +
                TheApplicationContext.getApplicationContext().getResources().getResourceEntryName(getAlertSoundFile(alertSound)));
    }

    /**
     * Throws the same IllegalArgumentException as getAlertSoundURI for sounds with no raw file.
     */
    public static int getDurationOfSoundInSeconds(AlertSound alertSound) {
        return getDurationOfSoundInSeconds(getAlertSoundURI(alertSound));
    }

    public static int getDurationOfSoundInSeconds(Uri uri) {
        // get the duration of some media
        // the second parameter is the media file desired
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The Context-and-Uri overload opens the Uri through the app Context, so it also needs
        // TheApplicationContext to be initialized.
        retriever.setDataSource(TheApplicationContext.getApplicationContext(), uri);
        // where 9 represents METADATA_KEY_DURATION, and it returns the value in milliseconds
        return (int) Math.ceil((Integer.parseInt(retriever.extractMetadata(9)) / 1000.0));
    }
}
