package app.util;

/**
 * Where a list item's view stood (its bounds) before or after a layout pass, for animating it.
 */
public class EntryInfo {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int changeFlags;
}
