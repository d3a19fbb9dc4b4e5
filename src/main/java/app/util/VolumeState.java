package app.util;

/**
 * A remote playback volume that media controllers can change: they adjust it by a direction or set
 * it to a level; neither does anything unless a subclass takes it.
 */
public abstract class VolumeState {
    public void onAdjustVolume(int direction) {
    }

    public void onSetVolumeTo(int volume) {
    }
}
