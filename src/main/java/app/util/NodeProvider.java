package app.util;

/** Lays out the text whose spans a spannable text helper reads. */
public interface NodeProvider {
    /** The root of the tree that the glyph matcher walks. */
    GlyphMatcher.Node getRootNode();
}
