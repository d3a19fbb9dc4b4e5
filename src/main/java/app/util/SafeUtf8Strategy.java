package app.util;

/** The UTF-8 strategy that reads and writes through the arrays and buffers' own accessors. */
public final class SafeUtf8Strategy extends Utf8Strategy {
}
