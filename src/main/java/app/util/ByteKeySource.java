package app.util;

// A name the code reads one of the six seed values under (ByteUtils: XORed with 0x369ecef9 it gives 4, the most bytes an int holds).
public class ByteKeySource {
    public static int value() {
        return ConstantPoolC.classHashInt();
    }
}
