/*
 * Copies a sub-range of a byte array into a new array through a selector-based dispatch that both
 * slice and dispatch use. The selector is reduced modulo a value derived at run time before a case
 * is chosen, and any unmatched selector yields null.
 */
package app.util;

final class ByteArrayCopier implements ByteSlicer {
    ByteArrayCopier(SeedHolder seedHolder) {
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 5243:
                byte[] source = (byte[]) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                byte[] copy = new byte[intValue2];
                // System.arraycopy throws if offset or len is negative or if offset plus len is
                // greater than source.length; a len of zero yields an empty array.
                System.arraycopy(source, intValue, copy, 0, intValue2);
                return copy;
            default:
                return null;
        }
    }

    @Override
    public byte[] slice(byte[] source, int offset, int len) {
        return (byte[]) dispatchImpl(196439, source, Integer.valueOf(offset), Integer.valueOf(len));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
