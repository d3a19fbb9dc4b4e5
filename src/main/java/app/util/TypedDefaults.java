package app.util;

/**
 * The entry type of a map field (as ImmutableMap gives it): the wire types of its key and value and
 * their defaults.
 */
public final class TypedDefaults<K, V> {

    public final ClassDescriptor keyType;
    public final K defaultKey;
    public final ClassDescriptor valueType;
    public final V defaultValue;

    private TypedDefaults(ClassDescriptor keyType, K defaultKey, ClassDescriptor valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> TypedDefaults<K, V> newDefaultInstance(ClassDescriptor keyType, K defaultKey,
            ClassDescriptor valueType, V defaultValue) {
        return new TypedDefaults<>(keyType, defaultKey, valueType, defaultValue);
    }
}
