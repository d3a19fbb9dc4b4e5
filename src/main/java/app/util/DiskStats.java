package app.util;

import android.os.Environment;
import android.os.StatFs;

/** The free space of the device's data partition. */
public final class DiskStats {
    private DiskStats() {
    }

    public static long availableBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
