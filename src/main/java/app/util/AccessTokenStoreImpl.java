/*
 * Persists an access token, an ID token and an expiry time in seconds through an optional
 * SettingsStore, and reports whether the stored token can still be used. Each write null-checks
 * its arguments, logs under a tag built from the package and class name, and then forwards to the
 * store. When the store is null, writes only log and reads report no token.
 * setAccessTokenTimeExpired only zeroes the expiry, so the token stays readable but
 * isAccessTokenStillValid turns false. All operations can also be reached through dispatch, which
 * maps a numeric code to one of them.
 */
package app.util;

public final class AccessTokenStoreImpl implements AccessTokenStore {
    public final String TAG;
    public final String logMessageAccessTokenSaved;
    /**
     * Null when the object is built with the no-argument constructor or with an odd flag, so every
     * method checks it before use.
     */
    public SettingsStore kvAccessor;

    public AccessTokenStoreImpl() {
        // Passes flag 1, which the three-argument constructor turns into a null store, so an
        // instance built this way never stores anything.
        this(null, 1, null);
    }

    public AccessTokenStoreImpl(SettingsStore settingsStore) {
        this.kvAccessor = settingsStore;
        StringBuilder sb = new StringBuilder();
        Package pkg = AccessTokenStoreImpl.class.getPackage();
        // The tag reads as package name, a dot, then the simple class name. If the class has no
        // package, StringBuilder appends the text "null" in place of the package name.
        this.TAG = sb.append(pkg != null ? pkg.getName() : null).append('.').append(AccessTokenStoreImpl.class.getSimpleName()).toString();
        // Decode the obfuscated text.
        short seed = (short) (SeedGenerator.nextSeed() ^ 0xffffb393);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.nextCodePoint();
            CharCodec it = CharCodec.of(current);
            int shift = seed + seed;
            // Each code point is moved down by twice the seed plus its position, so the same input
            // character comes out differently at each index.
            codePoints[index] = it.encode(it.decode(current) - (shift + index));
            index++;
        }
        // Built once here and reused as the log line in saveNewAccessToken.
        this.logMessageAccessTokenSaved = new String(codePoints, 0, index);
    }

    public AccessTokenStoreImpl(SettingsStore settingsStore, int i, DefaultsMarker marker) {
        // The store is kept only when (i + 1) - (i | 1) is zero, which holds for even i. For i = 2
        // this gives 3 - 3 = 0 and keeps the store; for i = 1 it gives 2 - 1 = 1 and yields null.
        this((i + 1) - (i | 1) == 0 ? settingsStore : null);
    }

    @Override // app.util.AccessTokenStore
    public void setAccessToken(String token) {
        // Decode the obfuscated text.
        int key = KeyRing.nextKey();
        short base = (short) (~-10081 & key | ~key & ~0x2760);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.nextCodePoint();
            CharCodec it = CharCodec.of(current);
            int code = it.decode(current);
            int shift = base + base + base + index;
            codePoints[index] = it.encode(shift + code);
            index++;
        }
        // The token is checked against null before any logging or store write takes place.
        NullChecks.checkNotNullParameter(token, new String(codePoints, 0, index));
        int first = KeyStream.nextKey();
        int second = KeyStream.nextKey();
        Logger3.d(this.TAG, StringDecryptor.decrypt("", (short) (~-8628 & first | ~first & ~0x21b3), (short) ((second | 0xffffe188) & (~second | ~-7800))));
        SettingsStore settingsStore = this.kvAccessor;
        // Without a store the call only logs and the token is dropped.
        if (settingsStore != null) {
            settingsStore.setAccessToken(token);
        }
    }

    @Override // app.util.AccessTokenStore
    public void saveNewAccessToken(String token, String idToken, long expiryTimeSec) {
        int key = KeyRing.nextKey();
        // Both token and idToken are checked before the log line. The three store writes that
        // follow run in the order token, ID token, expiry.
        NullChecks.checkNotNullParameter(token, CryptoUtils.transformString("", (short) ((key | 0xffff846d) & (~key | ~-31635))));
        // Decode the obfuscated text.
        int key2 = KeyRing.nextKey();
        short base = (short) ((key2 | 0xffffa48f) & (~key2 | ~-23409));
        short step = (short) (KeyRing.nextKey() ^ 0xffff8426);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.nextCodePoint();
            CharCodec it = CharCodec.of(current);
            int code = it.decode(current);
            short[] table = CryptoUtils.keyTable;
            short mask = table[index % table.length];
            int offset = index * step + base;
            codePoints[index] = it.encode(code - (mask ^ offset));
            index++;
        }
        NullChecks.checkNotNullParameter(idToken, new String(codePoints, 0, index));
        Logger3.d(this.TAG, this.logMessageAccessTokenSaved);
        SettingsStore settingsStore = this.kvAccessor;
        if (settingsStore != null) {
            settingsStore.setAccessToken(token);
            settingsStore.setIdToken(idToken);
            // The expiry is an absolute time in seconds, compared against the clock by
            // isAccessTokenStillValid. Saving 1000 keeps the token valid up to and including
            // second 1000.
            settingsStore.setAccessTokenExpiryTime(expiryTimeSec);
        }
    }

    @Override // app.util.AccessTokenStore
    public void setAccessTokenTimeExpired() {
        // Decode the obfuscated text.
        int salt = SaltSource.nextSalt();
        short base = (short) (~3636 & salt | ~salt & 0xe34);
        short offset = (short) (SaltSource.nextSalt() ^ 0x80c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.nextCodePoint();
            CharCodec it = CharCodec.of(current);
            int code = it.decode(current);
            codePoints[index] = it.encode(code - (base + index) - offset);
            index++;
        }
        Logger3.d(this.TAG, new String(codePoints, 0, index));
        SettingsStore settingsStore = this.kvAccessor;
        if (settingsStore != null) {
            // A zero expiry makes the next validity check fail for any positive current time,
            // while getAccessToken still returns the token.
            settingsStore.setAccessTokenExpiryTime(0L);
        }
    }

    @Override // app.util.AccessTokenStore
    public String getAccessToken() {
        SettingsStore settingsStore = this.kvAccessor;
        // Returns null when there is no store.
        return settingsStore != null ? settingsStore.getAccessToken() : null;
    }

    @Override // app.util.AccessTokenStore
    public boolean isAccessTokenStillValid() {
        SettingsStore settingsStore = this.kvAccessor;
        // A missing store reads as expiry 0 and, below, as a null token, so the result is false.
        long expiryTime = settingsStore != null ? settingsStore.getAccessTokenExpiryTime() : 0L;
        long timeInSeconds = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
        boolean z = true;
        // The bound is inclusive: with expiry 1000, second 1000 is still valid and second 1001 is
        // not.
        boolean notExpired = timeInSeconds <= expiryTime;
        SettingsStore current = this.kvAccessor;
        // Both conditions must hold, so a null token fails even when the expiry lies in the
        // future.
        if ((current != null ? current.getAccessToken() : null) == null || !notExpired) {
            z = false;
        }
        int first = SeedSource.currentSeed();
        int second = SeedSource.currentSeed();
        // The log line ends with the computed result appended.
        Logger3.d(this.TAG, TextDecoder.decode("", (short) ((first | 0x6b2d) & (~first | ~27437)), (short) (~7408 & second | ~second & 0x1cf0)) + z);
        return z;
    }

    @Override // app.util.AccessTokenStore
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }

    // Routes an action code to the matching method.
    private Object dispatchAction(int i, Object... args) {
        // The case taken depends on the remainder of i modulo a value mixed from
        // SeedSource.currentSeed(), and any other remainder returns null without acting. The casts
        // on args assume each target method's argument order; for example, the third argument for
        // saveNewAccessToken must be a Long.
        switch (i % (0xc90034ea ^ SeedSource.currentSeed())) {
            case 1131:
                return getAccessToken();
            case 2347:
                return isAccessTokenStillValid();
            case 3743:
                saveNewAccessToken((String) args[0], (String) args[1], ((Long) args[2]).longValue());
                return null;
            case 3803:
                setAccessToken((String) args[0]);
                return null;
            case 3805:
                setAccessTokenTimeExpired();
                return null;
            default:
                return null;
        }
    }
}
