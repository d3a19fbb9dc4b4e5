package app.util;

/**
 * A source of random bytes (the connection's authentication challenges); nextRandom() is also a
 * name the code reads one of the six seed values under.
 */
public interface RandomSource {
    static int nextRandom() {
        return SecureRandomSource2.nextInt();
    }

    void nextBytes(byte[] buffer);

    Object dispatch(int key, Object... args);
}
