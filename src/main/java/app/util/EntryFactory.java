package app.util;

/**
 * The entries of a map field: the wire types of the key and the value, and the defaults an entry
 * starts from. A message's info names it for each of its map fields.
 */
public final class EntryFactory<K, V> {
    public final ClassDescriptor keyType;
    public final K defaultKey;
    public final ClassDescriptor valueType;
    public final V defaultValue;

    private EntryFactory(ClassDescriptor keyType, K defaultKey, ClassDescriptor valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> EntryFactory<K, V> newDefaultInstance(ClassDescriptor keyType, K defaultKey,
            ClassDescriptor valueType, V defaultValue) {
        return new EntryFactory<>(keyType, defaultKey, valueType, defaultValue);
    }
}
