package app.util;

/**
 * Receives volume requests either as relative adjustments or as absolute targets, plus a
 * request-code invoke entry.
 */
public interface VolumeListener2 {
    Object invoke(int request, Object... args);

    void onAdjustVolume(int i);

    void onSetVolumeTo(int i);
}
