/*
 * Maps the flags and usage of audio attributes to a legacy stream number, with a variant for
 * choosing the volume control stream, and gives each usage a readable name. The flag checks come
 * first and win over usage; the usage switch covers everything else.
 */
package app.util;

import android.media.AudioManager;

/**
 * Maps audio attributes to the legacy stream types and names their usages.
 */
public final class AudioUtils {

    private static final int FLAG_AUDIBILITY_ENFORCED = 0x1;
    private static final int FLAG_SCO = 0x4;
    private static final int FLAG_BEACON = 0x8;
    /**
     * Stream numbers written here as plain ints rather than taken from AudioManager.
     */
    private static final int STREAM_SYSTEM_ENFORCED = 7;
    private static final int STREAM_BLUETOOTH_SCO = 6;
    private static final int STREAM_TTS = 9;
    private static final int STREAM_ACCESSIBILITY = 10;

    private AudioUtils() {
    }

    // The stream of a usage; for the volume control (fromGetVolumeControlStream) some hidden
    // streams give way to the public stream whose volume they follow
    public static int toVolumeStreamType(boolean fromGetVolumeControlStream, int flags, int usage) {
        // Flags are checked in this order, so when beacon and audibility-enforced are both set
        // (flags 0x9), beacon wins: music for the volume control, otherwise the TTS stream 9.
        if ((flags & FLAG_BEACON) == FLAG_BEACON) {
            return fromGetVolumeControlStream ? AudioManager.STREAM_MUSIC : STREAM_TTS;
        }
        if ((flags & FLAG_AUDIBILITY_ENFORCED) == FLAG_AUDIBILITY_ENFORCED) {
            return fromGetVolumeControlStream ? AudioManager.STREAM_SYSTEM : STREAM_SYSTEM_ENFORCED;
        }
        if ((flags & FLAG_SCO) == FLAG_SCO) {
            return fromGetVolumeControlStream ? AudioManager.STREAM_VOICE_CALL : STREAM_BLUETOOTH_SCO;
        }
        // Usages with no flag override. The same stream serves both callers except for signalling
        // and the default case.
        switch (usage) {
            case 0:
            case 1:
            case 12:
            case 14:
            case 16:
                return AudioManager.STREAM_MUSIC;
            case 2:
                return AudioManager.STREAM_VOICE_CALL;
            case 3:
                // Signalling plays on the DTMF stream, but its volume control is the voice call
                // stream.
                return fromGetVolumeControlStream ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_DTMF;
            case 4:
                return AudioManager.STREAM_ALARM;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
                return AudioManager.STREAM_NOTIFICATION;
            case 6:
                return AudioManager.STREAM_RING;
            case 11:
                return STREAM_ACCESSIBILITY;
            case 13:
                return AudioManager.STREAM_SYSTEM;
            default:
                // Only the volume control path rejects an unlisted usage: usage 15 throws here but
                // falls back to music otherwise.
                if (fromGetVolumeControlStream) {
                    throw new IllegalArgumentException("Unknown usage value " + usage + " in audio attributes");
                }
                return AudioManager.STREAM_MUSIC;
        }
    }

    public static String usageToString(int usage) {
        switch (usage) {
            case 0:
                return "USAGE_UNKNOWN";
            case 1:
                return "USAGE_MEDIA";
            case 2:
                return "USAGE_VOICE_COMMUNICATION";
            case 3:
                return "USAGE_VOICE_COMMUNICATION_SIGNALLING";
            case 4:
                return "USAGE_ALARM";
            case 5:
                return "USAGE_NOTIFICATION";
            case 6:
                return "USAGE_NOTIFICATION_RINGTONE";
            case 7:
                return "USAGE_NOTIFICATION_COMMUNICATION_REQUEST";
            case 8:
                return "USAGE_NOTIFICATION_COMMUNICATION_INSTANT";
            case 9:
                return "USAGE_NOTIFICATION_COMMUNICATION_DELAYED";
            case 10:
                return "USAGE_NOTIFICATION_EVENT";
            case 11:
                return "USAGE_ASSISTANCE_ACCESSIBILITY";
            case 12:
                return "USAGE_ASSISTANCE_NAVIGATION_GUIDANCE";
            case 13:
                return "USAGE_ASSISTANCE_SONIFICATION";
            case 14:
                return "USAGE_GAME";
            case 16:
                return "USAGE_ASSISTANT";
            // Unlisted usages, 15 among them, get a name built from the number, for example
            // "unknown usage 15".
            default:
                return "unknown usage " + usage;
        }
    }
}
