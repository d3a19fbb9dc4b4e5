package app.util;

/**
 * The syntax version of a protocol buffer message's definition.
 */
public enum Syntax {
    PROTO2,
    PROTO3
}
