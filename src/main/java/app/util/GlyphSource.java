/*
 * Declares a glyph check over a text range and a generic opcode dispatch entry.
 */
package app.util;

public interface GlyphSource {
  boolean hasGlyph(CharSequence text, int start, int end, int glyphVector);

  Object dispatch(int opcode, Object... args);
}
