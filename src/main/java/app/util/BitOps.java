/*
 * Three ways to compute the bitwise exclusive or of two ints, all giving the same result for every
 * input.
 */
package app.util;

public class BitOps {
    public static int xor(int a, int b) {
        return (a | b) & (~a | ~b);
    }

    public static int xorAlt(int a, int b) {
        return (~a & b) | (a & ~b);
    }

    public static int xorPlain(int a, int b) {
        return a ^ b;
    }
}
