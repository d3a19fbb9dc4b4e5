package app.util;

/**
 * The layouts that a bound layout includes, by the index of the view that includes them.
 */
public class LayoutIncludes {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public LayoutIncludes(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
