package app.util;

// A name the code reads one of the six seed values under.
public class PoolF {
    public static int next() {
        return ConstantPoolF.nextInt();
    }
}
