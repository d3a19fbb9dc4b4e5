/*
 * Each declared field type carries the Java type its values are held as.
 */
package app.util;

/** The declared types of a message's fields, in the order of their wire-format type numbers. */
public enum FieldType {
    DOUBLE(LiteJavaType.DOUBLE),
    FLOAT(LiteJavaType.FLOAT),
    /**
     * Several declared types share a Java type: the 64-bit kinds all map to LONG, the 32-bit kinds
     * to INT, and GROUP and MESSAGE both to MESSAGE.
     */
    INT64(LiteJavaType.LONG),
    UINT64(LiteJavaType.LONG),
    INT32(LiteJavaType.INT),
    FIXED64(LiteJavaType.LONG),
    FIXED32(LiteJavaType.INT),
    BOOL(LiteJavaType.BOOLEAN),
    STRING(LiteJavaType.STRING),
    GROUP(LiteJavaType.MESSAGE),
    MESSAGE(LiteJavaType.MESSAGE),
    BYTES(LiteJavaType.BYTE_STRING),
    UINT32(LiteJavaType.INT),
    ENUM(LiteJavaType.ENUM),
    SFIXED32(LiteJavaType.INT),
    SFIXED64(LiteJavaType.LONG),
    SINT32(LiteJavaType.INT),
    SINT64(LiteJavaType.LONG);

    private final LiteJavaType javaType;

    FieldType(LiteJavaType javaType) {
        this.javaType = javaType;
    }

    public LiteJavaType getJavaType() {
        return javaType;
    }
}
