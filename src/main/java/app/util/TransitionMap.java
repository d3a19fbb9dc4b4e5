package app.util;

import androidx.collection.ArrayMap;

/** A small map kept in two arrays (the transitions keep their views and animators in these). */
public class TransitionMap<K, V> extends ArrayMap<K, V> {
    public TransitionMap() {
        super();
    }
}
