package app.util;

/** Lays out the text whose spans a spannable text helper reads. */
public interface NodeProvider {
}
