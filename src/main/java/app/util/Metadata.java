package app.util;

/** The emoji metadata read from a font: what a metadata loader hands on once loaded. */
public final class Metadata {
}
