/*
 * Fills byte arrays from one SecureRandom made with the object, reached through nextBytes or
 * dispatch.
 */
package app.util;

import java.security.SecureRandom;

public class SecureRandomSource implements RandomSource {
    public final SecureRandom random = new SecureRandom();

    SecureRandomSource() {}

    private Object dispatchNextBytes(int key, Object... args) {
        switch (key % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2689:
                byte[] buffer = (byte[]) args[0];
                // nextBytes overwrites every byte of the array in place, and an empty array is
                // left as it is.
                random.nextBytes(buffer);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void nextBytes(byte[] buffer) {
        dispatchNextBytes(55799, new Object[]{buffer});
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchNextBytes(key, args);
    }
}
