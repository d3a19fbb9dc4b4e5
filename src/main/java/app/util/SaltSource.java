/*
 * Each of its nine static methods returns whatever ConstantPoolC.classHashInt() returns at that
 * call, with no change of its own. The methods differ only by name, so a caller can use any of
 * them to get the same value.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class SaltSource {
    public static int code() {
        return ConstantPoolC.classHashInt();
    }

    public static int get() {
        return ConstantPoolC.classHashInt();
    }

    public static int key() {
        return ConstantPoolC.classHashInt();
    }

    public static int next() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextConstant() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextInt() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextSalt() {
        return ConstantPoolC.classHashInt();
    }

    public static int salt() {
        return ConstantPoolC.classHashInt();
    }

    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
