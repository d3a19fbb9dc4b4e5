/*
 * Collects several device identifiers on a worker thread and keeps a digest of each in a map keyed
 * by source. The constructor registers a listener and posts a worker task. A state loop then moves
 * from INITIAL through PROVIDER, DEVICE_ID, DIGEST and HASHES to DONE, running one lookup per
 * state: a provider query, an id read from Settings.Secure or app files (or generated and cached),
 * and a 20-byte digest of the TelephonyManager device id. Results sit in public mutable fields
 * until scheduleSync copies digests of them into the map, and a ReadyObserver event is then
 * posted.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.support.v4.media.a;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Provide fallback methods to fetch device id.
 */
public class DeviceIdStore {

    /**
     * Lazily built singleton, created under the class lock in getInstance; resetInstance clears it
     * without taking that lock.
     */
    public static DeviceIdStore instance;

    /**
     * Tag passed to every Logger call in this class, set once by the static initializer.
     */
    public static String logTag;

    static {
        logTag = "";
        // The expression on the next-but-one line, (seed | mask) & (~seed | ~mask), is seed XOR
        // mask; for example seed 6 (110) and mask 3 (011) give 111 & 101 = 101, which is 5.
        int mask = (~177067893 & 0x71b22232 | ~1907499570 & 0xa8dd775) ^ 0x7b3f8bf8;
        int seed = KeySource.nextConstant();
        logTag = TextDecoder.decodeText("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    /**
     * The first call builds the store, whose constructor posts the worker task; later calls return
     * that same object until resetInstance runs.
     */
    public static DeviceIdStore getInstance() {
        synchronized (DeviceIdStore.class) {
            if (instance == null) {
                instance = new DeviceIdStore();
            }

            return instance;
        }
    }

    /**
     * Runs only the provider step on the given store, outside the state loop.
     */
    public static void refreshProvider(DeviceIdStore deviceIdStore) {
        deviceIdStore.fetchFromTelephony();
    }

    /**
     * The next getInstance call builds a fresh store, which registers its own listener and posts a
     * new worker task.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Runs the whole state loop; on a store already in DONE the loop body is skipped and only the
     * ready event is posted again.
     */
    public static void resolveIds(DeviceIdStore deviceIdStore) {
        deviceIdStore.fetchFromSettings();
    }

    /**
     * Read-only set of up to three decoded names; isUsable rejects any value whose lowercase form
     * is in it.
     */
    public final Set<String> blockedNames;

    /**
     * Filled by loadDeviceId in the DEVICE_ID step from Settings or app files, not from
     * TelephonyManager; null until then.
     */
    public String deviceId;

    /**
     * Set only when digestBytes returns exactly 20 bytes; otherwise it stays null.
     */
    public byte[] digest;
    /**
     * Plain HashMap written by scheduleSync; getHashes wraps it in a read-only view, and that view
     * still shows later puts.
     */
    public final Map<IdSource, byte[]> hashes;
    private final ResultHandler<ContextHolder> listener;

    /**
     * True only after the state loop has reached DONE, so a provider lookup made during the loop
     * does not rebuild the hashes itself.
     */
    public boolean isReady() {
        return ErrorCode.DONE.equals(state);
    }

    public String getSettingsId() {
        return provider == null ? null : provider.getName();
    }

    /**
     * Returns true when no provider has been found; otherwise it returns the inverse of the
     * provider's enabled flag.
     */
    public boolean isEnabled() {
        return provider == null ? true : !provider.getEnabled();
    }

    public String getTelephonyId() {
        return deviceId;
    }

    public byte[] getDigest() {
        return digest;
    }

    public Map<IdSource, byte[]> getHashes() {
        return Collections.unmodifiableMap(hashes);
    }

    /**
     * Stays null until fetchFromTelephony finds a provider available.
     */
    public NamedFlag provider;
    /**
     * Starts at INITIAL and is advanced only by the loop in fetchFromSettings.
     */
    public ErrorCode state;

    /**
     * Fields are assigned before the listener and worker task receive this, so both see an
     * initialized store.
     */
    private DeviceIdStore() {
        this.blockedNames = createKeySet();
        this.hashes = new HashMap<IdSource, byte[]>();
        this.listener = new SyncEventListener(this);
        this.state = ErrorCode.INITIAL;
        ObserverRegistry2.getInstance().addObserverForName(TagDecoder.decodeTag("", (short) (NumberSource.nextConstant() ^ 0xffffef73)), this.listener);
        ServiceRegistry.getInstance().postToWorker(new ViewActionDelegate(this));
    }

    /**
     * Builds three names, each from a keyed string, and returns them as an unmodifiable set.
     */
    private Set<String> createKeySet() {
        HashSet<String> names = new HashSet<String>();

        int firstSeed = SaltSource.nextConstant();
        short firstKey = (short) ((firstSeed | 0xffffbc56) & (~firstSeed | ~-17322));
        int[] firstChars = new int["".length()];
        Encoder firstEncoder = new Encoder("");
        int firstIndex = 0;
        while (firstEncoder.hasNext()) {
            int code = firstEncoder.nextChar();
            CharCipher cipher = CharCipher.forChar(code);
            int offset = cipher.offsetOf(code);
            // This carry loop adds carry to sum without using +. Both start at firstKey, so the
            // result is 2*firstKey; for key 5 the first pass gives partial 0 and carry 10, and the
            // second pass gives 10.
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so shift is 3*firstKey + firstIndex; key 5 at index
            // 2 gives 17.
            int shift = (sum & firstKey) + (sum | firstKey) + firstIndex;
            firstChars[firstIndex] = cipher.toChar((shift & offset) + (shift | offset));
            // (i & 1) + (i | 1) is i + 1; for i = 4 that is 0 + 5.
            firstIndex = (firstIndex & 1) + (firstIndex | 1);
        }
        // The string is built from code points, and firstIndex is how many were written.
        names.add(new String(firstChars, 0, firstIndex));

        short secondKey = (short) (NumberSource.nextConstant() ^ 0xfffffc04);
        short secondMask = (short) (NumberSource.nextConstant() ^ 0xffffd18e);
        int[] secondChars = new int["".length()];
        Encoder secondEncoder = new Encoder("");
        int secondIndex = 0;
        while (secondEncoder.hasNext()) {
            int code = secondEncoder.nextChar();
            CharCipher cipher = CharCipher.forChar(code);
            int offset = cipher.offsetOf(code);
            // Here carry starts at secondIndex, so sum becomes secondKey + secondIndex.
            int sum = secondKey;
            int carry = secondIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int difference = offset - sum;
            // Adds secondMask to the difference using the same AND/OR sum identity.
            secondChars[secondIndex] = cipher.toChar((difference & secondMask) + (difference | secondMask));
            secondIndex++;
        }
        names.add(new String(secondChars, 0, secondIndex));

        short thirdKey = (short) (SecureRandomSource3.nextConstant() ^ 0x356f);
        int thirdSeed = SecureRandomSource3.nextConstant();
        // ~1165 & s | ~s & 0x48d is s XOR 1165, because 0x48d is 1165.
        names.add(StringDecoderC.decodeLookupString("", thirdKey, (short) (~1165 & thirdSeed | ~thirdSeed & 0x48d)));
        return Collections.unmodifiableSet(names);
    }

    private NamedFlag createProvider() {
        return ProviderLookup.query(ServiceRegistry.getInstance().getContext());
    }

    private boolean hasProvider() {
        return ProviderLookup.isAvailable(ServiceRegistry.getInstance().getContext());
    }

    /**
     * Returns null when the Settings.Secure value is empty or blocked. Otherwise the value is
     * passed with a decoded string to a.o, and that result is returned.
     */
    private String loadSettingsId() {
        ContentResolver resolver = ServiceRegistry.getInstance().getContext().getContentResolver();
        short key = (short) (NumberSource.nextConstant() ^ 0xffffb925);
        int[] chars = new int["".length()];
        Encoder encoder = new Encoder("");
        int index = 0;
        while (encoder.hasNext()) {
            int code = encoder.nextChar();
            CharCipher cipher = CharCipher.forChar(code);
            int offset = cipher.offsetOf(code);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2*key, and (sum & index) + (sum | index) is sum + index, so each shift is
            // 2*key + index + offset.
            chars[index] = cipher.toChar((sum & index) + (sum | index) + offset);
            index = (index & 1) + (index | 1);
        }
        String value = Settings.Secure.getString(resolver, new String(chars, 0, index));
        if (!isUsable(value)) {
            return null;
        }

        int firstSeed = SeedSource.nextConstant();
        int secondSeed = SeedSource.nextConstant();
        return a.o(KeyDecoder.decodePair("", (short) ((firstSeed | 0xffffdb56) & (~firstSeed | ~-9386)),
                (short) ((secondSeed | 0xffffc88e) & (~secondSeed | ~-14194))), value);
    }

    /**
     * Mixes the package-name hash, nanoTime and the bits of a random double into one long, then
     * writes it in hex after a decoded prefix.
     */
    private String loadFallbackId() {
        long randomBits = Double.doubleToLongBits(Math.random());
        long nanoTime = System.nanoTime();
        // Multiplying by 37 wraps silently on overflow, and so does each later step.
        long hash = CommonUtils.hashLong(PackageInfoKt.getPackageName(ServiceRegistry.getInstance().getContext())) * 37L;
        // adds nanoTime to hash without the + operator
        while (nanoTime != 0L) {
            long partial = hash ^ nanoTime;
            nanoTime = (hash & nanoTime) << 1;
            hash = partial;
        }
        // Long.toString in base 16 keeps the sign, so a seed of -255 is written as -ff.
        long seed = hash * 37L + randomBits;

        int keySeed = OffsetSource.nextConstant();
        short key = (short) ((keySeed | 0x31af) & (~keySeed | ~12719));
        int[] chars = new int["".length()];
        Encoder encoder = new Encoder("");
        int index = 0;
        while (encoder.hasNext()) {
            int code = encoder.nextChar();
            CharCipher cipher = CharCipher.forChar(code);
            int offset = cipher.offsetOf(code);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts 2*key + index from the offset.
            chars[index] = cipher.toChar(offset - (sum + index));
            int step = 1;
            // Adds 1 to index using the carry loop.
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        return a.w(new String(chars, 0, index)).append(Long.toString(seed, 16)).toString();
    }

    /**
     * Returns null when the file is absent or cannot be read, logging the error in the second
     * case. The finally block closes the stream on every path.
     */
    private String readCachedId() {
        File file = ServiceRegistry.getInstance().getContext().getFileStreamPath(this.cacheFileName());
        if (file == null || !file.exists()) {
            return null;
        }

        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            return this.readEntry(in);
        } catch (Throwable throwable) {
            int firstSeed = SecureRandomSource3.nextConstant();
            int secondSeed = SecureRandomSource3.nextConstant();
            Logger.logWithLevelThrowable(android.util.Log.ERROR, logTag, StringTransformer.transformString("",
                    (short) ((firstSeed | 0x4cfd) & (~firstSeed | ~19709)),
                    (short) (~10166 & secondSeed | ~secondSeed & 0x27b6)), throwable);
        } finally {
            CommonUtils.closeQuietly(in);
        }

        return null;
    }

    /**
     * The same name is used by readCachedId and storeId, so both work on the same file.
     */
    private String cacheFileName() {
        short firstKey = (short) (SecureRandomSource2.nextConstant() ^ 0x6dd9);
        int seed = SecureRandomSource2.nextConstant();
        return NameDecoder.decodeName("", firstKey, (short) ((seed | 0x16b3) & (~seed | ~5811)));
    }

    private boolean isUsable(String value) {
        return !TextUtils.isEmpty(value) && !this.isBlocked(value.toLowerCase(Locale.US));
    }

    private boolean isBlocked(String value) {
        return this.blockedNames.contains(value);
    }

    /**
     * Write failures are logged, not thrown, so the caller cannot tell whether saving succeeded.
     */
    private void saveToFile(final String deviceId, File file) {
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(new FileOutputStream(file));
            writeString(deviceId, out);
        } catch (Throwable throwable) {
            Logger.logWithLevelThrowable(android.util.Log.ERROR, logTag, StringDecryptor.decodeStringA("", (short) (NumberSource.nextConstant() ^ 0xffff92b5)), throwable);
        } finally {
            CommonUtils.closeQuietly(out);
        }
    }

    /**
     * Reads the older format: a 46586 header, then 2, then two UTF strings. The first string is
     * skipped and the second returned. Because of short-circuiting, the version short is read only
     * when the header matches.
     */
    private String readString(DataInput input) throws IOException {
        int magic = input.readUnsignedShort();
        if (46586 != magic || 2 != input.readUnsignedShort()) {
            return null;
        }

        input.readUTF();
        return input.readUTF();
    }

    /**
     * Writes the current format: an int 1 followed by a UTF string. readEntry reads it back.
     * writeUTF throws if the encoded value exceeds 65535 bytes.
     */
    private void writeString(String value, DataOutput output) throws IOException {
        output.writeInt(1);
        output.writeUTF(value);
    }

    /**
     * Returns null unless the leading int is 1.
     */
    private String readEntry(DataInput input) throws IOException {
        if (1 != input.readInt()) {
            return null;
        }

        return input.readUTF();
    }

    /**
     * Looks up a system service by decoded name and digests its non-blank device id. The digest is
     * kept in the digest field only when it is 20 bytes; otherwise the actual bytes are logged.
     * Exceptions are logged, not rethrown.
     */
    private void readTelephonyIdForCache() {
        Context context = ServiceRegistry.getInstance().getContext();
        int firstSeed = SecureRandomSource2.nextConstant();
        int secondSeed = SecureRandomSource2.nextConstant();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(CodecKt.decodeString("",
                (short) (~22039 & firstSeed | ~firstSeed & 0x5617), (short) ((secondSeed | 0x7865) & (~secondSeed | ~30821))));
        if (telephonyManager == null) {
            return;
        }

        String telephonyId = telephonyManager.getDeviceId();
        if (telephonyId != null && telephonyId.trim().length() > 0) {
            try {
                byte[] bytes = CommonUtils.digestBytes(telephonyId);
                if (bytes != null && bytes.length == 20) {
                    this.digest = bytes;
                    return;
                }

                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (SeedSource.nextConstant() ^ 0xffffeeb8);
                int[] prefixChars = new int["".length()];
                Encoder prefixEncoder = new Encoder("");
                int prefixIndex = 0;
                while (prefixEncoder.hasNext()) {
                    int code = prefixEncoder.nextChar();
                    CharCipher cipher = CharCipher.forChar(code);
                    int offset = cipher.offsetOf(code);
                    int mixed = prefixKey ^ prefixIndex;
                    prefixChars[prefixIndex] = cipher.toChar((mixed & offset) + (mixed | offset));
                    int step = 1;
                    while (step != 0) {
                        int partial = prefixIndex ^ step;
                        step = (prefixIndex & step) << 1;
                        prefixIndex = partial;
                    }
                }
                String prefix = new String(prefixChars, 0, prefixIndex);
                // Appends the expected length, 20, as text.
                builder.append(prefix).append(20);

                int maskSeed = SaltSource.nextConstant();
                short mask = (short) ((maskSeed | 0xffffe2a5) & (~maskSeed | ~-7515));
                int factorSeed = SaltSource.nextConstant();
                // s & K | ~s & ~K keeps bits where s and K agree, so factor is the complement of s
                // XOR 0x662a.
                short factor = (short) (~-26155 & factorSeed | ~factorSeed & ~0x662a);
                int[] suffixChars = new int["".length()];
                Encoder suffixEncoder = new Encoder("");
                int suffixIndex = 0;
                while (suffixEncoder.hasNext()) {
                    int code = suffixEncoder.nextChar();
                    CharCipher cipher = CharCipher.forChar(code);
                    int offset = cipher.offsetOf(code);
                    int scaled = suffixIndex * factor;
                    // (~mask & scaled | ~scaled & mask) is scaled XOR mask.
                    suffixChars[suffixIndex] = cipher.toChar(offset - (~mask & scaled | ~scaled & mask));
                    suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                }
                String suffix = new String(suffixChars, 0, suffixIndex);
                Logger.logWithLevel(android.util.Log.ERROR, logTag, builder.append(suffix).append(Arrays.toString(bytes)).toString());
            } catch (Exception exception) {
                Logger.logWithLevel(android.util.Log.ERROR, logTag,
                        TextDecoder.decodeText("", (short) (SecureRandomSource3.nextConstant() ^ 0x39d1)));
            }
        }
    }

    /**
     * Reads the first file in filesDir that the prefix filter accepts, using the older format.
     * File.list returns names in no guaranteed order, so with several matches the choice is
     * arbitrary.
     */
    private String readDigestId() {
        File filesDir = ServiceRegistry.getInstance().getContext().getFilesDir();
        if (filesDir == null) {
            return null;
        }

        String[] names = filesDir.list(new PrefixFilenameFilter(this));
        if (names != null && names.length != 0) {
            File file = ServiceRegistry.getInstance().getContext().getFileStreamPath(names[0]);
            if (file != null && file.exists()) {
                DataInputStream in = null;
                try {
                    in = new DataInputStream(new FileInputStream(file));
                    return this.readString(in);
                } catch (Throwable throwable) {
                    int seed = SeedCipherState.nextConstant();
                    Logger.logWithLevelThrowable(android.util.Log.ERROR, logTag, StringDecryptor.decryptMessage("",
                            (short) ((seed | 0xffffafbb) & (~seed | ~-20549))), throwable);
                } finally {
                    CommonUtils.closeQuietly(in);
                }
            }
        }

        return null;
    }

    /**
     * Empty ids are not stored, and nothing is written unless the parent directories exist or can
     * be created.
     */
    private void storeId(final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        File file = ServiceRegistry.getInstance().getContext().getFileStreamPath(cacheFileName());
        if (!FileStorage.ensureParentDirs(file)) {
            return;
        }
        this.saveToFile(deviceId, file);
    }

    /**
     * Adds a map entry only for sources that are non-null. Repeated calls overwrite the same three
     * keys rather than adding new ones.
     */
    private void scheduleSync() {
        String providerId = getSettingsId();
        if (providerId != null) {
            int seed = KeySource.nextConstant();
            Logger.logWithLevel(android.util.Log.DEBUG, logTag,
                    TagDecoder.decodeTag("", (short) (~32218 & seed | ~seed & 0x7dda)));
            hashes.put(IdSource.PROVIDER_ID, CommonUtils.digestBytes(providerId));
        }

        String telephonyId = getTelephonyId();
        if (telephonyId != null) {
            int seed = SeedCipherState.nextConstant();
            Logger.logWithLevel(android.util.Log.DEBUG, logTag,
                    StringDecryptor.decodeStringA("", (short) (~-20712 & seed | ~seed & ~0x50e7)));
            hashes.put(IdSource.DEVICE_ID, CommonUtils.digestBytes(telephonyId));
        }

        byte[] bytes = getDigest();
        if (bytes != null) {
            int seed = NumberSource.nextConstant();
            short key = (short) ((seed | 0xffffa2d2) & (~seed | ~-23854));
            int[] chars = new int["".length()];
            Encoder encoder = new Encoder("");
            int index = 0;
            while (encoder.hasNext()) {
                int code = encoder.nextChar();
                CharCipher cipher = CharCipher.forChar(code);
                int offset = cipher.offsetOf(code);
                // (key & key) + (key | key) is 2*key, so 3*key + index is subtracted from each
                // offset.
                int doubled = (key & key) + (key | key);
                chars[index] = cipher.toChar(offset - ((doubled & key) + (doubled | key) + index));
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            Logger.logWithLevel(android.util.Log.DEBUG, logTag, new String(chars, 0, index));
            hashes.put(IdSource.DEVICE_DIGEST, bytes);
        }
    }

    // advances through every state, running the step that belongs to each
    private void fetchFromSettings() {
        // Each pass first advances state, then runs the step for the new state. From INITIAL it
        // takes five passes, and the pass that reaches DONE runs no step. An exception is logged
        // at INFO with the state name, and the loop goes on to the next source.
        while (!ErrorCode.DONE.equals(state)) {
            switch (state) {
                case INITIAL:
                    state = ErrorCode.PROVIDER;
                    break;
                case PROVIDER:
                    state = ErrorCode.DEVICE_ID;
                    break;
                case DEVICE_ID:
                    state = ErrorCode.DIGEST;
                    break;
                case DIGEST:
                    state = ErrorCode.HASHES;
                    break;
                case HASHES:
                    state = ErrorCode.DONE;
                    break;
                default:
                    break;
            }

            try {
                switch (state) {
                    case PROVIDER:
                        fetchFromTelephony();
                        break;
                    case DEVICE_ID:
                        loadDeviceId();
                        break;
                    case DIGEST:
                        fetchFromFiles();
                        break;
                    case HASHES:
                        scheduleSync();
                        break;
                    default:
                        break;
                }
            } catch (Exception exception) {
                int prefixSeed = SecureRandomSource3.nextConstant();
                StringBuilder builder = a.w(StringDecryptor.decryptPrefix("",
                        (short) ((prefixSeed | 0x2f4e) & (~prefixSeed | ~12110)))).append(state);
                int firstSeed = SaltSource.nextConstant();
                int secondSeed = SaltSource.nextConstant();
                Logger.logWithLevel(android.util.Log.INFO, logTag,
                        builder.append(TagDecoder.decodeMessage("", (short) (~-13973 & firstSeed | ~firstSeed & ~0x3694),
                                (short) (~-30527 & secondSeed | ~secondSeed & ~0x773e))).append(exception).toString());
            }
        }

        // Posted on every call, including when the loop was already finished.
        ReadyObserver readyEvent = new ReadyObserver();
        ObserverRegistry2.getInstance().notifyEvent(readyEvent);
    }

    /**
     * This is the provider step. If no provider is available it returns and leaves provider
     * unchanged. After DONE, for example through refreshProvider, it also rebuilds the hashes and
     * posts a ready event.
     */
    private void fetchFromTelephony() {
        CommonUtils.assertNotMainThread();
        if (!hasProvider()) {
            return;
        }
        provider = createProvider();
        if (isReady()) {
            scheduleSync();
            ReadyObserver connectivityEvent = new ReadyObserver();
            ObserverRegistry2.getInstance().notifyEvent(connectivityEvent);
        }
    }

    private void loadDeviceId() {
        CommonUtils.assertNotMainThread();
        deviceId = readDeviceId();
    }

    private void fetchFromFiles() {
        Context context = ServiceRegistry.getInstance().getContext();
        int seed = OffsetSource.nextConstant();
        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
        // held; otherwise the digest is skipped.
        if (context.checkCallingOrSelfPermission(KeyDecoder.decodeKey("", (short) (~13976 & seed | ~seed & 0x3698))) != 0) {
            return;
        }
        this.readTelephonyIdForCache();
    }

    /**
     * A usable Settings value takes priority over any stored or generated id.
     */
    private String readDeviceId() {
        String settingsId = loadSettingsId();
        if (!TextUtils.isEmpty(settingsId)) {
            return settingsId;
        }
        return loadStoredId();
    }

    // falls back from the cache file to the older file format, then to a generated id, and caches the result
    private String loadStoredId() {
        String storedId = readCachedId();
        if (TextUtils.isEmpty(storedId)) {
            storedId = readDigestId();
            if (TextUtils.isEmpty(storedId)) {
                storedId = loadFallbackId();
            }
            // Runs only when the current-format cache was empty, so an id found in the older
            // format or freshly generated is rewritten where readCachedId will find it next time.
            storeId(storedId);
        }
        return storedId;
    }
}
