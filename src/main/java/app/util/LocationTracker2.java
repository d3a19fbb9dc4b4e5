/*
 * Keeps one shared location tracker that reads an enabled flag and a cached location from a config
 * store, answers location queries, and starts or stops platform location updates. getInstance
 * builds the tracker on first call, and the constructor passes it to the store under two keys so
 * that put can later change enabled or cachedLocation. refresh starts tracking only while
 * retryCount is below retryLimit. startTracking picks a provider by permission, requests updates,
 * records lastLocation and a deadline in startTimeMillis, and registers listener with
 * ObserverRegistry2; stopTracking undoes these steps. The started flag makes repeated start or
 * stop calls do nothing.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.media.a;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Tracks the device location.
 * LocationTracker manages the register and unregister of location updates and config values.
 */
public class LocationTracker2 implements ValueListener {
    /**
     * Set by getInstance on first use and set back to null by release, after which the next
     * getInstance call builds a new tracker that reads the store again.
     */
    public static LocationTracker2 instance;
    /**
     * Passed as the tag to every log call in this class; filled once by the static block.
     */
    public static String tag;
    /**
     * Updated by getLocation only when a fresh last-known fix is non-null, by startTracking even
     * when that fix is null, and by setLastLocation.
     */
    public Location lastLocation;
    /**
     * When non-null, getLocation returns it without asking the platform, and startTracking does
     * nothing.
     */
    public Location cachedLocation;

    public LocationManager locationManager;
    /**
     * The same object goes to requestLocationUpdates and removeUpdates, so removal matches the
     * earlier request.
     */
    public LocationUpdateListener locationCallback;
    /**
     * refresh only starts tracking while retryCount is below this value of 3.
     */
    private final int retryLimit;
    /**
     * Reset to 0 by startTracking and stopTracking; raised only through incrementRetryCount.
     */
    public int retryCount;
    public boolean enabled;
    public boolean started;
    /**
     * Minimum time between updates passed to requestLocationUpdates: 10000 ms, which is 10
     * seconds.
     */
    private final long updateIntervalMs;
    /**
     * Added to the current time when tracking starts: 90000 ms, which is 90 seconds.
     */
    private final long maxAgeMs;
    /**
     * Value that startTimeMillis is set back to when tracking stops.
     */
    private final long baseTime;
    /**
     * Holds the start time plus maxAgeMs while tracking and baseTime after a stop; for example, a
     * start at 1,000,000 ms stores 1,090,000.
     */
    public long startTimeMillis;
    /**
     * Registered with ObserverRegistry2 while tracking is started and removed on stop.
     */
    public ResultHandler<NamedRecord> listener;

    static {
        // Given a value first, so tag is a string even before the decoded text is assigned.
        tag = "";
        int seed = SeedAlpha.value();
        // The expression ~C & seed | ~seed & C equals seed XOR C, so mask is the first seed XOR a
        // constant.
        int mask = ~905628859 & seed | ~seed & 0x35faccbb;
        int seed2 = SeedBeta.value();
        // (a | b) & (~a | ~b) also equals a XOR b, so the key is seed2 XOR mask, truncated to 16
        // bits.
        short key = (short) ((seed2 | mask) & (~seed2 | ~mask));
        // Sized by the input's char length, which is never smaller than its code point count, so
        // the array cannot overflow.
        int[] decodedValues = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            // Each output character is the decoder's offset for the code point plus the key XOR
            // the position, so the same input character yields different output at different
            // positions.
            decodedValues[index] = charDecoder.toChar((key ^ index) + charDecoder.offset(codePoint));
            index++;
        }
        // Only the first index entries are filled, so only those are used.
        tag = new String(decodedValues, 0, index);
    }

    /**
     * Constructor for LocationTracker2.
     */
    private LocationTracker2() {
        this.retryLimit = 3;
        this.updateIntervalMs = 10000L;
        this.maxAgeMs = 90000L;
        this.baseTime = 0L;
        this.startTimeMillis = 0L;
        this.started = false;
        this.retryCount = 0;
        // Built before any store or registry calls, so listener is ready when startTracking
        // registers it.
        this.listener = new LocationResultHandler(this);

        ServiceRegistry serviceRegistry = ServiceRegistry.getInstance();
        Context context = serviceRegistry.getContext();
        int seed = SeedBeta.value();
        int seed1 = SeedBeta.value();
        // The service name comes from two 16-bit keys derived from seed values; the result is cast
        // to LocationManager.
        this.locationManager = (LocationManager)
                context.getSystemService(ScrambledText.decode("",
                        (short) ((seed | 0x5474) & (~seed | ~21620)), (short) (~8397 & seed1 | ~seed1 & 0x20cd)));
        this.locationCallback = new LocationUpdateListener(this);

        ObservableStore observableStore = LocationConfig.getInstance();
        int seed2 = SeedDelta.value();
        String enabledKey = ScrambledText.decode("", (short) (~-14296 & seed2 | ~seed2 & ~0x37d7));
        // The stored value is cast and unboxed, so a null or non-Boolean value throws here; the
        // constructor then fails and getInstance leaves instance null.
        this.enabled = (Boolean) observableStore.getValue(enabledKey);
        // Passes this tracker to the store under the enabled key; release later calls
        // removeListener with the store keys and the instance.
        observableStore.setValue(enabledKey, this);

        short enabledLogKey = (short) (SeedGamma.value() ^ 0xffffa676);
        int[] decodedValues8 = new int["".length()];
        CodePointIterator codePointIterator8 = new CodePointIterator("");
        int i8 = 0;
        while (codePointIterator8.hasNext()) {
            int codePoint9 = codePointIterator8.next();
            CharDecoder charDecoder8 = CharDecoder.forCodePoint(codePoint9);
            int originalValue8 = charDecoder8.offset(codePoint9);
            short[] keys = KeyedText.KEYS;
            short keyValue = keys[i8 % keys.length];
            // The shift is twice the key plus the position, XORed with a table entry picked by
            // position modulo table length; for a table of 4 entries, the fifth character reuses
            // entry 0.
            int shift8 = enabledLogKey + enabledLogKey + i8;
            decodedValues8[i8] = charDecoder8.toChar((keyValue ^ shift8) + originalValue8);
            i8++;
        }
        // Logs the decoded prefix followed by the current enabled value.
        LogWriter.logWithLevel(4, tag, a.w(new String(decodedValues8, 0, i8)).append(this.enabled).toString());

        int seed3 = SeedBeta.value();
        // Equal to the seed XOR 0x4411, truncated to 16 bits.
        short locationKeyShift = (short) (~17425 & seed3 | ~seed3 & 0x4411);
        int[] decodedValues9 = new int["".length()];
        CodePointIterator codePointIterator9 = new CodePointIterator("");
        int i9 = 0;
        while (codePointIterator9.hasNext()) {
            int codePoint10 = codePointIterator9.next();
            CharDecoder charDecoder9 = CharDecoder.forCodePoint(codePoint10);
            int originalValue9 = charDecoder9.offset(codePoint10);
            // Subtracts the key plus the position from each offset; this text is the store key for
            // the cached location.
            decodedValues9[i9] = charDecoder9.toChar(originalValue9 - (locationKeyShift + i9));
            i9++;
        }
        String locationKey = new String(decodedValues9, 0, i9);
        // A null value is allowed here and leaves getLocation to ask the platform.
        this.cachedLocation = (Location) observableStore.getValue(locationKey);
        observableStore.setValue(locationKey, this);

        StringBuilder builder = new StringBuilder();
        int seed4 = SeedEpsilon.value();
        // Equal to the seed XOR a constant, truncated to 16 bits.
        short locationField = (short) (~-21213 & seed4 | ~seed4 & ~0x52dc);
        int[] decodedValues10 = new int["".length()];
        CodePointIterator codePointIterator10 = new CodePointIterator("");
        int i10 = 0;
        while (codePointIterator10.hasNext()) {
            int codePoint11 = codePointIterator10.next();
            CharDecoder charDecoder10 = CharDecoder.forCodePoint(codePoint11);
            int originalValue10 = charDecoder10.offset(codePoint11);
            // The shift is three times the key, and the position is added to it before
            // subtracting.
            int shift10 = locationField + locationField + locationField;
            decodedValues10[i10] = charDecoder10.toChar(originalValue10 - (shift10 + i10));
            i10++;
        }
        LogWriter.logWithLevel(4, tag,
                builder.append(new String(decodedValues10, 0, i10)).append(this.cachedLocation).toString());
    }

    /**
     * Get the start time of the given tracker
     * @param tracker location tracker
     * @return start time in milliseconds
     */
    public static long getStartTimeMillis(LocationTracker2 tracker) {
        // Static accessor for the deadline field.
        return tracker.startTimeMillis;
    }

    /**
     * Set the last location of the given tracker
     * @param tracker location tracker
     * @param location new last location
     * @return the location that was set
     */
    public static Location setLastLocation(LocationTracker2 tracker, Location location) {
        // Returns its argument, so a caller can set and use the location in one expression.
        tracker.lastLocation = location;
        return location;
    }

    /**
     * Get the instance of the location tracker
     * @return LocationTracker2 location tracker
     */
    public static LocationTracker2 getInstance() {
        // The class lock makes the null check and creation one step, so concurrent first calls
        // build only one tracker.
        synchronized (LocationTracker2.class) {
            if (instance == null) {
                instance = new LocationTracker2();
            }
            return instance;
        }
    }

    /**
     * Unregister the instance from the config store and release it
     */
    public static void release() {
        // Store removal happens only when an instance exists, but instance is set to null either
        // way.
        if (instance != null) {
            ObservableStore observableStore = LocationConfig.getInstance();
            LocationTracker2 current = instance;
            short c = (short) (SeedBeta.value() ^ 0x3f26);
            int[] charArray11 = new int["".length()];
            CodePointIterator iter11 = new CodePointIterator("");
            int nChar11 = 0;
            while (iter11.hasNext()) {
                int i11 = iter11.next();
                CharDecoder decoder11 = CharDecoder.forCodePoint(i11);
                int valueToConvert11 = decoder11.offset(i11);
                short[] keys = KeyedText.KEYS;
                short keyValue = keys[nChar11 % keys.length];
                int shift = c + nChar11;
                // Subtracts a table entry XOR the key plus position from each offset.
                charArray11[nChar11] = decoder11.toChar(valueToConvert11 - (keyValue ^ shift));
                nChar11++;
            }
            // Removes the tracker from the store under the key decoded above, which pairs with a
            // setValue call in the constructor.
            observableStore.removeListener(new String(charArray11, 0, nChar11), current);

            ObservableStore observableStore2 = LocationConfig.getInstance();
            LocationTracker2 current2 = instance;
            int seed = SeedEta.value();
            // Removes the same tracker under the second store key.
            observableStore2.removeListener(OffsetText.reveal("", (short) ((seed | 0x1dcc) & (~seed | ~7628))),
                    current2);
        }
        // The next getInstance call builds a new tracker and reads both values from the store
        // again.
        instance = null;
    }

    /**
     * Stop location tracking of the given tracker
     * @param tracker location tracker
     */
    public static void stopTracking(LocationTracker2 tracker) {
        // Stops tracking without taking the tracker's lock, unlike requestStop.
        tracker.stopTracking();
    }

    /**
     * Increment the retry count of the given tracker
     * @param tracker location tracker
     * @return the new retry count
     */
    public static int incrementRetryCount(LocationTracker2 tracker) {
        // Pre-increment returns the new count; for example, 2 becomes 3, at which refresh no
        // longer starts tracking.
        return ++tracker.retryCount;
    }

    /**
     * Get the log tag
     * @return log tag
     */
    public static String getTag() {
        return tag;
    }

    /**
     * Return the cached location, or the last known location when enabled
     * @return Location
     */
    public Location getLocation() {
        // The cached location takes precedence even when tracking is disabled.
        if (this.cachedLocation != null) {
            return this.cachedLocation;
        } else {
            Location location = null;
            // When disabled, location stays null, and that null is logged and returned without
            // looking at lastLocation.
            if (enabled) {
                Context context = ServiceRegistry.getInstance().getContext();
                // With neither permission the method returns null at once, without logging.
                if (!hasPrimaryPermission(context) && !hasSecondaryPermission(context)) {
                    return null;
                }
                String provider = null;
                // The primary permission is checked first, so its provider is preferred when both
                // are granted.
                if (hasPrimaryPermission(context)) {
                    provider = this.getPrimaryProvider();
                } else if (hasSecondaryPermission(context)) {
                    provider = this.getSecondaryProvider();
                }

                if (provider != null) {
                    // A fresh fix replaces lastLocation only when it is non-null.
                    location = this.getLastKnownLocation(provider);
                    if (location != null) {
                        this.lastLocation = location;
                    }

                    // Falls back to the earlier stored fix; for example, if the provider has no
                    // fix but startTracking stored one, that stored fix is returned.
                    location = this.lastLocation;
                }
            }
            // Logs the result, including null, with a decoded prefix.
            LogWriter.logWithLevel(4, tag,
                    ShiftedText.decode("", (short) (SeedEpsilon.value() ^ 0xfffff8ee)) + location);
            return location;
        }
    }

    /**
     * Start tracking routine
     */
    private void startTracking() {
        // A second start while tracking is already on does nothing, so updates are not requested
        // twice.
        if (this.started) {
            return;
        }
        // Tracking runs only when enabled and no cached location is set.
        if (!this.enabled || this.cachedLocation != null) {
            return;
        }

        Context context = ServiceRegistry.getInstance().getContext();
        int seed = SeedZeta.value();
        // A nonzero result means not granted; the method then tries a second permission.
        if (context.checkCallingOrSelfPermission(KeyedText.reveal("",
                (short) ((seed | 0x1436) & (~seed | ~5174)))) != 0) {
            short key = (short) (SeedDelta.value() ^ 0xffffa05b);
            short step = (short) (SeedDelta.value() ^ 0xffff9f09);
            int[] decodedValues2 = new int["".length()];
            CodePointIterator codePointIterator2 = new CodePointIterator("");
            int i2 = 0;
            while (codePointIterator2.hasNext()) {
                int codePoint3 = codePointIterator2.next();
                CharDecoder charDecoder2 = CharDecoder.forCodePoint(codePoint3);
                int originalValue2 = charDecoder2.offset(codePoint3);
                short[] keys = KeyedText.KEYS;
                short keyValue = keys[i2 % keys.length];
                // The shift is twice the key plus the position times the step, XORed with a
                // repeating table entry.
                int shift2 = key + key + i2 * step;
                decodedValues2[i2] = charDecoder2.toChar((shift2 ^ keyValue) + originalValue2);
                i2++;
            }
            // Returns only when both permissions are denied.
            if (context.checkCallingOrSelfPermission(new String(decodedValues2, 0, i2)) != 0) {
                return;
            }
        }
        // Each successful start resets the retry count to zero.
        this.retryCount = 0;
        String provider = null;
        // The provider is chosen the same way as in getLocation.
        if (this.hasPrimaryPermission(context)) {
            provider = this.getPrimaryProvider();
        } else if (this.hasSecondaryPermission(context)) {
            provider = this.getSecondaryProvider();
        }

        // requestUpdates skips an empty or null provider, but the steps below still run and mark
        // tracking as started.
        this.requestUpdates(provider);
        // Overwrites lastLocation, possibly with null when the provider has no fix yet.
        this.lastLocation = this.getLastKnownLocation(provider);
        // For example, a start at 5,000 ms stores 95,000 ms.
        this.startTimeMillis = System.currentTimeMillis() + this.maxAgeMs;
        this.registerListener();
        this.started = true;

        int seed2 = SeedAlpha.value();
        short logKey = (short) ((seed2 | 0xffffdb36) & (~seed2 | ~-9418));
        int[] decodedValues3 = new int["".length()];
        CodePointIterator codePointIterator3 = new CodePointIterator("");
        int i3 = 0;
        while (codePointIterator3.hasNext()) {
            int codePoint4 = codePointIterator3.next();
            CharDecoder charDecoder3 = CharDecoder.forCodePoint(codePoint4);
            int originalValue3 = charDecoder3.offset(codePoint4);
            // Adds the key plus the position to each offset to build the log message.
            decodedValues3[i3] = charDecoder3.toChar((logKey + i3) + originalValue3);
            i3++;
        }
        LogWriter.logWithLevel(4, tag, new String(decodedValues3, 0, i3));
    }

    /**
     * Stop location tracking
     */
    private void stopTracking() {
        // The guard makes a stop without a prior start do nothing.
        if (this.started) {
            // Uses the same callback object as requestUpdates, so the update request is removed.
            this.locationManager.removeUpdates(this.locationCallback);
            this.retryCount = 0;
            // Resets the deadline to baseTime.
            this.startTimeMillis = baseTime;
            this.unregisterListener();
            this.started = false;
            LogWriter.logWithLevel(4, tag,
                    RotatedText.decode("",
                            (short) (SeedAlpha.value() ^ 0xfffff265), (short) (SeedAlpha.value() ^ 0xffffb8b0)));
        }
    }

    /**
     * Apply a changed config value
     */
    @Override
    public void put(String key, Object value) {
        // A null key throws NullPointerException before any comparison.
        Objects.requireNonNull(key);
        int seed = SeedBeta.value();
        short enabledKeyShift = (short) (~3462 & seed | ~seed & 0xd86);
        int[] decodedValues = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int originalValue = charDecoder.offset(codePoint);
            // The shift is the key XOR the position, added to each offset.
            int shift = enabledKeyShift ^ index;
            decodedValues[index] = charDecoder.toChar(shift + originalValue);
            index++;
        }
        if (key.equals(new String(decodedValues, 0, index))) {
            // Unboxing throws if the value is null or not a Boolean; changing the flag does not
            // start or stop tracking by itself.
            this.enabled = (Boolean) value;
            short enabledLogKey = (short) (SeedAlpha.value() ^ 0xffffe036);
            int[] charArray = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int nChar = 0;
            while (iter.hasNext()) {
                int codePoint = iter.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                charArray[nChar] = decoder.toChar(decoder.offset(codePoint) - (enabledLogKey + nChar));
                nChar++;
            }
            // Logs the decoded prefix followed by the new flag.
            LogWriter.logWithLevel(4, tag, a.w(new String(charArray, 0, nChar)).append(this.enabled).toString());
        } else {
            int seed3 = SeedEta.value();
            int seed4 = SeedEta.value();
            // Compares with the second key; when neither key matches, an error is logged and no
            // state changes.
            if (!key.equals(ScrambledText.decode("",
                    (short) (~32687 & seed3 | ~seed3 & 0x7faf), (short) ((seed4 | 0x2f9a) & (~seed4 | ~12186))))) {
                short errorKey = (short) (SeedDelta.value() ^ 0xffffd188);
                int[] charArray3 = new int["".length()];
                CodePointIterator iter3 = new CodePointIterator("");
                int nChar3 = 0;
                while (iter3.hasNext()) {
                    int i3 = iter3.next();
                    CharDecoder decoder3 = CharDecoder.forCodePoint(i3);
                    charArray3[nChar3] = decoder3.toChar(decoder3.offset(i3) - (errorKey ^ nChar3));
                    nChar3++;
                }
                // Logged at level 6, unlike the level 4 used for routine messages here.
                LogWriter.logWithLevel(6, tag, new String(charArray3, 0, nChar3));
                return;
            }
            // Replaces the cached location; null is allowed and makes getLocation ask the platform
            // again.
            this.cachedLocation = (Location) value;
            LogWriter.logWithLevel(4, tag,
                    a.w(MaskedText.decode("", (short) (SeedTheta.value() ^ 0x56a3)))
                            .append(this.cachedLocation).toString());
        }
    }

    /**
     * Restart tracking while retries remain
     */
    public void refresh() {
        // Locks the same object as requestStop, so a start and a stop cannot interleave.
        synchronized (this) {
            int seed = SeedGamma.value();
            LogWriter.logWithLevel(4, tag,
                    KeyedText.decode("", (short) (~-6277 & seed | ~seed & ~0x1884)));
            // For example, with retryCount at 3 and retryLimit 3, no start is attempted.
            if (this.retryCount < this.retryLimit) {
                this.startTracking();
            }
        }
    }

    /**
     * Stop location tracking under the tracker's lock
     */
    public void requestStop() {
        synchronized (this) {
            int seed = SeedEpsilon.value();
            // Equal to the seed XOR a constant, truncated to 16 bits; step is derived the same
            // way.
            short key = (short) (~-32262 & seed | ~seed & ~0x7e05);
            int seed2 = SeedEpsilon.value();
            short step = (short) (~-7445 & seed2 | ~seed2 & ~0x1d14);
            int[] decodedValues = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                // Adds the position times the step, XOR the key, to each offset.
                decodedValues[index] = charDecoder.toChar((index * step ^ key) + charDecoder.offset(codePoint));
                index++;
            }
            LogWriter.logWithLevel(4, tag, new String(decodedValues, 0, index));
            // The lock is held through the stop.
            this.stopTracking();
        }
    }

    /**
     * Request update for location
     * @param provider String request location provider
     */
    private void requestUpdates(String provider) {
        // TextUtils.isEmpty is true for null or empty text, so no request is made without a
        // provider.
        if (!TextUtils.isEmpty(provider)) {
            // A minimum distance of 0 makes updates depend only on time; callbacks run on the main
            // thread through the main looper.
            this.locationManager.requestLocationUpdates(provider,
                    this.updateIntervalMs, 0.0F, this.locationCallback,
                    Looper.getMainLooper());
        }

    }

    /**
     * Get the last known location of a provider
     * @param provider location provider
     * @return last known location, or null
     */
    private Location getLastKnownLocation(String provider) {
        // Returns null without calling the platform when the provider is null or empty.
        return !TextUtils.isEmpty(provider) ? this.locationManager.getLastKnownLocation(provider) : null;
    }

    /**
     * Check for the permission of the primary provider
     * @param context context used for the permission check
     * @return boolean whether the permission is granted
     */
    private boolean hasPrimaryPermission(Context context) {
        int seed = SeedAlpha.value();
        int seed2 = SeedAlpha.value();
        // A result of 0 means the permission is granted.
        return context.checkCallingOrSelfPermission(MaskedText.decode("",
                (short) (~-23689 & seed | ~seed & ~0x5c88),
                (short) ((seed2 | 0xffffa830) & (~seed2 | ~-22480)))) == 0;
    }

    /**
     * Check for the permission of the secondary provider
     * @param context context used for the permission check
     * @return boolean whether the permission is granted
     */
    private boolean hasSecondaryPermission(Context context) {
        short key = (short) (SeedZeta.value() ^ 0x51e4);
        int seed = SeedZeta.value();
        // The permission name comes from a key and a second value derived from the seed; 0 means
        // granted.
        return context.checkCallingOrSelfPermission(ShiftedText.decode("",
                key, (short) (~6952 & seed | ~seed & 0x1b28))) == 0;
    }

    /**
     * Get the primary provider
     *
     * @return provider name
     */
    private String getPrimaryProvider() {
        int seed = SeedBeta.value();
        // The provider name is decoded from a key equal to the seed XOR a constant.
        return OffsetText.decode("", (short) (~27661 & seed | ~seed & 0x6c0d));
    }

    /**
     * Get the secondary provider
     *
     * @return provider name
     */
    private String getSecondaryProvider() {
        short key = (short) (SeedEpsilon.value() ^ 0xffffdf3b);
        short addend = (short) (SeedEpsilon.value() ^ 0xffffac80);
        int[] decodedValues = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            // Subtracts the key plus the position from each offset.
            int value = charDecoder.offset(codePoint) - (key + index);
            // Then adds the fixed addend to get the output character.
            decodedValues[index] = charDecoder.toChar(value + addend);
            index++;
        }
        return new String(decodedValues, 0, index);
    }

    /**
     * Register location tracker with registry
     */
    private void registerListener() {
        int seed = SeedZeta.value();
        int seed2 = SeedZeta.value();
        LogWriter.logWithLevel(4, tag,
                CodedText.decode("",
                        (short) (~9980 & seed | ~seed & 0x26fc), (short) (~30415 & seed2 | ~seed2 & 0x76cf)));
        // Registers listener by name; unregisterListener removes it by object alone.
        ObserverRegistry2.getInstance().addObserverForName("", this.listener);
    }

    /**
     * Unregister location tracker from the registry
     */
    private void unregisterListener() {
        int seed = SeedBeta.value();
        LogWriter.logWithLevel(4, tag,
                HiddenText.decode("",
                        (short) ((seed | 0x30f2) & (~seed | ~12530)), (short) (SeedBeta.value() ^ 0x18eb)));
        // Removes the same listener object that registerListener added.
        ObserverRegistry2.getInstance().removeObserver(this.listener);
    }

    /**
     * Route an operation id to the matching method of this tracker
     */
    @Override
    public Object dispatch(int id, Object... args) {
        // The case is chosen by the id modulo a value derived from a seed; remainders not listed
        // return null.
        switch (id % (0xc90034ea ^ SeedZeta.value())) {
            case 1:
                refresh();
                return null;
            case 2:
                requestStop();
                return null;
            case 3:
                return getLocation();
            case 9:
                // Reads its arguments by position, so a call with too few arguments throws
                // ArrayIndexOutOfBoundsException.
                requestUpdates((String) args[0]);
                return null;
            case 10:
                // The boolean result is boxed to fit the Object return type.
                return hasPrimaryPermission((Context) args[0]);
            case 11:
                return getLastKnownLocation((String) args[0]);
            case 14:
                return hasSecondaryPermission((Context) args[0]);
            case 17:
                startTracking();
                return null;
            case 18:
                stopTracking();
                return null;
            case 19:
                return getPrimaryProvider();
            case 20:
                return getSecondaryProvider();
            case 21:
                registerListener();
                return null;
            case 22:
                unregisterListener();
                return null;
            case 357:
                // Passes the first argument as the store key and the second as the value.
                put((String) args[0], args[1]);
                return null;
            default:
                return null;
        }
    }
}
