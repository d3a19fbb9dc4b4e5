/*
 * Holds a single fixed Android resource identifier; the private constructor prevents instances.
 */
package app.util;

public final class ResourceIds {
    public static final int abc_vector_test;

    static {
        abc_vector_test = 2131230811;
    }

    private ResourceIds() {
    }
}
