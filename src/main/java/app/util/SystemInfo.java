/*
 * Supplies the default locale and time zone of the running JVM through a lazily created shared
 * instance. getInstance creates the instance on its first call while holding the class lock. reset
 * clears it, so the next getInstance builds a new one, and the dispatch methods expose these
 * operations by reduced numeric id.
 */
package app.util;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Provides information about the current system.
 */
public class SystemInfo {

    /**
     * Holds the shared object; it is null before the first getInstance call and after reset.
     */
    public static SystemInfo instance;

    private SystemInfo() {
        // singleton
    }

    /**
     * The language and the country of the default locale (see {@link Locale#getDefault()}), joined by an encoded separator.
     */
    public String getLocale() {
        short key = (short) (KeyOffset.value() ^ 0x133d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short[] keys = KeyTable.KEYS;
            // Each separator code point is shifted by a KeyTable.KEYS entry, picked by position
            // modulo the table length, combined with twice the key plus the position.
            codes[length] = codec.encode((keys[length % keys.length] ^ (key + key + length)) + codec.decode(codePoint));
            length++;
        }
        // For a default locale of English in the United States this gives "en", then the
        // separator, then "US"; an empty country adds nothing after the separator.
        return Locale.getDefault().getLanguage() + new String(codes, 0, length) + Locale.getDefault().getCountry();
    }

    public String getTimeZoneId() {
        // Returns the ID of the default time zone, such as "Europe/Paris".
        return TimeZone.getDefault().getID();
    }

    public static synchronized SystemInfo getInstance() {
        if (instance == null) {
            instance = new SystemInfo();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public static Object invokeStaticDispatch(int id, Object... args) {
        // Remainder 4 returns the shared instance, 5 clears it, and any other remainder returns
        // null.
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 4:
                return getInstance();
            case 5:
                reset();
                return null;
            default:
                return null;
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                return getLocale();
            case 2:
                return getTimeZoneId();
            default:
                return null;
        }
    }
}
