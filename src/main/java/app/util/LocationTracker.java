/*
 * Decides whether it is currently night, through a single shared instance. It takes the newer of
 * up to two last-known location fixes. Each fix is read only when its permission check passes and
 * its provider is enabled. From that fix it computes sunrise and sunset, then caches the verdict
 * in a TimedFlag until the next transition plus one minute. With no fix it falls back to the local
 * clock.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.util.Calendar;

public class LocationTracker {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static LocationTracker instance;

    public final Context appContext;
    public final LocationManager locationManager;
    /**
     * Holds the last night verdict in enabled, which stays valid while timestamp is in the future.
     */
    public final TimedFlag cache = new TimedFlag();

    LocationTracker(Context context, LocationManager manager) {
        appContext = context;
        locationManager = manager;
    }

    private Object dispatchInternal(int op, Object... args) {
        Object result;
        switch (op % (0xc90034ea ^ DispatchKey.value())) {
            case 1: {
                boolean night = true;
                // While the cached expiry is still ahead of the current time, the stored verdict
                // is returned without any location work.
                if (cache.timestamp > System.currentTimeMillis()) {
                    night = cache.enabled;
                } else {
                    Location primaryFix;
                    Location secondaryFix = null;

                    // When the permission check fails, the fix stays null and the other fix, if
                    // any, decides.
                    if (PermissionChecker.checkSelfPermission(
                            appContext,
                            StringCipher.decode("",
                                    (short) (SeedSource.next() ^ 0xffffd6d1))) == PackageManager.PERMISSION_GRANTED) {
                        primaryFix = getLocationFor(
                                StringDecryptor.decodeString("",
                                        (short) (SaltSource.next() ^ 0x2cea)));
                    } else {
                        primaryFix = null;
                    }

                    short permissionKey = (short) (MaskSource.next() ^ 0xa57);
                    int[] permissionCodes = new int["".length()];
                    CodePointReader permissionReader = new CodePointReader("");
                    int permissionLength = 0;
                    while (permissionReader.hasMore()) {
                        int codePoint = permissionReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        permissionCodes[permissionLength] = codec.fromValue(codec.toValue(codePoint)
                                - (permissionKey + permissionKey + permissionKey + permissionLength));
                        permissionLength++;
                    }

                    // Only when this second permission is granted is the second provider queried;
                    // otherwise secondaryFix stays null.
                    if (PermissionChecker.checkSelfPermission(
                            appContext,
                            new String(permissionCodes, 0, permissionLength)) == PackageManager.PERMISSION_GRANTED) {
                        short xorKey = (short) (SeedSource.next() ^ 0xffffee2a);
                        short stepKey = (short) (SeedSource.next() ^ 0xffffa165);
                        int[] providerCodes = new int["".length()];
                        CodePointReader providerReader = new CodePointReader("");
                        int providerLength = 0;
                        while (providerReader.hasMore()) {
                            int codePoint = providerReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            providerCodes[providerLength] = codec.fromValue(
                                    (providerLength * stepKey ^ xorKey) + codec.toValue(codePoint));
                            providerLength++;
                        }
                        secondaryFix = getLocationFor(new String(providerCodes, 0, providerLength));
                    }

                    // Prefer the newer of the two fixes
                    Location best = null;
                    if (secondaryFix != null && primaryFix != null) {
                        // On equal fix times the primary fix wins, because only a strictly newer
                        // secondary fix replaces it.
                        best = secondaryFix.getTime() > primaryFix.getTime() ? secondaryFix : primaryFix;
                    } else if (secondaryFix != null) {
                        best = secondaryFix;
                    } else if (primaryFix != null) {
                        best = primaryFix;
                    }

                    if (best != null) {
                        final long now = System.currentTimeMillis();
                        final long dayMs = 24 * 60 * 60 * 1000L;

                        final TimedFlag flag = cache;
                        SunriseCalculator sun = SunriseCalculator.getInstance();
                        // The update for one day earlier runs first, but state, sunrise and sunset
                        // are read only after the update for the current time.
                        sun.update(now - dayMs, best.getLatitude(), best.getLongitude());
                        sun.update(now, best.getLatitude(), best.getLongitude());

                        // A calculator state of 1 is taken as night.
                        boolean boolNight = sun.state == 1;
                        long sunrise = sun.sunrise;
                        long sunset = sun.sunset;

                        // Compute next sunrise
                        sun.update(now + dayMs, best.getLatitude(), best.getLongitude());
                        // Read after the third update, so this holds the sunrise one day ahead
                        // rather than today's.
                        long nextSunrise = sun.sunrise;

                        long expiryMs;

                        // A value of -1 in either time means no sunrise or sunset is known, so the
                        // fixed 12-hour recheck applies instead.
                        if (sunrise != -1 && sunset != -1) {
                            // The expiry is the next transition: after sunset it is the next day's
                            // sunrise, between sunrise and sunset it is sunset, and before sunrise
                            // it is sunrise. For example, at 14:00 with sunset at 19:30, the
                            // verdict is cached until 19:31.
                            if (now > sunset) {
                                expiryMs = nextSunrise;
                            } else if (now > sunrise) {
                                expiryMs = sunset;
                            } else {
                                expiryMs = sunrise;
                            }
                            // The extra minute makes the recheck fall after the transition instead
                            // of on it.
                            expiryMs += 1000 * 60;
                        } else {
                            // No sunrise or sunset known: check again in 12 hours
                            expiryMs = now + (12 * 60 * 60 * 1000L);
                        }

                        // Expiry and verdict are written together, so the cache read just below
                        // returns the verdict that was just computed.
                        flag.timestamp = expiryMs;
                        flag.enabled = boolNight;

                        night = cache.enabled;
                    } else {
                        // No location: judge by the hour of day
                        MessageDecoder.decode("",
                                (short) (OffsetSource.next() ^ 0xffff92cd));
                        NameDecoder.decodeSilently("",
                                (short) (ShiftSource.next() ^ 0xffffa319));
                        Calendar t = Calendar.getInstance();
                        int hour = t.get(Calendar.HOUR_OF_DAY);
                        // Hours 22 and 23 and hours 0 through 5 count as night, so 21:59 is day
                        // and 05:59 is night. This verdict is not cached, so every call without a
                        // fix reads the clock again.
                        night = hour < 6 || hour >= 22;
                    }
                }
                result = night;
                break;
            }
            case 4: {
                String provider = (String) args[0];
                try {
                    // A disabled provider gives a null result. An exception from the manager, such
                    // as a SecurityException for a missing permission, is caught and also gives
                    // null.
                    if (locationManager.isProviderEnabled(provider)) {
                        result = locationManager.getLastKnownLocation(provider);
                        break;
                    }
                } catch (Exception e) {
                    short xorKey = (short) (SeedSource.next() ^ 0xffffa95d);
                    short stepKey = (short) (SeedSource.next() ^ 0xffffe51c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * stepKey ^ xorKey));
                        length++;
                    }
                    // The decoded values are not used
                    new String(codes, 0, length);
                    SymbolDecoder.decode("",
                            (short) (TweakSource.next() ^ 0xffffa8e5));
                }
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int op, Object... args) {
        // Static operations use their own switch, keyed the same way; unmatched codes return null.
        switch (op % (0xc90034ea ^ DispatchKey.value())) {
            case 3: {
                Context context = (Context) args[0];
                // Only the first caller's context is used. Its application context is kept instead
                // of the caller's context, and later calls return the existing instance.
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    LocationManager lm = (LocationManager) app.getSystemService(
                            NameDecoder.decode("", (short) (TweakSource.next() ^ 0xffffb672)));
                    instance = new LocationTracker(app, lm);
                }
                return instance;
            }
            default:
                return null;
        }
    }

    public static LocationTracker getInstance(Context context) {
        return (LocationTracker) dispatchStatic(292108, context);
    }

    private Location getLocationFor(String provider) {
        return (Location) dispatchInternal(15937, provider);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    /**
     * Returns the night verdict, either from the cache or freshly computed.
     */
    public boolean shouldUpdate() {
        return (Boolean) dispatchInternal(100910);
    }
}
