/*
 * Holds one integer resource ID constant; the private constructor prevents instances.
 */
package app.util;

public final class ResourceIds3 {
    public static final int view_tree_view_model_store_owner = 2131365039;

    private ResourceIds3() {
    }
}
