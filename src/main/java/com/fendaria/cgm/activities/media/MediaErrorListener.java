/*
 * Routes MediaPlayer errors to the static AudioHandlerThread.onPlayerError for the handler thread
 * given at construction. It returns that boolean, which MediaPlayer reads as whether the error was
 * handled; false leads MediaPlayer to call its completion listener.
 */
package com.fendaria.cgm.activities.media;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaHandler.AudioHandlerThread handlerThread;

    public MediaErrorListener(MediaHandler.AudioHandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return MediaHandler.AudioHandlerThread.onPlayerError(handlerThread, mp, what, extra);
    }
}
