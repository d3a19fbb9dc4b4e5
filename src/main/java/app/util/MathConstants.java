package app.util;

public final class MathConstants extends MathBase {
    public static final double E = 2.718281828459045;
    public static final double PI = 3.141592653589793;

    private MathConstants() {
    }
}
