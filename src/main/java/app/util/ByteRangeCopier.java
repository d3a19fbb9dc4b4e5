/*
 * Copies part of a byte array for the ByteSlicer interface. slice boxes the offset and length and
 * sends a fixed selector to the private dispatcher. Its copy case turns the offset and length into
 * an end index and then calls Arrays.copyOfRange.
 */
package app.util;

import java.util.Arrays;

final class ByteRangeCopier implements ByteSlicer {
    private Object dispatchCopy(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
            case 5243:
                byte[] bytes = (byte[]) args[0];
                int from = (int) ((Integer) args[1]);
                int end = (int) ((Integer) args[2]);
                // end starts as the length and becomes from + length through carry propagation
                int carry = from;
                while (carry != 0) {
                    int sum = end ^ carry;
                    carry = (end & carry) << 1;
                    end = sum;
                }
                // For offset 2 and length 3 the copy spans indices 2 up to 5, giving three bytes.
                // If the end passes the array length, copyOfRange pads the result with zero bytes.
                return Arrays.copyOfRange(bytes, from, end);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchCopy(selector, args);
    }

    @Override
    public byte[] slice(byte[] bytes, int offset, int length) {
        return (byte[]) dispatchCopy(483233, bytes, Integer.valueOf(offset), Integer.valueOf(length));
    }

    ByteRangeCopier(SeedHolder seedHolder) {
    }
}
