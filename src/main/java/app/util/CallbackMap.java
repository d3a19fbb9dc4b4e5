package app.util;

import androidx.collection.SimpleArrayMap;

/**
 * A small map from request ids to the callbacks that wait for their answers.
 */
public class CallbackMap<K, V> extends SimpleArrayMap<K, V> {
}
