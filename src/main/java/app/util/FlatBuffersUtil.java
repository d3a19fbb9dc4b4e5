package app.util;

/**
 * The flat buffer format version that generated code was made for.
 */
public final class FlatBuffersUtil {

    private FlatBuffersUtil() {
    }

    // Generated code calls this to show it was made for format 1.12.0; there is nothing to check.
    public static void FLATBUFFERS_1_12_0() {
    }
}
