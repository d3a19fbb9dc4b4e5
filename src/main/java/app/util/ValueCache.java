/*
 * Holds one shared static map from strings to integers, reachable under two names.
 */
package app.util;

import java.util.HashMap;

public class ValueCache {
    public final static HashMap<String, Integer> cache = new HashMap<>(0);
    public final static HashMap<String, Integer> values = cache;
}
