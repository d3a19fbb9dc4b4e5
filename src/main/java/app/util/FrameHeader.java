package app.util;

/**
 * The header of a decoded frame.
 */
public final class FrameHeader {
}
