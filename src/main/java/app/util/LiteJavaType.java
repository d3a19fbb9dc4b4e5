package app.util;

/** The Java kind of value that a field of a given declared type holds. */
public enum LiteJavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
