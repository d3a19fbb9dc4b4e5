/*
 * A contract for a string store keyed by string, with one write method and one read method.
 */
package app.util;

public interface KeyValueStore {
    void createOrUpdateKeyValue(String key, String value);

    String readKeyValue(String key);
}
