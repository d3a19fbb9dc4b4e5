/*
 * Publicly mutable static map from strings to integers, created empty.
 */
package app.util;

import java.util.HashMap;

public class SnapshotIds {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
}
