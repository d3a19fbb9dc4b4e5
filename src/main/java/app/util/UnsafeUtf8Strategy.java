package app.util;

/**
 * The UTF-8 strategy chosen where direct memory access is available off Android; it gives the same
 * results as the safe one and reads through the same paths.
 */
public final class UnsafeUtf8Strategy extends Utf8Strategy {
}
