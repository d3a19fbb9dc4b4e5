/*
 * Plays one alert sound at a time on a dedicated HandlerThread. play and stop only post work to
 * that thread's Handler, so each start and stop of the shared MediaPlayer runs there in the order
 * posted, and the caller never waits for preparation. playSound releases any current player before
 * creating the next one. A failure while preparing or starting, or a reported player error,
 * releases the player and clears m_mediaPlayer.
 */
package com.fendaria.cgm.activities.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.model.enums.AlertSound;

import app.util.Logger3;

/**
 * Plays alert sounds for preview (the sound picker) on a thread of its own, one at a time.
 */
public final class MediaHandler {

    public final String m_tag;
    public final AudioHandlerThread m_thread;

    public MediaHandler(String tag) {
        m_tag = tag;
        m_thread = new AudioHandlerThread(tag);
        // The thread is started here, so getHandler can obtain its looper; getLooper waits until
        // the started thread has prepared it.
        m_thread.start();
    }

    /** Stops the sound playing, if any, and plays this one. */
    public void play(AlertSound alertSound) {
        m_thread.getHandler().post(() -> m_thread.playSound(alertSound));
    }

    public void stop() {
        m_thread.getHandler().post(m_thread::stopSound);
    }

    /**
     * The thread that owns the media player.
     */
    public static final class AudioHandlerThread extends HandlerThread {
        public MediaPlayer m_mediaPlayer;
        public Handler m_handler;

        public AudioHandlerThread(String name) {
            super(name);
        }

        /**
         * Synchronized so that callers on different threads create only one Handler. The first
         * call may wait in getLooper until the thread's looper is ready.
         */
        public synchronized Handler getHandler() {
            if (m_handler == null) {
                m_handler = new Handler(getLooper());
            }
            return m_handler;
        }

        public void playSound(AlertSound alertSound) {
            // Releasing the previous player first keeps at most one player alive.
            stopSound();
            Context context = TheApplicationContext.getApplicationContext();
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mediaPlayer.setOnErrorListener(new MediaErrorListener(this));
            // The player is stored before prepare, so the failure path and the error callback can
            // find and release it.
            m_mediaPlayer = mediaPlayer;
            try {
                mediaPlayer.setDataSource(context, SoundHelper.getAlertSoundURI(alertSound));
                // prepare is synchronous, but it blocks this thread rather than the caller's.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                Logger3.e(getName(), e.toString());
                stopSound();
            }
        }

        public void stopSound() {
            if (m_mediaPlayer != null) {
                // The field is cleared after release, so a second stop does nothing.
                m_mediaPlayer.reset();
                m_mediaPlayer.release();
                m_mediaPlayer = null;
            }
        }

        /** A player that fails is released; the error is handled. */
        public static boolean onPlayerError(AudioHandlerThread thread, MediaPlayer mediaPlayer, int what, int extra) {
            Logger3.e(thread.getName(), what + " " + extra);
            // A player other than the current one has already been replaced, so it is only
            // released. The current player is released and cleared through stopSound.
            if (thread.m_mediaPlayer == mediaPlayer) {
                thread.stopSound();
            } else {
                mediaPlayer.release();
            }
            // Returning true tells MediaPlayer that the error was handled, so no completion
            // callback follows.
            return true;
        }
    }
}
