package app.util;

import android.service.media.MediaBrowserService;

import java.lang.reflect.Field;

/**
 * The field of the platform's browser-service result that the compat service reads, looked up
 * once. Its name is a hidden string (""), so the lookup finds nothing and the field stays null.
 */
public final class ReflectionCache {
    public static Field cachedField;

    static {
        try {
            cachedField = MediaBrowserService.Result.class.getDeclaredField("");
            cachedField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            cachedField = null;
        }
    }

    private ReflectionCache() {
    }
}
