package com.fendaria.cgm.activities.notifications;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fendaria.cgm.activities.TheApplicationContext;

import java.util.concurrent.TimeUnit;

/**
 * Plays an alert's sound on the alarm stream. While the sound plays the stream is raised to be
 * heard, and afterwards it is put back: muted again when it was muted, else to the user's level.
 */
public final class VolumeManipulator {

    public static final int STREAM = AudioManager.STREAM_ALARM;

    public static MediaPlayer s_mediaPlayer;
    public static AudioFocusRequest s_focusRequest;
    /** The stream volume before unmutePhone raised it, or -1 when it is not raised. */
    public static int s_savedVolume = -1;
    public static final Handler s_handler = new Handler(Looper.getMainLooper());

    private VolumeManipulator() {
    }

    private static AudioManager getAudioManager() {
        return TheApplicationContext.getApplicationContext().getSystemService(AudioManager.class);
    }

    /**
     * Raises the alarm stream for a sound of the given length. Each escalation of an alert that is
     * not acknowledged raises it further, up to the stream's maximum at maxEscalationCount.
     */
    public static synchronized void unmutePhone(int durationInSeconds, int maxEscalationCount) {
        AudioManager audioManager = getAudioManager();
        int current = audioManager.getStreamVolume(STREAM);
        if (s_savedVolume < 0) {
            s_savedVolume = current;
        }
        int max = audioManager.getStreamMaxVolume(STREAM);
        int step = Math.max(1, max / Math.max(1, maxEscalationCount));
        int volume = Math.min(max, Math.max(current + step, step));
        audioManager.setStreamVolume(STREAM, volume, 0);

        s_handler.removeCallbacks(VolumeTask.restoreVolume);
        s_handler.removeCallbacks(VolumeTask.muteVolume);
        s_handler.postDelayed(s_savedVolume == 0 ? VolumeTask.muteVolume : VolumeTask.restoreVolume,
                TimeUnit.SECONDS.toMillis(durationInSeconds));
    }

    /** Mutes the alarm stream again after an alert sound. */
    public static synchronized void muteVolume() {
        getAudioManager().setStreamVolume(STREAM, 0, 0);
        s_savedVolume = -1;
    }

    /** Puts the alarm stream back to the level it had before unmutePhone. */
    public static synchronized void restoreVolume() {
        if (s_savedVolume >= 0) {
            getAudioManager().setStreamVolume(STREAM, s_savedVolume, 0);
            s_savedVolume = -1;
        }
    }

    /** Puts the stream back now, without waiting for the sound to end. */
    public static synchronized void remutePhoneImmediately() {
        s_handler.removeCallbacks(VolumeTask.restoreVolume);
        s_handler.removeCallbacks(VolumeTask.muteVolume);
        if (s_savedVolume == 0) {
            muteVolume();
        } else {
            restoreVolume();
        }
    }

    public static synchronized void playSound(Uri uri) {
        stopSound();
        Context context = TheApplicationContext.getApplicationContext();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        s_focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(AudioFocusListener.INSTANCE)
                .build();
        getAudioManager().requestAudioFocus(s_focusRequest);

        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(attributes);
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer.release();
            abandonFocus();
            return;
        }
        mediaPlayer.start();
        s_mediaPlayer = mediaPlayer;
    }

    public static synchronized void stopSound() {
        if (s_mediaPlayer != null) {
            s_mediaPlayer.stop();
            s_mediaPlayer.release();
            s_mediaPlayer = null;
        }
        abandonFocus();
    }

    private static void abandonFocus() {
        if (s_focusRequest != null) {
            getAudioManager().abandonAudioFocusRequest(s_focusRequest);
            s_focusRequest = null;
        }
    }

    /** Another app taking the audio focus for good stops the alert sound. */
    public static void handleAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            stopSound();
        }
    }
}
