/*
 * Static int accessors that only forward to other classes. Every method except getValue returns
 * ConstantPoolC.classHashInt(), and getValue returns ConstantPoolF.nextInt(). No state is kept
 * here, so each call's result depends only on the class it forwards to.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class ShiftSource {
    public static int code() {
        return ConstantPoolC.classHashInt();
    }

    public static int constant() {
        return ConstantPoolC.classHashInt();
    }

    public static int get() {
        return ConstantPoolC.classHashInt();
    }

    /**
     * This is the only accessor here that reads ConstantPoolF rather than ConstantPoolC.
     */
    public static int getValue() {
        return ConstantPoolF.nextInt();
    }

    public static int key() {
        return ConstantPoolC.classHashInt();
    }

    public static int next() {
        return ConstantPoolC.classHashInt();
    }

    public static int nextInt() {
        return ConstantPoolC.classHashInt();
    }

    public static int shift() {
        return ConstantPoolC.classHashInt();
    }

    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
