package app.util;

/**
 * A name CompatUtils reads ConstantPoolC's value under (its XOR with 0x369ecef2 indexes entry 15).
 */
public final class VersionSeed {

    private VersionSeed() {
    }

    public static int value() {
        return ConstantPoolC.value();
    }
}
