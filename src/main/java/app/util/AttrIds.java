/*
 * Holds named int constants for attribute ids covering fonts, font-provider settings,
 * coordinator-layout anchoring and insets, and a few styling values, so code can refer to them by
 * name; the class keeps no state.
 */
package app.util;

public final class AttrIds {
    public static final int alpha = 2130968620;
    public static final int coordinatorLayoutStyle = 2130968772;
    public static final int font = 2130968888;
    public static final int fontProviderAuthority = 2130968890;
    public static final int fontProviderCerts = 2130968891;
    public static final int fontProviderFetchStrategy = 2130968892;
    public static final int fontProviderFetchTimeout = 2130968893;
    public static final int fontProviderPackage = 2130968894;
    public static final int fontProviderQuery = 2130968895;
    public static final int fontStyle = 2130968897;
    public static final int fontVariationSettings = 2130968898;
    public static final int fontWeight = 2130968899;
    public static final int keylines = 2130968956;
    public static final int layout_anchor = 2130968963;
    public static final int layout_anchorGravity = 2130968964;
    public static final int layout_behavior = 2130968966;
    public static final int layout_dodgeInsetEdges = 2130969011;
    public static final int layout_insetEdge = 2130969026;
    public static final int layout_keyline = 2130969027;
    public static final int statusBarBackground = 2130969204;
    public static final int ttcIndex = 2130969317;

    /**
     * The private constructor keeps the class from being instantiated, so all use goes through the
     * static fields, which Java inlines as compile-time constants wherever they are read.
     */
    private AttrIds() {
    }
}
