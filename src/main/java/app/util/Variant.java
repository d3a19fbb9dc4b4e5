package app.util;

/** The variants a switch over them tells apart (only the first is named). */
public enum Variant {
    FIRST
}
