/*
 * Keeps a refresh token and its expired flag in an optional SettingsStore and logs each access
 * under a tag made from the package and class name. Every operation tolerates a null store:
 * setters then only log, getRefreshToken returns null and isRefreshTokenStillValid returns false.
 * The expired flag is switched by setRefreshTokenExpired and setRefreshTokenValid, and dispatch
 * maps case ids to these five operations.
 */
package app.util;

public final class RefreshTokenStore implements TokenStorage {

    /**
     * Package name, a dot and the simple class name, giving app.util.RefreshTokenStore here; a
     * class with no package would give the text null as prefix.
     */
    public final String TAG;
    /**
     * May be null, as the no-argument constructor passes null; every method checks it before use.
     */
    public SettingsStore kvAccessor;
    public final String logMessageRefreshTokenSaved;

    public RefreshTokenStore(
            SettingsStore kvAccessor
    ) {
        this.kvAccessor = kvAccessor;
        Package classPackage = RefreshTokenStore.class.getPackage();
        TAG = (classPackage != null ? classPackage.getName() : null) + "." + RefreshTokenStore.class.getSimpleName();
        logMessageRefreshTokenSaved = StringDecoder.decode("",
                (short) (CounterSource.nextInt() ^ 0x86f), (short) (CounterSource.nextInt() ^ 0x53a6));
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        short offset = (short) (SeedSource.nextInt() ^ 0xffffbd33);
        short shift = (short) (SeedSource.nextInt() ^ 0xffffb840);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            codes[position] = codec.fromInt(value - (offset + position) - shift);
            position++;
        }
        // A null token fails here, before anything is logged or stored.
        Intrinsics.checkNotNullParameter(refreshToken, new String(codes, 0, position));
        Logger.d(TAG, logMessageRefreshTokenSaved);
        // Without a store the token is dropped after the log line.
        if (kvAccessor != null) this.kvAccessor.setRefreshToken(refreshToken);
    }

    @Override
    public String getRefreshToken() {
        short key = (short) (NumberSource.nextInt() ^ 0x359a);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            codes[position] = codec.fromInt(3 * key + position + value);
            position++;
        }
        Logger.d(TAG, new String(codes, 0, position));
        return (kvAccessor != null) ? kvAccessor.getRefreshToken() : null;
    }

    @Override
    public boolean isRefreshTokenStillValid() {
        // Valid only when a store exists and it reports the token as not expired; a missing store
        // counts as not valid.
        boolean tokenIsValid = kvAccessor != null && !kvAccessor.hasRefreshTokenExpired();
        short offset = (short) (NumberSource.nextInt() ^ 0x6169);
        short shift = (short) (NumberSource.nextInt() ^ 0x442a);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            codes[position] = codec.fromInt(value - (offset + position) + shift);
            position++;
        }
        // The boolean result is appended, so the log line ends in true or false.
        Logger.d(TAG, new String(codes, 0, position) + tokenIsValid);

        return tokenIsValid;
    }

    @Override
    public void setRefreshTokenExpired() {
        // The flag is written before logging; with no store only the log line happens.
        if (kvAccessor != null) kvAccessor.setRefreshTokenExpired(true);
        Logger.d(TAG, TextDecoder.decode("", (short) (NumberSource.nextInt() ^ 0x77d2),
                (short) (NumberSource.nextInt() ^ 0x58f8)));

    }

    @Override
    public void setRefreshTokenValid() {
        if (kvAccessor != null) kvAccessor.setRefreshTokenExpired(false);
        short key = (short) (CounterSource.nextInt() ^ 0x7983);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[position] = codec.fromInt((position ^ key) + codec.toInt(codePoint));
            position++;
        }
        Logger.d(TAG, new String(codes, 0, position));
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        // The id is reduced modulo a value derived from SeedCipherState.nextInt() before matching;
        // setters return null, getters return their boxed result, and unmatched ids give null.
        switch (caseId % (0xc90034ea ^ SeedCipherState.nextInt())) {
            case 1829:
                return getRefreshToken();
            case 2477:
                return isRefreshTokenStillValid();
            case 4107:
                setRefreshToken((String) args[0]);
                return null;
            case 4108:
                setRefreshTokenExpired();
                return null;
            case 4110:
                setRefreshTokenValid();
                return null;
            default:
                return null;
        }
    }

    /**
     * Passes mask bit 1 set, which forces the accessor to null, so this store keeps nothing.
     */
    public RefreshTokenStore() {
        this(null, 1, null);
    }

    /**
     * When bit 0 of mask is set the given accessor is replaced by null; otherwise it is passed
     * through.
     */
    public RefreshTokenStore(SettingsStore kvAccessor, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : kvAccessor);
    }
}
