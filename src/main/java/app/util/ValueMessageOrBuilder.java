package app.util;

/** What a value (a long, double, string, enum name or boolean) and its builder answer. */
public interface ValueMessageOrBuilder {
    boolean hasLongVal();

    long getLongVal();

    boolean hasDoubleVal();

    double getDoubleVal();

    boolean hasStringVal();

    String getStringVal();

    ByteString getStringValBytes();

    boolean hasEnumVal();

    String getEnumVal();

    ByteString getEnumValBytes();

    boolean hasBooleanVal();

    boolean getBooleanVal();

    ValueCase getValueCase();
}
