/*
 * Adapts Android VolumeProvider callbacks to a VolumeListener2: both the adjust and set-volume
 * events pass through a keyed dispatcher that forwards the int argument to the matching listener
 * method.
 */
package app.util;

import android.media.VolumeProvider;

public final class VolumeProviderAdapter extends VolumeProvider {
    public final VolumeListener2 listener;

    private Object dispatch(int key, Object... args) {
        // The remainder selects the target: 2 forwards an adjust direction and 3 an absolute
        // volume, and every path returns null.
        switch (key % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 2: {
                int direction = (Integer) args[0];
                this.listener.onAdjustVolume(direction);
                break;
            }
            case 3: {
                int volume = (Integer) args[0];
                this.listener.onSetVolumeTo(volume);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAdjustVolume(int direction) {
        this.dispatch(462059, direction);
    }

    @Override
    public void onSetVolumeTo(int volume) {
        this.dispatch(127467, volume);
    }

    public Object invoke(int key, Object... args) {
        return this.dispatch(key, args);
    }

    public VolumeProviderAdapter(int controlType, int maxVolume, int currentVolume, VolumeListener2 listener) {
        // controlType, maxVolume and currentVolume go straight to VolumeProvider, while listener
        // receives the forwarded events.
        super(controlType, maxVolume, currentVolume);
        this.listener = listener;
    }
}
