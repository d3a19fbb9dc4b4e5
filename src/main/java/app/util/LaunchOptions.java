package app.util;

import android.app.PendingIntent;
import android.graphics.Rect;
import android.os.Bundle;

/**
 * Options for starting an activity. This base carries none: it has no bundle, no launch bounds,
 * and ignores updates; a wrapper of the platform's options overrides these.
 */
public class LaunchOptions {

    protected LaunchOptions() {
    }

    public Bundle toBundle() {
        return null;
    }

    public void update(LaunchOptions otherOptions) {
    }

    public LaunchOptions setLaunchBounds(Rect screenSpacePixelRect) {
        return this;
    }

    public Rect getLaunchBounds() {
        return null;
    }

    public void requestUsageTimeReport(PendingIntent receiver) {
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
