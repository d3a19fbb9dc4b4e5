package app.util;

/**
 * Makes the spans that mark the emoji found in a text (each one a {@link GlyphSpan}).
 */
public class SpanFactory {
}
