/*
 * Singleton audio focus listener that forwards every focus change to
 * VolumeManipulator.handleAudioFocusChange, through the same modulo-keyed dispatcher used by the
 * other classes in this package.
 */
package com.fendaria.cgm.activities.notifications;

import android.media.AudioManager;

import app.util.SeedCipherState;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    private Object dispatchFocus(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 2787:
                // The focus code arrives autoboxed as an Integer in the varargs array.
                VolumeManipulator.handleAudioFocusChange((Integer) objArr[0]);
                return null;
        }
    }

    private AudioFocusListener() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        dispatchFocus(326758, focusChange);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchFocus(i, objArr);
    }
}
